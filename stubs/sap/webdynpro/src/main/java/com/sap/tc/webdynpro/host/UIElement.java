/*
 * Stand-in host of the WebDynpro runtime: a UI element of any of the kinds the views use. It
 * keeps its texts, bindings, actions and children; render() writes it as plain text.
 */
package com.sap.tc.webdynpro.host;

import com.sap.tc.webdynpro.clientserver.uielib.standard.api.IWDButton;
import com.sap.tc.webdynpro.clientserver.uielib.standard.api.IWDCheckBox;
import com.sap.tc.webdynpro.clientserver.uielib.standard.api.IWDInputField;
import com.sap.tc.webdynpro.clientserver.uielib.standard.api.IWDLabel;
import com.sap.tc.webdynpro.clientserver.uielib.standard.api.IWDMatrixHeadData;
import com.sap.tc.webdynpro.clientserver.uielib.standard.api.IWDMatrixLayout;
import com.sap.tc.webdynpro.clientserver.uielib.standard.api.IWDTextView;
import com.sap.tc.webdynpro.clientserver.uielib.standard.api.IWDTransparentContainer;
import com.sap.tc.webdynpro.clientserver.uielib.standard.api.WDLabelDesign;
import com.sap.tc.webdynpro.clientserver.uielib.standard.api.WDTextViewDesign;
import com.sap.tc.webdynpro.clientserver.uielib.standard.api.WDTextViewSemanticColor;
import com.sap.tc.webdynpro.progmodel.api.IWDAction;
import com.sap.tc.webdynpro.progmodel.api.IWDUIElement;
import com.sap.tc.webdynpro.progmodel.context.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One class serves every element kind it implements, told apart by the kind field, and render
 * turns a tree of them into plain text lines, reading bound values from the given Context at
 * render time. A container with a matrix layout joins its children's texts on one row until a
 * child with matrix head data starts the next; any other container puts each child on its own
 * line, and a nested container always ends the current row and is indented two more spaces. Rows
 * holding only blanks are dropped.
 */
class UIElement implements IWDTransparentContainer, IWDTextView, IWDLabel, IWDInputField,
    IWDButton, IWDCheckBox {

    final Class kind;
    final String id;
    private final List children = new ArrayList();
    private Layout layout;
    private Layout layoutData;
    private String text;
    private String labelFor;
    private String binding;
    private int length;
    private Object design;
    private WDTextViewSemanticColor color;
    HostAction action;

    UIElement(Class kind, String id) {
        this.kind = kind;
        this.id = id;
    }

    public Object createLayoutData(Class layoutDataType) {
        layoutData = new Layout(layoutDataType);
        return layoutData;
    }

    public Object createLayout(Class layoutType) {
        layout = new Layout(layoutType);
        return layout;
    }

    public void addChild(IWDUIElement child) {
        children.add(child);
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setDesign(WDTextViewDesign design) {
        this.design = design;
    }

    public void setSemanticColor(WDTextViewSemanticColor color) {
        this.color = color;
    }

    public void setLabelFor(String elementId) {
        this.labelFor = elementId;
    }

    public void setDesign(WDLabelDesign design) {
        this.design = design;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void bindValue(String path) {
        this.binding = path;
    }

    public void bindChecked(String path) {
        this.binding = path;
    }

    public void setOnEnter(IWDAction action) {
        this.action = (HostAction) action;
    }

    public void setOnAction(IWDAction action) {
        this.action = (HostAction) action;
    }

    /** The context path the element's value is bound to, or null. */
    String binding() {
        return binding;
    }

    /** This element or the one below it with the id, or null. */
    UIElement find(String elementId) {
        if (id.equals(elementId)) {
            return this;
        }
        for (Iterator it = children.iterator(); it.hasNext();) {
            UIElement found = ((UIElement) it.next()).find(elementId);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Writes the element as text: containers with a matrix layout put their children in rows (a
     * child with matrix head data starts one), other containers one child a line. Bound values
     * show as id=[value].
     */
    void render(Context context, String indent, StringBuffer out) {
        if (kind == IWDTransparentContainer.class) {
            StringBuffer row = null;
            boolean matrix = layout != null && layout.kind == IWDMatrixLayout.class;
            for (Iterator it = children.iterator(); it.hasNext();) {
                UIElement child = (UIElement) it.next();
                if (child.kind == IWDTransparentContainer.class) {
                    row = flush(row, out);
                    child.render(context, indent + "  ", out);
                    continue;
                }
                boolean head = child.layoutData != null && child.layoutData.kind == IWDMatrixHeadData.class;
                if (row == null || !matrix || head) {
                    row = flush(row, out);
                    row = new StringBuffer(indent);
                }
                String childText = child.text(context);
                if (childText.length() > 0) {
                    row.append(row.length() > indent.length() ? " " : "").append(childText);
                }
            }
            flush(row, out);
        } else {
            out.append(indent).append(text(context)).append('\n');
        }
    }

    private static StringBuffer flush(StringBuffer row, StringBuffer out) {
        if (row != null && row.toString().trim().length() > 0) {
            out.append(row).append('\n');
        }
        return null;
    }

    private String text(Context context) {
        if (kind == IWDInputField.class) {
            Object value = context.getValue(binding);
            return id + "=[" + (value == null ? "" : value) + "]";
        } else if (kind == IWDCheckBox.class) {
            return id + "=[" + (Boolean.TRUE.equals(context.getValue(binding)) ? "x" : " ") + "]";
        } else if (kind == IWDButton.class) {
            return "<" + (text == null ? id : text) + ">";
        }
        return text == null ? "" : text;
    }
}
