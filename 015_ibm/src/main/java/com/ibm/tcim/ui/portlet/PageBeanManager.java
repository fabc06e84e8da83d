package com.ibm.tcim.ui.portlet;

import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.HashMap;
import java.util.logging.Level;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * A <code>PageBeanManager</code> is responsible for keeping track of objects derived from
 * {@link PageBean}
 *
 */
public class PageBeanManager {
	public static final String copyright = "Licensed Materials - Property of Acme\n"
		+ "5724-S67\n" 
		+ "(C) Copyright Acme Corporation 2009. All Rights Reserved.\n"	
		+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"	
		+ "restricted by GSA ADP Schedule Contract with Acme Corp.\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger( PageBeanManager.class
		.getPackage().getName(), "com.ibm.tcim.nl.UIMessages" );

    private HashMap<String, String>          jspToPageBeanClassName = new HashMap<String, String>();
    private HashMap<String, PageBean>        pageBeanInstances      = new HashMap<String, PageBean>();

    private static final String              SESSION_ID             = "page.bean.manager.id";

    /**
     * Create and register a session page bean manager.
     *
     * @param request
     */
    public PageBeanManager( PortletRequest request ) {
        PortletSession session = request.getPortletSession();
        // Constructing a manager registers it in the session as a side effect, replacing any
        // earlier manager stored under SESSION_ID.
        session.setAttribute( SESSION_ID, this );
    }

    /**
     * Static factory to return an existing <code>PageBeanManager</code> from the session.
     *
     * @param request
     * @return PageBeanManager
     */
    public static PageBeanManager getFromSession( PortletRequest request ) {
        PortletSession session = request.getPortletSession();
        // Returns null if no manager has been constructed in this session.
        return (PageBeanManager) session.getAttribute( SESSION_ID );
    }

    /**
     * Return the specified page bean.
     *
     * @param pageBeanClassName
     * @return
     * @throws TCIMException
     */
    public PageBean getPageBean( String pageBeanClassName ) throws TCIMException {
        return getPageBean( pageBeanClassName, false );
    }

    /**
     * Return the specified page bean, creating a new instance if none is cached or if
     * <code>isNew</code> is set.
     *
     * @param pageBeanClassName
     * @param isNew
     * @return
     * @throws TCIMException
     */
    public PageBean getPageBean( String pageBeanClassName, boolean isNew ) throws TCIMException {
        PageBean pageBean = null;
        try {
            pageBean = pageBeanInstances.get( pageBeanClassName );
            // isNew replaces the cached instance. The earlier instance is dropped from the map and
            // is no longer returned.
            if ( pageBean == null || isNew ) {
                // The class must be a PageBean with a public no-arg constructor. A missing class,
                // a failing constructor or a wrong type all end up in the catch below.
                pageBean = (PageBean) Class.forName( pageBeanClassName ).newInstance();
                pageBeanInstances.put( pageBeanClassName, pageBean );
                String jspPath = pageBean.getJspPath();
                // The last bean loaded for a path wins. Its jspPath is read right after
                // construction, so the no-arg constructor must already have set it.
                jspToPageBeanClassName.put( jspPath, pageBeanClassName );
            }
            return pageBean;
        }
        catch ( Exception ex ) {
            TraceHelper
                .trace( log, Level.FINE, "Can't load page bean class:" + pageBeanClassName, ex );
            // Only the message is passed on; the original exception appears only in the FINE
            // trace.
            throw new TCIMException( ex.getMessage() );
        }
    }

    /**
     * Returns the page bean with the JSP path passed in as the formal argument.
     * 
     * @param jspPath
     *            the JSP path formal argument
     * @return PageBean the page bean with the JSP path passed in as the formal argument.
     * @throws TCIMException
     */
    public PageBean getPageBeanFromJsp( String jspPath ) throws TCIMException {
        TraceHelper.traceEntry( log, "jspPath=" + jspPath );

        // Only beans already loaded through getPageBean can be found here. Both failure cases
        // throw the same message.
        String pageBeanClassName = jspToPageBeanClassName.get( jspPath );
        if ( pageBeanClassName == null ) {
            TraceHelper.trace( log, Level.FINE, "Page bean not found for jsp:" + jspPath );
            throw new TCIMException( "Page bean not found" );
        }

        PageBean pageBean = pageBeanInstances.get( pageBeanClassName );
        if ( pageBean == null ) {
            TraceHelper.trace( log, Level.FINE, "Page bean not found for bean class:" + pageBeanClassName );
            throw new TCIMException( "Page bean not found" );
        }

        TraceHelper.traceExitWithReturn( log, pageBean );
        return pageBean;
    }

}
