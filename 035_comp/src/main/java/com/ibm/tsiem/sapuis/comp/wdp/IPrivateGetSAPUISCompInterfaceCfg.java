package com.ibm.tsiem.sapuis.comp.wdp;

import com.sap.tc.webdynpro.progmodel.api.IWDAction;
import com.sap.tc.webdynpro.progmodel.gci.impl.GCIActionEventHandlerEnum;

/**
 * This interface represents a configuration interface for GetSAPUISCompInterface.
 * Note that this interface must only be used for type declarations and not be implemented.
 */
public interface IPrivateGetSAPUISCompInterfaceCfg extends IPublicGetSAPUISCompInterfaceCfg {

	/**
	* Action event handler for a localized action.
	*/
   public final static class WDActionEventHandler extends GCIActionEventHandlerEnum {

      /**
       * Keep this value fixed, because changing it breaks deserialization of handlers serialized
       * before the change.
       */
      private static final long serialVersionUID = -2772384484564049509L;

      /**
       * Private, so handler values exist only where this class declares them.
       */
      private WDActionEventHandler(String name, boolean isSkippingLostData, Object[] declaredParameters) {
         super(name, isSkippingLostData, declaredParameters);
      }
   }

    /**
     * The handler must be one of this class's own values; wdCreateNamedAction also takes a
     * localized name.
     */
    IWDAction wdCreateAction(IPrivateGetSAPUISCompInterfaceCfg.WDActionEventHandler eventHandler, String id);

    IWDAction wdCreateNamedAction(IPrivateGetSAPUISCompInterfaceCfg.WDActionEventHandler eventHandler, String id, String localizedName);
}
