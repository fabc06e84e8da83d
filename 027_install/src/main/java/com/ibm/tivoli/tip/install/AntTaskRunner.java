package com.ibm.tivoli.tip.install;

import com.ibm.ac.coi.ext.ia.COIWrapperPluginImpl;

import java.io.File;
import java.util.Map;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.apache.tools.ant.helper.ProjectHelperImpl;

/**
 * Utility class to interact with the ANT interface
 * 
 *
 */
public class AntTaskRunner {

	private static AntTaskRunner mInstance = null;

	private AntTaskRunner() {
	}

	/**
	 * @return instance
	 */
	public static AntTaskRunner getInstance() {
		// Lazily creates the single instance on first call; later calls return that same object.
		if (mInstance == null) {
			mInstance = new AntTaskRunner();
		}
		return mInstance;
	}

	/**
	 * execute the Ant task
	 * 
	 * @param absFileName
	 */
	public void execute(String absFileName) {
		// Every failure is printed to standard output and rethrown as a BuildException; a missing
		// file is skipped without any message.
		try {
			File f = new File(absFileName);
			if (f.exists()) {
				Project ant = new Project();
				ProjectHelper helper = new ProjectHelperImpl();
				ant.init();
				// COI properties are set before the build file is parsed, so the file can
				// reference them.
				Map<String, String> props = COIWrapperPluginImpl.getInstance().getProperties();
				for (String k : props.keySet())
					ant.setProperty(k, props.get(k));
				helper.parse(ant, f);
				// Only the project's default target runs.
				ant.executeTarget(ant.getDefaultTarget());
			}
		} catch (BuildException e) {
			System.out.println("BuildException while processing " + absFileName + ":" + e.getLocalizedMessage());
			e.printStackTrace(System.out);
			throw e;
		} catch (Exception e) {
			System.out.println("generic Exception while processing " + absFileName + ":" + e.getLocalizedMessage());
			e.printStackTrace(System.out);
			throw new BuildException(e);
		}
	}

}
