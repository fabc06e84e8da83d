/*
 * Base for the create-wizard commands: returns null from getBLAPIIsNullKey, fetches the wizard
 * bean from the session's page bean manager, and adds errors from the ESViewMessages bundle with
 * level 3.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.es.wizard.adduis.UISCreateWizardBean;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.ui.util.ErrorHandler;

import javax.portlet.PortletRequest;

public abstract class UISWizardCore
	extends ESCommandCore {

	@Override
	protected String getBLAPIIsNullKey(PortletRequest request) {
		return null;
	}

	protected UISCreateWizardBean getUISWizardBean(PortletRequest request) throws TCIMException {
		return (UISCreateWizardBean) PageBeanManager.getFromSession(request).getPageBean(UISCreateWizardBean.ID);
	}
	
	/**
	 * A null error handler makes this a no-op, so callers need not check it themselves.
	 */
	protected void addError(TriggerContext tc, ErrorHandler errorHandler, String message){
		if (errorHandler != null)
			errorHandler.addError(tc, message, "com.ibm.tcim.nl.ESViewMessages", 3);
	}
}
