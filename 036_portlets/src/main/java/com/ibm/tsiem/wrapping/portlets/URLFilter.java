package com.ibm.tsiem.wrapping.portlets;

import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.tracing.TsiemAspectJTracing;
import com.ibm.tsiem.util.Base64;
import com.ibm.tsiem.util.ResourcesHelper;

import java.io.IOException;
import java.util.logging.Level;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

/**
 * Servlet Filter implementation class URLFilter
 */
public class URLFilter implements Filter {

	private static TCIMLogger logger;
	
    /**
     * Filter config.
     */
    private FilterConfig config;
    
	
    private static final String VENDOR_PREFIX = "/ibm";
	private static final String ISC_CONSOLE_WEB_CONTEXT = VENDOR_PREFIX + "/console";
	private static final String ISC_LAUNCH_COMMAND = VENDOR_PREFIX + "/action/launch";
	private static final String ISC_LOGOUT_COMMAND = ISC_CONSOLE_WEB_CONTEXT + "/logout.do";
    private static final String ISC_IS_FROM_CONSOLE = "isfromConsole";
    private static final String ISC_IT_IS_FROM_CONSOLE = "true";
	
    private static final String PARAM_URL_CONDITION = "urlCondition";
    private String urlStoreCondition = null;

	
    /**
     * Filter's initialization.
     * 
     * @param config
     *            the filter's configuration object.
     * 
     * @exception ServletException
     *                - when initialization failed.
     */
    public void init(FilterConfig config) throws ServletException {
        TraceHelper.traceEntry(logger);
        this.config = config;
        // Null when the init parameter is absent, which makes every URL eligible for storage
        // below.
        urlStoreCondition = this.config.getInitParameter(PARAM_URL_CONDITION);
        TraceHelper.traceExitWithoutReturn(logger);
    }
    
    
    /**
     * Gets the filter's configuration object.
     * 
     * @return the filter's configuration object.
     */
    public FilterConfig getFilterConfig() {
        return config;
    }

 
	/**
	 * Method called when filtering is performed. Do URL writing.
	 *
	 * @param request - The servlet input request
	 * @param response - The servlet response
	 * @param chain - The chain of filters to process
	 * @exception java.io.IOException - When issue on input/output stream
	 * @exception javax.servlet.ServletException - When general exception in the servlet
	 */
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {

        if ( !(response instanceof HttpServletResponse) || !(request instanceof HttpServletRequest)) {
        	// execute filter chain
        	chain.doFilter(request, response);
        	return;
        }
          
        HttpServletResponse httpResponse = (HttpServletResponse)response;
        HttpServletRequest httpRequest = (HttpServletRequest)request;
        
        HttpSession session = null;
        // Passing false means no session is created here; a request without an existing session
        // gets the redirect script and never reaches the rest of the chain.
        session = httpRequest.getSession(false);
        
        if (session == null)  {
            // If session cannot be obtained, then redirect.
            if (!printRedirectScript(httpResponse, httpRequest)) {
                TraceHelper.traceFine(logger, "Error writing redirect script!");
            }
            return;
        }
        
        TraceHelper.traceFine(logger, "RequestURI: " + httpRequest.getRequestURI());
        
        String isFromConsole = (String)session.getAttribute(ISC_IS_FROM_CONSOLE);
        
        TraceHelper.traceFine(logger, "isFromConsole: " + isFromConsole);

        
        // The session flag is checked first. The Referer header is only a fallback for the first
        // request of a session. Once a referer containing "/ibm/console" is seen, the flag set
        // below lets later requests through even when they send no referer.
        if (!ISC_IT_IS_FROM_CONSOLE.equalsIgnoreCase(isFromConsole)) {
        	
        	// Referer could be used to check the previous web page
        	// Even if it is an indication, we can use it to know if this could be
        	// From ISC 
    		String META_HEADER_REFERER = "referer";
                   	
        	String referer = httpRequest.getHeader(META_HEADER_REFERER);
        	TraceHelper.traceFine(logger, "Referer: " + referer);

        	// Both a missing referer and one without the console context end the request with the
        	// redirect script; the filter chain is not continued.
        	if ((referer == null) || (referer != null && referer.indexOf(ISC_CONSOLE_WEB_CONTEXT) < 0)) {
                if (!printRedirectScript(httpResponse, httpRequest)) {
                    TraceHelper.traceFine(logger, "Error writing redirect script!");
                } 
                return;
        	}
        }
        // Mark the session as coming from the console
        session.setAttribute(ISC_IS_FROM_CONSOLE, ISC_IT_IS_FROM_CONSOLE);

		// get page ID
		String pageID = ((String)session.getAttribute("ISCPageID"));
		if(pageID != null) {
			Cookie cookie = new Cookie("ISCPageID", pageID);
			httpResponse.addCookie(cookie);
			// The page ID is handed over to the browser once: it is copied into a cookie and
			// dropped from the session, so later requests do not add the cookie again.
			session.removeAttribute("ISCPageID");
		}
		
 		// If the redirectTo and srvltpg attributes are present we need to forward the user to the
		// previously visited page and reconstruct the previous query string.
		String redirectTo = (String)session.getAttribute("redirectTo");
		
		if(redirectTo != null) {
			// Both attributes are removed before forwarding, so the forward happens only once and
			// the next request falls through to the normal branch.
			session.removeAttribute("redirectTo");
			//If redirectTo is present - we need to reconstruct query string and send request to the
			//previously visited page
	        String srvltpg = (String) session.getAttribute("srvltpg");
	        if (srvltpg != null) {	        	
	        	session.removeAttribute("srvltpg");
	        	// The stored value is the Base64 form of a query string, so it is decoded before
	        	// being appended after '?'.
	        	srvltpg = Base64.decode(srvltpg);
	        	redirectTo = redirectTo + '?' + srvltpg;
	        }
	        RequestDispatcher dispatch;
	        
		    dispatch = httpRequest.getRequestDispatcher(redirectTo);
			// This branch forwards instead of calling the chain; the rest of the chain does not
			// run for this request.
			dispatch.forward(request, response);
			
		} else {
			// If redirectTo is not present we just need to store the actual URL
			// in the session under the current page ID
			
	        String url = httpRequest.getRequestURI();
	        
			String pId = (String)session.getAttribute("current_page_id");

			String queryString = httpRequest.getQueryString();
			if (null != queryString) {
				url = url + '?' + queryString;
			}

			if (url != null && pId != null) {
				// String.matches needs the whole URL, including any query string, to match the
				// pattern, not just part of it.
				if ( null == urlStoreCondition || url.matches(urlStoreCondition) ) {
					// store <pId, url> pair.
					session.setAttribute(pId, url);
				}
			}
			chain.doFilter(request, response);
		}		
	}	
	

	/**
	 * Sends JavaScript that redirects the top window to the console logout page
	 * 
	 * @param response
	 *            The servlet response
	 * @param request
	 *            The servlet request
	 * @return true when the URL is correctly written to the response, false otherwise
	 */
    private boolean printRedirectScript(HttpServletResponse response, HttpServletRequest request) {
    	
		boolean isSuccess = true;
        
    	String srvltpg = "";
    	String go2url = "no";
    	String cookieValue = "";
        
    	/* Look at cookie ISCPageID */
    	Cookie[] cookies = request.getCookies();
    	for (int i = 0; cookies != null && i < cookies.length; i++) {
    		String name = cookies[i].getName();
    		
    		if ("ISCPageID".equalsIgnoreCase(name)) {
    			cookieValue = cookies[i].getValue();

    		}
    	} 
	  
        String queryString = request.getQueryString();
        String currentURI = getURI(request);
        if (null != currentURI) {
        	srvltpg = "&redirectTo=" + currentURI;
        	if (null != queryString) {
            	String valueQueryString = queryString;
            	srvltpg = srvltpg + "&srvltpg=" + Base64.encode(valueQueryString);
            }
		
        }
        
        String isfromConsole = request.getScheme() + "://" + request.getServerName() + ":" + request.getServerPort() // server information
        		 + ISC_LOGOUT_COMMAND + "?go2url=" + go2url + "&ISCPageID=" + cookieValue + srvltpg;
        
		try {
			response.getWriter().println("<script>window.parent.parent.location.href='" + encodeForJavaScriptString(isfromConsole) + "'</script>");
		} catch (IOException e) {
			// A failed write is logged and reported through the return value; no exception reaches
			// the caller.
			isSuccess = false;
			LogHelper.logMessage(logger, Level.WARNING, ResourcesHelper.getServerHelperInstance(URLFilter.class).getValue("CIFWI0007W"));
		}
        
		
		return isSuccess;
	}
    
    /**
     * Encodes a value for use inside a single-quoted JavaScript string literal.
     * 
     * @param value
     *            The value to encode
     * @return The encoded value
     */
    private static String encodeForJavaScriptString(String value) {
    	// The value must not be null. Only letters, digits and ": / . - _" are copied as they are.
    	StringBuilder sb = new StringBuilder(value.length());
    	for (int i = 0; i < value.length(); i++) {
    		char c = value.charAt(i);
    		if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
    				|| c == ':' || c == '/' || c == '.' || c == '-' || c == '_') {
    			sb.append(c);
    		} else {
    			sb.append(String.format("\\u%04x", (int) c));
    		}
    	}
    	return sb.toString();
    }
    
    /**
     * Gets the current URI
     * 
     * @param request
     *            The servlet request
     * @return The URI of the request
     */
    private String getURI(HttpServletRequest request) {
    	String ctxPath = request.getContextPath();
    	String uri = request.getRequestURI();
		// Strips the context path, so "/app/page.jsp" under context "/app" becomes "/page.jsp".
		// With the root context (empty path), indexOf returns 0 and the URI is unchanged.
		int startIndex = uri.indexOf(ctxPath);
		if(startIndex != -1){
	    	uri = uri.substring(startIndex+ctxPath.length());
		}
		
    	return uri;
    }
	
	/**
	 * Method called when the filter must destroy.
	 */
	public void destroy() {
		config = null;
	}
	
	/**
	 * Statically initializes this class when it is first seen.
	 */
	static {
		logger = LoggerFactory.getTCIMLogger(URLFilter.class.getName(), URLFilter.class.getPackage().getName() + ".Resources");
	}

}
