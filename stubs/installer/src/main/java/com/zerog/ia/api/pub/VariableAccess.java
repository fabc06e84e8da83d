/* Stand-in for the InstallAnywhere custom-code API: read and write installer variables. */
package com.zerog.ia.api.pub;

public interface VariableAccess {

    /** The stored value, or null when the variable is unset. The name may carry $..$ or not. */
    Object getVariable(String name);

    /** Stores the value and returns the one it replaces. The name may carry $..$ or not. */
    Object setVariable(String name, Object value);

    /** Replaces every $NAME$ in the text by its value; an unset variable gives "". */
    String substitute(String text);
}
