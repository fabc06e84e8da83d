/* Stand-in for the solution-install registry: the kind of a root (top-level) installable unit. */
package com.ibm.ac.si.instances;

public class RootIUTypeID extends IUTypeID {
}
