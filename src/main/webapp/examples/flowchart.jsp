<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%@ taglib uri="http://www.elrorio.com/creator/flexMenu" prefix="fm" %>
<%@ taglib uri="http://www.elrorio.com/creator/galileo" prefix="g" %>
<html>
<head>
<title>Flow chart</title>
<style type="text/css">
.palette { display: inline-block; width: 90px; margin: 4px; padding: 4px; border: 1px solid #888; cursor: move; }
.container { width: 120px; border: 1px solid #444; background: #fff; }
.header { background: #cce; padding: 2px; cursor: move; }
.content { padding: 2px; font-size: smaller; }
</style>
</head>
<body>
<f:view>
<h:form id="form">
<g:flowChart id="chart">
    <fm:flexMenu id="canvasMenu" varName="CANVAS_MENU" popUp="true" actionListener="#{flowChartBean.menuListener}">
        <g:flexMenuTextItem id="canvasClear" text="Clear"/>
    </fm:flexMenu>
    <g:flowChartPaletteItem id="taskItem" type="task" title="Task" hint="Drag a task to the canvas"
            canvasHint="A task" styleClass="palette">
        <fm:flexMenu id="taskMenu" varName="TASK_MENU" popUp="true" actionListener="#{flowChartBean.menuListener}">
            <g:flexMenuTextItem id="taskOpen" text="Open"/>
        </fm:flexMenu>
    </g:flowChartPaletteItem>
    <g:flowChartPaletteItem id="decisionItem" type="decision" title="Decision" styleClass="palette"/>
    <g:flowChartPaletteArrow id="arrowItem" type="arrow" title="Arrow" styleClass="palette"/>
    <g:flowChartCanvas id="canvas" style="width:600px;height:320px;border:1px solid gray">
        <g:flowChartCanvasItem id="start" type="task" name="Start" left="20px" top="20px" height="60px"
                styleClass="container" headerStyleClass="header" contentStyleClass="content"/>
        <g:flowChartCanvasItem id="check" type="decision" name="Check" left="300px" top="200px" height="60px"
                styleClass="container" headerStyleClass="header" contentStyleClass="content"/>
        <g:flowChartCanvasArrow id="link" type="arrow" src="start" dest="check" left="400px" top="20px"
                styleClass="container" headerStyleClass="header" contentStyleClass="content"/>
    </g:flowChartCanvas>
</g:flowChart>
<p>Events: <h:outputText id="log" value="#{flowChartBean.log}"/></p>
<p>Joints after the last flow chart request: <h:outputText id="joints" value="#{flowChartJoints}"/></p>
</h:form>
</f:view>
</body>
</html>
