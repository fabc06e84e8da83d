package com.ibm.tcim.ui.taglib.breadcrumb;

import com.ibm.psw.reuse.gen.RuNlsBundleCache;
import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.tcim.ui.taglib.TagHelper;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.io.IOException;
import java.util.logging.Level;

import javax.portlet.PortletSession;
import javax.portlet.PortletURL;
import javax.portlet.RenderRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * This tag produces breadcrumbs based on state information that is provided by
 * the BreadcrumbState class.
 */
public class Breadcrumb extends TagSupport {

    private static final long serialVersionUID = 1L;

    public static final String copyright = "Licensed Materials - Property of Example Corp\n5724-S67\n(C) Copyright Example Corp 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n";

    /**
     * Initialize logger
     */
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
            Breadcrumb.class.getName(), "com.ibm.tcim.nl.UIMessages");

    public static final String SCOPE_ID_PARAMETER = "Breadcrumb_SCOPE_ID_PARAMETER";

    public static final String ITEM_INDEX_PARAMETER = "Breadcrumb_ITEM_INDEX_PARAMETER";

    private String scopeId;

    private boolean externalLinks = false;

    /**
     * Sets the scopeId for this tag. The scopeId specifies a unique identifier
     * associated with the session attribute used to store the breadcrumb
     * information for the Breadcrumb tag. For example, multiple Breadcrumb tags
     * can be used, each with its own scopeId and information.
     */
    public void setScopeId(String scopeId) {
        this.scopeId = scopeId;
    }

    /**
     * Return the scopeId for this tag.
     * 
     * @return String scopeId.
     */
    public String getScopeId() {
        return this.scopeId;
    }

    /**
     * Sets whether or not the breadcrumb links are external. The default is
     * false, which means that selecting a breadcrumb removes it and all the
     * breadcrumbs after it from the breadcrumb state. If set to true, the
     * breadcrumbs are kept when one of them is selected.
     * <p>
     * The scopeId is encoded in the generated local links as an action
     * parameter, which can be detected by the BreadcrumbActionHandler.
     * 
     * @param externalLinks
     */
    public void setExternalLinks(boolean externalLinks) {
        this.externalLinks = externalLinks;
    }

    /**
     * Returns whether or not the breadcrumb links are external.
     * 
     * @return the externalLinks
     */
    public boolean isExternalLinks() {
        return externalLinks;
    }

    public int doStartTag() throws JspException {
    	TraceHelper.traceEntry(log);
    	
        try {

            // Returns null when no BreadcrumbState is stored in the portlet session under the
            // scopeId. In that case the tag writes nothing.
            BreadcrumbState state = createStateObject();

            if (state != null) {
                JspWriter w = pageContext.getOut();

                int lastIndex = -1;

                // Fallback divider, used only if the label bundle is not found. When the bundle is
                // found, its "breadcrumb_divider" value replaces it.
                String divider = "&gt;"; //$NON-NLS-1$

                RuNlsCache nls = new RuNlsBundleCache()
                        .get("com.ibm.tcim.nl.PELabels", TagHelper //$NON-NLS-1$
                                .getRenderRequest(pageContext).getLocale());

                if (nls != null) {
                    divider = nls.get("breadcrumb_divider"); //$NON-NLS-1$
                }

                // generate the breadcrumb links

                for (int i = 0; i < state.getNumberOfBreadcrumbs(); i++) {

                    Crumb item = state.getBreadcrumb(i);

                    // Dividers go only between links, so n crumbs give n-1 dividers before any end
                    // label. Three crumbs render as A &gt; B &gt; C.
                    if (i > 0) {
                        writeDivider(w, divider);
                    }

                    // With no listener, the crumb's stored link is written as the href. With a
                    // listener, an action URL is built so the action handler can route the
                    // selection.
                    writeBreadcrumb(w, i, item,
                            state.getBreadcrumbListener() == null);

                    // Holds the last crumb written. It stays -1 when the state has no crumbs,
                    // which suppresses the end label.
                    lastIndex = i;
                }

                // end label, if set
                if (lastIndex >= 0) {
                    // Only the last crumb's end label is shown, as plain text after a divider. End
                    // labels on earlier crumbs are never rendered.
                    Crumb item = state.getBreadcrumb(lastIndex);

                    if (item.getEndLabel() != null) {
                        writeDivider(w, divider);
                        w.write("<span class='txt'>");
                        w.write(item.getEndLabel());
                        w.write("</span>");
                    }
                }

            }
        }
        catch (IOException ex) {
            // The failure is logged here because the tag exception thrown next carries no message
            // or cause.
            LogHelper.logMessage(log, Level.SEVERE, ex
                    .getLocalizedMessage());
            throw new JspTagException();
        }
        finally {
        	// Runs on normal and exceptional exit, so every traced entry has a matching exit.
        	TraceHelper.traceExitWithoutReturn(log);
        }

        return SKIP_BODY;
    }

    public int doEndTag() {
    	
    	TraceHelper.traceEntry(log);
    	TraceHelper.traceExitWithoutReturn(log);

        return EVAL_PAGE;
    }

    //
    // Generate a breadcrumb link. Based on the listener it will either be
    // local or a real URL
    //

    private void writeBreadcrumb(JspWriter w, int index, Crumb item,
            boolean remoteLink) throws IOException {

        // Ids follow the crumb index, e.g. "breadcrumb0", "breadcrumb1".
        String bcId = "breadcrumb" + index;

        w.write("<a id=\"" + bcId + "\" class=\"lnk1\" href=\"");

        if (remoteLink) {
            w.write(item.getLink());
        }
        else {
            w.write(getLocalLink(index));
        }

        w.write("\">");

        w.write(item.getLinkLabel());

        w.write("</a>");
    }

    //
    // Generate the breadcrumb divider
    //

    private void writeDivider(JspWriter w, String divider) throws IOException {
        w.write("<span class='txt'>");
        w.write("&nbsp;");
        w.write(divider);
        w.write("&nbsp;");
        w.write("</span>");
    }

    //
    // Generate a local action URL that will be used to trigger a backtrack
    //

    private String getLocalLink(int itemIndex) {

        PortletURL url = TagHelper.getPortletURL(pageContext);

        // The scope and index parameters let BreadcrumbActionHandler find the state in the session
        // and the crumb that was chosen.
        url.setParameter(SCOPE_ID_PARAMETER, getScopeId());

        url.setParameter(ITEM_INDEX_PARAMETER, Integer.toString(itemIndex));

        String urlString = url.toString();

        return urlString;
    }

    /**
     * Looks up the state under scopeId. The attribute must be a BreadcrumbState, or the cast
     * fails.
     */
    private BreadcrumbState createStateObject() {

    	RenderRequest renderRequest = TagHelper
                .getRenderRequest(pageContext);
    	
        PortletSession session = renderRequest.getPortletSession();

        BreadcrumbState state = (BreadcrumbState) session
                .getAttribute(getScopeId());

        if (state != null) {
            // Copies this tag's externalLinks setting into the shared session state. The action
            // handler later decides whether to trim crumbs from the value set by the most recent
            // render.
            state.setExternalLinks(isExternalLinks());
        }

        return state;
    }

}
