// DDI plugin, mode 'resize': DDI.makeResizable(el, {corner, minWidth, minHeight, onStart, onMove,
// onEnd}). A press within corner px of el's bottom-right corner sets its style width/height.
(function() {
    var width, height;

    DDI.makeResizable = function(el, opts) {
        var o = Object.extend({corner: 12, minWidth: 20, minHeight: 20}, opts);
        o.el = el = $(el);
        el._ddiResize = o;
    };

    DDI.addMode("resize", function(n, p) {
        var o = n._ddiResize, r, x, y;
        if (!o) return null;
        r = DDIDom.rect(n);
        x = r.x + r.w - p.x;
        y = r.y + r.h - p.y;
        return x >= 0 && x <= o.corner && y >= 0 && y <= o.corner ? o : null;
    });

    DDI.hook("start", function(i) {
        if (i.mode != "resize") return;
        width = parseInt(Element.getStyle(i.el, "width"), 10) || i.el.offsetWidth;
        height = parseInt(Element.getStyle(i.el, "height"), 10) || i.el.offsetHeight;
    });
    DDI.hook("move", function(i) {
        if (i.mode != "resize") return;
        i.el.style.width = Math.max(i.opts.minWidth, width + i.dx) + "px";
        i.el.style.height = Math.max(i.opts.minHeight, height + i.dy) + "px";
    });
})();
