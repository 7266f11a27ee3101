<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%@ taglib uri="http://www.elrorio.com/creator/container" prefix="g" %>
<html>
<head>
<title>Container and layouts</title>
<script type="text/javascript">
function lazyLoading(container) { document.getElementById("lazyStatus").innerHTML = "loading " + container.id; }
function lazyComplete(container) { document.getElementById("lazyStatus").innerHTML = "loaded " + container.id; }
</script>
</head>
<body>
<f:view>
<h:form id="form">
<h2>Default layout (grid)</h2>
<g:container id="gridBox">
    <h:outputText id="grid1" value="Grid one"/>
    <h:commandButton id="grid2" value="Grid two"/>
</g:container>

<h2>Table layout</h2>
<g:container id="tableBox">
    <g:tableLayoutManager border="1"/>
    <h:outputText id="table1" value="Row 0, column 0"><g:tableConstraint row="0" column="0"/></h:outputText>
    <h:outputText id="table2" value="Row 0, column 1"><g:tableConstraint row="0" column="1"/></h:outputText>
    <h:commandButton id="table3" value="Row 1, two columns"><g:tableConstraint row="1" column="0" colSpan="2"/></h:commandButton>
</g:container>

<h2>Border layout, north-south</h2>
<g:container id="borderNS">
    <g:borderLayoutManager border="1"/>
    <h:outputText id="nsNorth" value="North"><g:borderConstraint border="north"/></h:outputText>
    <h:outputText id="nsWest" value="West"><g:borderConstraint border="west"/></h:outputText>
    <h:commandButton id="nsCenter" value="Center"><g:borderConstraint border="center"/></h:commandButton>
    <h:outputText id="nsEast" value="East"><g:borderConstraint border="east"/></h:outputText>
    <h:outputText id="nsSouth" value="South"><g:borderConstraint border="south"/></h:outputText>
</g:container>

<h2>Border layout, east-west</h2>
<g:container id="borderEW">
    <g:borderLayoutManager type="eastWest" border="1"/>
    <h:outputText id="ewNorth" value="North"><g:borderConstraint border="north"/></h:outputText>
    <h:outputText id="ewWest" value="West"><g:borderConstraint border="west"/></h:outputText>
    <h:commandButton id="ewCenter" value="Center"><g:borderConstraint border="center"/></h:commandButton>
    <h:outputText id="ewEast" value="East"><g:borderConstraint border="east"/></h:outputText>
    <h:outputText id="ewSouth" value="South"><g:borderConstraint border="south"/></h:outputText>
</g:container>

<h2>Box layout</h2>
<g:container id="boxBox" width="400px">
    <g:boxLayoutManager orientation="horizontal" border="1"/>
    <h:outputText id="box1" value="Box one"/>
    <h:outputText id="box2" value="Box two, right"><g:alignConstraint align="right" width="50%"/></h:outputText>
    <h:commandButton id="box3" value="Box three"/>
</g:container>

<h2>Ordering box layout</h2>
<g:container id="orderBox">
    <g:orderingBoxLayoutManager orientation="vertical" border="1"/>
    <h:outputText id="order3" value="Third"><g:orderConstraint order="2"/></h:outputText>
    <h:outputText id="order1" value="First"><g:orderConstraint order="0"/></h:outputText>
    <h:outputText id="order2" value="Second"><g:orderConstraint order="1"/></h:outputText>
</g:container>

<h2>Flow layout</h2>
<g:container id="flowBox">
    <g:flowLayoutManager columns="2" border="1"/>
    <h:outputText id="flow1" value="Flow one"/>
    <h:outputText id="flow2" value="Flow two"/>
    <h:outputText id="flow3" value="Flow three"/>
    <h:commandButton id="flow4" value="Flow four"/>
</g:container>

<h2>Flow layout, column by column</h2>
<g:container id="flowColumnBox">
    <g:flowLayoutManager columns="2" direction="vertical" border="1"/>
    <h:outputText id="flowColumn1" value="One"/>
    <h:outputText id="flowColumn2" value="Two"/>
    <h:outputText id="flowColumn3" value="Three"/>
    <h:outputText id="flowColumn4" value="Four"/>
</g:container>

<h2>Ordering flow layout</h2>
<g:container id="orderFlowBox">
    <g:orderingFlowLayoutManager columns="2" border="1"/>
    <h:outputText id="orderFlow3" value="Third"><g:orderConstraint order="2"/></h:outputText>
    <h:outputText id="orderFlow1" value="First"><g:orderConstraint order="0"/></h:outputText>
    <h:outputText id="orderFlow2" value="Second"><g:orderConstraint order="1"/></h:outputText>
</g:container>

<h2>Absolute layout</h2>
<div style="position:relative;height:60px;">
<g:container id="absBox" style="border:solid 1px gray;">
    <g:absoluteLayoutManager left="20px" top="10px" width="300px" height="40px"/>
    <h:outputText id="abs1" value="Placed at 20px, 10px"/>
</g:container>
</div>

<h2>Inset</h2>
<g:container id="insetBox" style="border:solid 1px gray;">
    <g:inset paddingLeft="30px" paddingTop="10px"/>
    <g:boxLayoutManager orientation="horizontal"/>
    <h:outputText id="inset1" value="Padded content"/>
</g:container>

<h2>Events and bound attributes</h2>
<g:container id="eventBox" width="#{containerBean.width}" hintText="Click me"
        onClick="document.getElementById('eventLog').innerHTML='eventBox clicked';">
    <g:boxLayoutManager orientation="horizontal" border="1"/>
    <h:outputText id="event1" value="Click this container"/>
</g:container>
<span id="eventLog"></span>

<h2>Lazy container</h2>
<g:container id="lazyBox" lazy="true" userFunctionOnLoading="lazyLoading" userFunctionOnComplete="lazyComplete">
    <g:boxLayoutManager orientation="horizontal" border="1"/>
    <h:outputText id="lazy1" value="Lazy content"/>
    <h:outputText id="lazy2" value="loaded on demand"/>
</g:container>
<span id="lazyStatus"></span>
</h:form>
</f:view>
</body>
</html>
