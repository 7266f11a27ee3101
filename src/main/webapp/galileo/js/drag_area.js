// Client side of the drag area: its div (id = clientId) is a drag source and/or drop target.
function DragArea(clientId, varName) {
    var self = this;
    this.clientId = clientId;
    this.varName = varName;
    this.initDnD = function() { wgfDnDMake(self, $(clientId), null, null); };
}
