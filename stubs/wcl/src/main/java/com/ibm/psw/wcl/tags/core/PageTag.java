/*
 * Stand-in for the UI component library: <wcl:page name=".." bundle=".."> declares the page of a view.
 * The page is kept in the portlet session's page manager; its components are made by the nested tags on
 * the first render and keep their state until the page is deregistered.
 */
package com.ibm.psw.wcl.tags.core;

import com.ibm.psw.wcl.core.AWPage;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.page.PageManager;

import java.io.IOException;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class PageTag extends BodyTagSupport {
    private static final long serialVersionUID = 1L;
    private static final String SCRIPT = "<style>.wclRequired,.wclFieldError,.wclMsgERROR_MSG{color:#b00}"
        + ".wclError{border:2px solid #b00}.wclMessages{margin:6px 0}</style>"
        + "<script type=\"text/javascript\">function wclSubmit(el,n){"
        + "var f=el.form||el.closest('form');f.elements['wh'].value=n;f.submit();return false;}</script>";
    private String name;
    private String bundle;
    private transient WJspPage page;
    private transient RenderingContext rc;
    private transient ResourceBundle texts;

    public void setName(String name) {
        this.name = name;
    }

    public void setBundle(String bundle) {
        this.bundle = bundle;
    }

    public WJspPage getPage() {
        return page;
    }

    public RenderingContext getRenderingContext() {
        return rc;
    }

    /** The page bundle's text of key, else key itself. */
    public String text(String key) {
        if (key == null || texts == null) {
            return key;
        }
        try {
            return texts.getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }

    @Override
    public int doStartTag() throws JspException {
        RenderRequest request = (RenderRequest) pageContext.getRequest().getAttribute("javax.portlet.request");
        RenderResponse response = (RenderResponse) pageContext.getRequest().getAttribute("javax.portlet.response");
        if (request == null) {
            throw new JspException("wcl:page needs a portlet render request");
        }
        PageManager pm = PageManager.get(request.getPortletSession(), true);
        AWPage p = pm.getPage(name);
        if (!(p instanceof WJspPage)) {
            p = new WJspPage(name);
            pm.registerPage(p);
        }
        page = (WJspPage) p;
        page.startRender();
        String base = pm.getResourceBase() != null ? pm.getResourceBase() : request.getContextPath() + "/resources";
        rc = new RenderingContext(request, response, request.getPortletSession().getPortletContext(), pm, page, base);
        texts = null;
        if (bundle != null) {
            try {
                texts = ResourceBundle.getBundle(bundle, request.getLocale(),
                    Thread.currentThread().getContextClassLoader());
            } catch (MissingResourceException e) {
                texts = null;
            }
        }
        write(SCRIPT + "<div class=\"wclPage\">");
        return EVAL_BODY_INCLUDE;
    }

    @Override
    public int doEndTag() throws JspException {
        StringBuilder out = new StringBuilder();
        page.renderChildren(rc, out);
        write(out.append("</div>").toString());
        page = null;
        rc = null;
        return EVAL_PAGE;
    }

    void write(String s) throws JspException {
        try {
            pageContext.getOut().write(s);
        } catch (IOException e) {
            throw new JspException(e);
        }
    }

    /** Makes an instance of a class named in a view, with the web application's class loader. */
    static Object instantiate(String className) throws JspException {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            return Class.forName(className.trim(), true, cl != null ? cl : PageTag.class.getClassLoader())
                .newInstance();
        } catch (Exception e) {
            throw new JspException("Cannot make " + className + ": " + e, e);
        }
    }
}
