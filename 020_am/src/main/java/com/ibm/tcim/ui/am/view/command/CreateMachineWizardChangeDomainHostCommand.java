/*
 * Keeps the wizard's account text in step with the domain-or-host choice. doCommand reads the
 * agent type group to choose either the local or the remote account radio group and username
 * entry. updateUserNameField then strips any existing "prefix\" from the entered text and adds the
 * bean's domain or host name in front. When the domain option is selected but the bean holds no
 * domain, an error naming the host is added.
 */
package com.ibm.tcim.ui.am.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WRadioButtonGroup;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.am.wizard.bean.CreateMachineWizardBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class CreateMachineWizardChangeDomainHostCommand extends CreateMachineWizardCore
{
	/**
	 * Indexes of the agent type radio group; they choose which account group and username entry
	 * are updated.
	 */
	private static final int LOCALY_AGENT_INSTALL = 0;
	private static final int REMOTELY_AGENT_INSTALL = 1;
	
	/**
	 * Indexes of the account radio groups: 0 prefixes the user with the domain, 1 with the host
	 * name.
	 */
	private static final int DOMAIN_ACCOUNT = 0;
	private static final int HOST_ACCOUNT = 1;

	/**
	 * Matches up to a backslash; the greedy ".*" makes group 1 the text after the last backslash.
	 */
	private static final String USER_ACCOUNT_REGEXP = ".*\\\\(.*)";
	
	static private final TCIMLogger log = LoggerFactory.getTCIMLogger(CreateMachineWizardChangeDomainHostCommand.class.getName(), "com.ibm.tcim.nl.MachineViewMessages");
	
	/**
	 * Returns the part after the last backslash, or the whole text if it has none: "EXAMPLE\admin"
	 * gives "admin", "a\b\c" gives "c", and "admin" stays "admin".
	 */
	private String getUserName(String userAccount)
	{
		TraceHelper.traceEntry(log);
		String username = null;
		
		Pattern pattern = Pattern.compile(USER_ACCOUNT_REGEXP);
		Matcher matcher = pattern.matcher(userAccount);
		if(matcher.find() && matcher.groupCount() >= 1)
		{
			username = matcher.group(1);
		}
		else
		{
			username = userAccount;
		}
		
		TraceHelper.traceExitWithReturn(log,"username = "+username);
		return username;
	}
	
	/**
	 * Example: text "OLD\admin" with the domain option and domain "CORP" becomes "CORP\admin";
	 * with the host option and no host name it becomes ".\admin".
	 */
	private void updateUserNameField(CreateMachineWizardBean wizardBean,TriggerContext triggerContext,String radioComponentId,String textComponentId)
	{
		TraceHelper.traceEntry(log);
		WRadioButtonGroup wrbg = (WRadioButtonGroup) WclPortletHelper.getComponent("CreateMachineWizard", radioComponentId, triggerContext);
		WTextEntry wte = (WTextEntry) WclPortletHelper.getComponent("CreateMachineWizard", textComponentId, triggerContext);
		
		// Components that cannot be found leave the field unchanged.
		if(wte != null && wrbg != null)
		{
			int selectedType = wrbg.getSelectedIndex();
			String username = getUserName(wte.getText().trim());
			String account = "";
			String prefix = "";
			
			// An index other than 0 or 1, such as -1 for no choice, leaves account empty, so the
			// text field is cleared.
			switch(selectedType)
			{
				case DOMAIN_ACCOUNT:
					prefix = wizardBean.getDomain(); 

					if( prefix != null && !"".equals(prefix))
					{
						account = prefix +"\\"+username;
					}
					else
					{
						account = username;
					}
					break;
				case HOST_ACCOUNT:
					prefix = wizardBean.getHostname();
					
					if( prefix != null && !"".equals(prefix))
					{
						account = prefix+"\\"+username;
					}
					else
					{
						account = ".\\"+username ;
					}
					break;
			}
			wte.setText(account);
			wrbg.setSelectedIndex(selectedType);
		}
		TraceHelper.traceExitWithoutReturn(log);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.tcim.ui.am.view.command.CreateMachineWizardCore#doCommand(com.ibm.psw.wcl.core.TriggerContext, javax.portlet.PortletRequest, javax.portlet.PortletResponse, javax.portlet.PortletSession, com.ibm.tcim.ui.util.ErrorHandler, com.ibm.tcim.bl.api.IBusinessLayer, com.ibm.tsiem.wcl.controller.CommandContext)
	 */
	@Override
	protected void doCommand(TriggerContext triggerContext, PortletRequest request, PortletResponse responce, PortletSession session, ErrorHandler errorHandler, IBusinessLayer businessLayer, CommandContext ctx) throws TCIMException, IOException, LaunchException
	{
		TraceHelper.traceEntry(log);
		WRadioButtonGroup wrbg = (WRadioButtonGroup) WclPortletHelper.getComponent("CreateMachineWizard", CreateMachineWizardBean.AGENT_TYPE, triggerContext);
		CreateMachineWizardBean wizardBean = getCreateMachineWizardBean(request);
		
		int installationType = wrbg.getSelectedIndex();
		String prefixSelectorId = null;
		
		// Index 0 updates the local account fields and index 1 the remote ones; any other index
		// updates nothing and leaves prefixSelectorId null.
		switch(installationType)
		{
			case LOCALY_AGENT_INSTALL:
				prefixSelectorId = CreateMachineWizardBean.LOCAL_ACCOUNT_RADIOGROUP;
				updateUserNameField(wizardBean, triggerContext, prefixSelectorId, CreateMachineWizardBean.LOCAL_USERNAME_ENTRY);
				break;
			case REMOTELY_AGENT_INSTALL:
				prefixSelectorId = CreateMachineWizardBean.ACCOUNT_RADIOGROUP;
				updateUserNameField(wizardBean, triggerContext, prefixSelectorId, CreateMachineWizardBean.USERNAME_ENTRY);
				break;
		}
		
		WRadioButtonGroup prefixSelector = (WRadioButtonGroup) WclPortletHelper.getComponent("CreateMachineWizard", prefixSelectorId, triggerContext);

		// The domain check uses the same account group just updated, so the error appears as soon
		// as the domain option is chosen for a machine with no domain.
		if (prefixSelector != null && prefixSelector.getSelectedIndex()==DOMAIN_ACCOUNT)
		{
			String domain = wizardBean.getDomain();
			
			// A domain that is empty after trimming counts as missing.
			if (domain == null || "".equals(domain.trim()))
			{
				String hostname = wizardBean.getHostname();
				if (errorHandler != null && hostname != null)
				{
					// The error is added only when there is a handler and a host name to put in
					// the message.
					errorHandler.addError(triggerContext, "selected_machine_is_not_in_domain", "com.ibm.tcim.nl.UIMessages", new Object[]{hostname}, 2);
				}
			}
		}
		
		TraceHelper.traceExitWithoutReturn(log);
	}
	
	@Override
	protected TCIMLogger getLogger()
	{
		return log;
	}
}
