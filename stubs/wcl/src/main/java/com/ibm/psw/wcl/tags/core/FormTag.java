/* Stand-in for the UI component library: <wcl:form id validator> declares a form; validator classes get a map of the posted values by field ID. */
package com.ibm.psw.wcl.tags.core;

import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.form.WForm;

public class FormTag extends ComponentTag {
    private static final long serialVersionUID = 1L;

    @Override
    protected WComponent create() {
        return new WForm();
    }

    @Override
    protected boolean isFlow() {
        return true;
    }
}
