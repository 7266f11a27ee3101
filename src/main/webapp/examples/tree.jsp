<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%@ taglib uri="http://www.elrorio.com/creator/tree" prefix="t" %>
<%@ taglib uri="http://www.elrorio.com/creator/galileo" prefix="g" %>
<html>
<head><title>Tree</title></head>
<body>
<f:view>
<h:form id="form">
<h2>Tree from item tags</h2>
<t:tree id="itemTree" varName="itemTree" treeBranchOpenedListener="#{treeBean}" treeBranchClosedListener="#{treeBean}"
        treeLeafSelectedListener="#{treeBean}" treeBranchSelectedListener="#{treeBean}">
    <t:dataModel>
        <g:treeItem description="Documents">
            <g:treeItem description="Reports">
                <g:treeItem description="Annual" type="document"/>
                <g:treeItem description="Monthly" type="document"/>
            </g:treeItem>
            <g:treeItem description="Letters">
                <g:treeItem description="Draft" type="document"/>
            </g:treeItem>
            <g:treeItem description="Readme" type="document" navigationAction="#{treeBean.navigate}"/>
        </g:treeItem>
    </t:dataModel>
</t:tree>
<p>Events: <h:outputText id="log" value="#{treeBean.log}"/></p>
<h:commandButton id="submit" value="Submit"/>

<h2>Server-side lazy tree from a managed bean</h2>
<t:tree id="lazyTree" useServerSideLazyLoad="true" whenLazyLoadingText="Loading...">
    <t:dataModel beanName="#{treeBean.lazyModel}"/>
</t:tree>

<h2>Drag and drop: copy from one tree to the other</h2>
<t:tree id="dndLeft" varName="dndLeft" dragEnabled="true" dropEnabled="true" dnDStrategy="copy">
    <t:dataModel beanName="#{treeBean.leftModel}"/>
</t:tree>
<g:dragArea id="note" dragEnabled="true" style="width:120px;border:1px solid gray"><h:outputText id="noteText" value="Drag this note onto a folder"/></g:dragArea>
<t:tree id="dndRight" dragEnabled="true" dropEnabled="true" dnDStrategy="copy" onDropListener="#{treeBean}">
    <t:dataModel beanName="#{treeBean.rightModel}"/>
</t:tree>

<h2>Interface manager</h2>
<t:tree id="styledTree" varName="styledTree">
    <t:interfaceManager bgColor="#ffffcc" fontColor="#003366" rootNodeVisible="false"
            folderClosedTopNodeImage="{pathToImages}tree/folderClosed.gif" noTreeIcons="true"/>
    <t:dataModel>
        <g:treeItem description="Hidden root">
            <g:treeItem description="Colours">
                <g:treeItem description="Yellow" type="document"/>
            </g:treeItem>
            <g:treeItem description="Shapes" type="folder"/>
        </g:treeItem>
    </t:dataModel>
</t:tree>
</h:form>
</f:view>
</body>
</html>
