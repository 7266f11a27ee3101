/*
 * Builds a fixed sample toolbar model of three pages, each holding a header followed by plain
 * items, collected into one top-level tree model. Every call creates new objects, so each caller
 * gets its own model to change or replace. Every header and item gets the same string as both its
 * text and its hint text. The first page holds five items, the second two and the third three,
 * numbered on from one page to the next.
 */
package com.elrorio.faces.galileo.designtime.renderers.toolbar;

import com.elrorio.framework.galileo.components.toolbar.CommonItem;
import com.elrorio.framework.galileo.components.toolbar.Page;
import com.elrorio.framework.galileo.components.toolbar.PageHeaderImpl;
import com.elrorio.framework.galileo.components.toolbar.PageImpl;
import com.elrorio.framework.galileo.components.toolbar.PageItemImpl;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModelImpl;
import com.elrorio.framework.galileo.components.treemodel.TreeEntity;

public class DefaultToolbarData {

    public DefaultToolbarData() {
    }

    /**
     * Static and stateless; ToolbarRendererDT calls it through setupDefaultData to replace
     * whatever model a toolbar holds before drawing.
     */
    public static BaseTreeDataModelImpl getDataModel() {
        Page firstPage = new PageImpl();
        // Only the first page is given a page id; the other two are left without one.
        firstPage.setPageId("Sample page 1");
        
        // The casts reach the text and hint setters on CommonItem and the addElement method on
        // BaseTreeDataModel; on each page the header goes in before the items.
        PageHeaderImpl header1 = new PageHeaderImpl();
        ((CommonItem) header1).setText("Sample header 1");
        ((CommonItem) header1).setHintText("Sample header 1");
        ((BaseTreeDataModel) firstPage).addElement(header1);  
        
        // Five items follow the header on this page, and they are the only ones ToolbarRendererDT
        // expands, since it draws every other page as a header row alone.
        PageItemImpl item1 = new PageItemImpl();
        ((CommonItem) item1).setText("Sample data 1");
        ((CommonItem) item1).setHintText("Sample data 1");
        ((BaseTreeDataModel) firstPage).addElement(item1);
        
        PageItemImpl item2 = new PageItemImpl();
        ((CommonItem) item2).setText("Sample data 2");
        ((CommonItem) item2).setHintText("Sample data 2");
        ((BaseTreeDataModel) firstPage).addElement(item2);
        
        PageItemImpl item3 = new PageItemImpl();
        ((CommonItem) item3).setText("Sample data 3");
        ((CommonItem) item3).setHintText("Sample data 3");
        ((BaseTreeDataModel) firstPage).addElement(item3);
        
        PageItemImpl item4 = new PageItemImpl();
        ((CommonItem) item4).setText("Sample data 4");
        ((CommonItem) item4).setHintText("Sample data 4");
        ((BaseTreeDataModel) firstPage).addElement(item4);
        
        PageItemImpl item5 = new PageItemImpl();
        ((CommonItem) item5).setText("Sample data 5");
        ((CommonItem) item5).setHintText("Sample data 5");
        ((BaseTreeDataModel) firstPage).addElement(item5);
        
        // The second page repeats the pattern with one header and two items, continuing the
        // numbering at 6.
        Page secondPage = new PageImpl();
        
        PageHeaderImpl header2 = new PageHeaderImpl();
        ((CommonItem) header2).setText("Sample header 2");
        ((CommonItem) header2).setHintText("Sample header 2");
        ((BaseTreeDataModel) secondPage).addElement(header2);  
        
        PageItemImpl item6 = new PageItemImpl();
        ((CommonItem) item6).setText("Sample data 6");
        ((CommonItem) item6).setHintText("Sample data 6");
        ((BaseTreeDataModel) secondPage).addElement(item6);
        
        PageItemImpl item7 = new PageItemImpl();
        ((CommonItem) item7).setText("Sample data 7");
        ((CommonItem) item7).setHintText("Sample data 7");
        ((BaseTreeDataModel) secondPage).addElement(item7);
        
        // The third page carries items 8 to 10.
        Page thirdPage = new PageImpl();

        PageHeaderImpl header3 = new PageHeaderImpl();
        ((CommonItem) header3).setText("Sample header 3");
        ((CommonItem) header3).setHintText("Sample header 3");
        ((BaseTreeDataModel) thirdPage).addElement(header3);  
        
        PageItemImpl item8 = new PageItemImpl();
        ((CommonItem) item8).setText("Sample data 8");
        ((CommonItem) item8).setHintText("Sample data 8");
        ((BaseTreeDataModel) thirdPage).addElement(item8);
        
        PageItemImpl item9 = new PageItemImpl();
        ((CommonItem) item9).setText("Sample data 9");
        ((CommonItem) item9).setHintText("Sample data 9");
        ((BaseTreeDataModel) thirdPage).addElement(item9);
        
        PageItemImpl item10 = new PageItemImpl();
        ((CommonItem) item10).setText("Sample data 10");
        ((CommonItem) item10).setHintText("Sample data 10");
        ((BaseTreeDataModel) thirdPage).addElement(item10);
        
        // The pages are added in the order first, second, third; the renderer reads them back by
        // index and expands items only for the element at index 0.
        BaseTreeDataModelImpl result = new BaseTreeDataModelImpl();
        result.addElement((TreeEntity) firstPage);
        result.addElement((TreeEntity) secondPage);
        result.addElement((TreeEntity) thirdPage);
        return result;
    }

}
