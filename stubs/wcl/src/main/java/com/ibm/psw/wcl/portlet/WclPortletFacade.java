/*
 * Stand-in for the UI component library: the portlet facade. It keeps the pages of a portlet session
 * (page manager in that session), maps a posted form back onto its components, runs the validators
 * (a required field that posts no value is refused) and calls the command listeners of the component that posted it.
 */
package com.ibm.psw.wcl.portlet;

import com.ibm.psw.wcl.components.message.MessageInfo;
import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.components.wizard.WWizard;
import com.ibm.psw.wcl.core.AWPage;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.WContainer;
import com.ibm.psw.wcl.core.form.AWInputComponent;
import com.ibm.psw.wcl.core.form.IValidator;
import com.ibm.psw.wcl.core.form.WButton;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.psw.wcl.core.form.WImageButton;
import com.ibm.psw.wcl.core.markup.WHyperlink;
import com.ibm.psw.wcl.core.page.PageException;
import com.ibm.psw.wcl.core.page.PageManager;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.nls.WclMessageResources;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.portlet.ActionRequest;
import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

public class WclPortletFacade implements Serializable {
    private static final long serialVersionUID = 1L;
    /** Hidden fields of every form: the page, the form, and the name of the component that posted it. */
    public static final String PAGE_PARAMETER = "wcl.page";
    public static final String FORM_PARAMETER = "wcl.form";
    public static final String TRIGGER_PARAMETER = "wh";
    /** Value "boxID|message|command" of a message box button. */
    public static final String MESSAGE_PARAMETER = "wcl.msg";
    /** Request attribute under which the portlet leaves its action response for the commands. */
    public static final String STORED_RESPONSE = "WclStoredResponse";
    /** The pages name their cancel buttons so; a cancel leaves required fields unchecked, as the pages' validators do. */
    private static final String CANCEL_PREFIX = "cancel_action";
    private final String resourceBase;
    private final Map<String, String> resourcePaths = new LinkedHashMap<String, String>();
    private String skin;
    private String pageManagerScope = "s";

    /** resourceBase: URL path of the resources (images) the components refer to. */
    public WclPortletFacade(String resourceBase) {
        this.resourceBase = resourceBase;
    }

    /** Pages are kept in the portlet session ("s"); other scopes are not offered. */
    public void setPageManagerScope(String scope, Object unused) {
        pageManagerScope = scope;
    }

    public void addResourcePath(String name, String path, boolean searchFirst) {
        resourcePaths.put(name, path);
    }

    public void setCurrentSkin(String skin) {
        this.skin = skin;
    }

    public PageManager getPageManager(PortletRequest request) {
        PageManager pm = PageManager.get(request.getPortletSession(), true);
        pm.setResourceBase(resourceBase);
        return pm;
    }

    public boolean canHandleRequest(ActionRequest request, PortletContext context) {
        return request.getParameter(PAGE_PARAMETER) != null;
    }

    public TriggerContext createTriggerContext(PortletRequest request, PortletContext context) {
        return new TriggerContext(request, (PortletResponse) request.getAttribute(STORED_RESPONSE), context,
            getPageManager(request));
    }

    /** Keeps the page manager in the session (set again, so that a stored session sees the changes). */
    public void saveAllPages(PortletRequest request, PortletContext context) throws PageException {
        request.getPortletSession().setAttribute(PageManager.SESSION_KEY, getPageManager(request));
    }

    /** Writes a page built in code. */
    public void serialize(WPortletPage page, RenderRequest request, RenderResponse response, PortletContext context)
        throws RendererException {
        PageManager pm = getPageManager(request);
        if (pm.getPage(page.getName()) != page) {
            pm.registerPage(page);
        }
        page.startRender();
        RenderingContext rc = new RenderingContext(request, response, context, pm, page, resourceBase);
        StringBuilder out = new StringBuilder();
        rc.write(page, out);
        try {
            response.getWriter().write(out.toString());
        } catch (IOException e) {
            throw new RendererException(e.getMessage(), e);
        }
    }

    /**
     * Handles a post of a form written by the wcl tags: every field written by the last render takes its
     * posted value, the validators of the fields and of the form run (a required field that posts no value, such as
     * an emptied date or time, is refused with the library's text, except on a cancel; an empty text is left to the
     * pages, whose listeners and validators check it), and when all pass the command of the
     * component that posted the form is carried out.
     */
    public void handleRequest(ActionRequest request, PortletContext context) {
        TriggerContext tc = createTriggerContext(request, context);
        AWPage page = tc.getPageManager().getPage(request.getParameter(PAGE_PARAMETER));
        if (page == null) {
            return;
        }
        WContainer scope = page;
        WForm form = null;
        String formId = request.getParameter(FORM_PARAMETER);
        if (formId != null) {
            WComponent f = page.findChildComponent(formId);
            if (!(f instanceof WForm)) {
                return;
            }
            scope = form = (WForm) f;
        }
        boolean valid = true;
        HashMap<String, Object> values = new HashMap<String, Object>();
        List<AWInputComponent> taken = new ArrayList<AWInputComponent>();
        List<WTable> tables = new ArrayList<WTable>();
        for (WComponent c : scope.getDescendants()) {
            if (!page.wasWritten(c)) {
                continue;
            }
            if (c instanceof WTable) {
                tables.add((WTable) c);
                valid &= ((WTable) c).update(tc);
            } else if (c instanceof AWInputComponent) {
                AWInputComponent in = (AWInputComponent) c;
                if (in.hasValue() && in.isEnabled()) {
                    Object v = in.readValue(tc);
                    in.applyValue(v);
                    values.put(in.getID() != null ? in.getID() : in.getName(), v);
                    taken.add(in);
                }
            }
        }
        WComponent target = findTarget(tc, scope, page);
        if (form != null) {
            form.setTargetComponent(tc, target);
        }
        WWizard wizard = wizardOf(target);
        boolean wizardButton = wizard != null && wizard.isWizardButton(target);
        if (!wizardButton || wizard.validatesOn(target)) {
            boolean cancel = target instanceof WButton && String.valueOf(((WButton) target).getName())
                .startsWith(CANCEL_PREFIX);
            for (AWInputComponent in : taken) {
                Object v = values.get(in.getID() != null ? in.getID() : in.getName());
                boolean fieldValid = true;
                for (Iterator<IValidator> it = in.getValidators(); it.hasNext();) {
                    fieldValid &= it.next().validate(tc, in, v);
                }
                if (fieldValid && !cancel && v == null && (in.getStatus() & AWInputComponent.STATUS_REQUIRED) != 0) {
                    fieldValid = false;
                    refuseRequired(request, page, in);
                }
                valid &= fieldValid;
            }
            if (form != null) {
                for (Iterator<IValidator> it = form.getValidators(); it.hasNext();) {
                    valid &= it.next().validate(tc, form, values);
                }
            }
            if (!valid) {
                return;
            }
        }
        String message = request.getParameter(MESSAGE_PARAMETER);
        if (message != null) {
            String[] p = message.split("\\|");
            WComponent box = p.length == 3 ? page.findChildComponent(p[0]) : null;
            if (box instanceof WMessageBox) {
                ((WMessageBox) box).fireMessageCommand(tc, Integer.parseInt(p[1]), Integer.parseInt(p[2]));
            }
        } else if (wizardButton) {
            wizard.press(tc, target);
        } else if (target != null) {
            target.fireCommand(tc);
        } else {
            String name = request.getParameter(TRIGGER_PARAMETER);
            if (name != null && !TRIGGER_PARAMETER.equals(name)) {
                for (WTable t : tables) {
                    if (t.fireCellCommand(tc, name)) {
                        break;
                    }
                }
            }
        }
    }

    /** Shows the required-field text, naming the field by its label, in the page's message boxes (once). */
    private static void refuseRequired(ActionRequest request, AWPage page, AWInputComponent in) {
        MessageInfo m = new MessageInfo(request.getLocale(), "VALIDATION_REQUIRED", WclMessageResources.BUNDLENAME, null,
            MessageInfo.ERROR, 0, new Object[] {in.getLabel() != null ? in.getLabel() : in.getName()}, false);
        for (WComponent c : page.getDescendants()) {
            if (c instanceof WMessageBox) {
                boolean shown = false;
                for (Iterator<MessageInfo> it = ((WMessageBox) c).getMessages(); it.hasNext();) {
                    shown |= m.getMsgText().equals(it.next().getMsgText());
                }
                if (!shown) {
                    ((WMessageBox) c).addMessage(m);
                }
            }
        }
    }

    /** The component named by the trigger field, else the button whose name was posted. */
    private static WComponent findTarget(TriggerContext tc, WContainer scope, AWPage page) {
        String wh = tc.getParameter(TRIGGER_PARAMETER);
        List<WComponent> all = scope.getDescendants();
        if (wh != null && !TRIGGER_PARAMETER.equals(wh)) {
            for (WComponent c : all) {
                String name = c instanceof AWInputComponent ? ((AWInputComponent) c).getName()
                    : c instanceof WHyperlink ? ((WHyperlink) c).getName() : null;
                if (wh.equals(name) && page.wasWritten(c)) {
                    return c;
                }
            }
        }
        for (WComponent c : all) {
            if (c instanceof WButton && page.wasWritten(c)) {
                String name = ((WButton) c).getName() + (c instanceof WImageButton ? ".x" : "");
                String v = tc.getParameter(name);
                if (v != null && v.length() > 0) {
                    return c;
                }
            }
        }
        return null;
    }

    private static WWizard wizardOf(WComponent c) {
        for (WComponent p = c; p != null; p = p.getParent()) {
            if (p instanceof WWizard) {
                return (WWizard) p;
            }
        }
        return null;
    }
}
