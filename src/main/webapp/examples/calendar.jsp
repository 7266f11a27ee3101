<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%@ taglib uri="http://www.elrorio.com/creator/calendar" prefix="cal" %>
<html>
<head><title>Calendar</title></head>
<body>
<f:view locale="en_US">
<h2>A date (text and Date) with a value change listener</h2>
<h:form id="single">
<cal:calendar id="date" varName="dateCalendar" value="#{calendarBean.date}" dateValue="#{calendarBean.dateValue}"
        valueChangeListener="#{calendarBean.dateChanged}" todayButtonHintText="Today's date"/>
<p>Text: <h:outputText id="text" value="#{calendarBean.date}"/>,
date: <h:outputText id="dateValue" value="#{calendarBean.dateValueText}"/>,
changes: <h:outputText id="changes" value="#{calendarBean.changes}"/></p>
</h:form>
<h2>Several days or whole weeks, then OK</h2>
<h:form id="multi">
<cal:calendar id="dates" value="#{calendarBean.dates}" multiSelectEnable="true" multiSelectSeparator=";"
        weekSelection="true" selectedWorkdayClass="picked" selectedHolidayClass="picked"/>
<p>Days: <h:outputText id="days" value="#{calendarBean.dates}"/></p>
</h:form>
<h2>Required</h2>
<h:form id="required">
<cal:calendar id="due" value="#{calendarBean.requiredDate}" required="true" openerButtonImg="{pathToImages}new/calendar.gif"
        openerButtonHintText="Open" openerButtonWidth="16" openerButtonHeight="16"/>
<h:message id="dueMessage" for="due"/>
<h:commandButton id="save" value="Save"/>
<p>Saved: <h:outputText id="saved" value="#{calendarBean.requiredDate}"/></p>
</h:form>
</f:view>
</body>
</html>
