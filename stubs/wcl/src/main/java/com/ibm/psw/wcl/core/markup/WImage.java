/* Stand-in for the UI component library: an image. */
package com.ibm.psw.wcl.core.markup;

import com.ibm.psw.wcl.core.Html;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;

/**
 * Writes an img tag only when a URL is set, with alt always present (empty when unset).
 */
public class WImage extends WComponent {
    private static final long serialVersionUID = 1L;
    private String url;
    private String altText;
    private String title;
    private String width;
    private String height;

    public void setURL(String url) {
        this.url = url;
    }

    public void setAltText(String altText) {
        this.altText = altText;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    @Override
    public void render(RenderingContext rc, StringBuilder out) {
        if (url == null) {
            return;
        }
        out.append("<img");
        Html.attr(out, "src", url);
        Html.attr(out, "alt", altText == null ? "" : altText);
        Html.attr(out, "title", title);
        Html.attr(out, "width", width);
        Html.attr(out, "height", height);
        out.append('>');
    }
}
