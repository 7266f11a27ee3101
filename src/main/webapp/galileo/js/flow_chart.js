// Client side of the flow chart (needs Prototype, base_component.js, ajax/common_webapp.js and the
// DDI drag layer). Palette items are dragged onto the canvas; the canvas asks the server for the new
// item (command=additem); an arrow's Draw! button asks for the arrow between the chosen items
// (command=addarrow). Items move by their header and resize by their corner; arrows follow.
var isExplorer = navigator.userAgent.indexOf("MSIE") >= 0;

function Canvas(id) {
    var self = this;
    this.id = id;
    this.el = $(id + "_wrapper");
    this.menuVarName = null;
    if (this.el.getStyle("position") == "static") this.el.style.position = "relative";
    DDI.makeDropTarget(this.el, {
        accept: function(i) { return !!i.opts.paletteItem; },
        onDrop: function(i) { self.addItem(i.opts.paletteItem.type, i.x, i.y); }
    });
    DDIDom.on(this.el, "contextmenu", function(e) {
        var menu = window[self.menuVarName], p = DDIDom.mouse(e);
        if (!menu) return;
        Event.stop(e);
        menu.show(p.x, p.y);
    });
}
Canvas.prototype = {
    initCanvasMenu: function(menuVarName) {
        this.menuVarName = menuVarName;
    },
    // Posts the canvas's form with the flow chart request and params; onAnswer gets the text. The
    // answer ends with the view's state saved after the change (the RI's com.sun.faces.VIEW field):
    // its value goes into the form's own state field, so the next request restores the changed view.
    request: function(params, onAnswer) {
        var p = Object.extend({"flowchart-ajax-content-request": "true", canvasId: this.id}, params),
            form = wgfFormOf(this.el), state = "input[name='com.sun.faces.VIEW']";
        wgfAjaxPost({}, form, null, p, function(t) {
            var own = form.select(state);
            onAnswer(t.responseText);
            form.select(state).each(function(f) {
                if (own.indexOf(f) >= 0) return;
                own.each(function(o) { o.value = f.value; });
                f.remove();
            });
        });
    },
    // A new item of the palette type with its top left corner at the page point (x, y).
    addItem: function(type, x, y) {
        var el = this.el, r = DDIDom.rect(el);
        this.request({command: "additem", itemType: type, itemLeft: Math.round(x - r.x) + "px",
            itemTop: Math.round(y - r.y) + "px"}, function(html) {
            var box = document.createElement("div");
            el.appendChild(box);
            wgfUpdate(box, html);
        });
    }
};

function PaletteItem(id, type) {
    this.id = id;
    this.type = type;
    DDI.makeDraggable(id + "_wrapper", {paletteItem: this});
}

// A box on the canvas: its element is <id>_wrapper; page code sets container.style and the
// context menu (flexMenuVarName: the flex menu or its variable name) before init().
function FlowFrame(id, canvas) {
    this.id = id;
    this.canvas = canvas;
    this.container = $(id + "_wrapper");
    this.flexMenuVarName = null;
}
FlowFrame.prototype = {
    init: function() {
        var self = this, c = this.container, redraw = function() { self.redraw(); };
        c.style.position = "absolute";
        c.style.zIndex = 1;
        DDI.makeMovable(c, {handle: $(this.id + "_header_wrapper"), onMove: redraw});
        DDI.makeResizable(c, {onMove: redraw});
        DDIDom.on(c, "contextmenu", function(e) {
            var menu = self.flexMenuVarName, p = DDIDom.mouse(e);
            if (typeof menu == "string") menu = window[menu];
            if (!menu) return;
            Event.stop(e);
            menu.show(p.x, p.y, self.id);
        });
    },
    // The box in canvas pixels.
    box: function() {
        var c = this.container, s = c.style;
        function px(v, other) { v = parseInt(v, 10); return isNaN(v) ? other : v; }
        return {x: px(s.left, c.offsetLeft), y: px(s.top, c.offsetTop), w: px(s.width, c.offsetWidth),
            h: px(s.height, c.offsetHeight)};
    },
    redraw: function() {
        for (var id in Arrow.all) {
            var a = Arrow.all[id];
            if (a.src == this || a.dest == this) a.draw();
        }
    }
};

// A line from the centre of src to the near edge of dest, drawn in <id>_arrow_wrapper; frame is
// the arrow's own box (its src/dest lists and Draw! button). A new Arrow replaces one of its id.
function Arrow(id, name, src, dest, color, frame) {
    this.id = id;
    this.name = name;
    this.src = src;
    this.dest = dest;
    this.color = color;
    this.frame = frame;
    Arrow.all[id] = this;
}
Arrow.all = {};
Arrow.prototype = {
    draw: function() {
        var w = $(this.id + "_arrow_wrapper"), html = [], color = this.color;
        if (!w) return;
        function line(x, y, width, height) {
            html.push('<div style="position:absolute;overflow:hidden;left:' + x + 'px;top:' + y + 'px;width:'
                + width + 'px;height:' + height + 'px;background:' + color + '"></div>');
        }
        if (this.src && this.dest) {
            var a = this.src.box(), b = this.dest.box(), x1 = Math.round(a.x + a.w / 2),
                y1 = Math.round(a.y + a.h / 2), x2 = Math.round(b.x + b.w / 2),
                y2 = y1 < b.y ? b.y : (y1 > b.y + b.h ? b.y + b.h : y1);
            line(Math.min(x1, x2), y1, Math.abs(x2 - x1) + 2, 2);
            line(x2, Math.min(y1, y2), 2, Math.abs(y2 - y1) + 2);
            line(x2 - 3, y2 - 3, 8, 8);
        }
        w.setStyle({left: "0px", top: "0px", zIndex: 0});
        w.title = this.name;
        w.innerHTML = html.join("");
    },
    // Joins the items chosen in the arrow's lists; the answer replaces the arrow.
    connect: function() {
        var f = this.frame;
        f.canvas.request({command: "addarrow", arrowId: f.id, srcObjId: $F(this.id + "_src_sel"),
            destObjId: $F(this.id + "_dest_sel")}, function(html) {
            wgfUpdate($(f.id + "_super_arrow_wrapper"), html);
        });
    }
};
