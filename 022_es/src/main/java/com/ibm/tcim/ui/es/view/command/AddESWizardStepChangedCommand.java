/*
 * Drives the add-event-source wizard each time its current step changes. doCommand reads the index
 * the wizard has just moved to, checks the input of the page being left, fills the page being
 * entered, and moves the wizard elsewhere when a check or a business-layer call fails. The
 * previous step and substep are kept as Integer attributes in the portlet session, and each
 * handler compares them with the new index to tell a forward move from a backward one.
 * AddESWizardBean carries the machine, type, name, profile, schedules and databases across
 * requests. The database-schedule page is reused once per selected database. The init*Schedule
 * helpers turn form controls into schedules, and the init*Controls helpers write a stored load
 * schedule back into those controls.
 */
package com.ibm.tcim.ui.es.view.command;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.components.wizard.WWizard;
import com.ibm.psw.wcl.components.wizard.WWizardStep;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.form.WCheckBox;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WDateChooser;
import com.ibm.psw.wcl.core.form.WRadioButtonGroup;
import com.ibm.psw.wcl.core.form.WSelectionBox;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.psw.wcl.core.form.WTimeChooser;
import com.ibm.psw.wcl.core.layout.WBoxLayout;
import com.ibm.psw.wcl.core.layout.WGridLayout;
import com.ibm.psw.wcl.core.markup.WTextComponent;
import com.ibm.psw.wcl.skins.base.BaseSimpleLayoutStyleInfo;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.common.TCIMID;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.bl.types.esm.AuditProfile;
import com.ibm.tcim.bl.types.esm.AuditProfileType;
import com.ibm.tcim.bl.types.esm.AuditedMachine;
import com.ibm.tcim.bl.types.esm.AuditedMachineID;
import com.ibm.tcim.bl.types.esm.AuditedMachineType;
import com.ibm.tcim.bl.types.esm.DailyType;
import com.ibm.tcim.bl.types.esm.DayOfTheWeek;
import com.ibm.tcim.bl.types.esm.ESType;
import com.ibm.tcim.bl.types.esm.EventSourceType;
import com.ibm.tcim.bl.types.esm.GEMDatabase;
import com.ibm.tcim.bl.types.esm.LoadSchedule;
import com.ibm.tcim.bl.types.esm.ProfileProperties;
import com.ibm.tcim.bl.types.esm.Property;
import com.ibm.tcim.bl.types.esm.RecurrenceType;
import com.ibm.tcim.bl.types.esm.Schedule;
import com.ibm.tcim.ui.es.bean.ESViewBean;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tcim.ui.es.utils.Utils;
import com.ibm.tcim.ui.es.wizard.addes.AddESWizardBean;
import com.ibm.tcim.ui.es.wizard.addes.ESTypesListModel;
import com.ibm.tcim.ui.es.wizard.addes.MachinesTableModel;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.ui.util.ScheduleUtils;
import com.ibm.tcim.ui.util.WclUtils;
import com.ibm.tcim.ui.util.validator.ValidateString;
import com.ibm.tcim.util.logging.LogHelper;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.authorization.AccessManager;
import com.ibm.tsiem.util.NlsMessageFormat;
import com.ibm.tsiem.wcl.controller.CommandContext;

import java.io.IOException;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;

import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * Runs as the step-change command of the wizard page. The bean accessors, setBreadcrumb, addError
 * and getMachinesLabel it calls are inherited from AddESWizardCore.
 */
public class AddESWizardStepChangedCommand extends AddESWizardCore {

	/**
	 * Messages logged here resolve against the ESViewMessages bundle; getLogger hands the same
	 * logger to inherited code.
	 */
	private static final TCIMLogger log = 
		LoggerFactory.getTCIMLogger(AddESWizardStepChangedCommand.class.getName(), "com.ibm.tcim.nl.ESViewMessages");

	/**
	 * Indices 0 to 7 are the top-level step positions that getCurrentStepIndex returns and that
	 * setCurrentStepIndex accepts.
	 */
	private static final int STEP_WELCOME = 0;
	private static final int STEP_MACHINE = 1;
	private static final int STEP_ESTYPE = 2;
	private static final int STEP_PROPS = 3;
	private static final int STEP_ESSCHEDULE = 4;
	private static final int STEP_DATABASES = 5;
	private static final int STEP_DBSCHEDULE = 6;
	/**
	 * The values 61 and 62 are never passed to the wizard as step positions. They are only stored
	 * as the previous step, to record whether the per-database schedule loop last moved back (61)
	 * or forward (62).
	 */
	private static final int STEP_DBSCHEDULE_PREV = 61;
	private static final int STEP_DBSCHEDULE_NEXT = 62;
	private static final int STEP_SUMMARY = 7;
	
	/**
	 * Substep positions inside the event-source type step. A stored previous substep of -1 means
	 * the user was on the type list itself, not on a substep.
	 */
	private static final int SUBSTEP_PROFILE = 0;
	private static final int SUBSTEP_CREDENTIALS = 1;
	
	/**
	 * Session attribute keys under which the previous step and substep survive between requests.
	 */
	public static final String PREV_STEP_INDEX = "prevStepIndex";
	public static final String PREV_SUBSTEP_INDEX = "prevSubStepIndex";
		
	/**
	 * The wizard has already moved to its new step when this runs, so a case that finds invalid
	 * input sends the wizard back with setCurrentStepIndex instead of blocking the move.
	 * TCIMException from handlers that do not catch it propagates to the caller.
	 */
	protected void doCommand(final TriggerContext tc, final PortletRequest request, PortletResponse responce, 
			final PortletSession session, final ErrorHandler errorHandler, final IBusinessLayer businessLayer,
			CommandContext ctx) throws TCIMException, IOException, LaunchException {
		
		final ESPortletBean portletBean = getPortletBean(request);
		final AddESWizardBean bean = getAddESWizardBean(request);
		final RuNlsCache nls = getLabelCache(portletBean);

		
		// The command event's source is the wizard that fired the step change, so its current
		// index is the destination step.
		final CommandEvent ce = (CommandEvent)ctx.getParam("command.event");
		WWizard wizard = (WWizard)ce.getSource();
		
		// Each case handles both leaving the neighbouring page and preparing this one, because the
		// same index is reached by Next from the step before and by Back from the step after.
		switch(wizard.getCurrentStepIndex())
		{
		case STEP_WELCOME:
			setBreadcrumb(request, nls.get("wizard_addes_step1_breadcrumb"));
			
			break;
		case STEP_MACHINE:
			handleMachineStep(businessLayer, wizard, request, tc, nls, 
					portletBean, errorHandler, bean);
			
			
			break;
		case STEP_ESTYPE:
			handleESTypeStep(businessLayer, wizard, request, tc, nls, 
					portletBean, errorHandler, bean);
			
			
			break;
		case STEP_PROPS:
			handleESPropertiesStep(businessLayer, wizard, request, tc, nls, 
					portletBean, errorHandler, bean);
			
			break;
		case STEP_ESSCHEDULE:
			
			// On success this records STEP_ESSCHEDULE as the previous step. Its early return after
			// a failed template call records STEP_PROPS instead, and the test below relies on that
			// difference.
			handleESScheduleStep(request, businessLayer , tc, nls, 
					portletBean, errorHandler, bean);
			
			// The profile could not be stored, so the user stays on the properties page.
			if(getPrevStepIndex(session) != STEP_ESSCHEDULE)
			{
				wizard.setCurrentStepIndex(STEP_PROPS);
				setBreadcrumb(request, nls.get("wizard_addes_step5_breadcrumb"));
			}
			
			break;
		// When the last move inside the database-schedule loop was forward, the bean index already
		// points one past the database shown. It is decremented so that it points back at that
		// database.
		case STEP_DATABASES:
			
			// special logic to support back button on DB Schedule step
			if(getPrevStepIndex(session) == STEP_DBSCHEDULE_NEXT)
				bean.setCurrentDatabaseIndex(bean.getCurrentDatabaseIndex() - 1);
			
			// If an earlier database remains (index above 0), the Back move stays inside the loop:
			// the wizard returns to the schedule page and the direction is marked as backward.
			// Example with databases A and B while B is shown (index 2, NEXT): the index drops to
			// 1, and handleDBScheduleStep saves B's form, decrements to 0 and shows A.
			if((getPrevStepIndex(session) == STEP_DBSCHEDULE_NEXT || 
					getPrevStepIndex(session) == STEP_DBSCHEDULE_PREV) &&
						bean.getCurrentDatabaseIndex() > 0)
			{
				wizard.setCurrentStepIndex(STEP_DBSCHEDULE);
				
				setPrevStepIndex(session, STEP_DBSCHEDULE_PREV);
				
				handleDBScheduleStep(businessLayer, wizard, request, tc, nls, 
						portletBean, errorHandler, bean);
				
			}
			else
			{
				// Leaving the first database's schedule page by Back saves the form into the entry
				// at the current index before the database list is shown. With collection NEVER no
				// per-database form was shown, so nothing is saved.
				if((getPrevStepIndex(session) == STEP_DBSCHEDULE_NEXT ||
						getPrevStepIndex(session) == STEP_DBSCHEDULE_PREV) &&
						RecurrenceType.NEVER != bean.getCollectSchedule().getRecurrenceType())
				{
					String currentDbName = bean.getSelectedDatabase(bean.getCurrentDatabaseIndex());
					bean.getSelectedDatabases().put(currentDbName, getLoadSchedule(tc, session, errorHandler));
				}
				
				handleDatabaseStep(businessLayer, wizard, request, tc, nls, 
						portletBean, errorHandler, bean);
			}
			
			
			break;
		case STEP_DBSCHEDULE:
			
			handleDBScheduleStep(businessLayer, wizard, request, tc, nls, 
					portletBean, errorHandler, bean);
			
			break;
		// Reached by Next from a database-schedule page; the form on that page belongs to the
		// database just before the current bean index.
		case STEP_SUMMARY:
		
			// A null result comes either from a blank time or date field in the form, which has
			// already added an error, or from SIM not being installed. In both cases the user
			// returns to the schedule page.
			Schedule load = getLoadSchedule(tc, session, errorHandler);
			
			if(null == load)
			{
				wizard.setCurrentStepIndex(STEP_DBSCHEDULE);
				setBreadcrumb(request, nls.get("wizard_addes_step8_breadcrumb"));
				break;
			}
			
			// validate schedule
			Schedule collect = bean.getCollectSchedule();
			// The collect and load schedules are checked together; a pair that ScheduleUtils
			// rejects keeps the user on the database-schedule page with an error.
			if(!ScheduleUtils.isSchedulesValid(collect, load))
			{
				if(errorHandler != null)
					errorHandler.addError(tc, "cif_mc_error_schedule_invalid", 
							"com.ibm.tcim.nl.ESViewMessages", 1);
				wizard.setCurrentStepIndex(STEP_DBSCHEDULE);
				break;
			}
			
			// After a backward move the index points at the database shown rather than one past
			// it, so it is advanced to match the forward convention. Example: A shown after Back
			// with index 0 becomes 1.
			if(getPrevStepIndex(session) == STEP_DBSCHEDULE_PREV)
				bean.setCurrentDatabaseIndex(bean.getCurrentDatabaseIndex() + 1);
			
			// While unvisited databases remain, Next stays on the schedule page and
			// handleDBScheduleStep saves the current form and shows the next database. Example:
			// two databases and index 1 gives 1 < 2, so B is shown next.
			if(bean.getCurrentDatabaseIndex() < bean.getSelectedDatabases().size())
			{
				wizard.setCurrentStepIndex(STEP_DBSCHEDULE);
				
				setPrevStepIndex(session, STEP_DBSCHEDULE_NEXT);
				
				handleDBScheduleStep(businessLayer, wizard, request, tc, nls, 
						portletBean, errorHandler, bean);
			}
			else
			{
				// When the loop ends, the last form shown belongs to the database at index minus
				// one. Example: with two databases the index is 2, so the second entry receives
				// the form's schedule before the summary is built.
				if(RecurrenceType.NEVER != bean.getCollectSchedule().getRecurrenceType()){
					String currentDbName = bean.getSelectedDatabase(bean.getCurrentDatabaseIndex() - 1);
					bean.getSelectedDatabases().put(currentDbName, getLoadSchedule(tc, session, errorHandler));
				}
				handleSummaryStep(businessLayer, wizard, request, tc, nls, 
						portletBean, errorHandler, bean);
			}
			
			
			break;
		}
		
		
		
	}
	
	
	/**
	 * Prepares the machine selection page, or skips it entirely in multiple-creation mode, where
	 * the session already names the machine and the type. Business-layer failures return the
	 * wizard to the welcome page.
	 */
	private void handleMachineStep(IBusinessLayer blapi, WWizard wizard, PortletRequest request, TriggerContext tc, 
			RuNlsCache nls, ESPortletBean portletBean, ErrorHandler errorHandler, AddESWizardBean bean)
	{
		PortletSession session = request.getPortletSession();
		
		String strCount = (String) session.getAttribute(AddESWizardBean.ES_TYPES_COUNT);
		// A non-null ES_TYPES_COUNT other than "0" selects multiple-creation mode; the same test
		// recurs in the type, properties and summary handlers.
		if (strCount !=null && !strCount.equals("0")) 
		{
			// multiple ES creation: the machine with actuator is already known from the session,
			// so ES types are requested from blapi based on the session values and the matching
			// type is set into the bean; the user is then led directly to the properties
			
			String strMachineType = (String) session.getAttribute(AddESWizardBean.MACHINE_TYPE);
			// The machine type id is taken as stored in the session, while the ids passed to the
			// business layer below are built by prefixing the session's platform types.
			TCIMObjectID machineTypeID = new TCIMID(strMachineType);
			bean.setMachineType(machineTypeID);
			
			
			boolean isRemote;
			String strESTypeCurrent = (String) session.getAttribute(AddESWizardBean.ES_TYPES_CURRENT);
			String strPlatformType = (String) session.getAttribute(AddESWizardBean.MACHINE_PLATFORM_TYPE);
			String strActuatorType = (String) session.getAttribute(AddESWizardBean.MACHINE_ACTUATOR_PLATFORM_TYPE);
			// Only the presence of the attribute matters: any non-null value makes the lookup ask
			// for remote event source types.
			if (session.getAttribute(AddESWizardBean.MACHINE_IS_REMOTE) !=null)
				isRemote = true;
			else
				isRemote = false;
			// The session holds one type id per position under MACHINE_ESTYPE followed by the
			// current position, and this picks the id for the current one.
			String typeID = (String)session.getAttribute(AddESWizardBean.MACHINE_ESTYPE + strESTypeCurrent);
			List<EventSourceType> types = null;
			try{
				// A failure here leaves the bean's type unset and returns the user to the welcome
				// page.
				types = blapi.getEventSourceTypesByMachineType(
						new TCIMID("29.1." + strPlatformType), 
						isRemote,
						ESType.ES_GENERAL, 
						new TCIMID("29.1." + strActuatorType),
						false);
			}catch(TCIMException ex)
			{
				portletBean.logBLAPICallError(errorHandler, ex, tc, "getEventSourceTypesByMachineType");
				
				wizard.setCurrentStepIndex(STEP_WELCOME);
				setBreadcrumb(request, nls.get("wizard_addes_step1_breadcrumb"));
				return;
			}
			// Every returned type whose id equals the session id is stored, so with duplicates the
			// last match wins; with no match the bean keeps whatever type it held before.
			for (EventSourceType esType :types)
			{
				if (esType.getId().getID().equals(typeID)) 
					bean.setType(esType);
			}
			
			// The type list and the profile substeps are skipped. Recording STEP_ESTYPE and
			// substep -1 makes handleESPropertiesStep take its first-entry branch, where it reads
			// the type from the bean instead of from the list control.
			wizard.setCurrentStepIndex(STEP_PROPS);
			setPrevStepIndex(session, STEP_ESTYPE);
			setPrevSubstepIndex(session, -1);
			
			// handleESPropertiesStep throws TCIMException for failures it does not catch itself,
			// such as loading the type's properties; those also end on the welcome page.
			try{
				handleESPropertiesStep(blapi, wizard, request, tc, nls, 
						portletBean, errorHandler, bean);
			}catch(TCIMException ex)
			{
				portletBean.logBLAPICallError(errorHandler, ex, tc, "getEventSourceProperties");
				
				wizard.setCurrentStepIndex(STEP_WELCOME);
				setBreadcrumb(request, nls.get("wizard_addes_step1_breadcrumb"));
				return;
			}
			
			
		}
		else
		{
			// single ES creation
			// clear bean
			bean.setMachine(null);
			
			// get the Machines table 
			WTable table = (WTable)WclPortletHelper.findComponentByComponentID(AddESWizardBean.JSP_NAME, 
							AddESWizardBean.TABLE_MACHINES, tc);
			
			// get table model and load it
			MachinesTableModel model = (MachinesTableModel)table.getModel();
			// The machine table is loaded only while it is empty, so returning to this page keeps
			// the rows already shown and the user's row selection.
			if(model.getRowCount() == 0)
			{
				try {
					model.loadModel(blapi.getAllAuditedMachines());
		            
		    } catch (TCIMException ex) {
		    	portletBean.logBLAPICallError(errorHandler, ex, tc, "getAllAuditedMachines");
		    	
		    	wizard.setCurrentStepIndex(STEP_WELCOME);
		    	setBreadcrumb(request, nls.get("wizard_addes_step1_breadcrumb"));
		    	return;
		    }
              
		    WTable machinesTable = (WTable)WclPortletHelper.getComponent(AddESWizardBean.JSP_NAME, 
				    AddESWizardBean.TABLE_MACHINES, tc);
		    // A machine preselected in the main view is matched against column 1 of each row.
		    // Without a match, or without a preselected machine, row 0 is selected.
		    String selectedMachine = (String)session.getAttribute(ESViewBean.SELECTED_MACHINE);
		    int selectedIndex = 0;
				if(selectedMachine != null)
				{
					int rowCount = machinesTable.getRowCount();
					for(int i = 0; i < rowCount; i++)
					{
						String value = (String)table.getValueAt(i, 1);
						if(value.equals(selectedMachine))
						{
							selectedIndex = i;
							break;
						}
					}
					
				}
			    // Selection is applied only on the first load of the table; later visits keep
			    // whatever row the user chose.
			    machinesTable.setRowSelectionInterval(selectedIndex, selectedIndex, tc);
			}
			
			setBreadcrumb(request, nls.get("wizard_addes_step2_breadcrumb"));
			// handleESTypeStep validates the table selection only when the previous step is
			// STEP_MACHINE, so this must be recorded before the user moves on.
			setPrevStepIndex(session, STEP_MACHINE);
		}
	}
	
	/**
	 * Handles arrival at step 2, which is both the type list page and its profile and credentials
	 * substeps. First, if the user came from the machine page, it checks the machine choice and
	 * reloads the type list when the machine changed. It then uses the current step's parent to
	 * tell a top-level move from a substep move.
	 */
	@SuppressWarnings("unchecked")
	private void handleESTypeStep(IBusinessLayer blapi, WWizard wizard, PortletRequest request, TriggerContext tc, 
			RuNlsCache nls, ESPortletBean portletBean, ErrorHandler errorHandler, AddESWizardBean bean) throws TCIMException
	{
		PortletSession session = request.getPortletSession();
		
		// Only a move from the machine page needs the machine checks; moves within the type step
		// or back from later steps skip this block.
		if(getPrevStepIndex(session) == STEP_MACHINE)
		{
			
			String strCount = (String) session.getAttribute(AddESWizardBean.ES_TYPES_COUNT);
			if(strCount == null || strCount.equals("0"))
			{
				// In multiple-creation mode the machine is never picked from the table, so the
				// table check applies only in single mode.
				WTable table = (WTable)WclPortletHelper.findComponentByComponentID(AddESWizardBean.JSP_NAME, 
						AddESWizardBean.TABLE_MACHINES, tc);
			
				// Validate that machine  is selected
				if(table.getSelectedRowCount() == 0)
				{
					portletBean.logNonSelectedlError ( errorHandler,  tc,  request);
			
					wizard.setCurrentStepIndex(STEP_MACHINE);
					setBreadcrumb(request, nls.get("wizard_addes_step2_breadcrumb"));
					return;
				}
			
				// If the selected machine changed, clear list selection of ES type
				int selected = table.getSelectedRow();
				MachinesTableModel model = (MachinesTableModel)table.getModel();
				AuditedMachine newMachine = model.getMachine(selected);
				String newID = newMachine.getId().getID();
			
				AuditedMachine oldMachine = bean.getMachine();
				if(null == oldMachine || !oldMachine.getId().getID().equals(newID))
				{
					
					try {
						// The known event source names are reloaded before anything else changes,
						// so a failure leaves the previous machine in the bean and the user on the
						// machine page.
						bean.initESNames(request);
					} catch(TCIMException ex) {
						portletBean.logBLAPICallError(errorHandler, ex, tc, "getAllEventSourceNames");
						
						wizard.setCurrentStepIndex(STEP_MACHINE);
			    		setBreadcrumb(request, nls.get("wizard_addes_step2_breadcrumb"));
			    		return;
					}
			
					// The machine type id stored in the bean is the platform type with the same
					// prefix that is used for the type lookup.
					bean.setMachine(newMachine);
					bean.setMachineType(new TCIMID("29.1." + newMachine.getPlatformType()));
			
					WSelectionBox esTypes = (WSelectionBox)WclPortletHelper.findComponentByComponentID(AddESWizardBean.JSP_NAME, 
							AddESWizardBean.LIST_ESTYPES, tc);
					esTypes.clearSelection();
			
					
					WTextEntry esName = (WTextEntry)WclPortletHelper.findComponentByComponentID(AddESWizardBean.JSP_NAME,
							AddESWizardBean.EDIT_ESNAME, tc);
					esName.setText("");
			
					// Remote machines are asked for remote event source types; every other machine
					// type is queried as local.
					boolean isRemote = false;
					if (newMachine.getType() == AuditedMachineType.REMOTE) isRemote = true;
			
					ESTypesListModel esTypesModel = (ESTypesListModel)esTypes.getModel();
					// The list model is emptied before the size check, so a change of machine
					// refills it from the business layer with types matching both the machine's
					// platform and its agent platform.
					esTypesModel.clearData();
					if(esTypesModel.getSize() == 0)
					{
						try {
							if (blapi == null) throw new TCIMException();
							try{
								TCIMID machineTypeId = new TCIMID("29.1." + newMachine.getPlatformType());
								TCIMID actuatorTypeId = new TCIMID("29.1." + newMachine.getAgentPlatformType());
                    if (machineTypeId == null) throw new TCIMException();
			List<EventSourceType> theTypes = 
				blapi.getEventSourceTypesByMachineType(
						machineTypeId, isRemote, ESType.ES_GENERAL, actuatorTypeId, false);
			
			esTypesModel.loadModel(theTypes);
		} catch(TCIMException ex){
			portletBean.logBLAPICallError(errorHandler, ex, tc, "getEventSourceTypesByMachineType");
			
			wizard.setCurrentStepIndex(STEP_WELCOME);
			setBreadcrumb(request, nls.get("wizard_addes_step1_breadcrumb"));
			return;
		}
						} catch (TCIMException ex) {
							portletBean.logBLAPICallError(errorHandler, ex, tc, "getBlapi");
							
							wizard.setCurrentStepIndex(STEP_WELCOME);
							setBreadcrumb(request, nls.get("wizard_addes_step1_breadcrumb"));
							return;
						}
					}
				}
			}
			// Update breadcrumb
			setBreadcrumb(request, nls.get("wizard_addes_step3_breadcrumb"));
			
		}
		
		// Update profiles placeholders
		WWizardStep parent = wizard.getCurrentStep().getParentStep();
		
		// A null parent means the top-level type step became current rather than one of its
		// substeps.
		if(parent == null)	// step really changed
		{
			// A previous substep of CREDENTIALS means the user was on the credentials substep when
			// the top-level step came up.
			if(getPrevSubstepIndex(session) == SUBSTEP_CREDENTIALS)
			{
				// A previous step that is still STEP_ESTYPE is treated as moving on from the
				// credentials substep, so the wizard jumps to the properties page and builds its
				// controls.
				if(getPrevStepIndex(session) == STEP_ESTYPE)
				{
					wizard.setCurrentStepIndex(STEP_PROPS);
					setBreadcrumb(request, nls.get("wizard_addes_step5_breadcrumb"));
					 
					initPropertiesTable(wizard, tc, nls, bean, blapi);
					 setPrevStepIndex(session, STEP_PROPS);
				}
				else
				{
					// Any other previous step (such as the properties page) sends the user back
					// into the matching substep: PROFILE when the profile combo reads NONE, since
					// no credentials apply, and CREDENTIALS otherwise.
					setPrevStepIndex(session, STEP_ESTYPE);
					// show the profile substep for profile NONE, otherwise the credentials substep
					WWizardStep step = wizard.getStepAt(STEP_ESTYPE);
					WWizardStep substep;
					// Check profile type value
					WComboBox apType = (WComboBox)WclPortletHelper.findComponentByComponentID(AddESWizardBean.JSP_NAME, 
							AddESWizardBean.AP_TYPE_COMBO, tc);
					if(apType.getSelectedIndex() == 3)		// 0-high, 1-medium, 2-low, 3-none, 4-custom
					{
						substep = step.getSubStepAt(SUBSTEP_PROFILE);
						setPrevSubstepIndex(session, SUBSTEP_PROFILE);
						setBreadcrumb(request, nls.get("wizard_addes_step4a_breadcrumb"));
					}
					else
					{
						substep = step.getSubStepAt(SUBSTEP_CREDENTIALS);
						setPrevSubstepIndex(session, SUBSTEP_CREDENTIALS);
						setBreadcrumb(request, nls.get("wizard_addes_step4b_breadcrumb"));
					}
					wizard.setCurrentStep(substep);
					
					WclUtils.setWizardButtonVisible(wizard, 2, true);
					WclUtils.setWizardButtonVisible(wizard, 3, true);
				}
			}
			else
			{
				// Any other previous substep. In multiple-creation mode there is no type list to
				// return to, so the user goes to the welcome page; otherwise the type list is
				// shown with feature 32 of the wizard turned off.
				String esTypesCount = (String) session.getAttribute(AddESWizardBean.ES_TYPES_COUNT);
				if (esTypesCount !=null && !esTypesCount.equals("0")) 
				{
					//if number of ES types is more than one, we should not allow to go back to substep
					wizard.setCurrentStepIndex(STEP_WELCOME);
					wizard.setFeature(32, false);
					setPrevStepIndex(session, STEP_WELCOME);
					setPrevSubstepIndex(session, -1);
					
					setBreadcrumb(request, nls.get("wizard_addes_step1_breadcrumb"));
				}
				else{
					wizard.setFeature(32, false);
					setBreadcrumb(request, nls.get("wizard_addes_step3_breadcrumb"));
					setPrevStepIndex(session, STEP_ESTYPE);
					setPrevSubstepIndex(session, -1);
				}
			}
		}
		else				// substep changed
		{
			// Substep move. A previous substep of -1 means the user is leaving the type list for
			// the profile substep, so the entered name is checked against the known names first.
			if(getPrevSubstepIndex(session) == -1)
			{
				// Validate name first
				WTextEntry esname = (WTextEntry)WclPortletHelper.findComponentByComponentID(AddESWizardBean.JSP_NAME,
								AddESWizardBean.EDIT_ESNAME, tc);
				
				{
					// check the entered ES name against the known ES names
					if(bean.isESNameExist(esname.getText()))
					{
						RuNlsCache messages = portletBean.getMessageCache();
						String error = messages.get("cif_mc_error_es_name_exist");
						LogHelper.logMessage(log, Level.SEVERE, error);
						TraceHelper.trace(log, Level.FINE, "Event Source with choosen name already exists.");
						
						if (errorHandler != null)
							errorHandler.addError(tc, "cif_mc_error_es_name_exist");
			
						// Stay on the same page
						wizard.setCurrentStepIndex(STEP_ESTYPE);
						setBreadcrumb(request, nls.get("wizard_addes_step3_breadcrumb"));
						return;
					}
				}
				
				WclUtils.setWizardButtonVisible(wizard, 2, true);
				WclUtils.setWizardButtonVisible(wizard, 3, true);
				
				
				// Step: PROFILE
				
				
				setBreadcrumb(request, nls.get("wizard_addes_step4a_breadcrumb"));
			}
			else
			{
				// If profile is NONE go to the properties step.
				// Otherwise validate.
				
				WComboBox apType = (WComboBox)WclPortletHelper.findComponentByComponentID(AddESWizardBean.JSP_NAME, 
						AddESWizardBean.AP_TYPE_COMBO, tc);
				if(apType.getSelectedIndex() == 3)		// 0-high, 1-medium, 2-low, 3-none, 4-custom
				{
					
					// With profile NONE there are no credentials to enter, so the credentials
					// substep is skipped and the properties page is built directly.
					wizard.setCurrentStepIndex(STEP_PROPS);
					setBreadcrumb(request, nls.get("wizard_addes_step5_breadcrumb"));
					 
					initPropertiesTable(wizard, tc, nls, bean, blapi);
					 setPrevStepIndex(session, STEP_PROPS);
					 setPrevSubstepIndex(session, SUBSTEP_PROFILE);
				}
				else
				{
					// Any other profile type needs every profile property filled in; on failure
					// the wizard returns to the profile substep with one error per empty property.
					if (!isPropertiesValid(tc, bean, errorHandler)) {
						WWizardStep step = wizard.getStepAt(STEP_ESTYPE);
						WWizardStep substep = step.getSubStepAt(SUBSTEP_PROFILE);
						wizard.setCurrentStep(substep);
						return;
					}
				
					setBreadcrumb(request, nls.get("wizard_addes_step4b_breadcrumb"));
					WclUtils.setWizardButtonVisible(wizard, 2, true);
					WclUtils.setWizardButtonVisible(wizard, 3, true);
				}
			}
			
			// Runs after every substep branch that did not return early and records the parent's
			// current substep, which overwrites the SUBSTEP_PROFILE value set in the NONE branch.
			setPrevSubstepIndex(session, parent.getCurrentSubStepIndex());
		}
	}
	

	/**
	 * Validates every profile property rather than stopping at the first failure, so the page
	 * shows all missing values at once. A profile with no properties is valid.
	 */
	private boolean isPropertiesValid(TriggerContext tc, AddESWizardBean bean, ErrorHandler errorHandler) {
		boolean isValid = true;
		// The keys come from the profile stored in the bean, and the controls were created under
		// AP_PROP_CTRL plus the same key in handleESPropertiesStep, so each key finds its edit
		// field.
		ProfileProperties props = bean.getProfile().getProperties();
		Set keys = props.keySet();
		for (Iterator iter = keys.iterator(); iter.hasNext();) {
			String prop = (String) iter.next();
			
			ValidateString validator = new ValidateString();
			String entryId = AddESWizardBean.AP_PROP_CTRL + prop;
			WTextEntry propertyEntry = (WTextEntry) WclPortletHelper.getComponent(
					AddESWizardBean.JSP_NAME, entryId, tc);
			// Each failing field adds error_string_required with the property name as its
			// argument.
			if (!validator.doValidate(tc, propertyEntry, propertyEntry.getText())) {
				errorHandler.addError(tc, "error_string_required", "com.ibm.tcim.nl.UIMessages", new Object [] {prop}, 1);
				isValid = false;
			}
		}
		return isValid;
	}


	/**
	 * Builds the event-source property grid from the bean's type, but only when the bean flags the
	 * type as changed. Otherwise the controls built earlier stay in place with the user's entries.
	 */
	private void initPropertiesTable(WWizard wizard, TriggerContext tc, RuNlsCache nls, 
			AddESWizardBean bean, IBusinessLayer blapi) throws TCIMException
	{
		// handleESPropertiesStep sets the flag when the chosen type id differs from the one held
		// before, including the first choice when none was held; this method clears it once the
		// grid is rebuilt.
		if(bean.isESTypeSchanged())
		{
			WWizardStep step = wizard.getStepAt(STEP_PROPS);
			EventSourceType es = bean.getType();
			String desc = NlsMessageFormat.format(nls.get("wizard_addes_step5_subtitle"),
					es.getName());
       		step.setDescription(desc);
			
       		List<Property> props = es.getProperties();
     		// Types that carry no properties of their own have their property list fetched from
     		// the business layer by type id.
     		if(props == null || props.isEmpty() || props.size() == 0)
     			props = blapi.getEventSourceProperties(es.getId());
     		
     		WGridLayout layout = (WGridLayout)WclPortletHelper.findComponentByComponentID(AddESWizardBean.JSP_NAME, 
    	   			AddESWizardBean.PROPS_LAYOUT, tc);
     		layout.removeAll();
     		
     		layout.setWidth("85%");
     		// The row count covers every property, but only editable ones are added below as a
     		// name label and a text entry.
     		layout.setRowCount(props.size());
			layout.setColumnCount(2);
			BaseSimpleLayoutStyleInfo info = new BaseSimpleLayoutStyleInfo();
			info.setStyleValue("lyt1", "border-style", "solid");
			info.setStyleValue("lyt1", "border-top-width", "0px");
			info.setStyleValue("lyt1", "border-left-width", "1px");
			info.setStyleValue("lyt1", "border-right-width", "1px");
			info.setStyleValue("lyt1", "border-bottom-width", "1px");
			info.setStyleValue("lyt1", "border-color", "#8cb1d1");
			info.setStyleValue("lyt2", "width", "50%");
			info.setStyleValue("lyt2", "padding", 3);
			layout.setStyleInfo(info);
			// Properties are sorted in place by handle, so the on-page order does not depend on
			// the order the type or the business layer returned.
			Collections.sort(props, new PropertiesComparator());
			Iterator<Property> iter = props.iterator();
			while (iter.hasNext()) {
				Property p = iter.next();
				if (p.isEditable()) {
					WTextComponent name = new WTextComponent();
					name.setText(p.getName());
					layout.add(name);
					layout.setAlignment(name, "left");
					
					WTextEntry value = new WTextEntry();
					// The id and name PROPS_NAME plus the property name are what
					// handleESScheduleStep uses to read the values back. Input is capped at 240
					// characters, and hidden properties are masked.
					value.setID(AddESWizardBean.PROPS_NAME + p.getName());
					value.setName(AddESWizardBean.PROPS_NAME + p.getName());
					value.setLabelVisible(false);
					value.setText(p.getValue());
					value.setMaxLength(240);
					value.setPassword(p.isHide());
					layout.add(value);
					layout.setAlignment(value, "left");
				}
    			
    		}
			
			bean.setESTypeSchanged(false);
		}
	}
	
	/**
	 * Prepares the properties side of the wizard. On the first arrival after the type step it
	 * reads the chosen type, checks the name, loads the type's audit profile template and shows
	 * the profile substep. When the template has no profile type, it goes straight to the property
	 * grid instead. On any other arrival it only makes sure the grid exists.
	 */
	@SuppressWarnings("unchecked")
	private void handleESPropertiesStep(IBusinessLayer blapi, WWizard wizard, PortletRequest request, TriggerContext tc, 
			RuNlsCache nls, ESPortletBean portletBean, ErrorHandler errorHandler, AddESWizardBean bean) throws TCIMException
	{
		PortletSession session = request.getPortletSession();
		
		// Only an arrival whose recorded previous step is the type step needs the type and name
		// checks and a fresh template; a return from later steps keeps the bean as it is.
		if(getPrevStepIndex(session) == STEP_ESTYPE)
		{
			EventSourceType type;
			
			String strCount = (String) session.getAttribute(AddESWizardBean.ES_TYPES_COUNT);
			// In multiple-creation mode the type was already put into the bean by
			// handleMachineStep and no name is entered; the summary later shows the type name
			// instead.
			if (strCount !=null && !strCount.equals("0")) 
			{
				type = bean.getType();
			} else 
			{
				WSelectionBox types = (WSelectionBox)WclPortletHelper.findComponentByComponentID(AddESWizardBean.JSP_NAME, 
						AddESWizardBean.LIST_ESTYPES, tc);
		
		
				// An index of -1 means no type is selected in the list; the user is kept on the
				// type list with an error.
				int index = types.getSelectedIndex();
				if(index == -1)
				{
					addError(tc, errorHandler, "cif_mc_error_es_type_select");
					wizard.setCurrentStepIndex(STEP_ESTYPE);
					return;
				}
		
				ESTypesListModel model = (ESTypesListModel)types.getModel();
				type = model.getType(index);
		
				WTextEntry esNameEntry = (WTextEntry)WclPortletHelper.findComponentByComponentID(AddESWizardBean.JSP_NAME, 
						AddESWizardBean.EDIT_ESNAME, tc);
				
				// validate ES Name
				ValidateString validator = new ValidateString();
				// An invalid name keeps the user on the type page; any error for it is left to the
				// validator.
				boolean isESNameValid = validator.validate(tc, esNameEntry, esNameEntry.getText());
				
				if (!isESNameValid) {
					wizard.setCurrentStepIndex(STEP_ESTYPE);
					return;
				}
				
				{
					// check the entered ES name against the known ES names
					if(bean.isESNameExist(esNameEntry.getText()))
					{
						addError(tc, errorHandler, "cif_mc_error_es_name_exist");
						
						RuNlsCache messages = portletBean.getMessageCache();
		                String error = messages.get("cif_mc_error_es_name_exist");
		                LogHelper.logMessage(log, Level.SEVERE, error);
		                TraceHelper.trace(log, Level.FINE, "Event Source with choosen name already exists.");
		
						wizard.setCurrentStepIndex(STEP_ESTYPE);
						setBreadcrumb(request, nls.get("wizard_addes_step3_breadcrumb"));
						return;
					}
				}
		
				// The name is stored only after both checks pass, so the bean never holds a
				// rejected name.
				bean.setName(esNameEntry.getText());
			}
		
			AuditProfile profile = null;
			try {
				// The template is fetched for the chosen type on every such arrival, so returning
				// to the type step and picking another type replaces the profile.
				profile = blapi.getAuditProfileTemplate(type.getId());
			} catch(TCIMException ex) {
				portletBean.logBLAPICallError(errorHandler, ex, tc, "getAuditProfileTemplate");
				
				wizard.setCurrentStepIndex(STEP_ESTYPE);
	    		setBreadcrumb(request, nls.get("wizard_addes_step3_breadcrumb"));
				return;
			}
	
			// Comparing ids before replacing the bean's type is what tells initPropertiesTable
			// whether the grid must be rebuilt.
			if(bean.getType() == null || !type.getId().getID().equals(bean.getType().getId().getID()))
	        	bean.setESTypeSchanged(true);
			
			bean.setType(type);
			bean.setProfile(profile);
	
			// A template with a profile type leads to the profile substep. A template without one
			// has no profile page, so the bean's profile is cleared and the property grid is
			// shown.
			if(profile.getType() != null)
			{
				wizard.setFeature(32, true);
				
				// Save real ES and machine names to substeps
				WWizardStep step = wizard.getStepAt(STEP_ESTYPE);
				WWizardStep substep1 = step.getSubStepAt(SUBSTEP_PROFILE);
				WWizardStep substep2 = step.getSubStepAt(SUBSTEP_CREDENTIALS);
				String desc1 = NlsMessageFormat.format(nls.get("wizard_addes_step4a_subtitle"),
						type.getName());
				String desc2 ;
				// The credentials subtitle names all machines in multiple-creation mode, and the
				// type step is marked complete there; in single mode it names the chosen machine.
				if (strCount !=null && !strCount.equals("0")) 
				{
					desc2 = NlsMessageFormat.format(nls.get("wizard_addes_step4b_subtitle"), 
							getMachinesLabel(session));
					step.setComplete(true);
				} else
				{
					desc2 = NlsMessageFormat.format(nls.get("wizard_addes_step4b_subtitle"), 
							bean.getMachine().getName());
				}
				
				substep1.setDescription(desc1);
				substep2.setDescription(desc2);
				
				// Update page caption
				WTextEntry esTypeEntry = (WTextEntry)WclPortletHelper.findComponentByComponentID(AddESWizardBean.JSP_NAME, 
						AddESWizardBean.AP_ES_TYPE_HIDDEN, tc);
				String propertiesLabel = NlsMessageFormat.format(nls.get("wizard_addes_step4a_props_header"), 
						type.getName());
				esTypeEntry.setText(propertiesLabel);
				
				// Update ComboBox entries
				WComboBox apType = (WComboBox)WclPortletHelper.findComponentByComponentID(AddESWizardBean.JSP_NAME, 
						AddESWizardBean.AP_TYPE_COMBO, tc);
				// Update Custom WComboBox selected values
				WComboBox apCustom = (WComboBox)WclPortletHelper.findComponentByComponentID(AddESWizardBean.JSP_NAME, 
						AddESWizardBean.AP_CUSTOM_COMBO, tc);
				// Maps the template's profile type onto the combo order HIGH 0, MEDIUM 1, LOW 2,
				// NONE 3, CUSTOM 4, the order handleESScheduleStep reads back; an unknown type
				// shows NONE.
				switch(profile.getType()) 
				{
				case NONE:
					apType.setSelectedIndex(3, tc);
					break;
				case LOW:
					apType.setSelectedIndex(2, tc);
					break;
				case MEDIUM:
					apType.setSelectedIndex(1, tc);
					break;
				case HIGH:
					apType.setSelectedIndex(0, tc);
					break;
				case CUSTOM:
					apType.setSelectedIndex(4, tc);
					apCustom.setSelectedIndex(0);
					break;
				default:
					apType.setSelectedIndex(3, tc);
					break;
				}
	
				// Rebuild layout with edit controls
				WBoxLayout layout = (WBoxLayout)WclPortletHelper.findComponentByComponentID(AddESWizardBean.JSP_NAME, 
						AddESWizardBean.AP_PROP_LAYOUT, tc);
				// The profile property controls are rebuilt from scratch on each first arrival,
				// replacing any that belong to a previous type.
				layout.removeAll();
				
				ProfileProperties props = profile.getProperties();
				
				// Save properties count
				WTextEntry propsCountEntry = (WTextEntry)WclPortletHelper.findComponentByComponentID(AddESWizardBean.JSP_NAME, 
						AddESWizardBean.AP_PROPERTIES_COUNT_HIDDEN, tc);
				// The count of profile properties is kept in a hidden entry on the page.
				propsCountEntry.setText(String.valueOf(props.size()));
				
				List<Object> keys = props.getOrderedKeys();
				for (Iterator iter = keys.iterator(); iter.hasNext();) {
					String prop = (String) iter.next();
					String value = props.getProperty(prop);
					
					WTextEntry edit = new WTextEntry();
					edit.setID(AddESWizardBean.AP_PROP_CTRL + prop);
					edit.setName(AddESWizardBean.AP_PROP_CTRL + prop);
					edit.setLabel(prop);
					edit.setText(value);
					edit.setStatus(1);
					// A property is masked when its name contains PASSWORD in any letter case.
					edit.setPassword(prop.toUpperCase().contains("PASSWORD"));
					layout.add(edit);
					layout.setGap(15);
				}
	
				// Change active step
				wizard.setCurrentStep(substep1);
				
				WclUtils.setWizardButtonVisible(wizard, 2, true);
				WclUtils.setWizardButtonVisible(wizard, 3, true);
				
				// update bread crumb
				setBreadcrumb(request, nls.get("wizard_addes_step4a_breadcrumb"));
				
				// set prev substep index to 0
				setPrevSubstepIndex(session, SUBSTEP_PROFILE);
				
				// Recording STEP_ESTYPE with substep PROFILE lets the next substep move in
				// handleESTypeStep validate the profile properties.
				setPrevStepIndex(session, STEP_ESTYPE);
			}
			else
			{
				// Without a profile type the flow goes from the type list to the property grid,
				// with STEP_PROPS recorded as the previous step.
				bean.setProfile(null);
				initPropertiesTable(wizard, tc, nls, bean, blapi);
				setPrevStepIndex(session, STEP_PROPS);
				setBreadcrumb(request, nls.get("wizard_addes_step5_breadcrumb"));
			}
		}
		else
		{
			
			// Arrivals from later steps only rebuild the grid when the type changed; otherwise the
			// existing grid keeps the user's values.
			initPropertiesTable(wizard, tc, nls, bean, blapi);
			setPrevStepIndex(session, STEP_PROPS);
			setBreadcrumb(request, nls.get("wizard_addes_step5_breadcrumb"));
		}
	}
	
	/**
	 * Copies the profile page and property grid into the bean before the event-source schedule
	 * page is shown. The profile type comes from the combo, the profile property values and
	 * credentials from their edit fields, and the event-source properties from the grid.
	 * STEP_ESSCHEDULE is recorded only at the end, and doCommand reads that to decide whether to
	 * stay.
	 */
	private void handleESScheduleStep(PortletRequest request, IBusinessLayer blapi, TriggerContext tc,
			RuNlsCache nls, ESPortletBean portletBean, ErrorHandler errorHandler, AddESWizardBean bean) throws TCIMException
	{
		PortletSession session = request.getPortletSession();
		
		AuditProfile p;
		WComboBox apType = (WComboBox)WclPortletHelper.findComponentByComponentID(AddESWizardBean.JSP_NAME, 
				AddESWizardBean.AP_TYPE_COMBO, tc);

		// With profile NONE, any edits are discarded and a fresh template of type NONE is stored. If
		// that call fails, the previous step is recorded as the properties step and the method
		// returns before the breadcrumb is updated.
		if(apType.getSelectedIndex() == 3)		// 0-high, 1-medium, 2-low, 3-none, 4-custom
		{
			try {
				// With profile NONE any edited values are discarded; a new template of the bean's
				// type, forced to type NONE, replaces the profile.
				p = blapi.getAuditProfileTemplate(bean.getType().getId());
				p.setType(AuditProfileType.NONE);
				bean.setProfile(p);
			} catch(TCIMException ex) {
				portletBean.logBLAPICallError(errorHandler, ex, tc, "getAuditProfileTemplate");
				setPrevStepIndex(session, STEP_PROPS);
				
				return;
			}
		}
		else
		{
			p = bean.getProfile();
			// A profile without a type (handleESPropertiesStep stores null in that case) is left
			// untouched, so no profile fields are read.
			if(p != null && p.getType() != null)
			{		
				WComboBox pType = (WComboBox)WclPortletHelper.findComponentByComponentID(AddESWizardBean.JSP_NAME, 
						AddESWizardBean.AP_TYPE_COMBO, tc);
				// Reverses the combo order used when the profile page was filled: 0 HIGH, 1
				// MEDIUM, 2 LOW, 3 NONE, 4 CUSTOM; another index keeps the template's type. CUSTOM
				// also sets the profile script to a fixed value.
				switch(pType.getSelectedIndex()) 
				{
				case 0:
					p.setType(AuditProfileType.HIGH);
					break;
				case 1:
					p.setType(AuditProfileType.MEDIUM);
					break;
				case 2:
					p.setType(AuditProfileType.LOW);
					break;
				case 3:
					p.setType(AuditProfileType.NONE);
					break;
				case 4:
					p.setType(AuditProfileType.CUSTOM);
					p.setScript("Clear");
					break;
				default:
					break;
				}
	
				// Each profile property is overwritten with the text of its AP_PROP_CTRL edit
				// field, using the same ordered keys that created the fields.
				ProfileProperties props = p.getProperties();
				List<Object> keys = props.getOrderedKeys();
	            for (Iterator iter = keys.iterator(); iter.hasNext();) {
	            	String prop = (String) iter.next();
					
					WTextEntry edit = (WTextEntry)WclPortletHelper.findComponentByComponentID(AddESWizardBean.JSP_NAME, 
							AddESWizardBean.AP_PROP_CTRL + prop, tc);
					
					props.setProperty(prop, edit.getText());
				}
			
				p.setProperties(props);
				
				// Reset credentials accordingly to what user has introduced in credentials panel
				WTextEntry adminUser = (WTextEntry)WclPortletHelper.findComponentByComponentID(AddESWizardBean.JSP_NAME, 
						AddESWizardBean.CRED_NAME, tc);
				p.setUserName(adminUser.getText());
				
				WTextEntry adminPass = (WTextEntry)WclPortletHelper.findComponentByComponentID(AddESWizardBean.JSP_NAME, 
						AddESWizardBean.CRED_PASS, tc);
				p.setPassword(adminPass.getText());
				
				// Reset the authenticate credential flag
				WCheckBox adminSave = (WCheckBox)WclPortletHelper.findComponentByComponentID(AddESWizardBean.JSP_NAME, 
						AddESWizardBean.CRED_SAVE, tc);
				// Whether the credentials are saved is kept in the bean, not in the profile; the
				// summary shows it only for profiles other than NONE.
				bean.setSaveCredentials(adminSave.isChecked());
				
				bean.setProfile(p);
				
			}
		}
				
		// The event-source property values are read from the grid built by initPropertiesTable,
		// using the same PROPS_NAME ids and the same fallback to the business layer when the type
		// lists no properties.
		EventSourceType esType = bean.getType();
		List<Property> esTypeProps = esType.getProperties();
 		if(esTypeProps == null || esTypeProps.isEmpty() || esTypeProps.size() == 0)
 			esTypeProps = blapi.getEventSourceProperties(esType.getId());
		Properties esProps = new Properties();

		
		for (Property prop :esTypeProps) {
				if (prop.isEditable()) {
					WTextEntry text = (WTextEntry)WclPortletHelper.findComponentByComponentID(AddESWizardBean.JSP_NAME,
							AddESWizardBean.PROPS_NAME + prop.getName(), tc);
					
					esProps.setProperty(prop.getName(), text.getText());
				}
		}
		// When the type has no editable properties, the bean keeps whatever property set it held
		// before.
		if (!esProps.isEmpty()) 
		{
			bean.setEsProps(esProps);
		}
		
		setBreadcrumb(request, nls.get("wizard_addes_step6_breadcrumb"));
		setPrevStepIndex(session, STEP_ESSCHEDULE);
		
				
	}
	

	/**
	 * Builds the collect schedule from the event-source schedule page, then shows the database
	 * list when SIM is installed and the user may see it. Otherwise it clears the database
	 * selection and jumps straight to the summary. A blank time or date keeps the user on the
	 * schedule page.
	 */
	@SuppressWarnings("unchecked")
	private void handleDatabaseStep(IBusinessLayer blapi, WWizard wizard, PortletRequest request, TriggerContext tc, 
			RuNlsCache nls, ESPortletBean portletBean, ErrorHandler errorHandler, AddESWizardBean bean) throws TCIMException
	{
		PortletSession session = request.getPortletSession();
		
		// Init schedule first
		WComboBox frequency = (WComboBox)WclPortletHelper.getComponent(AddESWizardBean.JSP_NAME, 
				AddESWizardBean.ES_FREQUENCY_COMBO, tc);
		
		Schedule collectSchedule;
		// Frequency combo order: 0 minutely, 1 hourly, 2 daily, 3 weekly, 4 monthly, 5 annual, 6
		// once, 7 never; any other index is treated as never.
		switch(frequency.getSelectedIndex())
		{
		case 0:		// minutely
			collectSchedule = initMinutesSchedule(tc, false);
			break;
		case 1:		// hourly
			collectSchedule = initHourlySchedule(tc, false, errorHandler);
			break;
		case 2:		// daily
			collectSchedule = initDailySchedule(tc, false, errorHandler);
			break;
		case 3:		// weekly
			collectSchedule = initWeeklySchedule(tc, false, errorHandler);
			break;
		case 4:		// monthly
			collectSchedule = initMonthlySchedule(tc, false, errorHandler);
			break;
		case 5:		// annual
			collectSchedule = initAnnualSchedule(tc, false, errorHandler);
			break;
		case 6:		// once
			collectSchedule = initOnceSchedule(tc, false, errorHandler);
			break;
		default:	// unknown ?
		case 7:		// never
			collectSchedule = new Schedule();
			collectSchedule.setRecurrenceType(RecurrenceType.NEVER);
			break;
		}
		// Only the init helpers return null, and each has already added an error for the blank
		// field.
		if(null == collectSchedule) 
		{
			wizard.setCurrentStepIndex(STEP_ESSCHEDULE);
			setBreadcrumb(request, nls.get("wizard_addes_step6_breadcrumb"));
			return; 
		}
		
		// The outgoing schedule's recurrence type is saved before the new one replaces it, so the
		// reset below can see a change from NEVER; with no previous schedule, NEVER is assumed.
		Schedule prevSchedule = bean.getCollectSchedule();
		if(null != prevSchedule) 
			bean.setPrevRecurrenceType(prevSchedule.getRecurrenceType());
		else
			bean.setPrevRecurrenceType(RecurrenceType.NEVER);
		bean.setCollectSchedule(collectSchedule);
		
		// reset selected databases when coming from the ES schedule step and
		// collection changed from never to a recurring schedule
		if(getPrevStepIndex(session) == STEP_ESSCHEDULE &&
				RecurrenceType.NEVER != bean.getCollectSchedule().getRecurrenceType() 
				&& RecurrenceType.NEVER == bean.getPrevRecurrenceType()){
			// While collection was NEVER, handleDBScheduleStep filled the selection with each
			// database's own load schedule. Clearing it on a switch to a recurring schedule makes
			// every per-database page start without those values.
			bean.setSelectedDatabases(new HashMap<String,LoadSchedule>());
		}
		
		// Both SIM being installed and the access check are needed for the database page; failing
		// either skips it.
		if(Utils.isSIMInstalled(session) && isUserAllowToDBStep(request))
		{
			List<GEMDatabase> databases;
			// Load available database list
			try {
				databases = blapi.getAllGemDatabases();
				bean.setDatabases(databases);
			} catch(TCIMException ex) {
				portletBean.logBLAPICallError(errorHandler, ex, tc, "getAllGemDatabases");
				
				wizard.setCurrentStepIndex(STEP_ESSCHEDULE);
				return;
			}
		
			// Show databases
			WBoxLayout layout = (WBoxLayout)WclPortletHelper.findComponentByComponentID(AddESWizardBean.JSP_NAME, 
					AddESWizardBean.DB_LAYOUT, tc);
			for (GEMDatabase dbase: databases) 
			{
				String dbName = dbase.getName();
				// A checkbox is added only for databases not already on the layout, so returning
				// to the page keeps earlier check marks.
				if(layout.getChildComponent(AddESWizardBean.DB_DATABASE + dbName) == null)
				{
					WCheckBox database = new WCheckBox();
					database.setID(AddESWizardBean.DB_DATABASE + dbName);
					database.setText(dbName);
					database.setDescription(dbName);
					layout.add(database);
				}
			}
			
			setPrevStepIndex(session, STEP_DATABASES);
			setBreadcrumb(request, nls.get("wizard_addes_step7_breadcrumb"));
		}
		else
		{
			// empty databases list
			bean.setSelectedDatabases(new HashMap<String,LoadSchedule>());
			
			// The summary is shown directly. STEP_ESSCHEDULE is recorded, but handleSummaryStep
			// replaces it with STEP_SUMMARY at its end.
			wizard.setCurrentStepIndex(STEP_SUMMARY);
			
			setPrevStepIndex(session, STEP_ESSCHEDULE);
			
			handleSummaryStep(blapi, wizard, request, tc, nls, portletBean, errorHandler, bean);
		}
	}
	
    /**
     * Asks the AccessManager built for this request whether the database step is to be skipped and
     * returns the opposite.
     */
    private static boolean isUserAllowToDBStep(PortletRequest request) throws TCIMException
    {
		AccessManager am = new AccessManager(request);
		return !am.isDBAddStepSkiped();
	}
    
	/**
	 * Fills the read-only summary entries from the bean and records STEP_SUMMARY, which
	 * handleDBScheduleStep checks to recognise a Back move from this page. The known names are
	 * reloaded first.
	 */
	private void handleSummaryStep(IBusinessLayer blapi, WWizard wizard, PortletRequest request, TriggerContext tc,
			RuNlsCache nls, ESPortletBean portletBean, ErrorHandler errorHandler, AddESWizardBean bean) throws TCIMException
	{
		// reload ES names
		bean.initESNames(request);
		
		PortletSession session = request.getPortletSession();
		
		// Set hidden ProfileXXX fired
        WTextEntry hiddenEntry = (WTextEntry)WclPortletHelper.getComponent(AddESWizardBean.JSP_NAME, 
        		AddESWizardBean.SUMMARY_PROFILE_HIDDEN, tc);
        
        hiddenEntry.setText("ProfileAll");
        hiddenEntry.setText("ProfileNone");
        hiddenEntry.setText("ProfileAbsent");
		
		String name;
		String strESCount = (String) session.getAttribute(AddESWizardBean.ES_TYPES_COUNT);
		// In multiple-creation mode no name is entered, so the summary shows the type name in the
		// name field.
		if (strESCount !=null && !strESCount.equals("0")) 
		{
			name =  bean.getType().getName();
			
		} else
		{ 
			name = bean.getName();
		}
		
		updateWTextEntryWithTruncatedValue(AddESWizardBean.SUMMARY_NAME_ENTRY, 
                name, tc);
		updateWTextEntryWithTruncatedValue( AddESWizardBean.SUMMARY_TYPE_ENTRY,
                bean.getType().getName(), tc);
		
		
		String machineName;
		
		String strAMCount = (String) session.getAttribute(AddESWizardBean.MACHINE_COUNT);
		// A MACHINE_COUNT other than null or "0" shows the label for all session machines;
		// otherwise the name comes from the id of the machine chosen in the table.
		if (strAMCount !=null && !strAMCount.equals("0")) 
		{
			machineName = getMachinesLabel(session);
		} else
		{
			AuditedMachineID machineId = (AuditedMachineID)bean.getMachine().getId();
			machineName = machineId.getAuditedMachineName();
		}
		
		updateWTextEntryWithTruncatedValue(AddESWizardBean.SUMMARY_AM_ENTRY,
                machineName, tc);

		AuditProfile p = bean.getProfile();
		// Profile lines are filled only when a typed profile exists. The administrator and
		// save-credentials lines are filled only for profiles other than NONE, since only those
		// collect credentials.
		if(p != null && p.getType() != null)
		{
			
			String profileLabel = "";
			switch(p.getType())
			{
			case NONE:
				profileLabel = nls.get("wizard_addes_step4a_type_none");
				break;
			case LOW:
				profileLabel = nls.get("wizard_addes_step4a_type_low");
				break;
			case MEDIUM:
				profileLabel = nls.get("wizard_addes_step4a_type_medium");
				break;
			case HIGH:
				profileLabel = nls.get("wizard_addes_step4a_type_high");
				break;
			case CUSTOM:
				profileLabel = nls.get("wizard_addes_step4a_type_custom");
				break;
			}

            updateWTextEntryWithTruncatedValue(AddESWizardBean.SUMMARY_AP_ENTRY,
                    profileLabel, tc);
            
            if(!AuditProfileType.NONE.equals(p.getType()))
            {
            	// show admin and is save entries
            	updateWTextEntryWithTruncatedValue(AddESWizardBean.SUMMARY_ADMIN_ENTRY, p.getUserName(), tc);
            	
            	updateWTextEntryWithTruncatedValue( AddESWizardBean.SUMMARY_ISSAVE_ENTRY,      
        				nls.get(bean.isSaveCredentials() ? "wizard_addes_step9_setting_issave_yes" : 
        					"wizard_addes_step9_setting_issave_no"), tc);
            }
		}
		
		// The collect schedule is rendered as text for the request's locale.
		updateWTextEntryWithTruncatedValue( AddESWizardBean.SUMMARY_COLLECT_ENTRY, 
                Utils.scheduleToString(bean.getCollectSchedule(), request.getLocale(), nls), tc);
		
		// if SIM is installed
		if(Utils.isSIMInstalled(session))
		{
			// Show selected databases to load
			Map<String, LoadSchedule> databases = bean.getSelectedDatabases();  
			String dbs = "";
			String dbSchedules = "";
			// Names and schedules are joined with ", " while walking the map once, so the nth name
			// lines up with the nth schedule; an empty selection gives two empty strings.
			for (Iterator<String> iter = databases.keySet().iterator(); iter.hasNext();) {
				String db = iter.next();
				dbs += db;
				dbSchedules += Utils.scheduleToString(databases.get(db), request.getLocale(), nls);
				if (iter.hasNext()) {
					dbs += ", ";
					dbSchedules += ", ";
				}
			}
            updateWTextEntryWithTruncatedValue( AddESWizardBean.SUMMARY_DB_ENTRY, 
                    dbs, tc);
            
            updateWTextEntryWithTruncatedValue( AddESWizardBean.SUMMARY_LOAD_ENTRY, 
                    dbSchedules, tc);
						
		}
		
		setPrevStepIndex(session, STEP_SUMMARY);
		setBreadcrumb(request, nls.get("wizard_addes_step9_breadcrumb"));
		
	}
	
	/**
	 * Runs the per-database schedule loop. On the first entry (index 0) it gathers the checked
	 * databases into the bean. It then saves the form shown last into its database and shows the
	 * next or the previous database, depending on the recorded direction. With collection NEVER it
	 * skips the loop and goes to the summary or back to the database list.
	 */
	@SuppressWarnings("unchecked")
	private void handleDBScheduleStep(IBusinessLayer blapi, WWizard wizard, PortletRequest request, TriggerContext tc, 
			RuNlsCache nls, ESPortletBean portletBean, ErrorHandler errorHandler, AddESWizardBean bean) throws TCIMException
	{
		PortletSession session = request.getPortletSession();
		
		// Back from summary step without SIM installed: there is no databases step,
					// so move to ES schedule step
					if(getPrevStepIndex(session) == STEP_SUMMARY && !Utils.isSIMInstalled(session))
					{
						setBreadcrumb(request, nls.get("wizard_addes_step6_breadcrumb"));
						wizard.setCurrentStepIndex(STEP_ESSCHEDULE);
						return;
					}
					
					// With collection NEVER no load schedule is asked for; each checked database
					// keeps the load schedule it already has.
					boolean isLoadScheduleAvailable = true;
					if (RecurrenceType.NEVER == bean.getCollectSchedule().getRecurrenceType())
						isLoadScheduleAvailable = false;
					
					// On first entry collect the checked databases
					if(bean.getCurrentDatabaseIndex() == 0)
					{		
						WBoxLayout layout = (WBoxLayout)WclPortletHelper.findComponentByComponentID(AddESWizardBean.JSP_NAME, 
								AddESWizardBean.DB_LAYOUT, tc);
						
						// Only checkbox children count; the map is keyed by the checkbox text,
						// which handleDatabaseStep sets to the database name.
						int count = layout.getChildComponentCount();
						Map<String,LoadSchedule> databases = new HashMap<String,LoadSchedule> ();  
						for(int i = 0; i < count; i ++)
						{
							WComponent component = layout.getChildComponent(i);
							if(component instanceof WCheckBox)
							{
								
								if(((WCheckBox)component).isChecked())
								{
									String dbName = ((WCheckBox) component).getText();
									LoadSchedule loadSchedule = null;
									// A recurring collection reuses a schedule already entered for
									// the database on an earlier visit, or null when there is
									// none; setLoadSchedule shows null as the default daily form.
									if(isLoadScheduleAvailable){
										Map<String, LoadSchedule> selectedDB = bean.getSelectedDatabases();
										loadSchedule = selectedDB.containsKey(dbName) ? selectedDB.get(dbName): null;
									}
									else
									{
										// With NEVER, the database's own load schedule is taken
										// from the entry at the same position in
										// bean.getDatabases().
										loadSchedule = bean.getDatabases().get(i).getLoadSchedule();
									}
									databases.put(dbName, loadSchedule );
									
								}
							}
						}
		
						// Going on with no database checked is refused; the user returns to the
						// database list with an error.
						if(databases.size() == 0)
						{
							if(errorHandler != null)
								errorHandler.addError(tc, "cif_mc_error_databasenotselected", 
										"com.ibm.tcim.nl.ESViewMessages", 3);
							wizard.setCurrentStepIndex(STEP_DATABASES);
							setBreadcrumb(request, nls.get("wizard_addes_step7_breadcrumb"));
							return;
						}
				
						bean.setSelectedDatabases(databases);
					}
			
					if(isLoadScheduleAvailable){
						// A forward move saves the form into the database before the current
						// index, which is the one just shown. A backward move saves it into the
						// database at the current index, which the PREV convention points at.
						if(bean.getCurrentDatabaseIndex() > 0 && getPrevStepIndex(session) == STEP_DBSCHEDULE_NEXT )
						{
							String currentDbName = bean.getSelectedDatabase(bean.getCurrentDatabaseIndex() - 1);
							bean.getSelectedDatabases().put(currentDbName, getLoadSchedule(tc, session, errorHandler));
						}
						else if(getPrevStepIndex(session) == STEP_DBSCHEDULE_PREV)
						{
							String currentDbName = bean.getSelectedDatabase(bean.getCurrentDatabaseIndex());
							bean.getSelectedDatabases().put(currentDbName, getLoadSchedule(tc, session, errorHandler));
						}
					
						int currentDatabseIndex = bean.getCurrentDatabaseIndex();
						String dbName = null;

						// Arriving from the database list or by Next: show the database at the
						// current index, fill the form from its stored schedule, then advance the
						// index past it. Example: index 0 shows A and leaves index 1 with NEXT
						// recorded.
						if(getPrevStepIndex(session) != STEP_SUMMARY  && 
								getPrevStepIndex(session) != STEP_DBSCHEDULE_PREV) 
						{     
								dbName = bean.getSelectedDatabase(bean.getCurrentDatabaseIndex());
								setLoadSchedule(tc, bean.getSelectedDatabases().get(dbName));
							bean.setCurrentDatabaseIndex(currentDatabseIndex + 1);
							setPrevStepIndex(session, STEP_DBSCHEDULE_NEXT);
						}
						else
						{
							// Arriving back from the summary or after a backward move: step the
							// index back and show that database. Example: two databases and back
							// from the summary with index 2 shows the second one (index 1) and
							// records PREV.
							bean.setCurrentDatabaseIndex(currentDatabseIndex - 1);
							setPrevStepIndex(session, STEP_DBSCHEDULE_PREV);
							dbName = bean.getSelectedDatabase(bean.getCurrentDatabaseIndex());
							setLoadSchedule(tc, bean.getSelectedDatabases().get(dbName));
						}
				
						// The step subtitle is formatted with the database name shown, so the
						// reused page tells the user which database it is for.
						String description = nls.get("wizard_addes_step8_subtitle");
						wizard.getStepAt(STEP_DBSCHEDULE).setDescription(
								NlsMessageFormat.format(description, dbName));
						setBreadcrumb(request, nls.get("wizard_addes_step8_breadcrumb"));
						}
					else
					{ 					
						// With NEVER, Back from the summary goes to the database list, and any
						// other arrival goes to the summary at once.
						if(getPrevStepIndex(session) == STEP_SUMMARY)
						{
							setPrevStepIndex(session, STEP_DATABASES);
						wizard.setCurrentStepIndex(STEP_DATABASES);
						}
						else
						{
							wizard.setCurrentStepIndex(STEP_SUMMARY);
							handleSummaryStep(blapi, wizard, request, tc, nls, portletBean, errorHandler, bean);
						}
					}
	}
	
	
	/**
	 * Builds a minutely schedule from the interval combo. isLoadSchedule picks between the
	 * database controls with a LoadSchedule and the event-source controls with a plain Schedule.
	 */
	private Schedule initMinutesSchedule(TriggerContext tc, boolean isLoadSchedule)
	{
		Schedule schedule;
		String id;
		if (isLoadSchedule)
		{
			schedule = new LoadSchedule();
			id =  AddESWizardBean.DB_MINUTES_COMBO;
		}else {
			schedule = new Schedule();
			id =  AddESWizardBean.ES_MINUTES_COMBO;
		}

		schedule.setRecurrenceType(RecurrenceType.MINUTELY);
		WComboBox minutes = (WComboBox)WclPortletHelper.getComponent(AddESWizardBean.JSP_NAME, 
				id, tc);
		
		String interval = (String)minutes.getSelectedObject();

		// The combo items are numeric strings, parsed as the interval in minutes;
		// initMinutesControls selects them back by the same string.
		schedule.setInterval(Integer.valueOf(interval));
		
		return schedule;
	}
	
	/**
	 * Builds an hourly schedule from a start time and an interval combo. It returns null, with an
	 * error added, when the time field is blank.
	 */
	private Schedule initHourlySchedule(TriggerContext tc, boolean isLoadSchedule, ErrorHandler errorHandler)
	{
		Schedule schedule;
		String idTime;
		String idCombo;
		if (isLoadSchedule)
		{
			schedule = new LoadSchedule();
			idTime =  AddESWizardBean.DB_HOURLY_TIME;
			idCombo =  AddESWizardBean.DB_HOURLY_COMBO; 
		}else {
			schedule = new Schedule();
			idTime =  AddESWizardBean.ES_HOURLY_TIME;
			idCombo =  AddESWizardBean.ES_HOURLY_COMBO; 
		}

		schedule.setRecurrenceType(RecurrenceType.HOURLY);
		WTimeChooser time = (WTimeChooser)WclPortletHelper.getComponent(AddESWizardBean.JSP_NAME,
				idTime, tc);
		WComboBox hours = (WComboBox)WclPortletHelper.getComponent(AddESWizardBean.JSP_NAME,
				idCombo, tc); 
		Calendar calendar = new GregorianCalendar();
		if (!setTime2Calendar(tc, errorHandler, time.getCurrentTime(), calendar)) {
			return null;
		}
		schedule.setDateTime(calendar);
		// Combo positions start at one hour: index 0 gives interval 1, index 3 gives 4;
		// initHourlyControls subtracts 1 again.
		schedule.setInterval(hours.getSelectedIndex() + 1);
		return schedule;
	}
	
	/**
	 * Copies the chooser's time into the calendar, or adds error_invalid_time_format and returns
	 * false on a null time, which the schedule builders turn into a null result.
	 */
	private boolean setTime2Calendar(TriggerContext tc, ErrorHandler errorHandler, Date dTime, Calendar toCalendar) {
		
		if (dTime == null) {
			errorHandler.addError(tc, "error_invalid_time_format", "com.ibm.tcim.nl.UIMessages", 1);
			return false;
		}
		toCalendar.setTime(dTime);
		return true;
	}
	
	/**
	 * Date counterpart of setTime2Calendar, adding error_invalid_date_format on a null date.
	 */
	private boolean setDate2Calendar(TriggerContext tc, ErrorHandler errorHandler, Date date, Calendar toCalendar) {
		
		if (date == null) {
			errorHandler.addError(tc, "error_invalid_date_format", "com.ibm.tcim.nl.UIMessages", 1);
			return false;
		}
		toCalendar.setTime(date);
		return true;
	}
	
	/**
	 * Builds a daily schedule: a day choice, a start time and, for load schedules only, a sliding
	 * data period in hours.
	 */
	private Schedule initDailySchedule(TriggerContext tc, boolean isLoadSchedule, ErrorHandler errorHandler)
	{
		Schedule schedule;
		String idDays;
		String idData;
		String idHours;
		String idTime;
		if (isLoadSchedule)
		{
			schedule = new LoadSchedule();
			idDays =  AddESWizardBean.DB_DAILY_RADIO_DAYS;
			idData =  AddESWizardBean.DB_DAILY_RADIO_DATA;
			idHours =  AddESWizardBean.DB_DAILY_COMBO_HOURS;
			idTime =  AddESWizardBean.DB_DAILY_TIME;
		}else {
			schedule = new Schedule();
			idDays =  AddESWizardBean.ES_DAILY_RADIO_DAYS;
			idData =  AddESWizardBean.ES_DAILY_RADIO_DATA;
			idHours =  AddESWizardBean.ES_DAILY_COMBO_HOURS;
			idTime =  AddESWizardBean.ES_DAILY_TIME;
		}

		schedule.setRecurrenceType(RecurrenceType.DAILY);
		WRadioButtonGroup days = (WRadioButtonGroup)WclPortletHelper.getComponent(AddESWizardBean.JSP_NAME,
				idDays, tc);
		// Radio index 1 means every day; any other index means working days only.
		// initDailyControls writes the same mapping back.
		if(days.getSelectedIndex() == 1)
			schedule.setDailyType(DailyType.ALLDAYS);
		else
			schedule.setDailyType(DailyType.WORKINGDAYS);
		
		if (isLoadSchedule)
		{
			WRadioButtonGroup data = (WRadioButtonGroup)WclPortletHelper.getComponent(AddESWizardBean.JSP_NAME,
					idData, tc);
			// Radio index 0 gives a sliding period of 0, which initDailyControls reads back as the
			// first radio. Otherwise the period is the hours index plus 1, so index 5 gives 6.
			if(data.getSelectedIndex() == 0)
				((LoadSchedule)schedule).setSlidingPeriod(0);
			else
			{
				WComboBox hours = (WComboBox)WclPortletHelper.getComponent(AddESWizardBean.JSP_NAME,
						idHours, tc);
				((LoadSchedule)schedule).setSlidingPeriod(hours.getSelectedIndex() + 1);
			}
		}
		
			
		WTimeChooser time = (WTimeChooser)WclPortletHelper.getComponent(AddESWizardBean.JSP_NAME,
				idTime, tc);
		Calendar calendar = new GregorianCalendar();
		if (!setTime2Calendar(tc, errorHandler, time.getCurrentTime(), calendar)) {
			return null;
		}
		schedule.setDateTime(calendar);
		return schedule;
	}
	
	/**
	 * Builds a weekly schedule from a day-of-week combo and a start time, returning null when the
	 * time is blank.
	 */
	private Schedule initWeeklySchedule(TriggerContext tc, boolean isLoadSchedule, ErrorHandler errorHandler)
	{
		String idDow;
		String idTime;
		Schedule schedule;
		if (isLoadSchedule)
		{
			schedule = new LoadSchedule();
			idDow =  AddESWizardBean.DB_WEEKLY_COMBO;
			idTime =  AddESWizardBean.DB_WEEKLY_TIME;
		}else {
			schedule = new Schedule();
			idDow =  AddESWizardBean.ES_WEEKLY_COMBO;
			idTime =  AddESWizardBean.ES_WEEKLY_TIME;
		}

		schedule = new LoadSchedule();
		schedule.setRecurrenceType(RecurrenceType.WEEKLY);
		WComboBox dow = (WComboBox)WclPortletHelper.getComponent(AddESWizardBean.JSP_NAME,
				idDow, tc); 
		WTimeChooser time = (WTimeChooser)WclPortletHelper.getComponent(AddESWizardBean.JSP_NAME,
				idTime, tc);
		
		Calendar calendar = new GregorianCalendar();
		if (!setTime2Calendar(tc, errorHandler, time.getCurrentTime(), calendar)) {
			return null;
		}
		schedule.setDateTime(calendar);
		// Combo order runs Sunday (0) to Saturday (6); an index outside that range becomes Monday.
		switch(dow.getSelectedIndex())
		{
		case 0:
			schedule.setDayOfTheWeek(DayOfTheWeek.SUNDAY);
			break;
		case 1:
			schedule.setDayOfTheWeek(DayOfTheWeek.MONDAY);
			break;
		case 2:
			schedule.setDayOfTheWeek(DayOfTheWeek.TUESDAY);
			break;
		case 3:
			schedule.setDayOfTheWeek(DayOfTheWeek.WEDNESDAY);
			break;
		case 4:
			schedule.setDayOfTheWeek(DayOfTheWeek.THURSDAY);
			break;
		case 5:
			schedule.setDayOfTheWeek(DayOfTheWeek.FRIDAY);
			break;
		case 6:
			schedule.setDayOfTheWeek(DayOfTheWeek.SATURDAY);
			break;
		default :
			schedule.setDayOfTheWeek(DayOfTheWeek.MONDAY);
			break;
		}
		
		return schedule;
	}
	
	/**
	 * Builds a monthly schedule from a day-of-month combo and a start time, returning null when
	 * the time is blank.
	 */
	private Schedule initMonthlySchedule(TriggerContext tc, boolean isLoadSchedule, ErrorHandler errorHandler)
	{
		Schedule schedule;
		String idDay;
		String idTime;
		if (isLoadSchedule)
		{
			schedule = new LoadSchedule();
			idDay =  AddESWizardBean.DB_MONTHLY_COMBO;
			idTime =  AddESWizardBean.DB_MONTHLY_TIME;
		}else {
			schedule = new LoadSchedule();
			idDay =  AddESWizardBean.ES_MONTHLY_COMBO;
			idTime =  AddESWizardBean.ES_MONTHLY_TIME;
		}

		schedule.setRecurrenceType(RecurrenceType.MONTHLY);
		WComboBox dom = (WComboBox)WclPortletHelper.getComponent(AddESWizardBean.JSP_NAME,
				idDay, tc);
		WTimeChooser time = (WTimeChooser)WclPortletHelper.getComponent(AddESWizardBean.JSP_NAME,
				idTime, tc);
		Calendar calendar = new GregorianCalendar();
		if (!setTime2Calendar(tc, errorHandler, time.getCurrentTime(), calendar)) {
			return null;
		}
		// The day is the combo index plus 1, written into the calendar that holds the chooser's
		// date. A GregorianCalendar is lenient by default, so a day past the month's end carries
		// over into the next month, and day 31 in a 30-day month becomes the 1st of the next.
		calendar.set(Calendar.DAY_OF_MONTH, dom.getSelectedIndex() + 1);
		schedule.setDateTime(calendar);
		return schedule;
	}
	
	/**
	 * Builds a yearly schedule whose date comes from the month and day combos and whose time of
	 * day comes from the time chooser.
	 */
	private Schedule initAnnualSchedule(TriggerContext tc, boolean isLoadSchedule, ErrorHandler errorHandler){
		Schedule schedule;
		schedule = new LoadSchedule();
		schedule.setRecurrenceType(RecurrenceType.YEARLY);
		
		String idTime;
		String idMonthCombo;
		String idDayCombo;
		if (isLoadSchedule)
		{
			idTime =  AddESWizardBean.DB_ANNUAL_TIME;
			idMonthCombo =  AddESWizardBean.DB_ANNUAL_MONTH_COMBO;
			idDayCombo =  AddESWizardBean.DB_ANNUAL_DAY_COMBO;
		}else {
			idTime =  AddESWizardBean.ES_ANNUAL_TIME;
			idMonthCombo =  AddESWizardBean.ES_ANNUAL_MONTH_COMBO;
			idDayCombo =  AddESWizardBean.ES_ANNUAL_DAY_COMBO;
			schedule.setRecurrenceType(RecurrenceType.YEARLY);
		}

		WTimeChooser time = (WTimeChooser)WclPortletHelper.getComponent(AddESWizardBean.JSP_NAME,
				idTime, tc);
		
		WComboBox monthCombo = (WComboBox)WclPortletHelper.getComponent(AddESWizardBean.JSP_NAME,
				idMonthCombo, tc);
		WComboBox dayCombo = (WComboBox)WclPortletHelper.getComponent(AddESWizardBean.JSP_NAME,
				idDayCombo, tc);
		
		//set date and time into one calendar
		Calendar calendarDate = new GregorianCalendar();
		// The month combo index maps directly onto the 0-based Calendar.MONTH, so index 0 is
		// January. The day is the index plus 1, and the year stays the current one, except that
		// February 29 moves on to the next leap year; a day the month never has becomes its last day.
		ScheduleUtils.setAnnualDate(calendarDate, monthCombo.getSelectedIndex(), dayCombo.getSelectedIndex() + 1);
		
		Calendar calendarTime = new GregorianCalendar();
		if (!setTime2Calendar(tc, errorHandler, time.getCurrentTime(), calendarTime)) {
			return null;
		}
		// Only the hour, minute and second are taken from the time chooser; the milliseconds keep
		// the value calendarDate had when it was created.
		calendarDate.set(Calendar.HOUR_OF_DAY, calendarTime.get(Calendar.HOUR_OF_DAY));
		calendarDate.set(Calendar.MINUTE, calendarTime.get(Calendar.MINUTE));
		calendarDate.set(Calendar.SECOND, calendarTime.get(Calendar.SECOND));
		
		schedule.setDateTime(calendarDate);
		return schedule;
	}
	
	/**
	 * Builds a one-off schedule from a date chooser and a time chooser. The date is checked first,
	 * so a blank date returns null with only the date error added.
	 */
	private Schedule initOnceSchedule(TriggerContext tc, boolean isLoadSchedule, ErrorHandler errorHandler){
		Schedule schedule;
		schedule = new LoadSchedule();
		schedule.setRecurrenceType(RecurrenceType.ONCE);
		
		String idDate;
		String idTime;
		if (isLoadSchedule)
		{
			idDate =  AddESWizardBean.DB_ONCE_DATE;
			idTime =  AddESWizardBean.DB_ONCE_TIME;
		}else {
			idDate =  AddESWizardBean.ES_ONCE_DATE;
			idTime =  AddESWizardBean.ES_ONCE_TIME;
		}

		WDateChooser date = (WDateChooser)WclPortletHelper.getComponent(AddESWizardBean.JSP_NAME,
				idDate, tc);
		WTimeChooser time = (WTimeChooser)WclPortletHelper.getComponent(AddESWizardBean.JSP_NAME,
				idTime, tc);
		
		//set date and time into one calendar
		Calendar calendarDate = new GregorianCalendar();
		if (!setDate2Calendar(tc, errorHandler, date.getCurrentDate(), calendarDate)) {
			return null;
		}
		Calendar calendarTime = new GregorianCalendar();
		if (!setTime2Calendar(tc, errorHandler, time.getCurrentTime(), calendarTime)) {
			return null;
		}
		// The combined calendar keeps the chosen date and takes only the hour, minute and second
		// from the time field.
		calendarDate.set(Calendar.HOUR_OF_DAY, calendarTime.get(Calendar.HOUR_OF_DAY));
		calendarDate.set(Calendar.MINUTE, calendarTime.get(Calendar.MINUTE));
		calendarDate.set(Calendar.SECOND, calendarTime.get(Calendar.SECOND));

		schedule.setDateTime(calendarDate);
		return schedule;
	}
	
	/**
	 * Orders properties by their handles using compareTo, so the property grid has a stable order.
	 */
	public class PropertiesComparator implements Comparator<Property> {

		public int compare(Property p1, Property p2) {
			
			return p1.getHandle().compareTo(p2.getHandle());
			
		}

}
	
	/**
	 * A session without the attribute is treated as coming from the welcome step (0). The default
	 * is stored at once, so later reads agree.
	 */
	private int getPrevStepIndex(PortletSession session) {
		Integer prevIndex = (Integer)session.getAttribute(PREV_STEP_INDEX);
		if(prevIndex == null) {
			prevIndex = 0;
			setPrevStepIndex(session, prevIndex);
		}
		return prevIndex;
	}
	
	private void setPrevStepIndex(PortletSession session, int index) {
		session.setAttribute(PREV_STEP_INDEX, index);
	}
	
	/**
	 * Without a stored value the previous substep is -1, meaning no substep, and that default is
	 * stored in the session.
	 */
	private int getPrevSubstepIndex(PortletSession session) {
		Integer prevIndex = (Integer)session.getAttribute(PREV_SUBSTEP_INDEX);
		if(prevIndex == null) {
			prevIndex = -1;
			setPrevSubstepIndex(session, prevIndex);
		}
		return prevIndex;
	}
	
	private void setPrevSubstepIndex(PortletSession session, int index) {
		session.setAttribute(PREV_SUBSTEP_INDEX, index);
	}
	
	/**
	 * Builds the load schedule from the database-schedule form with the same frequency order as
	 * the collect schedule. It returns null when SIM is not installed or a time or date field is
	 * blank.
	 */
	private LoadSchedule getLoadSchedule(TriggerContext tc, PortletSession session, ErrorHandler errorHandler)
	{
		LoadSchedule loadSchedule = null;
		// if SIM is installed
		if(Utils.isSIMInstalled(session))
		{
			WComboBox frequency = (WComboBox)WclPortletHelper.getComponent(AddESWizardBean.JSP_NAME, 
					AddESWizardBean.DB_FREQUENCY_COMBO, tc);
			
			// The casts hold because each init helper creates a LoadSchedule when asked for a load
			// schedule.
			switch(frequency.getSelectedIndex())
			{
			case 0:		// minutely
				 loadSchedule = (LoadSchedule)initMinutesSchedule(tc, true);
				break;
			case 1:		// hourly
				loadSchedule = (LoadSchedule)initHourlySchedule(tc, true, errorHandler);
				break;
			case 2:		// daily
				loadSchedule = (LoadSchedule)initDailySchedule(tc, true, errorHandler);
				break;
			case 3:		// weekly
				loadSchedule = (LoadSchedule)initWeeklySchedule(tc, true, errorHandler);
				break;
			case 4:		// monthly
				loadSchedule = (LoadSchedule)initMonthlySchedule(tc, true, errorHandler);
				break;
			case 5:		// annual
				loadSchedule = (LoadSchedule)initAnnualSchedule(tc, true, errorHandler);
				break;
			case 6:		// Once
				loadSchedule = (LoadSchedule)initOnceSchedule(tc, true, errorHandler);
				break;
			default:	// unknown ?
			case 7:		// never
				loadSchedule= new LoadSchedule();
				loadSchedule.setRecurrenceType(RecurrenceType.NEVER);
				break;
			}
		}
		
		return loadSchedule;
	}
	
	/**
	 * Writes a stored load schedule back into the database-schedule form, so a revisited database
	 * shows what was entered for it. Only the controls of the chosen frequency are set.
	 */
	private void setLoadSchedule(TriggerContext tc, LoadSchedule loadSchedule)
	{
		WComboBox frequencyBox = (WComboBox)WclPortletHelper.getComponent(
				AddESWizardBean.JSP_NAME,
				AddESWizardBean.DB_FREQUENCY_COMBO, tc);

		// A database without a schedule shows the daily frequency; its daily controls are not
		// reset and keep their current values.
		if(loadSchedule == null) 
		{
			frequencyBox.setSelectedIndex(2);
			return;
		}
			

		// Uses the same frequency order as getLoadSchedule reads, so saving and reloading a
		// schedule selects the same combo entry.
		switch(loadSchedule.getRecurrenceType())
		{
			case MINUTELY:
				frequencyBox.setSelectedIndex(0);
				initMinutesControls(tc, loadSchedule.getInterval());
				break;
			case HOURLY:
				frequencyBox.setSelectedIndex(1);
				initHourlyControls(tc, loadSchedule);
				break;
			case DAILY:
				frequencyBox.setSelectedIndex(2);
				initDailyControls(tc, loadSchedule);
				break;
			case WEEKLY:
				frequencyBox.setSelectedIndex(3);
				initWeeklyControls(tc, loadSchedule);
				break;
			case MONTHLY:
				frequencyBox.setSelectedIndex(4);
				initMonthlyControls(tc, loadSchedule);
				break;
			case YEARLY:
				frequencyBox.setSelectedIndex(5);
				initAnnualControls(tc, loadSchedule);
				break;
			case ONCE:
				frequencyBox.setSelectedIndex(6);
				initOnceControls(tc, loadSchedule);
				break;
			case NEVER:
				frequencyBox.setSelectedIndex(7);
				break;
			default:
				frequencyBox.setSelectedIndex(7);
				break;
		}
	}
	
	/**
	 * Selects the combo item whose text is the interval, matching the string parsing in
	 * initMinutesSchedule.
	 */
	private void initMinutesControls(TriggerContext tc, int minutesInterval)
	{
		TraceHelper.traceEntry(log);		
		WComboBox minutesBox = (WComboBox)WclPortletHelper.getComponent( 
				AddESWizardBean.JSP_NAME,
				AddESWizardBean.DB_MINUTES_COMBO, tc);
		
		minutesBox.setSelectedObject(String.valueOf(minutesInterval));
		
		
	    TraceHelper.traceExitWithoutReturn(log);
	}
	
	private void initHourlyControls(TriggerContext tc, LoadSchedule loadSchedule)
	{
		TraceHelper.traceEntry(log);
		WTimeChooser timeChooser = (WTimeChooser)WclPortletHelper.getComponent(
				AddESWizardBean.JSP_NAME,
				AddESWizardBean.DB_HOURLY_TIME, tc);
		WComboBox intervalBox = (WComboBox)WclPortletHelper.getComponent(
				AddESWizardBean.JSP_NAME,
				AddESWizardBean.DB_HOURLY_COMBO, tc);
		timeChooser.setCurrentTime(loadSchedule.getDateTime().getTime());
		// Reverses the plus-one used when the schedule was built: interval 4 selects index 3.
		intervalBox.setSelectedIndex(loadSchedule.getInterval() - 1);
		TraceHelper.traceExitWithoutReturn(log);
	}
	
	/**
	 * Restores the daily form from a load schedule: the day radio, the sliding period radio and
	 * combo, and the time.
	 */
	private void initDailyControls(TriggerContext tc, LoadSchedule loadSchedule)
	{
		TraceHelper.traceEntry(log);
		
		WRadioButtonGroup days = (WRadioButtonGroup)WclPortletHelper.getComponent(
				AddESWizardBean.JSP_NAME,
				AddESWizardBean.DB_DAILY_RADIO_DAYS, tc);
		if(loadSchedule.getDailyType() == DailyType.WORKINGDAYS)
			days.setSelectedIndex(0);
		else
			days.setSelectedIndex(1);
		
		WRadioButtonGroup data = (WRadioButtonGroup)WclPortletHelper.getComponent(
			AddESWizardBean.JSP_NAME,
			AddESWizardBean.DB_DAILY_RADIO_DATA, tc);
		// A sliding period of 0 selects the first radio; any other period selects the second radio
		// and combo index period minus 1, so 6 selects index 5.
		if(loadSchedule.getSlidingPeriod() == 0)
			data.setSelectedIndex(0);
		else
		{
			data.setSelectedIndex(1);
			WComboBox hours = (WComboBox)WclPortletHelper.getComponent(
					AddESWizardBean.JSP_NAME,
					AddESWizardBean.DB_DAILY_COMBO_HOURS, tc);
			hours.setSelectedIndex(loadSchedule.getSlidingPeriod() - 1);
		}
		
		WTimeChooser timeChooser = (WTimeChooser)WclPortletHelper.getComponent(
				AddESWizardBean.JSP_NAME,
				AddESWizardBean.DB_DAILY_TIME, tc);
		timeChooser.setCurrentTime(loadSchedule.getDateTime().getTime());

		TraceHelper.traceExitWithoutReturn(log);
	}
	
	private void initWeeklyControls(TriggerContext tc, LoadSchedule loadSchedule)
	{
		TraceHelper.traceEntry(log);
		WComboBox daysBox = (WComboBox)WclPortletHelper.getComponent(
				AddESWizardBean.JSP_NAME,
				AddESWizardBean.DB_WEEKLY_COMBO, tc);

		WTimeChooser timeChooser = (WTimeChooser)WclPortletHelper.getComponent(
				AddESWizardBean.JSP_NAME,
				AddESWizardBean.DB_WEEKLY_TIME, tc);
		
		// Reverses the Sunday-to-Saturday order of initWeeklySchedule; a missing match selects
		// Sunday.
		switch(loadSchedule.getDayOfTheWeek())
		{
		case SUNDAY:
			daysBox.setSelectedIndex(0);
			break;
		case MONDAY:
			daysBox.setSelectedIndex(1);
			break;
		case TUESDAY:
			daysBox.setSelectedIndex(2);
			break;
		case WEDNESDAY:
			daysBox.setSelectedIndex(3);
			break;
		case THURSDAY:
			daysBox.setSelectedIndex(4);
			break;
		case FRIDAY:
			daysBox.setSelectedIndex(5);
			break;
		case SATURDAY:
			daysBox.setSelectedIndex(6);
			break;
		default:
			daysBox.setSelectedIndex(0);
			break;
		}
		timeChooser.setCurrentTime(loadSchedule.getDateTime().getTime());
		TraceHelper.traceExitWithoutReturn(log);
	}
	
	private void initMonthlyControls(TriggerContext tc, LoadSchedule loadSchedule)
	{
		TraceHelper.traceEntry(log);
		WComboBox daysBox = (WComboBox)WclPortletHelper.getComponent(
				AddESWizardBean.JSP_NAME,
				AddESWizardBean.DB_MONTHLY_COMBO, tc);

		WTimeChooser timeChooser = (WTimeChooser)WclPortletHelper.getComponent(
				AddESWizardBean.JSP_NAME,
				AddESWizardBean.DB_MONTHLY_TIME, tc);

		int dayOfMonth = loadSchedule.getDateTime().get(Calendar.DAY_OF_MONTH);
		// The stored day of month minus 1 is the combo position: day 15 selects index 14.
		daysBox.setSelectedIndex(dayOfMonth - 1);
		timeChooser.setCurrentTime(loadSchedule.getDateTime().getTime());
		TraceHelper.traceExitWithoutReturn(log);
	}
	
	private void initAnnualControls(TriggerContext tc, LoadSchedule loadSchedule) {
		TraceHelper.traceEntry(log);
		
		WTimeChooser timeChooser = (WTimeChooser)WclPortletHelper.getComponent(
				AddESWizardBean.JSP_NAME,
				AddESWizardBean.DB_ANNUAL_TIME, tc);
		timeChooser.setCurrentTime(loadSchedule.getDateTime().getTime());
		
		WComboBox annualMonthCombo = (WComboBox)WclPortletHelper.getComponent(
				AddESWizardBean.JSP_NAME,
				AddESWizardBean.DB_ANNUAL_MONTH_COMBO, tc);
		// Calendar.MONTH is 0-based, like the month combo, so it is used unchanged; the day combo
		// gets the day minus 1.
		annualMonthCombo.setSelectedIndex(loadSchedule.getDateTime().get(Calendar.MONTH));

		WComboBox annualDayCombo = (WComboBox)WclPortletHelper.getComponent(
				AddESWizardBean.JSP_NAME,
				AddESWizardBean.DB_ANNUAL_DAY_COMBO, tc);
		annualDayCombo.setSelectedIndex(loadSchedule.getDateTime().get(Calendar.DAY_OF_MONTH) -1); 
		TraceHelper.traceExitWithoutReturn(log);
	}
	
	/**
	 * Both the time and the date choosers are set from the same stored date-time.
	 */
	private void initOnceControls(TriggerContext tc, LoadSchedule loadSchedule) {
		TraceHelper.traceEntry(log);
		
		WTimeChooser timeChooser = (WTimeChooser)WclPortletHelper.getComponent(
				AddESWizardBean.JSP_NAME,
				AddESWizardBean.DB_ONCE_TIME, tc);
		WDateChooser dateChooser = (WDateChooser)WclPortletHelper.getComponent(
				AddESWizardBean.JSP_NAME,
				AddESWizardBean.DB_ONCE_DATE, tc);
		timeChooser.setCurrentTime(loadSchedule.getDateTime().getTime());
		dateChooser.setSelectedDate(loadSchedule.getDateTime().getTime());
		TraceHelper.traceExitWithoutReturn(log);
	}
	
	/**
	 * Hands the logger declared above to AddESWizardCore.
	 */
	@Override
	protected TCIMLogger getLogger() {
		return log;
	}
	
}
