<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%@ taglib uri="http://www.elrorio.com/creator/flexMenu" prefix="fm" %>
<%@ taglib uri="http://www.elrorio.com/creator/galileo" prefix="g" %>
<html>
<head>
<title>Flex menu</title>
<style type="text/css">.fmSpecial { font-weight: bold; }</style>
</head>
<body>
<f:view>
<h:form id="form">
<fm:flexMenu id="mainMenu" varName="MAIN_MENU" actionListener="#{flexMenuBean.menuListener}">
    <g:flexSubmenuConfiguration submenuOrientation="horizontal"/>
    <g:flexMenuConfiguration normalStyleClass="fmNormal" activeStyleClass="fmActive" hintText="Menu item"/>
    <g:flexMenuTextItem id="file" text="File">
        <g:flexSubmenuConfiguration submenuWidth="140px"/>
        <g:flexMenuTextItem id="fileNew" text="New" actionListener="#{flexMenuBean.itemListener}"/>
        <g:flexMenuTextItem id="fileExport" text="Export">
            <g:flexMenuTextItem id="exportPdf" text="As PDF" action="#{flexMenuBean.open}"
                                actionListener="#{flexMenuBean.itemListener}">
                <g:flexMenuItemConfiguration normalStyleClass="fmSpecial" hintText="Opens the result page"/>
            </g:flexMenuTextItem>
            <g:flexMenuTextItem id="exportText" text="As text"/>
        </g:flexMenuTextItem>
        <g:flexMenuSeparatorItem id="fileSeparator"/>
        <g:flexMenuTextItem id="fileQuit" text="Quit" enabled="false"/>
    </g:flexMenuTextItem>
    <g:flexMenuTextItem id="edit" text="Edit">
        <g:flexMenuCustomItem id="editCustom" actionListener="#{flexMenuBean.itemListener}">
            <h:outputText id="customText" value="Custom item"/>
        </g:flexMenuCustomItem>
        <g:flexMenuTextItem id="editCopy" text="Copy"/>
    </g:flexMenuTextItem>
</fm:flexMenu>
<p>Events: <h:outputText id="log" value="#{flexMenuBean.log}"/></p>
</h:form>
</f:view>
</body>
</html>
