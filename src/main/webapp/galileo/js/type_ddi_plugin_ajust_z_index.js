// DDI plugin: the element a gesture acts on comes to the front, z-index ++DDI.zTop (from 1000).
DDI.zTop = 1000;
DDI.hook("start", function(i) {
    i.el.style.zIndex = ++DDI.zTop;
});
