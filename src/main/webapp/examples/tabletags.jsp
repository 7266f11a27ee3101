<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%@ taglib uri="http://www.elrorio.com/creator/table" prefix="g" %>
<%@ taglib uri="http://www.elrorio.com/creator/galileo" prefix="s" %>
<html>
<head><title>Table built from tags</title></head>
<body>
<f:view>
<h:form id="form">
<%-- Declared once as session beans, used by the second table. --%>
<g:columnModel beanName="sharedColumns" scope="session" variable="sharedColumns">
    <s:tableColumn header="Fruit"/>
    <s:tableColumn header="Kind" modelIndex="2"/>
</g:columnModel>
<g:interfaceManager beanName="sharedManager" scope="session" headerDefaultBackground="#E0FFE0"/>

<h2>Columns, header, interface manager and row selection from tags</h2>
<g:table id="tagged" editorMode="row">
    <g:dataModel beanName="#{tagTableBean.fruits}"/>
    <g:columnModel>
        <s:tableColumn header="Name">
            <s:setColumnRenderer renderer="com.elrorio.faces.galileo.example.TagTableBean$BoldRenderer"/>
            <s:setColumnComparator comparator="com.elrorio.faces.galileo.example.TagTableBean$LengthComparator"/>
        </s:tableColumn>
        <s:tableColumn header="Category" modelIndex="2">
            <s:setColumnEditor editor="com.elrorio.faces.galileo.example.TagTableBean$ListEditor"/>
        </s:tableColumn>
        <s:tableColumn header="Price" modelIndex="1" align="right">
            <s:parameter name="hintText" value="Price per kilo"/>
        </s:tableColumn>
    </g:columnModel>
    <g:header hintText="Click a header to sort"/>
    <g:interfaceManager headerDefaultBackground="#C0C0FF" cellSelectedBackground="#FFFF80">
        <s:editorDataModel column="1">
            <s:dataItem value="Berry"/>
            <s:dataItem value="Pome"/>
            <s:dataItem value="Stone fruit"/>
            <s:dataItem value="Tropical"/>
        </s:editorDataModel>
    </g:interfaceManager>
    <s:rowSelectionModel beanName="#{tagTableBean.rowSelection}" selectionType="multiple_interval"/>
</g:table>
<h:commandButton id="save" value="Save"/>

<h2>A column model and interface manager declared above; strings in bold by a table default</h2>
<g:table id="shared" editorMode="none">
    <g:dataModel beanName="#{tagTableBean.moreFruits}"/>
    <g:columnModel beanName="sharedColumns"/>
    <g:interfaceManager beanName="sharedManager"/>
    <s:setTableRenderer columnClass="java.lang.String" renderer="com.elrorio.faces.galileo.example.TagTableBean$BoldRenderer"/>
</g:table>
</h:form>
</f:view>
</body>
</html>
