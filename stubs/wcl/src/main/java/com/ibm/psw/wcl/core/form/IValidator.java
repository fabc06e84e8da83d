/* Stand-in for the UI component library: checks the value posted for a component (or a form's value map). */
package com.ibm.psw.wcl.core.form;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;

public interface IValidator {
    boolean validate(TriggerContext tc, WComponent component, Object newValue);
}
