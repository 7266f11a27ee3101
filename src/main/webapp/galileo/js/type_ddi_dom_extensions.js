// DDIDom: the few DOM helpers of the drag layer (DDI). Positions are page pixels.
var DDIDom = {
    // Page scroll offset {x, y}.
    scroll: function() {
        return {x: window.pageXOffset, y: window.pageYOffset};
    },

    // Page box {x, y, w, h} of an element (or its id).
    rect: function(el) {
        var r = $(el).getBoundingClientRect(), s = DDIDom.scroll();
        return {x: r.left + s.x, y: r.top + s.y, w: r.right - r.left, h: r.bottom - r.top};
    },

    // Page position {x, y} of the mouse in an event.
    mouse: function(e) {
        return {x: e.pageX, y: e.pageY};
    },

    on: function(el, type, fn) {
        $(el).addEventListener(type, fn, false);
    },

    off: function(el, type, fn) {
        $(el).removeEventListener(type, fn, false);
    }
};
