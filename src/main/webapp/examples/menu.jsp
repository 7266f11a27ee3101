<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%@ taglib uri="http://www.elrorio.com/creator/menu" prefix="m" %>
<%@ taglib uri="http://www.elrorio.com/creator/galileo" prefix="g" %>
<html>
<head><title>Menu</title></head>
<body>
<f:view>
<h:form id="form">
<h2>Menu bar</h2>
<m:menu id="bar" menuItemSelectedListener="com.elrorio.faces.galileo.example.MenuBean$Listener"
        verticalSeparator="true" menu3DLook="true" fontFamily="Arial" fontSize="13px" width="400"
        selectedItemStyle="font-weight:bold">
    <m:dataModel>
        <g:menuItem text="File" width="120">
            <g:menuItem text="New" data="new" navigationAction="menuDone"/>
            <g:menuItem text="Open">
                <g:menuItem text="Recent" data="recent" navigationAction="menuDone"/>
                <g:menuItem text="Other..." data="other"/>
            </g:menuItem>
            <g:menuItem text="Print" enabled="false"/>
        </g:menuItem>
        <g:menuItem text="Edit">
            <g:menuItem text="Copy" data="copy"/>
            <g:menuItem text="Paste" data="paste"/>
        </g:menuItem>
    </m:dataModel>
    <m:selectionModel beanName="#{menuBean.selection}"/>
</m:menu>

<h2>Vertical menu from a managed bean</h2>
<m:menu id="side" verticalMenu="true" menuItemWidth="120"
        menuItemSelectedListener="com.elrorio.faces.galileo.example.MenuBean$Listener">
    <m:dataModel beanName="#{menuBean.model}"/>
</m:menu>

<p>Events: <h:outputText id="events" value="#{menuBean.events}"/>,
selected in the bar: <h:outputText id="selected" value="#{menuBean.selection.currentSelection}"/></p>
</h:form>
</f:view>
</body>
</html>
