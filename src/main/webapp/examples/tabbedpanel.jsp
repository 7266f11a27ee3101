<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%@ taglib uri="http://www.elrorio.com/creator/tabbedPanel" prefix="t" %>
<%@ taglib uri="http://www.elrorio.com/creator/galileo" prefix="g" %>
<html>
<head>
<title>Tabbed panel</title>
<style type="text/css">
.tab { background: #dddddd; cursor: pointer; }
.activeTab { background: #ffffff; font-weight: bold; }
.hlTab { background: #eeeeff; cursor: pointer; }
</style>
</head>
<body>
<f:view>
<h:form id="form">
<h2>Tabs with actions and a selection listener</h2>
<t:tabbedPanel id="tabs" tabSelectedListener="#{tabbedPanelBean}" onContextMenu="return false;"
        tabComponentStyleClass="tab" tabComponentActiveStyleClass="activeTab" tabComponentHLightStyleClass="hlTab">
    <t:tabbedPanelData>
        <g:tabbedpanelItem text="Overview" hintText="The first tab"/>
        <g:tabbedpanelItem text="Details" action="#{tabbedPanelBean.showDetails}" fontColorHilite="#0000cc"/>
        <g:tabbedpanelItem text="Help"/>
    </t:tabbedPanelData>
    <t:tabbedPanelSelection beanName="#{tabbedPanelBean.selectionModel}"/>
</t:tabbedPanel>
<p><h:outputText id="log" value="#{tabbedPanelBean.log}"/></p>

<h2>A column of tabs, the third selected by a tag</h2>
<t:tabbedPanel id="preset" orientation="vertical" fixedItemWidth="true" width="120px"
        tabComponentStyleClass="tab" tabComponentActiveStyleClass="activeTab" tabComponentHLightStyleClass="hlTab">
    <t:tabbedPanelData>
        <g:tabbedpanelItem text="North"/>
        <g:tabbedpanelItem text="Middle"/>
        <g:tabbedpanelItem text="South"/>
    </t:tabbedPanelData>
    <t:tabbedPanelSelection>
        <g:tabbedpanelSetSelection top="2"/>
    </t:tabbedPanelSelection>
</t:tabbedPanel>

<h2>AJAX mode</h2>
<t:tabbedPanel id="ajaxTabs" ajaxEnabled="true" ajaxListener="#{tabbedPanelBean}" ajaxTargetElement="ajaxResult"
        ajaxProgressShow="true" ajaxProgressTitle="Loading..." tabComponentStyleClass="tab" tabComponentActiveStyleClass="activeTab"
        tabComponentHLightStyleClass="hlTab">
    <t:tabbedPanelData>
        <g:tabbedpanelItem text="One"/>
        <g:tabbedpanelItem text="Two"/>
        <g:tabbedpanelItem text="Three"/>
    </t:tabbedPanelData>
</t:tabbedPanel>
<p id="ajaxResult"></p>
</h:form>
</f:view>
</body>
</html>
