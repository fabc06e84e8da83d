package com.ibm.tcim.ui.am.view.model;

import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.tcim.bl.types.esm.AuditedMachine;
import com.ibm.tcim.bl.types.esm.AuditedMachineID;
import com.ibm.tcim.ui.am.view.common.CompareUtils;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.Collections;
import java.util.List;

/**
 * List model holding only the names of audited machines, in MACHINE_COMPARATOR order.
 */
public class MachinesListModel extends DefaultExtendedListModel {

	private static final long serialVersionUID = -4942212838646930442L;
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			MachinesListModel.class.getPackage().getName(), "com.ibm.tcim.nl.MachineViewMessages");
	
	
	/**
	 * loadModel method
	 * 
	 * This method loads the models from a given list.
	 * 
	 * @param machines List
	 * @return void
	 */
	public void loadModel(List<AuditedMachine> machines)
	{
		// Sorts the caller's list in place, so it must be modifiable and not null. Every ID must
		// be an AuditedMachineID.
		TraceHelper.traceEntry( log );
		
		// Clear out the data first.
		clear();

		// Sort the machine list using comparator.
		Collections.sort(machines, CompareUtils.MACHINE_COMPARATOR);
		
		// Add all the entries in the list.
		for ( AuditedMachine machine : machines )
		{
			// Get the linkable object.
			AuditedMachineID id = (AuditedMachineID)machine.getId();
			addElement(id.getAuditedMachineName());
		}
		
		TraceHelper.traceExitWithoutReturn( log );
	}
}
