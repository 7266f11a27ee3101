<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<html>
<head><title>Flex menu action taken</title></head>
<body>
<f:view>
<p>Events: <h:outputText id="log" value="#{flexMenuBean.log}"/></p>
<a href="flexmenu.faces">Back to the menu</a>
</f:view>
</body>
</html>
