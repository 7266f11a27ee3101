// Client side of the container component (needs Prototype and base_component.js).
function Container(id, varName, visible, lazy) {
    this.id = id;
    this.varName = varName;
    this.visible = visible;
    this.lazy = lazy;
    this.userFunctionOnLoading = null;
    this.userFunctionOnComplete = null;
    this.lazyContentRequestUrl = null;
}

Container.prototype.init = function() {
    var div = $(this.id);
    if (div && !this.visible) div.hide();
    if (this.lazy && this.visible) attachOnLoad(this.loadContent.bind(this));
};

// Asks ContainerAjaxPhaseListener for the container's children and puts them into its div.
Container.prototype.loadContent = function() {
    var self = this;
    this.callUserFunction(this.userFunctionOnLoading);
    var params = {"container-lazy-content-request": "true", containerId: this.id};
    wgfAjaxPost(this, wgfFormOf(this.id), this.lazyContentRequestUrl, params, function(transport) {
        var div = $(self.id);
        if (div) wgfUpdate(div, transport.responseText);
        self.callUserFunction(self.userFunctionOnComplete);
    });
};

Container.prototype.callUserFunction = function(name) {
    if (name && typeof window[name] == "function") window[name](this);
};
