// Message box: the renderer writes the message and the buttons, each calling close(its value).
function PopupDialog(id, title, onClose) {
    this.init(id, title, onClose, "Message");
}
Object.extend(PopupDialog.prototype, WgfDialog);
