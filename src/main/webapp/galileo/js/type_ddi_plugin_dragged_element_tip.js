// DDI plugin: during a drag a div of class ddiTip follows the cursor, showing opts.text or else the
// text of the dragged element.
(function() {
    var tip = null;

    function place(i) {
        if (!tip) return;
        tip.style.left = i.x + 12 + "px";
        tip.style.top = i.y + 12 + "px";
    }

    DDI.hook("start", function(i) {
        if (i.mode != "drag") return;
        tip = document.createElement("div");
        tip.className = "ddiTip";
        tip.style.position = "absolute";
        tip.style.zIndex = 100000;
        tip.appendChild(document.createTextNode(i.opts.text || (i.el.textContent || i.el.innerText || "").strip()));
        document.body.appendChild(tip);
        place(i);
    });
    DDI.hook("move", place);
    DDI.hook("end", function() {
        if (tip) tip.parentNode.removeChild(tip);
        tip = null;
    });
})();
