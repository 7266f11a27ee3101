package com.elrorio.framework.galileo.renderers.html.toolbar;

import com.elrorio.framework.galileo.components.toolbar.CommonItem;
import com.elrorio.framework.galileo.components.toolbar.Toolbar;
import com.elrorio.framework.galileo.support.base.SupportUtils;

/**
 * An item block: a large icon above the text (mode 2), a small icon beside it (other modes) or the
 * text alone (mode 3); the selected item takes the selected font colour.
 */
public class ItemRendererImpl extends PageElementRenderer {

    public String render(Toolbar aToolbar, String aPath, CommonItem aItem, boolean aSelected) {
        short mode = aToolbar.getItemTextOrientation();
        return render(aToolbar, "div", aPath, aItem, SupportUtils.getAlignValue(aItem.getAlign()),
            "cursor:pointer;padding:4px;" + nvl(aToolbar.getItemStyle()), aToolbar.getItemStyleClass(),
            aToolbar.getItemRolloverStyle(), aToolbar.getItemRolloverStyleClass(),
            aSelected ? aToolbar.getSelectedFontColor() : aToolbar.getItemFontColor(), "onToolbarItemSelected",
            aToolbar.getUserOnItemSelect(),
            mode == 2 ? aToolbar.getIconSizeWidth() : aToolbar.getSmallIconSizeWidth(),
            mode == 2 ? aToolbar.getIconSizeHeight() : aToolbar.getSmallIconSizeHeight(),
            mode == 3 ? null : mode == 2 ? "<br/>" : " ");
    }
}
