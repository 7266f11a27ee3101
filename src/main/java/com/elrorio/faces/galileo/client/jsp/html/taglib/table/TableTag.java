/*
 * JSP tag handler for a table component of type "Table". Most setters hand the raw attribute
 * string to the inherited setAttribute under a fixed key, and the listener setters hand theirs to
 * addListener. setProperties then attaches the stored validator to the component. doEndTag
 * resolves a few attributes from managed beans and gives the table the page context, but only when
 * the instance is a FacesTable. The model and progress-bar accessors cast the current component
 * instance, so they need that instance to exist and to be a Table (or FacesTable).
 */
package com.elrorio.faces.galileo.client.jsp.html.taglib.table;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.BaseListComponentTag;
import com.elrorio.faces.galileo.components.table.FacesTable;
import com.elrorio.framework.galileo.components.base.DataModel;
import com.elrorio.framework.galileo.components.base.MetaModel;
import com.elrorio.framework.galileo.components.progressbar.ProgressBarIMSupported;
import com.elrorio.framework.galileo.components.progressbar.ProgressBarInterfaceManager;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;
import com.elrorio.galileo.client.jsp.html.base.DataModelSupported;
import com.elrorio.galileo.client.jsp.html.metamodel.MetaModelSupported;
import com.elrorio.galileo.client.jsp.html.table.TableSupported;

import javax.faces.component.EditableValueHolder;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.validator.Validator;
import javax.faces.webapp.UIComponentTag;
import javax.servlet.jsp.JspException;

/**
 * Represents custom tag for Table component
 *
 */
public class TableTag extends BaseListComponentTag implements TableSupported, DataModelSupported
        , MetaModelSupported, ProgressBarIMSupported {

    /**
     * Raw validator attribute kept until setProperties. It is either a value-reference expression
     * or a fully qualified Validator class name; null means no validator is added.
     */
    private String validator;

    public TableTag() {
        super();
    }

    public String getComponentType() {
        return "Table";
    }

    /**
     * Picks "TableRenderer" only when RendererUtils reports a web environment, and otherwise falls
     * back to "DefaultRenderer".
     */
    public String getRendererType() {
        if (RendererUtils.hasWebEnvironment()) {
            return "TableRenderer";
        } else {
            return "DefaultRenderer";
        }
    }

    public void setRowsPerPageValues( String rowsPerPageValues ) {
        setAttribute("rowsPerPageValues", rowsPerPageValues);
    }

    public void setValidator(String val) {
        validator = val;
    }

    public void setVisibleRowCount( String visibleRowCount ) {
        setAttribute("visibleRowCount", visibleRowCount);
    }

    public void setOnErrorUpdate( String onErrorUpdate ) {
        super.setOnErrorUpdate(onErrorUpdate);
    }

    public void setOnBeforeUpdate( String onBeforeUpdate) {
        super.setOnBeforeUpdate(onBeforeUpdate);
    }

    public void setOnRowEnter( String onRowEnter ) {
        super.setOnRowEnter(onRowEnter);
    }

    public void setOnRowExit( String onRowExit ) {
        super.setOnRowExit(onRowExit);
    }

    /**
     * The key is "resourceFileName", not the setter's own name, so anything that reads the
     * attribute must use that key.
     */
    public void setCustomFileName( String customFileName ) {
        setAttribute("resourceFileName", customFileName);
    }

    public void setTableSortSelectedListener( String tableSortSelectedListener ) {
        addListener(tableSortSelectedListener);
    }

    /**
     * The parameter name does not match the setter. Like every listener setter here, it passes the
     * string to addListener with no key naming the event kind.
     */
    public void setTableHdrValChangedListener( String tableSortSelectedListener ) {
        addListener(tableSortSelectedListener);
    }

    public void setTableRowsPerPageChangedListener( String tableRowsPerPageChangedListener ) {
        addListener(tableRowsPerPageChangedListener);
    }

    public void setTableAddRowListener( String tableAddRowListener ) {
        addListener(tableAddRowListener);
    }

    public void setTableDeleteRowListener( String tableDeleteRowListener ) {
        addListener(tableDeleteRowListener);
    }

    public void setTableValueChangedListener( String tableValueChangedListener ) {
        addListener(tableValueChangedListener);
    }

    public void setTableCellSelectedListener( String tableCellSelectedListener ) {
        addListener(tableCellSelectedListener);
    }

    public void setTableCellDblClickedListener( String tableCellDblClickedListener ) {
        addListener(tableCellDblClickedListener);
    }

    public void setTableNavigationSelectedListener( String tableNavigationSelectedListener ) {
        addListener(tableNavigationSelectedListener);
    }

    public void setTableRefreshListener( String tableRefreshListener ) {
        addListener(tableRefreshListener);
    }

    public void setBorder( String border ) {
        setAttribute("border", border);
    }

    public void setOnAfterUpdate( String onAfterUpdate ) {
        super.setOnAfterUpdate(onAfterUpdate);
    }

    public void setBorderColor( String borderColor ) {
        setAttribute("borderColor", borderColor);
    }

    /**
     * Unlike most keys here, this one and cellspacing are stored under lowercase names.
     */
    public void setCellPadding( String cellPadding ) {
        setAttribute("cellpadding", cellPadding);
    }

    public void setCellSpacing( String cellSpacing ) {
        setAttribute("cellspacing", cellSpacing);
    }

    public void setRowHeight( String rowHeight ) {
        setAttribute("rowHeight", rowHeight);
    }

    public void setRowSelectionScope( String rowSelectionScope ) {
        setAttribute("rowSelectionScope", rowSelectionScope);
    }

    public void setHorizontalBorderStyle( String horizontalBorderStyle ) {
        setAttribute("horizontalBorderStyle", horizontalBorderStyle);
    }

    public void setVerticalBorderStyle( String verticalBorderStyle ) {
        setAttribute("verticalBorderStyle", verticalBorderStyle);
    }

    public void setFrame( String frame ) {
        setAttribute("frame", frame);
    }

    public void setRules( String rules ) {
        setAttribute("rules", rules);
    }

    /**
     * The key is spelled "backGround" with a capital G and differs from the parameter name.
     */
    public void setBackground(String background) {
        setAttribute("backGround", background);
    }

    public void setShowHeader(String showHeader) {
        setAttribute("showHeader", showHeader);
    }

    public void setHeaderHeight( String headerHeight ) {
        setAttribute("headerHeight", headerHeight);
    }

    public void setHeaderHintText(String headerHintText) {
        setAttribute("headerHintText", headerHintText);
    }

    public void setRowSelectionAllowed(String rowSelectionAllowed) {
        setAttribute("rowSelectionAllowed", rowSelectionAllowed);
    }

    public void setRowSelectionType(String rowSelectionType) {
        setAttribute("rowSelectionType", rowSelectionType);
    }

    public void setColumnSelectionAllowed(String columnSelectionAllowed) {
        setAttribute("columnSelectionAllowed", columnSelectionAllowed);
    }

    public void setColumnSelectionType(String columnSelectionType) {
        setAttribute("columnSelectionType", columnSelectionType);
    }

    public void setAutoColumnCreationMode(String autoColumnCreationMode) {
        setAttribute("autoColumnCreationMode", autoColumnCreationMode);
    }

    public void setEditorMode(String editorMode) {
        setAttribute("editorMode", editorMode);
    }

    public void setCellAltStep(String cellAltStep) {
        setAttribute("cellAltStep", cellAltStep);
    }

    public void setCaption(String caption) {
        setAttribute("caption", caption);
    }

    public void setCaptionAlign(String captionAlign) {
        setAttribute("captionAlign", captionAlign);
    }

    public void setTableDataWriter(String tableDataWriter) {
        setAttribute("tableDataWriter", tableDataWriter);
    }

    /**
     * Uses the three-argument setAttribute with the Boolean class, unlike ajaxEnabled, which uses
     * the plain two-argument form. booleanClass is loaded on the first call and reused after that.
     */
    public void setAjaxRefreshEnabled(String ajaxRefreshEnabled) {
        setAttribute("ajaxRefreshEnabled", ajaxRefreshEnabled,
                     booleanClass == null ? (booleanClass = loadClass("java.lang.Boolean")) : booleanClass );
    }

    public void setPageSize(String pageSize) {
        setAttribute("pageSize", pageSize);
    }

    public void setNavigationBarRenderer(String navigationBarRenderer) {
        setAttribute("navigationBarRenderer", navigationBarRenderer);
    }

    public void setSingleClickSort(String singleClickSort) {
        setAttribute("singleClickSort", singleClickSort);
    }


    /**
     * The cast to FacesTable fails with ClassCastException for any other component. A validator is
     * applied only when one was given and the table implements EditableValueHolder; otherwise it
     * is ignored without error.
     */
    protected void setProperties(UIComponent component) {
        super.setProperties(component);
        FacesTable table = (FacesTable)component;
        if ( validator != null ) {
            if ( (table instanceof EditableValueHolder) ) {
                // A value reference such as "#{bean.check}" becomes a MethodBinding with
                // parameters (FacesContext, UIComponent, Object), the shape JSF validator methods
                // take, and replaces the holder's validator binding.
                if (UIComponentTag.isValueReference(validator)) {
                    // Each Class entry comes from its static cache, or is loaded once through
                    // loadClass, which throws NoClassDefFoundError if the class is missing.
                    Class[] args = new Class[]{facesContextClass == null ? (facesContextClass = loadClass("javax.faces.context.FacesContext")) : facesContextClass,
                                               uiComponentClass == null ? (uiComponentClass = loadClass("javax.faces.component.UIComponent")) : uiComponentClass,
                                               objectClass == null ? (objectClass = loadClass("java.lang.Object")) : objectClass};
                    // Needs a current FacesContext, so this only works while a faces request is
                    // being processed.
                    MethodBinding vb = FacesContext.getCurrentInstance().getApplication().createMethodBinding(validator, args);
                    (( EditableValueHolder ) table ).setValidator( vb);
                } else {
                    // Otherwise the string is taken as a class name, for example
                    // "a.b.MyValidator", created through its no-argument constructor and added. A
                    // missing class, a failed constructor or a failed Validator cast all end up as
                    // IllegalStateException. That exception carries only e.toString(), not the
                    // cause.
                    try {
                        (( EditableValueHolder ) table ).addValidator(
                                ( Validator ) Class.forName(validator).newInstance());
                    }
                    catch (Exception e) {
                        throw new IllegalStateException( e.toString() );
                    }
                }
            }
        }
    }

    /**
     * Only a FacesTable gets managed-bean attribute resolution and the page context. Any other
     * component returns EVAL_PAGE without calling super.doEndTag.
     */
    public int doEndTag() throws JspException  {
        UIComponent table = getComponentInstance();
        if (table instanceof FacesTable) {
            // These five attributes are resolved against the table itself.
            processAttributeFromManagedBean(table, "headerHintText");
            processAttributeFromManagedBean(table, "headerHeight");
            processAttributeFromManagedBean(table, "columnSelectionType");
            processAttributeFromManagedBean(table, "columnSelectionAllowed");
            processAttributeFromManagedBean(table, "showHeader");
            // cellAltStep is resolved on the table's interface manager instead, and is skipped
            // when there is none.
            if (((Table) table).getInterfaceManager() != null) {
                processAttributeFromManagedBean(((Table) table).getInterfaceManager(), "cellAltStep");
            }
            ((FacesTable) getTableComponent()).setPageContext(pageContext);
            // The page context was given to the table on the line before, so it is already set
            // when the inherited end-tag processing runs.
            return super.doEndTag();
        }
        return EVAL_PAGE;
    }

    /**
     * An unchecked cast, so a component that is not a Table throws ClassCastException. The
     * data-model and progress-bar accessors below all go through this method.
     */
    public Table getTableComponent() {
        return (Table)getComponentInstance();
    }

    public DataModel getDataModel() {
        return getTableComponent().getTableDataModel();
    }

    public void setDataModel(DataModel dataModel) {
        // Narrows the generic DataModel to the table package's DataModel. Any other kind throws
        // ClassCastException, while null passes through unchecked.
        getTableComponent().setTableDataModel((com.elrorio.framework.galileo.components.table.DataModel) dataModel);
    }

    public MetaModel getMetaModel() {
        return ((Table)getComponentInstance()).getMetaModel();
    }

    public void setMetaModel(MetaModel metaModel) {
        // Unlike setDataModel, a null meta model is rejected before it reaches the component.
        if (metaModel == null) {
            throw new IllegalArgumentException("Meta model is null");
        }

        ((Table)getComponentInstance()).setMetaModel( metaModel );
    }

    /**
     * Both progress-bar accessors also need the component to be a FacesTable, not just a Table.
     */
    public void setProgressBarInterfaceManager(ProgressBarInterfaceManager man) {
        ((FacesTable) getTableComponent()).setProgressBarInterfaceManager(man);
    }

    public ProgressBarInterfaceManager getProgressBarInterfaceManager() {
        return ((FacesTable) getTableComponent()).getProgressBarInterfaceManager();
    }

    public void setUserOnContextMenu(String userOnContextMenu) {
        setAttribute("userOnContextMenu", userOnContextMenu);
    }

    public void setAjaxEnabled(String ajaxEnabled) {
        setAttribute("ajaxEnabled", ajaxEnabled);
    }

    public void setAjaxListener(String ajaxListener) {
        setAttribute("ajaxListener", ajaxListener);
    }

    public void setAjaxClientHandler(String ajaxClientHandler) {
        setAttribute("ajaxClientHandler", ajaxClientHandler);
    }

    public void setAjaxTargetElement(String ajaxTargetElement) {
        setAttribute("ajaxTargetElement", ajaxTargetElement);
    }

    public void setDragEnabled(String dragEnabled) {
        setAttribute("dragEnabled", dragEnabled);
    }

    public void setDropEnabled(String dropEnabled) {
        setAttribute("dropEnabled", dropEnabled);
    }

    public void setUserFunctionOnDrop(String userFunctionOnDrop) {
        setAttribute("userFunctionOnDrop", userFunctionOnDrop);
    }

    public void setOnDropListener(String onDropListener) {
        setAttribute("onDropListener", onDropListener);
    }

    /**
     * Sets drag and drop strategy.
     *
     * @param dnDStrategy drag and drop strategy
     */
    public void setDnDStrategy(String dnDStrategy) {
        setAttribute("dnDStrategy", dnDStrategy);
    }

    /**
     * Converts ClassNotFoundException into NoClassDefFoundError and keeps only its message. The
     * static caches below use this method to fill themselves on first use.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * These caches are shared by all TableTag instances and filled check-then-assign without
     * locking. A race on first use only repeats Class.forName, which returns the same Class for
     * the same loader.
     */
    static Class booleanClass;
    static Class facesContextClass;
    static Class uiComponentClass;
    static Class objectClass;
}
