package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.log.TIPInstallLogUtils;
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.CustomError;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Custom code class to load language specific label values from a resource bundle into this ZeroG IA instance.  The labels
 * are later referenced in various components of this instance to display the correct language specific strings.
 *
 */
public class TIPInstallSetLabels extends CustomCodeAction {
    private static final String CLASS_NAME = "TIPInstallSetLabels";
    private static final Class CLASS = TIPInstallSetLabels.class;
    private static Logger traceLogger = TIPInstallLogUtils.getSingleton().getTraceLogger();
    private static Logger messageLogger = TIPInstallLogUtils.getSingleton().getMessageLogger();

    // labels
    private static final String VALIDATING_INPUTS = "$VALIDATING_INPUTS$";

    /**
     * Copy the localized strings from a properties file into the ZeroG install variables
     */
    private void stringToIAVariable(String resBundle, Locale currentLocale, InstallerProxy ip) {
        // getBundle falls back to a parent or default bundle when the exact locale has none, and
        // throws MissingResourceException if no bundle by this name exists at all.
        ResourceBundle labels =  ResourceBundle.getBundle(resBundle, currentLocale);

        // A mismatch is only logged. The fallback strings are still loaded so every label gets
        // some value.
        if (!labels.getLocale().equals(currentLocale)) {
            traceLogger.log(Level.WARNING, "Locale does not match");
            traceLogger.log(Level.WARNING, "Locale requested : " + currentLocale);
            traceLogger.log(Level.WARNING, "Locale read : " + labels.getLocale());
        }

        Enumeration<String> bundleKeys = labels.getKeys();
        while (bundleKeys.hasMoreElements()) {
            String key = bundleKeys.nextElement();
            String value = labels.getString(key);
            // Keys are stored wrapped in dollar signs, so bundle key OK_LABEL becomes IA variable
            // $OK_LABEL$, the same form as VALIDATING_INPUTS above.
            String iaKey = "$" + key + "$";
            ip.setVariable(iaKey, value);
        }
    }

    /**
     * Create the appropriate global variables for a particular locale from resource bundles.
     */
    public void install(InstallerProxy ip) throws InstallException {
    	String methodName = "install";
    	traceLogger.entering(this.getClass().getName(), methodName, ip);
        CustomError error = (CustomError) ip.getService(CustomError.class);
        error.appendMessage("Entered " + CLASS + "." + methodName);
        error.log();

        Locale aLocale = GetIALocale.getIALocale(ip);

        traceLogger.log(Level.INFO, "Retrieving resource bundle variables...");
        stringToIAVariable("TIPInstallLabels", aLocale, ip);
        // Messages are loaded after labels, so a key present in both bundles is written twice and
        // the messages value is set last.
        stringToIAVariable("TIPInstallMessages", aLocale, ip);
    	traceLogger.exiting(this.getClass().getName(), methodName, ip);
    }



    public void uninstall(UninstallerProxy up) throws InstallException {
    }


    public String getInstallStatusMessage() {
        return "";
    }


    public String getUninstallStatusMessage() {
        return "";
    }
}
