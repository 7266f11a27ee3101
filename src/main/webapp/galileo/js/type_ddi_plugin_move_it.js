// DDI plugin, mode 'move': DDI.makeMovable(el, {handle, onStart, onMove, onEnd}). A press on handle
// (else on el) moves el with the mouse through its style left/top; a static el becomes relative.
(function() {
    var left, top;

    DDI.makeMovable = function(el, opts) {
        var o = Object.extend({}, opts);
        o.el = el = $(el);
        o.handle = $(o.handle) || el;
        el._ddiMove = o;
        o.handle._ddiMoveOf = el;
    };

    DDI.addMode("move", function(n) {
        var o = n._ddiMoveOf && n._ddiMoveOf._ddiMove;
        return o && o.handle == n ? o : null;
    });

    DDI.hook("start", function(i) {
        if (i.mode != "move") return;
        if (Element.getStyle(i.el, "position") == "static") i.el.style.position = "relative";
        left = parseInt(Element.getStyle(i.el, "left"), 10) || 0;
        top = parseInt(Element.getStyle(i.el, "top"), 10) || 0;
    });
    DDI.hook("move", function(i) {
        if (i.mode != "move") return;
        i.el.style.left = left + i.dx + "px";
        i.el.style.top = top + i.dy + "px";
    });
})();
