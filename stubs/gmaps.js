// Stand-in for the external maps script (v2 API), which cannot be reached here: only the globals and methods the rendered map script calls, doing their plain work in the page.
(function () {
    function el(tag, cls, parent) {
        var e = document.createElement(tag);
        e.className = cls;
        parent.appendChild(e);
        return e;
    }

    function place(e, x, y) {
        e.style.position = "absolute";
        e.style.left = Math.round(x) + "px";
        e.style.top = Math.round(y) + "px";
    }

    window.GBrowserIsCompatible = function () { return true; };
    window.GLatLng = function (lat, lng) { this.y = lat; this.x = lng; };
    GLatLng.prototype.lat = function () { return this.y; };
    GLatLng.prototype.lng = function () { return this.x; };
    GLatLng.prototype.toString = function () { return this.y + "," + this.x; };
    window.GPoint = function (x, y) { this.x = x; this.y = y; };
    window.GSize = function (width, height) { this.width = width; this.height = height; };
    window.GIcon = function () {};
    window.GInfoWindowTab = function (label, content) { this.label = label; this.content = content; };
    window.GControlPosition = function (anchor, offset) { this.anchor = anchor; this.offset = offset; };

    window.G_ANCHOR_TOP_RIGHT = "top right";
    window.G_ANCHOR_TOP_LEFT = "top left";
    window.G_ANCHOR_BOTTOM_RIGHT = "bottom right";
    window.G_ANCHOR_BOTTOM_LEFT = "bottom left";
    var types = ["G_NORMAL_MAP", "G_SATELLITE_MAP", "G_HYBRID_MAP", "G_DEFAULT_MAP_TYPES"];
    for (var i = 0; i < types.length; i++) {
        window[types[i]] = {name: types[i]};
    }

    function control(name, anchor) {
        return function () { this.name = name; this.anchor = anchor; };
    }
    window.GSmallMapControl = control("GSmallMapControl", G_ANCHOR_TOP_LEFT);
    window.GLargeMapControl = control("GLargeMapControl", G_ANCHOR_TOP_LEFT);
    window.GSmallZoomControl = control("GSmallZoomControl", G_ANCHOR_TOP_LEFT);
    window.GScaleControl = control("GScaleControl", G_ANCHOR_BOTTOM_LEFT);
    window.GMapTypeControl = control("GMapTypeControl", G_ANCHOR_TOP_RIGHT);

    window.GEvent = {
        addListener: function (source, name, handler) {
            var listener = {name: name, handler: handler};
            (source.listeners_ = source.listeners_ || []).push(listener);
            return listener;
        },
        trigger: function (source, name) {
            var args = Array.prototype.slice.call(arguments, 2), all = source.listeners_ || [];
            for (var i = 0; i < all.length; i++) {
                if (all[i].name == name) all[i].handler.apply(source, args);
            }
        }
    };

    window.GDownloadUrl = function (url, handler) {
        var request = new XMLHttpRequest();
        request.open("GET", url, true);
        request.onreadystatechange = function () {
            if (request.readyState == 4) handler(request.responseText, request.status);
        };
        request.send(null);
    };

    // The map: its div records centre, zoom, type and flags as data- attributes and holds the
    // controls, overlays and info window as positioned elements (equirectangular projection).
    window.GMap2 = function (div) {
        var map = this;
        this.div = div;
        this.flags = {};
        this.overlays = [];
        div.style.position = "relative";
        div.style.overflow = "hidden";
        div.style.background = "#e8eef0";
        function pointOf(e) {
            var r = div.getBoundingClientRect(), size = map.size();
            return new GLatLng(map.center.lat() - (e.clientY - r.top - size.height / 2) / map.scale(),
                    map.center.lng() + (e.clientX - r.left - size.width / 2) / map.scale());
        }
        div.onclick = function (e) { GEvent.trigger(map, "click", null, pointOf(e)); };
        // A double-click zooms in one level on the point (when double-click zoom is on), then
        // calls the "dblclick" listeners with the point.
        div.ondblclick = function (e) {
            var point = pointOf(e);
            if (map.flags.DoubleClickZoom !== false) map.setCenter(point, map.zoom + 1);
            GEvent.trigger(map, "dblclick", null, point);
        };
        this.setCenter(new GLatLng(0, 0), 1, G_NORMAL_MAP);
    };
    var flags = ["Dragging", "InfoWindow", "DoubleClickZoom", "ContinuousZoom"];
    for (var f = 0; f < flags.length; f++) {
        (function (flag) {
            GMap2.prototype["enable" + flag] = function () { this.setFlag(flag, true); };
            GMap2.prototype["disable" + flag] = function () { this.setFlag(flag, false); };
        })(flags[f]);
    }
    GMap2.prototype.setFlag = function (flag, on) {
        this.flags[flag] = on;
        this.div.setAttribute("data-" + flag.toLowerCase(), String(on));
    };
    GMap2.prototype.size = function () {
        return new GSize(this.div.offsetWidth || parseInt(this.div.style.width, 10) || 0,
                this.div.offsetHeight || parseInt(this.div.style.height, 10) || 0);
    };
    GMap2.prototype.scale = function () { return 256 * Math.pow(2, this.zoom) / 360; };
    GMap2.prototype.toPixel = function (point) {
        var size = this.size();
        return new GPoint(size.width / 2 + (point.lng() - this.center.lng()) * this.scale(),
                size.height / 2 - (point.lat() - this.center.lat()) * this.scale());
    };
    GMap2.prototype.setCenter = function (point, zoom, type) {
        this.center = point;
        if (zoom != null) this.zoom = zoom;
        if (type) this.type = type;
        this.div.setAttribute("data-center", point.toString());
        this.div.setAttribute("data-zoom", String(this.zoom));
        this.div.setAttribute("data-maptype", this.type.name);
        for (var i = 0; i < this.overlays.length; i++) this.overlays[i].redraw();
    };
    GMap2.prototype.addControl = function (control, position) {
        var e = el("div", "gmapsControl", this.div), anchor = position ? position.anchor : control.anchor;
        var offset = position ? position.offset : new GSize(7, 7);
        e.innerHTML = control.name;
        e.style.position = "absolute";
        e.style[anchor.indexOf("right") >= 0 ? "right" : "left"] = offset.width + "px";
        e.style[anchor.indexOf("bottom") >= 0 ? "bottom" : "top"] = offset.height + "px";
    };
    GMap2.prototype.addOverlay = function (overlay) {
        this.overlays.push(overlay);
        overlay.initialize(this);
        overlay.redraw();
    };
    GMap2.prototype.openInfoWindowHtml = function (point, html, offset) {
        this.openInfoWindowTabsHtml(point, [new GInfoWindowTab("", html)], offset);
    };
    // One info window at a time: a tab row when there are tabs, then the chosen tab's content.
    GMap2.prototype.openInfoWindowTabsHtml = function (point, tabs, offset) {
        if (this.flags.InfoWindow === false) return;
        var w = this.infoWindow || (this.infoWindow = el("div", "gmapsInfoWindow", this.div));
        var p = this.toPixel(point), row = document.createElement("div"), body = document.createElement("div");
        w.innerHTML = "";
        w.onclick = function (e) { e.stopPropagation(); };
        if (tabs.length > 1) w.appendChild(row);
        w.appendChild(body);
        body.className = "gmapsInfoWindowContent";
        for (var i = 0; i < tabs.length; i++) {
            (function (tab) {
                var label = el("span", "gmapsInfoWindowTab", row);
                label.innerHTML = tab.label;
                label.onclick = function () { body.innerHTML = tab.content; };
            })(tabs[i]);
        }
        body.innerHTML = tabs[0].content;
        place(w, p.x + (offset ? offset.x : 0), p.y + (offset ? offset.y : 0));
        w.style.background = "#fff";
        w.style.border = "1px solid #888";
        GEvent.trigger(this, "infowindowopen");
    };

    // A marker: the icon's image (else a plain box) with its anchor on the point.
    window.GMarker = function (point, icon) { this.point = point; this.icon = icon || null; };
    GMarker.prototype.getPoint = function () { return this.point; };
    GMarker.prototype.initialize = function (map) {
        var marker = this, icon = this.icon, size = icon && icon.iconSize ? icon.iconSize : new GSize(12, 20);
        this.map = map;
        this.anchor = icon && icon.iconAnchor ? icon.iconAnchor : new GPoint(size.width / 2, size.height);
        this.infoAnchor = icon && icon.infoWindowAnchor ? icon.infoWindowAnchor : new GPoint(size.width / 2, 0);
        this.element = el(icon && icon.image ? "img" : "div", "gmapsMarker", map.div);
        if (icon && icon.image) this.element.src = icon.image;
        else this.element.style.background = "#d33";
        this.element.style.width = size.width + "px";
        this.element.style.height = size.height + "px";
        this.element.onclick = function (e) {
            e.stopPropagation();
            GEvent.trigger(marker, "click", marker.point);
            GEvent.trigger(map, "click", marker, marker.point);
        };
    };
    GMarker.prototype.redraw = function () {
        var p = this.map.toPixel(this.point);
        place(this.element, p.x - this.anchor.x, p.y - this.anchor.y);
    };
    GMarker.prototype.openInfoWindowHtml = function (html) {
        this.openInfoWindowTabsHtml([new GInfoWindowTab("", html)]);
    };
    GMarker.prototype.openInfoWindowTabsHtml = function (tabs) {
        this.map.openInfoWindowTabsHtml(this.point, tabs,
                new GPoint(this.infoAnchor.x - this.anchor.x, this.infoAnchor.y - this.anchor.y));
    };

    // A polyline: an SVG line over the whole map.
    window.GPolyline = function (points, color, weight, opacity) {
        this.points = points;
        this.color = color || "#0000ff";
        this.weight = weight == null ? 5 : weight;
        this.opacity = opacity == null ? 0.45 : opacity;
    };
    GPolyline.prototype.initialize = function (map) {
        var ns = "http://www.w3.org/2000/svg";
        this.map = map;
        this.element = document.createElementNS(ns, "svg");
        this.element.setAttribute("class", "gmapsPolyline");
        this.element.setAttribute("style", "position:absolute;left:0;top:0;width:100%;height:100%;pointer-events:none");
        this.line = document.createElementNS(ns, "polyline");
        this.line.setAttribute("fill", "none");
        this.line.setAttribute("stroke", this.color);
        this.line.setAttribute("stroke-width", String(this.weight));
        this.line.setAttribute("stroke-opacity", String(this.opacity));
        this.element.appendChild(this.line);
        map.div.appendChild(this.element);
    };
    GPolyline.prototype.redraw = function () {
        var text = [];
        for (var i = 0; i < this.points.length; i++) {
            var p = this.map.toPixel(this.points[i]);
            text.push(Math.round(p.x) + "," + Math.round(p.y));
        }
        this.line.setAttribute("points", text.join(" "));
    };
})();
