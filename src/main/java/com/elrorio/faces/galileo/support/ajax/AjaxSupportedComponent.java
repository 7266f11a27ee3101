/*
 * Contract for components with ajax behavior and an ajax progress indicator. It extends the
 * progress bar interface-manager contract so renderers can read its style settings. The string
 * constants name the attributes, and the defaults cover progress visibility and title.
 * AjaxFacesRenderer reads the show flag, progress id and title from it.
 */
package com.elrorio.faces.galileo.support.ajax;

import com.elrorio.faces.galileo.support.ajax.event.AjaxEventListener;
import com.elrorio.framework.galileo.components.progressbar.ProgressBar;
import com.elrorio.framework.galileo.components.progressbar.ProgressBarIMSupported;

public interface AjaxSupportedComponent extends ProgressBarIMSupported {

    public final static String AJAX_PROGRESS_SHOW = "ajaxProgressShow";

    public final static String AJAX_PROGRESS_TITLE = "ajaxProgressTitle";

    public final static String AJAX_PROGRESS_ID = "ajaxProgressId";

    public final static boolean DEFAULT_PROGRESS_SHOW = true;

    public final static String DEFAULT_PROGRESS_TITLE = "Please wait...";

    public final static String AJAX_LISTENER = "ajaxListener";

    public final static String AJAX_CLIENT_HANDLER = "ajaxClientHandler";

    public final static String AJAX_TARGET_ELEMENT = "ajaxTargetElement";

    public final static String AJAX_ENABLED = "ajaxEnabled";

    // ajax progress
    public void setAjaxProgressShow(boolean ajaxProgressShow);

    /**
     * Lets the flag arrive as text, such as a tag attribute, alongside the boolean setter.
     */
    public void setAjaxProgressShow(String ajaxProgressShow);

    public boolean isAjaxProgressShow();

    /**
     * When this is null, AjaxFacesRenderer uses the component variable name plus "_ajax_progress".
     * A set value is emitted unquoted as a JavaScript expression.
     */
    public void setAjaxProgressId(String ajaxProgressId);

    public String getAjaxProgressId();

    public void setAjaxProgressTitle(String ajaxProgressTitle);

    public String getAjaxProgressTitle();

    public void setProgressBarComponent(ProgressBar progressBar);

    public ProgressBar getProgressBarComponent();
    
    // ajax behavior
    public void setAjaxEnabled(String ajaxEnabled);
    
    /**
     * Keeps the raw text form, while isAjaxEnabled gives the boolean reading.
     */
    public String getAjaxEnabled();
    
    public boolean isAjaxEnabled();

    public String getAjaxListener();

    public void setAjaxListener(String ajaxListener);

    public AjaxEventListener getAjaxListenerValue();

    public String getAjaxClientHandler();

    public void setAjaxClientHandler(String ajaxClientHandler);

    public String getAjaxTargetElement();

    public void setAjaxTargetElement(String ajaxTargetElement);

    public String getVarName();
}
