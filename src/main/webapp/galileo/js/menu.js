// Menu bar (needs Prototype and base_component.js). Items are ID_i<path>, submenus ID_s<path>,
// a path being "0,2" with "_" for the commas in the ids.
function WgfMenu(id, options) {
    this.id = id;
    this.opened = [];
    Object.extend(this, options);
}

WgfMenu.prototype = {
    el: function(kind, path) {
        return $(this.id + "_" + kind + path.replace(/,/g, "_"));
    },

    // Highlights the item and opens its submenu; submenus off its path close.
    over: function(path) {
        clearTimeout(this.timer);
        this.lite(this.el("i", path), true);
        this.closeTo(path);
        var sub = this.el("s", path);
        if (sub && sub.style.display == "none") this.open(path, sub);
    },

    out: function(path) {
        this.lite(this.el("i", path), false);
        var menu = this;
        this.timer = setTimeout(function() { menu.closeTo(""); }, 600);
    },

    // Closes the open submenus except those of path and its ancestors.
    closeTo: function(path) {
        var keep = [];
        for (var i = 0; i < this.opened.length; i++) {
            var p = this.opened[i];
            if ((path + ",").indexOf(p + ",") == 0) keep.push(p);
            else this.el("s", p).style.display = "none";
        }
        this.opened = keep;
    },

    // The submenu of a bar item opens below it in a horizontal bar, others beside their item
    // (below it when submenus are horizontal).
    open: function(path, sub) {
        var item = this.el("i", path), root = $(this.id);
        var below = path.indexOf(",") < 0 ? !this.vertical : !this.subVertical;
        var at = Element.cumulativeOffset(item), base = Element.cumulativeOffset(root);
        sub.style.left = (at.left - base.left + (below ? 0 : item.offsetWidth)) + "px";
        sub.style.top = (at.top - base.top + (below ? item.offsetHeight : 0)) + "px";
        sub.style.display = "";
        this.opened.push(path);
    },

    lite: function(item, on) {
        if (!item) return;
        if (on && item.wgfStyle == null) {
            item.wgfStyle = item.style.cssText;
            item.wgfClass = item.className;
            if (this.hiliteBg) item.style.backgroundColor = this.hiliteBg;
            if (this.hiliteColor) item.style.color = this.hiliteColor;
            if (this.hiliteStyle) item.style.cssText += ";" + this.hiliteStyle;
            if (this.hiliteClass) item.className = this.hiliteClass;
        } else if (!on && item.wgfStyle != null) {
            item.style.cssText = item.wgfStyle;
            item.className = item.wgfClass;
            item.wgfStyle = null;
        }
    },

    // An item with a submenu opens it; another posts onMenuItemSelected with its path, unless
    // the onSelect function returns false.
    select: function(path, data) {
        if (this.el("s", path)) {
            this.over(path);
            return;
        }
        this.lite(this.el("i", path), false);
        this.closeTo("");
        if (this.popUp) this.hide();
        var fn = this.onSelect ? window[this.onSelect] : null;
        if (typeof fn == "function" && fn(path, data, this) === false) return;
        wgfSubmitAction(this.id, "onMenuItemSelected", path, null);
    },

    // A popup menu shows at page position x, y.
    show: function(x, y) {
        var root = $(this.id);
        root.style.left = x + "px";
        root.style.top = y + "px";
        root.style.display = "";
    },

    hide: function() {
        this.closeTo("");
        $(this.id).style.display = "none";
    }
};
