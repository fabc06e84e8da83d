package com.ibm.tivoli.tip.install;

import com.ibm.ac.coi.ext.ia.COIWrapperPluginImpl;

import org.apache.tools.ant.Task;

/**
 * Class use to capture failure messages coming from the Ant interface
 *
 */
public class COIWrapperAntFailMessage extends Task {

	/**
	 * @param msg
	 */
	public void setMessage(String msg) {
		// The message is passed on to COI from the attribute setter, so no execute step is needed;
		// errors are printed and swallowed.
		try {
			COIWrapperPluginImpl coi = COIWrapperPluginImpl.getRawInstance();
			if (coi != null) {
				System.out.println(msg);
				coi.setFailMessage(msg);
			}
		} catch (Exception e) {
			System.out.println("COIWrapperAntEchoMessage Exception:" + e.getMessage());
			e.printStackTrace();
		}
	}
}
