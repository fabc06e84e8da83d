/*
 * Pings the host over SSL without logging in, and records whether the service answered. It then
 * reports the outcome to the connection properties as remote command availability, with the secure
 * flag true.
 */
package com.ibm.tsiem.iseries.validator;

import com.ibm.as400.access.AS400JPing;

public class CheckSecureRemoteCommand extends CheckISeries {

  protected CheckSecureRemoteCommand() {
    super("Check Secure Remote Command Service", "Checks whether the Secure Remote Command service is running on the"
        + "iSeries system.", true, SECURENOTNEEDED);
  }
  
  public void doCheck(String hostname, String username, char[] password, ConnectionProperties conProp) {
    boolean result= new AS400JPing(hostname, 2, true).ping();
    setCheckPassed(result);
    setResultMessage("Secure Remote Command Service is " + ((result) ? "" : "not ") + "running.");
    conProp.setAvailable(result, TYPEREMOTECOMMAND, true);
    setDidRun(true);
  }  
}
