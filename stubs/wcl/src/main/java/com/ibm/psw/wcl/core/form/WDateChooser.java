/* Stand-in for the UI component library: a date field (HTML date input); its value is a Date or null. */
package com.ibm.psw.wcl.core.form;

import com.ibm.psw.wcl.core.Html;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WDateChooser extends AWInputComponent {
    private static final long serialVersionUID = 1L;
    private static final String FORMAT = "yyyy-MM-dd";
    private Date date;

    public Date getCurrentDate() {
        return date;
    }

    public void setSelectedDate(Date date) {
        this.date = date;
    }

    /** The date as yyyy-MM-dd, "" when none is set. */
    @Override
    public Object getCurrentValue() {
        return date == null ? "" : new SimpleDateFormat(FORMAT).format(date);
    }

    @Override
    public Object readValue(TriggerContext tc) {
        String v = tc.getParameter(getName());
        if (v == null || v.trim().length() == 0) {
            return null;
        }
        SimpleDateFormat f = new SimpleDateFormat(FORMAT);
        f.setLenient(false);
        try {
            return f.parse(v.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    @Override
    public void applyValue(Object value) {
        date = (Date) value;
    }

    @Override
    public void render(RenderingContext rc, StringBuilder out) {
        renderLabel(rc, out);
        out.append("<input type=\"date\"");
        renderCommon(rc, out);
        Html.attr(out, "value", getCurrentValue());
        out.append('>');
    }
}
