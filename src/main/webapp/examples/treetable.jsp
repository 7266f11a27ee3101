<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%@ taglib uri="http://www.elrorio.com/creator/treetable" prefix="tt" %>
<%@ taglib uri="http://www.elrorio.com/creator/table" prefix="t" %>
<%@ taglib uri="http://www.elrorio.com/creator/tree" prefix="tr" %>
<html>
<head><title>Tree table</title></head>
<body>
<f:view>
<h:form id="form">
<p>Last event: <h:outputText id="event" value="#{treeTableBean.event}"/></p>
<tt:treetable id="files" expandListener="#{treeTableBean}" collapseListener="#{treeTableBean}">
    <tt:dataModel>
        <t:dataModel beanName="#{treeTableBean.table}"/>
        <tr:dataModel beanName="#{treeTableBean.tree}"/>
    </tt:dataModel>
</tt:treetable>
<input type="button" id="expandAll" value="Expand all" onclick="table_files.act('onTreeTableExpandAll');"/>
<input type="button" id="collapseAll" value="Collapse all" onclick="table_files.act('onTreeTableCollapseAll');"/>
</h:form>
</f:view>
</body>
</html>
