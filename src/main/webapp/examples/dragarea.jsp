<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%@ taglib uri="http://www.elrorio.com/creator/galileo" prefix="g" %>
<html>
<head>
<title>Drag area</title>
<script type="text/javascript">
function dropped(from, fromData, to, toData) { document.getElementById("dropLog").innerHTML = from + " on " + to; }
</script>
</head>
<body>
<f:view>
<h:form id="form">
<g:dragArea id="source" dragEnabled="true" style="width:150px;height:80px;border:1px solid gray"
        onDropListener="#{dragAreaBean.listener}">
    <h:outputText id="sourceText" value="Drag me"/>
</g:dragArea>
<g:dragArea id="target" dropEnabled="true" style="width:150px;height:80px;border:1px solid gray"
        dnDStrategy="#{dragAreaBean.strategy}" onDropListener="#{dragAreaBean.listener}" userFunctionOnDrop="dropped">
    <h:outputText id="targetText" value="Drop here"/>
</g:dragArea>
<span id="dropLog"></span>
<h:outputText id="log" value="#{dragAreaBean.log}"/>
</h:form>
</f:view>
</body>
</html>
