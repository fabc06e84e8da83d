/*
 * Holds two stateless comparators, shared as constants, that sort machine groups by name and
 * audited machines by the name inside their ID, both ascending by the compareTo of those values.
 */
package com.ibm.tcim.ui.am.view.common;

import com.ibm.tcim.bl.types.esm.AuditedMachine;
import com.ibm.tcim.bl.types.esm.AuditedMachineID;
import com.ibm.tcim.bl.types.esm.MachineGroup;

import java.util.Comparator;

/**
 * Provides utilities methods for comparing objects. 
 */
public class CompareUtils {

	/**
	 * Orders groups by getName(); if the first group's name is null, compare throws
	 * NullPointerException.
	 */
	public static final Comparator<MachineGroup> GROUP_COMPARATOR = 
	    new Comparator<MachineGroup>() {
	        public int compare(MachineGroup group1, MachineGroup group2) {
                return group1.getName().compareTo(group2.getName());
	        }
	};

	public static final Comparator<AuditedMachine> MACHINE_COMPARATOR = 
		new Comparator<AuditedMachine>() {
    	    public int compare(AuditedMachine machine1, AuditedMachine machine2) {
    		    // The cast expects every machine ID to be an AuditedMachineID; any other ID type
    		    // throws ClassCastException here.
    		    AuditedMachineID machineId1 = (AuditedMachineID) machine1.getId();
                AuditedMachineID machineId2 = (AuditedMachineID) machine2.getId();
                return machineId1.getAuditedMachineName().compareTo(
                    machineId2.getAuditedMachineName());
    	    }
	};

}
