/*
 * List model of remote agent machine types, built from the REMOTE_AGENT_TYPES map, whose keys are
 * type IDs and whose values are type names. The constructor fills a MachineType list and the
 * option list in the same loop, so position i in one matches position i in the other.
 * getSelectedMachineType turns a selected option index back into its MachineType.
 */
package com.ibm.tcim.ui.am.wizard.model;

import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.psw.wcl.core.form.Option;
import com.ibm.tcim.bl.types.common.TCIMID;
import com.ibm.tcim.bl.types.esm.MachineType;
import com.ibm.tcim.ui.am.wizard.CreateMachineWizardConstants;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NewRemoteAgentTypeListModel extends DefaultExtendedListModel {

	private static final long serialVersionUID = -7750655209714634397L;
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(NewRemoteAgentTypeListModel.class.getPackage()
			.getName(), "com.ibm.tcim.nl.MachineViewMessages");

	/**
	 * Parallel to the options, in the iteration order of the map's key set.
	 */
	private List<MachineType> types;

	public NewRemoteAgentTypeListModel() {
		types = new ArrayList<MachineType>();

		Iterator<String> iter = CreateMachineWizardConstants.REMOTE_AGENT_TYPES.keySet().iterator();
		while (iter.hasNext()) {
			String key = iter.next();
			TCIMID tcimId = new TCIMID(key);
			String typeName = CreateMachineWizardConstants.REMOTE_AGENT_TYPES.get(key);
			types.add(new MachineType(tcimId, typeName));
			this.addElement(new Option(tcimId.getID(), typeName));
		}
	}

	public MachineType getSelectedMachineType(int index) {
		TraceHelper.traceEntry(log);
		// An index at or past the end yields null instead of an exception.
		if (index < types.size()) {
			TraceHelper.traceExitWithReturn(log, "selected remote machine type: " + types.get(index));
			return types.get(index);

		}
		TraceHelper.traceExitWithReturn(log, "selected remote machine type is null");
		return null;
	}
}
