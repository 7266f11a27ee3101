<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<html>
<head><title>Menu navigation</title></head>
<body>
<f:view>
<p>Navigated. Events: <h:outputText id="events" value="#{menuBean.events}"/>,
selected in the bar: <h:outputText id="selected" value="#{menuBean.selection.currentSelection}"/></p>
<h:outputLink value="menu.faces"><h:outputText value="Back"/></h:outputLink>
</f:view>
</body>
</html>
