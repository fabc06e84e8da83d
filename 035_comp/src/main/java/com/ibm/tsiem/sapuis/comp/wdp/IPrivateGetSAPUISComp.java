package com.ibm.tsiem.sapuis.comp.wdp;

import com.sap.tc.webdynpro.progmodel.api.IWDAction;
import com.sap.tc.webdynpro.progmodel.gci.impl.GCIActionEventHandlerEnum;

/**
 * This interface represents a controller for GetSAPUISComp.
 * Note that this interface must only be used for type declarations and not be implemented.
 */
public interface IPrivateGetSAPUISComp extends IPublicGetSAPUISComp {

	/**
	* Action event handler for a localized action.
	*/
   public final static class WDActionEventHandler extends GCIActionEventHandlerEnum {

      /**
       * Keep this value fixed, because a new one stops handler instances serialized earlier from
       * deserializing.
       */
      private static final long serialVersionUID = 8063014173613336566L;

      /**
       * Private, so handler values can only be declared inside this class itself.
       */
      private WDActionEventHandler(String name, boolean isSkippingLostData, Object[] declaredParameters) {
         super(name, isSkippingLostData, declaredParameters);
      }
   }

    IWDAction wdCreateAction(IPrivateGetSAPUISComp.WDActionEventHandler eventHandler, String id);
   IWDAction wdCreateNamedAction(IPrivateGetSAPUISComp.WDActionEventHandler eventHandler, String id, String localizedName);

}
