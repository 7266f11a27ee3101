// Global functions the components' pages call (needs Prototype).

// Fills the fields ID_action, ID_actionData and ID_additionalActionData (null leaves one as is)
// and submits the form through ID_submit, else through the form of the first field found.
function wgfSubmitAction(id, action, actionData, additionalActionData) {
    var values = [action, actionData, additionalActionData];
    var suffixes = ["_action", "_actionData", "_additionalActionData"];
    var first = null;
    for (var i = 0; i < suffixes.length; i++) {
        var field = $(id + suffixes[i]);
        if (!field) continue;
        if (!first) first = field;
        if (values[i] != null) field.value = values[i];
    }
    var button = $(id + "_submit");
    if (button) button.click();
    else if (first && first.form) first.form.submit();
}

function wgfSetState(id, value) {
    var field = $(id + "_state");
    if (field) field.value = value;
}

function attachOnLoad(fn) {
    if (document.readyState == "complete") fn();
    else Event.observe(window, "load", function() { fn(); });
}

// Posts the component's form with ajax-event-request=true&component=<clientId> and params;
// the answer goes to jsObj.ajaxClientHandler or into jsObj.ajaxTargetElement.
function wgfAjaxEvent(jsObj, params) {
    if (!jsObj || !jsObj.ajaxEventEnable) return false;
    var p = Object.extend({"ajax-event-request": "true", component: jsObj.clientId}, params || {});
    wgfAjaxPost(jsObj, wgfFormOf(jsObj.clientId), null, p, function(transport) {
        var target = jsObj.ajaxTargetElement ? $(jsObj.ajaxTargetElement) : null;
        if (typeof jsObj.ajaxClientHandler == "function") jsObj.ajaxClientHandler(transport.responseText, jsObj);
        else if (target) wgfUpdate(target, transport.responseText);
    });
    return true;
}

// Drag and drop. Posts a drop with the form of the target: drag-ajax-content-request=true,
// from=<fromClientId>[^fromData^], to=<toClientId>[^toData^]; runs the scripts of the answer.
function wgfDnDDrop(fromClientId, fromData, toClientId, toData, onAnswer) {
    function part(id, data) { return data == null || data === "" ? id : id + "^" + data + "^"; }
    wgfAjaxPost({}, wgfFormOf(toClientId), null, {"drag-ajax-content-request": "true",
            from: part(fromClientId, fromData), to: part(toClientId, toData)}, function(t) {
        t.responseText.extractScripts().each(function(s) { window.eval(s); });
        if (onAnswer) onAnswer(t.responseText);
    });
}

// Marks el as a drag source (jsObj.dragEnabled) and a drop target (jsObj.dropEnabled) with its data;
// a drop calls jsObj.userFunctionOnDrop (a function or its name) and posts unless it returns false.
function wgfDnDMake(jsObj, el, data, text) {
    if (jsObj.dragEnabled) DDI.makeDraggable(el, {component: jsObj.clientId, data: data, text: text});
    if (jsObj.dropEnabled) DDI.makeDropTarget(el, {accept: function(i) { return i.component != null; },
        onDrop: function(i) {
            var f = jsObj.userFunctionOnDrop;
            if (typeof f == "string") f = window[f];
            if (f && f(i.component, i.data, jsObj.clientId, data) === false) return;
            wgfDnDDrop(i.component, i.data, jsObj.clientId, data, jsObj.onDropAnswer);
        }});
}
