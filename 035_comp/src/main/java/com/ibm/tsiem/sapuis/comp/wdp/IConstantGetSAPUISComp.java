/*
 * Declares an interface with no members, so implementing it adds nothing.
 */
package com.ibm.tsiem.sapuis.comp.wdp;

public interface IConstantGetSAPUISComp {

}
