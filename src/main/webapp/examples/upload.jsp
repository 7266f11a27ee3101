<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%@ taglib uri="http://www.elrorio.com/creator/upload" prefix="up" %>
<html>
<head><title>File upload</title></head>
<body>
<f:view locale="en_US">
<h:messages id="errors" globalOnly="true"/>
<h2>A file and a note</h2>
<h:form id="send" enctype="multipart/form-data">
<up:upload id="file" value="#{uploadBean.file}" size="30" styleClass="file"/>
<h:inputText id="note" value="#{uploadBean.note}"/>
<h:commandButton id="go" value="Send"/>
<p>File: <h:outputText id="fileText" value="#{uploadBean.fileText}"/>, note: <h:outputText id="noteText" value="#{uploadBean.note}"/></p>
</h:form>
<h2>Required</h2>
<h:form id="required" enctype="multipart/form-data">
<up:upload id="doc" binding="#{uploadBean.requiredUpload}"/>
<h:message id="docMessage" for="doc"/>
<h:commandButton id="save" value="Save"/>
</h:form>
</f:view>
</body>
</html>
