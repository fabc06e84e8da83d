/*
 * Stand-in for the UI component library: base of the component tags. On the first render of its page a
 * tag makes its component (ID, texts from the page bundle, listeners and validators by class name) and
 * adds it to the enclosing component; later renders find it by ID and keep its state. Models named by
 * "model" are read from the portlet session on every render.
 */
package com.ibm.psw.wcl.tags.core;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.WContainer;
import com.ibm.psw.wcl.core.form.AWInputComponent;
import com.ibm.psw.wcl.core.form.IValidator;
import com.ibm.psw.wcl.core.form.WButton;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.psw.wcl.core.ICommandListener;

import javax.portlet.PortletSession;
import javax.portlet.RenderRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

public abstract class ComponentTag extends BodyTagSupport {
    private static final long serialVersionUID = 1L;
    protected String name;
    protected String label;
    protected String text;
    protected String title;
    protected String action;
    protected String listener;
    protected String validator;
    protected String model;
    protected boolean required;
    protected boolean hidden;
    protected boolean disabled;
    protected transient PageTag pageTag;
    protected transient WComponent component;
    protected transient boolean created;

    public void setName(String name) {
        this.name = name;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setListener(String listener) {
        this.listener = listener;
    }

    public void setValidator(String validator) {
        this.validator = validator;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public WComponent getComponent() {
        return component;
    }

    public boolean isCreated() {
        return created;
    }

    /** Makes the component; called on the first render of the page only. */
    protected abstract WComponent create() throws JspException;

    /** Sets what the tag declares beyond the common attributes; first render only. */
    protected void configure(WComponent c) throws JspException {
    }

    /** Binds what is read on every render (models). */
    protected void bind(WComponent c) throws JspException {
    }

    /** Flow containers write their JSP body between their own start and end markup. */
    protected boolean isFlow() {
        return false;
    }

    protected String text(String key) {
        return pageTag.text(key);
    }

    protected PortletSession session() {
        return ((RenderRequest) pageContext.getRequest().getAttribute("javax.portlet.request")).getPortletSession();
    }

    /** The session attribute named by "model", or null. */
    protected Object sessionModel() {
        return model == null ? null : session().getAttribute(model);
    }

    @Override
    public int doStartTag() throws JspException {
        pageTag = (PageTag) findAncestorWithClass(this, PageTag.class);
        if (pageTag == null || id == null) {
            throw new JspException("wcl component tags need an id and an enclosing wcl:page");
        }
        component = pageTag.getPage().findComponentById(id);
        created = component == null;
        if (created) {
            component = create();
            component.setID(id);
            component.setDescription(text(title));
            component.setVisible(!hidden);
            if (action != null) {
                component.setCommandName(action);
            }
            if (listener != null) {
                for (String l : listener.split(",")) {
                    component.addCommandListener((ICommandListener) PageTag.instantiate(l));
                }
            }
            if (component instanceof AWInputComponent) {
                AWInputComponent in = (AWInputComponent) component;
                in.setName(name != null ? name : in instanceof WButton ? action : null);
                in.setLabel(text(label));
                in.setStatus(required ? AWInputComponent.STATUS_REQUIRED : 0);
                in.setEnabled(!disabled);
            }
            if (validator != null) {
                for (String v : validator.split(",")) {
                    IValidator iv = (IValidator) PageTag.instantiate(v);
                    if (component instanceof WForm) {
                        ((WForm) component).addValidator(iv);
                    } else if (component instanceof AWInputComponent) {
                        ((AWInputComponent) component).addValidator(iv);
                    }
                }
            }
            configure(component);
            parentContainer().add(component);
        }
        bind(component);
        return EVAL_BODY_BUFFERED;
    }

    private WContainer parentContainer() {
        ComponentTag outer = (ComponentTag) findAncestorWithClass(this, ComponentTag.class);
        return outer != null && outer.component instanceof WContainer ? (WContainer) outer.component
            : pageTag.getPage();
    }

    @Override
    public int doEndTag() throws JspException {
        if (component.isShowing()) {
            RenderingContext rc = pageTag.getRenderingContext();
            StringBuilder out = new StringBuilder();
            if (isFlow()) {
                WContainer c = (WContainer) component;
                rc.markWritten(c);
                c.renderStart(rc, out);
                if (bodyContent != null) {
                    out.append(bodyContent.getString());
                }
                c.renderChildren(rc, out);
                c.renderEnd(rc, out);
            } else {
                rc.write(component, out);
            }
            pageTag.write(out.toString());
        }
        component = null;
        created = false;
        return EVAL_PAGE;
    }
}
