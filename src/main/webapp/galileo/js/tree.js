// Client side of the tree (needs Prototype, base_component.js, ajax/common_webapp.js).
// Rows are "<var>_n_<path>", folder children "<var>_c_<path>"; the state lists the opened
// folders as ";0;0,2;" and goes to the "<id>_state" field and to the server's ajax requests.
function TreeComponent(varName, clientId, id, url, state, listeners) {
    var self = this;
    this.varName = varName;
    this.clientId = clientId;
    this.id = id;
    this.url = url;
    this.listeners = listeners;
    this.opened = {};
    state.split(";").each(function(p) { if (p) self.opened[p] = true; });
    this.initDnD = function() { self.bind($(clientId)); };
}

TreeComponent.prototype.init = function() {
    wgfSetState(this.id, this.state());
};

TreeComponent.prototype.state = function() {
    return ";" + Object.keys(this.opened).map(function(p) { return p + ";"; }).join("");
};

TreeComponent.prototype.el = function(kind, path) {
    return $(this.varName + "_" + kind + "_" + path);
};

// Opens or closes a folder; a lazy folder's children are asked for when it opens.
TreeComponent.prototype.toggle = function(path) {
    var open = !this.opened[path], children = this.el("c", path);
    if (open) this.opened[path] = true;
    else delete this.opened[path];
    ["x", "i"].each(function(kind) {
        var img = this.el(kind, path);
        if (img) img.src = img.getAttribute(open ? "data-o" : "data-c");
    }, this);
    children.style.display = open ? "" : "none";
    wgfSetState(this.id, this.state());
    if (open && children.getAttribute("lazy")) this.load(path, children);
    var action = open ? "onTreeBranchOpened" : "onTreeBranchClosed";
    if (this.listeners[action]) this.post(action, "", path);
};

TreeComponent.prototype.select = function(path) {
    var f = this.userOnItemSelect ? window[this.userOnItemSelect] : null;
    if (f && f(this, path) === false) return;
    this.post(this.el("c", path) ? "onTreeBranchSelected" : "onTreeLeafSelected", path, "");
};

// Sends the action as an ajax event when the tree has them, else submits the form.
TreeComponent.prototype.post = function(action, data, additionalData) {
    var values = [action, data, additionalData], id = this.id, suffixes = ["_action", "_actionData", "_additionalActionData"];
    suffixes.each(function(suffix, i) { $(id + suffix).value = values[i]; });
    if (!wgfAjaxEvent(this, {})) wgfSubmitAction(id);
    else suffixes.each(function(suffix) { $(id + suffix).value = ""; });
};

TreeComponent.prototype.load = function(path, children) {
    var self = this;
    wgfAjaxPost(this, wgfFormOf(this.clientId), this.url, {"tree-lazy-content-request": "true", treeId: this.id,
            path: path, folderStates: this.state()}, function(transport) {
        children.removeAttribute("lazy");
        wgfUpdate(children, transport.responseText);
        self.bind(children);
        var f = self.userFunctionAfterLazyLoading ? window[self.userFunctionAfterLazyLoading] : null;
        if (f) f(self, path);
    });
};

// Re-renders the tree from the server.
TreeComponent.prototype.refresh = function() {
    var self = this;
    wgfAjaxPost(this, wgfFormOf(this.clientId), this.url, {refresh: "true", treeId: this.id,
            folderStates: this.state()}, function(transport) {
        var wrapper = $(self.varName + "_wrapper"), html = transport.responseText, box = document.createElement("div");
        box.innerHTML = html.stripScripts();
        wrapper.parentNode.replaceChild($(box).down(), wrapper);
        html.extractScripts().each(function(script) { window.eval(script); });
    });
};

// Makes the rows inside el drag sources and the folder rows drop targets (with the tree's flags);
// a drop opens the folder. The data of a row is its path below the root.
TreeComponent.prototype.bind = function(el) {
    var self = this, prefix = this.varName + "_n_";
    el.select("div[id^='" + prefix + "']").each(function(row) {
        var path = row.id.substring(prefix.length), folder = !!self.el("c", path);
        wgfDnDMake({clientId: self.clientId, dragEnabled: self.dragEnabled, dropEnabled: self.dropEnabled && folder,
            userFunctionOnDrop: function(fromId, fromData, toId, toData) {
                var f = self.userFunctionOnDrop;
                if (typeof f == "string") f = window[f];
                if (f && f(fromId, fromData, toId, toData) === false) return false;
                self.opened[path] = true;
                wgfSetState(self.id, self.state());
            }}, row, path.substring(2), row.textContent.strip());
    });
};
