/*
 * Handles cancelling the add-event-source wizard. In a multi-machine run, marked by both a machine
 * count and a types count in the session, it drops the current type's data. If more types remain,
 * it advances the type index and returns to the welcome page. After the last type, it removes
 * every per-machine and run-wide attribute. In every case except that early return, it then
 * removes the launcher page named by the close listener, when one exists, and goes back through
 * handlePreviousAction.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.es.wizard.addes.AddESWizardBean;
import com.ibm.tcim.ui.launcher.CloseESMBindingListener;
import com.ibm.tcim.ui.launcher.ESMLauncher;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class AddESWizardCanceledCommand extends AddESWizardCore {

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			AddESWizardCanceledCommand.class.getName(),
			"com.ibm.tcim.nl.ESViewMessages");


	protected void doCommand(TriggerContext tc, PortletRequest request,
			PortletResponse responce, PortletSession session,
			ErrorHandler errorHandler, IBusinessLayer businessLayer,
			CommandContext ctx) throws TCIMException, IOException,
			LaunchException {

		// amount of machines
		String strAMCount = (String) session
				.getAttribute(AddESWizardBean.MACHINE_COUNT);

		// get amount of ES types
		String strESTypesCount = (String) session
				.getAttribute(AddESWizardBean.ES_TYPES_COUNT);

		// multi-machine session data is only cleaned up when it is present
		if (null != strAMCount && null != strESTypesCount) {

			// ES_TYPES_CURRENT must hold a numeric string here, since parseInt throws on null or
			// non-digits.
			String strESCurrent = (String) session
					.getAttribute(AddESWizardBean.ES_TYPES_CURRENT);

			// get current Event Source's type and type's count
			int esCurrent = Integer.parseInt(strESCurrent);
			int esTypesCount = Integer.parseInt(strESTypesCount);

			// remove this Es type's data from session
			session.removeAttribute(AddESWizardBean.MACHINE_ESTYPE + esCurrent);

			// check if there are any Event Source types left
			if (++esCurrent < esTypesCount) {
				// reset current ES and go to welcome page
				session.setAttribute(AddESWizardBean.ES_TYPES_CURRENT,
						String.valueOf(esCurrent));
				// For example, current 0 of 2 types becomes 1; the new index is stored and the
				// wizard restarts for the next type.
				handleWelcomeAction(tc, request, errorHandler);
				// Returning here skips both the session cleanup below and the launcher page
				// removal, because the run is still in progress.
				return;
			}

			// get amount of machines
			int amCount = Integer.parseInt(strAMCount);

			// Per-machine attributes are keyed by their base name plus an index from 0 to count -
			// 1.
			for (int i = 0; i < amCount; i++) {
				session.removeAttribute(AddESWizardBean.MACHINE_NAME + i);
				session.removeAttribute(AddESWizardBean.MACHINE_POPID + i);
			}

			session.removeAttribute(AddESWizardBean.MACHINE_COUNT);
					
			session.removeAttribute(AddESWizardBean.ES_TYPES_COUNT);
			session.removeAttribute(AddESWizardBean.ES_TYPES_CURRENT);
			session.removeAttribute(AddESWizardBean.MACHINE_IS_REMOTE);
			session.removeAttribute(AddESWizardBean.MACHINE_PLATFORM_TYPE);
			session.removeAttribute(AddESWizardBean.MACHINE_ACTUATOR_PLATFORM_TYPE);
			
		}
		
		// Uses the same application-scope key that Utils.isSIMInstalled reads.
		ESMLauncher esmLauncher = (ESMLauncher) session.getAttribute("com.ibm.tcim.ui.am.view.ESMLauncher", PortletSession.APPLICATION_SCOPE);
	
		if(esmLauncher != null){
				
			CloseESMBindingListener listener = (CloseESMBindingListener)session.getAttribute("CloseESMBindingListener");
            if(listener != null){
                  final String id = listener.getHashedPageID();
                  if(id != null){
                        // The page is removed only when a launcher, a close listener and a hashed
                        // page id are all present.
                        esmLauncher.removePage(id);
                  }
            }
          
		}
		// Reached for a single-machine cancel and after the last type of a multi-machine run.
		handlePreviousAction(tc, request, errorHandler);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.tcim.ui.es.view.command.ESCommandCore#getLogger()
	 */
	@Override
	protected TCIMLogger getLogger() {
		return log;
	}
}
