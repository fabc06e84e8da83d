package com.ibm.tcim.ui.taglib;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletURL;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

/**
 * Static helpers that read the portlet request and response, which the container stores as request
 * attributes under the standard javax.portlet names.
 */
public class TagHelper
{

	/**
	 * Return the render request
	 * 
	 * @param pageContext
	 *            The page context
	 * @return The render request
	 */
	public static RenderRequest getRenderRequest(PageContext pageContext)
	{
		// The attribute exists only when the JSP runs inside a portlet render; the helpers below
		// depend on it.
		return (RenderRequest) pageContext.getRequest().getAttribute("javax.portlet.request");
	}

	/**
	 * Return the render response
	 * 
	 * @param pageContext
	 *            The page context
	 * @return The render response
	 */
	public static RenderResponse getRenderResponse(PageContext pageContext)
	{
		return (RenderResponse) pageContext.getRequest().getAttribute("javax.portlet.response");
	}

	/**
	 * Return a portlet URL
	 * 
	 * @param pageContext
	 *            The page context
	 * @return Portlet URL
	 */
	public static PortletURL getPortletURL(PageContext pageContext)
	{
		RenderResponse renderResponse = getRenderResponse(pageContext);
		// Always an action URL, so links built from it go to the portlet's action phase.
		return renderResponse.createActionURL();
	}

	/**
	 * Return a URL string for the given image name.
	 * 
	 * @param pageContext
	 *            The page context
	 * @param image
	 *            The image name
	 * @return The image's full URL string
	 */
	public static String getImageUrl(PageContext pageContext, String image)
	{
		PortletRequest request = getRenderRequest(pageContext);
		PortletResponse response = getRenderResponse(pageContext);
		// For example, context path "/app" and image "a.gif" give "/app/a.gif", which the portal
		// may then rewrite.
		return response.encodeURL(request.getContextPath() + "/" + image);
	}

	/**
	 * Create a return link string with the given parameters.
	 * 
	 * @param pageContext
	 *            The page context
	 * @param map
	 *            Map of parameter names and values
	 * @return the return link string
	 */
	public static String createReturnLink(PageContext pageContext, HashMap map)
	{
		PortletURL url = TagHelper.getPortletURL(pageContext);
		String retVal;
		Iterator it = map.entrySet().iterator();
		while (it.hasNext())
		{
			Map.Entry entry = (Map.Entry) it.next();
			// Keys and values must be Strings; a repeated name replaces the earlier value.
			url.setParameter((String) entry.getKey(), (String) entry.getValue());
		}

		retVal = url.toString();
		return retVal;
	}

	/**
	 * Create string with hidden inputs for given parameters.
	 * 
	 * @param pageContext
	 *            The page context
	 * @param map
	 *            Map of parameter names and values
	 * @return hidden inputs string
	 */
	public static String createHiddenInputs(PageContext pageContext, HashMap map)
	{
		StringBuffer sb = new StringBuffer();
		Iterator it = map.entrySet().iterator();
		while (it.hasNext())
		{
			Map.Entry entry = (Map.Entry) it.next();
			String name = (String) entry.getKey();
			// The map key is used as both id and name; the map value is the input's value.
			String value = (String) entry.getValue();
			sb.append("<INPUT id=\"" + name + "\" name=\"" + name + "\" type=\"hidden\" value=\"" + value + "\"/>");
		}
		return sb.toString();
	}

	/**
	 * Write an icon to the JSP
	 * 
	 * @param w
	 *            The JSP writer
	 * @param pageContext
	 *            The page context
	 * @param image
	 *            The image name
	 * @param imageDescription
	 *            The image alt text
	 * @throws IOException
	 */
	public static void writeIcon(JspWriter w, PageContext pageContext, String image, String imageDescription)
			throws IOException
	{
		// A null image writes nothing.
		if (image != null)
		{
			w.write("<img src=\"");
			w.write(getImageUrl(pageContext, image));
			w.write("\" alt=\"" + imageDescription + "\" align=\"middle\"/>");
		}
	}

}
