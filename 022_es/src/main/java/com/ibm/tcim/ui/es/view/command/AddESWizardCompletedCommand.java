package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.common.TCIMID;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.bl.types.esm.AuditProfile;
import com.ibm.tcim.bl.types.esm.AuditedMachine;
import com.ibm.tcim.bl.types.esm.AuditedMachineID;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.bl.types.esm.EventSourceType;
import com.ibm.tcim.bl.types.esm.LoadSchedule;
import com.ibm.tcim.bl.types.esm.RecurrenceType;
import com.ibm.tcim.bl.types.esm.Schedule;
import com.ibm.tcim.ui.es.bean.ESViewBean;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tcim.ui.es.utils.Utils;
import com.ibm.tcim.ui.es.wizard.addes.AddESWizardBean;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * Finishes the Add ES wizard. It creates one event source per selected machine, or a single one,
 * then either advances to the next type or returns to the previous view.
 */
public class AddESWizardCompletedCommand extends AddESWizardCore {
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(AddESWizardCompletedCommand.class.getName(),
			"com.ibm.tcim.nl.ESViewMessages");

	protected void doCommand(TriggerContext tc, PortletRequest request, PortletResponse responce,
			PortletSession session, ErrorHandler errorHandler, IBusinessLayer businessLayer, CommandContext ctx)
			throws TCIMException, IOException, LaunchException {

		// get Add ES Wizard's bean
		AddESWizardBean bean = getAddESWizardBean(request);
		
		// get portlet bean
		ESPortletBean portletBean = getPortletBean(request);
		// amount of machines
		String strAMCount = (String) session.getAttribute(AddESWizardBean.MACHINE_COUNT);

		// Declared outside the try so the catch block can delete the failed event source by
		// machine and name.
		String machineName = "";
		String esName = "";

		try {

			// check if machines were selected in a multi-machine wizard run
			if (null != strAMCount && !strAMCount.equals("0")) {

				// get amount of machines
				int count = Integer.parseInt(strAMCount);

				// iterate through all machines and add ES for each machine
				for (int i = 0; i < count; i++) {

					// get current machine
					machineName = (String) session.getAttribute(AddESWizardBean.MACHINE_NAME + i);
					// An exception for machine i stops the loop. Sources already created for
					// earlier machines remain, and the session data is not cleared.
					String popId = (String) session.getAttribute(AddESWizardBean.MACHINE_POPID + i);

					// set ES name to the ES type's name
					esName = bean.getType().getName();

					// attempt to create one
					addEventSource(request, businessLayer, machineName, popId, esName);
				}

				// get current ES type index
				String strESCurrent = (String) session.getAttribute(AddESWizardBean.ES_TYPES_CURRENT);

				// get current Event Source's type and type's count
				int esCurrent = Integer.parseInt(strESCurrent);

				String strESCount = (String) session.getAttribute(AddESWizardBean.ES_TYPES_COUNT);

				int esCount = Integer.parseInt(strESCount);

				// remove this Es type's data from session
				session.removeAttribute(AddESWizardBean.MACHINE_ESTYPE + esCurrent);

				// check if there are still any Event Source types left
				if (++esCurrent < esCount) {
					// reset current ES and go to welcome page
					session.setAttribute(AddESWizardBean.ES_TYPES_CURRENT, String.valueOf(esCurrent));
					// Same stepping as cancel: with types left, the machine data is kept and the
					// welcome page is shown again.
					handleWelcomeAction(tc, request, errorHandler);
					return;
				}

				// if no ES types are left we clear all remaining session data

				// get amount of machines
				int amCount = Integer.parseInt(strAMCount);

				// Cleanup runs only after the last type has been processed.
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

			} else {
				/* Set multiple databases */
				Schedule collectSchedule = bean.getCollectSchedule();
				/* collect schedule is set to something other than never */
				if (Utils.isSIMInstalled(session)
						&& (RecurrenceType.NEVER != collectSchedule.getRecurrenceType())) {

					// Load schedules are written only when SIM is installed and collection is not
					// NEVER. A null collect schedule throws before this point.
					Map<String, LoadSchedule> databases = bean.getSelectedDatabases();
					/* Update the load schedule for each selected database. */
					for (String dbName : databases.keySet()) {
						// Each database gets its own load schedule from the selection map.
						businessLayer.setLoadSchedule(dbName, databases.get(dbName));
					}
				}
				AuditedMachine machine = bean.getMachine();
				machineName = ((AuditedMachineID) machine.getId()).getAuditedMachineName();
				AuditedMachineID machineID = (AuditedMachineID) bean.getMachine().getId();
				String popId = machineID.getPopID();
				esName = bean.getName();
				// attempt to create event source
				addEventSource(request, businessLayer, machineName, popId, esName);
			}

			// if no exceptions were thrown, ES was succesfully created, thus
			// launcher needs to be refreshed in order to show this new ES
			session.setAttribute("launcher.refresh", "", PortletSession.APPLICATION_SCOPE);
		} catch (TCIMException ex) {
			// Only error code 6031 logs the error and deletes by name. All other codes go to the
			// portlet bean's error reporting.
			if (6031 == ex.getErrorCode()) {
				LogHelper.logMessage(log, Level.SEVERE, ex.getLocalizedMessage());
				// show error in the error box
				errorHandler.addLocalizedError(tc, ex.getLocalizedMessage(), 1);
				// to avoid two ES with same name we delete ES on error
				// otherwise we might have two ES one with error other without
				deleteESOnError(businessLayer, machineName, esName);
			} else {
				portletBean.logBLAPICallError(errorHandler, ex, tc, "addEventSource");
			}
			// On any failure the wizard stays where it is, and handlePreviousAction is skipped.
			return;
		}

		handlePreviousAction(tc, request, errorHandler);
	}

	/**
	 * Executes call to back end for event source creation
	 * 
	 * @param machineName
	 *            - target machine
	 * @param popId
	 *            - machine's pop
	 * @param esName
	 *            - name of the ES
	 * @throws TCIMException
	 *             - In case of issues with back end
	 */
	private void addEventSource(PortletRequest request, IBusinessLayer businessLayer, String machineName, String popId,
			String esName) throws TCIMException {

		// get Add ES Wizard's bean
		AddESWizardBean bean = getAddESWizardBean(request);

		// os type
		final TCIMObjectID type = bean.getMachineType();

		// get ES type
		EventSourceType esType = bean.getType();

		// convert pop ID to TCIMObjectID
		final TCIMObjectID popID = new TCIMID(popId);

		// audit profile
		AuditProfile aprofile = bean.getProfile();
		// The save-credentials flag is applied only when a profile exists. A null profile is
		// passed on unchanged.
		if (aprofile != null) {
			aprofile.setSaveCredentials(bean.isSaveCredentials());
		}
		// Database names are passed as a list in the iteration order of the selection map's key
		// set.
		businessLayer.addEventSource(machineName, type, popID, esType.getId(), esName, esType.getDescription(),
				bean.getCollectSchedule(), new ArrayList<String>(bean.getSelectedDatabases().keySet()),
				bean.getEsProps(), aprofile);
		// Flagged as changed only after the back-end call returns without an exception.
		ESViewBean.setESChanged(request);
	}

	/**
	 * Method deletes ES in case of failures to avoid two ES with same names
	 * 
	 * @param blapi
	 * @param machineName
	 * @param esName
	 * @throws TCIMException
	 */
	private void deleteESOnError(IBusinessLayer blapi, String machineName, String esName) throws TCIMException {
		// Deletes every event source on the machine whose name matches, not just the first one.
		List<EventSource> eventSources = blapi.getEventSources(machineName);
		for (EventSource eventSource : eventSources) {
			if (esName.equals(eventSource.getName())) {
				blapi.deleteEventSource(eventSource.getId(), false);
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.tcim.ui.es.view.command.ESCommandCore#getLogger()
	 */
	@Override
	protected TCIMLogger getLogger() {
		return log;
	}
}
