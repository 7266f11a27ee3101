<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%@ taglib uri="http://www.elrorio.com/creator/galileo" prefix="g" %>
<html>
<head><title>Chart</title></head>
<body>
<f:view>
<h:form id="form">
<g:chart id="pie" type="pie" datasource="#{chartBean.pie}" width="300" height="200" alt="Languages"
        chartTitle="Languages" colors="#FF0000,#00FF00,#0000FF" explodePersents="0,0.2,0"/>
<g:chart id="bar" type="bar" datasource="#{chartBean.bars}" width="400" height="300" alt="Sales"
        chartTitle="Sales" xlabel="Quarter" ylabel="Units" colors="#CC0000,#0000CC" background="#FFFFFF"
        ajaxEnabled="true" ajaxListener="#{chartBean}" ajaxTargetElement="clicked"/>
<div id="clicked"></div>
Last click: <h:outputText id="last" value="#{chartBean.clicked}"/>
</h:form>
</f:view>
</body>
</html>
