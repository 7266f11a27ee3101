<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%@ taglib uri="http://www.elrorio.com/creator/galileo" prefix="g" %>
<%@ taglib uri="http://www.elrorio.com/creator/timepicker" prefix="tp" %>
<%@ taglib uri="http://www.elrorio.com/creator/calcdialog" prefix="calc" %>
<%@ taglib uri="http://www.elrorio.com/creator/colordialog" prefix="color" %>
<%@ taglib uri="http://www.elrorio.com/creator/popupdialog" prefix="popup" %>
<html>
<head>
<title>Spinner, time picker and dialogs</title>
<style type="text/css">
.tpCell { padding: 1px 4px; }
.tpSelected { background: #fc6; }
</style>
<script type="text/javascript">
function calcClosed(value) { document.getElementById("calcResult").innerHTML = value; }
function popupClosed(value) { document.getElementById("popupResult").innerHTML = value; }
</script>
</head>
<body>
<f:view>
<h:form id="form">
<h2>Spinner (0 to 10, step 2)</h2>
<h:inputText id="count" value="#{dialogsBean.count}" size="4"/>
<g:spinner id="countSpinner" varName="countSpinner" inputFieldId="form:count" min="0" max="10" step="2"/>
Count: <h:outputText id="countValue" value="#{dialogsBean.count}"/>

<h2>Time picker</h2>
<h:inputText id="time" value="#{dialogsBean.time}" size="6"/>
<input type="button" id="timeOpener" value="Pick a time" onclick="timePicker.show()"/>
<tp:timepicker id="picker" varName="timePicker" inputFieldId="form:time" separator=":" cellStyleClass="tpCell"
        selectedCellLabelStyleClass="tpSelected" dragAndDrop="true"/>
Time: <h:outputText id="timeValue" value="#{dialogsBean.time}"/>

<h2>Calculator dialog</h2>
<input type="button" id="calcOpener" value="Calculator" onclick="calculator.show()"/>
Result: <span id="calcResult"></span>
<calc:calcdialog id="calcDialog" varName="calculator" onClose="calcClosed"/>

<h2>Colour dialog</h2>
<input type="button" id="colorOpener" value="Colour" onclick="colors.show()"/>
Colour: <span id="colorResult"></span>
<color:colordialog id="colorDialog" varName="colors" onClose="document.getElementById('colorResult').innerHTML = value;"/>

<h2>Popup dialog</h2>
<input type="button" id="popupOpener" value="Close the file" onclick="question.show()"/>
Answer: <span id="popupResult"></span>
<popup:popupdialog id="questionDialog" varName="question" title="Question" messageText="Save the <b>changes</b>?"
        urlImage="{pathToImages}new/message.gif" bgColor="#ffffee" dialogWidth="240" onClose="popupClosed">
    <popup:button value="Yes"/>
    <popup:button value="No"/>
</popup:popupdialog>
<p><h:commandButton id="submit" value="Submit"/></p>
</h:form>
</f:view>
</body>
</html>
