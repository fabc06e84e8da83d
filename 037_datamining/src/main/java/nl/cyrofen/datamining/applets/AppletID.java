package nl.cyrofen.datamining.applets;

import java.util.Properties;

/**
 * Common functions for all Applets and Application to show their resp. version, build level and buildate
 * 
 */
public class AppletID
{
	/**
	 * Show the Applet ID information on (System.out)
	 * 
	 * @param  prefix prefix string at the beginning of the Info
	 * @param  props  Properties set
	 */
	public static final void showAppletId(String prefix, Properties props)
	{
		System.out.println(getAppletId(prefix, props));
	}

	/**
	 * Get the Applet ID information as String
	 * @param   prefix  prefix string at the beginning of the Info
	 * @param   props   Properties set
	 * @return  String with the formatted text
	 */
	public static final String getAppletId(String prefix, Properties props)
	{
		// Missing keys appear as the text "null"; a null props throws NullPointerException.
		String sName = props.getProperty("name");
		String sVersion = props.getProperty("version");
		String sAppVersion = props.getProperty("applicationversion");
		String sBuildDate = props.getProperty("builddate");

		if (prefix == null)
		{
			prefix = "";
		}

		// Prefix "P", applicationversion 8.5.0, name n and version 0.0.13 give "P v8.5.0 - n
		// 0.0.13 " followed by the build date.
		return(prefix
			   + " v"
			   + sAppVersion
			   + " - "
			   + sName
			   + " "
			   + sVersion
			   + " "
			   + sBuildDate
			   + "");
	}
}
