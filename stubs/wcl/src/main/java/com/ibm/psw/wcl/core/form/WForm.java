/* Stand-in for the UI component library: an HTML form; its validators get a map of the posted values by field ID. */
package com.ibm.psw.wcl.core.form;

import com.ibm.psw.wcl.core.AWPage;
import com.ibm.psw.wcl.core.Html;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.WContainer;
import com.ibm.psw.wcl.portlet.WclPortletFacade;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.portlet.RenderResponse;

public class WForm extends WContainer {
    private static final long serialVersionUID = 1L;
    private final List<IValidator> validators = new ArrayList<IValidator>();

    public void addValidator(IValidator validator) {
        validators.add(validator);
    }

    public Iterator<IValidator> getValidators() {
        return new ArrayList<IValidator>(validators).iterator();
    }

    /** The field with this ID (or name) anywhere in the form. */
    public AWInputComponent getInputComponent(String id) {
        WComponent c = findChildComponent(id);
        if (c instanceof AWInputComponent) {
            return (AWInputComponent) c;
        }
        for (WComponent d : getDescendants()) {
            if (d instanceof AWInputComponent && id.equals(((AWInputComponent) d).getName())) {
                return (AWInputComponent) d;
            }
        }
        return null;
    }

    /** The component whose command posted this form in the request of tc, or null. */
    public WComponent getTargetComponent(TriggerContext tc) {
        return (WComponent) tc.getAttribute(targetKey());
    }

    public void setTargetComponent(TriggerContext tc, WComponent target) {
        tc.setAttribute(targetKey(), target);
    }

    private String targetKey() {
        return "wcl.target." + getID();
    }

    @Override
    public void renderStart(RenderingContext rc, StringBuilder out) {
        String action = ((RenderResponse) rc.getResponse()).createActionURL().toString();
        out.append("<form method=\"post\" class=\"wclForm\"");
        Html.attr(out, "id", rc.getNamespace() + getID());
        Html.attr(out, "action", action);
        out.append('>');
        AWPage page = rc.getCurrentPage();
        hidden(out, WclPortletFacade.PAGE_PARAMETER, page != null ? page.getName() : getPageName());
        hidden(out, WclPortletFacade.FORM_PARAMETER, getID());
        hidden(out, WclPortletFacade.TRIGGER_PARAMETER, WclPortletFacade.TRIGGER_PARAMETER);
    }

    private static void hidden(StringBuilder out, String name, String value) {
        out.append("<input type=\"hidden\"");
        Html.attr(out, "name", name);
        Html.attr(out, "value", value);
        out.append('>');
    }

    @Override
    public void renderEnd(RenderingContext rc, StringBuilder out) {
        out.append("</form>");
    }
}
