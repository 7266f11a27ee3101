// Progress bar drawn into the div of the given id: a label (text) and, when progressVisible,
// a bar from min to max showing "value unit". Hidden until show(), setValue() or run().
// With dragAndDrop its wrapper (id_wrapper) can be moved; with useServerSide run() polls the
// component's value (progress_ajax=true&progress_id=id) every interval ms until its status is 0.
function ProgressBar(id, min, max, width, height, unit, value) {
    this.id = id;
    this.min = parseFloat(min);
    this.max = parseFloat(max);
    this.width = width;
    this.height = height;
    this.unit = unit;
    this.value = parseFloat(value) || 0;
    this.text = "";
    this.dragAndDrop = false;
    this.autoHide = false;
    this.progressVisible = true;
    this.useServerSide = false;
    this.interval = 1000;
    this.userOnProgress = null;
    this.bgStyle = this.progressStyle = this.fontStyle = this.labelStyle = "";
    this.bgStyleClass = this.progressStyleClass = this.fontStyleClass = this.labelStyleClass = "";
    var div = document.getElementById(id);
    if (div) div.style.display = "none";
}

ProgressBar.prototype.setBgStyle = function(style) { this.bgStyle = style; };
ProgressBar.prototype.setProgressStyle = function(style) { this.progressStyle = style; };
ProgressBar.prototype.setFontStyle = function(style) { this.fontStyle = style; };
ProgressBar.prototype.setLabelStyle = function(style) { this.labelStyle = style; };

ProgressBar.prototype.draw = function() {
    var div = document.getElementById(this.id);
    if (!div) return null;
    var percent = this.max > this.min ? 100 * (this.value - this.min) / (this.max - this.min) : 0;
    percent = Math.max(0, Math.min(100, Math.round(percent)));
    var html = "";
    if (this.text) {
        html += '<div class="' + this.labelStyleClass + '" style="width:' + this.width + 'px;'
            + this.labelStyle + '">' + this.text + "</div>";
    }
    if (this.progressVisible) {
        html += '<div class="' + this.bgStyleClass + '" style="position:relative;width:' + this.width
            + "px;height:" + this.height + "px;border:solid black 1px;background-color:#ffffff;"
            + this.bgStyle + '"><div class="' + this.progressStyleClass + '" style="width:' + percent
            + '%;height:100%;background-color:#3366cc;' + this.progressStyle + '"></div><div class="'
            + this.fontStyleClass + '" style="position:absolute;left:0;top:0;width:100%;text-align:center;'
            + this.fontStyle + '">' + this.value + " " + this.unit + "</div></div>";
    }
    div.innerHTML = html;
    return div;
};

ProgressBar.prototype.show = function() {
    var div = this.draw();
    if (!div) return;
    div.style.display = "";
    var wrapper = document.getElementById(this.id + "_wrapper");
    if (this.dragAndDrop && wrapper && typeof DDI != "undefined") DDI.makeMovable(wrapper);
};

ProgressBar.prototype.hide = function() {
    var div = document.getElementById(this.id);
    if (div) div.style.display = "none";
};

ProgressBar.prototype.setValue = function(value) {
    this.value = parseFloat(value) || 0;
    if (this.autoHide && this.value >= this.max) this.hide();
    else this.show();
    var f = typeof this.userOnProgress == "string" ? window[this.userOnProgress] : this.userOnProgress;
    if (typeof f == "function") f(this.value, this);
};

ProgressBar.prototype.run = function() {
    this.show();
    if (this.useServerSide && this.value < this.max) this.poll();
};

ProgressBar.prototype.poll = function() {
    var self = this;
    setTimeout(function() {
        wgfAjaxPost({}, wgfFormOf(self.id), null, {progress_ajax: "true", progress_id: self.id}, function(t) {
            var value = /<value>([^<]*)</.exec(t.responseText), status = /<status>([^<]*)</.exec(t.responseText);
            if (value) self.setValue(value[1]);
            if (status && status[1] != "0") self.poll();
        });
    }, this.interval);
};
