<%@ page import="org.apache.struts.util.ResponseUtils" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html:html>
<head><title>DVD library</title></head>
<body>
<h1>DVDs</h1>
<ul>
<logic:iterate id="dvd" name="dvds" property="dvds" type="org.jdom.Element" indexId="index">
	<li><html:link page="/detail.do" paramId="index" paramName="index"><%= ResponseUtils.filter(dvd.getAttributeValue("id")) %>: <%= ResponseUtils.filter(dvd.getChildText("title")) %></html:link></li>
</logic:iterate>
</ul>
<html:link page="/save.do">Save</html:link>
</body>
</html:html>
