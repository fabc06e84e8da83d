/*
 * Reads the version, release and modification of the host over a connection and passes when that
 * level is at least 5.1 modification 0. It records a failure when no connection is available or
 * the values cannot be read.
 */
package com.ibm.tsiem.iseries.validator;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400SecurityException;

import java.io.IOException;

public class CheckOsLevel extends CheckISeries {
	public static final int MINVERSION= 5;
	public static final int MINRELEASE= 1;
	public static final int MINMODIFICATION= 0;

	public CheckOsLevel() {
		super("Check OS Level", "Checks whether system has a supported OS Level.", true, CheckISeries.SECURESHOULDBEUSED);
  }
	
  public void doCheck(String hostname, String username, char[] password, ConnectionProperties conProp) {
	  AS400 conn= conProp.connection(hostname, username, password, getSslLevel()==CheckISeries.SECURESHOULDBEUSED);
  	int version= 0;
	  int release= 0;
	  int modification= 0;
	  boolean gotValues= false;
	  if(conn!=null)
			try {
				// Set before the reads and cleared by either catch, so gotValues is true only when
				// all three getters returned.
				gotValues= true;
				version= conn.getVersion();
				release= conn.getRelease();
				modification= conn.getModification();
			} catch (AS400SecurityException e) {
				gotValues= false;
				debug(e.getStackTrace());
			} catch (IOException e) {
				gotValues= false;
				debug(e.getStackTrace());
			}
		else { 
			setCheckPassed(false);
			setResultMessage("Unable to determine the OS Level of " + hostname + " due to " + conProp.getErrorMsg());
			setDidRun(true);
			return;
		}
  	
  	checkVersion(hostname, version, release, modification, gotValues);
  	setDidRun(true);
  }
	
	private void checkVersion(String hostname, int version, int release, int modification, boolean gotValues) {
		if(!gotValues) {
			setCheckPassed(false);
			setResultMessage("Unable to determine the OS Level of " + hostname);
			return;
		}
  	// Compares version first, then release, then modification; e.g. 5.1m0 and 6.0m0 pass, 5.0m9
  	// fails. With MINMODIFICATION at 0, any modification passes once version and release equal the
  	// minimum.
  	if(version>MINVERSION ||
  	   (version==MINVERSION &&  release>MINRELEASE) ||
  	   (version==MINVERSION &&  release==MINRELEASE && modification>=MINMODIFICATION)) {
  		setCheckPassed(true);
  		setResultMessage("The OS Level " + version + "." + release + "m" + modification + " is supported by iSeries event source");
  	}
  	else {
  		setCheckPassed(false);
  		setResultMessage("The OS Level " + version + "." + release + "m" + modification + " is not supported by iSeries event source");
  	}
  }
}
