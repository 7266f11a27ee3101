// HTML editor: the toolbar buttons apply their command to the selection in id_area (with nothing
// selected, a text style wraps the whole text); the hidden field named id gets the area's HTML
// after each edit and before the form submits. hiColor: border of a button under the mouse.
function HtmlEditor(id, hiColor) {
    var self = this;
    this.area = $(id + "_area");
    this.field = $(id + "_field");
    var sync = function() { self.sync(); };
    ["keyup", "input", "blur"].each(function(t) { Event.observe(self.area, t, sync); });
    if (this.field.form) Event.observe(this.field.form, "submit", sync);
    if (hiColor) $(id + "_toolbar").select("img").each(function(img) {
        img.observe("mouseover", function() { img.style.borderColor = hiColor; });
        img.observe("mouseout", function() { img.style.borderColor = "transparent"; });
    });
}
HtmlEditor.TAGS = {bold: "b", italic: "i", underline: "u", strikethrough: "strike", subscript: "sub", superscript: "sup"};
HtmlEditor.ALIASES = {line: "inserthorizontalrule", insertlink: "createlink"};
HtmlEditor.prototype = {
    sync: function() {
        this.field.value = this.area.innerHTML;
    },
    // The selection if it lies in the area, else null.
    range: function() {
        var s = window.getSelection(), r = s.rangeCount ? s.getRangeAt(0) : null;
        return r && this.area.contains(r.commonAncestorContainer) ? r : null;
    },
    // Wraps each piece of text of the range r in a new element tag; without a selection, the whole text.
    wrap: function(tag, r) {
        var texts = [], el;
        var walk = function(n, from, to) {
            for (var i = from; i < to; i++) {
                var c = n.childNodes[i];
                if (c.nodeType == 3) texts.push(c); else walk(c, 0, c.childNodes.length);
            }
        };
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
            el = document.createElement(tag);
            t.parentNode.insertBefore(el, t);
            el.appendChild(t);
        }
    },
    exec: function(cmd, value) {
        var a = this.area, before = a.innerHTML, r;
        cmd = HtmlEditor.ALIASES[cmd] || cmd;
        if (cmd == "save") {
            this.sync();
            return this.field.form.submit();
        }
        if (cmd == "selectall") {
            r = document.createRange();
            r.selectNodeContents(a);
            window.getSelection().removeAllRanges();
            window.getSelection().addRange(r);
            return;
        }
        if (/^(createlink|insertimage|forecolor|backcolor)$/.test(cmd) && !(value = prompt(cmd, ""))) return;
        try {
            document.execCommand(cmd, false, value);
        } catch (e) {
        }
        var tag = HtmlEditor.TAGS[cmd];
        if (tag && a.innerHTML == before) this.wrap(tag, this.range());
        this.sync();
    }
};
