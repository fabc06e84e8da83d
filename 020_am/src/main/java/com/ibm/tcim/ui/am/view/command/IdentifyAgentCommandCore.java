/*
 * Abstract base with no members of its own, placed between MachineCommandCore and the
 * identify-agent commands.
 */
package com.ibm.tcim.ui.am.view.command;

public abstract class IdentifyAgentCommandCore extends MachineCommandCore

{
	
}
