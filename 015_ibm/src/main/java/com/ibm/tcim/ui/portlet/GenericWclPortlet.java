package com.ibm.tcim.ui.portlet;

import com.ibm.portal.help.EclipseHelp;
import com.ibm.psw.wcl.core.page.PageException;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.portlet.WPortletPage;
import com.ibm.psw.wcl.portlet.WclPortletFacade;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.logging.Level;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.GenericPortlet;
import javax.portlet.PortletConfig;
import javax.portlet.PortletException;
import javax.portlet.PortletMode;
import javax.portlet.PortletRequest;
import javax.portlet.PortletRequestDispatcher;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

/**
 * Generic portlet that contains common behavior for portlets using the WCL portlet facade. A
 * portlet that extends this abstract class need only handle business logic. The portlet must
 * implement:
 * <ul>
 * <li>{@link #preparePortlet(PortletRequest, PortletResponse)} - called before a request is handled</li>
 * <li>{@link #renderPortlet(RenderRequest, RenderResponse, PortletMode)} - called after
 * {@link #preparePortlet(PortletRequest, PortletResponse)}.
 * </ul>
 * The portlet may optionally implement:
 * <ul>
 * <li>{@link #handleNonWclAction(ActionRequest, ActionResponse)} - handles action requests that
 * are not handled by the WCL facade.</li>
 * <li>{@link #handleFileUploadAction(ActionRequest, ActionResponse)} - hook for action requests that
 * contain file upload content</li>
 * <li>{@link #handleRefresh(ActionRequest, ActionResponse)} - handles refresh requests, called
 * after the action itself has been handled</li>
 * </ul>
 *
 */
public abstract class GenericWclPortlet extends GenericPortlet {
	public static final String copyright = "Licensed Materials - Property of Acme\n"
		+ "5724-S67\n" 
		+ "(C) Copyright Acme Corporation 2009. All Rights Reserved.\n"	
		+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"	
		+ "restricted by GSA ADP Schedule Contract with Acme Corp.\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger( GenericWclPortlet.class
		.getName(), "com.ibm.tcim.nl.UIMessages" );

	protected String resourcePrefix = null;

	/**
	 * Matched as a substring of the content type, which for multipart bodies also carries a
	 * boundary parameter.
	 */
	private static final String MULTIPART_FORMDATA = "multipart/form-data"; //$NON-NLS-1$
    /**
     * Prepare the the portlet for the request.
     *
     * @param request
     * @param response
     * @throws PortletException
     */
    protected abstract void preparePortlet( PortletRequest request, PortletResponse response )
        throws PortletException;

    /**
     * Render the view/edit/help page.
     *
     * @param request
     * @param response
     * @param portletMode the requested portlet mode
     * @throws PortletException
     * @throws IOException
     */
    protected abstract void renderPortlet( RenderRequest request, RenderResponse response,
        PortletMode portletMode ) throws PortletException, IOException;

    /**
     * Return the name of the help file to be displayed
     *
     * @param request
     * @param response
     * @return
     * @throws PortletException
     */
    protected abstract String getHelpFile( PortletRequest request, PortletResponse response )
        throws PortletException;

    /**
     * Handles non-WCL action requests. This is called when the WCL facade cannot handle the
     * action request or when the request content type is "multipart/form-data".
     *
     * @param request
     * @param response
     * @throws PortletException
     * @throws IOException
     */
    protected void handleNonWclAction( ActionRequest request, ActionResponse response )
        throws PortletException, IOException {
    }

    /**
     * Hook for file-upload action requests. This class does not call it itself; multipart
     * requests are passed to {@link #handleNonWclAction(ActionRequest, ActionResponse)}.
     *
     * @param request
     * @param response
     * @throws PortletException
     * @throws IOException
     */
    protected void handleFileUploadAction( ActionRequest request, ActionResponse response )
        throws PortletException, IOException {
    }

    /**
     * Handles refresh requests, signalled by the "WclPortlet_TRIGGER_REFRESH" request parameter.
     *
     * @param request
     * @param response
     * @throws PortletException
     * @throws IOException
     */
    protected void handleRefresh( ActionRequest request, ActionResponse response )
        throws PortletException, IOException {
    }

    /**
     * Handles custom initialization.
     *
     * @param portletConfig
     * @throws PortletException
     */
    protected void handleInit( PortletConfig portletConfig ) throws PortletException {
    }

    /**
     * Standard overriden init method.
     *
     * @see GenericPortlet#init(PortletConfig)
     */
    @Override
    public final void init( PortletConfig portletConfig ) throws PortletException {
        // super.init must run first so the config is stored for getPortletConfig and
        // getPortletContext.
        super.init( portletConfig );
        // Get resource prefix for the resource loader path
        resourcePrefix = portletConfig.getInitParameter( "resourcePrefix" ); //$NON-NLS-1$
        if ( resourcePrefix == null ) {
            resourcePrefix = "tsiem-resources"; //$NON-NLS-1$
        }

        // init is final, so subclasses customize here, after resourcePrefix has been resolved.
        handleInit( portletConfig );
    }

    /**
     * Standard overriden doView method.
     *
     * @see GenericPortlet#doView(RenderRequest, RenderResponse)
     */
    @Override
    protected final void doView( RenderRequest request, RenderResponse response )
        throws PortletException, IOException {
        TraceHelper.traceEntry( log );

        try {
            // Prepare WCL portlet facade
            getWclPortletFacade( request );

            // Prepare the portlet
            preparePortlet( request, response );

            // The portlet spec requires the content type to be set before the response writer is
            // obtained, so this must come before renderPortlet.
            response.setContentType( "text/html; charset=UTF-8" );

            // Render the portlet
            renderPortlet( request, response, PortletMode.VIEW );

            // Save all WCL pages.
            saveAllWclPages( request, response );
        }
        catch ( Exception ex ) {
            // handleException always throws, so failures reach the container wrapped in a
            // PortletException, and the WCL pages are not saved for this request.
            handleException( request, response, ex );
        } finally {
            TraceHelper.traceExitWithoutReturn( log );
        }
    }

    /**
     * Standard overriden processAction method.
     *
     * @see GenericPortlet#processAction(ActionRequest, ActionResponse)
     */
    @Override
    public void processAction( ActionRequest request, ActionResponse response )
        throws PortletException, IOException {
        TraceHelper.traceEntry( log );

        // Parameters are dumped only when FINE is enabled, so the enumeration costs nothing
        // otherwise.
        if ( TraceHelper.isLoggable( log, Level.FINE ) ) {
            dumpParms( request );
        }

        try {
            // Prepare WCL portlet facade
            WclPortletFacade facade = getWclPortletFacade( request );

            // Prepare the portlet
            preparePortlet( request, response );

            // Clean up any previous errors
            PortletSession session = request.getPortletSession();
            // Errors left from the previous request are cleared before the action runs, so errors
            // recorded by handleException below belong to this request. This has effect only once
            // a PortletBean has put an ErrorHandler in the session.
            ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
            if (errorHandler != null) {
                errorHandler.clearErrors(request);
            }

            // We may need to conditionally handle WCL/non-WCL actions
            if ((request.getContentType() == null
                    || request.getContentType().indexOf(MULTIPART_FORMDATA) == -1)
                    && facade.canHandleRequest(request, getPortletContext())) {
                // Reached only when the body is not multipart and the facade accepts the request.
                // All multipart requests, file uploads included, go to handleNonWclAction, because
                // handleFileUploadAction is not called from this class.
                TraceHelper.traceFiner( log, "WCL can handle request" ); //$NON-NLS-1$

                TraceHelper.traceFinest( log, "getContentType() :" + request.getContentType() ); //$NON-NLS-1$

                // Let the WCL facade handle the request
                request.setAttribute( "WclStoredResponse", response ); //$NON-NLS-1$
                // Exposes the action response to the facade's handlers while handleRequest runs.
                // The finally block removes it so it does not outlive this action.
                facade.handleRequest( request, getPortletContext() );
            } else {
                TraceHelper.traceFiner( log, "handle non-WCL request" ); //$NON-NLS-1$
                handleNonWclAction( request, response );
            }

            // Finally handle refresh if it was requested
            if ( request.getParameter( "WclPortlet_TRIGGER_REFRESH" ) != null ) { //$NON-NLS-1$
                // Runs after the WCL or non-WCL handling so the refresh sees the state that action
                // produced. Only the parameter's presence matters; its value is not read.
                handleRefresh( request, response );
            }

            // Save all WCL pages.
            saveAllWclPages( request, response );
        }
        catch ( Exception ex ) {
            handleException( request, response, ex );
        } finally {
            // Removed in finally so the stored response is cleared even when handling fails.
            request.removeAttribute( "WclStoredResponse" ); //$NON-NLS-1$
            TraceHelper.traceExitWithoutReturn( log );
        }
    }

    /**
     * Standard overriden doEdit method.
     *
     * @see GenericPortlet#doEdit(RenderRequest, RenderResponse)
     */
    @Override
    protected final void doEdit( RenderRequest request, RenderResponse response )
        throws PortletException, IOException {
        TraceHelper.traceEntry( log );

        // Unlike doView, edit mode calls neither preparePortlet nor getWclPortletFacade up front.
        // The facade is created on first use if rendering or saving needs it.
        try {
            response.setContentType( "text/html; charset=UTF-8" );

            // Render the portlet
            renderPortlet( request, response, PortletMode.EDIT );

            // Save all WCL pages.
            saveAllWclPages( request, response );
        }
        catch ( Exception ex ) {
            handleException( request, response, ex );
        } finally {
            TraceHelper.traceExitWithoutReturn( log );
        }
    }

    /**
     * Standard overriden doHelp method.
     *
     * @see GenericPortlet#doHelp(RenderRequest, RenderResponse)
     */
    @Override
    protected final void doHelp( RenderRequest request, RenderResponse response )
        throws PortletException, IOException {
        TraceHelper.traceEntry( log );

        try {
            response.setContentType( "text/html; charset=UTF-8" );

            // The topic comes from the subclass and is passed unchanged to the help page.
            String topic = getHelpFile( request, response );

            EclipseHelp.portletHelp( request, response, topic );
        }
        catch ( Exception ex ) {
            handleException( request, response, ex );
        } finally {
            TraceHelper.traceExitWithoutReturn( log );
        }
    }

    /**
     * Render the JSP file with the specified path.
     *
     * @param request
     * @param response
     * @param jspPath
     * @throws PortletException
     * @throws IOException
     */
    protected final void renderJspFile( RenderRequest request, RenderResponse response,
        String jspPath ) throws PortletException, IOException {
        TraceHelper.traceEntry( log, "jspPath=" + jspPath ); //$NON-NLS-1$

        try {
            PortletRequestDispatcher rd = getPortletContext().getRequestDispatcher(
                getJspFilePath( request, jspPath ) );
            // A missing or failing JSP leaves the response with whatever was written before the
            // failure, and the caller carries on without an exception.
            rd.include( request, response );
        }
        catch ( Exception ex ) {
            // Exceptions are only traced here
            TraceHelper.trace( log, Level.FINE, "Exception caught rendering JSP " //$NON-NLS-1$
                + jspPath, ex );
        } finally {
            TraceHelper.traceExitWithoutReturn( log );
        }
    }

    /**
     * Render the specified page.
     *
     * @param request
     * @param response
     * @param page
     * @throws PortletException
     * @throws IOException
     */
    protected final void renderWPortletPage( RenderRequest request, RenderResponse response,
        WPortletPage page ) throws PortletException, IOException {
        // Only RendererException is routed to handleException. Other runtime exceptions from
        // serialize propagate unchanged.
        WclPortletFacade facade = getWclPortletFacade( request );
        try {
            facade.serialize( page, request, response, getPortletContext() );
        }
        catch ( RendererException e ) {
            handleException( request, response, e );
        }
    }

    /**
     * Return the path of the JSP file for the specified JSP path.
     *
     * @param request
     * @param jspPath
     * @return
     */
    protected static final String getJspFilePath( RenderRequest request, String jspPath ) {
        // For example, jspPath "admin/users" gives "/jsp/admin/users.jsp". The request is not
        // used.
        String jspFilePath = "/jsp/" + jspPath + ".jsp"; //$NON-NLS-1$ //$NON-NLS-2$
        return jspFilePath;
    }

    /**
     * Return the WCL Portlet facade
     *
     * @param request
     * @return
     */
    protected final WclPortletFacade getWclPortletFacade( PortletRequest request ) {
        TraceHelper.traceEntry( log );

        WclPortletFacade facade = null;

        PortletSession session = request.getPortletSession();
        // There is one facade per portlet session, built on first use and reused by later
        // requests, so the resource paths and skin set below are fixed when it is created.
        facade = (WclPortletFacade) session.getAttribute( "WclPortletFacade" ); //$NON-NLS-1$

        if ( facade == null ) {
            // The base resource path is the context path plus "/resources", e.g. "/app/resources".
            facade = new WclPortletFacade( request.getContextPath() + "/" +
                "resources" ); //$NON-NLS-1$ //$NON-NLS-2$

            // Set the page manager scope
            facade.setPageManagerScope( "s", null ); //$NON-NLS-1$

            // Register the resource loader path
            if ( resourcePrefix != null ) {
                // init always sets resourcePrefix, so after init this path is always registered.
                // For example, context path "/app" gives "/app/tsiem-resources".
                facade.addResourcePath( "RESOURCE_LOADER",
                    request.getContextPath() + "/" + resourcePrefix, true ); //$NON-NLS-1$
            }

            facade.setCurrentSkin( "TipSkinCSS" ); //$NON-NLS-1$

            // Cache the facade in the session
            session.setAttribute( "WclPortletFacade", facade ); //$NON-NLS-1$
        }

        TraceHelper.traceExitWithoutReturn( log );

        return facade;
    }

    /**
     * Save all WCL pages managed by this portlet.
     *
     * @param request
     * @param response
     * @throws PortletException
     */
    protected final void saveAllWclPages( PortletRequest request, PortletResponse response )
        throws PortletException {
        try {
            WclPortletFacade facade = getWclPortletFacade( request );
            facade.saveAllPages( request, getPortletContext() );
        }
        catch ( PageException ex ) {
            throw new PortletException( ex );
        }
    }

    /**
     * Render view mode error page.
     *
     * @param e
     */
    private void setViewErrorPage( RenderResponse response, Exception e ) throws IOException {
        response.setContentType( "text/html" ); //$NON-NLS-1$

        PrintWriter pw = response.getWriter();
        pw.println( log.getResourceBundle().getString( "error.internal.error" ) ); //$NON-NLS-1$
        pw.println( "<br>" ); //$NON-NLS-1$
        if ( e.getLocalizedMessage() != null ) {
            TraceHelper.trace( log, Level.FINE, "Error showing page", e ); //$NON-NLS-1$
            LogHelper.logMessage( log, Level.SEVERE, e.getLocalizedMessage() );
            pw.println( e.getLocalizedMessage() );
        }
        if ( e.getCause() != null && e.getCause().getLocalizedMessage() != null ) {
            TraceHelper.trace( log, Level.FINE, "Cause message:", e.getCause() ); //$NON-NLS-1$
            LogHelper.logMessage( log, Level.SEVERE, e.getCause().getLocalizedMessage() );
            pw.println( e.getCause().getLocalizedMessage() );
        }
    }

    /**
     * Handles an exception that occurred while processing the specified request. Throws a
     * {@link PortletException} wrapping the exception. <code>GenericWclPortlet</code> also adds
     * the exception to the attached {@link ErrorHandler}.
     *
     * @param request
     *            The request that resulted in the exception.
     * @param response
     *            The response object.
     * @param ex
     *            the exception.
     * @exception PortletException
     *                the generic portlet exception.
     */
    protected void handleException( PortletRequest request, PortletResponse response, Exception ex )
        throws PortletException {
        // This method never returns normally: it always ends by throwing a PortletException that
        // wraps ex. Callers such as renderWPortletPage rely on that, so an override that returns
        // instead lets processing go on after the failure.
        TraceHelper.trace( log, Level.FINE, "Exception caught ", ex ); //$NON-NLS-1$

        if ( ex.getCause() != null ) {
            TraceHelper.trace( log, Level.FINE, "Cause of Exception :", ex.getCause() ); //$NON-NLS-1$
        }

        LogHelper.logMessage( log, Level.SEVERE, ex.getLocalizedMessage() );

        // The error is recorded only if a PortletBean has put an ErrorHandler in the session; it
        // is logged either way.
        ErrorHandler errorHandler = ErrorHandler.getFromSession( request.getPortletSession() );
        if ( errorHandler != null ) {
            errorHandler.addError( request, ex );
        }

        // Rethrow as a portlet exception
        throw new PortletException( ex );
    }

    /**
     * getParameter returns only the first of several values, so multi-valued parameters are shown
     * in part.
     */
    protected void dumpParms( PortletRequest request ) {
        Enumeration e = request.getParameterNames();
        while ( e.hasMoreElements() ) {
            String parm = (String) e.nextElement();
            TraceHelper.traceFine( log, "   " + parm + " = " + request.getParameter( parm ) ); //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$
        }
    }

}
