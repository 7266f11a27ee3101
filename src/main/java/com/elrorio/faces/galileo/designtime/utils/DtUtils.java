/*
 * Keeps static lookup tables that tie tag names to design-time renderer class names, visualizer
 * class names, namespace URIs and child tag lists, plus a table from tag handler classes to the
 * component, constraint or layout classes they correspond to. The static initializer fills three
 * maps by calling the three setup methods in turn. Two of those methods resolve classes through
 * classForName, so every class they name must be loadable when DtUtils is first initialized.
 * Lookups by tag name go through getFromMapIgnoreCase, which makes matching case-insensitive even
 * though the stored keys mix lower and camel case. The Class fields act as a cache, so running a
 * setup method again reuses the loaded classes and overwrites the same map entries.
 */
package com.elrorio.faces.galileo.designtime.utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * All state lives in static fields shared by every caller; nothing here is per instance.
 */
public class DtUtils {

  /**
   * Keyed by tag handler Class and valued by the Class it maps to; filled only by
   * setupComponentsForTags. It is public and mutable, so outside code can read or change it
   * directly. Lookups need the exact Class object, not a name, and getFromMapIgnoreCase cannot be
   * used on it because its keys are not Strings.
   */
  public static HashMap tagToComponent = new HashMap();

  //~ Static fields & initializers --------------------------------------------

  private static HashMap radVisualizers = new HashMap();
  /**
   * Maps a tag name to its design-time renderer's class name; each value comes from a loaded
   * Class, so setup fails at once if a renderer class is absent.
   */
  private static HashMap dtRenderers = new HashMap();

  //design time renderers classes
  static Class calcDialogRendererDT;
  /**
   * Each renderer field starts null and is filled the first time setupDesignTimeRenderers runs;
   * later runs reuse the cached Class instead of loading it again.
   */
  static Class calendarRendererDT;
  static Class colorDialogRendererDT;
  static Class dualListRendererDT;
  static Class htmlEditorRendererDT;
  static Class menuRendererDT;
  static Class popupDialogRendererDT;
  static Class progressBarRendererDT;
  static Class tabbedPanelRendererDT;
  static Class timepickerRendererDT;
  static Class tableRendererDT;
  static Class toolbarRendererDT;
  static Class treeTableRendererDT;
  static Class treeRendererDT;
  static Class uploadRendererDT;

  //container tags classes
  static Class alignConstraintTag;
  /**
   * The fields below come in pairs: a tag handler class, then the class it maps to in
   * tagToComponent. Each is loaded lazily by setupComponentsForTags with the same null check used
   * for the renderer fields.
   */
  static Class facesAlignConstraint;

  static Class orderConstraintTag;
  static Class facesOrderConstraint;

  static Class borderConstraintTag;
  static Class facesBorderConstraint;

  static Class tableConstraintTag;
  static Class facesTableConstraint;

  static Class boxLayoutManagerTag;
  static Class boxLayoutManager;

  static Class orderingBoxLayoutManagerTag;
  static Class orderingBoxLayoutManager;

  static Class flowLayoutManagerTag;
  static Class flowLayoutManager;

  static Class orderingFlowLayoutManagerTag;
  static Class orderingFlowLayoutManager;

  static Class absoluteLayoutManagerTag;
  static Class absoluteLayoutManagerImpl;

  static Class borderLayoutManagerTag;
  static Class borderLayoutManager;

  static Class tableLayoutManagerTag;
  static Class tableLayoutManager;

  //menu tags
  static Class menuDataModelTag;
  static Class facesMenuDataModel;

  static Class menuSelectionModelTag;
  static Class facesMenuSelectionModel;

  //popup tag
  static Class popupDialogButtonTag;
  static Class facesPopupButtonImpl;

  //tabbedpanel tags
  static Class tabbedpanelDataModelTag;
  static Class facesTabbedPanelDataModel;

  static Class tabbedpanelSelectionModelTag;
  static Class facesTabPanSelectionModel;


  //table tags
  static Class tableDataModelTag;
  static Class facesDataModelImpl;

  static Class tableColumnModelTag;
  static Class facesColumnModelImpl;

  static Class tableHeaderTag;
  static Class facesHeaderImpl;

  static Class interfaceManagerTag;
  static Class facesInterfaceManagerImpl;

  //toolbar tags
  static Class toolbarDataModelTag;
  static Class facesToolbarDataModel;

  static Class toolbarSelectionModelTag;
  static Class facesToolbarSelectionModel;

  //tree tags
  static Class treeDataModelTag;
  static Class facesTreeDataModel;

  static Class treeSelectionModelTag;
  static Class facesTreeSelectionModel;

  static Class treeInterfaceManagerTag;
  static Class facesTreeInterfaceManagerImpl;

  static {
    // All three run before any static method can be used. If a class-loading step throws
    // NoClassDefFoundError, the Error propagates unwrapped and class initialization fails, and the
    // later steps never run. Any later attempt to use DtUtils in the same class loader then throws
    // NoClassDefFoundError.
    setupDesignTimeRenderers();
    setupComponentsForTags();
    setupRADVisualizers();
  }

  /**
   * Matches the tag case-insensitively against a fixed list, so "TREE" and "tree" give the same
   * namespace URI; each URI ends with the tag as spelled in the list. An unmatched tag returns an
   * empty string, and a null tag throws NullPointerException at the first comparison. The list
   * includes container, flexMenu, panelBar and popupWindow, which have no entry in dtRenderers.
   */
  public static String getURIbyTag(String tag) {
    // equalsIgnoreCase compares whole strings, so branch order does not matter here: "tree" can
    // never match the "treetable" branch or the reverse.
    if (tag.equalsIgnoreCase("calcdialog"))
      return "http://www.elrorio.com/creator/calcdialog";
    else if (tag.equalsIgnoreCase("calendar"))
      return "http://www.elrorio.com/creator/calendar";
    else if (tag.equalsIgnoreCase("colordialog"))
      return "http://www.elrorio.com/creator/colordialog";
    else if (tag.equalsIgnoreCase("container"))
      return "http://www.elrorio.com/creator/container";
    else if (tag.equalsIgnoreCase("dualList"))
      return "http://www.elrorio.com/creator/dualList";
    else if (tag.equalsIgnoreCase("flexMenu"))
      return "http://www.elrorio.com/creator/flexMenu";
    else if (tag.equalsIgnoreCase("htmleditor"))
      return "http://www.elrorio.com/creator/htmleditor";
    else if (tag.equalsIgnoreCase("menu"))
      return "http://www.elrorio.com/creator/menu";
    else if (tag.equalsIgnoreCase("panelBar"))
      return "http://www.elrorio.com/creator/panelBar";
    else if (tag.equalsIgnoreCase("popupdialog"))
      return "http://www.elrorio.com/creator/popupdialog";
    else if (tag.equalsIgnoreCase("popupWindow"))
      return "http://www.elrorio.com/creator/popupWindow";
    else if (tag.equalsIgnoreCase("progressbar"))
      return "http://www.elrorio.com/creator/progressbar";
    else if (tag.equalsIgnoreCase("tabbedPanel"))
      return "http://www.elrorio.com/creator/tabbedPanel";
    else if (tag.equalsIgnoreCase("timepicker"))
      return "http://www.elrorio.com/creator/timepicker";
    else if (tag.equalsIgnoreCase("table"))
      return "http://www.elrorio.com/creator/table";
    else if (tag.equalsIgnoreCase("toolbar"))
      return "http://www.elrorio.com/creator/toolbar";
    else if (tag.equalsIgnoreCase("tree"))
      return "http://www.elrorio.com/creator/tree";
    else if (tag.equalsIgnoreCase("treetable"))
      return "http://www.elrorio.com/creator/treetable";
    else if (tag.equalsIgnoreCase("upload"))
      return "http://www.elrorio.com/creator/upload";

    else return "";
  }

  /**
   * Builds a new array on each call, so callers may modify the result without affecting later
   * calls. Menu and toolbar return the same two names, and table and treetable the same four. Any
   * other tag, such as container or calendar, yields an empty array; a null tag throws
   * NullPointerException.
   */
  public static String[] getChildTags(String tag) {
    if (tag.equalsIgnoreCase("menu"))
      return new String[]{"dataModel", "selectionModel"};
    else if (tag.equalsIgnoreCase("popupdialog"))
      return new String[]{"button"};
    else if (tag.equalsIgnoreCase("tabbedPanel"))
      return new String[]{"tabbedPanelData", "tabbedPanelSelection"};
    else if (tag.equalsIgnoreCase("table"))
      return new String[]{"dataModel", "columnModel", "header", "interfaceManager"};
    else if (tag.equalsIgnoreCase("toolbar"))
      return new String[]{"dataModel", "selectionModel"};
    else if (tag.equalsIgnoreCase("tree"))
      return new String[]{"dataModel", "selectionModel", "interfaceManager"};
    else if (tag.equalsIgnoreCase("treetable"))
      return new String[]{"dataModel", "columnModel", "header", "interfaceManager"};
    else if (tag.equalsIgnoreCase("progressbar"))
      return new String[]{"interfaceManager"};
    else
      return new String[0];
  }

  //~ Methods -----------------------------------------------------------------

  public static void setupDesignTimeRenderers() {
    // Each entry loads the renderer class, caches it in its field, and stores only getName(),
    // which equals the literal passed in; loading the class serves to confirm it exists. The keys
    // are lower case except "tabbedPanel", which getDTRenderer still finds through its
    // case-insensitive match. Running this again re-puts the same 15 keys, so the map never grows.
    dtRenderers.put(
      "calcdialog", (calcDialogRendererDT = calcDialogRendererDT == null ? classForName("com.elrorio.faces.galileo.designtime.renderers.calcdialog.CalcDialogRendererDT") : calcDialogRendererDT).getName());
    dtRenderers.put(
      "calendar",
      (calendarRendererDT = calendarRendererDT == null ? classForName("com.elrorio.faces.galileo.designtime.renderers.calendar.CalendarRendererDT") : calendarRendererDT).getName());
    dtRenderers.put(
      "colordialog",
      (colorDialogRendererDT = colorDialogRendererDT == null ? classForName("com.elrorio.faces.galileo.designtime.renderers.colordialog.ColorDialogRendererDT") : colorDialogRendererDT).getName());
    dtRenderers.put(
      "duallist",
      (dualListRendererDT = dualListRendererDT == null ? classForName("com.elrorio.faces.galileo.designtime.renderers.duallist.DualListRendererDT") : dualListRendererDT).getName());
    dtRenderers.put(
      "htmleditor",
      (htmlEditorRendererDT = htmlEditorRendererDT == null ? classForName("com.elrorio.faces.galileo.designtime.renderers.htmleditor.HtmlEditorRendererDT") : htmlEditorRendererDT)
        .getName());
    dtRenderers.put(
      "menu",
      (menuRendererDT = menuRendererDT == null ? classForName("com.elrorio.faces.galileo.designtime.renderers.menu.MenuRendererDT") : menuRendererDT).getName());
    dtRenderers.put(
      "popupdialog",
      (popupDialogRendererDT = popupDialogRendererDT == null ? classForName("com.elrorio.faces.galileo.designtime.renderers.popupdialog.PopupDialogRendererDT") : popupDialogRendererDT)
        .getName());
    dtRenderers.put(
      "progressbar",
      (progressBarRendererDT = progressBarRendererDT == null ? classForName("com.elrorio.faces.galileo.designtime.renderers.progressbar.ProgressBarRendererDT") : progressBarRendererDT)
        .getName());
    dtRenderers.put(
      "tabbedPanel",
      (tabbedPanelRendererDT = tabbedPanelRendererDT == null ? classForName("com.elrorio.faces.galileo.designtime.renderers.tabbedpanel.TabbedPanelRendererDT") : tabbedPanelRendererDT)
        .getName());
    dtRenderers.put(
      "timepicker",
      (timepickerRendererDT = timepickerRendererDT == null ? classForName("com.elrorio.faces.galileo.designtime.renderers.timepicker.TimepickerRendererDT") : timepickerRendererDT)
        .getName());
    // "table" and "treetable" are separate keys, and the whole-key match in getFromMapIgnoreCase
    // keeps one from matching the other.
    dtRenderers.put("table", (tableRendererDT = tableRendererDT == null ? classForName("com.elrorio.faces.galileo.designtime.renderers.table.TableRendererDT") : tableRendererDT).getName());
    dtRenderers.put(
      "toolbar",
      (toolbarRendererDT = toolbarRendererDT == null ? classForName("com.elrorio.faces.galileo.designtime.renderers.toolbar.ToolbarRendererDT") : toolbarRendererDT).getName());
    dtRenderers.put(
      "treetable",
      (treeTableRendererDT = treeTableRendererDT == null ? classForName("com.elrorio.faces.galileo.designtime.renderers.treetable.TreeTableRendererDT") : treeTableRendererDT).getName());
    // "tree" likewise stays distinct from "treetable", which is stored just above.
    dtRenderers.put("tree", (treeRendererDT = treeRendererDT == null ? classForName("com.elrorio.faces.galileo.designtime.renderers.tree.TreeRendererDT") : treeRendererDT).getName());
    dtRenderers.put("upload", (uploadRendererDT = uploadRendererDT == null ? classForName("com.elrorio.faces.galileo.designtime.renderers.upload.UploadRendererDT") : uploadRendererDT).getName());
  }

  /**
   * In each put, both key and value go through the same null-check cache, so each pair costs at
   * most two class loads across all calls. The keys are 25 distinct Class objects, so a repeated
   * run replaces entries rather than adding them, and the map stays at 25 pairs.
   */
  public static void setupComponentsForTags() {
    // The argument order puts the tag class first as the map key and its constraint class second
    // as the value.
    tagToComponent.put(
      alignConstraintTag = alignConstraintTag == null ? classForName("com.elrorio.faces.galileo.client.jsp.html.taglib.container.constraint.AlignConstraintTag") : alignConstraintTag,
      facesAlignConstraint = facesAlignConstraint == null ? classForName("com.elrorio.faces.galileo.components.container.contstraint.FacesAlignConstraint") : facesAlignConstraint);
    tagToComponent.put(
      orderConstraintTag = orderConstraintTag == null ? classForName("com.elrorio.faces.galileo.client.jsp.html.taglib.container.constraint.OrderConstraintTag") : orderConstraintTag,
      facesOrderConstraint = facesOrderConstraint == null ? classForName("com.elrorio.faces.galileo.components.container.contstraint.FacesOrderConstraint") : facesOrderConstraint);
    tagToComponent.put(
      borderConstraintTag = borderConstraintTag == null ? classForName("com.elrorio.faces.galileo.client.jsp.html.taglib.container.constraint.BorderConstraintTag") : borderConstraintTag,
      facesBorderConstraint = facesBorderConstraint == null ? classForName("com.elrorio.faces.galileo.components.container.contstraint.FacesBorderConstraint") : facesBorderConstraint);
    tagToComponent.put(
      tableConstraintTag = tableConstraintTag == null ? classForName("com.elrorio.faces.galileo.client.jsp.html.taglib.container.constraint.TableConstraintTag") : tableConstraintTag,
      facesTableConstraint = facesTableConstraint == null ? classForName("com.elrorio.faces.galileo.components.container.contstraint.FacesTableConstraint") : facesTableConstraint);
    // The seven layout manager tags map to classes in a support package. They are the only entries
    // here that do not map into a components package.
    tagToComponent.put(
      boxLayoutManagerTag = boxLayoutManagerTag == null ? classForName("com.elrorio.faces.galileo.client.jsp.html.taglib.container.layout.BoxLayoutManagerTag") : boxLayoutManagerTag,
      boxLayoutManager = boxLayoutManager == null ? classForName("com.elrorio.faces.galileo.support.container.layout.BoxLayoutManager") : boxLayoutManager);
    tagToComponent.put(
      orderingBoxLayoutManagerTag = orderingBoxLayoutManagerTag == null ? classForName("com.elrorio.faces.galileo.client.jsp.html.taglib.container.layout.OrderingBoxLayoutManagerTag") : orderingBoxLayoutManagerTag,
      orderingBoxLayoutManager = orderingBoxLayoutManager == null ? classForName("com.elrorio.faces.galileo.support.container.layout.OrderingBoxLayoutManager") : orderingBoxLayoutManager);
    tagToComponent.put(
      flowLayoutManagerTag = flowLayoutManagerTag == null ? classForName("com.elrorio.faces.galileo.client.jsp.html.taglib.container.layout.FlowLayoutManagerTag") : flowLayoutManagerTag,
      flowLayoutManager = flowLayoutManager == null ? classForName("com.elrorio.faces.galileo.support.container.layout.FlowLayoutManager") : flowLayoutManager);
    tagToComponent.put(
      orderingFlowLayoutManagerTag = orderingFlowLayoutManagerTag == null ? classForName("com.elrorio.faces.galileo.client.jsp.html.taglib.container.layout.OrderingFlowLayoutManagerTag") : orderingFlowLayoutManagerTag,
      orderingFlowLayoutManager = orderingFlowLayoutManager == null ? classForName("com.elrorio.faces.galileo.support.container.layout.OrderingFlowLayoutManager") : orderingFlowLayoutManager);
    tagToComponent.put(
      absoluteLayoutManagerTag = absoluteLayoutManagerTag == null ? classForName("com.elrorio.faces.galileo.client.jsp.html.taglib.container.layout.AbsoluteLayoutManagerTag") : absoluteLayoutManagerTag,
      absoluteLayoutManagerImpl = absoluteLayoutManagerImpl == null ? classForName("com.elrorio.faces.galileo.support.container.layout.AbsoluteLayoutManagerImpl") : absoluteLayoutManagerImpl);
    tagToComponent.put(
      borderLayoutManagerTag = borderLayoutManagerTag == null ? classForName("com.elrorio.faces.galileo.client.jsp.html.taglib.container.layout.BorderLayoutManagerTag") : borderLayoutManagerTag,
      borderLayoutManager = borderLayoutManager == null ? classForName("com.elrorio.faces.galileo.support.container.layout.BorderLayoutManager") : borderLayoutManager);
    tagToComponent.put(
      tableLayoutManagerTag = tableLayoutManagerTag == null ? classForName("com.elrorio.faces.galileo.client.jsp.html.taglib.container.layout.TableLayoutManagerTag") : tableLayoutManagerTag,
      tableLayoutManager = tableLayoutManager == null ? classForName("com.elrorio.faces.galileo.support.container.layout.TableLayoutManager") : tableLayoutManager);
    tagToComponent.put(
      menuDataModelTag = menuDataModelTag == null ? classForName("com.elrorio.faces.galileo.client.jsp.html.taglib.menu.MenuDataModelTag") : menuDataModelTag,
      facesMenuDataModel = facesMenuDataModel == null ? classForName("com.elrorio.faces.galileo.components.menu.FacesMenuDataModel") : facesMenuDataModel);
    tagToComponent.put(
      menuSelectionModelTag = menuSelectionModelTag == null ? classForName("com.elrorio.faces.galileo.client.jsp.html.taglib.menu.MenuSelectionModelTag") : menuSelectionModelTag,
      facesMenuSelectionModel = facesMenuSelectionModel == null ? classForName("com.elrorio.faces.galileo.components.menu.FacesMenuSelectionModel") : facesMenuSelectionModel);
    tagToComponent.put(
      popupDialogButtonTag = popupDialogButtonTag == null ? classForName("com.elrorio.faces.galileo.client.jsp.html.taglib.popupdialog.PopupDialogButtonTag") : popupDialogButtonTag,
      facesPopupButtonImpl = facesPopupButtonImpl == null ? classForName("com.elrorio.faces.galileo.components.popupdialog.FacesPopupButtonImpl") : facesPopupButtonImpl);
    tagToComponent.put(
      tabbedpanelDataModelTag = tabbedpanelDataModelTag == null ? classForName("com.elrorio.faces.galileo.client.jsp.html.taglib.tabbedpanel.TabbedpanelDataModelTag") : tabbedpanelDataModelTag,
      facesTabbedPanelDataModel = facesTabbedPanelDataModel == null ? classForName("com.elrorio.faces.galileo.components.tabbedpanel.FacesTabbedPanelDataModel") : facesTabbedPanelDataModel);
    tagToComponent.put(
      tabbedpanelSelectionModelTag = tabbedpanelSelectionModelTag == null ? classForName("com.elrorio.faces.galileo.client.jsp.html.taglib.tabbedpanel.TabbedpanelSelectionModelTag") : tabbedpanelSelectionModelTag,
      facesTabPanSelectionModel = facesTabPanSelectionModel == null ? classForName("com.elrorio.faces.galileo.components.tabbedpanel.FacesTabPanSelectionModel") : facesTabPanSelectionModel);
    tagToComponent.put(
      tableDataModelTag = tableDataModelTag == null ? classForName("com.elrorio.faces.galileo.client.jsp.html.taglib.table.TableDataModelTag") : tableDataModelTag,
      facesDataModelImpl = facesDataModelImpl == null ? classForName("com.elrorio.faces.galileo.components.table.FacesDataModelImpl") : facesDataModelImpl);
    tagToComponent.put(
      tableColumnModelTag = tableColumnModelTag == null ? classForName("com.elrorio.faces.galileo.client.jsp.html.taglib.table.TableColumnModelTag") : tableColumnModelTag,
      facesColumnModelImpl = facesColumnModelImpl == null ? classForName("com.elrorio.faces.galileo.components.table.FacesColumnModelImpl") : facesColumnModelImpl);
    tagToComponent.put(
      tableHeaderTag = tableHeaderTag == null ? classForName("com.elrorio.faces.galileo.client.jsp.html.taglib.table.TableHeaderTag") : tableHeaderTag,
      facesHeaderImpl = facesHeaderImpl == null ? classForName("com.elrorio.faces.galileo.components.table.FacesHeaderImpl") : facesHeaderImpl);
    // This interface manager tag, from the table tag package, and the tree one at the end are
    // separate keys with separate target classes.
    tagToComponent.put(
      interfaceManagerTag = interfaceManagerTag == null ? classForName("com.elrorio.faces.galileo.client.jsp.html.taglib.table.InterfaceManagerTag") : interfaceManagerTag,
      facesInterfaceManagerImpl = facesInterfaceManagerImpl == null ? classForName("com.elrorio.faces.galileo.components.table.FacesInterfaceManagerImpl") : facesInterfaceManagerImpl);
    tagToComponent.put(
      toolbarDataModelTag = toolbarDataModelTag == null ? classForName("com.elrorio.faces.galileo.client.jsp.html.taglib.toolbar.ToolbarDataModelTag") : toolbarDataModelTag,
      facesToolbarDataModel = facesToolbarDataModel == null ? classForName("com.elrorio.faces.galileo.components.toolbar.FacesToolbarDataModel") : facesToolbarDataModel);
    tagToComponent.put(
      toolbarSelectionModelTag = toolbarSelectionModelTag == null ? classForName("com.elrorio.faces.galileo.client.jsp.html.taglib.toolbar.ToolbarSelectionModelTag") : toolbarSelectionModelTag,
      facesToolbarSelectionModel = facesToolbarSelectionModel == null ? classForName("com.elrorio.faces.galileo.components.toolbar.FacesToolbarSelectionModel") : facesToolbarSelectionModel);
    tagToComponent.put(
      treeDataModelTag = treeDataModelTag == null ? classForName("com.elrorio.faces.galileo.client.jsp.html.taglib.tree.TreeDataModelTag") : treeDataModelTag,
      facesTreeDataModel = facesTreeDataModel == null ? classForName("com.elrorio.faces.galileo.components.tree.FacesTreeDataModel") : facesTreeDataModel);
    tagToComponent.put(
      treeSelectionModelTag = treeSelectionModelTag == null ? classForName("com.elrorio.faces.galileo.client.jsp.html.taglib.tree.TreeSelectionModelTag") : treeSelectionModelTag,
      facesTreeSelectionModel = facesTreeSelectionModel == null ? classForName("com.elrorio.faces.galileo.components.tree.FacesTreeSelectionModel") : facesTreeSelectionModel);
    // The last pair is split across lines, but it follows the same cache-then-put pattern as the
    // others.
    tagToComponent.put(
      treeInterfaceManagerTag = treeInterfaceManagerTag == null ? classForName("com.elrorio.faces.galileo.client.jsp.html.taglib.tree.TreeInterfaceManagerTag") : treeInterfaceManagerTag,
      facesTreeInterfaceManagerImpl =
        facesTreeInterfaceManagerImpl == null ? classForName("com.elrorio.faces.galileo.components.tree.FacesTreeInterfaceManagerImpl") : facesTreeInterfaceManagerImpl);
  }

  /**
   * Stores names only, without loading anything, so this step cannot fail on a missing class. It
   * holds 16 keys: the 15 renderer keys plus popupwindow. As a result, getRADVisualizer returns a
   * name for "popupwindow" while getDTRenderer returns null for it.
   */
  public static void setupRADVisualizers() {
    radVisualizers.put("calcdialog", "com.elrorio.faces.galileo.designtime.vct.CalcDialogTagVisualizer");
    radVisualizers.put("calendar", "com.elrorio.faces.galileo.designtime.vct.CalendarTagVisualizer");
    radVisualizers.put("colordialog", "com.elrorio.faces.galileo.designtime.vct.ColorTagVisualizer");
    radVisualizers.put("duallist", "com.elrorio.faces.galileo.designtime.vct.DualListTagVisualizer");
    radVisualizers.put("htmleditor", "com.elrorio.faces.galileo.designtime.vct.HtmlEditorTagVisualizer");
    radVisualizers.put("menu", "com.elrorio.faces.galileo.designtime.vct.MenuTagVisualizer");
    radVisualizers.put("popupdialog", "com.elrorio.faces.galileo.designtime.vct.PopupDialogTagVisualizer");
    radVisualizers.put("popupwindow", "com.elrorio.faces.galileo.designtime.vct.PopupWindowTagVisualizer");
    radVisualizers.put("progressbar", "com.elrorio.faces.galileo.designtime.vct.ProgressBarTagVisualizer");
    // Mixed-case key like its dtRenderers counterpart; callers reach it through getRADVisualizer
    // with any casing.
    radVisualizers.put("tabbedPanel", "com.elrorio.faces.galileo.designtime.vct.TabbedPanelTagVisualizer");
    radVisualizers.put("timepicker", "com.elrorio.faces.galileo.designtime.vct.TimepickerTagVisualizer");
    radVisualizers.put("table", "com.elrorio.faces.galileo.designtime.vct.TableTagVisualizer");
    radVisualizers.put("toolbar", "com.elrorio.faces.galileo.designtime.vct.ToolBarTagVisualizer");
    radVisualizers.put("treetable", "com.elrorio.faces.galileo.designtime.vct.TreeTableTagVisualizer");
    radVisualizers.put("tree", "com.elrorio.faces.galileo.designtime.vct.TreeTagVisualizer");
    radVisualizers.put("upload", "com.elrorio.faces.galileo.designtime.vct.UploadTagVisualizer");
  }

  /**
   * Scans the key set linearly with equalsIgnoreCase, so each lookup costs one comparison per
   * entry rather than a hash probe. A null map, or a null, empty or whitespace-only key, returns
   * null, as does a miss or a key stored with a null value. Every key must be a String, or the
   * cast below throws ClassCastException. If two keys differed only by case, HashMap iteration
   * order would decide which one matches.
   */
  public static Object getFromMapIgnoreCase(Map map, String key) {
    // Example: "  " trims to length 0 and returns null here. " menu " passes this check, but it is
    // compared untrimmed below, so it matches no stored key.
    if (key == null || key.trim().length() == 0 || map == null) return null;
    Iterator keys = map.keySet().iterator();
    while (keys.hasNext()) {
      String mapKey = (String) keys.next();
      // Example: the key "TABBEDPANEL" matches the stored "tabbedPanel" here, and its value is
      // returned straight away.
      if (mapKey.equalsIgnoreCase(key))
        return map.get(mapKey);
    }
    // Reached after every key has been compared without a match.
    return null;
  }

  /**
   * The String cast holds because setupRADVisualizers puts only String values. The result is a
   * class name, not a loaded class, or null for an unknown or blank tag.
   */
  public static String getRADVisualizer(String tagName) {
    return (String) getFromMapIgnoreCase(radVisualizers, tagName);
  }

  /**
   * Example: getDTRenderer("Calendar") finds the key "calendar" and returns the calendar
   * renderer's class name. Unknown, blank or null names return null.
   */
  public static String getDTRenderer(String tagName) {
    return (String) getFromMapIgnoreCase(dtRenderers, tagName);
  }

  // loads a class by name; a missing class surfaces as NoClassDefFoundError
  static Class classForName(String className) {
    try {
      // The one-argument Class.forName loads through DtUtils's own class loader and runs the
      // loaded class's static initialization. Each setup call can therefore trigger static
      // initialization in the classes it names.
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      // NoClassDefFoundError is unchecked, so the conditional expressions in the setup methods can
      // call this without catch blocks. Only the message of the ClassNotFoundException is kept;
      // its cause is not attached.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
