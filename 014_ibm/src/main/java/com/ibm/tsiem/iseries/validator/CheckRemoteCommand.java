/*
 * Pings the host without SSL and without logging in, and records whether the service answered. It
 * then reports the outcome to the connection properties as remote command availability, with the
 * secure flag false.
 */
package com.ibm.tsiem.iseries.validator;

import com.ibm.as400.access.AS400JPing;

public class CheckRemoteCommand extends CheckISeries {

  protected CheckRemoteCommand() {
    super("Check Remote Command Service", "Checks whether the Remote Command service is running on the iSeries system.", true,
        SECURENOTNEEDED);
  }
  
  public void doCheck(String hostname, String username, char[] password, ConnectionProperties conProp) {
    boolean result= new AS400JPing(hostname, 2, false).ping();
    setCheckPassed(result);
    setResultMessage("Remote Command Service is " + ((result) ? "" : "not ") + "running.");
    conProp.setAvailable(result, TYPEREMOTECOMMAND, false);
    setDidRun(true);
  }
}
