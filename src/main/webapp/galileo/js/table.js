// Table client (needs Prototype and base_component.js). The server keeps the table state; an action
// sets the fields ID_action / ID_actionData and submits the form, or in AJAX mode refreshes the table.
function WgfTable(id, opts) {
    var self = this, table = $(id + "_table"), form = table ? table.up("form") : null;
    this.id = id;
    Object.extend(this, opts);
    this.clientId = (form && form.id ? form.id + ":" : "") + id;
    // Rows drag as "row_0" and take drops before them; the table takes drops at its end.
    this.initDnD = function() {
        var t = $(id + "_table");
        if (!t) return;
        wgfDnDMake({dropEnabled: self.dropEnabled, clientId: self.clientId, userFunctionOnDrop: self.userFunctionOnDrop}, t, null);
        $A(t.rows).each(function(tr) {
            var m = /_r(\d+)$/.exec(tr.id);
            if (m) wgfDnDMake(self, tr, m[1] + "_0");
        });
    };
}

WgfTable.prototype = {
    mark: function(action, data) {
        $(this.id + "_action").value = action;
        $(this.id + "_actionData").value = data == null ? "" : data;
    },

    act: function(action, data) {
        this.mark(action, data);
        if (this.ajax) this.refresh();
        else wgfSubmitAction(this.id);
    },

    goToPage: function(page) { this.act("onTableNavigationSelected", page); },

    setRowsPerPage: function(size) { this.act("onTableRowsPerPageChanged", size); },

    // A second click on the sorted column reverses the order.
    sort: function(column) {
        this.act("onTableSortSelected", column + "," + (column == this.sortColumn && this.sortAsc ? 0 : 1));
    },

    select: function(row, column, event) {
        var target = event ? Event.element(event) : null;
        if (target && /^(INPUT|SELECT|TEXTAREA|OPTION)$/.test(target.tagName)) return;
        this.act("onTableCellSelected", row + "," + column);
    },

    dblClick: function(row, column) { this.act("onTableCellDblClicked", row + "," + column); },

    valueChanged: function(row, column) {
        this.mark("onTableValueChanged", row + "," + column);
        if (this.ajax) this.refresh();
    },

    addRow: function(row) { this.act("onTableAddRow", row); },

    // Without a row the selected rows are deleted.
    deleteRow: function(row) { this.act("onTableDeleteRow", row); },

    // Posts the form as table-lazy-content-request (action plus onTableRefresh) and puts the answer
    // in place of the table.
    refresh: function() {
        var id = this.id, action = $(id + "_action");
        action.value = action.value ? action.value + ",onTableRefresh" : "onTableRefresh";
        wgfAjaxPost(this, wgfFormOf(id + "_table"), null, {"table-lazy-content-request": "true", component: this.clientId},
            function(transport) {
                var wrapper = $(id + "_wrapper"), html = transport.responseText;
                if (!wrapper) return;
                wrapper.insert({before: html.stripScripts()});
                wrapper.remove();
                html.extractScripts().each(function(script) { window.eval(script); });
            });
    }
};
