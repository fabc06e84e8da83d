package com.ibm.tsiem.sapuis.comp;

import com.ibm.tsiem.sapuis.comp.wdp.IPrivateGetSAPUISCompInterfaceCfg;
import com.ibm.tsiem.sapuis.comp.wdp.IPublicGetSAPUISCompInterfaceCfg;
import com.sap.tc.logging.Location;
import com.sap.tc.webdynpro.progmodel.api.IWDComponent;
import com.sap.tc.webdynpro.progmodel.api.IWDController;

import java.io.Serializable;

/*
 * objectname: GetSAPUISCompInterfaceCfg
 */
public class GetSAPUISCompInterfaceCfg
  implements Serializable
{
  private static final long serialVersionUID = 3932482485469792620L;
  private static final Location logger = Location.getLocation(GetSAPUISComp.class);

  static
  {
    String id = "$Id$";
    Location.getLocation("ID.com.sap.tc.webdynpro").infoT(id);
  }

  private final IPrivateGetSAPUISCompInterfaceCfg wdThis;
  private final IPublicGetSAPUISCompInterfaceCfg.IContextNode wdContext;
  private final IWDController wdControllerAPI;
  private final IWDComponent wdComponentAPI;

  public GetSAPUISCompInterfaceCfg(IPrivateGetSAPUISCompInterfaceCfg wdThis)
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
