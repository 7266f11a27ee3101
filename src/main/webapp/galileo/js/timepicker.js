// Time picker: show() opens the grid under the input inputFieldId with the input's hour marked;
// pickHour marks an hour, pickMinute writes hour + separator + minute into the input and closes.
function TimePicker(id, inputFieldId, separator, selectedClass, dragAndDrop) {
    this.id = id;
    this.el = $(id);
    this.inputFieldId = inputFieldId;
    this.separator = separator == null ? ":" : separator;
    this.selectedClass = selectedClass;
    this.hour = null;
    if (dragAndDrop && window.DDI) DDI.makeMovable(this.el);
}
TimePicker.prototype = {
    show: function() {
        var input = $(this.inputFieldId), hour = parseInt(input.value, 10), offset = input.cumulativeOffset();
        this.pickHour(hour >= 0 && hour < 24 ? hour : null);
        this.el.setStyle({left: offset.left + "px", top: (offset.top + input.offsetHeight) + "px", display: "block"});
    },
    hide: function() {
        this.el.style.display = "none";
    },
    pickHour: function(hour) {
        this.mark(false);
        this.hour = hour;
        this.mark(true);
    },
    pickMinute: function(minute) {
        $(this.inputFieldId).value = this.pad(this.hour || 0) + this.separator + this.pad(minute);
        this.hide();
    },
    mark: function(on) {
        var label = $(this.id + "_h" + this.hour);
        if (!label) return;
        label.style.fontWeight = on ? "bold" : "";
        if (this.selectedClass) label[on ? "addClassName" : "removeClassName"](this.selectedClass);
    },
    pad: function(n) {
        return (n < 10 ? "0" : "") + n;
    }
};
