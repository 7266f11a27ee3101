<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%@ taglib uri="http://www.elrorio.com/creator/progressbar" prefix="p" %>
<%@ taglib uri="http://www.elrorio.com/creator/container" prefix="c" %>
<html>
<head>
<title>Progress bar</title>
<style type="text/css">
.barLabel { font-weight: bold; }
</style>
<script type="text/javascript">
var jobUpdates = 0;
function jobProgressed(value, bar) { document.getElementById("jobUpdates").innerHTML = "updates: " + (++jobUpdates); }
function boxLoaded(container) {
    var progress = document.getElementById(container.ajaxProgressId.id);
    document.getElementById("boxStatus").innerHTML = progress.style.display == "none" ? "hidden" : "shown: " + progress.innerHTML.stripTags();
}
</script>
</head>
<body>
<f:view>
<h:form id="form">
<h2>A job on the server</h2>
<p>The bar follows the job's value, asked every 200 ms, until the job is done. Drag it to move it.</p>
<h:commandButton id="start" value="Start the job" action="#{progressBean.start}"/>
<p:progressbar id="job" value="#{progressBean.value}" rendered="#{progressBean.started}" text="Job" width="200px"
        useServerSide="true" interval="200" dragAndDrop="true" userOnProgress="jobProgressed"/>
<span id="jobUpdates"></span>

<h2>A styled bar</h2>
<p:progressbar id="download" value="30" start="0" finish="60" unit="MB" text="Download" width="240px">
    <p:interfaceManager bgStyle="background-color:#eeeeee;" progressStyle="background-color:#339933;"
            fontStyle="color:#990000;" labelStyleClass="barLabel"/>
</p:progressbar>

<h2>A lazy container with a styled "please wait" display</h2>
<c:container id="lazyBox" lazy="true" ajaxProgressShow="true" ajaxProgressTitle="Loading the box..." userFunctionOnComplete="boxLoaded">
    <p:interfaceManager labelStyle="color:#0000cc;border:solid blue 1px;"/>
    <h:outputText id="boxText" value="Box content"/>
</c:container>
<p>While loading: <span id="boxStatus"></span></p>
</h:form>
</f:view>
</body>
</html>
