/*
 * Passes when the host defines a timezone. Failing that, it passes when the host's QUTCOFFSET
 * system value equals the UTC offset of the local machine, written in the same +HHMM form. doCheck
 * starts from a passed state, and only checkUtcOffset or a missing connection turns it into a
 * failure.
 */
package com.ibm.tsiem.iseries.validator;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.SystemValue;
import com.ibm.tsiem.iseries.collect.ISeriesTimezone;
import com.ibm.tsiem.iseries.collect.TimezoneInfo;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class CheckTimezone extends CheckISeries {

	public CheckTimezone() {
		  super("Check Timezone", "Checks timezone is defined or the pop offset is the same as the offset on the pop.", 
		      true, CheckISeries.SECURESHOULDBEUSED);
	}

	public void doCheck(String hostname, String username, char[] password, ConnectionProperties conProp) {

		AS400 conn= conProp.connection(hostname, username, password, getSslLevel()==CheckISeries.SECURESHOULDBEUSED);
		if(conn!=null) {
			// Marked passed up front so that a timezone found on the host needs no further state
			// change.
			setCheckPassed(true); 
		  ISeriesTimezone iseriestz= new TimezoneInfo(this.log, conn).getISeriesTimezone();
	    if(iseriestz == null) {
	      checkUtcOffset(hostname, conn);
	    }
		  else {
		  	setResultMessage("The timezone is defined as " + iseriestz.getShortName() + " (" + 
		  																								iseriestz.getDstShortName() + ").");
		  }
		}
		else { 
			setCheckPassed(false);
			setResultMessage("Unable to determine the Timezone/UTC Offset due to " + conProp.getErrorMsg() + ".");
		}
		setDidRun(true);
	}
	
	/**
	 * Only called when no timezone could be retrieved from the system.
	 * @param host
	 * @param conn
	 */
	private void checkUtcOffset(String host, AS400 conn) {
		SystemValue value= new SystemValue(conn, "QUTCOFFSET");
	  String pophours= null;
		try {
			// If reading fails, pophours stays null and the failure message set here is the final
			// one.
			pophours= value.getValue().toString();
		} catch (Exception e) {
			debug("Unable to get the system value: QUTCOFFSET");
			debug(e.getStackTrace());
			setCheckPassed(false);
			setResultMessage("No TZ support and unable to determine the UTC Offset due " + e.getMessage() + ".");			
		}
		if (pophours!=null) {
			String sopHoursstr= getLocalOffsetString();
			// Plain string equality, so the system value must match the sign-hours-minutes form
			// built below character for character.
			if(sopHoursstr.equals(pophours)) {
				setCheckPassed(true);
				setResultMessage("No timezone support, but the UTC Offset is " + pophours + " on this machine and on " +
			                              host + ".");
			}
			else {
				setCheckPassed(false);
				setResultMessage("No timezone support and the UTC Offset is " + pophours + " on " +
						                              host + " and " + sopHoursstr + " on this machine.");
			}
		}
	}

	private String getLocalOffsetString() {
		  int sopHours;
			int sopMins;
			StringBuffer sopHoursstr= new StringBuffer();

			 Calendar cal = new GregorianCalendar();
			 // Uses the current offset including daylight saving, converted to whole minutes
			 // below.
			 int offsetInMillis = cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET);
			 offsetInMillis = offsetInMillis / (60 * 1000);
			 // Remainder and quotient truncate toward zero, so both parts share the sign; e.g.
			 // -330 minutes gives -5 hours and -30 minutes, written as -0530, while 330 gives
			 // +0530.
			 sopMins = offsetInMillis % 60;
			 sopHours = offsetInMillis / 60;

			 // Zero hours with negative minutes still get a minus sign, e.g. -30 minutes becomes
			 // -0030.
			 if (sopHours >= 0 && sopMins >=0) {
				 sopHoursstr.append("+");
			 } else {
				 sopHoursstr.append("-");
			 }
			 sopHours= Math.abs(sopHours);
			 if(sopHours < 10) {
				 sopHoursstr.append("0");
			 }
			 sopHoursstr.append(sopHours);
			 sopMins= Math.abs(sopMins);
			 if(sopMins < 10) {
				 sopHoursstr.append("0");
			 }
			 sopHoursstr.append(sopMins);
		  return sopHoursstr.toString();
	}
	
}
