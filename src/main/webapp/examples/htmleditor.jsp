<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%@ taglib uri="http://www.elrorio.com/creator/htmleditor" prefix="ed" %>
<html>
<head><title>HTML editor</title></head>
<body>
<f:view>
<h:form id="form">
<h2>The default toolbar</h2>
<ed:htmleditor id="editor" html="#{htmlEditorBean.html}" width="700" height="150" bgColor="#eeeeee" borderColor="#666666"
        borderHiColor="#3366cc" editorBgColor="#ffffff" textColor="#000033"
        saveHtmlListener="com.elrorio.faces.galileo.example.HtmlEditorBean$SaveListener"/>
<h:commandButton id="save" value="Save"/>
<p>Saved: <h:outputText id="html" value="#{htmlEditorBean.html}"/>, save events: <h:outputText id="saves" value="#{htmlEditorBean.saves}"/></p>
<h2>A toolbar of two rows</h2>
<ed:htmleditor id="small" html="<i>Short</i>" width="300" height="60"
        toolbarConfig="[['bold','italic','separator','underline'],['fontname','selectall','save','help']]"/>
</h:form>
</f:view>
</body>
</html>
