package com.ibm.tsiem.sapuis.comp;

import com.ibm.tsiem.sapuis.comp.wdp.IPrivateGetSAPUISComp;
import com.ibm.tsiem.sapuis.comp.wdp.IPublicGetSAPUISComp;
import com.sap.tc.logging.Location;
import com.sap.tc.webdynpro.progmodel.api.IWDApplicationStateChangeInfo;
import com.sap.tc.webdynpro.progmodel.api.IWDApplicationStateChangeReturn;
import com.sap.tc.webdynpro.progmodel.api.IWDComponent;

import java.io.Serializable;

/*
 * objectname: GetSAPUISComp
 */
public class GetSAPUISComp
  implements Serializable
{
  private static final long serialVersionUID = 4463670800584822716L;
  private static final Location logger = Location.getLocation(GetSAPUISComp.class);

  static
  {
    String id = "$Id$";
    Location.getLocation("ID.com.sap.tc.webdynpro").infoT(id);
  }

  private final IPrivateGetSAPUISComp wdThis;
  private final IPublicGetSAPUISComp.IContextNode wdContext;
  private final IWDComponent wdControllerAPI;
  private final IWDComponent wdComponentAPI;

  public GetSAPUISComp(IPrivateGetSAPUISComp wdThis)
  {
    this.wdThis = wdThis;
    this.wdContext = wdThis.wdGetContext();
    this.wdControllerAPI = wdThis.wdGetAPI();
    this.wdComponentAPI = wdThis.wdGetAPI().getComponent();
  }

  /**
   * The hook method is called once after a new instance of the component has been created.
   */
  public void wdDoInit()
  {
  }

  /**
   * The hook method is called before the component instance goes out of scope.
   */
  public void wdDoExit()
  {
  }

  /**
   * The hook method is called after request handling.
   */
  public void wdDoPostProcessing(boolean isCurrentRoot)
  {
  }

  /**
   * The hook method is called before the component processes navigation.
   */
  public void wdDoBeforeNavigation(boolean isCurrentRoot)
  {
  }

  /**
   * The hook method is called to notify on application state changes.
   */
  public void wdDoApplicationStateChange(IWDApplicationStateChangeInfo stateChangeInfo,
      IWDApplicationStateChangeReturn stateChangeReturn)
  {
  }
}
