package com.ibm.tsiem.sapuis.comp;

import com.ibm.tsiem.sapuis.comp.wdp.IPrivateGetSAPUISCompInterface;
import com.ibm.tsiem.sapuis.comp.wdp.IPublicGetSAPUISCompInterface;
import com.sap.tc.logging.Location;
import com.sap.tc.webdynpro.progmodel.api.IWDComponent;
import com.sap.tc.webdynpro.progmodel.api.IWDController;

import java.io.Serializable;

/*
 * objectname: GetSAPUISCompInterface
 */
public class GetSAPUISCompInterface
  implements Serializable
{
  private static final long serialVersionUID = 3801433119729812268L;
  private static final Location logger = Location.getLocation(GetSAPUISComp.class);

  static
  {
    String id = "$Id$";
    Location.getLocation("ID.com.sap.tc.webdynpro").infoT(id);
  }

  private final IPrivateGetSAPUISCompInterface wdThis;
  private final IPublicGetSAPUISCompInterface.IContextNode wdContext;
  private final IWDController wdControllerAPI;
  private final IWDComponent wdComponentAPI;

  public GetSAPUISCompInterface(IPrivateGetSAPUISCompInterface wdThis)
  {
    this.wdThis = wdThis;
    this.wdContext = wdThis.wdGetContext();
    this.wdControllerAPI = wdThis.wdGetAPI();
    this.wdComponentAPI = wdThis.wdGetAPI().getComponent();
  }

  /**
   * The hook method is called by the controller manager before the context has been initialized.
   */
  public void wdDoInit()
  {
  }

  /**
   * The hook method is called by the controller manager before the context is cleared.
   */
  public void wdDoExit()
  {
  }
}
