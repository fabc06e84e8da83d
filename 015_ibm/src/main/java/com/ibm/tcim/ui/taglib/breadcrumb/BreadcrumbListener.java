package com.ibm.tcim.ui.taglib.breadcrumb;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;

/**
 * The BreadcrumbListener is notified when a breadcrumb is selected. The link
 * of the selected breadcrumb is passed. This interface provides a mechanism
 * for the external rendering layer. The PortletBreadcrumbListener takes the
 * specified link and sets it as the JSP path to use.
 */
public interface BreadcrumbListener {

    public static final String copyright = "Licensed Materials - Property of Example Corp\n5724-S67\n(C) Copyright Example Corp 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n";

    /**
     * Called by BreadcrumbActionHandler during action processing. In non-external mode the crumbs
     * are already trimmed when this runs. The link is the selected crumb's stored link.
     */
    public void breadcrumbSelected(ActionRequest actionRequest,
            ActionResponse actionResponse, String link);
}
