/*
 * Wraps the Toolbox ProgramCall to run a program on the connected system with a given parameter
 * list, turning setup and run exceptions into a false return plus a text in the inherited
 * error-message field.
 */
package com.ibm.tsiem.iseries.collect;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.ProgramCall;
import com.ibm.as400.access.ProgramParameter;

import java.beans.PropertyVetoException;

public class ProgramCaller extends Caller {

  private ProgramCall d_programcall;

  public ProgramCaller(AS400 system) {
    d_programcall = new ProgramCall(system);
  }

  public boolean execute(String programname, ProgramParameter[] parms) {

    // Cleared first so a failure text from an earlier call on this object isn't read as this
    // call's.
    d_errormessage = null;
    d_messages = null;

    try {
      d_programcall.setProgram(programname);
      d_programcall.setParameterList(parms);
    } catch (PropertyVetoException e) {
      d_errormessage = "ProgramCaller failed to create the program " + programname + " due to " + e.getMessage();
      return false;
    }

    // Run the program.
    try {
      return d_programcall.run();
    } catch (Exception e) {
      d_errormessage = "ProgramCaller failed to run the program " + programname + " due to " + e.getMessage();
      return false;
    }
  }
}
