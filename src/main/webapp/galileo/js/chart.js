// Chart: the client side of a chart image (the div clientId holds the img).
function Chart(clientId) {
    this.clientId = clientId;
    this.ajaxEventEnable = false;
}

// Sends the click's page (absX, absY) and image (relX, relY) coordinates with an AJAX event request.
Chart.prototype.ajaxUpdate = function(event) {
    var e = event || window.event, img = e.target || e.srcElement;
    var p = DDIDom.mouse(e), r = DDIDom.rect(img);
    return wgfAjaxEvent(this, {absX: p.x, absY: p.y, relX: p.x - r.x, relY: p.y - r.y});
};
