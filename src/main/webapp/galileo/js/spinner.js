// Spinner: up() and down() step the input inputFieldId by step (default 1), kept within min and
// max when given; an input that is not a number becomes min (or 0).
function Spinner(id, inputFieldId, min, max, step) {
    this.id = id;
    this.inputFieldId = inputFieldId;
    this.min = parseFloat(min);
    this.max = parseFloat(max);
    this.step = parseFloat(step) || 1;
}
Spinner.prototype = {
    up: function() { this.spin(1); },
    down: function() { this.spin(-1); },
    spin: function(direction) {
        var input = $(this.inputFieldId), value = parseFloat(input.value);
        value = isNaN(value) ? (isNaN(this.min) ? 0 : this.min) : value + direction * this.step;
        if (value > this.max) value = this.max;
        if (value < this.min) value = this.min;
        input.value = parseFloat(value.toPrecision(12));
    }
};
