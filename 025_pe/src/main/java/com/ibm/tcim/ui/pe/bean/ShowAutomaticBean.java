/*
 * Holds one date-and-time value for the page where the user picks a date and a time, and moves it
 * between that page's date and time choosers and a Calendar field. setProperties must run first,
 * because it creates the Calendar and the short time format that the other methods read; until
 * then calendar and timeFormat are null. copyFormValuesToBean reads the two choosers into the
 * Calendar. copyPropertiesToForm writes the Calendar back to the choosers, and getDate and getTime
 * render it as text.
 */
package com.ibm.tcim.ui.pe.bean;

import com.ibm.psw.wcl.core.AWPage;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WDateChooser;
import com.ibm.psw.wcl.core.form.WTimeChooser;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.logging.Level;

import javax.portlet.PortletRequest;

/**
 * ShowAutomaticBean - page bean for the JSP page that lets the user specify a date and time.
 */
public class ShowAutomaticBean extends PageBean implements Serializable {
    private static final long serialVersionUID = -1148508707484425386L;

    public static final String copyright = "Licensed Materials - Property of IBM\n5724-S67\n(C) Copyright IBM Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n";

    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ShowAutomaticBean.class.getName(),
            "com.ibm.tcim.nl.PEMessages");

    /**
     * The pattern is fixed and does not depend on locale, so getDate always gives a four-digit
     * year, a two-digit month and a two-digit day joined by hyphens, whatever the user's language.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    private DateFormat timeFormat = null;

    private Calendar calendar = null;

    public ShowAutomaticBean() {
        super(ID, JSP_NAME, JSP_PATH);
    }

    /**
     * Updates the date and time properties of this bean from the date chooser
     * and time chooser.
     * @param tc
     */
    public void copyFormValuesToBean(TriggerContext tc) {
        // The casts assume the components registered under these names are a date chooser and a
        // time chooser.
        WDateChooser dateChooser = (WDateChooser) getComponent(ShowAutomaticBean.DATE_FIELD, tc);
        WTimeChooser timeChooser = (WTimeChooser) getComponent(ShowAutomaticBean.TIME_FIELD, tc);
        Calendar date = Calendar.getInstance();
        date.setTime(dateChooser.getCurrentDate());
        // The time chooser's value is applied first because setTime replaces every field. The
        // year, month and day from the date chooser are then written over it, so the Calendar ends
        // up with the date part from one chooser and the time-of-day part from the other.
        calendar.setTime(timeChooser.getCurrentTime());
        calendar.set(Calendar.MONTH, date.get(Calendar.MONTH));
        calendar.set(Calendar.DAY_OF_MONTH, date.get(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.YEAR, date.get(Calendar.YEAR));
    }

    public Calendar getDateAndTime() {
        return calendar;
    }

    public String getDate() {
        return dateFormat.format(calendar.getTime());
    }

    public String getTime() {
        return timeFormat.format(calendar.getTime());
    }

    public void setProperties(Locale locale) {
        // The time format is built only once. Later calls with a different locale keep the first
        // locale's format, while the Calendar below is recreated on every call and loses the value
        // it held.
        if (timeFormat == null)
            timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, locale);

        TraceHelper.trace(log, Level.FINEST, "timeFormat=" + timeFormat);

        calendar = Calendar.getInstance(locale);
    }

    /**
     * Copies the page bean properties to the form beans to render the 
     * properties on the page.
     */
    public void copyPropertiesToForm(TriggerContext tc) {
        PortletRequest request = (PortletRequest) tc.getRequest();
        // get the form information
        try {
            AWPage awPage = tc.getPage(JSP_NAME);

            // If the page or either chooser is not found, the choosers are left untouched and no
            // error is reported.
            if (awPage != null) {
                WDateChooser dateChooser = (WDateChooser) awPage.findChildComponent(ShowAutomaticBean.DATE_FIELD);
                WTimeChooser timeChooser = (WTimeChooser) awPage.findChildComponent(ShowAutomaticBean.TIME_FIELD);

                if (dateChooser != null && timeChooser != null) {
                    Date currentDate = calendar.getTime();
                    // Both choosers get the same Date, and each one shows only its own part of it.
                    dateChooser.setSelectedDate(currentDate);
                    timeChooser.setCurrentTime(currentDate);
                }
            }
        } catch (Exception ex) {
            // A failure goes to the session's error handler, if one exists, instead of propagating
            // to the caller.
            ErrorHandler errorHandler = ErrorHandler.getFromSession(request.getPortletSession());
            if (errorHandler != null)
                errorHandler.addError(request, ex);
        } finally {
            TraceHelper.traceExitWithoutReturn(log);
        }
    }

    public static String JSP_PATH = "pe/ShowAutomatic";

    /**
     * This field must stay above the constants below. Static fields are initialized in textual
     * order and this one is not a constant, so the concatenations read it only after it is set;
     * DATE_FIELD, for example, becomes "showAutomaticDate". If it were placed after them, they
     * would read null and begin with "null".
     */
    private static String prefix = "showAutomatic";

    public static final String FORM = prefix + "Form", DATE_FIELD = prefix
            + "Date", TIME_FIELD = prefix + "Time", SHOW_AUTOMATIC_BUTTON = prefix
            + "showAutomaticButton", SHOW_AUTOMATIC_ACTION = prefix + "showAutomaticAction",
            CANCEL_BUTTON = prefix + "cancelButton", CANCEL_ACTION = "cancel_action",
            PAGE_DESC = "show_automatic_page_description", PAGE_TITLE = "show_automatic_page_title", DATE_LABEL = "show_automatic_date_label",
            TIME_LABEL = "show_automatic_time_label", SHOW_AUTOMATIC_ACTION_LABEL = "show_automatic_action",
            LISTENER_CLASS = "com.ibm.tcim.ui.pe.listener.PolicyExplorerListener";

    public final static String ID = "com.ibm.tcim.ui.pe.bean.ShowAutomaticBean";

    public final static String JSP_NAME = "ShowAutomatic";
}
