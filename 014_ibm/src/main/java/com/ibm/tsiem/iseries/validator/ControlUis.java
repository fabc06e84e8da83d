/*
 * Installs and removes an exit program on the QIBM_QSY_CRT_PROFILE exit point so that the collect
 * user is granted read access to each newly created user profile. addUisExitProgram runs a chain
 * of steps, each one only if every earlier step succeeded: grant read on existing profiles, create
 * the source file, write the CL source locally and upload it by FTP, compile, attach, then delete
 * the source. removeUisExitProgram detaches every registration and then deletes the program. Both
 * check the current registrations through queryExitPrograms, which pages through the QUSRTVEI API
 * and maps "library/program" to program numbers. Both take a connection from ConnectionProperties
 * and call disableConnection at the end, while commands go through the CommandCaller passed in.
 */
package com.ibm.tsiem.iseries.validator;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Text;
import com.ibm.as400.access.BinaryConverter;
import com.ibm.as400.access.CharConverter;
import com.ibm.as400.access.IFSJavaFile;
import com.ibm.as400.access.ProgramParameter;
import com.ibm.tsiem.iseries.collect.Collect;
import com.ibm.tsiem.iseries.collect.CommandCaller;
import com.ibm.tsiem.iseries.collect.ProgramCaller;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ControlUis {

    /**
     * Used as the program object name, as the source member name and as the program part of the
     * lookup key built in queryExitPrograms.
     */
    private static final String ACCESS_PROGRAM = "CONSULREAD";


	/**
	 * IFS name of the source physical file, which CRTSRCPF creates as CONSULCL in the collect
	 * user's library.
	 */
	private static final String ACCESS_SOURCE_FILE = "CONSULCL.FILE";

	/**
	 * Serves both as the name of the local file written in the working directory and as the member
	 * name under the source file on the server.
	 */
	private static final String ACCESS_SOURCE_MBR = ACCESS_PROGRAM +".MBR";

	/**
	 * Supplies the host, the admin logon and the collect user name; that name is also the library
	 * holding the source file and the program.
	 */
	private Credentials creds;
	private ISeriesValidatorUI ui;

	public ControlUis(Credentials creds, ISeriesValidatorUI ui) {
		super();
		this.creds = creds;
		this.ui = ui;
	}

	@SuppressWarnings("rawtypes")
	boolean removeUisExitProgram(ConnectionProperties props, CommandCaller cc) {
		boolean ok = true;

		// This connection is used for IFS and API access, while CL commands run through cc.
		AS400 as400 = props.connection(creds.getHostName(), creds.getAdminUserName(), creds.getAdminPassword());
		ok = ok && detachUisAccessExitProgram(cc, as400);

		//delete program
		if (ok) {
			ok = deleteUisAccessProgram(as400);
		}

		props.disableConnection(creds.getHostName(), creds.getAdminUserName());
		return ok;
	}

	@SuppressWarnings("rawtypes")
	boolean addUisExitProgram(ConnectionProperties props, CommandCaller cc) {
		boolean ok = true;

        AS400 as400 = props.connection(creds.getHostName(), creds.getAdminUserName(), creds.getAdminPassword());
        //grant read access on all the user profiles to the UIS user
		ok = ok && grantAccessOnExistingUsers(cc);
		//create the source member of the exit program
		ok = ok && createUisAccessSource(cc, as400);
		//create the program
		ok = ok && compileUisAccessProgram(cc);
		//attach the userprofile-exit program to the exit-point
		ok = ok && attachUisAccessExitProgram(cc, as400);
		//clean up the source member and source file
		ok = ok && deleteUisAccessSource(as400);

		props.disableConnection(creds.getHostName(), creds.getAdminUserName());
		return ok;
	}

	/**
	 * Detach all registrations of the access program from the CrtProfile exit point.
	 */
	@SuppressWarnings("rawtypes")
	private boolean detachUisAccessExitProgram(CommandCaller cc, AS400 as400) {
		boolean ok = true;

		// Null covers both "never registered" and a failed query, so a failed query is also logged
		// as already detached.
		Set exitPrograms = queryExitPrograms(as400, creds.getCollectUserName());
		if (exitPrograms == null) {
			ui.logMessage("Exit program " + creds.getCollectUserName() + "/" + ACCESS_PROGRAM +
					" was already detached or was never attached, " +
					"assuming this is ok.");
		} else {
			Iterator it = exitPrograms.iterator();
			// Stops at the first failed RMVEXITPGM, leaving any remaining program numbers
			// registered.
			while (it.hasNext() && ok) {
				int pgmNbr = ((Integer)it.next()).intValue();
				// Removal goes by program number because the same program can hold several
				// registrations, e.g. numbers 1 and 3 each need their own RMVEXITPGM.
				ok = cc.execute("RMVEXITPGM EXITPNT(QIBM_QSY_CRT_PROFILE) FORMAT(CRTP0100) PGMNBR(" + pgmNbr + ")");
				if (!ok) {
					ui.logError("Detaching exit program failed: ", cc.getMessageList());
				} else {
					ui.logMessage("Detached exit program " + creds.getCollectUserName() + "/" + ACCESS_PROGRAM +
							" from exit point QIBM_QSY_CRT_PROFILE (Program number: "+pgmNbr+").");
				}
			}
		}
		return ok;
	}

	/**
	 * Attach the access program to the CrtProfile exit point.
	 */
	@SuppressWarnings("rawtypes")
	private boolean attachUisAccessExitProgram(CommandCaller cc, AS400 as400) {
		boolean ok = true;

		//attach the userprofile-exit program to the exit-point
		Set exitPrograms = queryExitPrograms(as400, creds.getCollectUserName());
		// Any existing registration skips ADDEXITPGM, so running this twice does not register the
		// program twice; a failed query returns null and therefore leads to an attach attempt.
		if (exitPrograms != null) {
			ui.logMessage("Exit program " + creds.getCollectUserName() + "/" + ACCESS_PROGRAM +" was already attached.");
		} else {
			ok = cc.execute("ADDEXITPGM EXITPNT(QIBM_QSY_CRT_PROFILE) " +
				"FORMAT(CRTP0100) " +
				"PGMNBR(*HIGH) " +
				"PGM(" + creds.getCollectUserName() + "/" + ACCESS_PROGRAM +") " +
				"TEXT('grant read access to "+ creds.getCollectUserName()+" for Insight')");
			if (!ok) {
				ui.logError("Attaching exit program failed: ", cc.getMessageList());
			} else {
				ui.logMessage("Attached exit program " + creds.getCollectUserName() + "/" + ACCESS_PROGRAM +" to exit point QIBM_QSY_CRT_PROFILE.");
			}
		}
		return ok;
	}


	/**
	 * Create the CL source file if needed, write the CL source to a local file and upload it with FTP.
	 */
	private boolean createUisAccessSource(CommandCaller cc, AS400 as400) {
		String sourcefile;
		String sourcefile2;
		boolean ok = true;
		String member;

		// For a collect user COLLECT this gives /QSYS.LIB/COLLECT.LIB/CONSULCL.FILE; the upload
		// target adds /CONSULREAD.MBR.
		sourcefile = "/QSYS.LIB/"+ creds.getCollectUserName() +".LIB/"+ACCESS_SOURCE_FILE;
		sourcefile2 = sourcefile;

		member = ACCESS_SOURCE_MBR;

		// An existing source file is reused; otherwise CRTSRCPF creates it together with the
		// CONSULREAD member.
		if (!new IFSJavaFile(as400,sourcefile).exists()) {
			ui.logMessage("Create of CL source PF for " + creds.getCollectUserName() + "/" + ACCESS_PROGRAM+".");
			ok = cc.execute("CRTSRCPF FILE(" + creds.getCollectUserName() + "/CONSULCL) MBR("+ ACCESS_PROGRAM+") TEXT('CONSUL CL PROGRAMS')");
			if (!ok) {
                ui.logError("Creating file for exit program failed: ", cc.getMessageList());
			}
		}

		if (ok) {
			try {
				// FileWriter overwrites any earlier local copy of the member file in the working
				// directory.
				BufferedWriter writer = new BufferedWriter(new FileWriter(new File(member)));
				try {
					writer.write(makeClExitProgram(creds.getCollectUserName()));
				} finally {
					writer.close();
				}
			} catch (IOException ioe) {
				ui.logError("Unable to create localfile "+member+".");
				ok = false;
			}

			if (ok) {
				// An anonymous subclass of CheckFtp is used only as an upload helper; the name and
				// description settings do not affect the transfer.
				CheckFtp ftp = new CheckFtp() {};
				ftp.setName("Check Ftp (active)");
				ftp.setDescription("Checks whether the ftp service is running (active mode).");
				ftp.setSecure(!ui.allowInsecureConnection());
				ftp.setPassive(true);
				ftp.setFilename(member);
				ftp.setConnectionType("active ftp");
				// The first attempt runs with passive set to true and targets the full member
				// path.
				ok = ftp.sendFileByFtp(creds.getHostName(), creds.getAdminUserName(), creds.getAdminPassword(), member, sourcefile2+"/"+member, as400);
				if(!ok){
					ftp.setPassive(false);
					// The fallback runs with passive set to false and passes only the source file
					// path as the target.
					ok = ftp.sendFileByFtp(creds.getHostName(), creds.getAdminUserName(), creds.getAdminPassword(), member, sourcefile2, as400);
				}
				if (!ok) {
                    ui.logError("Unable to ftp the source for the CL exit program to " + sourcefile2 +"/"+member+".");
				}
			}
		}

		return ok;
	}

	private boolean deleteUisAccessSource(AS400 as400) {
		IFSJavaFile mbr;
		IFSJavaFile src;
		String sourcefile = "/QSYS.LIB/"+ creds.getCollectUserName() +".LIB/"+ACCESS_SOURCE_FILE;
		String member = ACCESS_SOURCE_MBR;

		// The member is deleted before the file, and the file is tried only when the member delete
		// succeeded.
		mbr = new IFSJavaFile(as400, sourcefile + "/" + member);

		//delete the member
		if (!mbr.delete()) {
			ui.logError("Unable to delete: "+mbr.getAbsolutePath()+".");
			return false;
		}

		src = new IFSJavaFile(as400, sourcefile );

		//delete the source file
		if (!src.delete()) {
			ui.logError("Unable to delete: "+src.getAbsolutePath()+".");
			return false;
		}
		return true;
	}

	/**
	 * Delete the user exit program for user profile creation.
	 */
	private boolean deleteUisAccessProgram(AS400 as400) {
		boolean ok = true;

		// The compiled program lives in the collect user's library, next to the source file.
		IFSJavaFile pgm = new IFSJavaFile(as400, "/QSYS.LIB/" + creds.getCollectUserName() +".LIB/" + ACCESS_PROGRAM + ".PGM");
		if (!pgm.exists()) {
            ui.logMessage("The program " + pgm.getAbsolutePath() + " does not exist, so unable to delete.");
		} else {
            if (!pgm.delete()) {
                ui.logError("Unable to delete: " + pgm.getAbsolutePath() + ".");
                ok = false;
            } else {
                ui.logMessage("The program " + pgm.getAbsolutePath() + " is successfully deleted.");
            }
        }
        return ok;
	}

	/**
	 * CL source of the exit program that grants the collect user read access to newly created user profiles.
	 */
	private String makeClExitProgram(String uisUserId) {
		StringBuffer txt = new StringBuffer();
		txt.append("/* PROGRAM NAME: CONSULREAD                                    */\n");
		txt.append("/* PURPOSE     : ALLOW READ ACCESS TO A USER PROFILE TO THE     */\n");
		txt.append("/*               CONSUL INSIGHT COLLECT USER WHEN A USERPROFILE */\n");
		txt.append("/*               IS CREATED                                     */\n");
		txt.append("PGM (&CRTUSRINFO)\n");
		// The exit point passes a 38-character buffer in format CRTP0100, as registered in
		// ADDEXITPGM.
		txt.append("DCL VAR(&CRTUSRINFO)  TYPE(*CHAR) LEN(38) /* CREATE PROFILE EXIT INFORMATION */\n");
		txt.append("DCL VAR(&USERNAME)    TYPE(*CHAR) LEN(10) /* NAME OF THE USER PROFILE        */\n");
		// Takes characters 29 to 38, the last 10 characters of the 38-character buffer, as the
		// name of the profile being created.
		txt.append("CHGVAR VAR(&USERNAME) VALUE( %SST(&CRTUSRINFO 29 10) )\n");
		txt.append("GRTOBJAUT OBJ(QSYS/&USERNAME) OBJTYPE(*USRPRF) USER(" + creds.getCollectUserName() + ") AUT(*READ)\n");
		txt.append("ENDPGM\n");

		return txt.toString();
	}

	/**
	 * Grant UIS read access to all existing userprofiles.
	 */
	private boolean grantAccessOnExistingUsers(CommandCaller cc) {
        boolean ok = true;

        ui.logMessage("Granting read access on all existing user profiles to " + creds.getCollectUserName() + ".");
        ok = cc.execute("GRTOBJAUT OBJ(QSYS/*ALL) OBJTYPE(*USRPRF) USER(" + creds.getCollectUserName() + ") AUT(*READ)");
        if (!ok) {
            ui.logError("Grant read access failed: ", cc.getMessageList());
        }

        if (ok) {
            // restoreAccess is evaluated before "&& ok", so all three grants run even when one
            // fails, and the result is false if any of them fails.
            ok = restoreAccess(cc, creds.getCollectUserName(), "QDBSHR", "*ADD *DLT") && ok;
            ok = restoreAccess(cc, creds.getCollectUserName(), "QDBSHRDO", "*ADD *DLT") && ok;
            ok = restoreAccess(cc, creds.getCollectUserName(), "QTMPLPD", "*OBJOPR") && ok;
        }
        return ok;
	}

    private boolean restoreAccess(CommandCaller cc, String uisUserId, String user, String auth) {
        boolean ok;
        ui.logMessage("Restoring "+auth+" on " + user + " to " + uisUserId + ".");
        // REPLACE(*YES) sets the collect user's authority to exactly *READ plus auth, e.g. *READ
        // *ADD *DLT for QDBSHR.
        ok = cc.execute("GRTOBJAUT OBJ(QSYS/" + user + ") OBJTYPE(*USRPRF) USER(" + creds.getCollectUserName() + ") AUT(*READ "+auth+") REPLACE(*YES)");
        if (!ok) {
            ui.logError("Restoring " + auth + " access failed: ", cc.getMessageList());
        }
        return ok;
    }

	/**
	 * Compile the exit program from the uploaded CL source.
	 */
	private boolean compileUisAccessProgram(CommandCaller cc) {
		boolean ok = true;

		ui.logMessage("Compiling exit program " + creds.getCollectUserName() + "/"+ACCESS_PROGRAM + ".");
		// Compiles member CONSULREAD of CONSULCL in the collect user's library into a program of
		// the same name there, with public authority *USE.
		ok = cc.execute("CRTCLPGM PGM(" + creds.getCollectUserName() + "/"+ACCESS_PROGRAM + ") " +
					"SRCFILE(" + creds.getCollectUserName() + "/CONSULCL) " +
					"SRCMBR("+ACCESS_PROGRAM + ") " +
					"AUT(*USE) " +
					"TEXT('Program to allow read on USRPRFs to " + creds.getCollectUserName() +"')");
		if (!ok) {
            ui.logError("Compiling exit program failed: ", cc.getMessageList());
		}
		return ok;
	}

	/**
	 * Get the exit programs for the create user profile exit-point defined with the specific UIS user.
	 *
	 * @param as400
	 * @param uisUserId User
	 * @return
	 */
	private Set queryExitPrograms(AS400 as400, String uisUserId) {
		Set set = null;

		Map pgms = queryExitPrograms(as400);
		if (pgms != null) {
			// Keys hold the names in the form the API returns them, so the user name is
			// uppercased, e.g. "collect" becomes "COLLECT/CONSULREAD".
			set = (Set) pgms.get(uisUserId.toUpperCase() + "/"+ACCESS_PROGRAM );
		} else {
            ui.logWarning("An error occured while querying the current exit programs of create user profile.");
		}
		return set;
	}

	/**
	 * Get all the exit programs for the create user profile exit-point.
	 *
	 * @param as400
	 * @return Map of exit programs with library/program as key and a Set of program number as value.
	 */
	private Map queryExitPrograms(AS400 as400) {
		boolean ok = true;
		boolean morecodes = false;
		Map pgms = new HashMap();
		// A handle of 16 blanks asks QUSRTVEI for the first page, and a blank handle in the reply
		// means there are no more pages.
		String ERROR_KEY = "                ";
		ProgramCaller pgmCaller = null;
		String continuationKey = ERROR_KEY;
		byte success[] = new byte[4];
		ProgramParameter parmList[] = new ProgramParameter[9];
		CharConverter conv;
		AS400Text key;
		byte outputData[];
		int numwritten;
		String errMsg;
		int ccsid;

		// The loop ends when morecodes is set after the last page or when any step clears ok.
		while (!morecodes && ok) {
			pgmCaller = new ProgramCaller(as400);
			ccsid = as400.getCcsid();

			numwritten = 0;
			// A 4-byte buffer holding 0 is passed as the eighth parameter, index 7.
			BinaryConverter.intToByteArray(numwritten, success, 0);


			key = new AS400Text(16,as400);
			parmList[0] = new ProgramParameter(ProgramParameter.PASS_BY_REFERENCE,key.toBytes(continuationKey));
			// The receiver holds 8192 bytes, and parmList[2] tells the API that length.
			parmList[1] = new ProgramParameter(ProgramParameter.PASS_BY_REFERENCE,8192);
			parmList[2] = new ProgramParameter(ProgramParameter.PASS_BY_REFERENCE,BinaryConverter.intToByteArray(8192));
			parmList[3] = new ProgramParameter(ProgramParameter.PASS_BY_REFERENCE,new AS400Text(8,as400).toBytes("EXTI0200"));
			parmList[4] = new ProgramParameter(ProgramParameter.PASS_BY_REFERENCE,new AS400Text(20,as400).toBytes("QIBM_QSY_CRT_PROFILE"));
			parmList[5] = new ProgramParameter(ProgramParameter.PASS_BY_REFERENCE,new AS400Text(8,as400).toBytes("CRTP0100"));
			parmList[6] = new ProgramParameter(ProgramParameter.PASS_BY_REFERENCE,BinaryConverter.intToByteArray(-1));
			parmList[7] = new ProgramParameter(ProgramParameter.PASS_BY_REFERENCE,success);
			// This 32768-byte buffer is handed to Collect.parseErrorMessage, and any non-null
			// message counts as a failure.
			parmList[8] = new ProgramParameter(ProgramParameter.PASS_BY_REFERENCE,new AS400Text(32768).toBytes(""),32768);

            ui.logMessage("Querying the exit programs for create user profile.");
			ok = pgmCaller.execute("/QSYS.LIB/QUSRTVEI.PGM", parmList);
			if (ok) {
				// See if error occured.
				errMsg = Collect.parseErrorMessage(0, parmList[8].getOutputData(), as400.getCcsid());
				if (errMsg != null) {
                    ui.logError("Unable to query the exit programs for create user profile due to problems with running the call " + errMsg + ".");
					ok = false;
				} else {
					try {
						conv = new CharConverter(ccsid);
					} catch (UnsupportedEncodingException uee) {
                        ui.logError("Unable to query the exit programs due to an unsupported CCSID " + ccsid + " (" + uee.getMessage() + ").");
						ok = false;
						// continue goes back to the loop test with ok false, so the loop ends and
						// null is returned.
						continue;
					}

					outputData = parmList[1].getOutputData();
					// The continuation handle is read from bytes 8 to 23 of the receiver and is
					// sent back as parmList[0] on the next call.
					continuationKey = conv.byteArrayToString(outputData, 8, 16);

					// See if we need to retrieve more information.
					if (continuationKey.trim().equals("")) {
						morecodes = true;
					}

					// The offset of the first entry is at byte 24 and the number of entries in
					// this page is at byte 28.
					int firstOffset = BinaryConverter.byteArrayToInt(outputData, 24);
					int returnEntries = BinaryConverter.byteArrayToInt(outputData, 28);

					int nextOffset = firstOffset;
					int exitProgramNumber;
					String exitProgramName;
					String exitProgramLibrary;
					String pgmName;
					Set exitPgmNbrs;

					for (int k=0; k < returnEntries; ++k) {
						// Each entry starts with the offset of the next entry, so entries are
						// followed as a chain and not as a fixed-size array.
						nextOffset = BinaryConverter.byteArrayToInt(outputData, firstOffset);
						exitProgramNumber = BinaryConverter.byteArrayToInt(outputData, firstOffset + 36);
						exitProgramName = conv.byteArrayToString(outputData, firstOffset + 40, 10);
						exitProgramLibrary = conv.byteArrayToString(outputData, firstOffset + 50, 10);

						// Example: two entries for CONSULREAD in library COLLECT with numbers 1
						// and 3 give "COLLECT/CONSULREAD" mapped to {1, 3}.
						pgmName = exitProgramLibrary.trim()+"/"+exitProgramName.trim();
						exitPgmNbrs = (Set) pgms.get(pgmName);
						if (exitPgmNbrs == null) {
							exitPgmNbrs = new HashSet();
							exitPgmNbrs.add(new Integer(exitProgramNumber));
							pgms.put(pgmName, exitPgmNbrs);
						} else {
							exitPgmNbrs.add(new Integer(exitProgramNumber));
						}

						// Go to the next entry.
						firstOffset = nextOffset;
					}
				}
			} else {
                ui.logError("Unable to query the exit programs due to: ", pgmCaller.getMessageList());
			}
		}

		// On any failure partial results are dropped and null is returned, which both callers
		// treat as "no registration".
		return (ok ? pgms : null);
	}

}
