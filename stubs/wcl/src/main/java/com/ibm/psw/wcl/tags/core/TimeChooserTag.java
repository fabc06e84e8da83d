/* Stand-in for the UI component library: <wcl:timeChooser id label required> declares a time field. */
package com.ibm.psw.wcl.tags.core;

import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.form.WTimeChooser;

public class TimeChooserTag extends ComponentTag {
    private static final long serialVersionUID = 1L;

    @Override
    protected WComponent create() {
        return new WTimeChooser();
    }
}
