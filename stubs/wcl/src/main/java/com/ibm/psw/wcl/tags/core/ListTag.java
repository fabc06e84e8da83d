/* Stand-in for the UI component library: base of the tags of fields shown from a list model named by "model" (a portlet session attribute). */
package com.ibm.psw.wcl.tags.core;

import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.form.AWListComponent;

import javax.swing.ListModel;

public abstract class ListTag extends ComponentTag {
    private static final long serialVersionUID = 1L;

    @Override
    protected void bind(WComponent c) {
        Object m = sessionModel();
        if (m instanceof ListModel) {
            ((AWListComponent) c).setModel((ListModel) m);
        }
    }
}
