<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%@ taglib uri="http://www.elrorio.com/creator/panelBar" prefix="pb" %>
<%@ taglib uri="http://www.elrorio.com/creator/galileo" prefix="g" %>
<html>
<head><title>Panel bar</title></head>
<body>
<f:view>
<h:form id="form">
<pb:panelBar id="bar" binding="#{panelBarBean.bar}" width="400px" height="300px"
        openedPanelHeaderClass="opened" closedPanelHeaderClass="closed" hoverHeaderClass="hover">
    <g:panel id="news" opened="true">
        <g:panelHeader id="newsHeader"><h:outputText id="newsTitle" value="News"/></g:panelHeader>
        <g:panelContent id="newsContent" height="60px"><h:outputText id="newsText" value="Today's news"/></g:panelContent>
    </g:panel>
    <g:panel id="mail">
        <g:panelHeader id="mailHeader"><h:outputText id="mailTitle" value="Mail"/></g:panelHeader>
        <g:panelContent id="mailContent">
            <h:outputText id="mailText" value="No new mail"/>
            <pb:panelBar id="inner" headerPosition="AFTER_CONTENT">
                <g:panel id="drafts" opened="true">
                    <g:panelHeader id="draftsHeader"><h:outputText id="draftsTitle" value="Drafts"/></g:panelHeader>
                    <g:panelContent id="draftsContent"><h:outputText id="draftsText" value="Two drafts"/></g:panelContent>
                </g:panel>
            </pb:panelBar>
        </g:panelContent>
    </g:panel>
    <g:panel id="archive" lazy="true">
        <g:panelHeader id="archiveHeader"><h:outputText id="archiveTitle" value="Archive"/></g:panelHeader>
        <g:panelContent id="archiveContent"><h:outputText id="archiveText" value="Archived items"/></g:panelContent>
    </g:panel>
</pb:panelBar>
<h:commandButton id="submit" value="Submit"/>
Selected: <h:outputText id="selected" value="#{panelBarBean.selected}"/>
</h:form>
</f:view>
</body>
</html>
