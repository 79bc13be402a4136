<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<html:html>
<head><title>Error</title></head>
<body>
<html:errors/>
<html:link page="/list.do">Back to the list</html:link>
</body>
</html:html>
