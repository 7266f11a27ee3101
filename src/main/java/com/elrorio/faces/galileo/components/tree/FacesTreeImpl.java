/*
 * Wraps a framework Tree (a TreeImpl created in the constructor and held in the inherited
 * component field) as a JSF component. Nearly every property accessor forwards to one of three
 * places: the Tree itself, the Tree's interface manager for visual settings, or a properties
 * storage keyed by string names for drag-and-drop and ajax settings. During a request,
 * processDecodes turns the posted action into a queued tree event and sets handleNavigation.
 * processUpdates then applies the posted selection, and handleNavigationActions uses the selected
 * item's navigation action. The drag-and-drop methods copy and remove entries between tree data
 * models by selection-path strings, where "0" is the root path.
 */
package com.elrorio.faces.galileo.components.tree;

import com.elrorio.faces.galileo.components.base.FacesAbstractHierarchicalComponent;
import com.elrorio.faces.galileo.components.base.FacesPropertiesStorageImpl;
import com.elrorio.faces.galileo.events.tree.TreeBranchClosedEvent;
import com.elrorio.faces.galileo.events.tree.TreeBranchOpenedEvent;
import com.elrorio.faces.galileo.events.tree.TreeBranchSelectedEvent;
import com.elrorio.faces.galileo.events.tree.TreeLeafSelectedEvent;
import com.elrorio.faces.galileo.support.FacesUtil;
import com.elrorio.faces.galileo.support.ajax.event.AjaxEventListener;
import com.elrorio.faces.galileo.support.draganddrop.DnDMetaData;
import com.elrorio.faces.galileo.support.draganddrop.event.OnDropEvent;
import com.elrorio.faces.galileo.support.draganddrop.event.OnDropEventListener;
import com.elrorio.faces.galileo.support.draganddrop.strategy.DnDStrategy;
import com.elrorio.framework.galileo.components.base.ComponentBase;
import com.elrorio.framework.galileo.components.base.HierarchicalComponent;
import com.elrorio.framework.galileo.components.progressbar.ProgressBar;
import com.elrorio.framework.galileo.components.progressbar.ProgressBarInterfaceManager;
import com.elrorio.framework.galileo.components.tree.Tree;
import com.elrorio.framework.galileo.components.tree.TreeCss;
import com.elrorio.framework.galileo.components.tree.TreeIMSupported;
import com.elrorio.framework.galileo.components.tree.TreeImpl;
import com.elrorio.framework.galileo.components.tree.TreeInterfaceManager;
import com.elrorio.framework.galileo.components.tree.TreeItem;
import com.elrorio.framework.galileo.components.tree.TreeItemBase;
import com.elrorio.framework.galileo.components.tree.TreeItemCss;
import com.elrorio.framework.galileo.components.tree.TreeItemImpl;
import com.elrorio.framework.galileo.components.treemodel.TreeEntity;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;

import java.util.ArrayList;

import javax.faces.context.FacesContext;
import javax.faces.event.FacesEvent;
import javax.faces.event.PhaseId;

/**
 * @see FacesTree
 *
 */
public class FacesTreeImpl extends FacesAbstractHierarchicalComponent implements FacesTree {

    /**
     * Holds the exact string last passed to setTreeLazyLoadingListener. getTreeLazyLoadingListener
     * returns this copy, not the value kept on the Tree.
     */
    private String treeLazyLoadingListener;
    /**
     * Only stored and returned by its accessor pair; no other method in this class reads it.
     */
    private ProgressBarInterfaceManager progressBarInterfaceManager;

    // Listener classes, loaded lazily on first use.
    static Class treeBranchOpenedListenerClass;
    /**
     * Shared by every instance of this class. Each stays null until checkListeners first needs it,
     * and after that loadClass is not called again for it.
     */
    static Class treeBranchClosedListenerClass;
    static Class treeBranchSelectedListenerClass;
    static Class treeLeafSelectedListenerClass;

    /**
     * Checks listeners and set according flags.
     */
    protected void checkListeners() {
        // Each of the four blocks resolves a listener type through its cached Class, asks
        // getFacesListeners how many listeners of that type are registered, and mirrors "at least
        // one" into the Tree's matching boolean flag. For example, one registered
        // TreeBranchOpenedListener gives an array of length 1, so the flag becomes true. Because
        // the else branch writes false, calling this again after all such listeners are removed
        // clears the flag.
        if ( getFacesListeners( treeBranchOpenedListenerClass == null ? 
        		(treeBranchOpenedListenerClass = loadClass( "com.elrorio.faces.galileo.listeners.tree.TreeBranchOpenedListener" )) : treeBranchOpenedListenerClass ).length > 0 ){
            setTreeBranchOpenedListener( true );
        }
        else{
            setTreeBranchOpenedListener( false );
        }

        // Same pattern as above for branch-closed listeners; the flag is recomputed on every call
        // and is never just left as it was.
        if ( getFacesListeners( treeBranchClosedListenerClass == null ? 
        		(treeBranchClosedListenerClass = loadClass( "com.elrorio.faces.galileo.listeners.tree.TreeBranchClosedListener" )) : treeBranchClosedListenerClass ).length > 0 ){
            setTreeBranchClosedListener( true );
        }
        else{
            setTreeBranchClosedListener( false );
        }

        // Same pattern for branch-selected listeners.
        if ( getFacesListeners( treeBranchSelectedListenerClass == null ? 
        		(treeBranchSelectedListenerClass = loadClass( "com.elrorio.faces.galileo.listeners.tree.TreeBranchSelectedListener" )) : treeBranchSelectedListenerClass ).length > 0 ){
            setTreeBranchSelectedListener( true );
        }
        else{
            setTreeBranchSelectedListener( false );
        }

        // Same pattern for leaf-selected listeners.
        if ( getFacesListeners( treeLeafSelectedListenerClass == null ? 
        		(treeLeafSelectedListenerClass = loadClass( "com.elrorio.faces.galileo.listeners.tree.TreeLeafSelectedListener" )) : treeLeafSelectedListenerClass ).length > 0 ){
            setTreeLeafSelectedListener( true );
        }
        else{
            setTreeLeafSelectedListener( false );
        }
    }

    /**
     * Casts the inherited component field, which the constructor fills with a TreeImpl. The other
     * casts in this class (TreeIMSupported, ComponentBase, TreeCss, TreeItemCss) also depend on
     * that same wrapped object being of those types, or they throw ClassCastException.
     */
    private Tree getComponent(){
        return (Tree)component;
    }

    /**
     * JSF combines the family with the renderer type set in the constructor to look up the
     * renderer, so this string must match the family the renderer is registered under.
     */
    public String getFamily(){
    	return "WebGalileoTree";
    }
    /**
     * Default constructor.
     */
    public FacesTreeImpl() {
        // The new TreeImpl becomes the wrapped component. Right after that, its properties storage
        // is replaced with one bound to this JSF component, before any property is set on it.
        super( new TreeImpl() );
        ((ComponentBase)getComponent()).setPropertiesStorage(new FacesPropertiesStorageImpl(this));
        // The renderer type is set only when RendererUtils reports a web environment; otherwise it
        // stays at whatever default the superclass leaves.
        if(RendererUtils.hasWebEnvironment())
        	setRendererType("TreeRenderer");
    }

    /**
     * Gives the ajax progress settings their defaults: the indicator is shown and the title is
     * "Please wait...". Both are written to the properties storage, so the two setters can
     * overwrite them later.
     */
    protected void init() {
        setAjaxProgressShow(true);
        setAjaxProgressTitle("Please wait...");
    }
    
    // -- Tree interface: ---------------------------------------------------
    
    public void setTreeInterfaceManager( TreeInterfaceManager aInterfaceManager ) {
        ((TreeIMSupported)getComponent()).setTreeInterfaceManager( aInterfaceManager );
    }

    /**
     * The style accessors below fetch the manager on every call and do not cache it, so after
     * setTreeInterfaceManager they read and write the new manager's values.
     */
    public TreeInterfaceManager getTreeInterfaceManager() {
        return( ((TreeIMSupported)getComponent()).getTreeInterfaceManager() );
    }

    /**
     * The item-select trigger pair is kept on the Tree itself, not on its interface manager.
     */
    public String getServerSideOnAfterItemSelectTrigger(){
        return( getComponent().getServerSideOnAfterItemSelectTrigger() );
    }

    public void setServerSideOnAfterItemSelectTrigger( String aServerSideOnAfterItemSelectTrigger ){
        getComponent().setServerSideOnAfterItemSelectTrigger( aServerSideOnAfterItemSelectTrigger );
    }

    public String getServerSideOnBeforeItemSelectTrigger(){
        return( getComponent().getServerSideOnBeforeItemSelectTrigger() );
    }

    public void setServerSideOnBeforeItemSelectTrigger( String aServerSideOnBeforeItemSelectTrigger ){
        getComponent().setServerSideOnBeforeItemSelectTrigger( aServerSideOnBeforeItemSelectTrigger );
    }

    /**
     * Returns whatever list the Tree hands back, with no copy made here.
     */
    public ArrayList getModifiedPropertiesList() {
        return( getComponent().getModifiedPropertiesList() );
    }

    /**
     * getVarName/setVarName and getJsVarName/setJsVarName read and write the same ComponentBase
     * value, so a value set through either pair is visible through the other.
     */
    public String getVarName() {
        return( ((ComponentBase)getComponent()).getVarName() );
    }

    public void setVarName( String aJsVarName ) {
        ((ComponentBase)getComponent()).setVarName( aJsVarName );
    }

    /**
     * From here on, each get/set pair that goes through getTreeInterfaceManager stores nothing in
     * this class; the manager owns the value.
     */
    public String getBgColorHilite(){
        return( ((TreeIMSupported)getComponent()).getTreeInterfaceManager().getBgColorHilite() );
    }

    public void setBgColorHilite( String aBgColorHilite ){
        ((TreeIMSupported)getComponent()).getTreeInterfaceManager().setBgColorHilite( aBgColorHilite );
    }

    public String getBgColor(){
        return( ((TreeIMSupported)getComponent()).getTreeInterfaceManager().getBgColor() );
    }

    public void setBgColor( String aBgColor ){
        ((TreeIMSupported)getComponent()).getTreeInterfaceManager().setBgColor( aBgColor );
    }

    /**
     * Returned as a String even though setFontSize also accepts an int; how the int overload is
     * converted is up to the manager.
     */
    public String getFontSize(){
        return( ((TreeIMSupported)getComponent()).getTreeInterfaceManager().getFontSize() );
    }

    public void setFontSize( String aFontSize ){
        ((TreeIMSupported)getComponent()).getTreeInterfaceManager().setFontSize( aFontSize );
    }

    /**
     * int overload of the setter above; both overloads forward to the same manager property.
     */
    public void setFontSize( int aFontSize ){
        ((TreeIMSupported)getComponent()).getTreeInterfaceManager().setFontSize( aFontSize );
    }

    public String getFontWeight(){
        return( ((TreeIMSupported)getComponent()).getTreeInterfaceManager().getFontWeight() );
    }

    public void setFontWeight( String aFontWeight ){
        ((TreeIMSupported)getComponent()).getTreeInterfaceManager().setFontWeight( aFontWeight );
    }

    public String getFontStyle(){
        return( ((TreeIMSupported)getComponent()).getTreeInterfaceManager().getFontStyle() );
    }

    public void setFontStyle( String aFontStyle ){
        ((TreeIMSupported)getComponent()).getTreeInterfaceManager().setFontStyle( aFontStyle );
    }

    public String getFontFamily(){
        return( ((TreeIMSupported)getComponent()).getTreeInterfaceManager().getFontFamily() );
    }

    public void setFontFamily( String aFontFamily ){
        ((TreeIMSupported)getComponent()).getTreeInterfaceManager().setFontFamily( aFontFamily );
    }

    public String getFontColorHilite(){
        return( ((TreeIMSupported)getComponent()).getTreeInterfaceManager().getFontColorHilite() );
    }

    public void setFontColorHilite( String aFontColorHilite ){
        ((TreeIMSupported)getComponent()).getTreeInterfaceManager().setFontColorHilite( aFontColorHilite );
    }

    public String getFontColor(){
        return( ((TreeIMSupported)getComponent()).getTreeInterfaceManager().getFontColor() );
    }

    public void setFontColor( String aFontColor ){
        ((TreeIMSupported)getComponent()).getTreeInterfaceManager().setFontColor( aFontColor );
    }

    /**
     * The node image setters pass the string on unchanged to the manager; nothing here checks the
     * path.
     */
    public String getItemNodeImage(){
        return( ((TreeIMSupported)getComponent()).getTreeInterfaceManager().getItemNodeImage() );
    }

    public void setItemNodeImage( String aItemNodeImage ){
        ((TreeIMSupported)getComponent()).getTreeInterfaceManager().setItemNodeImage( aItemNodeImage );
    }

    public String getItemTopNodeImage(){
        return( ((TreeIMSupported)getComponent()).getTreeInterfaceManager().getItemTopNodeImage() );
    }

    public void setItemTopNodeImage( String aItemTopNodeImage ){
        ((TreeIMSupported)getComponent()).getTreeInterfaceManager().setItemTopNodeImage( aItemTopNodeImage );
    }

    public String getItemLastNodeImage(){
        return( ((TreeIMSupported)getComponent()).getTreeInterfaceManager().getItemLastNodeImage() );
    }

    public void setItemLastNodeImage( String aItemLastNodeImage ){
        ((TreeIMSupported)getComponent()).getTreeInterfaceManager().setItemLastNodeImage( aItemLastNodeImage );
    }

    public String getVerticalLineImage(){
        return( ((TreeIMSupported)getComponent()).getTreeInterfaceManager().getVerticalLineImage() );
    }

    public void setVerticalLineImage( String aVerticalLineImage ){
        ((TreeIMSupported)getComponent()).getTreeInterfaceManager().setVerticalLineImage( aVerticalLineImage );
    }

    public String getFolderClosedNodeImage(){
        return( ((TreeIMSupported)getComponent()).getTreeInterfaceManager().getFolderClosedNodeImage() );
    }

    public void setFolderClosedNodeImage( String aFolderClosedNodeImage ){
        ((TreeIMSupported)getComponent()).getTreeInterfaceManager().setFolderClosedNodeImage( aFolderClosedNodeImage );
    }

    public String getFolderClosedTopNodeImage() {
        return(((TreeIMSupported)getComponent()).getTreeInterfaceManager().getFolderClosedTopNodeImage());
    }
    
    public void setFolderClosedTopNodeImage( String aFolderClosedTopNodeImage ){
        ((TreeIMSupported)getComponent()).getTreeInterfaceManager().setFolderClosedTopNodeImage( aFolderClosedTopNodeImage );
    }

    public void setBlankImage( String value ) {
        ((TreeIMSupported)getComponent()).getTreeInterfaceManager().setBlankImage( value );
    }

    public String getBlankImage() {
        return( ((TreeIMSupported)getComponent()).getTreeInterfaceManager().getBlankImage() );
    }

    public String getFolderClosedLastNodeImage(){
        return( ((TreeIMSupported)getComponent()).getTreeInterfaceManager().getFolderClosedLastNodeImage() );
    }

    public void setFolderClosedLastNodeImage( String aFolderClosedLastNodeImage ){
        ((TreeIMSupported)getComponent()).getTreeInterfaceManager().setFolderClosedLastNodeImage( aFolderClosedLastNodeImage );
    }

    public String getFolderOpenedNodeImage(){
        return( ((TreeIMSupported)getComponent()).getTreeInterfaceManager().getFolderOpenedNodeImage() );
    }

    public void setFolderOpenedNodeImage( String aFolderOpenedNodeImage ){
        ((TreeIMSupported)getComponent()).getTreeInterfaceManager().setFolderOpenedNodeImage( aFolderOpenedNodeImage );
    }

    public String getFolderOpenedTopNodeImage(){
        return( ((TreeIMSupported)getComponent()).getTreeInterfaceManager().getFolderOpenedTopNodeImage() );
    }

    public void setFolderOpenedTopNodeImage( String aFolderOpenedTopNodeImage ){
        ((TreeIMSupported)getComponent()).getTreeInterfaceManager().setFolderOpenedTopNodeImage( aFolderOpenedTopNodeImage );
    }

    public String getFolderOpenedLastNodeImage() {
        return( ((TreeIMSupported)getComponent()).getTreeInterfaceManager().getFolderOpenedLastNodeImage() );
    }

    public void setFolderOpenedLastNodeImage( String aFolderOpenedLastNodeImage ){
        ((TreeIMSupported)getComponent()).getTreeInterfaceManager().setFolderOpenedLastNodeImage( aFolderOpenedLastNodeImage );
    }

    /**
     * Node image size, like image size further down, has String and int setter overloads but only
     * a String getter.
     */
    public String getNodeImageHeight(){
        return( ((TreeIMSupported)getComponent()).getTreeInterfaceManager().getNodeImageHeight() );
    }

    public void setNodeImageHeight( String aNodeImageHeight ) {
        ((TreeIMSupported)getComponent()).getTreeInterfaceManager().setNodeImageHeight( aNodeImageHeight );
    }

    public void setNodeImageHeight( int aNodeImageHeight ) {
        ((TreeIMSupported)getComponent()).getTreeInterfaceManager().setNodeImageHeight( aNodeImageHeight );
    }

    public String getNodeImageWidth(){
        return( ((TreeIMSupported)getComponent()).getTreeInterfaceManager().getNodeImageWidth() );
    }

    public void setNodeImageWidth( String aNodeImageWidth ){
        ((TreeIMSupported)getComponent()).getTreeInterfaceManager().setNodeImageWidth( aNodeImageWidth );
    }

    public void setNodeImageWidth( int aNodeImageWidth ) {
        ((TreeIMSupported)getComponent()).getTreeInterfaceManager().setNodeImageWidth( aNodeImageWidth );
    }
    /**
     * Same String/int setter arrangement as the node image sizes above.
     */
    public String getImageHeight(){
        return( ((TreeIMSupported)getComponent()).getTreeInterfaceManager().getImageHeight() );
    }

    public void setImageHeight( String aImageHeight ) {
        ((TreeIMSupported)getComponent()).getTreeInterfaceManager().setImageHeight( aImageHeight );
    }

    public void setImageHeight( int aImageHeight ) {
        ((TreeIMSupported)getComponent()).getTreeInterfaceManager().setImageHeight( aImageHeight );
    }

    public String getImageWidth() {
        return( ((TreeIMSupported)getComponent()).getTreeInterfaceManager().getImageWidth() );
    }

    public void setImageWidth( String aImageWidth ){
        ((TreeIMSupported)getComponent()).getTreeInterfaceManager().setImageWidth( aImageWidth );
    }

    public void setImageWidth( int aImageWidth ) {
        ((TreeIMSupported)getComponent()).getTreeInterfaceManager().setImageWidth( aImageWidth );
    }

    /**
     * The user callback strings below are kept on the Tree and passed on as given.
     */
    public String getUserOnItemSelect() {
        return( getComponent().getUserOnItemSelect() );
    }

    public void setUserOnItemSelect( String aUserOnItemSelect ) {
        getComponent().setUserOnItemSelect( aUserOnItemSelect );
    }

    public String getUserOnClearSelection() {
        return( getComponent().getUserOnClearSelection() );
    }

    public void setUserOnClearSelection( String aUserOnClearSelection ) {
        getComponent().setUserOnClearSelection( aUserOnClearSelection );
    }

    public String getUserAddToFolder() {
        return( getComponent().getUserAddToFolder() );
    }

    public void setUserAddToFolder( String aUserAddToFolder ) {
        getComponent().setUserAddToFolder( aUserAddToFolder );
    }

    /**
     * getUseLazyLoad and isUseLazyLoad return the same Tree value, so either bean naming style can
     * read it.
     */
    public boolean getUseLazyLoad() {
        return( getComponent().getUseLazyLoad() );
    }

    public boolean isUseLazyLoad(){
        return( getUseLazyLoad() );
    }

    /**
     * The String overload forwards the raw text. Parsing it into a boolean is left to the Tree,
     * unlike setDblClickAction, which parses here.
     */
    public void setUseLazyLoad( String aUseLazyLoad ){
        getComponent().setUseLazyLoad( aUseLazyLoad );
    }

    public void setUseLazyLoad( boolean aUseLazyLoad ){
        getComponent().setUseLazyLoad( aUseLazyLoad );
    }

    /**
     * Lazy-load level is kept as a String on the Tree with no range check in this class.
     */
    public String getLazyLoadLevel() {
        return( getComponent().getLazyLoadLevel() );
    }

    public void setLazyLoadLevel( String aLazyLoadLevel ){
        getComponent().setLazyLoadLevel( aLazyLoadLevel );
    }

    public String getNodeStatusText() {
        return( getComponent().getNodeStatusText() );
    }

    public void setNodeStatusText( String aNodeStatusText ){
        getComponent().setNodeStatusText( aNodeStatusText );
    }

    public String getWhenLoadingText() {
        return( getComponent().getWhenLoadingText() );
    }

    public void setWhenLoadingText( String aWhenLoadingText ) {
        getComponent().setWhenLoadingText( aWhenLoadingText );
    }

    /**
     * Same getX/isX aliasing as the lazy-load flag; both read the Tree.
     */
    public boolean getAdvancedSelection() {
        return( getComponent().getAdvancedSelection() );
    }

    public boolean isAdvancedSelection() {
        return( getAdvancedSelection() );
    }

    public void setAdvancedSelection( String aAdvancedSelection ){
        getComponent().setAdvancedSelection( aAdvancedSelection );
    }

    public void setAdvancedSelection( boolean aAdvancedSelection ){
        getComponent().setAdvancedSelection( aAdvancedSelection );
    }

    /**
     * Root-open state lives on the interface manager, not on the Tree; the is-form delegates to
     * the get-form.
     */
    public boolean getRootNodeOpened(){
        return( ((TreeIMSupported)getComponent()).getTreeInterfaceManager().getRootNodeOpened() );
    }

    public boolean isRootNodeOpened(){
        return( getRootNodeOpened() );
    }

    public void setRootNodeOpened( String aRootNodeOpened ){
        ((TreeIMSupported)getComponent()).getTreeInterfaceManager().setRootNodeOpened( aRootNodeOpened );
    }

    public void setRootNodeOpened( boolean aRootNodeOpened ){
        ((TreeIMSupported)getComponent()).getTreeInterfaceManager().setRootNodeOpened( aRootNodeOpened );
    }

    public boolean getRootNodeVisible() {
        return( ((TreeIMSupported)getComponent()).getTreeInterfaceManager().getRootNodeVisible() );
    }

    public boolean isRootNodeVisible() {
        return( getRootNodeVisible() );
    }

    public void setRootNodeVisible( String aRootNodeVisible ){
        ((TreeIMSupported)getComponent()).getTreeInterfaceManager().setRootNodeVisible( aRootNodeVisible );
    }

    public void setRootNodeVisible( boolean aRootNodeVisible ){
        ((TreeIMSupported)getComponent()).getTreeInterfaceManager().setRootNodeVisible( aRootNodeVisible );
    }

    /**
     * Expanded-all state lives on the interface manager; isAllNodesExpanded just delegates here.
     */
    public boolean getAllNodesExpanded(){
        return( ((TreeIMSupported)getComponent()).getTreeInterfaceManager().getAllNodesExpanded() );
    }

    /**
     * Reads the Tree's isDblClickAction; isDblClickAction below is an alias of this getter.
     */
    public boolean getDblClickAction() {
        return getComponent().isDblClickAction();
    }
    
    public boolean isAllNodesExpanded() {
        return( getAllNodesExpanded() );
    }
    
    public boolean isDblClickAction() {
        return getDblClickAction();
    }
    
    /**
     * Parsed here with Boolean.valueOf, which gives true only for "true" in any letter case. So
     * "TRUE" gives true, while "yes", "1" or null give false.
     */
    public void setDblClickAction( String dblClickAction ) {
        getComponent().setDblClickAction( Boolean.valueOf( dblClickAction ) );
    }
    
    public void setDblClickAction( boolean dblClickAction ) {
        getComponent().setDblClickAction( dblClickAction );
    }
    
    public void setAllNodesExpanded( String aAllNodesExpanded ){
        ((TreeIMSupported)getComponent()).getTreeInterfaceManager().setAllNodesExpanded( aAllNodesExpanded );
    }

    public void setAllNodesExpanded( boolean aAllNodesExpanded ){
        ((TreeIMSupported)getComponent()).getTreeInterfaceManager().setAllNodesExpanded( aAllNodesExpanded );
    }

    /**
     * Icon suppression is a manager setting; the String and boolean setters both forward to it.
     */
    public boolean getNoTreeIcons(){
        return( ((TreeIMSupported)getComponent()).getTreeInterfaceManager().getNoTreeIcons() );
    }

    public boolean isNoTreeIcons(){
        return( getNoTreeIcons() );
    }

    public void setNoTreeIcons( String aNoTreeIcons ){
        ((TreeIMSupported)getComponent()).getTreeInterfaceManager().setNoTreeIcons( aNoTreeIcons );
    }

    public void setNoTreeIcons( boolean aNoTreeIcons ){
        ((TreeIMSupported)getComponent()).getTreeInterfaceManager().setNoTreeIcons( aNoTreeIcons );
    }

    /**
     * Multiple-open state is kept on the Tree; the String setter passes the text through unparsed.
     */
    public boolean getMultipleOpenedBranches() {
        return( getComponent().getMultipleOpenedBranches() );
    }

    public boolean isMultipleOpenedBranches() {
        return( getMultipleOpenedBranches() );
    }

    public void setMultipleOpenedBranches( String aMultipleOpenedBranches ){
        getComponent().setMultipleOpenedBranches( aMultipleOpenedBranches );
    }

    public void setMultipleOpenedBranches( boolean aMultipleOpenedBranches ){
        getComponent().setMultipleOpenedBranches( aMultipleOpenedBranches );
    }
    /**
     * Visibility flag on the manager with the same get/is aliasing.
     */
    public boolean getNodesVisibility(){
        return( ((TreeIMSupported)getComponent()).getTreeInterfaceManager().getNodesVisibility() );
    }

    public boolean isNodesVisibility(){
        return( getNodesVisibility() );
    }

    public void setNodesVisibility( String aNodesVisibility ){
        ((TreeIMSupported)getComponent()).getTreeInterfaceManager().setNodesVisibility( aNodesVisibility );
    }

    public void setNodesVisibility( boolean aNodesVisibility ){
        ((TreeIMSupported)getComponent()).getTreeInterfaceManager().setNodesVisibility( aNodesVisibility );
    }

    /**
     * The status mode and the header/footer strings below are stored on the Tree as given.
     */
    public String getStatusMode() {
        return( getComponent().getStatusMode() );
    }

    public void setStatusMode( String aStatusMode ){
        getComponent().setStatusMode( aStatusMode );
    }

    public String getHeader() {
        return( getComponent().getHeader() );
    }

    public void setHeader( String aHeader ) {
        getComponent().setHeader( aHeader );
    }

    public String getFooter() {
        return( getComponent().getFooter() );
    }

    public void setFooter( String aFooter ) {
        getComponent().setFooter( aFooter );
    }

    /**
     * The mouse-over expand setting and its timeout are both Strings passed on unchanged.
     */
    public String getOnMouseOverExpandCollapse(){
        return( getComponent().getOnMouseOverExpandCollapse() );
    }

    public void setOnMouseOverExpandCollapse( String aOnMouseOverExpandCollapse ){
        getComponent().setOnMouseOverExpandCollapse( aOnMouseOverExpandCollapse );
    }

    public String getOnMouseOverExpandCollapseTimeout() {
        return( getComponent().getOnMouseOverExpandCollapseTimeout() );
    }

    public void setOnMouseOverExpandCollapseTimeout( String aOnMouseOverExpandCollapseTimeout ){
        getComponent().setOnMouseOverExpandCollapseTimeout( aOnMouseOverExpandCollapseTimeout );
    }

    /**
     * Text wrapping is a manager setting.
     */
    public boolean getTextWrap() {
        return( ((TreeIMSupported)getComponent()).getTreeInterfaceManager().getTextWrap() );
    }

    public boolean isTextWrap() {
        return( getTextWrap() );
    }

    public void setTextWrap( String aTextWrap ) {
        ((TreeIMSupported)getComponent()).getTreeInterfaceManager().setTextWrap( aTextWrap );
    }

    public void setTextWrap( boolean aTextWrap ) {
        ((TreeIMSupported)getComponent()).getTreeInterfaceManager().setTextWrap( aTextWrap );
    }

    /**
     * Frameless flag on the Tree with boolean and String setter overloads.
     */
    public boolean getFrameless(){
        return( getComponent().getFrameless() );
    }

    public boolean isFrameless(){
        return( getFrameless() );
    }

    public void setFrameless( boolean aFrameless ){
        getComponent().setFrameless( aFrameless );
    }

    public void setFrameless( String aFrameless ){
        getComponent().setFrameless( aFrameless );
    }

    /**
     * Height and container background are plain Strings on the Tree.
     */
    public String getTreeHeight() {
        return( getComponent().getTreeHeight() );
    }

    public void setTreeHeight( String aTreeHeight ){
        getComponent().setTreeHeight( aTreeHeight );
    }

    public String getContainerBg() {
        return( getComponent().getContainerBg() );
    }

    public void setContainerBg( String aContainerBg ) {
        getComponent().setContainerBg( aContainerBg );
    }

    /**
     * Mixed status flag on the Tree, with the same overload pattern.
     */
    public boolean getMixedStatusMode() {
        return( getComponent().getMixedStatusMode() );
    }

    public boolean isMixedStatusMode() {
        return( getMixedStatusMode() );
    }

    public void setMixedStatusMode( boolean aMixedStatusMode ){
        getComponent().setMixedStatusMode( aMixedStatusMode );
    }

    public void setMixedStatusMode( String aMixedStatusMode ){
        getComponent().setMixedStatusMode( aMixedStatusMode );
    }

    /**
     * The root image flag and the opened/closed root images below are all manager settings.
     */
    public boolean getRootNodeImagePresent() {
        return( ((TreeIMSupported)getComponent()).getTreeInterfaceManager().getRootNodeImagePresent() );
    }

    public boolean isRootNodeImagePresent() {
        return( getRootNodeImagePresent() );
    }

    public void setRootNodeImagePresent( String aRootNodeImagePresent ) {
        ((TreeIMSupported)getComponent()).getTreeInterfaceManager().setRootNodeImagePresent( aRootNodeImagePresent );
    }

    public void setRootNodeImagePresent( boolean aRootNodeImagePresent ) {
        ((TreeIMSupported)getComponent()).getTreeInterfaceManager().setRootNodeImagePresent( aRootNodeImagePresent );
    }

    public String getRootNodeOpenedImage() {
        return( ((TreeIMSupported)getComponent()).getTreeInterfaceManager().getRootNodeOpenedImage() );
    }

    public void setRootNodeOpenedImage( String aRootNodeOpenedImage ) {
        ((TreeIMSupported)getComponent()).getTreeInterfaceManager().setRootNodeOpenedImage( aRootNodeOpenedImage );
    }

    public String getRootNodeClosedImage(){
        return( ((TreeIMSupported)getComponent()).getTreeInterfaceManager().getRootNodeClosedImage() );
    }

    public void setRootNodeClosedImage( String aRootNodeClosedImage ) {
        ((TreeIMSupported)getComponent()).getTreeInterfaceManager().setRootNodeClosedImage( aRootNodeClosedImage );
    }

    /**
     * Besides its own accessors, this flag also backs isAjaxEnabled and setAjaxEnabled, so
     * changing either one changes the other.
     */
    public boolean getUseServerSideLazyLoad(){
        return( getComponent().getUseServerSideLazyLoad() );
    }

    public boolean isUseServerSideLazyLoad(){
        return( getUseServerSideLazyLoad() );
    }

    public void setUseServerSideLazyLoad( boolean aUseServerSideLazyLoad ) {
        getComponent().setUseServerSideLazyLoad( aUseServerSideLazyLoad );
    }

    public void setUseServerSideLazyLoad( String aUseServerSideLazyLoad ) {
        getComponent().setUseServerSideLazyLoad( aUseServerSideLazyLoad );
    }

    /**
     * The timeouts are Strings on the Tree; no unit or range is enforced here.
     */
    public String getLazyLoadTimeout() {
        return( getComponent().getLazyLoadTimeout() );
    }

    public void setLazyLoadTimeout( String aLazyLoadTimeout ) {
        getComponent().setLazyLoadTimeout( aLazyLoadTimeout );
    }

    public String getLazyLoadHideTimeout(){
        return( getComponent().getLazyLoadHideTimeout() );
    }

    public void setLazyLoadHideTimeout( String aLazyLoadHideTimeout ){
        getComponent().setLazyLoadHideTimeout( aLazyLoadHideTimeout );
    }

    /**
     * Image scaling is a manager setting.
     */
    public boolean getUseImageScaling(){
        return( ((TreeIMSupported)getComponent()).getTreeInterfaceManager().getUseImageScaling() );
    }

    public boolean isUseImageScaling(){
        return( getUseImageScaling() );
    }

    public void setUseImageScaling( String aUseImageScaling ) {
        ((TreeIMSupported)getComponent()).getTreeInterfaceManager().setUseImageScaling( aUseImageScaling );
    }

    public void setUseImageScaling( boolean aUseImageScaling ){
        ((TreeIMSupported)getComponent()).getTreeInterfaceManager().setUseImageScaling( aUseImageScaling );
    }

    // -- Tree listeners: ---------------------------------------------------

    public void setTreeBranchSelectedListener( boolean value ){
        // These four flags are the ones checkListeners writes. Any value set directly is
        // overwritten the next time checkListeners runs, because it always writes true or false.
        getComponent().setTreeBranchSelectedListener( value );
    }

    public void setTreeBranchOpenedListener( boolean value ){
        getComponent().setTreeBranchOpenedListener( value );
    }

    public void setTreeBranchClosedListener( boolean value ){
        getComponent().setTreeBranchClosedListener( value );
    }

    public void setTreeLeafSelectedListener( boolean value ){
        getComponent().setTreeLeafSelectedListener( value );
    }

    /**
     * The is-form reads the Tree; the get-form below only delegates to it, and the same holds for
     * the three pairs that follow.
     */
    public boolean isTreeLeafSelectedListener(){
        return( getComponent().isTreeLeafSelectedListener() );
    }

    public boolean getTreeLeafSelectedListener() {
        return( isTreeLeafSelectedListener() );
    }

    public boolean isTreeBranchSelectedListener() {
        return( getComponent().isTreeBranchSelectedListener() );
    }

    public boolean getTreeBranchSelectedListener() {
        return( isTreeBranchSelectedListener() );
    }

    public boolean isTreeBranchOpenedListener() {
        return( getComponent().isTreeBranchOpenedListener() );
    }

    public boolean getTreeBranchOpenedListener() {
        return( isTreeBranchOpenedListener() );
    }

    public boolean isTreeBranchClosedListener() {
        return( getComponent().isTreeBranchClosedListener() );
    }

    public boolean getTreeBranchClosedListener() {
        return( isTreeBranchClosedListener() );
    }


    /**
     * Reaches the selection through HierarchicalComponent. The result can be null, which
     * handleNavigationActions checks for.
     */
    public TreeEntity getSelectedItem(){
    	return ((HierarchicalComponent)getComponent()).getSelectedItem();
    }
    
    /**
     * The superclass decoding runs first. After that, at most one event is queued, chosen by the
     * posted action name.
     */
    public void processDecodes(FacesContext context) {
		super.processDecodes(context);

		FacesEvent event = null;

		// Both values come from the current request through inherited helpers.
		String action = getActionFromRequest();
		String additionalActionData = getAdditionalActionDataFromRequest();

		// Putting the constant first means a null or unknown action matches no branch, so event
		// stays null and nothing is queued.
		if( "onTreeBranchOpened".equals( action ) ){
			// Open and close events carry the extra action data from the request, and navigation
			// is turned off for them.
			event = new TreeBranchOpenedEvent(this, additionalActionData );
			handleNavigation = false;
		}
		else if( "onTreeBranchClosed".equals( action ) ){
			event = new TreeBranchClosedEvent(this, additionalActionData );
			handleNavigation = false;
		}
		else if( "onTreeBranchSelected".equals( action ) ){
			// Selection events carry no extra data and turn navigation on, which
			// handleNavigationActions then checks.
			event = new TreeBranchSelectedEvent(this );
			handleNavigation = true;
		}
		else if( "onTreeLeafSelected".equals( action ) ){
			event = new TreeLeafSelectedEvent(this );
			handleNavigation = true;
		}

		// Queued for INVOKE_APPLICATION, so listeners run after processUpdates has applied the
		// posted selection during the earlier update-model phase.
		if(event!=null) {
			event.setPhaseId(PhaseId.INVOKE_APPLICATION);
			queueEvent(event);
		}
	}
	
	/**
	 * The superclass updates run before the selection model is rebuilt from the raw HTTP request.
	 */
	public void processUpdates(FacesContext context) {
		super.processUpdates(context);
		updateSelectionModelFromRequest(FacesUtil.getHttpServletRequest(context));
	}
	
	/**
	 * Acts only for the two selection actions. It returns false when handleNavigation is off, when
	 * nothing is selected, or when the selection is not a FacesTreeItem. For example, with action
	 * "onTreeLeafSelected" and a selected FacesTreeItem, the result of handleNavigation on that
	 * item's navigation action is returned.
	 */
	protected boolean handleNavigationActions(FacesContext context){
		String action = getActionFromRequest();
		if("onTreeLeafSelected".equals(action) || "onTreeBranchSelected".equals(action)){
			 if(!handleNavigation)return false;
			 Object selectedItem = getSelectedItem();
			 if(selectedItem==null) return false;
			 if(selectedItem instanceof FacesTreeItem){
				 FacesTreeItem item = (FacesTreeItem)selectedItem;
				 return handleNavigation(item.getNavigationAction());
			 }
		}
		return false;
	}
	/**
	 * The data model name is stored on the Tree.
	 */
	public void setDataModelName(String dataModelName) {
		getComponent().setDataModelName(dataModelName);
	}
	public String getDataModelName() {
		return getComponent().getDataModelName();
	}
	
	/**
	 * Reads the Tree's copy, which setTreeLazyLoadingListener and setLazyLoadingListener both
	 * write.
	 */
	public String getLazyLoadingListener() {
		return getComponent().getLazyLoadingListener();
	}
	/**
	 * Forwards to the Tree's clear.
	 */
	public void clear() {
		getComponent().clear();
	}
	public String getWhenLazyLoadingText(){
		return getComponent().getWhenLazyLoadingText();
	}
	public void setWhenLazyLoadingText(String text){
		getComponent().setWhenLazyLoadingText(text);
	}
	/**
	 * The right-click, after-lazy-load and double-click callback names are Strings on the Tree.
	 */
	public String getUserFunctionOnRightClick(){
		return getComponent().getUserFunctionOnRightClick();
	}
	public void setUserFunctionOnRightClick(String userFunctionOnRightClick){
		getComponent().setUserFunctionOnRightClick(userFunctionOnRightClick);
	}

	public String getUserFunctionAfterLazyLoading(){
		return getComponent().getUserFunctionAfterLazyLoading();
	}
	public void setUserFunctionAfterLazyLoading(String userFunctionAfterLazyLoad){
		getComponent().setUserFunctionAfterLazyLoading(userFunctionAfterLazyLoad);
	}
	public String getUserFunctionOnDblClick(){
		return getComponent().getUserFunctionOnDblClick();
	}
	public void setUserFunctionOnDblClick(String userFunctionOnDblClick){
		getComponent().setUserFunctionOnDblClick(userFunctionOnDblClick);
	}	
	
	/**
	 * The right-click selection flag has an is/get alias pair, with the value held on the Tree.
	 */
	public boolean isItemSelectOnRightClick(){
		return getComponent().isItemSelectOnRightClick();
	}
	
	public boolean getItemSelectOnRightClick(){
		return isItemSelectOnRightClick();
	}
	public void setItemSelectOnRightClick(boolean itemSelectOnRightClick){
		getComponent().setItemSelectOnRightClick(itemSelectOnRightClick);
	}
	/**
	 * The meta-model flag follows the same is/get alias pattern.
	 */
	public boolean isUseMetaModel(){
		return getComponent().isUseMetaModel();
	}
	
	public boolean getUseMetaModel(){
		return isUseMetaModel();
	}
	public void setUseMetaModel(boolean useMetaModel){
		getComponent().setUseMetaModel(useMetaModel);
	}
	
	
	/**
	 * The client id is read from and written to the wrapped Tree by these methods.
	 */
	public void setClientId(String id){
		getComponent().setClientId(id);
	}
	
	public String getClientId(){
		return getComponent().getClientId();
	}
	
	/**
	 * Writes only the Tree's copy. After this, getTreeLazyLoadingListener can still return an
	 * older value.
	 */
	public void setLazyLoadingListener(String listener){
		getComponent().setLazyLoadingListener(listener);
	}
	/**
	 * Registers the listener string through addListener, keeps the string locally, and also writes
	 * it to the Tree, so both getters agree after this call.
	 */
	public void setTreeLazyLoadingListener( String listener ) {
		addListener(listener);
		this.treeLazyLoadingListener = listener;
		setLazyLoadingListener(listener);
	}
	public String getTreeLazyLoadingListener() {
		return this.treeLazyLoadingListener;
	}
	
	
	public String getJsVarName() {
		return ((ComponentBase)getComponent()).getVarName();
	}
	public void setJsVarName( String varName ) {
		((ComponentBase)getComponent()).setVarName( varName );
	}
	
	/**
	 * The default tree style pair goes through the TreeCss cast.
	 */
	public void setDefaultTreeStyle( String val ){
        ((TreeCss)getComponent()).setDefaultTreeStyle( val );
    }

    public String getDefaultTreeStyle(){
        return( ((TreeCss)getComponent()).getDefaultTreeStyle() );
    }

    public void setDefaultTreeStyleClass( String val ){
        ((TreeCss)getComponent()).setDefaultTreeStyleClass( val );
    }

    public String getDefaultTreeStyleClass(){
        return( ((TreeCss)getComponent()).getDefaultTreeStyleClass() );
    }

    /**
     * The item style pairs go through TreeItemCss and cover default, selected and highlight
     * states.
     */
    public void setDefaultTreeItemStyle( String val ){
        ((TreeItemCss)getComponent()).setDefaultTreeItemStyle( val );
    }

    public String getDefaultTreeItemStyle(){
        return( ((TreeItemCss)getComponent()).getDefaultTreeItemStyle() );
    }

    public void setDefaultTreeItemStyleClass( String val ){
        ((TreeItemCss)getComponent()).setDefaultTreeItemStyleClass( val );
    }
    
    public String getDefaultTreeItemStyleClass(){
        return( ((TreeItemCss)getComponent()).getDefaultTreeItemStyleClass() );
    }

    public void setSelectedTreeItemStyle( String val ){
        ((TreeItemCss)getComponent()).setSelectedTreeItemStyle( val );
    }

    public String getSelectedTreeItemStyle(){
        return( ((TreeItemCss)getComponent()).getSelectedTreeItemStyle() );
    }

    public void setSelectedTreeItemStyleClass( String val ){
        ((TreeItemCss)getComponent()).setSelectedTreeItemStyleClass( val );
    }

    public String getSelectedTreeItemStyleClass(){
        return( ((TreeItemCss)getComponent()).getSelectedTreeItemStyleClass() );
    }

    public void setHighlightTreeItemStyle( String val ){
        ((TreeItemCss)getComponent()).setHighlightTreeItemStyle( val );
    }

    public String getHighlightTreeItemStyle(){
        return( ((TreeItemCss)getComponent()).getHighlightTreeItemStyle() );
    }

    public void setHighlightTreeItemStyleClass( String val ){
        ((TreeItemCss)getComponent()).setHighlightTreeItemStyleClass( val );
    }

    public String getHighlightTreeItemStyleClass(){
        return( ((TreeItemCss)getComponent()).getHighlightTreeItemStyleClass() );
    }
    
    
    /**
     * The drag-and-drop settings are held in the properties storage under fixed keys. A getter and
     * its setter must use the same key string, here "dragEnabled".
     */
    public String getDragEnabled() {
		return getPropertiesStorage().getPropertyValueAsString("dragEnabled");
	}
	/**
	 * @param dragEnabled the dragEnabled to set
	 */
	public void setDragEnabled(String dragEnabled) {
		getPropertiesStorage().setPropertyValue("dragEnabled",dragEnabled);
	}
	
	/**
	 * @return the dropEnabled
	 */
	public String getDropEnabled() {
		// Read back under the same "dropEnabled" key that the setter writes.
		return getPropertiesStorage().getPropertyValueAsString("dropEnabled");
	}
	
	/**
	 * @param dropEnabled the dropEnabled to set
	 */
	public void setDropEnabled(String dropEnabled) {
		getPropertiesStorage().setPropertyValue("dropEnabled",dropEnabled);
	}
	
	/**
	 * @return the userFunctionOnDrop
	 */
	public String getUserFunctionOnDrop() {
		// The drop callback is stored under "userFunctionOnDrop".
		return getPropertiesStorage().getPropertyValueAsString("userFunctionOnDrop");
	}

	/**
	 * @param userFunctionOnDrop the userFunctionOnDrop to set
	 */
	public void setUserFunctionOnDrop(String userFunctionOnDrop) {
		getPropertiesStorage().setPropertyValue("userFunctionOnDrop",userFunctionOnDrop);
	}
	/**
	 * Unlike the ajax listener setter, this one also calls addListener before storing the string.
	 */
	public void setOnDropListener(String onDropListener) {
		addListener(onDropListener);
		getPropertiesStorage().setPropertyValue("onDropListener",onDropListener);
	}
	
	public String getOnDropListener() {
		// Returns the string as it was set. getOnDropListenerValue instead casts the storage's
		// resolved value, which fails with ClassCastException if that value is not an
		// OnDropEventListener.
		return getPropertiesStorage().getPropertyValueOriginal("onDropListener");
	}
	public OnDropEventListener getOnDropListenerValue() {
		return (OnDropEventListener)getPropertiesStorage().getPropertyValue("onDropListener");
	}
	public void handleDnDEvent(OnDropEvent event) {
		
	}

	/**
	 * Prefixes the root segment, so data "2,1" becomes the path "0,2,1". It then looks up that
	 * element and uses its description as the name. Any exception on the way falls back to this
	 * component's id as the name: a failed lookup, a non-TreeItem element, or a null item throwing
	 * on getDescription. The returned metadata always carries the full prefixed path.
	 */
	public DnDMetaData parseMetaData(String data){
			String tmp = "0,"+data;
			String name;
			try{
				TreeItem item = (TreeItem)((HierarchicalComponent)getComponent()).getDataModel().getElementAt(tmp);
				name = item.getDescription();
			}
			catch (Exception e) {
				name = getId();
			}
			return new DnDMetaData( this, name, tmp );
		
	}
	/**
	 * The strategy is held in storage as "dnDStrategy"; getDnDStrategyValue casts the resolved
	 * value to DnDStrategy.
	 */
	public String getDnDStrategy() {
		return getPropertiesStorage().getPropertyValueAsString("dnDStrategy");
	}
	public DnDStrategy getDnDStrategyValue() {
		return (DnDStrategy)getPropertiesStorage().getPropertyValue("dnDStrategy");
	}
	public void setDnDStrategy(String dnDStrategy) {
		getPropertiesStorage().setPropertyValue("dnDStrategy",dnDStrategy);
	}

	/**
	 * Here we handle/validate addData and pass to currentData
	 */
	public void doAdd(DnDMetaData currentData, DnDMetaData addData) {
		// Stays null unless the source component is a FacesTree and its model finds something at
		// the source path.
		Object o = null;
		if(addData.getComponent() instanceof FacesTree){
			// Reads from the source tree's model, not from the target's.
			o = ((FacesTree)addData.getComponent()).getDataModel().getElementAt(addData.getSelectionPath());
			
			//let's check, is not it root
			TreeEntity root = ((FacesTree)addData.getComponent()).getDataModel().getElementAt("0");
			// Dragging the root returns at once, so nothing is added and the target branch is not
			// opened.
			if(root.equals(o)){
				return;
			}
			
			// A TreeItemImpl is copied so the target model gets its own instance instead of
			// sharing the source's. If cloning is refused, the fallback copies only the data, the
			// description, the six image properties and the type.
			if(o instanceof TreeItemImpl){
				try {
					o = (TreeEntity)(((TreeItemImpl)o).clone());
				} catch (CloneNotSupportedException e) {
					TreeItemImpl newitem = new TreeItemImpl();
					((TreeItemBase)newitem).setData(((TreeItemImpl)o).getData());
					((TreeItemBase)newitem).setDescription(((TreeItemImpl)o).getDescription());
					((TreeItemBase)newitem).setFolderClosedImage(((TreeItemImpl)o).getFolderClosedImage());
					((TreeItemBase)newitem).setFolderOpenedImage(((TreeItemImpl)o).getFolderOpenedImage());
					((TreeItemBase)newitem).setFolderClosedRollOverImage(((TreeItemImpl)o).getFolderClosedRollOverImage());
					((TreeItemBase)newitem).setFolderOpenedRollOverImage(((TreeItemImpl)o).getFolderOpenedRollOverImage());
					((TreeItemBase)newitem).setItemImage(((TreeItemImpl)o).getItemImage());
					((TreeItemBase)newitem).setItemRollOverImage(((TreeItemImpl)o).getItemRollOverImage());
					((TreeItemBase)newitem).setType(((TreeItemImpl)o).getType());
					o = newitem;
				}
			}
		}
		
		//no tree element found: build a document item from the name
		if(o==null){
			// Reached when the source is not a FacesTree or when its path held nothing. A
			// "document" item is then built with the drag name as both description and data; with
			// a null name nothing is built.
			if(addData.getName()!=null){
				o = new TreeItemImpl();
				((TreeItemImpl)o).setDescription(addData.getName());
				((TreeItemImpl)o).setData(addData.getName());
				((TreeItemImpl)o).setType("document");
			}			
		}
		// Adds under the target's selection path in the target Tree's data model, so the dropped
		// item becomes a child of the drop target.
		if(o!=null){
			((Tree)currentData.getComponent()).getDataModel().addElementAt(currentData.getSelectionPath(), (TreeEntity)o);
		}
		// The target at the drop path is opened when it is a TreeItem, even when nothing was
		// added.
		TreeEntity item = ((Tree)currentData.getComponent()).getDataModel().getElementAt(currentData.getSelectionPath());
		if(item instanceof TreeItem){
			((TreeItem)item).setOpened(true);
		}
	}

	/**
	 * The copy into the target happens before the source entry is removed. If doAdd stops early
	 * because the root was dragged, doRemove also refuses to remove the root, so nothing changes.
	 */
	public void doExchange(DnDMetaData currentData, DnDMetaData addData) {
		doAdd(currentData, addData);
		doRemove(addData);
	}

	/**
	 * Removes the entry at the given path from that component's data model unless it equals the
	 * root at "0". Any exception is printed and swallowed, so the caller carries on.
	 */
	public void doRemove(DnDMetaData removeData) {
		try{
            //let's check, is not it root
            TreeEntity root = ((Tree)removeData.getComponent()).getDataModel().getElementAt("0");
            TreeEntity entity = ((Tree)removeData.getComponent()).getDataModel().getElementAt(removeData.getSelectionPath());
            if(!root.equals(entity)){
            	((Tree)removeData.getComponent()).getDataModel().removeElement(removeData.getSelectionPath());
            }
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	public boolean isScrambled(){
		return false;
	}



    /**
     * The context-menu callback string is kept on the Tree.
     */
    public void setUserOnContextMenu( String userOnContextMenu ){
        getComponent().setUserOnContextMenu( userOnContextMenu );
    }

    public String getUserOnContextMenu(){
        return getComponent().getUserOnContextMenu();
    }
    
	/**
	 * @return the ajaxListener
	 */
	public AjaxEventListener getAjaxListenerValue() {
		// Casts the storage's resolved value; getAjaxListener returns the original string instead.
		// setAjaxListener only stores the string and does not call addListener.
		return (AjaxEventListener)getPropertiesStorage().getPropertyValue("ajaxListener");
	}
	
	public String getAjaxListener() {
		return getPropertiesStorage().getPropertyValueOriginal("ajaxListener");
	}
	/**
	 * @param ajaxListener the ajaxListener to set
	 */
	public void setAjaxListener(String ajaxListener) {
		getPropertiesStorage().setPropertyValue("ajaxListener",ajaxListener);
	}
	/**
	 * @return the ajaxClientHandler
	 */
	public String getAjaxClientHandler() {
		// The client handler and the target element are plain strings in the storage.
		return getPropertiesStorage().getPropertyValueAsString("ajaxClientHandler");
	}
	/**
	 * @param ajaxClientHandler the ajaxClientHandler to set
	 */
	public void setAjaxClientHandler(String ajaxClientHandler) {
		getPropertiesStorage().setPropertyValue("ajaxClientHandler",ajaxClientHandler);
	}
	/**
	 * @return the ajaxTargetElement
	 */
	public String getAjaxTargetElement() {
		return getPropertiesStorage().getPropertyValueAsString("ajaxTargetElement");
	}
	/**
	 * @param ajaxTargetElement the ajaxTargetElement to set
	 */
	public void setAjaxTargetElement(String ajaxTargetElement) {
		getPropertiesStorage().setPropertyValue("ajaxTargetElement",ajaxTargetElement);
	}
	/**
	 * @param val the ajaxProgressShow to set
	 */
	public void setAjaxProgressShow(boolean val) {
		// The boolean and String overloads write the same key, and isAjaxProgressShow reads it
		// back through getPropertyValueAsBoolean.
		getPropertiesStorage().setPropertyValue("ajaxProgressShow",val);
	}
	public void setAjaxProgressShow( String val ) {
		getPropertiesStorage().setPropertyValue("ajaxProgressShow",val);
	}
	/**
	 * @return the ajaxProgressShow
	 */
	public boolean isAjaxProgressShow() {
		return getPropertiesStorage().getPropertyValueAsBoolean("ajaxProgressShow");
	}
	/**
	 * Title and id are stored under separate keys; init fills in the title default.
	 */
	public void setAjaxProgressTitle( String val ) {
		getPropertiesStorage().setPropertyValue("ajaxProgressTitle",val);
	}
	public String getAjaxProgressTitle( ) {
		return getPropertiesStorage().getPropertyValueAsString("ajaxProgressTitle");
	}
	public void setAjaxProgressId( String val ) {
		getPropertiesStorage().setPropertyValue("ajaxProgressId",val);
	}
	public String getAjaxProgressId( ) {
		return getPropertiesStorage().getPropertyValueAsString("ajaxProgressId");
	}
	public void setProgressBarComponent( ProgressBar val ) {
		// intentionally empty
	}
	/**
	 * Returns null on every call, and setProgressBarComponent keeps nothing, so callers get no
	 * progress bar component from this class.
	 */
	public ProgressBar getProgressBarComponent( ) {
      return null;
	}

	/**
	 * An alias of useServerSideLazyLoad. setAjaxEnabled parses with Boolean.valueOf, so "True"
	 * enables it and "on" disables it, and getAjaxEnabled gives back "true" or "false".
	 */
	public boolean isAjaxEnabled() {
		return getUseServerSideLazyLoad();
	}
	public void setAjaxEnabled( String ajaxEnable ) {
	   setUseServerSideLazyLoad( Boolean.valueOf( ajaxEnable ).booleanValue() );
	}
	public String getAjaxEnabled() {
		return String.valueOf( isAjaxEnabled() );
	}
	
	/**
	 * Plain field pair; nothing else in this class reads the manager.
	 */
	public void setProgressBarInterfaceManager( ProgressBarInterfaceManager man ) {
      this.progressBarInterfaceManager = man;
	 }
	public ProgressBarInterfaceManager getProgressBarInterfaceManager() {
      return progressBarInterfaceManager;
	 }
	
	
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so
     * checkListeners can use this inside its conditional expressions without a try block.
     */
    static Class loadClass( String className ){
        try{
            return( Class.forName( className ) );

        }
        catch( ClassNotFoundException e ){
            // should never happened
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }
}
