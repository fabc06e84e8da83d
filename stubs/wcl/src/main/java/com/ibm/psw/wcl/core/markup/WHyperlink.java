/* Stand-in for the UI component library: a link to a URL, or one that fires commands (submitting its form). */
package com.ibm.psw.wcl.core.markup;

import com.ibm.psw.wcl.core.AWPage;
import com.ibm.psw.wcl.core.Html;
import com.ibm.psw.wcl.core.ICommandSource;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.portlet.WclPortletFacade;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Renders as escaped text in a span when disabled; with command listeners, as a link that calls
 * wclSubmit with its name (a submitter in a form) or follows an action URL carrying page and
 * trigger parameters; otherwise as a plain link to the url, or "#" when none is set.
 */
public class WHyperlink extends WComponent implements ICommandSource {
    private static final long serialVersionUID = 1L;
    private String url;
    private String text;
    private String title;
    private String target;
    private String onClick;
    private String name;
    private boolean enabled = true;
    private boolean formSubmitter;
    private boolean inForm = true;

    public WHyperlink() {
    }

    public WHyperlink(String url, String text) {
        this.url = url;
        this.text = text;
    }

    public String getName() {
        return name != null ? name : getID();
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getCommandName() {
        return getName();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setURL(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setOnClick(String onClick) {
        this.onClick = onClick;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** A submitting link posts its form (with every field) when clicked. */
    public void setFormSubmitter(boolean formSubmitter) {
        this.formSubmitter = formSubmitter;
    }

    public void setInForm(boolean inForm) {
        this.inForm = inForm;
    }

    @Override
    public void render(RenderingContext rc, StringBuilder out) {
        if (!enabled) {
            out.append("<span class=\"wclLinkDisabled\">").append(Html.esc(text)).append("</span>");
            return;
        }
        out.append("<a class=\"wclLink\"");
        Html.attr(out, "title", title);
        if (!getCommandListeners().isEmpty()) {
            if (formSubmitter && inForm) {
                out.append(" href=\"#\" onclick=\"return wclSubmit(this,").append(Html.esc(Html.js(getName())))
                    .append(");\"");
            } else {
                // a command link outside a form carries the page and its own name in its action URL
                Map<String, String> p = new LinkedHashMap<String, String>();
                AWPage page = rc.getCurrentPage();
                p.put(WclPortletFacade.PAGE_PARAMETER, page != null ? page.getName() : getPageName());
                p.put(WclPortletFacade.TRIGGER_PARAMETER, getName());
                Html.attr(out, "href", rc.createActionURL(p));
            }
        } else {
            Html.attr(out, "href", url == null ? "#" : url);
            Html.attr(out, "target", target);
            Html.attr(out, "onclick", onClick);
        }
        out.append('>').append(Html.esc(text)).append("</a>");
    }
}
