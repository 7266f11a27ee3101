// DDI plugin: IE starts its own drag and text selection through document.ondragstart and
// onselectstart; both are turned off while a gesture runs and put back after it.
(function() {
    var old = null;

    DDI.hook("start", function() {
        old = [document.onselectstart, document.ondragstart];
        document.onselectstart = document.ondragstart = function() {
            return false;
        };
    });
    DDI.hook("end", function() {
        if (!old) return;
        document.onselectstart = old[0] || null;
        document.ondragstart = old[1] || null;
        old = null;
    });
})();
