/*
 * Renders one table cell of a policy lock column. A null value renders as empty text, and a String
 * renders unchanged. Any other value is taken as a Link that wraps a Policy. For that case it
 * builds a div holding a 15x15 image: a lock icon with the lock owner's name for locked policies,
 * or a blank spacer otherwise. Tooltip texts come from the label cache of the
 * PolicyExplorerPortletBean in the session, so that bean must be stored before this renderer runs.
 */
package com.ibm.tcim.ui.pe.renderer;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.cell.AWCell;
import com.ibm.psw.wcl.core.cell.CellInfo;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.psw.wcl.core.renderer.output.html.HTMLDocumentFragmentWrapper;
import com.ibm.psw.wcl.renderers.table.html.HTMLTableCellRenderer;
import com.ibm.tcim.bl.types.pm.Policy;
import com.ibm.tcim.ui.pe.portlet.PolicyExplorerPortletBean;
import com.ibm.tcim.ui.renderer.link.Link;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.util.NlsMessageFormat;

import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.w3c.dom.Node;
import org.w3c.dom.html.HTMLDivElement;
import org.w3c.dom.html.HTMLImageElement;

public class LockImageRenderer extends HTMLTableCellRenderer {

    public static final String copyright = 
        "Licensed Materials - Property of Example Holdings\n" +
        "5724-S67\n" +
        "(C) Copyright Example Holdings 2009. All Rights Reserved.\n" +
        "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" +
        "restricted by GSA ADP Schedule Contract with Example Holdings.\n";

    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(LockImageRenderer.class.getName(),
        "com.ibm.tcim.nl.PEMessages");

    /**
     * Both image paths are relative to the web context, and the encoded context path is put in
     * front of them when rendering.
     */
    private static final String LOCK_IMAGE = "/resources/policy/images/FDA_lock_90.gif";

    private static final String BLANK_IMAGE = "/resources/policy/images/blank.gif";

    @Override
    public IOutput renderCell(RenderingContext rc, AWCell awCell, CellInfo ci) throws RendererException {
        TraceHelper.traceEntry(log);
        Object obj = ci.getValue();
        // if the value is null, then just render an empty text node
        HTMLDocumentFragmentWrapper doc = rc.getDocumentFactory()
                .createHTMLDocumentFragmentWrapper();
        if (obj == null) {
            Node textElement = doc.createTextNode("");
            doc.appendToContentFragment(textElement);
            return doc.createOutput(rc);
        }
        // Plain strings, such as header or placeholder text, are shown as-is with no image.
        if (obj instanceof String) {
            Node textElement = doc.createTextNode((String) obj);
            doc.appendToContentFragment(textElement);
            return doc.createOutput(rc);
        }

        // Any value that is neither null nor a String must be a Link whose link object is a
        // Policy, or these casts throw ClassCastException.
        Link policyLink = (Link) obj;
        Policy policy = (Policy) policyLink.getLinkObject();

        RenderResponse response = (RenderResponse) rc.getResponse();
        RenderRequest request = (RenderRequest) rc.getRequest();

        // Needs the explorer bean in the portlet session; a null bean would fail on the next line.
        PolicyExplorerPortletBean bean = PolicyExplorerPortletBean.getFromSession(request);

        RuNlsCache nls = bean.getLabelCache();

        HTMLDivElement div = doc.createDIVElement();
        HTMLImageElement img = doc.createIMGElement();

        String user = policy.getPolicyUser();
        // The context path goes through encodeURL so the image URLs survive portal URL rewriting.
        String baseURL = response.encodeURL(request.getContextPath());

        if (policy.isLocked()) {
            // the policy is locked for some particular user
            if (user == null) {
                // A lock with no recorded user gets a generic tooltip and no name text.
                div.setTitle(nls.get("noname_locked_title_text"));
            } else {
                Object[] args = new Object[1];
                args[0] = user;
                // The user fills the first placeholder of "locked_title_text". For example, user
                // "u1" yields that pattern with "u1" substituted, and the name is also shown as
                // the div's text.
                div.setTitle(NlsMessageFormat.format(nls.get("locked_title_text"), args));
                div.setTextContent(user);
            }
            img.setSrc(baseURL + LOCK_IMAGE);
        } else {
            // Render a blank image - to pad the table row
            img.setSrc(baseURL + BLANK_IMAGE);
            // Unlocked rows still get a same-sized blank image so every row keeps the same height.
            div.setTitle(nls.get("blank_locked_title_text"));
        }
        div.setClassName("txt"); //$NON-NLS-1$

        img.setHeight("15");
        img.setWidth("15");
        
        // The image is appended after any name text set above, so the name appears before the
        // icon.
        div.appendChild(img);
        doc.appendToContentFragment(div);
        TraceHelper.traceExitWithoutReturn(log);
        return doc.createOutput(rc);
    }

}
