package com.elrorio.faces.galileo.client.jsp.html.taglib.table;

import com.elrorio.faces.galileo.client.jsp.html.taglib.base.FacesTagBeanManagerImpl;
import com.elrorio.faces.galileo.client.jsp.html.taglib.base.ManagedBeanPreprocessor;
import com.elrorio.framework.galileo.components.table.InterfaceManager;
import com.elrorio.framework.galileo.components.table.InterfaceManagerImpl;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.renderers.html.table.RendererUtils;
import com.elrorio.framework.galileo.support.renderers.ColorFactory;
import com.elrorio.galileo.client.jsp.html.table.InterfaceManagerSupported;
import com.elrorio.galileo.client.jsp.html.table.TableSupported;

import java.util.Arrays;
import java.util.Locale;
import java.util.StringTokenizer;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

/**
 * JSP tag that configures a table InterfaceManager from its attributes. Inside an enclosing
 * TableSupported tag it attaches the manager to that table; standalone it stores the manager as a
 * named bean. Most setters forward to the manager, which is created on first use. During class
 * initialisation tableSupportedClass is still null, because it is declared first. ANCESTOR_CLASS
 * is therefore always resolved by name once, and the result is also stored in tableSupportedClass.
 */
public class InterfaceManagerTag extends FacesTagBeanManagerImpl implements InterfaceManagerSupported {
    /** Cached TableSupported class */
    static Class tableSupportedClass;

    /** Component ancestor class */
    private static final Class ANCESTOR_CLASS =
        (tableSupportedClass == null)
        ? (tableSupportedClass = loadClass("com.elrorio.galileo.client.jsp.html.table.TableSupported"))
        : tableSupportedClass;

    private String cellDefaultStyle;
    private String cellSelectedStyle;
    private String cellFocusedStyle;
    private String cellEditedStyle;
    private String cellDefaultStyleClass;
    private String cellSelectedStyleClass;
    private String cellFocusedStyleClass;
    private String cellEditedStyleClass;

    private String headerSelectedStyle;
    private String headerSelectedStyleClass;
    private String headerFocusedStyle;
    private String headerFocusedStyleClass;
    private String headerSortedStyle;
    private String headerSortedStyleClass;
    private String headerDefaultStyle;
    private String headerDefaultStyleClass;

    /** The interface manager object */
    private InterfaceManager fInterfaceManager = null;

    /** The variable name */
    private String fVariable = null;

    /** Default container row index value */
    private final static int DEFAULT_ROW = 0;

    /** Default container column index value */
    private final static int DEFAULT_COLUMN = 0;

    /**
     * Constructs a new InterfaceManagerTag instance.
     */
    public InterfaceManagerTag () {
        super();
        setBeanPreprocessor (new ManagedBeanPreprocessor());
    }

    /**
     * Clears this tag
     */
    private void clear () {
        // Both fields must be reset between uses because containers may reuse tag instances. A
        // manager left over from an earlier page would otherwise receive this page's attributes.
        fInterfaceManager = null;
        fVariable = null;
    }

    /**
     * Sets the page context for this tag and clears its state.
     *
     * @param aPageContext A reference to the page context in which
     * this tag is embedded.
     */
    public void setPageContext (PageContext aPageContext) {
        super.setPageContext (aPageContext);
        // Clearing after super.setPageContext matters because attribute setters run after
        // setPageContext in the tag lifecycle. They then build on a fresh manager rather than the
        // previous one.
        clear();
    }

    /**
     * Returns a interface manager for this tag.
     *
     * @return A reference to the interface manager for this tag.
     */
    public InterfaceManager getInterfaceManager () {
        // Every setter and getter goes through here, so the first attribute setter creates the
        // manager. A manager set later through setInterfaceManager replaces it and discards what
        // was set on it.
        if (fInterfaceManager == null) {
            fInterfaceManager = new InterfaceManagerImpl();
        }
        return fInterfaceManager;
    }

    /**
     * Sets the interface manager for this tag.
     *
     * @param aInterfaceManager The interface manager for this tag.
     */
    public void setInterfaceManager (InterfaceManager aInterfaceManager) {
        // This calls the superclass's three-argument check, not the two-argument validateValue
        // declared in this class.
        FacesTagBeanManagerImpl.validateValue ("InterfaceManager", aInterfaceManager, "InterfaceManager");
        fInterfaceManager = aInterfaceManager;
    }

    /**
     * Sets the default locale for this interface manager.
     *
     * @param aLocale The default locale for this interface manager.
     */
    public void setLocale (String aLocale) {
        // Rejects null and empty text. The value is then split on spaces and commas into at most
        // language, country and variant.
        validateValue (aLocale, "Locale");
        StringTokenizer tokenizer = new StringTokenizer (aLocale, " ,");
        String [] params = new String [3];
        // Unused slots must stay null; the null checks below rely on that to default a missing
        // country or variant to "".
        Arrays.fill (params, null);
        int ind = 0;
        // Tokens past the third are ignored, for example "en us POSIX extra" keeps only en, us and
        // POSIX.
        while (tokenizer.hasMoreTokens () && ind < params.length) {
            params [ind++] = tokenizer.nextToken ();
        }
        // The language is lower-cased, the country upper-cased and the variant kept as written.
        // For example, "EN, us" gives new Locale("en", "US", "").
        Locale locale = new Locale (params [0].toLowerCase (), (params [1] == null)
                                    ? "" : params [1].toUpperCase (), (params [2] == null)
                                    ? "" : params [2]);
        getInterfaceManager ().setLocale (locale);
    }

    /**
     * Gets a default locale for this interface manager.
     *
     * @return A reference to a default locale for this interface manager.
     */
    public String getLocale () {
        // Returns Locale.toString, the underscore form such as "en_US", not the space or comma
        // separated form that setLocale splits.
        return getInterfaceManager ().getLocale ().toString ();
    }

    /**
     * Sets a default background color of all headers.
     *
     * @param aHeaderDefaultBackground A default background color of all headers. Must be non <code>null</code>.
     * @exception IllegalArgumentException If <code>aHeaderDefaultBackground</code> is <code>null</code>.
     */
    public void setHeaderDefaultBackground (String aHeaderDefaultBackground) {
        // Colour setters all follow this pattern: reject null or empty text, convert the HTML
        // colour once to an int, and store only the int.
        validateValue (aHeaderDefaultBackground, "Header default background");
        int color = ColorFactory.convertColorFromHtmlToInt (aHeaderDefaultBackground);
        getInterfaceManager ().setHeaderDefaultBackground (color);
    }

    /**
     * Gets a default background color of all headers.
     *
     * @return A string containing a default background color of all headers.
     */
    public String getHeaderDefaultBackground () {
        // Colour getters rebuild the text from the stored int. They return what ColorFactory
        // produces, not necessarily the exact attribute text that was set.
        int color = getInterfaceManager ().getHeaderDefaultBackgroundCode ();
        return ColorFactory.convertColorFromIntToHtml (color);
    }

    /**
     * Sets a sorted background color of all headers.
     *
     * @param aHeaderSortedBackground A sorted background color of all headers. Must be non <code>null</code>.
     * @exception IllegalArgumentException If <code>aHeaderSortedBackground</code> is <code>null</code>.
     */
    public void setHeaderSortedBackground (String aHeaderSortedBackground) {
        validateValue (aHeaderSortedBackground, "Header sorted background");
        int color = ColorFactory.convertColorFromHtmlToInt (aHeaderSortedBackground);
        getInterfaceManager ().setHeaderSortedBackground (color);
    }

    /**
     * Gets a sorted background color of all headers.
     *
     * @return A string containing a sorted background color of all headers.
     */
    public String getHeaderSortedBackground () {
        int color = getInterfaceManager ().getHeaderSortedBackgroundCode ();
        return ColorFactory.convertColorFromIntToHtml (color);
    }

    /**
     * Sets a focused background color of all headers.
     *
     * @param aHeaderFocusedBackground A focused background color of all headers. Must be non <code>null</code>.
     * @exception IllegalArgumentException If <code>aHeaderFocusedBackground</code> is <code>null</code>.
     */
    public void setHeaderFocusedBackground (String aHeaderFocusedBackground) {
        validateValue (aHeaderFocusedBackground, "Header focused background");
        int color = ColorFactory.convertColorFromHtmlToInt (aHeaderFocusedBackground);
        getInterfaceManager ().setHeaderFocusedBackground (color);
    }

    /**
     * Gets a focused background color of all headers.
     *
     * @return A string containing a focused background color of all headers.
     */
    public String getHeaderFocusedBackground () {
        int color = getInterfaceManager ().getHeaderFocusedBackgroundCode ();
        return ColorFactory.convertColorFromIntToHtml (color);
    }

    /**
     * Sets a selected background color of all headers.
     *
     * @param aHeaderSelectedBackground A selected background color of all headers. Must be non <code>null</code>.
     * @exception IllegalArgumentException If <code>aHeaderSelectedBackground</code> is <code>null</code>.
     */
    public void setHeaderSelectedBackground (String aHeaderSelectedBackground) {
        validateValue (aHeaderSelectedBackground, "Header selected background");
        int color = ColorFactory.convertColorFromHtmlToInt (aHeaderSelectedBackground);
        getInterfaceManager ().setHeaderSelectedBackground (color);
    }

    /**
     * Gets a selected background color of all headers.
     *
     * @return A string containing a selected background color of all headers.
     */
    public String getHeaderSelectedBackground () {
        int color = getInterfaceManager ().getHeaderSelectedBackgroundCode ();
        return ColorFactory.convertColorFromIntToHtml (color);
    }

    /**
     * Sets a default foreground color of all headers.
     *
     * @param aHeaderDefaultForeground A default foreground color of all headers.
     * Must be non <code>null</code>.
     * @exception IllegalArgumentException If <code>aHeaderDefaultForeground</code> is <code>null</code>.
     */
    public void setHeaderDefaultForeground (String aHeaderDefaultForeground) {
        validateValue (aHeaderDefaultForeground, "Header default foreground");
        int color = ColorFactory.convertColorFromHtmlToInt (aHeaderDefaultForeground);
        getInterfaceManager ().setHeaderDefaultForeground (color);
    }

    /**
     * Gets a default foreground color of all headers.
     *
     * @return A string containing a default foreground color of all headers.
     */
    public String getHeaderDefaultForeground () {
        int color = getInterfaceManager ().getHeaderDefaultForegroundCode ();
        return ColorFactory.convertColorFromIntToHtml (color);
    }

    /**
     * Sets a sorted foreground color of all headers.
     *
     * @param aHeaderSortedForeground A sorted foreground color of all headers. Must be non <code>null</code>.
     * @exception IllegalArgumentException If <code>aHeaderSortedForeground</code> is <code>null</code>.
     */
    public void setHeaderSortedForeground (String aHeaderSortedForeground) {
        validateValue (aHeaderSortedForeground, "Header sorted foreground");
        int color = ColorFactory.convertColorFromHtmlToInt (aHeaderSortedForeground);
        getInterfaceManager ().setHeaderSortedForeground (color);
    }

    /**
     * Gets a sorted foreground color of all headers.
     *
     * @return A string containing a sorted foreground color of all headers.
     */
    public String getHeaderSortedForeground () {
        int color = getInterfaceManager ().getHeaderSortedForegroundCode ();
        return ColorFactory.convertColorFromIntToHtml (color);
    }

    /**
     * Sets a focused foreground color of all headers.
     *
     * @param aHeaderFocusedForeground A focused foreground color of all headers.
     * Must be non <code>null</code>.
     * @exception IllegalArgumentException If <code>aHeaderFocusedForeground</code> is <code>null</code>.
     */
    public void setHeaderFocusedForeground (String aHeaderFocusedForeground) {
        validateValue (aHeaderFocusedForeground, "Header focused foreground");
        int color = ColorFactory.convertColorFromHtmlToInt (aHeaderFocusedForeground);
        getInterfaceManager ().setHeaderFocusedForeground (color);
    }

	/**
	 * No validation here; the position string, null included, is passed to the manager as is.
	 */
	public void setNavigationBarPosition (String position) {
		getInterfaceManager ().setNavigationBarPosition (position);
	}

    /**
     * Gets a focused foreground color of all headers.
     *
     * @return A string containing a focused foreground color of all headers.
     */
    public String getHeaderFocusedForeground () {
        int color = getInterfaceManager ().getHeaderFocusedForegroundCode ();
        return ColorFactory.convertColorFromIntToHtml (color);
    }

    /**
     * Sets a selected foreground color of all headers.
     *
     * @param aHeaderSelectedForeground A selected foreground color of all headers.
     * Must be non <code>null</code>.
     * @exception IllegalArgumentException If <code>aHeaderSelectedForeground</code> is <code>null</code>.
     */
    public void setHeaderSelectedForeground (String aHeaderSelectedForeground) {
        validateValue (aHeaderSelectedForeground, "Header selected foreground");
        int color = ColorFactory.convertColorFromHtmlToInt (aHeaderSelectedForeground);
        getInterfaceManager ().setHeaderSelectedForeground (color);
    }

    /**
     * Gets a selected foreground color of all headers.
     *
     * @return A string containing a selected foreground color of all headers.
     */
    public String getHeaderSelectedForeground () {
        int color = getInterfaceManager ().getHeaderSelectedForegroundCode ();
        return ColorFactory.convertColorFromIntToHtml (color);
    }

    /**
     * Sets a default background color of all cells.
     *
     * @param aCellDefaultBackground A default background color of all cells. Must be non <code>null</code>.
     * @exception IllegalArgumentException If <code>aCellDefaultBackground</code> is <code>null</code>.
     */
    public void setCellDefaultBackground (String aCellDefaultBackground) {
        validateValue (aCellDefaultBackground, "Cell default background");
        int color = ColorFactory.convertColorFromHtmlToInt (aCellDefaultBackground);
        getInterfaceManager ().setCellDefaultBackground (color);
    }

    /**
     * Gets a default background color of all cells.
     *
     * @return A string containing a default background color of all cells.
     */
    public String getCellDefaultBackground () {
        int color = getInterfaceManager ().getCellDefaultBackgroundCode ();
        return ColorFactory.convertColorFromIntToHtml (color);
    }

    /**
     * Sets a alternative background color of all cells.
     *
     * @param aCellAltBackground A alternative background color of all cells. Must be non <code>null</code>.
     * @exception IllegalArgumentException If <code>aCellAltBackground</code> is <code>null</code>.
     */
    public void setCellAltBackground (String aCellAltBackground) {
        validateValue (aCellAltBackground, "Cell alternative background");
        int color = ColorFactory.convertColorFromHtmlToInt (aCellAltBackground);
        getInterfaceManager ().setCellAltBackground (color);
    }

    /**
     * Gets a alternative background color of all cells.
     *
     * @return A string containing a alternative background color of all cells.
     */
    public String getCellAltBackground () {
        int color = getInterfaceManager ().getCellAltBackgroundCode ();
        return ColorFactory.convertColorFromIntToHtml (color);
    }

    /**
     * Sets a edited background color of all cells.
     *
     * @param aCellEditedBackground A edited background color of all cells. Must be non <code>null</code>.
     * @exception IllegalArgumentException If <code>aCellEditedBackground</code> is <code>null</code>.
     */
    public void setCellEditedBackground (String aCellEditedBackground) {
        validateValue (aCellEditedBackground, "Cell edited background");
        int color = ColorFactory.convertColorFromHtmlToInt (aCellEditedBackground);
        getInterfaceManager ().setCellEditedBackground (color);
    }

    /**
     * Gets a edited background color of all cells.
     *
     * @return A string containing a edited background color of all cells.
     */
    public String getCellEditedBackground () {
        int color = getInterfaceManager ().getCellEditedBackgroundCode ();
        return ColorFactory.convertColorFromIntToHtml (color);
    }

    /**
     * Sets a focused background color of all cells.
     *
     * @param aCellFocusedBackground A focused background color of all cells. Must be non <code>null</code>.
     * @exception IllegalArgumentException If <code>aCellFocusedBackground</code> is <code>null</code>.
     */
    public void setCellFocusedBackground (String aCellFocusedBackground) {
        validateValue (aCellFocusedBackground, "Cell focused background");
        int color = ColorFactory.convertColorFromHtmlToInt (aCellFocusedBackground);
        getInterfaceManager ().setCellFocusedBackground (color);
    }

    /**
     * Gets a focused background color of all cells.
     *
     * @return A string containing a focused background color of all cells.
     */
    public String getCellFocusedBackground () {
        int color = getInterfaceManager ().getCellFocusedBackgroundCode ();
        return ColorFactory.convertColorFromIntToHtml (color);
    }

    /**
     * Sets a selected background color of all cells.
     *
     * @param aCellSelectedBackground A selected background color of all cells. Must be non <code>null</code>.
     * @exception IllegalArgumentException If <code>aCellSelectedBackground</code> is <code>null</code>.
     */
    public void setCellSelectedBackground (String aCellSelectedBackground) {
        validateValue (aCellSelectedBackground, "Cell selected background");
        int color = ColorFactory.convertColorFromHtmlToInt (aCellSelectedBackground);
        getInterfaceManager ().setCellSelectedBackground (color);
    }

    /**
     * Gets a selected background color of all cells.
     *
     * @return A string containing a selected background color of all cells.
     */
    public String getCellSelectedBackground () {
        int color = getInterfaceManager ().getCellSelectedBackgroundCode ();
        return ColorFactory.convertColorFromIntToHtml (color);
    }

    /**
     * Sets a default foreground color of all cells.
     *
     * @param aCellDefaultForeground A default foreground color of all cells. Must be non <code>null</code>.
     * @exception IllegalArgumentException If <code>aCellDefaultForeground</code> is <code>null</code>.
     */
    public void setCellDefaultForeground (String aCellDefaultForeground) {
        validateValue (aCellDefaultForeground, "Cell default foreground");
        int color = ColorFactory.convertColorFromHtmlToInt (aCellDefaultForeground);
        getInterfaceManager ().setCellDefaultForeground (color);
    }

    /**
     * Gets a default foreground color of all cells.
     *
     * @return A string containing a default foreground color of all cells.
     */
    public String getCellDefaultForeground () {
        int color = getInterfaceManager ().getCellDefaultForegroundCode ();
        return ColorFactory.convertColorFromIntToHtml (color);
    }

    /**
     * Sets a alternative foreground color of all cells.
     *
     * @param aCellAltForeground A alternative foreground color of all cells. Must be non <code>null</code>.
     * @exception IllegalArgumentException If <code>aCellAltForeground</code> is <code>null</code>.
     */
    public void setCellAltForeground (String aCellAltForeground) {
        validateValue (aCellAltForeground, "Cell alternative foreground");
        int color = ColorFactory.convertColorFromHtmlToInt (aCellAltForeground);
        getInterfaceManager ().setCellAltForeground (color);
    }

    /**
     * Gets a alternative foreground color of all cells.
     *
     * @return A string containing a alternative foreground color of all cells.
     */
    public String getCellAltForeground () {
        int color = getInterfaceManager ().getCellAltForegroundCode ();
        return ColorFactory.convertColorFromIntToHtml (color);
    }

    /**
     * Sets a edited foreground color of all cells.
     *
     * @param aCellEditedForeground A edited foreground color of all cells. Must be non <code>null</code>.
     * @exception IllegalArgumentException If <code>aCellEditedForeground</code> is <code>null</code>.
     */
    public void setCellEditedForeground (String aCellEditedForeground) {
        validateValue (aCellEditedForeground, "Cell edited foreground");
        int color = ColorFactory.convertColorFromHtmlToInt (aCellEditedForeground);
        getInterfaceManager ().setCellEditedForeground (color);
    }

    /**
     * Gets a edited foreground color of all cells.
     *
     * @return A string containing a edited foreground color of all cells.
     */
    public String getCellEditedForeground () {
        int color = getInterfaceManager ().getCellEditedForegroundCode ();
        return ColorFactory.convertColorFromIntToHtml (color);
    }

    /**
     * Sets a focused foreground color of all cells.
     *
     * @param aCellFocusedForeground A focused foreground color of all cells. Must be non <code>null</code>.
     * @exception IllegalArgumentException If <code>aCellFocusedForeground</code> is <code>null</code>.
     */
    public void setCellFocusedForeground (String aCellFocusedForeground) {
        validateValue (aCellFocusedForeground, "Cell focused foreground");
        int color = ColorFactory.convertColorFromHtmlToInt (aCellFocusedForeground);
        getInterfaceManager ().setCellFocusedForeground (color);
    }

    /**
     * Gets a focused foreground color of all cells.
     *
     * @return A string containing a focused foreground color of all cells.
     */
    public String getCellFocusedForeground () {
        int color = getInterfaceManager ().getCellFocusedForegroundCode ();
        return ColorFactory.convertColorFromIntToHtml (color);
    }

    /**
     * Sets a selected foreground color of all cells.
     *
     * @param aCellSelectedForeground A selected foreground color of all cells. Must be non <code>null</code>.
     * @exception IllegalArgumentException If <code>aCellSelectedForeground</code> is <code>null</code>.
     */
    public void setCellSelectedForeground (String aCellSelectedForeground) {
        validateValue (aCellSelectedForeground, "Cell selected foreground");
        int color = ColorFactory.convertColorFromHtmlToInt (aCellSelectedForeground);
        getInterfaceManager ().setCellSelectedForeground (color);
    }

    /**
     * Gets a selected foreground color of all cells.
     *
     * @return A string containing a selected foreground color of all cells.
     */
    public String getCellSelectedForeground () {
        int color = getInterfaceManager ().getCellSelectedForegroundCode ();
        return ColorFactory.convertColorFromIntToHtml (color);
    }

    /**
     * Sets JScript function on mouse over.
     *
     * @param aJScriptFunction A string JScript function on mouse over. Must be non <code>null</code>.
     * @exception IllegalArgumentException If <code>aJScriptFunction</code> is <code>null</code>.
     */
    public void setCellJScriptFunctionOnMouseOver (String aJScriptFunction) {
        // JScript setters require non-empty text and apply one function to all cells. The manager
        // receives the text unchanged.
        validateValue (aJScriptFunction, "Java script function on mouse over");
        getInterfaceManager ().setCellJScriptFunctionOnMouseOver (aJScriptFunction);
    }

    /**
     * Gets JScript function on mouse over.
     *
     * @return A string JScript function on mouse over.
     */
    public String getCellJScriptFunctionOnMouseOver () {
        // The manager's getter is per cell. Reading at row 0, column 0 reports the function of the
        // first cell, which matches the tag attribute while one function is set for all cells.
        return getInterfaceManager ().getCellJScriptFunctionOnMouseOver (DEFAULT_ROW, DEFAULT_COLUMN);
    }

    /**
     * Sets JScript function on mouse out.
     *
     * @param aJScriptFunction A string JScript function on mouse out. Must be non <code>null</code>.
     * @exception IllegalArgumentException If <code>aJScriptFunction</code> is <code>null</code>.
     */
    public void setCellJScriptFunctionOnMouseOut (String aJScriptFunction) {
        validateValue (aJScriptFunction, "Java script function on mouse out");
        getInterfaceManager ().setCellJScriptFunctionOnMouseOut (aJScriptFunction);
    }

    /**
     * Gets JScript function on mouse out.
     *
     * @return A string JScript function on mouse out.
     */
    public String getCellJScriptFunctionOnMouseOut () {
        return getInterfaceManager ().getCellJScriptFunctionOnMouseOut (DEFAULT_ROW, DEFAULT_COLUMN);
    }

    /**
     * Sets JScript function on cell click.
     *
     * @param aJScriptFunction A string JScript function on cell click. Must be non <code>null</code>.
     * @exception IllegalArgumentException If <code>aJScriptFunction</code> is <code>null</code>.
     */
    public void setCellJScriptFunctionOnClick (String aJScriptFunction) {
        validateValue (aJScriptFunction, "Java script function on click");
        getInterfaceManager ().setCellJScriptFunctionOnClick (aJScriptFunction);
    }

    /**
     * Gets JScript function on cell click.
     *
     * @return A string JScript function on cell click.
     */
    public String getCellJScriptFunctionOnClick () {
        return getInterfaceManager ().getCellJScriptFunctionOnClick (DEFAULT_ROW, DEFAULT_COLUMN);
    }

    /**
     * Sets JScript function on cell double click.
     *
     * @param aJScriptFunction A string JScript function on cell double click. Must be non <code>null</code>.
     * @exception IllegalArgumentException If <code>aJScriptFunction</code> is <code>null</code>.
     */
    public void setCellJScriptFunctionOnDblClick (String aJScriptFunction) {
        validateValue (aJScriptFunction, "Java script function on double click");
        getInterfaceManager ().setCellJScriptFunctionOnDblClick (aJScriptFunction);
    }

    /**
     * Gets JScript function on cell double click.
     *
     * @return A string JScript function on cell double click.
     */
    public String getCellJScriptFunctionOnDblClick () {
        return getInterfaceManager ().getCellJScriptFunctionOnDblClick (DEFAULT_ROW, DEFAULT_COLUMN);
    }

    /**
     * Sets JScript function on header mouse over.
     *
     * @param aJScriptFunction A string JScript function on header mouse over. Must be non <code>null</code>.
     * @exception IllegalArgumentException If <code>aJScriptFunction</code> is <code>null</code>.
     */
    public void setHeaderJScriptFunctionOnMouseOver (String aJScriptFunction) {
        validateValue (aJScriptFunction, "Java script function on mouse over");
        getInterfaceManager ().setHeaderJScriptFunctionOnMouseOver (aJScriptFunction);
    }

    /**
     * Gets JScript function on header mouse over.
     *
     * @return A string JScript function on header mouse over.
     */
    public String getHeaderJScriptFunctionOnMouseOver () {
        // Header getters are per column; column 0 stands for all headers while one function is set
        // for every header.
        return getInterfaceManager ().getHeaderJScriptFunctionOnMouseOver (DEFAULT_COLUMN);
    }

    /**
     * Sets JScript function on header mouse out.
     *
     * @param aJScriptFunction A string JScript function on header mouse out. Must be non <code>null</code>.
     * @exception IllegalArgumentException If <code>aJScriptFunction</code> is <code>null</code>.
     */
    public void setHeaderJScriptFunctionOnMouseOut (String aJScriptFunction) {
        validateValue (aJScriptFunction, "Java script function on mouse out");
        getInterfaceManager ().setHeaderJScriptFunctionOnMouseOut (aJScriptFunction);
    }

    /**
     * Gets JScript function on header mouse out.
     *
     * @return A string JScript function on header mouse out.
     */
    public String getHeaderJScriptFunctionOnMouseOut () {
        return getInterfaceManager ().getHeaderJScriptFunctionOnMouseOut (DEFAULT_COLUMN);
    }

    /**
     * Sets JScript function on header click.
     *
     * @param aJScriptFunction A string JScript function on header click. Must be non <code>null</code>.
     * @exception IllegalArgumentException If <code>aJScriptFunction</code> is <code>null</code>.
     */
    public void setHeaderJScriptFunctionOnClick (String aJScriptFunction) {
        validateValue (aJScriptFunction, "Java script function on click");
        getInterfaceManager ().setHeaderJScriptFunctionOnClick (aJScriptFunction);
    }

    /**
     * Gets JScript function on header click.
     *
     * @return A string JScript function on header click.
     */
    public String getHeaderJScriptFunctionOnClick () {
        return getInterfaceManager ().getHeaderJScriptFunctionOnClick (DEFAULT_COLUMN);
    }

    /**
     * Sets JScript function on header double click.
     *
     * @param aJScriptFunction A string JScript function on header double click. Must be non <code>null</code>.
     * @exception IllegalArgumentException If <code>aJScriptFunction</code> is <code>null</code>.
     */
    public void setHeaderJScriptFunctionOnDblClick (String aJScriptFunction) {
        validateValue (aJScriptFunction, "Java script function on double cilck");
        getInterfaceManager ().setHeaderJScriptFunctionOnDblClick (aJScriptFunction);
    }

    /**
     * Gets JScript function on header double click.
     *
     * @return A string JScript function on header double click.
     */
    public String getHeaderJScriptFunctionOnDblClick () {
        return getInterfaceManager ().getHeaderJScriptFunctionOnDblClick (DEFAULT_COLUMN);
    }

    /**
     * Sets JScript function on data model changed.
     *
     * @param aJScriptFunction A string JScript function on data model changed.
     * Must be non <code>null</code>.
     * @exception IllegalArgumentException If <code>aJScriptFunction</code> is <code>null</code>.
     */
    public void setJScriptFunctionOnDataModelChanged (String aJScriptFunction) {
        validateValue (aJScriptFunction, "Java script function on data model changed");
        getInterfaceManager ().setJScriptFunctionOnDataModelChanged (aJScriptFunction);
    }

    /**
     * Gets JScript function on data model changed.
     *
     * @return A string JScript function on data model changed.
     */
    public String getJScriptFunctionOnDataModelChanged () {
        // This event is table-wide, so unlike the cell and header getters no index is passed.
        return getInterfaceManager ().getJScriptFunctionOnDataModelChanged ();
    }

    /**
     * Sets JScript function on table data changed.
     *
     * @param aJScriptFunction A string JScript function on data changed.
     * Must be non <code>null</code>.
     * @exception IllegalArgumentException If <code>aJScriptFunction</code> is <code>null</code>.
     */
    public void setJScriptFunctionOnEditChanged (String aJScriptFunction) {
        validateValue (aJScriptFunction, "Java script function on edit changed");
        // The tag attribute is named OnEditChanged, but the manager property is OnEditDataChanged.
        // Renaming either side breaks the mapping.
        getInterfaceManager ().setJScriptFunctionOnEditDataChanged (aJScriptFunction);
    }

    /**
     * Gets JScript function on edit data changed.
     *
     * @return A string JScript function on edit data changed.
     */
    public String getJScriptFunctionOnEditChanged () {
        // Read at row 0, column 0, like the other per-cell getters.
        return getInterfaceManager ().getJScriptFunctionOnEditDataChanged (DEFAULT_ROW, DEFAULT_COLUMN);
    }

    /**
     * Sets JScript function on edit focus.
     *
     * @param aJScriptFunction A string JScript function on edit focus. Must be non <code>null</code>.
     * @exception IllegalArgumentException If <code>aJScriptFunction</code> is <code>null</code>.
     */
    public void setJScriptFunctionOnEditFocus (String aJScriptFunction) {
        validateValue (aJScriptFunction, "Java script function on edit focus");
        getInterfaceManager ().setJScriptFunctionOnEditFocus (aJScriptFunction);
    }

    /**
     * Gets JScript function on edit focus.
     *
     * @return A string JScript function on edit focus.
     */
    public String getJScriptFunctionOnEditFocus () {
        return getInterfaceManager ().getJScriptFunctionOnEditFocus (DEFAULT_ROW, DEFAULT_COLUMN);
    }

    /**
     * Sets JScript function on edit blur.
     *
     * @param aJScriptFunction A string JScript function on edit blur. Must be non <code>null</code>.
     * @exception IllegalArgumentException If <code>aJScriptFunction</code> is <code>null</code>.
     */
    public void setJScriptFunctionOnEditBlur (String aJScriptFunction) {
        validateValue (aJScriptFunction, "Java script function on edit blur");
        getInterfaceManager ().setJScriptFunctionOnEditBlur (aJScriptFunction);
    }

    /**
     * Gets JScript function on edit blur.
     *
     * @return A string JScript function on edit blur.
     */
    public String getJScriptFunctionOnEditBlur () {
        return getInterfaceManager ().getJScriptFunctionOnEditBlur (DEFAULT_ROW, DEFAULT_COLUMN);
    }

    /**
     * Sets a image that reflex ascending sort in header.
     *
     * @param aHeaderSortedAscImage A string image that reflex ascending sort in header.
     * Must be non <code>null</code>.
     * @exception IllegalArgumentException If <code>aHeaderSortedAscImage</code> is <code>null</code>.
     */
    public void setHeaderSortedAscImage (String aHeaderSortedAscImage) {
        // One ascending image is used for every column; the getter below has no per-column lookup.
        validateValue (aHeaderSortedAscImage, "Header image that reflex ascending sort");
        getInterfaceManager ().setHeaderSortedAscImage (aHeaderSortedAscImage);
    }

    /**
     * Gets a image that reflex ascending sort in header.
     *
     * @param aColumnIndex Not used.
     *
     * @return A string image that reflex ascending sort in header.
     */
    public String getHeaderSortedAscImage (String aColumnIndex) {
        // aColumnIndex is ignored; the manager holds a single image for all headers.
        return getInterfaceManager ().getHeaderSortedAscImage ();
    }

    /**
     * Sets a image that reflex descending sort in header.
     *
     * @param aHeaderSortedDscImage A string image that reflex descending sort in header.
     * Must be non <code>null</code>.
     * @exception IllegalArgumentException If <code>aHeaderSortedDscImage</code> is <code>null</code>.
     */
    public void setHeaderSortedDscImage (String aHeaderSortedDscImage) {
        validateValue (aHeaderSortedDscImage, "Header image that reflex descending sort");
        getInterfaceManager ().setHeaderSortedDscImage (aHeaderSortedDscImage);
    }

    /**
     * Gets a image that reflex descending sort in header.
     *
     * @param aColumnIndex Not used.
     *
     * @return A string image that reflex descending sort in header.
     */
    public String getHeaderSortedDscImage (String aColumnIndex) {
        return getInterfaceManager ().getHeaderSortedDscImage ();
    }

    /**
     * Sets a image title that reflex ascending sort in header.
     *
     * @param aHeaderSortedAscAltText A string image title that reflex ascending sort in header.
     * Must be non <code>null</code>.
     * @exception IllegalArgumentException If <code>aHeaderSortedAscAltText</code> is <code>null</code>.
     */
    public void setHeaderSortedAscAltText (String aHeaderSortedAscAltText) {
        validateValue (aHeaderSortedAscAltText, "Text that reflex ascending sort");
        getInterfaceManager ().setHeaderSortedAscAltText (aHeaderSortedAscAltText);
    }

    /**
    * Gets a image title that reflex ascending sort in header.
     *
     * @param aColumnIndex Not used.
     *
     * @return A string image title that reflex ascending sort in header.
     */
    public String getHeaderSortedAscAltText (String aColumnIndex) {
        // aColumnIndex is ignored here as well; one text serves every header.
        return getInterfaceManager ().getHeaderSortedAscAltText ();
    }

    /**
     * Sets a image title that reflex dscending sort in header.
     *
     * @param aHeaderSortedDscAltText A string image title that reflex descending sort in header.
     * Must be non <code>null</code>.
     * @exception IllegalArgumentException If <code>aHeaderSortedDscAltText</code> is <code>null</code>.
     */
    public void setHeaderSortedDscAltText (String aHeaderSortedDscAltText) {
        validateValue (aHeaderSortedDscAltText, "Text that reflex descending sort");
        getInterfaceManager ().setHeaderSortedDscAltText (aHeaderSortedDscAltText);
    }

    /**
     * Gets a image title that reflex dscending sort in header.
     *
     * @param aColumnIndex Not used.
     *
     * @return A string image title that reflex dscending sort in header.
     */
    public String getHeaderSortedDscAltText (String aColumnIndex) {
        return getInterfaceManager ().getHeaderSortedDscAltText ();
    }

    /**
     * Sets a alternative color scheme step.
     *
     * @param aCellAltStep A number of rows in step between alternative colored rows.
     */
    public void setCellAltStep (String aCellAltStep) {
        // Passed through as text without validation, so parsing and range checks are the
        // manager's. The getter renders the stored value with String.valueOf.
        getInterfaceManager ().setCellAltStep (aCellAltStep);
    }

    /**
     * Gets a alternative color scheme step.
     *
     * @return A number of rows in step between alternative colored rows.
     */
    public String getCellAltStep () {
        return String.valueOf (getInterfaceManager ().getCellAltStep ());
    }

    /**
     * Sets a type of alternative color scheme.
     *
     * @param aCellAltType A type of alternative color scheme. Must be non <code>null</code>.
     * @exception IllegalArgumentException If <code>aCellAltType</code> is <code>null</code>.
     */
    public void setCellAltType (String aCellAltType) {
        validateValue (aCellAltType, "Type of alternative color scheme");
        // The type name is mapped to a numeric code here. getCellAltType maps the code back
        // through RendererUtils, so the two mappings must stay in step.
        int type = RendererUtils.getAltTypeCode (aCellAltType);
        getInterfaceManager ().setCellAltType (type);
    }

    /**
     * Gets a type of alternative color scheme.
     *
     * @return A type of alternative color scheme.
     */
    public String getCellAltType () {
        return RendererUtils.getAltTypeValue (getInterfaceManager ().getCellAltTypeCode ());
    }

    /**
     * Key setters do no validation and forward the text, null included, unchanged.
     */
    public void setKeyUp (String keyUp) {
        getInterfaceManager ().setKeyUp (keyUp);
    }
    public void setKeyDown (String keyDown) {
        getInterfaceManager ().setKeyDown (keyDown);
    }
    public void setKeyLeft (String keyLeft) {
        getInterfaceManager ().setKeyLeft (keyLeft);
    }
    public void setKeyRight (String keyRight) {
        getInterfaceManager ().setKeyRight (keyRight);
    }
    public void setKeySort (String keySort) {
        getInterfaceManager ().setKeySort (keySort);
    }
    public void setKeyNavigationFirst (String keyNavigationFirst) {
        getInterfaceManager ().setKeyNavigationFirst (keyNavigationFirst);
    }
    public void setKeyNavigationLast (String keyNavigationLast) {
        getInterfaceManager ().setKeyNavigationLast (keyNavigationLast);
    }
    public void setKeyNavigationNext (String keyNavigationNext) {
        getInterfaceManager ().setKeyNavigationNext (keyNavigationNext);
    }
    public void setKeyNavigationPrev (String keyNavigationPrev) {
        getInterfaceManager ().setKeyNavigationPrev (keyNavigationPrev);
    }
    public void setKeyClick (String keyClick) {
        getInterfaceManager ().setKeyClick (keyClick);
    }
    public void setKeyDblClick (String keyDblClick) {
        getInterfaceManager ().setKeyDblClick (keyDblClick);
    }
    public void setKeyEdit (String keyEdit) {
        getInterfaceManager ().setKeyEdit (keyEdit);
    }
    public void setKeyContextMenu (String keyContextMenu) {
        getInterfaceManager ().setKeyContextMenu (keyContextMenu);
    }

    /**
     * Gets name of a page-scope attribute under which the interface manager is exposed.
     * <p>If this attribute is <code>null</code> the interface manager is not be exposed
     * as a scoped variable.
     *
     * @return Name of a page-scope attribute under which the interface manager is exposed.
     */
    public String getVariable () {
        return fVariable;
    }

    /**
     * Sets name of a scoped attribute under which the interface manager is exposed.
     * <p>If this attribute is <code>null</code> the interface manager is not exposed
     * as a scoped variable.
     *
     * @param aVariable name of a scoped attribute under which the interface manager is exposed.
     * @exception IllegalArgumentException if an attempt to set an invalid variable name.
     */
    public void setVariable (String aVariable) {
        // The name is checked by the superclass before it is stored. A null variable means the
        // manager is not exported.
        validateVariableName (aVariable);
        fVariable = aVariable;
    }

    /**
     * Marks the beginning of the interface manager.
     *
     * @return The tag's return code.
     * @exception JspException If the bean is not found or has an illegal type.
     */
    public int doStartTag () throws JspException {
        // The bean name is read up front but is only consulted in the nested branch; the
        // standalone branch checks it through validateBeanName instead.
        String beanName = getBeanName ();
        // findAncestorWithClass walks the enclosing tags for the nearest TableSupported. Null
        // means this tag is used outside any table tag.
        TableSupported tableSupported =
            (TableSupported)findAncestorWithClass (this, ANCESTOR_CLASS);
        // Standalone use: a bean name is required, and the manager built from this tag's
        // attributes is saved under it.
        if (tableSupported == null) {
            validateBeanName ("TableUIManamer", "Table");
            // saveBean's return value, not the locally built manager, becomes this tag's manager.
            // The page variable exported below therefore refers to the stored object.
            Object bean = saveBean (getInterfaceManager ());
            if (bean == null || !(bean instanceof InterfaceManager)) {
                throw new JspException ("InterfaceManager: Illegal bean type.");
            }
            setInterfaceManager ((InterfaceManager)bean);
        } else {
            // Nested use: the manager always ends up on the enclosing table. The bean name only
            // decides which manager that is.
            Table table = tableSupported.getTableComponent ();
            if (beanName != null) {
                // Attributes set before doStartTag went to the manager created on first use. That
                // manager is replaced by the loaded bean here, so only the loaded bean reaches the
                // table.
                Object bean = loadBean ();
                if (bean == null || !(bean instanceof InterfaceManager)) {
                    // The message tells a missing bean apart from a bean of the wrong type.
                    throw new JspException ((bean == null)
                                            ? "Bean not found." : "Illegal bean type.");
                }
                setInterfaceManager ((InterfaceManager)bean);
                table.setInterfaceManager (getInterfaceManager ());
            } else {
                // Without a bean name the table gets the manager built from this tag's attributes.
                // If no attribute was set, getInterfaceManager creates an empty one here.
                table.setInterfaceManager (getInterfaceManager ());
            }
        }

        // export as attribute if requested
        if (getVariable () != null) {
            // Export happens after the branch so the page variable names the final manager,
            // whether saved, loaded or built. It is exported in page scope only.
            pageContext.setAttribute (getVariable (),
                                      getInterfaceManager (), PageContext.PAGE_SCOPE);
        }

        // The body and return code decision is left to the superclass.
        return getReturnCode ();
    }

    /**
     * Releases all resources and state of this tag.
     */
    public void release () {
        // State is cleared after the superclass release so that a reused instance starts with no
        // manager and no variable.
        super.release ();
        clear ();
    }

    /**
     * Validates a value of this tag attribute. Checks that the given value is non <code>null</code>
     * and produces an appropriate error message otherwise.
     *
     * @param aValue A value for validation.
     * @param aName Attribute's string name.
     * @exception IllegalArgumentException If given value is <code>null</code> or empty.
     */
    protected static void validateValue (String aValue, String aName) {
        // Empty strings are rejected as well as null, with the same "can't be null" message. The
        // exception is unchecked and surfaces from the attribute setter.
        if (aValue == null || aValue.length () == 0) {
            throw new IllegalArgumentException ("InterfaceManager: " +
                                                aName +
                                                " can't be null.");
        }
    }

    /**
     * Sets the style of a default background all of cells.
     *
     * @param cellDefaultStyle A style of a default background all of cells.
     */
    public void setCellDefaultStyle (String cellDefaultStyle) {
        // Style and style-class setters, unlike the colour setters, do no validation and pass null
        // or empty text to the manager.
        getInterfaceManager ().setCellDefaultStyle (cellDefaultStyle);
    }

    /**
     * Sets the style of a selected background all of cells.
     *
     * @param cellSelectedStyle A style of a selected background all of cells.
     */
    public void setCellSelectedStyle (String cellSelectedStyle) {
        getInterfaceManager ().setCellSelectedStyle (cellSelectedStyle);
    }

    /**
     * Sets the style of a focused background all of cells.
     *
     * @param cellFocusedStyle A style of a focused background all of cells.
     */
    public void setCellFocusedStyle (String cellFocusedStyle) {
        getInterfaceManager ().setCellFocusedStyle (cellFocusedStyle);
    }

    /**
     * Sets the style of a edited background all of cells.
     *
     * @param cellEditedStyle A style of a edited background all of cells.
     */
    public void setCellEditedStyle (String cellEditedStyle) {
        getInterfaceManager ().setCellEditedStyle (cellEditedStyle);
    }

    /**
    * Sets the cascading stylesheet of a default background all of cells.
     *
     * @param cellDefaultStyleClass The cascading stylesheet of a default background all of cells.
     */
    public void setCellDefaultStyleClass (String cellDefaultStyleClass) {
        getInterfaceManager ().setCellDefaultStyleClass (cellDefaultStyleClass);
    }

    /**
    * Sets the cascading stylesheet of a selected background all of cells.
     *
     * @param cellSelectedStyleClass The cascading stylesheet of a selected background all of cells.
     */
    public void setCellSelectedStyleClass (String cellSelectedStyleClass) {
        getInterfaceManager ().setCellSelectedStyleClass (cellSelectedStyleClass);
    }

    /**
    * Sets the cascading stylesheet of a focused background all of cells.
     *
     * @param cellFocusedStyleClass The cascading stylesheet of a focused background all of cells.
     */
    public void setCellFocusedStyleClass (String cellFocusedStyleClass) {
        getInterfaceManager ().setCellFocusedStyleClass (cellFocusedStyleClass);
    }

    /**
    * Sets the cascading stylesheet of a edited background all of cells.
     *
     * @param cellEditedStyleClass The cascading stylesheet of a edited background all of cells.
     */
    public void setCellEditedStyleClass (String cellEditedStyleClass) {
        getInterfaceManager ().setCellEditedStyleClass (cellEditedStyleClass);
    }

    /**
     * Sets the style of a selected background all of headers.
     *
     * @param headerSelectedStyle The style of a selected background all of headers.
     */
    public void setHeaderSelectedStyle (String headerSelectedStyle) {
        getInterfaceManager ().setHeaderSelectedStyle (headerSelectedStyle);
    }

    /**
    * Sets the cascading stylesheet of a selected background all of headers.
     *
     * @param headerSelectedStyleClass The cascading stylesheet of a selected background all of headers.
     */
    public void setHeaderSelectedStyleClass (String headerSelectedStyleClass) {
        getInterfaceManager ().setHeaderSelectedStyleClass (headerSelectedStyleClass);
    }

    /**
     * Sets the style of a focused background all of headers.
     *
     * @param headerFocusedStyle The style of a focused background all of headers.
     */
    public void setHeaderFocusedStyle (String headerFocusedStyle) {
        getInterfaceManager ().setHeaderFocusedStyle (headerFocusedStyle);
    }

    /**
    * Sets the cascading stylesheet of a focused background all of headers.
     *
     * @param headerFocusedStyleClass The cascading stylesheet of a focused background all of headers.
     */
    public void setHeaderFocusedStyleClass (String headerFocusedStyleClass) {
        getInterfaceManager ().setHeaderFocusedStyleClass (headerFocusedStyleClass);
    }

    /**
     * Sets the style of a sorted background all of headers.
     *
     * @param headerSortedStyle The style of a sorted background all of headers.
     */
    public void setHeaderSortedStyle (String headerSortedStyle) {
        getInterfaceManager ().setHeaderSortedStyle (headerSortedStyle);
    }

    /**
    * Sets the cascading stylesheet of a sorted background all of headers.
     *
     * @param headerSortedStyleClass The cascading stylesheet of a sorted background all of headers.
     */
    public void setHeaderSortedStyleClass (String headerSortedStyleClass) {
        getInterfaceManager ().setHeaderSortedStyleClass (headerSortedStyleClass);
    }

    /**
     * Sets the style of a default background all of headers.
     *
     * @param headerDefaultStyle The style of a default background all of headers.
     */
    public void setHeaderDefaultStyle (String headerDefaultStyle) {
        getInterfaceManager ().setHeaderDefaultStyle (headerDefaultStyle);
    }

    /**
     * Sets the cascading stylesheet of a default background all of headers.
     *
     * @param headerDefaultStyleClass The cascading stylesheet of a default background all of headers.
     */
    public void setHeaderDefaultStyleClass (String headerDefaultStyleClass) {
        getInterfaceManager ().setHeaderDefaultStyleClass (headerDefaultStyleClass);
    }

    /**
     * Whether use default colors ot not.
     * @param useDefaultColors "true" to use default colors.
     */
    public void setUseDefaultColors (String useDefaultColors) {
        // Boolean.valueOf gives true only for "true" in any letter case. Any other text, null
        // included, gives false.
        getInterfaceManager ().setUseDefaultColors (Boolean.valueOf (useDefaultColors));
    }

    /**
     * Shoud we render total records label.
     *
     * @param render "true" to render the label.
     */
    public void setRenderTotalLabel (String render) {
        // Same rule: anything but "true" in any case, null included, turns the label off.
        getInterfaceManager ().setRenderTotalLabel (Boolean.valueOf (render));
    }

    /**
     * Shoud we render rows per page combo.
     *
     * @param render "true" to render the combo.
     */
    public void setRenderRowsPerPageCombo (String render) {
        // Same rule: anything but "true" in any case, null included, turns the combo off.
        getInterfaceManager ().setRenderRowsPerPageCombo (Boolean.valueOf (render));
    }

    /**
     * Loads a class.
     *
     * @param className A string class name.
     * @return A loaded class.
     */
    static Class loadClass (String className) {
        try {
            // Class.forName resolves the name through the class loader that loaded this class.
            return Class.forName (className);
        } catch (ClassNotFoundException e) {
            // The checked exception is turned into an Error so this can run from a static
            // initializer. A missing class then fails initialisation of this tag class, and the
            // tag cannot be used.
            throw new NoClassDefFoundError (e.getMessage ());
        }
    }
}
