/*
 * Ant task that prints its message attribute and passes it to the plugin singleton as a progress
 * message; Ant sets the attribute before calling execute.
 */
package com.ibm.tivoli.tip.install;

import com.ibm.ac.coi.ext.ia.COIWrapperPluginImpl;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * Class use to display Ant messages
 *
 */
public class COIWrapperAntEchoMessage extends Task {

	private String message = null;
	private String locaMessId = null;
	private static final String ANT_MESSTYPE = "ant.messtype.";

	public void setMessage(String msg) {
		this.message = msg;
	}

	public void setMesstype(String mType) {
		this.locaMessId = mType;
	}

	public void execute() throws BuildException {
		// With no plugin instance the task returns at once, so a missing message is not reported
		// in that case.
		COIWrapperPluginImpl coi = COIWrapperPluginImpl.getRawInstance();
		if (coi == null)
			return;

		if (this.message == null) {
			throw new BuildException("No message to display");
		}
		try {
			System.out.println(this.message);
			coi.Progress(this.message);
		} catch (Exception e) {
			System.out.println("COIWrapperAntEchoMessage Exception:" + e.getMessage());
			e.printStackTrace();
			throw new BuildException(e);
		}
	}
}
