/*
 * Builds the markup of a time picker as one string: a script tag loading timepicker.js, a hidden
 * absolutely positioned div with a table of hour and minute cells, then a script line creating the
 * client object. doRender works out the script variable name once and passes it to cells, so every
 * cell's onclick and the init script name the same object. cells writes a caption row and then the
 * numbered cells for one unit of time, six to a row.
 */
package com.elrorio.framework.galileo.renderers.html.timepicker;

import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.base.Renderer;
import com.elrorio.framework.galileo.components.timepicker.TimePicker;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;
import com.elrorio.framework.galileo.support.util.StringUtils;

import java.util.Arrays;

/**
 * The hidden popup: a grid of hours 00-23 and one of minutes 00-55 by 5, then the script object
 * new TimePicker(id, inputFieldId, separator, selectedCellLabelStyleClass, dragAndDrop).
 */
public class TimePickerRendererImpl extends Renderer {

    public TimePickerRendererImpl(Component aComponent) {
        setComponent(aComponent);
    }

    public String doRender() {
        TimePicker picker = (TimePicker) getComponent();
        String id = picker.getId();
        // An explicit var name takes precedence; otherwise one is derived from the component type
        // name and the id, and each onclick written by cells uses this same name.
        String varName = picker.getVarName() != null ? picker.getVarName()
            : RenderingUtils.createJScriptVariableName(picker.getComponentTypeName(), id);
        StringBuffer sb = new StringBuffer(RenderingUtils.createJScriptTag(RenderingUtils.getPathToJavaScripts() + "timepicker.js"));
        sb.append("<div").append(RenderingUtils.getProperty("id", id));
        sb.append(RenderingUtils.getProperty("class", picker.getTimePickerWrapperStyleClass()));
        // The div starts hidden and above the page content; the picker's own style follows these
        // defaults inside the same attribute, so its declarations override them.
        sb.append(" style=\"display:none;position:absolute;z-index:1000;background:#fff;");
        sb.append(picker.getStyle() == null ? "" : picker.getStyle()).append("\"><table");
        // Both classes are joined by a space, and trim drops the stray space when either is null;
        // an empty result is passed on as null rather than as an empty class.
        String tableClass = ((picker.getStyleClass() == null ? "" : picker.getStyleClass()) + " "
            + (picker.getBorderStyleClass() == null ? "" : picker.getBorderStyleClass())).trim();
        sb.append(RenderingUtils.getProperty("class", tableClass.length() == 0 ? null : tableClass)).append('>');
        // Twenty-four cells with step 1 give 00 to 23 in four rows, and twelve cells with step 5
        // give 00 to 55 in two rows.
        cells(sb, picker, varName, "Hours", "pickHour", "_h", 24, 1);
        cells(sb, picker, varName, "Minutes", "pickMinute", "_m", 12, 5);
        sb.append("</table></div>\n");
        // Only the id is quoted directly; dragAndDrop becomes the literal true only for the text
        // true in any letter case, and null or any other text gives false.
        sb.append(StringUtils.getInitString(varName, "TimePicker", Arrays.asList(new String[] {StringUtils.getSurrounded(id),
            RenderingUtils.bracketString(picker.getInputFieldId()), RenderingUtils.bracketString(picker.getSeparator()),
            RenderingUtils.bracketString(picker.getSelectedCellLabelStyleClass()),
            String.valueOf("true".equalsIgnoreCase(picker.getDragAndDrop()))})));
        return sb.toString();
    }

    /** A caption row, then aCount cells, six a row, labelled 00, aStep, 2 * aStep...; a click calls VAR.aMethod(value). */
    private static void cells(StringBuffer aSb, TimePicker aPicker, String aVarName, String aCaption, String aMethod,
        String aSuffix, int aCount, int aStep) {
        // The caption spans six columns to match the six cells per row; both counts passed, 24 and
        // 12, are multiples of six, so every row that is opened is also closed.
        aSb.append("<tr><th colspan=\"6\">").append(aCaption).append("</th></tr>");
        for (int i = 0; i < aCount; i++) {
            int value = i * aStep;
            aSb.append(i % 6 == 0 ? "<tr>" : "").append("<td").append(RenderingUtils.getProperty("class", aPicker.getCellStyleClass()));
            aSb.append(" style=\"cursor:pointer\" onclick=\"").append(aVarName).append('.').append(aMethod).append('(').append(value);
            // The span id uses the unpadded value, so minute 5 of picker tp gets the id tp_m5
            // while its label reads 05.
            aSb.append(")\"><span id=\"").append(aPicker.getId()).append(aSuffix).append(value).append('"');
            aSb.append(RenderingUtils.getProperty("class", aPicker.getCellLabelStyleClass())).append('>');
            aSb.append(value < 10 ? "0" : "").append(value).append("</span></td>").append(i % 6 == 5 ? "</tr>" : "");
        }
    }
}
