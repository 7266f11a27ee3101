// Dual list (needs base_component.js). The buttons submit the form unless ajax is set: then a click
// posts duallist-ajax-content-request and the answer's scripts rebuild the two lists.
function DualList(id, ajax, toSecond, toFirst, allToSecond, allToFirst, firstListId, secondListId) {
    this.id = id;
    this.useAjaxRefresh = ajax;
    var self = this;
    var buttons = [[toSecond, firstListId], [toFirst, secondListId], [allToSecond, null], [allToFirst, null]];
    if (ajax) attachOnLoad(function() {
        buttons.each(function(b) {
            var el = b[0] ? $(b[0]) : null;
            if (el) el.onclick = function() { self.refresh(el.id, b[1]); return false; };
        });
    });
}

// The indexes of the list's selected options, "0,2".
DualList.prototype.selection = function(listId) {
    var el = listId ? $(listId) : null, sel = [];
    for (var i = 0; el && i < el.options.length; i++) if (el.options[i].selected) sel.push(i);
    return sel.join(",");
};

DualList.prototype.refresh = function(buttonId, listId) {
    wgfAjaxPost(this, wgfFormOf(buttonId), null, {"duallist-ajax-content-request": "true", duallistId: this.id,
            buttonId: buttonId.substring(buttonId.lastIndexOf(":") + 1), selection: this.selection(listId)},
        function(t) { t.responseText.extractScripts().each(function(s) { window.eval(s); }); });
};
