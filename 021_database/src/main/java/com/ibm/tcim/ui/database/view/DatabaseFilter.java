/*
 * Lets a WCL table string filter match cells holding a MultipleLink by filtering on all of its
 * labels joined into one string.
 */
package com.ibm.tcim.ui.database.view;

import com.ibm.psw.wcl.components.table.DefaultTableStringFilter;
import com.ibm.tcim.ui.renderer.link.MultipleLink;

import java.util.Locale;

public class DatabaseFilter extends DefaultTableStringFilter {
    private static final long serialVersionUID = 1L;
    private static final String separator = ", ";

    /**
     * Labels a and b become "a, b" before the superclass match; a link with no labels is matched
     * as "", and null or any other cell type returns false.
     */
    @Override
    public boolean matches(Object obj, Locale locale) {
        StringBuffer content = new StringBuffer("");

        if (null != obj && obj instanceof MultipleLink) {
            int count = ((MultipleLink) obj).getLinkCount();

            for (int i = 0; i < count; i++) {
                content.append(((MultipleLink) obj).getLabel(i));
                if (i != count - 1) {
                    content.append(separator);
                }
            }
            return super.matches(content.toString(), locale);
        }

        return false;
    }
}
