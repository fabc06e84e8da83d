/* Stand-in for the solution-install custom-action interface: a Java step run with its parameters set. */
package com.ibm.ac.si.ap.action;

public interface JavaCustomActionInterface {

    void execute() throws Exception;
}
