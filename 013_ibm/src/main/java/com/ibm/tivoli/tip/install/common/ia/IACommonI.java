/*
 * Holds shared constants for the installer code: exit codes, names of InstallAnywhere variables
 * and localized message keys, and the literal values stored in those variables. Fields of an
 * interface are implicitly public, static and final, so the ones declared without static behave
 * the same as the rest.
 */
package com.ibm.tivoli.tip.install.common.ia;

public interface IACommonI {

  /**
   * Both abort codes are negative; the backup code is -1000, which keeps it distinct from the
   * general -1.
   */
  final static int ABORT_INSTALL_CODE = -1;

  final static int BACKUP_NOT_DONE_ABORT_INSTALL_CODE = -1000;

  final static String IAGLOBAL_PARAMETER_DRAWTEXT_PANEL = "IAGLOBAL_PARAMETER_DRAWTEXT_PANEL";
  final static String IAGLOBAL_PARAMETER_DRAWTEXT_PANEL_TITLE = "IAGLOBAL_PARAMETER_DRAWTEXT_PANEL_TITLE";
  final static String IAGLOBAL_PARAMETER_NEXT_DISABLED = "IAGLOBAL_PARAMETER_NEXT_DISABLED";
  final static String IAGLOBAL_PARAMETER_PREVIOUS_DISABLED = "IAGLOBAL_PARAMETER_PREVIOUS_DISABLED";
  final static String IAGLOBAL_PARAMETER_EXIT_DISABLED = "IAGLOBAL_PARAMETER_EXIT_DISABLED";

  final static String IAGLOBAL_CANNOT_CONTINUE = "IAGLOBAL_CANNOT_CONTINUE";
  final static String IAGLOBAL_COI_INSTALL_SELECTED_COMP = "IAGLOBAL_COI_INSTALL_SELECTED_COMP";

  final static String IAGLOBAL_DISK_SPACE_CHECK_OK = "IAGLOBAL_DISK_SPACE_CHECK_OK";

  final static String IAGLOBAL_PREINSTALL_SUMMARY_CONTENT = "IAGLOBAL_PREINSTALL_SUMMARY_CONTENT";

  final static String IAGLOBAL_INSTALL_LOCATION_SELECTION = "IAGLOBAL_INSTALL_LOCATION_SELECTION";

  final static String USER_INSTALL_DIR = "USER_INSTALL_DIR";

  final static String IAGLOBAL_WAS_DEFAULTPORT = "IAGLOBAL_WAS_DEFAULTPORT";
  /**
   * The values keep their mixed case, as in IAGLOBAL_WASServer, and lookups use them exactly as
   * written.
   */
  final static String IAGLOBAL_WASSERVER = "IAGLOBAL_WASServer";

  final static String IAGLOBAL_TEMPREQUIRED = "IAGLOBAL_TEMPREQUIRED";
  /**
   * The default of 500000000 is held as a Long, the type IAHelperClass.getIALong takes for its
   * fallback.
   */
  final static Long IAGLOBAL_TEMPREQUESTEDDEFAULT = new Long("500000000");
  final static String IAGLOBAL_SPACETEMPOK = "IAGLOBAL_SPACETEMPOK";

  /**
   * IAHelperClass.isReuse compares IAGLOBAL_INSTALL_LOCATION_SELECTION with this value.
   */
  final static String SELECTION_REUSE = "reuse";
  final static String PREINSTALL_DESCRIPTION = "PREINSTALL_DESCRIPTION";

  final static String PREINSTALL_SUMMARY_PANEL_RESUME_TEXT = "PREINSTALL_SUMMARY_PANEL_RESUME_TEXT";

  /**
   * setIAVariableTrue, setIAVariableFalse, isTrue and isFalse in IAHelperClass use these string
   * forms rather than Boolean values.
   */
  final String IAGLOBAL_TRUE = "true";
  final String IAGLOBAL_FALSE = "false";

  // User registry selection
  final static String UNMATCHED_PASSWORD = "UNMATCHED_PASSWORD";
  final static String ALL_INPUT_REQUIRED = "ALL_INPUT_REQUIRED";
 
  final static String IAGLOBAL_USER_REGISTRY_LDAP_SELECTED = "IAGLOBAL_USER_REGISTRY_LDAP_SELECTED";
  /**
   * Registry kinds; IAHelperClass.isDefaultLDAP checks IAGLOBAL_DEFAULT_USER_REGISTRY_SELECTION
   * against LDAP.
   */
  final static String LDAP = "LDAP";
  final static String FILE_BASED = "FILE_BASED";
  final static String OBJECT_SERVER = "OBJECT_SERVER";
 
  final static String IAGLOBAL_DEFAULT_USER_REGISTRY_SELECTION = "IAGLOBAL_DEFAULT_USER_REGISTRY_SELECTION";

  final static String INVALID_USERID_OR_PASSWORD = "INVALID_USERID_OR_PASSWORD";
  final static String WAS_NOT_STARTED = "WAS_NOT_STARTED";
  final static String WAS_CANNOT_VALIDATE = "WAS_CANNOT_VALIDATE";
  final static String WAS_PLEASE_WAIT = "WAS_PLEASE_WAIT";

  final static String IAGLOBAL_installLocation = "IAGLOBAL_installLocation";
  final static String IAGLOBAL_WASUserID = "IAGLOBAL_WASUserID";
  
}
