// AJAX helpers shared by base_component.js and container.js (needs Prototype).

// The form holding the element of the given id, else the page's first form.
function wgfFormOf(id) {
    var el = id ? $(id) : null;
    if (el && el.tagName.toUpperCase() != "FORM") el = el.up("form");
    return el || (document.forms.length > 0 ? $(document.forms[0]) : null);
}

// Posts the form's fields plus params to url (default: the form's action) and shows
// jsObj's progress bar (jsObj.ajaxProgressId) while the request runs.
function wgfAjaxPost(jsObj, form, url, params, onSuccess) {
    var p = form ? Form.serialize(form, {hash: true, submit: false}) : {};
    Object.extend(p, params || {});
    var progress = jsObj.ajaxProgressShow ? jsObj.ajaxProgressId : null;
    if (typeof progress == "string") progress = window[progress];
    if (progress && !progress.show) progress = null;
    if (progress) progress.show();
    new Ajax.Request(url || (form ? form.action : location.href), {
        parameters: p,
        onSuccess: onSuccess,
        onComplete: function() { if (progress) progress.hide(); }
    });
}

// Puts html into the element and runs its inline scripts in the global scope.
function wgfUpdate(element, html) {
    element.innerHTML = html.stripScripts();
    html.extractScripts().each(function(script) { window.eval(script); });
}
