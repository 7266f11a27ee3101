// Shared part of the client dialogs (calculator, colour, message box), mixed into their prototypes.
// The renderer writes <div id=ID (hidden)><div id=ID_body>...</div></div>; init adds a title bar
// with a close mark. show() centres the box in the window; close(value) hides it and hands value
// to onClose: a global function's name, else script run with "value" set.
var WgfDialog = {
    init: function(id, title, onClose, defaultTitle) {
        this.id = id;
        this.el = $(id);
        this.onClose = onClose;
        var self = this;
        this.el.insert({top: '<div id="' + id + '_title" style="cursor:move;font-weight:bold;padding:2px 4px;background:#d8dce8">'
            + '<span id="' + id + '_close" style="float:right;cursor:pointer">&times;</span>'
            + (title == null ? defaultTitle : title) + '</div>'});
        $(id + "_close").onclick = function() { self.close(null); };
        if (window.DDI) DDI.makeMovable(this.el, {handle: $(id + "_title")});
        return $(id + "_body");
    },
    show: function() {
        var scroll = document.viewport.getScrollOffsets(), size = document.viewport.getDimensions();
        this.el.style.display = "block";
        this.el.style.left = Math.max(0, scroll.left + (size.width - this.el.offsetWidth) / 2) + "px";
        this.el.style.top = Math.max(0, scroll.top + (size.height - this.el.offsetHeight) / 3) + "px";
    },
    close: function(value) {
        this.el.style.display = "none";
        var f = this.onClose;
        if (typeof f == "string") f = typeof window[f] == "function" ? window[f] : new Function("value", f);
        if (f) f(value);
    }
};
