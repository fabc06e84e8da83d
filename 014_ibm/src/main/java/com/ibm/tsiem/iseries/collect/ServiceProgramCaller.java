/*
 * Wraps the Toolbox ServiceProgramCall to run one named procedure of a service program, as
 * JournalReceiverInfo does for QjoRtvJrnReceiverInformation. Results come back only through the
 * ProgramParameter objects, and setup or run failures return false with a text in the inherited
 * error-message field.
 */
package com.ibm.tsiem.iseries.collect;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.ProgramParameter;
import com.ibm.as400.access.ServiceProgramCall;

import java.beans.PropertyVetoException;

public class ServiceProgramCaller extends Caller {

  private ServiceProgramCall d_serviceprogramcall;

  public ServiceProgramCaller(AS400 system) {
    d_serviceprogramcall = new ServiceProgramCall(system);
  }

  public boolean execute(String programname, String procedurename, ProgramParameter[] parms) {
    
    d_errormessage = null;
    d_messages = null;
    
    try {
      d_serviceprogramcall.setProgram(programname, parms);
      d_serviceprogramcall.setProcedureName(procedurename);
      // The procedure's own return value is not captured, so every output must be a by-reference
      // parameter.
      d_serviceprogramcall.setReturnValueFormat(ServiceProgramCall.NO_RETURN_VALUE);
      d_serviceprogramcall.setThreadSafe(false);
    } catch (PropertyVetoException e) {
      d_errormessage =
          "ServiceProgramCaller failed to create the program " + programname + " with procedure " + procedurename
              + " due " + e.getMessage();
      return false;
    }

    // Run the service program procedure.
    try {
      // True does not rule out API errors; JournalReceiverInfo still parses the error-code
      // parameter afterwards.
      return d_serviceprogramcall.run();
    } catch (Exception e) {
      d_errormessage =
          "ServiceProgramCaller failed to run the program " + programname + " with procedure " + procedurename + " due "
              + e.getMessage();
      return false;
    }
  }
}
