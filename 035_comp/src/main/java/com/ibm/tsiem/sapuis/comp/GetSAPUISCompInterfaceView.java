/*
 * Keeps the view controller and component APIs taken from the supplied private interface; its
 * single plug handler does nothing.
 */
package com.ibm.tsiem.sapuis.comp;

import com.ibm.tsiem.sapuis.comp.wdp.IPrivateGetSAPUISCompInterfaceView;
import com.sap.tc.logging.Location;
import com.sap.tc.webdynpro.progmodel.api.IWDComponent;
import com.sap.tc.webdynpro.progmodel.api.IWDCustomEvent;
import com.sap.tc.webdynpro.progmodel.api.IWDViewController;

import java.io.Serializable;

/*
 * objectname: GetSAPUISCompInterfaceView
 */
public class GetSAPUISCompInterfaceView
  implements Serializable
{
  private static final long serialVersionUID = -7217807793417573415L;
  private static final Location logger = Location.getLocation(GetSAPUISComp.class);

  /**
   * Runs once when the class is loaded and writes the id string as an info trace to the named
   * location.
   */
  static
  {
    String id = "$Id$";
    Location.getLocation("ID.com.sap.tc.webdynpro").infoT(id);
  }

  private final IPrivateGetSAPUISCompInterfaceView wdThis;
  private final IWDViewController wdControllerAPI;
  private final IWDComponent wdComponentAPI;

  /**
   * Both API fields come from wdThis.wdGetAPI(), so wdThis must be non-null when the object is
   * built.
   */
  public GetSAPUISCompInterfaceView(IPrivateGetSAPUISCompInterfaceView wdThis)
  {
    this.wdThis = wdThis;
    this.wdControllerAPI = wdThis.wdGetAPI();
    this.wdComponentAPI = wdThis.wdGetAPI().getComponent();
  }

  /**
   * Left empty, so the default plug triggers no work.
   */
  public void onPlugDefault(IWDCustomEvent wdEvent)
  {
  }
}
