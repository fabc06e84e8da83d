/*
 * Base for machine-view commands: it resolves the MachinePortletBean from the request's session
 * and uses that bean's label cache to supply the "blapi_is_null" message text.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.tcim.ui.am.view.MachinePortletBean;
import com.ibm.tsiem.wcl.controller.CommandCore;

import javax.portlet.PortletRequest;

public abstract class MachineCommandCore extends CommandCore
{
	@Override
	protected final MachinePortletBean getPortletBean(
		PortletRequest request)
	{
		MachinePortletBean portletBean = 
			MachinePortletBean.getFromSession(request);

		return portletBean;
	}

	protected String getBLAPIIsNullKey(
		PortletRequest request)
	{
		MachinePortletBean portletBean = this.getPortletBean(request);
		return portletBean.getLabelCache().get("blapi_is_null");
	}
}
