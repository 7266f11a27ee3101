// Client side of the tabbed panel (needs Prototype and base_component.js).
// Tab states: 0 inactive, 1 active, 2 highlighted. cls and sty hold the tab class and style by
// state, side the [left, centre, right] images of inactive and active tabs.
function TabbedPanel(id, selected) {
    this.id = id;
    this.selected = selected;
    this.cls = [];
    this.sty = [];
    this.side = [];
    this.items = [];
    this.userOnItemSelect = null;
}

// The item images and text colours of tab i by state.
TabbedPanel.prototype.item = function(i, images, colors) {
    this.items[i] = {images: images, colors: colors};
};

TabbedPanel.prototype.paint = function(i, state) {
    var tab = $(this.id + "_" + i);
    if (!tab) return;
    tab.className = this.cls[state] || "";
    tab.style.cssText = this.sty[state] || "";
    var side = this.side[state == 1 ? 1 : 0];
    if (side) {
        $(tab.id + "_l").src = side[0];
        $(tab.id + "_c").style.backgroundImage = "url(" + side[1] + ")";
        $(tab.id + "_r").src = side[2];
    }
    var item = this.items[i];
    if (!item) return;
    var image = $(tab.id + "_i");
    var src = item.images[state] || item.images[0];
    if (image && src) image.src = src;
    $(tab.id + "_t").style.color = item.colors[state] || item.colors[0] || "";
};

TabbedPanel.prototype.over = function(i) {
    if (i != this.selected) this.paint(i, 2);
};

TabbedPanel.prototype.out = function(i) {
    if (i != this.selected) this.paint(i, 0);
};

// Asks userOnItemSelect (false cancels), shows tab i active and posts "onTabSelected" with i,
// through the AJAX event request when the panel is in AJAX mode.
TabbedPanel.prototype.select = function(i) {
    var fn = this.userOnItemSelect ? window[this.userOnItemSelect] : null;
    if (typeof fn == "function" && fn(i, this) === false) return;
    var old = this.selected;
    this.selected = i;
    if (old >= 0 && old != i) this.paint(old, 0);
    this.paint(i, 1);
    var params = {};
    params[this.id + "_action"] = "onTabSelected";
    params[this.id + "_actionData"] = i;
    if (!wgfAjaxEvent(this, params)) wgfSubmitAction(this.id, "onTabSelected", i);
};
