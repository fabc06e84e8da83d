package com.ibm.tcim.ui.portlet;

import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.io.IOException;
import java.util.logging.Level;

import javax.portlet.PortletException;
import javax.portlet.PortletMode;
import javax.portlet.PortletSession;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

/**
 * This class is an extension of the <code>GenericWclPortlet</code> and
 * represents a specialized version the <code>GenericWclPortlet</code> that supports the TCIM dynamic page model.
 * 
 * This poretlet should be used for all portlets that support the TCIM dynamic page model.
 * 
 * <p>Refer to the javadoc in <code>GenericWclPortlet</code> for additional details on the portlet
 * functionality supported by this specialized WCL portlet class. This class is essentially adds 
 * support for the TCIM dynamic page model on top of <code>GenericWclPortlet</code>.
 */
public abstract class WclPageBeanPortlet extends GenericWclPortlet {
	public static final String copyright = "Licensed Materials - Property of Sample Vendor\n5724-S67\n(C) Copyright Sample Vendor 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Sample Vendor.\n";
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
    	 WclPageBeanPortlet.class.getPackage().getName(),
         "com.ibm.tcim.nl.UIMessages"
    );
		
    /**
     * Returns the session attribute name of the portlet bean this portlet supports.
     * 
     * <p>This method is abstract, and must be implemented by classes that extend
     * form this base class.
     */
    abstract protected String getPortletBeanId(); 
    
    /**
    *
    * Render the view for our portlet dynamic page model. The portlet bean is retrieved
    * from the portlet session; the page bean of its JSP prepares the view before
    * the JSP is rendered.
    * 
    * @param request the RenderRequest object:
    * @param response the RenderResponse object:
    * @param mode the current PortletMode for this portlet:
    * @exception PortletException when the portlet bean is not found or
    * the JSP cannot be rendered:
    * @exception IOException when the JSP cannot be dispatched to,
    * of is unavailable:
    */
   protected void renderPortlet(RenderRequest request,
         RenderResponse response, PortletMode mode)
         throws PortletException, IOException
   {
      TraceHelper.traceEntry(log); 


      PortletSession session = request.getPortletSession();
      String beanId = getPortletBeanId();
      // A non-null attribute of another type throws ClassCastException here, and this method does
      // not catch it.
      PortletBean portletBean = (PortletBean) session.getAttribute(beanId);
      if (portletBean != null)
      {
    	  // Get the page bean belonging to the portlet's JSP and let it prepare the view.
    	  try
    	  {
          // The page bean must be registered under the same JSP path the portlet bean reports.
          PageBean pageBean = PageBeanManager.getFromSession(request).getPageBeanFromJsp(portletBean.getJSPPath());
          // prepareView runs before the JSP so the JSP sees the prepared state. Without a page
          // bean, the JSP is still rendered, but unprepared.
          if (pageBean != null)      
             pageBean.prepareView( request, response, getPortletContext());          
          super.renderJspFile( request, response, portletBean.getJSPPath() );        
    	  }
    	  catch (TCIMException ex)
    	  {
      	  TraceHelper.trace(log, Level.FINE,
      	  	  "Can't render jsp", ex);
      	  // A TCIMException from the page bean manager or prepareView reaches the container as
      	  // PortletException.
      	  throw new PortletException("Can't render jsp", ex);
    	  }
    	  TraceHelper.traceExitWithoutReturn(log);
      }
      else
      {
      	TraceHelper.trace(log, Level.FINE,
           "Portlet bean not found"+beanId);
        // A missing portlet bean is an error and not an empty render. The bean id is appended
        // directly after the message text.
        throw new PortletException("Portlet bean not found"+beanId);
      }
   }
}
