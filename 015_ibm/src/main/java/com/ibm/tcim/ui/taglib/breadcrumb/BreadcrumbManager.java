package com.ibm.tcim.ui.taglib.breadcrumb;

import com.ibm.tcim.ui.portlet.PortletBean;
import com.ibm.tcim.ui.util.ErrorHandler;

import java.io.Serializable;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletSession;

/**
 * To use breadcrumbs in an existing portlet, do the following:
 * 
 * (1) Create an instance of BreadcrumbManager in portlet session. The
 * breadcrumbId string serves as a unique identifier associated with the
 * session attribute used to store the breadcrumb information for the
 * Breadcrumb tag. For example, multiple Breadcrumb tags can be used, each with
 * its own breadcrumbId string and information.
 * 
 * BreadcrumbManager manager = new BreadcrumbManager(session, breadcrumbId,
 * portletBean);
 * 
 * (2) At a later point in time retrieve the instance of the BreadcrumbManager
 * from the portlet session.
 * 
 * BreadcrumbManager manager = BreadcrumbManager.getFromSession(session);
 * 
 * (3) Add breadcrumb to the manager, inside the doView, or doRender routine, or
 * inside of doAction when appropriate.
 * 
 * manager.addBreadcrumb(session, linkLabel, jspRelativePath, endLabel);
 * 
 * (4) To remove the most recent breadcrumb:
 * 
 * manager.removeLastBreadcrumb(session);
 * 
 * (5) To remove all the breadcrumbs from the BreadcrumbManager:
 * 
 * manager.removeAllBreadcrumbs(session);
 * 
 * (6) Add the Breadcrumb tag to the portlet's JSP, with the breadcrumbId as
 * its scopeId.
 * 
 * If multiple instances are needed for a particular page, just modify the
 * scopeId string above.
 * 
 */
public class BreadcrumbManager implements Serializable {

    private static final long serialVersionUID = 0L;

    public static final String copyright = "Licensed Materials - Property of Example Corp\n5724-S67\n(C) Copyright Example Corp 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n";

    /**
     * Session key under which the manager that created a breadcrumb state is stored.
     */
    public static final String BREADCRUMB_INSTANCE = "com.ibm.tcim.ui.util.BreadcrumbManager.instance";

    private String breadcrumbId;

    private PortletBean portletBean;

    /**
     * This class provides a basic implementation of the BreadcrumbListener
     * interface, and serves as handler for events that occur on the breadcrumb
     * links. It clears the errors of the session's ErrorHandler and passes the
     * given JSP relative path to the PortletBean.setJSPPath method.
     */
    public class PortletBreadcrumbListener implements BreadcrumbListener {

        public void breadcrumbSelected(ActionRequest actionRequest,
                ActionResponse actionResponse, String link) {

            // Errors are cleared before the JSP path changes, so messages from the previous page
            // are not shown on the page the crumb leads to.
            ErrorHandler errorHandler = ErrorHandler
                    .getFromSession(actionRequest.getPortletSession());

            if (errorHandler != null) {
                errorHandler.clearErrors(actionRequest);
            }

            // The crumb's link is used directly as the JSP path. With this listener, links passed
            // to addBreadcrumb must be JSP relative paths.
            portletBean.setJSPPath(link);
        }
    }

    /**
     * Use this constructor to create a BreadcrumbManger. This is the best
     * approach if you want to use the library-provided basic breadcrumb tag
     * support, which handles events on the breadcrumb URLs.
     * 
     * @param session
     *            PortletSession
     * @param breadcrumbId
     *            String representing this specific breadcrumb state object; most
     *            portlets will only use one of these; but other (e.g., search)
     *            portlets may need more than one
     * @param portletBean
     *            PortletBean whose JSP path is set when a breadcrumb is selected
     */

    public BreadcrumbManager(PortletSession session, String breadcrumbId,
            PortletBean portletBean) {

        this.breadcrumbId = breadcrumbId;
        this.portletBean = portletBean;

        // the breadcrumb state, with its listener, is stored in the session

        BreadcrumbState breadCrumbState = (BreadcrumbState) session
                .getAttribute(breadcrumbId);

        // Only the first manager for a given breadcrumbId creates the state and registers itself.
        // A later manager with the same id reuses the existing state and its listener, and is not
        // stored under BREADCRUMB_INSTANCE.
        if (null == breadCrumbState) {
            breadCrumbState = new BreadcrumbState();
            breadCrumbState.setBreadcrumbListener(new PortletBreadcrumbListener());
            session.setAttribute(breadcrumbId, breadCrumbState);
            // One session key holds the manager, so getFromSession returns the last manager that
            // created a new state, whatever its breadcrumbId.
            session.setAttribute(BREADCRUMB_INSTANCE, this);
        }
    }

    /**
     * Use this constructor to create a BreadcrumbManger. If this constructor is
     * used, you must also create a class implementing the BreadcrumbListener
     * interface.
     * 
     * @param session
     *            PortletSession
     * @param breadcrumbListener
     *            a class implementing the BreadcrumbListener interface
     * @param breadcrumbId
     *            String representing this specific breadcrumb state object; most
     *            portlets will only use one of these; but other (e.g., search)
     *            portlets may need more than one
     * @param portletBean
     *            PortletBean
     */
    public BreadcrumbManager(PortletSession session,
            BreadcrumbListener breadcrumbListener, String breadcrumbId,
            PortletBean portletBean) {

        this.breadcrumbId = breadcrumbId;
        this.portletBean = portletBean;
        BreadcrumbState breadCrumbState = (BreadcrumbState) session
                .getAttribute(breadcrumbId);

        if (null == breadCrumbState) {
            breadCrumbState = new BreadcrumbState();
            // The listener is stored as given. If it is null, Breadcrumb renders the stored links
            // as plain hrefs instead of action URLs.
            breadCrumbState.setBreadcrumbListener(breadcrumbListener);
            session.setAttribute(breadcrumbId, breadCrumbState);
            session.setAttribute(BREADCRUMB_INSTANCE, this);
        }
    }

    /**
     * Returns an instance of BreadcrumbManager.
     * 
     * @param session
     *            PortletSession
     */
    public static BreadcrumbManager getFromSession(
            PortletSession session) {

        // Returns null if no manager has created a state in this session.
        return (BreadcrumbManager) session.getAttribute(BREADCRUMB_INSTANCE);
    }

    /**
     * Add a breadcrumb.
     * 
     * @param session
     *            PortletSession
     * @param linkLabel
     *            String - label used for the link
     * @param link
     *            String - this will be different depending on how the listener
     *            handles the case
     * @param endLabel
     *            String - end label to use after the string
     */
    public void addBreadcrumb(PortletSession session, String linkLabel,
            String link, String endLabel) {

        // get the state object

        BreadcrumbState breadcrumbState = (BreadcrumbState) session
                .getAttribute(breadcrumbId);

        // The state is looked up in the session on every call rather than kept in a field. If the
        // attribute has been removed, the call does nothing.
        if (breadcrumbState != null) {

            // add the breadcrumb

            breadcrumbState.addBreadcrumb(linkLabel, link, endLabel);
        }
    }

    /**
     * Removes the last breadcrumb.
     * 
     * @param session
     *            PortletSession
     */
    public void removeLastBreadcrumb(PortletSession session) {

        // get the state object

        BreadcrumbState breadcrumbState = (BreadcrumbState) session
                .getAttribute(breadcrumbId);

        if (breadcrumbState != null) {

            // remove the last breadcrumb

            breadcrumbState.removeLastBreadcrumb();
        }
    }

    /**
     * Removes all the breadcrumbs.
     * 
     * @param session
     *            PortletSession
     */
    public void removeAllBreadcrumbs(PortletSession session) {

        // get the state object

        BreadcrumbState breadcrumbState = (BreadcrumbState) session
                .getAttribute(breadcrumbId);

        if (breadcrumbState != null) {

            // remove the breadcrumbs

            breadcrumbState.removeAllBreadcrumbs();
        }
    }

}
