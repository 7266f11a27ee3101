// DDI plugin: Mozilla (and other DOM browsers) start their own drag of images, links and text on
// mouse down; a press on a marked element is kept from doing so.
DDI.hook("down", function(i) {
    i.event.preventDefault();
});
