package com.ibm.tsiem.wrapping.portlets;

import com.ibm.portal.help.EclipseHelp;
import com.ibm.tcim.jaas.TCIMCredential;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.util.ResourcesHelper;
import com.ibm.websphere.security.auth.WSSubject;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.security.Principal;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Level;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.GenericPortlet;
import javax.portlet.PortletConfig;
import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.security.auth.Subject;

import org.apache.ecs.html.Div;
import org.apache.ecs.html.Head;
import org.apache.ecs.html.IFrame;

/**
 * <p>This portlet displays a web page defined by the <code>url</code>
 * parameter in an iframe.</p>
 *
 *<p>The portlet reads the following parameters:</p>
 *
 *<TABLE border="1" width="100%">
 *	<TR> <TD width="5%"><b>Parameter Name</b></TD><TD width="5%"><b>Default Value</b></TD><TD width="35%"><b>Description</b></TD><TD width="10%"><b>Sample Value</b></TD>
 *		 <TD width="25%"><b>Note</b></TD>
 *	</TR>
 *	<TR> <TD>url</TD><TD></TD><TD>URL shown in the iframe.</TD> <TD></TD>
 *		 <TD>A URL stored in the portlet session under the page_id replaces it once.</TD>
 *	</TR>
 *
 *	<TR> <TD>page_id</TD><TD> </TD><TD>ID of this iframe page</TD> <TD>0101 </TD>
 *		 <TD>Stored in the portlet session as the current page.</TD>
 *	</TR>
 *
 *	<TR> <TD>include_query</TD><TD></TD><TD>If set, the srvltpg request parameter of an action is stored in the portlet session together with redirectTo.</TD>
 *	<TD>true</TD> <TD></TD>
 *	</TR>
 *
 *	<TR> <TD>iframe_name</TD><TD></TD><TD>iframe name inserted into web page</TD> <TD>IFRAME_INVOKER</TD>
 *		 <TD>Also stored in the portlet context.</TD>
 *	</TR>
 *
 *	<TR> <TD>div_name</TD><TD></TD><TD>Name of the loading div shown before the iframe</TD> <TD>LOADING_DIV_INVOKER</TD><TD></TD>
 *	</TR>
 *
 *	<TR> <TD>height</TD><TD>100%</TD><TD>Height of iframe html element</TD><TD>100% </TD><TD></TD>
 *	</TR>
 *
 *	<TR> <TD>width</TD><TD>100%</TD><TD>Width of iframe html element</TD><TD>100% </TD><TD></TD>
 *	</TR>
 *
 *	<TR> <TD>helpPackage</TD><TD></TD><TD>Folder under <app-install>/help/plugins that holds Eclipse help files.</TD><TD>com.ibm.tsiem.swgate.html2wid.help</TD>
 *		 <TD>If supporting multiple locales, the following folder structure is expected: <io-helppackage>/<locale>/&lt;help24&gt;.</td>
 *	</TR>
 *
 *	<TR> <TD>globalSubject</TD><TD></TD><TD>Eclipse help subject file</TD><TD>logon_without_certificates.xhtml</TD>
 *		 <TD>This is referred to if no parameter for default subject is provided and no help subject is stored in the portlet session.</TD>
 *	</TR>
 *
 *	<TR> <TD>defaultSubject</TD><TD></TD><TD>Eclipse help subject file under the locale folder</TD><TD>page1.xhtml</TD><TD></TD>
 *	</TR>
 *
 *	<TR> <TD>help_type</TD><TD></TD><TD>ISCHelp, or HTML</TD><TD>ISCHelp</TD><TD>If defined as 'ISCHelp', Eclipse help is shown. Otherwise an html page with an automatic redirection to 'help_url' is sent.</TD>
 *	</TR>
 *
 *	<TR> <TD>help_url</TD><TD></TD><TD>Url of the HTML page that displays the HTML help. Only used when help_type is not 'ISCHelp'</TD><TD>/TSIEM/helpInvoker</TD>
 *		 <TD></TD>
 *	</TR>
 *
 *	<TR> <TD>min-width</TD><TD></TD><TD>Minimum width for the iframe content, passed to the resize script.</TD><TD>90%</TD>
 *		 <TD></TD>
 *	</TR>
 *	<TR> <TD>max-width</TD><TD></TD><TD>Maximum width allowed for the iframe, passed to the resize script.</TD><TD>1000</TD>
 *		 <TD></TD>
 *	</TR>
 *	<TR> <TD>min-height</TD><TD></TD><TD>Minimum height for the iframe content.</TD><TD>700</TD>
 *		 <TD></TD>
 *	</TR>
 *</TABLE>
 *
 */
public class ServletInvoker extends GenericPortlet {

	private static final String RESOURCE_SCRIPTS = "/scripts";

    private static final String HELP_ROOT = "/help/plugins/";
    
	protected PortletConfig config = null;
	
	protected String height = "100%";
	protected String width  = "100%";
	protected String min_width = "100%";
	protected String max_width = "100%";
	protected String min_height = "100%";

	protected String iframe_name = "IFRAME_INVOKER";
	protected String div_name= "LOADING_DIV_INVOKER";
	protected String page_id = "";

	protected String url = "";

	private static TCIMLogger logger = 
		LoggerFactory.getTCIMLogger(
				ServletInvoker.class.getName(),
				ServletInvoker.class.getPackage().getName() + ".Resources");
	
	private static String[] supportLocales= new String[] {"en", "de", "fr", 
		   	"es", "it", "hu", "iw", "pl", "ru", "ar", "ja", "ko", "pt_br", "zh_cn", "zh_tw"};
	
	private static String DEFAULT_LOCALE= supportLocales[0];
	
	public void init(PortletConfig config) throws PortletException
	{
	
		super.init(config);
		this.config = config;
		
		height = config.getInitParameter("height");
		width = config.getInitParameter("width");

		min_height = config.getInitParameter("min-height");
		min_width = config.getInitParameter("min-width");
		max_width = config.getInitParameter("max-width");
	
		iframe_name = config.getInitParameter("iframe_name");
		div_name= config.getInitParameter("div_name");
		page_id= config.getInitParameter("page_id");
		
		url = config.getInitParameter("url");
		
	}
	
	
	/**
	 * @see javax.portlet.GenericPortlet#doView(javax.portlet.RenderRequest,
	 *      javax.portlet.RenderResponse)
	 */
	public void doView(RenderRequest request, RenderResponse response)
			throws PortletException, IOException
	{

			
			String page_id = getInitParameter("page_id");
			PortletSessionListener listener = new PortletSessionListener();
			listener.registerListener(request, new String[] { page_id });
			
			response.setContentType(request.getResponseContentType());
			PrintWriter writer = response.getWriter();
	
			if (writer == null) 
			{
				throw new PortletException(ResourcesHelper.
						getServerHelperInstance(ServletInvoker.class)
						.getValue("CIFWI0001E"));
			}
			
			
			PortletSession session = request.getPortletSession(false);
			session.setAttribute("current_page_id", page_id, 1);
			
			String entryURL = getEntryURL(request);
			if (entryURL == null) {
				throw new PortletException(ResourcesHelper.
						getServerHelperInstance(ServletInvoker.class)
						.getValue("CIFWI0002E"));
			}
			
			if (logger.isLoggable(Level.FINE)) 
			{	
				LogHelper.logMessage(logger, Level.FINE, 
						ResourcesHelper.getServerHelperInstance(ServletInvoker.class)
							.getValue("CIFWI0004I", 
								new Object[] { entryURL, height, width, iframe_name, div_name }));
			}
			//	write out the iframe	
			
			session.setAttribute("ISCPageID", page_id, 1);
			
			String resourcesPath = request.getContextPath() + RESOURCE_SCRIPTS;
			
			if (logger.isLoggable(Level.FINE)) 
			{	
				LogHelper.logMessage(logger, Level.FINE, 
						ResourcesHelper.getServerHelperInstance(ServletInvoker.class)
							.getValue("CIFWI0005I", new Object[] { resourcesPath } ) );				
			}	
	
			IHTML html = new HtmlElementsFactory().getHtmlElements("ecsHTML");
			writer.println(html.script(resourcesPath + "/iframe_resize.js"));
			
			Div loadingDiv = html.div(div_name,
					"visibility:hidden;position:absolute;text-align:center;font-weight:bold;font-size:12pt");
	
			loadingDiv.addElement(html.br());
			loadingDiv.addElement(html.br());
			loadingDiv.addElement(html.br());
			loadingDiv.addElement(html.br());
	
			writer.println(loadingDiv.toString());
	
			writer.println(html.script(
					"window.setTimeout('setVisibility(\"" + div_name + "\", \"visible\")', 1000);"));
			
			if (width == null)
			{
				width = "100%";
			}
	
			if (height == null)
			{
				height = "100%";
			}
	
			String script = "adjustIFrameSize('" + iframe_name + "','" + div_name + "'" +
				((min_width == null) ? "" : ", " + min_width) +
				((max_width == null) ? "" : ", " + max_width) + ");";
			
			IFrame iframe = html.iframe(
					iframe_name, entryURL, height, width, script);
			
			iframe.setStyle("overflow: hidden; display: block; " + ((width==null)? "" : "width: " + width + ";"));
			iframe.addElement(
					ResourcesHelper.getClientHelperInstance(
							ServletInvoker.class, request.getLocale())
							.getValue("CIFWI0003I_LABEL"));
			
			writer.println(iframe.toString());
	
			
			String username = null;
	
			Principal userPrinciple = request.getUserPrincipal();
			if (userPrinciple != null)
			{
				username = userPrinciple.getName();
			}
			String password = getCredPass(request);
	
			// store the iframe name in the portlet context
			if (iframe_name!=null) {
				request.getPortletSession().getPortletContext().setAttribute
				("iframe_name", iframe_name);
			}
	
			// store the credentials in the portlet session
	
			if (username != null) {
				session.setAttribute("username", username, 1);
			}
	
			if (password != null) {
				session.setAttribute("password", password, 1);
			}
	}


	/**
	 * @see javax.portlet.GenericPortlet#processAction(javax.portlet.ActionRequest,
	 *      javax.portlet.ActionResponse)
	 */
	public void processAction(ActionRequest request, ActionResponse response)
			throws PortletException, IOException {
			
			String redirectTo = request.getParameter("redirectTo");
			String servletPage = request.getParameter("srvltpg");
			PortletSession session = request.getPortletSession(false);
			if (redirectTo != null && session != null) {
				session.setAttribute("redirectTo", redirectTo, 1);
				if ((getInitParameter("include_query")) != null) {
					session.setAttribute("srvltpg", servletPage, 1);
				}
			}
	}

	
	/**
	 * Method doHelp.
	 * 
	 * This method is invoked by the container to handle the help mode.
	 * 
	 * @param request
	 * @param response
	 * @throws PortletException
	 * @throws IOException
	 */
	protected void doHelp(RenderRequest request, RenderResponse response)
			throws PortletException, IOException {
			
			String subject;
	
			String help_type = getInitParameter("help_type");
	        String helpPackage = getInitParameter("helpPackage");
			boolean isIscHelp = (help_type==null)?false :help_type.equalsIgnoreCase("ISCHelp");
			if (isIscHelp)
			{
				// first, try the locale of the request
			
				Locale locale= request.getLocale();
				String helpFolder = null;
		        String localeString= null;
				
		        if (locale!=null) localeString= locale.toString();
		        
				File fDir= new File(request.getPortletSession().getPortletContext().
						getRealPath(HELP_ROOT + helpPackage));
		        for (int i=0; i < supportLocales.length && localeString!=null; i++) {
		        	if (localeString.equalsIgnoreCase(supportLocales[i]))
		        		{
		        			helpFolder= localeString;
		        		}
		        		
		        }
		        //find matching locale subfolder
		        if (helpFolder!=null) {
		        	File fChildLocaleDir= new File(fDir, helpFolder);
		        
		        	if (!(fChildLocaleDir.exists() && fChildLocaleDir.isDirectory())) {
		        		helpFolder= null;
		        	}
		        }

				//use the browser locales
				if (helpFolder==null) {
					Enumeration e= request.getLocales();
					while (e.hasMoreElements()) {
						String eleLocaleString= ((Locale)e.nextElement()).toString();
						for (int i=0; i < supportLocales.length; i++) {
				        	if (eleLocaleString.equalsIgnoreCase(supportLocales[i]))
				        		{
				        			helpFolder= eleLocaleString;
				        		}
						}
						
						if (helpFolder==null) {
							//check for a supported language
							for (int i=0; i < supportLocales.length; i++) {
								String language= new StringTokenizer(eleLocaleString, "_").nextToken();
				        		if (language.equalsIgnoreCase(supportLocales[i]))
				        		{
				        			helpFolder= language;
				        		}
							}
						}

						if (helpFolder!=null) {
			        		//see whether this folder exists
			        		File fChildLocaleDir= new File(fDir, helpFolder);
			        		if (fChildLocaleDir.exists() && fChildLocaleDir.isDirectory()){
			        			break;	
			        		} else
			        			helpFolder= null;
						} else 
							continue;
					}
				}
				
				// fall back to the default locale
				if (helpFolder==null) {
					helpFolder= DEFAULT_LOCALE;
				}

				File fContainer= null;
				String helpSubject = getInitParameter("defaultSubject");
				String globalSubject = getInitParameter("globalSubject");
	
				String isc_link = (String)request.getPortletSession(false)
						.getAttribute("helpSubject", 1);
				if (isc_link!=null) {
					subject= helpFolder + "/" + isc_link;
				} else if (helpSubject!=null){
					subject =  helpFolder + "/" + helpSubject;
				} else subject= globalSubject;
				
				EclipseHelp.portletHelp(request, response, helpPackage+ "/" + subject);
			}
		else
			{
				response.setContentType("text/html");
				PrintWriter writer = response.getWriter();
		
				if (writer == null)
				{
					throw new PortletException(ResourcesHelper
						.getServerHelperInstance(ServletInvoker.class)
						.getValue("CIFWI0001E"));
				}
	
				//get the URL
				String help_url = getInitParameter("help_url");
	
				IHTML html = new HtmlElementsFactory().getHtmlElements("ecsHTML");
				
				Head head = html.head();
	
				head.addElement(html.meta("Pragma", "no-cache"));
				head.addElement(html.meta("Cache-Control", "no-cache"));
				head.addElement(html.meta("Expires", 0));
				head.addElement(html.meta("Refresh", 0, help_url));
	
				writer.println(head.toString());
			}
	}


	protected String getCredPass(RenderRequest request)
	{
			String password = null;
	
			TCIMCredential cred = null;
	
			try
			{
				Subject s = WSSubject.getCallerSubject();
				if (s != null)
				{
	
					Set<?> creds = s.getPrivateCredentials(TCIMCredential.class);
	
					if (!creds.isEmpty())
					{
						LogHelper.logMessage(logger, Level.FINE, 
								ResourcesHelper.getServerHelperInstance(ServletInvoker.class)
								.getValue("CIFWI0006I"));
					}
	
					for (Iterator i = creds.iterator(); i.hasNext();)
					{
						cred = (TCIMCredential) i.next();
					}
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
				/*
				 * Unable to get credentials return null
				 */
			}
			
			if (cred != null)
			{
				password = cred.getPassword();
			}
	
			return password;
	}
	
	/**
	 * Writes a script that sends the browser to the action URL of this portlet.
	 * 
	 */
	protected void triggerActionMode(final RenderResponse response) 
	{
		TraceHelper.traceEntry(logger);
			
		if (response != null)
		{
			PrintWriter writer = null;
				
			try
			{
				response.setContentType("text/html");
				writer = response.getWriter();
				
				writer.println("<script language=\"JavaScript\">");
				writer.println("window.location.href="+"\"" + response.createActionURL() + "\"");
				writer.println("</script>");
			}
			catch (IOException e)
			{
				TraceHelper.trace(logger,  Level.FINE, e.getMessage());
				LogHelper.logException(logger,  Level.FINE, "Error launching ACTION mode", e);
			}
			finally
			{
				if (writer != null)
				{
					writer.flush();
				}
			}
		}
		
		
		TraceHelper.traceExitWithoutReturn(logger);
	}


	protected String getEntryURL(PortletRequest request)
	{
		String url = getInitParameter("url");
		
		if (request != null)
		{
			String tmp_url = getInitParameter("url");
			PortletSession portlet_session = request.getPortletSession();
			String ps_url = (String) portlet_session.getAttribute(page_id, 1);
			if (ps_url != null)
			{
				tmp_url = ps_url;
				portlet_session.removeAttribute(page_id, 1);
			}
			url = tmp_url;
		}

		return url;
	}
}
