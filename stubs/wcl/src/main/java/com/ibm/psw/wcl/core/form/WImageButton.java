/* Stand-in for the UI component library: a submit button shown as an image. */
package com.ibm.psw.wcl.core.form;

import com.ibm.psw.wcl.core.Html;
import com.ibm.psw.wcl.core.RenderingContext;

public class WImageButton extends WButton {
    private static final long serialVersionUID = 1L;

    @Override
    public void render(RenderingContext rc, StringBuilder out) {
        out.append("<input type=\"image\"");
        renderCommon(rc, out);
        Html.attr(out, "alt", getText());
        out.append('>');
    }
}
