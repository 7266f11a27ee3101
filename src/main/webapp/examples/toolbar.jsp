<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%@ taglib uri="http://www.elrorio.com/creator/toolbar" prefix="t" %>
<%@ taglib uri="http://www.elrorio.com/creator/galileo" prefix="g" %>
<html>
<head><title>Toolbar</title></head>
<body>
<f:view>
<h:form id="form">
<t:toolbar id="toolbar" width="200px" iconMode="large" iconWidth="32" iconHeight="32" verticalSize="160px"
        frameMode="true" bgColor="#d4d0c8" pageHeaderBgColor="#c0c0c0" fontFamily="Verdana" fontSize="11px"
        fontWeight="bold" itemFontColor="#333333" selectedFontColor="#cc0000" itemRolloverStyle="background:#e0e0ff"
        toolbarHeaderSelectedListener="com.elrorio.faces.galileo.example.ToolbarListener"
        toolbarItemSelectedListener="com.elrorio.faces.galileo.example.ToolbarListener">
    <t:dataModel>
        <g:toolbarPage pageId="files">
            <g:toolbarPageHeader text="Files" hintText="File tools" defaultImage="{pathToImages}toolbar/files.gif"/>
            <g:toolbarPageItem text="Open" defaultImage="{pathToImages}toolbar/open.gif" navigationAction="#{toolbarBean.open}"/>
            <g:toolbarPageItem text="Save" defaultImage="{pathToImages}toolbar/save.gif" navigationAction="#{toolbarBean.open}"/>
        </g:toolbarPage>
        <g:toolbarPage pageId="edit">
            <g:toolbarPageHeader text="Edit" defaultImage="{pathToImages}toolbar/edit.gif"/>
            <g:toolbarPageItem text="Copy" defaultImage="{pathToImages}toolbar/copy.gif" navigationAction="#{toolbarBean.open}"/>
            <g:toolbarPageItem text="Paste" defaultImage="{pathToImages}toolbar/paste.gif"/>
        </g:toolbarPage>
        <g:toolbarPage pageId="help">
            <g:toolbarPageHeader text="Help" defaultImage="{pathToImages}toolbar/help.gif"/>
            <g:toolbarPageItem text="About" defaultImage="{pathToImages}toolbar/about.gif"/>
        </g:toolbarPage>
    </t:dataModel>
    <t:selectionModel beanName="#{toolbarBean.selectionModel}"/>
</t:toolbar>
<p>Events: <h:outputText id="events" value="#{toolbarBean.events}"/></p>
<p>Navigation action: <h:outputText id="action" value="#{toolbarBean.action}"/></p>
</h:form>
</f:view>
</body>
</html>
