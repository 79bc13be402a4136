<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<html:html>
<head><title>DVD</title></head>
<body>
<html:errors/>
<html:form action="/process">
	<table>
		<tr><td>Id</td><td><html:text property="id"/></td></tr>
		<tr><td>Title</td><td><html:text property="title"/></td></tr>
		<tr><td>Length</td><td><html:text property="length"/></td></tr>
		<tr><td>Actors, one a line</td><td><html:textarea property="actors" rows="5" cols="40"/></td></tr>
	</table>
	<html:submit property="action" value="update"/>
	<html:submit property="action" value="create"/>
	<html:submit property="action" value="delete"/>
</html:form>
<html:link page="/list.do">Back to the list</html:link>
</body>
</html:html>
