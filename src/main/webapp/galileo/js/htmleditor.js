// HTML editor: the toolbar buttons apply their command to the selection in id_area (with nothing
// selected, a text style wraps the whole text); the hidden field named id gets the area's HTML
// (or, in the HTML view, the text of id_source) after each edit and before the form submits.
// hiColor: border of a button under the mouse.
function HtmlEditor(id, hiColor) {
    var self = this;
    this.area = $(id + "_area");
    this.field = $(id + "_field");
    this.toolbar = $(id + "_toolbar");
    this.initial = this.area.innerHTML;
    this.text = new Element("textarea", {id: id + "_source", style: "display:none;width:100%;box-sizing:border-box"});
    this.area.insert({after: this.text});
    var sync = function() { self.sync(); };
    [this.area, this.text].each(function(el) { ["keyup", "input", "blur"].each(function(t) { Event.observe(el, t, sync); }); });
    if (this.field.form) Event.observe(this.field.form, "submit", sync);
    if (hiColor) $(id + "_toolbar").select("img").each(function(img) {
        img.observe("mouseover", function() { img.style.borderColor = hiColor; });
        img.observe("mouseout", function() { img.style.borderColor = "transparent"; });
    });
}
HtmlEditor.TAGS = {bold: "b", italic: "i", underline: "u", strikethrough: "strike", subscript: "sub", superscript: "sup"};
HtmlEditor.ALIASES = {line: "inserthorizontalrule", insertlink: "createlink", linktofile: "createlink"};
HtmlEditor.TABLE = /^(table|row|cell)properties$|^(insert|delete|split)(row|column|cell)|^mergecells$/;
HtmlEditor.prototype = {
    sync: function() {
        this.field.value = this.text.visible() ? this.text.value : this.area.innerHTML;
    },
    // The selection if it lies in the area, else null.
    range: function() {
        var s = window.getSelection(), r = s.rangeCount ? s.getRangeAt(0) : null;
        return r && this.area.contains(r.commonAncestorContainer) ? r : null;
    },
    // Wraps each piece of text of the range r in a new element tag, or hands it to tag if that is a
    // function; without a selection, the whole text.
    wrap: function(tag, r) {
        var texts = [], el;
        var walk = function(n, from, to) {
            for (var i = from; i < to; i++) {
                var c = n.childNodes[i];
                if (c.nodeType == 3) texts.push(c); else walk(c, 0, c.childNodes.length);
            }
        };
        if ((!r || r.collapsed) && typeof tag == "function") {
            r = document.createRange();
            r.selectNodeContents(this.area);
        }
        if (!r || r.collapsed) {
            el = document.createElement(tag);
            while (this.area.firstChild) el.appendChild(this.area.firstChild);
            return this.area.appendChild(el);
        }
        // A boundary in an element lies between its children: the text after it (start) or before it (end).
        var point = function(n, offset, start) {
            if (n.nodeType == 3) return [n, offset];
            texts = [];
            if (start) walk(n, offset, n.childNodes.length); else walk(n, 0, offset);
            var t = texts[start ? 0 : texts.length - 1];
            return t ? [t, start ? 0 : t.length] : null;
        };
        var s = point(r.startContainer, r.startOffset, true), e = point(r.endContainer, r.endOffset, false);
        if (!s || !e) return;
        texts = [];
        walk(this.area, 0, this.area.childNodes.length);
        for (var i = texts.indexOf(s[0]), j = texts.indexOf(e[0]), k = j; k >= i && i >= 0; k--) {
            var t = texts[k], from = k == i ? s[1] : 0, to = k == j ? e[1] : t.length;
            if (from >= to) continue;
            if (to < t.length) t.splitText(to);
            if (from > 0) t = t.splitText(from);
            if (typeof tag == "function") {
                tag(t);
                continue;
            }
            el = document.createElement(tag);
            t.parentNode.insertBefore(el, t);
            el.appendChild(t);
        }
    },
    // Puts html in place of the range r, else at the end of the area.
    insert: function(html, r) {
        var d = document.createElement("div"), f = document.createDocumentFragment();
        d.innerHTML = html;
        while (d.firstChild) f.appendChild(d.firstChild);
        if (!r) return this.area.appendChild(f);
        if (!r.collapsed) r.deleteContents();
        r.insertNode(f);
        r.collapse(false);
    },
    select: function(r) {
        window.getSelection().removeAllRanges();
        window.getSelection().addRange(r);
    },
    // The table cell holding the node n in the area, else null.
    cell: function(n) {
        while (n && n != this.area && !/^T[DH]$/.test(n.nodeName)) n = n.parentNode;
        return n == this.area ? null : n;
    },
    // The first column of a cell, counting the columns its row's cells before it span.
    column: function(cell) {
        for (var x = 0, i = 0; i < cell.cellIndex; i++) x += cell.parentNode.cells[i].colSpan;
        return x;
    },
    // The cell of row tr that spans column x, else undefined.
    at: function(tr, x) {
        return $A(tr.cells).find(function(c) { return this.column(c) + c.colSpan > x; }, this);
    },
    // Sets the attributes of el to those typed in the prompt, which shows them as they are.
    props: function(el, cmd) {
        var d = document.createElement("div"), v = prompt(cmd, $A(el.attributes).map(function(a) {
            return a.name + '="' + a.value.escapeHTML().replace(/"/g, "&quot;") + '"';
        }).join(" "));
        if (v == null) return;
        d.innerHTML = "<b " + v + "></b>";
        while (el.attributes.length) el.removeAttribute(el.attributes[0].name);
        $A(d.firstChild.attributes).each(function(a) { el.setAttribute(a.name, a.value); });
    },
    // The table commands (HtmlEditor.TABLE) on the cell holding the start of r; nothing outside a table.
    table: function(r, cmd) {
        var cell = this.cell(r && r.startContainer), after = /after$/.test(cmd), self = this;
        if (!cell) return;
        var row = cell.parentNode, table = $(row).up("table"), x = this.column(cell), last, next, tr;
        var add = function(tr, i) {
            var c = tr.insertCell(i);
            c.innerHTML = "<br>";
            return c;
        };
        if (/properties$/.test(cmd)) return this.props(cmd == "tableproperties" ? table : cmd == "rowproperties" ? row : cell, cmd);
        if (/^insertrow/.test(cmd)) {
            tr = table.insertRow(row.rowIndex + (after ? 1 : 0));
            $A(row.cells).each(function(c) { add(tr, -1).colSpan = c.colSpan; });
        } else if (cmd == "deleterow") {
            table.deleteRow(row.rowIndex);
        } else if (cmd == "splitrow") {
            // The cell gets a new cell under it in a new row; the other cells of its row grow into that row.
            $A(row.cells).each(function(c) { if (c != cell) c.rowSpan++; });
            add(table.insertRow(row.rowIndex + 1), 0).colSpan = cell.colSpan;
        } else if (/^insertcolumn/.test(cmd)) {
            // A new cell in each row at the column's edge, or a cell spanning across that edge grows.
            x += after ? cell.colSpan : 0;
            $A(table.rows).each(function(tr) {
                var c = self.at(tr, x);
                if (c && self.column(c) < x) c.colSpan++; else add(tr, c ? c.cellIndex : -1);
            });
        } else if (cmd == "deletecolumn") {
            $A(table.rows).each(function(tr) {
                var c = self.at(tr, x);
                if (c && c.colSpan > 1) c.colSpan--; else if (c) tr.deleteCell(c.cellIndex);
            });
        } else if (/^insertcell/.test(cmd)) {
            add(row, cell.cellIndex + (after ? 1 : 0));
        } else if (cmd == "deletecell") {
            row.deleteCell(cell.cellIndex);
        } else if (cmd == "splitcell") {
            // A spanning cell gives up one column to a new cell; else the cells of its column in other rows grow.
            add(row, cell.cellIndex + 1);
            if (cell.colSpan > 1) cell.colSpan--;
            else $A(table.rows).each(function(tr) {
                var c = tr != row && self.at(tr, x);
                if (c) c.colSpan++;
            });
        } else if (cmd == "mergecells") {
            // The cells of the row from the caret's to the selection's end (or the next one) become one.
            last = this.cell(r.endContainer);
            if (!last || last == cell || last.parentNode != row) last = row.cells[cell.cellIndex + 1];
            while (last && next != last) {
                next = row.cells[cell.cellIndex + 1];
                while (next.firstChild) cell.appendChild(next.firstChild);
                cell.colSpan += next.colSpan;
                row.deleteCell(next.cellIndex);
            }
        }
        if (!table.down("td, th")) table.remove();
    },
    exec: function(cmd, value) {
        var a = this.area, before = a.innerHTML, r = this.range(), name = cmd;
        cmd = HtmlEditor.ALIASES[cmd] || cmd;
        if (cmd == "save") {
            this.sync();
            return this.field.form.submit();
        }
        if (cmd == "selectall") {
            r = document.createRange();
            r.selectNodeContents(a);
            return this.select(r);
        }
        if (HtmlEditor.COMMANDS[cmd] || HtmlEditor.TABLE.test(cmd)) {
            (HtmlEditor.COMMANDS[cmd] || this.table).call(this, r, cmd);
            return this.sync();
        }
        if (/^(createlink|insertimage|forecolor|backcolor)$/.test(cmd)
                && !(value = prompt(name, name == "linktofile" ? "file:///" : ""))) return;
        document.execCommand(cmd, false, value);
        var tag = HtmlEditor.TAGS[cmd];
        if (tag && a.innerHTML == before) this.wrap(tag, this.range());
        this.sync();
    }
};
// The toolbar's commands that the browser's execCommand does not know, called on the editor with
// the selection in the area (or null) and the name.
HtmlEditor.COMMANDS = {
    today: function(r) {
        this.insert(new Date().toLocaleDateString(), r);
    },
    // A character, or an entity such as &copy;
    specchar: function(r) {
        var c = prompt("specchar", "&copy;");
        if (c) this.insert(c, r);
    },
    smile: function(r) {
        this.insert('<img src="' + this.toolbar.down("[title=smile]").src + '" alt=":-)"/>', r);
    },
    marquee: function(r) {
        this.wrap("marquee", r);
    },
    // The result of the page's calculator dialog (a global CalcDialog), else of a prompted expression.
    calculator: function(r) {
        var self = this, calc, d, v, onClose;
        // Descriptors, so that no getter of the window runs.
        if (window.CalcDialog) for (var k in window) {
            if ((d = Object.getOwnPropertyDescriptor(window, k)) && d.value instanceof CalcDialog) calc = d.value;
        }
        if (calc) {
            onClose = calc.onClose;
            calc.onClose = function(value) {
                calc.onClose = onClose;
                if (value == null) return;
                self.insert(String(value), r);
                self.sync();
            };
            calc.press("C");
            return calc.show();
        }
        if (!(v = prompt("calculator", ""))) return;
        if (!/^[\d\s.+\-*\/()]+$/.test(v)) throw new Error("calculator: not an arithmetic expression: " + v);
        this.insert(String(new Function("return " + v)()), r);
    },
    inserttable: function(r) {
        var size = (prompt("inserttable (rows,columns)", "2,2") || "").split(",");
        if (size[1]) this.insert('<table border="1">' + ("<tr>" + "<td><br></td>".times(parseInt(size[1], 10)) + "</tr>")
            .times(parseInt(size[0], 10)) + "</table>", r);
    },
    // Dashed borders on the cells of borderless tables, a view only: the class is not content.
    showborder: function() {
        if (!$("HtmlEditor_borders")) $(document.body).insert('<style id="HtmlEditor_borders">.HtmlEditor_borders'
            + ' table:not([border]) td, .HtmlEditor_borders table[border="0"] td {border:1px dashed #999}</style>');
        this.area.toggleClassName("HtmlEditor_borders");
    },
    // The HTML source in id_source instead of the area, and back.
    htmlmode: function() {
        var t = this.text;
        if (t.visible()) {
            this.area.innerHTML = t.value;
        } else {
            t.value = this.area.innerHTML;
            t.style.height = this.area.getHeight() + "px";
        }
        t.toggle();
        this.area.toggle();
    },
    // The editor over the whole window, and back.
    popupeditor: function() {
        var box = this.area.up(), a = this.area;
        if (this.popup) {
            box.style.cssText = this.popup[0];
            a.style.height = this.popup[1];
            this.popup = null;
        } else {
            this.popup = [box.style.cssText, a.style.height];
            box.setStyle({position: "fixed", left: "0", top: "0", right: "0", bottom: "0", width: "auto", zIndex: 1000,
                backgroundColor: box.style.backgroundColor || "#fff"});
            a.style.height = document.viewport.getHeight() - this.toolbar.getHeight() - 8 + "px";
        }
        this.text.style.height = a.style.height;
    },
    liveresize: function() {
        this.area.style.resize = this.area.style.resize ? "" : "vertical";
    },
    preview: function(r, cmd) {
        var w = window.open("", "_blank");
        this.sync();
        w.document.write("<html><head><title>" + cmd + "</title></head><body>" + this.field.value + "</body></html>");
        w.document.close();
        if (cmd == "print") w.print();
    },
    // The content the page was rendered with.
    refresh: function() {
        this.area.innerHTML = this.text.value = this.initial;
    },
    // Selects the next match after the selection, else the first one.
    find: function(r) {
        var text = prompt("find", this.found || ""), w = document.createTreeWalker(this.area, NodeFilter.SHOW_TEXT, null, false);
        var n, m, first;
        if (!text) return;
        this.found = text;
        while (!m && (n = w.nextNode())) {
            for (var i = n.data.indexOf(text); i >= 0 && !m; i = n.data.indexOf(text, i + 1)) {
                var s = document.createRange();
                s.setStart(n, i);
                s.setEnd(n, i + text.length);
                first = first || s;
                if (!r || s.compareBoundaryPoints(Range.END_TO_START, r) >= 0) m = s;
            }
        }
        if (m || first) this.select(m || first);
    },
    // Upper case unless the selection (or the whole text) is upper case already, then lower case.
    changecase: function(r) {
        var s = r && !r.collapsed ? r.toString() : this.area.textContent, up = s != s.toUpperCase();
        this.wrap(function(t) { t.data = up ? t.data.toUpperCase() : t.data.toLowerCase(); }, r);
    },
    justifynone: function(r) {
        var n = r ? r.commonAncestorContainer : this.area, all;
        if (n.nodeType == 3) n = n.parentNode;
        for (all = $(n).select("*"); n != this.area; n = n.parentNode) all.push(n);
        all.each(function(e) {
            e.style.textAlign = "";
            e.removeAttribute("align");
            if (!e.getAttribute("style")) e.removeAttribute("style");
        });
    }
};
HtmlEditor.COMMANDS.print = HtmlEditor.COMMANDS.preview;
