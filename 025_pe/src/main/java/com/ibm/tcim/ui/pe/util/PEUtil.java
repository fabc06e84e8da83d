package com.ibm.tcim.ui.pe.util;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.Option;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.tcim.bl.types.pm.Condition;
import com.ibm.tcim.bl.types.pm.Policy;
import com.ibm.tcim.bl.types.pm.PolicySection;
import com.ibm.tcim.bl.types.pm.Requirement;
import com.ibm.tcim.ui.pe.bean.RequirementViewBean;
import com.ibm.tcim.ui.pe.portlet.PolicyEditorPortletBean;
import com.ibm.tcim.ui.pe.portlet.PolicyExplorerPortletBean;
import com.ibm.tcim.ui.portlet.WclPortletHelper;
import com.ibm.tcim.ui.util.UserRole;
import com.ibm.tsiem.util.NlsMessageFormat;

import java.util.Hashtable;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.portlet.PortletRequest;

/**
 * Static helpers for the Policy Editor and Explorer: role checks for PolicyAction, time-range
 * parsing and display, time rounding and name truncation.
 */
public class PEUtil {

    /*
     * hash table to get the day number from the day name using as the key the
     * name of the day in lower case
     */
    static Hashtable<String, String> dayToNumber = new Hashtable<String, String>();

    /*
     * hash table to get the day name (in lower case) using as the key the
     * number of the day
     */
    public static Hashtable<String, String> numberToDay = new Hashtable<String, String>();

    /*
     * populate the hash tables using the day names in lower case "monday" etc.
     * and the day numbers
     */
    static {
        // Days are numbered Monday=1 to Sunday=7, unlike java.util.Calendar, where Sunday is 1.
        // The two tables must stay inverse. The lower-case names are also the label keys used in
        // getTimeRangeDisplayData.
        dayToNumber.put("monday", "1"); //MONDAY
        dayToNumber.put("tuesday", "2"); //TUESDAY
        dayToNumber.put("wednesday", "3"); //WEDNESDAY
        dayToNumber.put("thursday", "4"); //THURSDAY
        dayToNumber.put("friday", "5"); //FRIDAY
        dayToNumber.put("saturday", "6"); //SATURDAY
        dayToNumber.put("sunday", "7"); //SUNDAY
        numberToDay.put("1", "monday"); //MONDAY
        numberToDay.put("2", "tuesday"); //TUESDAY
        numberToDay.put("3", "wednesday"); //WEDNESDAY
        numberToDay.put("4", "thursday"); //THURSDAY
        numberToDay.put("5", "friday"); //FRIDAY
        numberToDay.put("6", "saturday"); //SATURDAY
        numberToDay.put("7", "sunday"); //SUNDAY
    }

    /**
     * check if the policy editor user is allowed to perform the action
     * 
     * @param action action to validate
     * @param request
     * @return
     */
    public static boolean isPolicyActionAllowed(PolicyAction action, PortletRequest request) {
        //get the policy and user role from the bean
        PolicyEditorPortletBean policyEditorPortletBean = PolicyEditorPortletBean.getFromSession(request);
        // policy stays null when only the Policy Explorer bean exists. The overload treats that as
        // an editable WORK-section policy.
        Policy policy = null;
        UserRole role = null;
        //without a policy editor bean the role comes from the Policy Explorer
        if (policyEditorPortletBean != null) {
            policy = policyEditorPortletBean.getPolicy();
            role = policyEditorPortletBean.getUserRole();
        } else {
            // The Policy Explorer bean must be in the session here, otherwise this throws
            // NullPointerException.
            role = PolicyExplorerPortletBean.getFromSession(request).getUserRole();
        }
        //call the method to get the answer if it is allowed
        return isPolicyActionAllowed(action, role, policy);
    }

    /**
     * check if the policy editor user is allowed to perform the action
     * 
     * @param action action to validate
     * @param role
     * @param policy
     * @return
     */
    public static boolean isPolicyActionAllowed(PolicyAction action, UserRole role, Policy policy) {
        // Each rule below can only grant. An action no rule grants returns false, so the order of
        // the rules does not change the result.
        boolean policyEditable;
        PolicySection policyType;
        //first check that the user has a role
        if (role == null) {
            return false;
        }
        //if a policy was passed in then set the the editable and 
        //policy type variables from the policy, this logic is for
        //the policy editor portlet
        if (policy == null) {
            //when policy is null it is coming from the policy explorer then
            //we assume
            policyEditable = true;
            // With no policy, edit-type actions depend only on the role. DUP_POL is allowed, since
            // WORK is not AUTOMATIC.
            policyType = PolicySection.WORK;
        } else {
            //else get the data from the policy object
            policyEditable = policy.isEditable();
            policyType = policy.getSection();
        }

        //unlock policy(ceaulpol)
        if ((action.ordinal() == PolicyAction.UNLOCK_POL.ordinal()) && role.isCeaulpol()) {
            // Unlocking ignores editability and section.
            return true;
        }

        //create, edit, delete, rename, paste, cut, import policy(ceaedpol)
        if (((action.ordinal() == PolicyAction.CREATE.ordinal())
            || (action.ordinal() == PolicyAction.EDIT.ordinal())
            || (action.ordinal() == PolicyAction.DELETE.ordinal())
            || (action.ordinal() == PolicyAction.RENAME.ordinal())
            || (action.ordinal() == PolicyAction.PASTE.ordinal())
            || (action.ordinal() == PolicyAction.RENAME.ordinal())
            || (action.ordinal() == PolicyAction.CUT.ordinal()) || (action.ordinal() == PolicyAction.IMPORT
                .ordinal()))
            && role.isCeaedpol() && policyEditable) {
            return true;
        }

        //copy(ceaedpol)
        if ((action.ordinal() == PolicyAction.COPY.ordinal()) && role.isCeaedpol()) {
            // Copy needs only ceaedpol, even for a non-editable policy. OPEN likewise ignores
            // editability.
            return true;
        }

        //Open(ceadlpol or ceaedpol)
        if ((action.ordinal() == PolicyAction.OPEN.ordinal()) && (role.isCeadlpol() || role.isCeaedpol())) {
            return true;
        }

        //Delete forever, commit policy (ceadlpol)
        if (((action.ordinal() == PolicyAction.DEL_POL.ordinal()) || (action.ordinal() == PolicyAction.COMMIT_POL
            .ordinal()))
            && role.isCeadlpol() && policyEditable) {
            // DEL_POL and COMMIT_POL need ceadlpol and an editable policy; ceaedpol alone is not
            // enough.
            return true;
        }

        //duplicate(ceaedpol) and section is not readonly(AUTOMATIC)
        if ((action.ordinal() == PolicyAction.DUP_POL.ordinal()) && role.isCeaedpol()
            && policyType.ordinal() != PolicySection.AUTOMATIC.ordinal()) {
            return true;
        }
        //if all else fails then return a false
        return false;
    }

    /**
     * Format d:h:m-d:h:m, e.g. "1:08:30-5:17:45". The day is 1-7 (see numberToDay), followed by
     * one or two digits each for hour and minute. Digits are not range-checked, so "1:99:99-2:0:0"
     * also matches. The pattern holds exactly one '-', which parseTimeRangeData splits on.
     */
    private static final String timeRangeREGEX = "[1-7]:\\d{1,2}:\\d{1,2}-[1-7]:\\d{1,2}:\\d{1,2}"; //$NON-NLS-1$

    /**
     * This method checks whether the data is in the time range format
     * 
     * @param text -- data entered in Value field
     * @return
     */
    public static boolean isDataInTimeRangeFormat(String text) {
        boolean result = false;
        // String.matches requires the whole text to match; a null text throws.
        if (text.matches(timeRangeREGEX)) {
            result = true;
        }
        return result;
    }

    /**
     * This method splits a time range into start day, start time, end day and
     * end time
     * 
     * @param text -- data entered in Value field
     * @return
     */
    public static String[] parseTimeRangeData(String text) {
        String parsedData[] = new String[4];
        // Defaults, returned when text does not match: Sunday 12:00 to Saturday 12:00.
        parsedData[0] = "7"; //default day//SUNDAY
        parsedData[1] = "12:00";
        parsedData[2] = "6"; //default day //SATURDAY
        parsedData[3] = "12:00";
        if (text.matches(timeRangeREGEX)) {
            String tmpStr[] = text.split("-"); //$NON-NLS-1$
            // The day is a single digit, so substring(0, 1) takes it and substring(2) skips "d:".
            // "1:08:30-5:17:45" gives {"1", "08:30", "5", "17:45"}.
            parsedData[0] = tmpStr[0].substring(0, 1);
            parsedData[1] = tmpStr[0].substring(2);
            parsedData[2] = tmpStr[1].substring(0, 1);
            parsedData[3] = tmpStr[1].substring(2);
        }

        return parsedData;
    }
    
    /**
     * This method parse the data entered in Value field and generates data in a
     * displayable fashion. This is used when Time range is involved.
     * 
     * @param value -- data entered in Value field
     * @param pattern -- pattern for the messageFormat.format method
     * @return
     */
    public static String getTimeRangeDisplayData(RuNlsCache nls, String value, String pattern) {
        String parsedData[] = parseTimeRangeData(value);
        // Day numbers become day names, then localized labels. pattern receives {0} start day, {1}
        // start time, {2} end day, {3} end time.
        parsedData[0] = nls.get(numberToDay.get(parsedData[0]));
        parsedData[2] = nls.get(numberToDay.get(parsedData[2]));
        return NlsMessageFormat.format(pattern, parsedData);
    }

    /**
     * This method parses the Condition description searching for the pattern
     * where time range is available. Once that's detected then it invokes the
     * getTimeRangeDisplayData method to format the Time range data. In the end
     * it returns the formatted Condition.
     * 
     * @param value - condition description
     * @param pattern - the message pattern from the Label Bundle
     * @return
     */
    public static String getTimeRangeDisplayDataForCondition(RuNlsCache nls, String value, String pattern) {
        String newStr = value;
        //search for a specific pattern in condition name to find
        //Time range strings and replace them with formatted data
        Pattern pat = Pattern.compile(timeRangeREGEX);
        // Matches are found in the unchanged value, and each replaces the first remaining
        // occurrence in newStr, so two identical ranges are replaced one per match. The range text
        // is used as a regex; its digits, ':' and '-' are all literal there.
        Matcher mat = pat.matcher(value);
        while (mat.find()) {
            //get the actual time range string from the condition name
            String range = value.substring(mat.start(), mat.end());
            //format the time range string
            String display = getTimeRangeDisplayData(nls, range, pattern);
            //replace the formatted time range string in the
            //original condition name
            newStr = newStr.replaceFirst(range, display);
        }
        //display the Condition
        return newStr;
    }

    /**
     * take a 24-hour time stamp (nn:nn) and adjusts it to nearest quarter
     * (1st..4th Quarter and exact hour) boundary
     * 
     * @param time nn:nn
     * @return formatted time
     */
    public static String formatTime(String time) {
        // Minutes round to the nearest quarter hour, but 53-59 become 59 so the hour never
        // changes. "9:07" gives "09:00", "14:22" gives "14:15", "14:53" gives "14:59". A time
        // without ':' throws ArrayIndexOutOfBoundsException.
        String result = "";
        int min;
        //split by the : that seperates the hours from the mins
        String hourMin[] = time.split(":"); //$NON-NLS-1$
        //second element is the minutes
        min = Integer.parseInt(hourMin[1]);

        if (min < 8) {
            //if the min variable is less than 8 then set it to zero
            //which will give a time boundary of hh:00
            min = 0;
        } else if (min < 23) {
            //if the min variable is less than 23 then set it to 15
            //which will give a time boundary of hh:15
            min = 15;
        } else if (min < 38) {
            //if the min variable is less than 38 then set it to 30
            //which will give a time boundary of hh:30
            min = 30;
        } else if (min < 53) {
            //if the min variable is less than 53 then set it to 45
            //which will give a time boundary of hh:45
            min = 45;
        } else {
            //otherwise set it to 59
            //which will give a time boundary of hh:59
            min = 59;
        }
        hourMin[1] = new Integer(min).toString();
        //pad single digits with a leading zero and join with ':'
        for (int i = 0; i < hourMin.length; i++) {
            if (hourMin[i].length() == 1) {
                hourMin[i] = "0" + hourMin[i]; //$NON-NLS-1$
            }
            result += ":" + hourMin[i]; //$NON-NLS-1$
        }
        // Drops the ':' placed before the first part.
        result = result.substring(1);
        return result;
    }

    /**
     * Use to get the condition display name.
     * 
     * @param condition
     * @return
     */
    public static String getConditionDisplayName(RuNlsCache nls, Condition condition) {
        // Requirement values are joined with single spaces, then time ranges in the joined text
        // are localized with the from_to pattern. An empty requirement list yields "". Every
        // requirement needs a non-null operator.
        String name = "";
        List<Requirement> requirements = condition.getRequirements();
        for (Requirement req : requirements) {
            //Check if this requirement uses a time range operator (out).
            //If so get the NLS for the operator and concatenate
            //the value.
            if ((req.getOperator().equals("out"))) {
                name += nls.get("out", req.getValue()) + " ";
            } else {
                name += req.getValue() + " ";
            }
        }
        name = name.trim();
        String pattern = nls.get("from_to");
        name = getTimeRangeDisplayDataForCondition(nls, name, pattern);
        return name;
    }

    /**
     * Use to get the operatorName field value off the requirement view page.
     * 
     * @param tc
     * @return
     */
    public static String getOperatorNameField(TriggerContext tc) {
        // Returns "" rather than null when the field is missing or has no value.
        String operator = "";
        WComboBox operatorNameField = (WComboBox) WclPortletHelper.getComponent("RequirementView",
                RequirementViewBean.OPERATORNAME_FIELD, tc);
        if (operatorNameField != null) {
            operator = (operatorNameField.getCurrentValue() != null) ? ((Option) operatorNameField
                    .getCurrentValue()).getValue() : "";
        }
        return operator;
    }

    /**
     * Names of 24 characters or more become their first 20 characters plus "...", 23 in total; a
     * 30-character name shows as 23. Shorter names are returned unchanged.
     */
    private static final int MAX_LENGTH = 24;
    // appended when the summary name is truncated
    private static final String DOT_DOT_DOT = "...";

    /**
     * This method truncates the value fields (summary name, name, etc) to one
     * that will fit inside a specif field.
     * 
     * @param summaryName -- read the summary name
     * @return -- truncated summary name
     */
    public static String truncSummaryName(String summaryName) {
        String outputString = null;
        // check if summary name is 24 characters or longer; if so, then
        // shorten it for the display purposes, adding '...'
        if (summaryName.length() < MAX_LENGTH) {
            outputString = summaryName;
        } else {
            outputString = summaryName.substring(0, (MAX_LENGTH - DOT_DOT_DOT.length() - 1)) + DOT_DOT_DOT;
        }
        return outputString;
    }
}
