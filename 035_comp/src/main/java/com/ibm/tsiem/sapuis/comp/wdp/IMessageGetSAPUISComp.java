package com.ibm.tsiem.sapuis.comp.wdp;

/**
 * Interface for the message key constants of the component; it declares none.
 */
public interface IMessageGetSAPUISComp {

}
