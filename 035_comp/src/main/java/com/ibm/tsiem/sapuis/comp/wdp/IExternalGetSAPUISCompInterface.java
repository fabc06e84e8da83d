package com.ibm.tsiem.sapuis.comp.wdp;

import com.sap.tc.webdynpro.progmodel.api.IWDController;

/**
 * Interface to be implemented by the used component controller if the context
 * mapping feature is used.
 */
public interface IExternalGetSAPUISCompInterface {

  /**
   * Provides access to the public API of the controller implementing the
   * interface.
   * @return The public API object of the assigned context.
   */
  public IWDController wdGetAPI();

}
