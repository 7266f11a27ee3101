<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://www.elrorio.com/creator/popupWindow" prefix="pw" %>
<html>
<head><title>Popup window</title></head>
<body>
<f:view>
<pw:popupWindow id="help" varName="helpWindow" url="../index.jsp" left="50" top="40" width="320px" height="200px"
        resizable="true" scrollbars="true"/>
<pw:popupWindow id="about" url="../index.jsp" width="200px" height="100px"/>
</f:view>
</body>
</html>
