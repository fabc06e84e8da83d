package nl.cyrofen.datamining.applets;

/**
 * Overall static class to define all parameters and initializers a class has to work with
 */
public class AppletConstants
{
	/**
	 * Attribute containing the Hostname of the server having all the Cubes.
	 */
	public static final String	STR_PARAM_HOSTNAME = "hostname";


	/**
	 * Applet parameter to store the Color to use as background for an applet
	 */
	public static final String	STR_PARAM_BGCOLOR = "BGCOLOR";

	/**
	 * Applet parameter name "URL2IVIEW"
	 */
	public static final String	STR_PARAM_URL2IVIEW = "URL2IVIEW";
}
