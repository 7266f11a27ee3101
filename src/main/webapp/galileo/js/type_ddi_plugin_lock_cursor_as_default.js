// DDI plugin: while a gesture runs the root has class ddiLock, under which every element shows the
// root's cursor (links, inputs... do not put their own back).
(function() {
    var s = document.createElement("style"), root = document.documentElement;
    s.type = "text/css";
    s.appendChild(document.createTextNode(".ddiLock * { cursor: inherit !important; }"));
    document.getElementsByTagName("head")[0].appendChild(s);

    DDI.hook("start", function() {
        Element.addClassName(root, "ddiLock");
    });
    DDI.hook("end", function() {
        Element.removeClassName(root, "ddiLock");
    });
})();
