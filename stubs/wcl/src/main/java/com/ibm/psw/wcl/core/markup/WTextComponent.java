/* Stand-in for the UI component library: a piece of plain text. */
package com.ibm.psw.wcl.core.markup;

import com.ibm.psw.wcl.core.Html;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;

/**
 * Writes the escaped text in a span, each newline becoming a br.
 */
public class WTextComponent extends WComponent {
    private static final long serialVersionUID = 1L;
    private String text;

    public WTextComponent() {
    }

    public WTextComponent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void render(RenderingContext rc, StringBuilder out) {
        out.append("<span class=\"wclText\"");
        Html.attr(out, "title", getDescription());
        out.append('>').append(Html.esc(text).replace("\n", "<br>")).append("</span>");
    }
}
