// Calculator dialog: digits, + - * / evaluated left to right, "=" shows the result, "C" clears,
// "OK" closes the dialog handing the shown number to onClose.
function CalcDialog(id, title, onClose) {
    var body = this.init(id, title, onClose, "Calculator"), self = this;
    var keys = ["7", "8", "9", "/", "4", "5", "6", "*", "1", "2", "3", "-", "0", ".", "=", "+", "C", "OK"];
    var html = '<input type="text" id="' + id + '_display" readonly="readonly" style="width:100%;text-align:right"/><table>';
    for (var i = 0; i < keys.length; i++) {
        html += (i % 4 == 0 ? "<tr>" : "") + '<td><input type="button" style="width:3em" value="' + keys[i] + '"/></td>'
            + (i % 4 == 3 ? "</tr>" : "");
    }
    body.innerHTML = html + "</tr></table>";
    body.select("td input").each(function(key) { key.onclick = function() { self.press(this.value); }; });
    this.press("C");
}
Object.extend(CalcDialog.prototype, WgfDialog);
Object.extend(CalcDialog.prototype, {
    press: function(key) {
        if (key == "C") {
            this.acc = null; this.op = null; this.entry = "0"; this.fresh = true;
        } else if (key == "OK") {
            return this.close(parseFloat(this.entry));
        } else if ("0123456789.".indexOf(key) >= 0) {
            if (this.fresh) this.entry = key == "." ? "0." : key;
            else if (key != "." || this.entry.indexOf(".") < 0) this.entry = this.entry == "0" && key != "." ? key : this.entry + key;
            this.fresh = false;
        } else {
            var x = parseFloat(this.entry);
            if (this.op == null) this.acc = x;
            else if (!this.fresh) this.acc = this.calc(this.acc, this.op, x);
            this.entry = String(parseFloat(this.acc.toPrecision(12)));
            this.op = key == "=" ? null : key;
            this.fresh = true;
        }
        $(this.id + "_display").value = this.entry;
    },
    calc: function(a, op, b) {
        return op == "+" ? a + b : op == "-" ? a - b : op == "*" ? a * b : a / b;
    }
});
