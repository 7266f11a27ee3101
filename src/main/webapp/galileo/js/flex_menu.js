// Client side of the flex menu (needs Prototype and base_component.js).
// Lists of items whose submenus open on hover; a click on an item puts its id into the menu's
// ID_actionData field and submits (or sends an AJAX event when the menu has AJAX on).
// For other components: window[varName] is the menu; a popUp menu opens with show(x, y, data)
// (page coordinates; data goes to ID_additionalActionData on a click) and closes with hide().
var FM_ITEMTYPE_TOP = "top", FM_ITEMTYPE_DROPDOWN = "dropdown", FM_ITEMTYPE_SIMPLE = "simple",
    FM_ITEMTYPE_SEPARATOR = "separator";

function FlexMenuItemConfiguration() {}
function FlexSubmenuConfiguration() {}

(function() {
    var style = document.createElement("style");
    style.type = "text/css";
    style.appendChild(document.createTextNode(
        "ul.fm_menu,ul.fm_menu_sub{list-style:none;margin:0;padding:0}" +
        "ul.fm_menu_sub{background:#fff;border:1px solid #999}" +
        "li.fm_item_top,li.fm_item_sub{padding:2px 8px;cursor:pointer;white-space:nowrap}" +
        "li.fm_item_top a,li.fm_item_sub a{color:inherit;text-decoration:none}" +
        "li.fm_item_active{background:#dde}li.fm_item_disabled{color:#999;cursor:default}" +
        "li.fm_item_sub hr{margin:2px 0}.fm_item_submenu_indicator{margin-left:6px}"));
    (document.getElementsByTagName("head")[0] || document.documentElement).appendChild(style);
})();

// What the menu and its submenus share: the items of one list and the submenus it closes.
var FlexMenuList = {
    setUp: function(id, config) {
        this.id = id;
        this.config = config || {};
        this.horizontal = this.config.submenuOrientation == "horizontal";
        this.items = [];
        this.subMenus = [];
        this.active = null;
    },
    initList: function(el) {
        this.el = $(el);
        this.el.addClassName(this.horizontal ? "fm_horizontal" : "fm_vertical");
    },
    addMenuItem: function(item) {
        this.items.push(item);
    },
    addSubMenu: function(subMenu) {
        if (this.subMenus.indexOf(subMenu) < 0) this.subMenus.push(subMenu);
    },
    // The item under the mouse: the one before it closes, its submenu opens.
    activate: function(item) {
        if (this.active == item) return;
        this.closeSubMenus();
        if (!item.usable()) return;
        this.active = item;
        item.look(true);
        if (item.subMenu) item.subMenu.show();
    },
    closeSubMenus: function() {
        if (this.active) this.active.look(false);
        this.active = null;
        for (var i = 0; i < this.subMenus.length; i++) this.subMenus[i].hide();
    }
};

function FlexMenu(id, config, popUp, serverSideAction) {
    this.setUp(id, config);
    this.popUp = popUp;
    this.serverSideAction = serverSideAction;
    this.contextData = null;
    this.timer = null;
}
Object.extend(FlexMenu.prototype, FlexMenuList);
Object.extend(FlexMenu.prototype, {
    init: function() {
        var self = this;
        this.initList(this.id + "_div1");
        Event.observe(this.el, "mouseout", function() { self.closeLater(); });
        if (this.popUp) {
            document.body.appendChild(this.el);
            this.el.setStyle({position: "absolute", zIndex: 1000, display: "none"});
            Event.observe(document, "mousedown", function(e) {
                var target = Event.element(e);
                if (target != self.el && !(target.descendantOf && target.descendantOf(self.el))) self.hide();
            });
        }
    },
    closeLater: function() {
        var self = this;
        this.cancelClose();
        this.timer = setTimeout(function() { self.closeSubMenus(); }, 600);
    },
    cancelClose: function() {
        if (this.timer) clearTimeout(this.timer);
        this.timer = null;
    },
    show: function(x, y, data) {
        this.closeSubMenus();
        this.contextData = data == null ? null : data;
        this.el.setStyle({left: x + "px", top: y + "px", display: "block"});
    },
    hide: function() {
        this.closeSubMenus();
        if (this.popUp) this.el.style.display = "none";
    },
    // Sends the chosen item's id to the server.
    select: function(item) {
        this.hide();
        if (!this.serverSideAction) return;
        var field = $(this.id + "_actionData"), extra = $(this.id + "_additionalActionData");
        field.value = item.id;
        if (extra && this.contextData != null) extra.value = this.contextData;
        if (wgfAjaxEvent(this, {})) field.value = "";
        else wgfSubmitAction(this.id);
    }
});

function FlexSubMenu(id, varName, type, menu, parentMenu, parentItem, config) {
    this.setUp(id, config);
    this.menu = menu;
    this.parentMenu = parentMenu;
    this.parentItem = parentItem;
}
Object.extend(FlexSubMenu.prototype, FlexMenuList);
Object.extend(FlexSubMenu.prototype, {
    init: function() {
        this.initList(this.id);
        this.el.setStyle({position: "absolute", zIndex: 900, display: "none"});
        if (this.parentItem.config.submenuWidth) this.el.style.width = this.parentItem.config.submenuWidth;
    },
    // Below an item of a horizontal list, else at its right.
    show: function() {
        var li = this.parentItem.el, below = this.parentMenu.horizontal;
        this.el.setStyle({left: (below ? 0 : li.offsetWidth) + "px", top: (below ? li.offsetHeight : 0) + "px",
            display: "block"});
    },
    hide: function() {
        this.closeSubMenus();
        this.el.style.display = "none";
    }
});

function FlexMenuItem(id, varName, type, menu, parentMenu, parentItem, config, enabled) {
    this.id = id;
    this.type = type;
    this.menu = menu;
    this.parentMenu = parentMenu;
    this.parentItem = parentItem;
    this.config = config || {};
    this.enabled = enabled;
    this.subMenu = null;
    this.clientHandler = null;
}
FlexMenuItem.prototype = {
    init: function() {
        var self = this;
        this.el = $(this.id);
        this.baseClass = this.el.className;
        if (this.config.hintText) this.el.title = this.config.hintText;
        this.look(false);
        Event.observe(this.el, "mouseover", function(e) { if (self.own(e)) self.over(); });
        Event.observe(this.el, "click", function(e) { if (self.own(e)) { Event.stop(e); self.click(); } });
    },
    setSubMenu: function(subMenu) {
        this.subMenu = subMenu;
    },
    // Events of nested items bubble through this one: only the innermost item takes them.
    own: function(e) {
        return Event.findElement(e, "li") == this.el;
    },
    usable: function() {
        return this.enabled && this.type != FM_ITEMTYPE_SEPARATOR;
    },
    over: function() {
        this.menu.cancelClose();
        this.parentMenu.activate(this);
    },
    click: function() {
        if (!this.usable()) return;
        if (this.clientHandler && this.clientHandler(this) === false) return;
        if (this.subMenu || this.type == FM_ITEMTYPE_DROPDOWN) this.parentMenu.activate(this);
        else this.menu.select(this);
    },
    // Normal or active look from the configuration (a disabled item gets its disabled values as normal).
    look: function(active) {
        var c = this.config, p = active ? "active" : "normal", css = ["position:relative"];
        css.push(this.parentMenu.horizontal ? "display:inline-block" : "display:block");
        if (c.menuItemHeight) css.push("height:" + c.menuItemHeight);
        if (c[p + "BackgroundCssRule"]) css.push(c[p + "BackgroundCssRule"]);
        if (c[p + "FontCssRule"]) css.push(c[p + "FontCssRule"]);
        if (c[p + "FontColor"]) css.push("color:" + c[p + "FontColor"]);
        if (c[p + "Style"]) css.push(c[p + "Style"]);
        this.el.style.cssText = css.join(";");
        this.el.className = this.baseClass + (active ? " fm_item_active" : "") +
            (this.enabled ? "" : " fm_item_disabled") + (c[p + "StyleClass"] ? " " + c[p + "StyleClass"] : "");
    }
};
