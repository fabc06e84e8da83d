/*
 * Holds the string keys for the database portlet's events and actions, plus the path of a mapping
 * properties file and one integer limit. Most action keys are built by appending a fixed suffix to
 * a private prefix, so all keys in one group share a stem. For example, VIEW_DRILLDOWN_ACTION
 * becomes "databaseViewDrilldownAction". A prefix must be declared above the constants that use
 * it, because Java rejects a forward reference to a static field in an initializer.
 */
package com.ibm.tcim.ui.database.command;

public class DbCommandConstants {

  /** Mapping configuration properties file */
  public static final String MAPPING_CFG = "com/ibm/tcim/ui/database/command/mapping-config.properties";

  // Event names

  public static final String EVENT_WIZARD_CANCELED = "wizardCanceled";

  public static final String EVENT_WIZARD_STEP_CHANGED = "wizardStepChanged";

  public static final String EVENT_WIZARD_COMPLETED = "wizardCompleted";

  /**
   * A single dot, kept apart from the event names so that callers can join a name and a suffix
   * with it.
   */
  public static final String EVENT_WIZARD_STEP_CHANGED_SEP = ".";

  public static final String EVENT_WIZARD_DEFAULT = "wizardDefault";

  // View Page drilldown and default

  private static String VIEW_PREFIX = "databaseView";

  /**
   * VIEW_PREFIX is not final, so this field and the others built from a non-final prefix are not
   * compile-time constants and are read at run time rather than inlined.
   */
  public static final String VIEW_DRILLDOWN_ACTION = VIEW_PREFIX + "DrilldownAction";

  public static final String VIEW_DEFAULT_ACTION = VIEW_PREFIX + "DefaultAction";

  // ES Drilldown Default Action

  private static String ESDRILLDOWN_PREFIX = "databaseDrilldown.";

  /**
   * The prefix already ends in a dot, so the value is "databaseDrilldown.DefaultAction".
   */
  public static final String ESDRILLDOWN_DEFAULT_ACTION = ESDRILLDOWN_PREFIX + "DefaultAction";

  // Schedule

  private static String SCHEDULE_PREFIX = "databaseSchedule";

  public static final String SCHEDULE_OK = SCHEDULE_PREFIX + "OkAction";

  public static final String SCHEDULE_CANCEL = SCHEDULE_PREFIX + "CancelAction";

  public static final String SCHEDULE_DEFAULT = SCHEDULE_PREFIX + "DefaultAction";

  // Remove ES

  private static String ESREMOVE_PREFIX = "databaseRemoveES";

  public static final String ESREMOVE_OK = ESREMOVE_PREFIX + "OkAction";

  public static final String ESREMOVE_CANCEL = ESREMOVE_PREFIX + "CancelAction";

  // Add ES

  private static final String ESADD_PREFIX = "databaseViewAddES";

  /**
   * ESADD_PREFIX is final and constant, so this key and the next two are compile-time constants
   * such as "databaseViewAddESOkAction".
   */
  public static final String ESADD_OK = ESADD_PREFIX + "OkAction";

  public static final String ESADD_CANCEL = ESADD_PREFIX + "CancelAction";

  public static final String ESADD_HYPERLINK = ESADD_PREFIX + "HyperlinkAction";

  // Database creation/deletion

  public static final String DATABASE_CREATE_CANCEL = "cancel_action" + "databaseCreate";

  /**
   * The two parts are joined with no separator, giving "cancel_actiondatabaseDelete".
   */
  public static final String DATABASE_DELETE_CANCEL = "cancel_action" + "databaseDelete";

  // Schedule Change Frequency
  public static final String DATABASE_SCHEDULE_CHANGE_FREQUENCY_ACTION = "databaseScheduleFrequencyAction";

  public static final int DELETE_ES_MAX_NUMBER = 30;
}
