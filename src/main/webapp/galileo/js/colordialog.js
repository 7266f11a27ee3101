// Colour dialog: the 216 web colours; a click closes the dialog handing "#RRGGBB" to onClose.
function ColorDialog(id, title, onClose) {
    var body = this.init(id, title, onClose, "Colour"), self = this, hex = ["00", "33", "66", "99", "CC", "FF"];
    var table = new Element("table", {cellSpacing: 1, cellPadding: 0}), tbody = new Element("tbody"), row;
    table.appendChild(tbody);
    for (var i = 0; i < 216; i++) {
        if (i % 18 == 0) tbody.appendChild(row = new Element("tr"));
        var color = "#" + hex[Math.floor(i / 36)] + hex[Math.floor(i / 6) % 6] + hex[i % 6];
        var cell = new Element("td", {title: color}).setStyle({width: "12px", height: "12px", cursor: "pointer", backgroundColor: color});
        cell.onclick = function() { self.close(this.title); };
        row.appendChild(cell);
    }
    body.appendChild(table);
}
Object.extend(ColorDialog.prototype, WgfDialog);
