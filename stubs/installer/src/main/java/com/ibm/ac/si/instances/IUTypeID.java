/* Stand-in for the solution-install registry: the kind of an installable unit (a component). */
package com.ibm.ac.si.instances;

public class IUTypeID {
}
