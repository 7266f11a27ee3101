// DDI plugin: text the mouse selects while a gesture runs is unselected.
(function() {
    function clear() {
        window.getSelection().removeAllRanges();
    }

    DDI.hook("start", clear);
    DDI.hook("move", clear);
})();
