package com.ibm.tcim.ui.portlet;

import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.page.PageManager;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;

/**
 * Defines a base class for all WCL page beans
 *
 */
public class PageBean {
	public static final String copyright = "Licensed Materials - Property of Acme\n"
		+ "5724-S67\n" 
		+ "(C) Copyright Acme Corporation 2009. All Rights Reserved.\n"	
		+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"	
		+ "restricted by GSA ADP Schedule Contract with Acme Corp.\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger( PageBean.class
		.getPackage().getName(), "com.ibm.tcim.nl.UIMessages" );

    /**
     * PageBeanManager creates beans through the no-arg constructor. Subclasses must therefore call
     * the initializing constructor from their own no-arg constructor; otherwise jspPath is null
     * and the bean is mapped under a null path.
     */
    private String                  id;
    private String                  jspName;
    private String                  jspPath;

    /**
     * Default constructor
     */
    public PageBean() {
    }

    /**
     * Initializing constructor
     *
     * @param id
     * @param jspName
     * @param jspPath
     */
    public PageBean( String id, String jspName, String jspPath ) {
        this.id = id;
        this.jspName = jspName;
        this.jspPath = jspPath;
    }

    /**
     * Return the ID
     *
     * @return
     */
    public String getId() {
        return id;
    }

    /**
     * Return the JSP name
     *
     * @return
     */
    public String getJspName() {
        return jspName;
    }

    /**
     * Return the JSP path.
     *
     * @return
     */
    public String getJspPath() {
        return jspPath;
    }

    /**
     * Prepare the WCL page for rendering
     *
     * @param request
     * @param response
     * @param context
     * @throws TCIMException
     */
    public void prepareView( PortletRequest request, PortletResponse response,
        PortletContext context ) throws TCIMException {

    }

    /**
     * Return the specified component from the specified context.
     *
     * @param id
     * @param context
     * @return
     */
    public WComponent getComponent( String id, AContext context ) {
        // Components are looked up under jspName, not under this bean's id.
        return WclPortletHelper.getComponent( jspName, id, context );
    }

    /**
     * Deregister the page from the specified context.
     *
     * @param context
     */
    public void destroyPage( AContext context ) {
        PageManager pageManager = (PageManager) context.getPageManager();
        // Removes the page registered under jspName. The bean itself stays cached in
        // PageBeanManager.
        pageManager.deregisterPage( context, jspName, true );
    }
}
