/*
 * Base for the event source view commands. On top of CommandCore, it looks up the portlet bean
 * from the session and reads link attributes from the trigger context. getAction rewrites the
 * command name to "link.action" when both link type and link name are present, and the getLink
 * methods read those same attributes.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tsiem.wcl.controller.CommandCore;

import javax.portlet.PortletRequest;

public abstract class ESCommandCore extends CommandCore 
{

	/**
	 * Declared final, so every subclass gets the session-held ESPortletBean.
	 */
	@Override
	final protected ESPortletBean getPortletBean(PortletRequest request) 
	{
		ESPortletBean portletBean = ESPortletBean.getFromSession(request);
		return portletBean;
	}

	/**
	 * Returns the label used when the business layer is unavailable, read from the portlet's label
	 * cache. The command cores of the pages override it with null.
	 */
	protected String getBLAPIIsNullKey(PortletRequest request)
	{
		return getPortletBean(request).getLabelCache().get("blapi_is_null");
	}

    protected String getAction(CommandEvent ce)
    {
        String action = ce.getCommandName();
        TriggerContext tc = ce.getTriggerContext();
        String type = (String)tc.getAttribute("cn.link.type");
        String name = (String)tc.getAttribute("cn.link.name");
        // Both attributes must be set; with only one of them, the event's own command name is
        // returned.
        if ((type!=null) && (name!=null))
        {
            action = "link.action";
        }
        return action;
    }	
    
    protected String getLinkType(TriggerContext tc)
    {
 		return (String)tc.getAttribute("cn.link.type");
    }
    
    protected String getLinkName(TriggerContext tc)
    {
 		return (String)tc.getAttribute("cn.link.name");
    }
    
    protected Object getLinkObject (TriggerContext tc)
    {
 		return tc.getAttribute("cn.link.object");
    }
}
