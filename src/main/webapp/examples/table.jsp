<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%@ taglib uri="http://www.elrorio.com/creator/table" prefix="g" %>
<html>
<head><title>Table</title></head>
<body>
<f:view>
<h:form id="form">
<h:messages id="messages"/>
<p>Events: <h:outputText id="events" value="#{tableBean.events}"/></p>

<h2>Paging, sorting, selection, editing</h2>
<g:table id="products" caption="Products" validator="#{tableBean.validate}" onRowEnter="return true;"
        navigationBarRenderer="com.elrorio.framework.galileo.renderers.html.table.DefaultNavigationBarRenderer"
        tableNavigationSelectedListener="#{tableBean}" tableRowsPerPageChangedListener="#{tableBean}"
        tableSortSelectedListener="#{tableBean}" tableValueChangedListener="#{tableBean}"
        tableCellSelectedListener="#{tableBean}" tableAddRowListener="#{tableBean}"
        tableDeleteRowListener="#{tableBean}" tableRefreshListener="#{tableBean}">
    <g:dataModel beanName="#{tableBean.products}"/>
    <g:header hintText="Click a header to sort"/>
    <g:interfaceManager navigationBarPosition="bottom" headerDefaultBackground="#D0D0D0"/>
</g:table>
<input type="button" id="addRow" value="Add row" onclick="table_products.addRow();"/>
<input type="button" id="deleteRow" value="Delete selected row" onclick="table_products.deleteRow();"/>
<h:commandButton id="save" value="Save"/>

<h2>AJAX</h2>
<g:table id="ajaxProducts" ajaxEnabled="true" pageSize="5"
        tableNavigationSelectedListener="#{tableBean}" tableRefreshListener="#{tableBean}">
    <g:dataModel beanName="#{tableBean.ajaxProducts}"/>
</g:table>

<h2>Drag and drop: rows move into the left table, are copied into the right one</h2>
<g:table id="left" dragEnabled="true" dropEnabled="true" dnDStrategy="move" rowSelectionAllowed="false">
    <g:dataModel beanName="#{tableBean.left}"/>
</g:table>
<g:table id="right" dragEnabled="true" dropEnabled="true" dnDStrategy="copy" rowSelectionAllowed="false">
    <g:dataModel beanName="#{tableBean.right}"/>
</g:table>
</h:form>
</f:view>
</body>
</html>
