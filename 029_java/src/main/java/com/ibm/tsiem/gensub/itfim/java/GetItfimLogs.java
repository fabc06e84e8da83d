/*
 * Reads named command-line options, then either records state only when the input log is empty or
 * processes the log into the output file, logs the outcome and exits with the resulting code. The
 * exit code is how the caller learns whether the log should be copied whole, in part, or not at
 * all, or could not be parsed.
 */
package com.ibm.tsiem.gensub.itfim.java;

import com.ibm.tsiem.gensub.es.common.Cbe;
import com.ibm.tsiem.gensub.es.common.Logger;
import com.ibm.tsiem.gensub.es.common.ParseArgs;

import java.io.File;

public class GetItfimLogs {
	public static void main(String[] args) 
	{
		String arguments = ParseArgs.argsToString(args);
		String inputfile = ParseArgs.parseArgs(arguments, "-inputfile", "-outputfile");
		String outputfile = ParseArgs.parseArgs(arguments, "-outputfile", "-timestamp");
		String timestamp = ParseArgs.parseArgs(arguments, "-timestamp", "-platformtype");
		String platformtype = ParseArgs.parseArgs(arguments, "-platformtype", "-timestampglobalidfile");
		String timestampglobalidfile = ParseArgs.parseArgs(arguments, "-timestampglobalidfile", "-timestampglobalidfile");
		
		File input = new File(inputfile);
		int result = 0;
		int stateInformation = 0;
		
		/* The state information for the ITFIM source log file is kept in the timestampglobalidfile.
		 * An empty input file only updates this state information; otherwise the input file is processed. */
		Cbe cbe = new Cbe();
		if(input.length() == 0) {
			stateInformation = Cbe.saveStateInformation(new File(timestampglobalidfile), timestamp, platformtype);
			// Any result other than 1 becomes 4, the code the processing branch reports as "should
			// not be copied".
			if(stateInformation != 1) stateInformation = 4;
		} else {
			stateInformation = cbe.processCbeFile(inputfile, outputfile, timestamp, platformtype, timestampglobalidfile);
			// Codes 1 to 4 each map to one outcome message, and any other code is reported as a
			// parse error, like 1.
			switch(stateInformation) {
				case 4: {
					Logger.writeLogOut("Log file \"" + inputfile + "\"" + " should not be copied to the resulting chunk.");
					break;
				}
				case 1: {
					Logger.writeLogOut("Error: Log file \"" + inputfile + "\"" + " cannot be parsed correctly.");
					break;
				}
				case 2: {
					Logger.writeLogOut("Log file \"" + inputfile + "\"" + " should be copied to the resulting chunk.");
					break;
				}
				case 3: {
					Logger.writeLogOut("Log file \"" + inputfile + "\"" + " should be copied partly to the resulting chunk.");
					break;
				}
				default: {
					Logger.writeLogOut("Error: Log file \"" + inputfile + "\"" + " cannot be parsed correctly.");
					break;
				}
			}
		}
		
		// The exit status carries the state code so the calling process can act on it.
		Runtime.getRuntime().exit(stateInformation);
	}

}
