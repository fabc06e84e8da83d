/* Stand-in for the UI component library: <wcl:dateChooser id label required> declares a date field. */
package com.ibm.psw.wcl.tags.core;

import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.form.WDateChooser;

public class DateChooserTag extends ComponentTag {
    private static final long serialVersionUID = 1L;

    @Override
    protected WComponent create() {
        return new WDateChooser();
    }
}
