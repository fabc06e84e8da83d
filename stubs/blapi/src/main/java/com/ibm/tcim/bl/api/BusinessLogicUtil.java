/* Stand-in for the business-layer server: helpers of its client API, answered from the in-memory store. */
package com.ibm.tcim.bl.api;

import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.bl.types.esm.AuditedMachine;
import com.ibm.tcim.bl.types.esm.AuditedMachineID;
import com.ibm.tcim.bl.types.esm.AuditedMachineType;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.bl.types.esm.MachineType;

/** Lookups over the business layer that the portlets share. */
public final class BusinessLogicUtil {

	private BusinessLogicUtil() {
	}

	/** The machine an event source runs on: its machine name behind the agent named by its pop. */
	public static AuditedMachine getAuditedMachineByEventSource(EventSource es, IBusinessLayer bl) throws TCIMException {
		String popId = null;
		for (AuditedMachine m : bl.getAllAgents()) {
			if (((AuditedMachineID) m.getId()).getAuditedMachineName().equalsIgnoreCase(es.getPop())) {
				popId = ((AuditedMachineID) m.getId()).getPopID();
			}
		}
		for (AuditedMachine m : bl.getAllAuditedMachines()) {
			AuditedMachineID id = (AuditedMachineID) m.getId();
			if (id.getAuditedMachineName().equalsIgnoreCase(es.getAuditedMachineName())
					&& (popId == null || popId.equals(id.getPopID()))) {
				return m;
			}
		}
		return null;
	}

	public static AuditedMachine getAuditedMachineById(AuditedMachineID id, IBusinessLayer bl) throws TCIMException {
		return bl.getAuditedMachine(id);
	}

	/** The server machine (type SERVER). */
	public static AuditedMachine getServer(IBusinessLayer bl) throws TCIMException {
		for (AuditedMachine m : bl.getAllAuditedMachines()) {
			if (m.getType() == AuditedMachineType.SERVER) {
				return m;
			}
		}
		return null;
	}

	/** The number after the last dot of an ID: "29.1.13" gives 13. */
	public static int getObjectIX(TCIMObjectID id) {
		String s = id.getID();
		return Integer.parseInt(s.substring(s.lastIndexOf('.') + 1));
	}

	/** True when an agent can be installed locally on machines of that platform type. */
	public static boolean isActuatorInstallPossible(int platformIX) {
		Store store = Store.get();
		synchronized (store) {
			for (MachineType t : store.machineTypes) {
				if (getObjectIX(t.getId()) == platformIX) {
					return t.isSelectedPop();
				}
			}
		}
		return false;
	}

	/** True when none of the machine's event sources has collected yet. */
	public static boolean isMachineHasNoDataCollected(AuditedMachine machine, IBusinessLayer bl) throws TCIMException {
		for (EventSource es : bl.getEventSources(((AuditedMachineID) machine.getId()).getAuditedMachineName())) {
			if (es.getLastCollect() != null) {
				return false;
			}
		}
		return true;
	}
}
