package com.elrorio.framework.galileo.renderers.html.toolbar;

import com.elrorio.framework.galileo.components.toolbar.CommonItem;
import com.elrorio.framework.galileo.components.toolbar.Toolbar;

/**
 * A page header cell with a raised border; the header of the shown page takes the active style and
 * the selected font colour. Icons take the header sizes, large ones when items show large icons.
 */
public class HeaderRendererImpl extends PageElementRenderer {

    public String render(Toolbar aToolbar, String aPath, CommonItem aHeader, boolean aActive) {
        short mode = aToolbar.getItemTextOrientation();
        String style = "cursor:pointer;padding:3px;background:" + aToolbar.getPageHeaderBgColor()
            + ";border:1px solid;border-color:" + borderColors(aToolbar) + ";"
            + nvl(aActive ? aToolbar.getHeaderActiveStyle() : aToolbar.getHeaderStyle());
        return render(aToolbar, "td", aPath, aHeader, aToolbar.getHeaderAlign(), style,
            aActive ? aToolbar.getHeaderActiveStyleClass() : aToolbar.getHeaderStyleClass(),
            aToolbar.getHeaderRolloverStyle(), aToolbar.getHeaderRolloverStyleClass(),
            aActive ? aToolbar.getSelectedFontColor() : aToolbar.getFontColor(), "onToolbarHeaderSelected",
            aToolbar.getUserOnHeaderSelect(),
            mode == 2 ? aToolbar.getHeaderIconSizeWidth() : aToolbar.getHeaderSmallIconSizeWidth(),
            mode == 2 ? aToolbar.getHeaderIconSizeHeight() : aToolbar.getHeaderSmallIconSizeHeight(),
            mode == 3 ? null : " ");
    }
}
