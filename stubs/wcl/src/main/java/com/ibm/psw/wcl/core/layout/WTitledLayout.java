/* Stand-in for the UI component library: a titled frame around its children. */
package com.ibm.psw.wcl.core.layout;

import com.ibm.psw.wcl.core.Html;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WContainer;
import com.ibm.psw.wcl.core.skin.BorderDefinition;

/**
 * Wraps the children in a fieldset, with the border as inline style and the escaped title as
 * legend when set.
 */
public class WTitledLayout extends WContainer {
    private static final long serialVersionUID = 1L;
    private String title;
    private BorderDefinition border;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBorder(BorderDefinition border) {
        this.border = border;
    }

    @Override
    public void renderStart(RenderingContext rc, StringBuilder out) {
        out.append("<fieldset class=\"wclTitled\"");
        if (border != null) {
            Html.attr(out, "style", "border:" + border.toCss());
        }
        out.append('>');
        if (title != null) {
            out.append("<legend>").append(Html.esc(title)).append("</legend>");
        }
    }

    @Override
    public void renderEnd(RenderingContext rc, StringBuilder out) {
        out.append("</fieldset>");
    }
}
