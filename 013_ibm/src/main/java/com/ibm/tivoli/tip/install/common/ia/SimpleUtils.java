/*
 * Provides file-tree helpers for copying, moving with exclusions, recursive deletion and deletion
 * with exclusions, plus an installer action that uses one of them. Both install and uninstall read
 * $FUNCTIONNAME$. Only when it is "DELDIRECTORY" do they recursively delete the directory named by
 * $USER_MAGIC_FOLDER_1$, logging an IOException instead of rethrowing it so the installer
 * continues. All deletion goes through deleteFile, which skips paths that don't exist, and the
 * static helpers recurse through copyFile, moveFilesNDir and deleteFileImpl. osofmac and sufix are
 * static and rewritten on each run, with sufix ".exe" on Windows and empty otherwise.
 */
package com.ibm.tivoli.tip.install.common.ia;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.CustomError;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * filename: SimpleUtils
 * 
 * description: performs operations on directories only use moveFilesNDir for
 * any thing that has to be moved see details in that method for parameters
 */
public class SimpleUtils extends CustomCodeAction {

	private static final String CLASS_NAME = "SimpleUtils";
	private static final Class CLASS = SimpleUtils.class;
	private static Logger traceLogger = Logger.getLogger("ia");
	private static String myName = "SimpleUtils";

	// sys vars
	private static String osofmac;

	// vars used for options
	private static String sufix;

	private static String dir2Name;
	private static String dir3Name;
	private static String toDir;

	private static final String USERINSTALLDIR = "$USER_INSTALL_DIR$";

	/**
	 * Go do the work assigned to install
	 * 
	 * @param ip
	 * @throws InstallException
	 */
	public void install(InstallerProxy ip) throws InstallException {
		// The CustomError service writes the entry message to the installer's own log, separate
		// from the "ia" trace logger.
		CustomError ce = (CustomError) ip.getService(CustomError.class);
		ce.appendMessage("Entered " + CLASS + "." + myName);
		ce.log(); // after this call the message property is cleared

		traceLogger.entering(this.getClass().getName(), myName);

		// what to call function with
		String installerLocale = ip.substitute("$INSTALLER_LOCALE$");
		Locale locale = new Locale(installerLocale);

		String instDir = ip.substitute(USERINSTALLDIR);
		String DelDirName = ip.substitute("$USER_MAGIC_FOLDER_1$");
		String FunctionName = ip.substitute("$FUNCTIONNAME$");
		String Excls = ip.substitute("$EXCLUDES$");
		String tempDir = ip.substitute("$TEMP_DIR$");
		osofmac = ip.substitute("$prop.os.name$");
		String[] exclude = null;

		traceLogger.log(Level.INFO,
				"********  START util session *********************");
		traceLogger.log(Level.INFO, "Installer Locale=" + installerLocale);
		traceLogger.log(Level.INFO, "Operating system -----> " + osofmac);
		traceLogger.log(Level.INFO, "Executing the function -----> "
				+ FunctionName);

		// Detection is by substring, so any os.name containing "Windows" selects the ".exe"
		// suffix.
		if (osofmac.contains("Windows")) {
			sufix = ".exe";
		} else {
			sufix = "";
		}

		// The match is case-sensitive, and any other function name does nothing beyond the log
		// lines.
		if (FunctionName.equals("DELDIRECTORY")) {
			try {
				traceLogger.log(Level.INFO, "Directory to be deleted -----> "
						+ DelDirName);
				// If the directory does not exist, nothing happens. If deletion fails partway, the
				// entries already removed stay gone and the failure is only logged below.
				deleteFile(new File(DelDirName));
			} catch (IOException e) {
				traceLogger.log(Level.SEVERE,
						"TIP io exception on deleting directories! " + e);
			}
		}
		traceLogger.log(Level.INFO,
				"********  END util seesion ***********************");
	}

	public void uninstall(UninstallerProxy up) throws InstallException {
		traceLogger.entering(this.getClass().getName(), myName);

		// what to call function with
		String installerLocale = up.substitute("$INSTALLER_LOCALE$");
		Locale locale = new Locale(installerLocale);

		String uinstDir = up.substitute(USERINSTALLDIR);
		String FunctionName = up.substitute("$FUNCTIONNAME$");
		String DelDirName = up.substitute("$USER_MAGIC_FOLDER_1$");
		osofmac = up.substitute("$prop.os.name$");
		String[] exclude = null;

		traceLogger.log(Level.INFO,
				"********  START util session uninstall *********************");
		traceLogger.log(Level.INFO, "Installer Locale=" + installerLocale);
		traceLogger.log(Level.INFO, "Operating system -----> " + osofmac);
		traceLogger.log(Level.INFO, "Executing the function -----> "
				+ FunctionName);

		if (osofmac.contains("Windows")) {
			sufix = ".exe";
		} else {
			sufix = "";
		}

		// This is the same dispatch as install, reading its variables through the uninstaller
		// proxy.
		if (FunctionName.equals("DELDIRECTORY")) {
			try {
				traceLogger.log(Level.INFO, "Directory to be deleted -----> "
						+ DelDirName);
				deleteFile(new File(DelDirName));
			} catch (IOException e) {
				traceLogger.log(Level.SEVERE,
						"TIP io exception on deleting directories! " + e);
			}
		}
		traceLogger.log(Level.INFO,
				"********  END util seesion uninstall ***********************");
	}

	public String getInstallStatusMessage() {
		return "";
	}

	public String getUninstallStatusMessage() {
		return "";
	}

	// copies a file or a directory tree from one location to another.
	public static void copyFile(String from, String to) throws IOException {
		copyFile(new File(from), new File(to));
	}

	// copies a file or a directory tree from one location to another.
	public static void copyFile(File from, File to) throws IOException {
		// A missing source fails before anything at the target is touched.
		if (!from.exists()) {
			throw new FileNotFoundException(from.toString());
		}
		// If the target is an existing plain file, it is deleted and then rewritten. If the target
		// is an existing directory and the source is a directory, the copy goes into a child with
		// the source's name, so copying dir a onto existing b yields b/a, which must not already
		// exist.
		if (to.exists()) {
			if (!to.isDirectory()) {
				deleteFile(to);
			} else {
				if (from.isDirectory()) {
					to = new File(to, from.getName());
					if (to.exists()) {
						throw new IOException(
								"Cannot overwrite directory `" + to
										+ "' with non-directory.");
					}
				}
			}
		}

		if (from.isDirectory()) {
			File[] subFiles = from.listFiles();
			// mkdirs returns false when the directory already exists, so a directory copy always
			// needs a fresh target. This is why the existing-directory case above redirects to a
			// new child.
			if (!to.mkdirs()) {
				throw new IOException("Failed to create: " + to);
			}
			for (int i = 0; i < subFiles.length; ++i) {
				File subFrom = subFiles[i];
				File subTo = new File(to, subFrom.getName());
				// Each child's target lies inside a just-created directory and does not exist yet,
				// so the recursion skips the existing-target checks.
				copyFile(subFrom, subTo);
			}
		} else {
			// Input is opened before output. If the output cannot be opened, input is closed
			// before the exception is rethrown, so no stream is leaked.
			InputStream in = new BufferedInputStream(new FileInputStream(from));
			OutputStream out;
			try {
				out = new BufferedOutputStream(new FileOutputStream(to));
			} catch (IOException e) {
				in.close();
				throw e;
			}
			try {
				byte[] data = new byte[8196];
				int count;
				// The loop ends when read returns -1 at end of stream. Each chunk is up to 8196
				// bytes, and only count bytes of it are written.
				while ((count = in.read(data)) > 0) {
					out.write(data, 0, count);
				}
			} finally {
				// The nested finally closes input even if closing output throws.
				try {
					out.close();
				} finally {
					in.close();
				}
			}
		}
	}

	// for use when moving an entire directory tree. you must pass the name of
	// the top
	// directory in the from tree, this will not be moved and its contents will
	// be
	// merged with the contents of the target directory.
	public static void moveFilesNDir(File from, File to, File topDir,
			String[] excludes) throws IOException {
		traceLogger.log(Level.INFO, "TIP Entered into moveFilesNDir.");
		traceLogger.log(Level.INFO, "TIP from directory is: " + from);
		traceLogger.log(Level.INFO,
				"TIP to directory when entered into this routine is: " + to);

		if (!from.exists()) {
			traceLogger.log(Level.INFO,
					"TIP from directory or file does not exist: " + from);
			throw new FileNotFoundException(from.toString());
		}
		// topDir controls merging. With from=/a, topDir=/a and existing /b, the children of /a go
		// straight into /b. With from=/a/x and the same /b, the target becomes /b/x, which must
		// not already exist.
		if (to.exists()) {
			traceLogger.log(Level.INFO,
					"TIP to directory of files exists - processing: " + to);
			if (!to.isDirectory()) {
				traceLogger
						.log(Level.INFO,
								"TIP on to leg deleting since it is a file.");
				deleteFile(to);
			} else if (from.isDirectory() && !from.equals(topDir)) {
				to = new File(to, from.getName());
				traceLogger
						.log(Level.INFO,
								"TIP to directory after to.exists now is: " + to);
				if (to.exists()) {
					throw new IOException("Cannot overwrite directory `" + to
							+ "' with non-directory.");
				}
			}
		}

		if (from.isDirectory()) {
			traceLogger.log(Level.INFO, "TIP not top dir so move this one.");
			File[] subFiles = from.listFiles();
			// excludes must be non-null. Its length is read here even when there are no children,
			// and it is read again in each loop.
			traceLogger.log(Level.INFO,
					"TIP number of files in excludes list is: "
							+ excludes.length);
			for (int i = 0; i < subFiles.length; ++i) {
				File subFrom = subFiles[i];
				// is processing source so check from directory for exclude.
				boolean excluded = false;
				// Exclusion is by name prefix, so "log" excludes "log", "logs" and "log.txt". The
				// check stops at the first match.
				for (int j = 0; !excluded && j < excludes.length; ++j) {
					excluded = subFrom.getName().startsWith(excludes[j]);
				}
				if (!excluded) {
					// be sure not to move top directory.
					if (!subFrom.equals(topDir)) {
						traceLogger.log(Level.INFO, "TIP moving file: "
								+ subFrom);
						traceLogger.log(Level.INFO,
								"TIP moving file to: " + to);
						File dest = new File(to, subFrom.getName());
						traceLogger.log(Level.INFO,
								"TIP new destination file and  directory: "
										+ dest);
						// renameTo moves a whole subtree in one step, so no recursion is needed.
						// It reports failure by returning false rather than throwing, and its
						// behavior is platform dependent.
						boolean success = subFrom.renameTo(dest);
						if (!success) {
							traceLogger.log(
									Level.INFO,
									"TIP failed to move file or directory: "
											+ subFrom);
							traceLogger
									.log(Level.INFO,
											"TIP failed to move file or directory to directory: "
													+ to);
							traceLogger
									.log(Level.INFO,
											"TIP failed to move file or directory subFrom.gatname was: "
													+ subFrom.getName());
							// The first failed move stops the walk, and entries moved before it
							// stay in the target.
							throw new IOException("Cannot move directory `"
									+ to + "'.");
						} else {
							traceLogger
									.log(Level.INFO,
											"TIP indication was a successful move of file or directory: "
													+ subFrom);
							traceLogger
									.log(Level.INFO,
											"TIP indication was a successful move of file or directory to directory: "
													+ to);
						}
					}
				} else {
					traceLogger.log(Level.INFO,
							"TIP file not moved found in excludes: " + subFrom);
				}
			}
		} else {
			traceLogger.log(Level.INFO, "TIP from is a file - move it.");
			// A single file uses the same prefix exclusion. An excluded file stays where it is,
			// without error.
			boolean excluded = false;
			for (int j = 0; !excluded && j < excludes.length; ++j) {
				excluded = from.getName().startsWith(excludes[j]);
			}
			if (!excluded) {
				// The destination is to/name, so to must be an existing directory for the rename
				// to succeed.
				boolean success = from.renameTo(new File(to, from.getName()));
				if (!success) {
					throw new IOException("Cannot move file `" + to + "'.");
				}
			}
		}
	}

	// delete the file provided
	public static void deleteFile(File file) throws IOException {
		// A missing path is a no-op rather than an error.
		if (file.exists()) {
			deleteFileImpl(file);
		}
	}

	// the actual implementation for deleteing a file.
	public static void deleteFileImpl(File file) throws IOException {
		// Children are removed first because File.delete fails on a non-empty directory.
		if (file.isDirectory()) {
			File[] subFiles = file.listFiles();
			for (int i = 0; i < subFiles.length; ++i) {
				deleteFileImpl(subFiles[i]);
			}
		}
		// Any entry that cannot be deleted aborts the walk with an IOException. Entries not yet
		// visited remain.
		if (!file.delete()) {
			throw new IOException("Failed to delete: " + file);
		}
	}

	// use this to remove all top level files and directories from a dir,
	// entries in exclude list are not removed.
	public static void deleteFilesInDir(File dir, String[] excludes)
			throws IOException {
		// A directory that is missing or not a directory is left alone, and no exception is
		// thrown.
		if (dir.exists() && dir.isDirectory()) {
			File[] subFiles = dir.listFiles();
			for (int i = 0; i < subFiles.length; ++i) {
				File f = subFiles[i];
				// remove only files and dirs not in exclude list
				boolean excluded = false;
				String name = f.getName();
				for (int j = 0; !excluded && j < excludes.length; ++j) {
					// Exclusion here is an exact name match, unlike the prefix match in
					// moveFilesNDir. For example, "log" keeps "log" but deletes "logs".
					excluded = name.equals(excludes[j]);
				}
				if (!excluded) {
					deleteFile(f);
				}
			}
		}
	}
}
