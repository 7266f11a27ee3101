<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%@ taglib uri="http://www.elrorio.com/creator/dualList" prefix="dl" %>
<html>
<head><title>Dual list</title></head>
<body>
<f:view>
<h2>Dual list, the buttons submit the page</h2>
<h:form id="plain">
<h:selectManyListbox id="first" size="6"><f:selectItems value="#{dualListBean.first}"/></h:selectManyListbox>
<h:commandButton id="toSecond" value="Add"/>
<h:commandButton id="toFirst" value="Remove"/>
<h:commandButton id="allToSecond" value="Add all"/>
<h:commandButton id="allToFirst" value="Remove all"/>
<h:selectManyListbox id="second" size="6"><f:selectItems value="#{dualListBean.second}"/></h:selectManyListbox>
<dl:dualList id="fruits" varName="fruitsList" firstListId="first" secondListId="second"
        moveItemFromFirstToSecondButtonId="toSecond" moveItemFromSecondToFirstButtonId="toFirst"
        moveAllItemsFromFirstToSecondButtonId="allToSecond" moveAllItemsFromSecondToFirstButtonId="allToFirst"/>
</h:form>
<h2>Dual list with AJAX refresh</h2>
<h:form id="ajax">
<h:selectManyListbox id="first" size="6"><f:selectItems value="#{dualListBean.ajaxFirst}"/></h:selectManyListbox>
<h:commandButton id="toSecond" value="Add"/>
<h:commandButton id="toFirst" value="Remove"/>
<h:commandButton id="allToSecond" value="Add all"/>
<h:commandButton id="allToFirst" value="Remove all"/>
<h:selectManyListbox id="second" size="6"><f:selectItems value="#{dualListBean.ajaxSecond}"/></h:selectManyListbox>
<dl:dualList id="ajaxFruits" varName="ajaxFruitsList" firstListId="first" secondListId="second" useAjaxRefresh="true"
        moveItemFromFirstToSecondButtonId="toSecond" moveItemFromSecondToFirstButtonId="toFirst"
        moveAllItemsFromFirstToSecondButtonId="allToSecond" moveAllItemsFromSecondToFirstButtonId="allToFirst"/>
</h:form>
<p>Lists (first|second, plain then AJAX): <h:outputText id="lists" value="#{dualListBean.text}"/></p>
</f:view>
</body>
</html>
