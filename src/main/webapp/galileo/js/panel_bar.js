// Client side of the panel bar (an accordion of panels) and of the popup window (needs Prototype).
function PanelBar(id, varName, orientation, headerPosition, userFunctionOnOpen, userFunctionOnClose,
        openedStyle, openedClass, closedStyle, closedClass, hoverStyle, hoverClass, width, height) {
    this.id = id;
    this.varName = varName;
    this.orientation = orientation;
    this.headerPosition = headerPosition;
    this.userFunctionOnOpen = userFunctionOnOpen;
    this.userFunctionOnClose = userFunctionOnClose;
    this.opened = [openedStyle, openedClass];
    this.closed = [closedStyle, closedClass];
    this.hover = [hoverStyle, hoverClass];
    this.panels = [];
}

PanelBar.prototype.addPanel = function(panel) {
    panel.bar = this;
    this.panels.push(panel);
};

PanelBar.prototype.init = function() {
    var horizontal = /^h/i.test(this.orientation);
    this.panels.each(function(p) {
        if (horizontal) $(p.id).setStyle({cssFloat: "left"});
        p.init();
    });
};

// Opens the panel, closes the others and puts the panel id in the bar's action-data field.
PanelBar.prototype.open = function(panel) {
    var field = $(this.id + "_actionData");
    if (panel.opened) return;
    this.panels.each(function(p) { if (p.opened) p.setOpened(false); });
    panel.setOpened(true);
    if (field) field.value = panel.id;
};

PanelBar.prototype.callUserFunction = function(name, panel) {
    if (name && typeof window[name] == "function") window[name](panel, this);
};

// content: the Container object of the panel content; a lazy one loads when first opened.
function Panel(id, varName, headerId, content, opened, lazy) {
    this.id = id;
    this.varName = varName;
    this.headerId = headerId;
    this.content = content;
    this.opened = opened;
    this.lazy = lazy;
    this.loaded = opened || !lazy;
    this.over = false;
}

Panel.prototype.init = function() {
    var self = this, header = $(this.headerId);
    header.observe("click", function() { self.bar.open(self); });
    header.observe("mouseover", function() { self.over = true; self.paint(); });
    header.observe("mouseout", function() { self.over = false; self.paint(); });
    this.paint();
};

Panel.prototype.setOpened = function(opened) {
    var content = $(this.content.id);
    this.opened = opened;
    if (opened) content.show(); else content.hide();
    if (opened && !this.loaded) {
        this.loaded = true;
        this.content.loadContent();
    }
    this.paint();
    this.bar.callUserFunction(opened ? this.bar.userFunctionOnOpen : this.bar.userFunctionOnClose, this);
};

// Header style and class: hover ones while the mouse is over it (when given), else opened/closed.
Panel.prototype.paint = function() {
    var b = this.bar, header = $(this.headerId), s = this.opened ? b.opened : b.closed;
    if (this.over && (b.hover[0] != null || b.hover[1] != null)) s = b.hover;
    header.style.cssText = (s[0] ? s[0] + ";" : "") + "cursor:pointer";
    header.className = s[1] || "";
};

function PanelContent(id) {
    this.id = id;
}

function PanelInitialContent(id) {
    this.id = id;
}

function PopupWindow(id, varName, url, left, top, width, height, copyhistory, directories, location,
        menubar, modal, resizable, scrollbars, status, toolbar) {
    var f = {left: left, top: top, width: width, height: height}, b = {copyhistory: copyhistory,
        directories: directories, location: location, menubar: menubar, modal: modal,
        resizable: resizable, scrollbars: scrollbars, status: status, toolbar: toolbar}, a = [], k;
    for (k in f) if (f[k]) a.push(k + "=" + parseInt(f[k], 10));
    for (k in b) a.push(k + "=" + (b[k] ? "yes" : "no"));
    this.id = id;
    this.varName = varName;
    this.url = url;
    this.features = a.join(",");
    this.window = null;
}

PopupWindow.prototype.init = function() {
    this.window = window.open(this.url, this.id, this.features);
};
