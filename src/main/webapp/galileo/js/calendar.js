// Calendar: the opener shows the month view under the input id_input. A picked day (with
// multi-select: the days marked until OK) is written into the input in the mask and posted as
// action "changeValue"; every submit of the form also carries the input's text that way.
// A click on a week number takes the whole week. o: see CalendarRendererImpl.
function Calendar(id, o) {
    var self = this;
    this.id = id;
    this.o = o;
    this.el = $(id + "_popup");
    this.input = $(id + "_input");
    this.reset();
    if (this.input.form) Event.observe(this.input.form, "submit", function() {
        $(id + "_action").value = "changeValue";
        $(id + "_actionData").value = self.input.value;
    });
    if (o.dragAndDrop && window.DDI) DDI.makeMovable(this.el);
}
Calendar.STYLES = {holiday: "color:#c00", selectedWorkday: "background:#fc6", selectedHoliday: "background:#fc6;color:#c00",
    weekNumber: "color:#888", selectedWeek: "background:#fc6"};
Calendar.prototype = {
    reset: function() {
        this.sel = [];
        for (var i = 0; i < this.o.selected.length; i++) {
            var s = this.o.selected[i];
            this.sel.push(new Date(s[0], s[1], s[2]));
        }
    },
    toggle: function() {
        if (this.el.style.display == "block") return this.hide();
        var d = this.sel[0] || new Date(), pos = this.input.cumulativeOffset();
        this.show(d.getFullYear(), d.getMonth());
        this.el.setStyle({left: (pos.left + this.o.offsetX) + "px", display: "block",
            top: (pos.top + this.input.offsetHeight + this.o.offsetY) + "px"});
    },
    hide: function() {
        this.el.style.display = "none";
    },
    cancel: function() {
        this.reset();
        this.hide();
    },
    // Draws month m (0-11, may overflow into the next or previous year) of year y.
    show: function(y, m) {
        var t = new Date(parseInt(y, 10), parseInt(m, 10), 1), o = this.o, v = o.varName;
        if (isNaN(t.getTime())) return;
        this.y = t.getFullYear();
        this.m = t.getMonth();
        $(this.id + "_month").value = this.m;
        $(this.id + "_year").value = this.y;
        var h = ['<table cellspacing="0"><tr>', o.week ? "<th></th>" : ""];
        for (var i = 0; i < 7; i++) h.push(this.cell("th", "dayWeek", o.shortDays[(o.first + i) % 7], ""));
        for (var w = 0; w < 6 && (w == 0 || this.row(w)[0].getMonth() == this.m); w++) {
            var days = this.row(w);
            h.push("</tr><tr>");
            if (o.week) h.push(this.cell("td", this.has(days) ? "selectedWeek" : "weekNumber", this.weekNo(days[3]),
                'id="' + this.id + "_week" + w + '" onclick="' + v + ".pickWeek(" + w + ')"'));
            for (i = 0; i < 7; i++) {
                var d = days[i], kind = d.getDay() % 6 == 0 ? "Holiday" : "Workday";
                if (d.getMonth() != this.m) h.push("<td></td>");
                else h.push(this.cell("td", this.indexOf(d) >= 0 ? "selected" + kind : kind.toLowerCase(), d.getDate(),
                    'id="' + this.id + "_day" + d.getDate() + '" onclick="' + v + ".pick(" + d.getDate() + ')"'));
            }
        }
        $(this.id + "_days").innerHTML = h.join("") + "</tr></table>";
    },
    // A cell with the class and style of its kind (a default style if neither is given).
    cell: function(tag, kind, text, attrs) {
        var s = this.o.styles[kind], style = s[0] || s[1] ? s[1] : Calendar.STYLES[kind];
        return "<" + tag + " " + attrs + (s[0] ? ' class="' + s[0] + '"' : "") + ' style="cursor:pointer;'
            + (style || "").replace(/"/g, "&quot;") + '">' + text + "</" + tag + ">";
    },
    // The seven days of row w of the month shown.
    row: function(w) {
        var start = 1 - (new Date(this.y, this.m, 1).getDay() - this.o.first + 7) % 7 + w * 7, days = [];
        for (var i = 0; i < 7; i++) days.push(new Date(this.y, this.m, start + i));
        return days;
    },
    indexOf: function(d) {
        for (var i = 0; i < this.sel.length; i++) if (this.sel[i].getTime() == d.getTime()) return i;
        return -1;
    },
    has: function(days) {
        for (var i = 0; i < days.length; i++) if (this.indexOf(days[i]) < 0) return false;
        return true;
    },
    // ISO week number of the week holding d.
    weekNo: function(d) {
        var t = new Date(d.getFullYear(), d.getMonth(), d.getDate() + 3 - (d.getDay() + 6) % 7), j = new Date(t.getFullYear(), 0, 1);
        return 1 + Math.floor(Math.round((t - j) / 864e5) / 7);
    },
    pick: function(day) {
        this.mark([new Date(this.y, this.m, day)]);
    },
    pickWeek: function(w) {
        this.mark(this.row(w));
    },
    // Without multi-select the days become the value at once; with it they are marked or, if all
    // are marked already, unmarked.
    mark: function(days) {
        if (!this.o.multi) {
            this.sel = days;
            return this.apply();
        }
        var all = this.has(days);
        for (var i = 0; i < days.length; i++) {
            var k = this.indexOf(days[i]);
            if (all) this.sel.splice(k, 1);
            else if (k < 0) this.sel.push(days[i]);
        }
        this.show(this.y, this.m);
    },
    today: function() {
        var t = new Date();
        this.show(t.getFullYear(), t.getMonth());
        this.pick(t.getDate());
    },
    // Writes the marked days in the mask, joined by the separator, into the input and posts them,
    // unless the userOnChange function returns false.
    apply: function() {
        var parts = [], f = window[this.o.userOnChange];
        this.sel.sort(function(a, b) { return a - b; });
        for (var i = 0; i < this.sel.length; i++) parts.push(this.format(this.sel[i]));
        this.hide();
        if (f && f(parts.join(this.o.separator)) === false) return;
        this.input.value = parts.join(this.o.separator);
        wgfSubmitAction(this.id, "changeValue", this.input.value);
    },
    // The date in the mask (SimpleDateFormat letters y M d E; other letters give zeros; 'text').
    format: function(d) {
        var mask = this.o.mask, o = this.o, out = "";
        for (var i = 0; i < mask.length;) {
            var c = mask.charAt(i), n = 1;
            if (c == "'") {
                n = mask.indexOf("'", i + 1);
                out += n == i + 1 ? "'" : mask.substring(i + 1, n < 0 ? mask.length : n);
                i = n < 0 ? mask.length : n + 1;
                continue;
            }
            while (mask.charAt(i + n) == c) n++;
            i += n;
            var v = c == "y" ? d.getFullYear() : c == "M" ? d.getMonth() + 1 : c == "d" ? d.getDate() : 0;
            if (!/[A-Za-z]/.test(c)) out += new Array(n + 1).join(c);
            else if (c == "E") out += (n > 3 ? o.days : o.shortDays)[d.getDay()];
            else if (c == "M" && n > 2) out += (n > 3 ? o.months : o.shortMonths)[d.getMonth()];
            else if (c == "y" && n == 2) out += String(v).substring(2);
            else out += (new Array(n + 1).join("0") + v).slice(-Math.max(n, String(v).length));
        }
        return out;
    }
};
