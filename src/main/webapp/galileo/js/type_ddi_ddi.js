// DDI: core of the drag layer. A left press on a marked element (not on a form field) becomes a
// gesture after 3 px of mouse movement: 'drag' (drag and drop, here) or a mode a plugin adds.
// Plugins hook into its steps (down, start, move, over, out, drop, end); callbacks run after them.
var DDI = (function() {
    var modes = [], hooks = {};

    function fire(name) {
        var a = hooks[name] || [], k;
        for (k = 0; k < a.length; k++) a[k](DDI.drag);
    }

    function at(i, e) {
        var p = DDIDom.mouse(e);
        i.event = e;
        i.x = p.x;
        i.y = p.y;
        i.dx = p.x - i.x0;
        i.dy = p.y - i.y0;
    }

    // Hooks and the callback of the drag (no el) or of the drop target el.
    function step(name, cb, el) {
        var i = DDI.drag, o = el ? el._ddiDrop : i.opts;
        fire(name);
        if (o[cb]) o[cb](i, el);
    }

    function inPage(n) {
        while (n && n != document) n = n.parentNode;
        return !!n;
    }

    // The smallest accepting drop target under the mouse; targets out of the page are forgotten.
    function find(i) {
        var best = null, a = -1, k, t, r, o;
        for (k = DDI.targets.length - 1; k >= 0; k--) {
            t = DDI.targets[k];
            if (!inPage(t)) {
                DDI.targets.splice(k, 1);
                continue;
            }
            r = DDIDom.rect(t);
            o = t._ddiDrop;
            if (t != i.el && i.x >= r.x && i.x < r.x + r.w && i.y >= r.y && i.y < r.y + r.h
                    && (a < 0 || r.w * r.h < a) && (!o.accept || o.accept(i, t))) {
                best = t;
                a = r.w * r.h;
            }
        }
        return best;
    }

    function down(e) {
        var p, n, m, o;
        if (!Event.isLeftClick(e)) return;
        p = DDIDom.mouse(e);
        for (n = e.target; n && n.nodeType == 1; n = n.parentNode) {
            if (/^(INPUT|TEXTAREA|SELECT|BUTTON)$/.test(n.tagName)) return;
            for (m = 0; m < modes.length; m++) {
                if (o = modes[m][1](n, p)) {
                    DDI.drag = {mode: modes[m][0], el: o.el, opts: o, data: o.data, component: o.component,
                        x0: p.x, y0: p.y, started: false, target: null};
                    at(DDI.drag, e);
                    fire("down");
                    return;
                }
            }
        }
    }

    function move(e) {
        var i = DDI.drag, t;
        if (!i) return;
        at(i, e);
        if (!i.started) {
            if (Math.abs(i.dx) < 3 && Math.abs(i.dy) < 3) return;
            i.started = true;
            step("start", "onStart");
        }
        if (i.mode == "drag" && (t = find(i)) != i.target) {
            if (i.target) step("out", "onOut", i.target);
            i.target = t;
            if (t) step("over", "onOver", t);
        }
        step("move", "onMove");
    }

    function up(e) {
        var i = DDI.drag;
        if (!i) return;
        at(i, e);
        if (i.target) {
            step("out", "onOut", i.target);
            step("drop", "onDrop", i.target);
        }
        fire("end");
        if (i.started && i.opts.onEnd) i.opts.onEnd(i);
        DDI.drag = null;
    }

    DDIDom.on(document, "mousedown", down);
    DDIDom.on(document, "mousemove", move);
    DDIDom.on(document, "mouseup", up);

    return {
        drag: null,
        targets: [],

        hook: function(name, fn) {
            (hooks[name] = hooks[name] || []).push(fn);
        },

        // test(node, point) -> opts or null. Modes added later are tried first on each element.
        addMode: function(mode, test) {
            modes.unshift([mode, test]);
        },

        makeDraggable: function(el, opts) {
            var o = Object.extend({}, opts);
            o.el = el = $(el);
            el._ddiDrag = o;
        },

        makeDropTarget: function(el, opts) {
            var o = Object.extend({}, opts);
            o.el = el = $(el);
            el._ddiDrop = o;
            if (DDI.targets.indexOf(el) < 0) DDI.targets.push(el);
        }
    };
})();

DDI.addMode("drag", function(n) {
    return n._ddiDrag || null;
});
