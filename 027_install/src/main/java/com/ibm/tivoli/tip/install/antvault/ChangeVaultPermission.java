package com.ibm.tivoli.tip.install.antvault;

import com.ibm.tivoli.tip.install.os.IOSAdapter;
import com.ibm.tivoli.tip.install.os.OSAdapterFactory;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * ChangeVaultPermission is a class that can be executed in order to
 * change the vault file permission.
 * 
 * The first parameter is the vault file name. 1. If no further parameter is
 * given, the vault file permission is set up as read and write mode. 2. If
 * parameter "R" is specified, the vault file permission is set up as read mode.
 * 
 * @see com.ibm.tivoli.tip.install.os.IOSAdapter
 */
public class ChangeVaultPermission {

	private static final int SUCCESS_RETURN = 0;
	/**
	 * Exit status for every error path; on success main returns normally, so the JVM exits with
	 * status 0.
	 */
	private static final int ERROR_RETURN = 4;

	public ChangeVaultPermission() {
		super();
	}

	/**
	 * @param args
	 */
	public static void main(String args[]) {

		Logger log = Logger.getLogger("ia");
		final String className = ChangeVaultPermission.class.getSimpleName();
		final String methodName = "main";
		log.entering(className, methodName);

		// the vault file name is required
		if (args.length == 0) {
			log.log(Level.SEVERE, "No any parameter - should be a valid file name !");
			System.exit(ERROR_RETURN);
		}

		String vaultName = args[0];
		boolean readonlypermission = false;
		String lInfo = "read/write";
		// if provided read only parameter, setup read only permission
		if (args.length > 1) {
			if (args[1].equals("R")) {
				readonlypermission = true;
				lInfo = "read only";
			} else {
				log.log(Level.SEVERE, "Second parameter R expected, " + args[1] + " got");
				System.exit(ERROR_RETURN);
			}
		}

		log.info("Parameter read, file name : " + vaultName + " change file permission to " + lInfo);

		/*
		 * get OSAdapter and change the permission
		 */

		try {
			// Any exception from the adapter is logged and the process exits with ERROR_RETURN.
			IOSAdapter io = OSAdapterFactory.getOSAdapter(log);
			io.setAdminFilePermissions(vaultName, readonlypermission);
		} catch (Exception e) {
			log.log(Level.SEVERE, "Failure", e);
			log.exiting(className, methodName, "Failure");
			System.exit(ERROR_RETURN);
		}

		log.info("Changing permission for file " + vaultName + " completed with success.");
		log.exiting(className, methodName, "Success");

	}

}
