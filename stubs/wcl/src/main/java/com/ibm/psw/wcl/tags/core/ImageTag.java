/* Stand-in for the UI component library: <wcl:image id src alt width> declares an image; src is a path under the resource path. */
package com.ibm.psw.wcl.tags.core;

import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.markup.WImage;

public class ImageTag extends ComponentTag {
    private static final long serialVersionUID = 1L;
    private String src;
    private String alt;
    private String width;

    public void setSrc(String src) {
        this.src = src;
    }

    public void setAlt(String alt) {
        this.alt = alt;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    @Override
    protected WComponent create() {
        return new WImage();
    }

    @Override
    protected void configure(WComponent c) {
        WImage i = (WImage) c;
        i.setURL(pageTag.getRenderingContext().getResourceURL(src));
        i.setAltText(text(alt));
        i.setWidth(width);
    }
}
