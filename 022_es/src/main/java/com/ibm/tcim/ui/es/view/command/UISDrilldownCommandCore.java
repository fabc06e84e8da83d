/*
 * Base for the drill-down commands: returns null from getBLAPIIsNullKey and gives subclasses one
 * way to fetch the drill-down page bean from the session's page bean manager.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.es.bean.UISDrilldownBean;
import com.ibm.tcim.ui.portlet.PageBeanManager;

import javax.portlet.PortletRequest;

public abstract class UISDrilldownCommandCore
	extends ESCommandCore {

	@Override
	protected String getBLAPIIsNullKey(PortletRequest request) {
		
		return null;
	}

	protected UISDrilldownBean getUISDrilldownBean(PortletRequest request) throws TCIMException {
		return (UISDrilldownBean) PageBeanManager.getFromSession(request).getPageBean(UISDrilldownBean.ID);
	}
}
