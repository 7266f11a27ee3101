// DDI plugin: the page cursor shows the state of a gesture: se-resize, move, or for a drag move over
// a drop target and not-allowed elsewhere.
(function() {
    function show(i) {
        document.documentElement.style.cursor = i.mode == "resize" ? "se-resize"
            : i.mode == "move" || i.target ? "move" : "not-allowed";
    }

    DDI.hook("start", show);
    DDI.hook("move", show);
    DDI.hook("end", function(i) {
        if (i.started) document.documentElement.style.cursor = "";
    });
})();
