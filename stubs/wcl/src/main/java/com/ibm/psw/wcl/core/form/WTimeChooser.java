/* Stand-in for the UI component library: a time field (HTML time input); its value is a Date or null. */
package com.ibm.psw.wcl.core.form;

import com.ibm.psw.wcl.core.Html;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WTimeChooser extends AWInputComponent {
    private static final long serialVersionUID = 1L;
    private static final String FORMAT = "HH:mm";
    private Date time;

    public Date getCurrentTime() {
        return time;
    }

    public void setCurrentTime(Date time) {
        this.time = time;
    }

    /** The time as HH:mm, "" when none is set. */
    @Override
    public Object getCurrentValue() {
        return time == null ? "" : new SimpleDateFormat(FORMAT).format(time);
    }

    /** The posted hour and minute on the day of the current time (today when none is set). */
    @Override
    public Object readValue(TriggerContext tc) {
        String v = tc.getParameter(getName());
        if (v == null || !v.trim().matches("\\d{1,2}:\\d{2}(:\\d{2})?")) {
            return null;
        }
        String[] p = v.trim().split(":");
        int h = Integer.parseInt(p[0]);
        int m = Integer.parseInt(p[1]);
        if (h > 23 || m > 59) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        if (time != null) {
            c.setTime(time);
        }
        c.set(Calendar.HOUR_OF_DAY, h);
        c.set(Calendar.MINUTE, m);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    @Override
    public void applyValue(Object value) {
        time = (Date) value;
    }

    @Override
    public void render(RenderingContext rc, StringBuilder out) {
        renderLabel(rc, out);
        out.append("<input type=\"time\"");
        renderCommon(rc, out);
        Html.attr(out, "value", getCurrentValue());
        out.append('>');
    }
}
