package com.ibm.tsiem.sapuis.comp.wdp;

import com.sap.tc.webdynpro.progmodel.api.IWDAction;
import com.sap.tc.webdynpro.progmodel.api.IWDCustomEvent;
import com.sap.tc.webdynpro.progmodel.api.IWDEventHandlerId;
import com.sap.tc.webdynpro.progmodel.gci.impl.GCIActionEventHandlerEnum;
import com.sap.tc.webdynpro.progmodel.gci.impl.GCIEventHandlerId;

/**
 * This interface represents the private interface of the view GetSAPUISCompInterfaceView.
 * Note that this interface must only be used for type declarations and not be implemented.
 */
public interface IPrivateGetSAPUISCompInterfaceView extends IPublicGetSAPUISCompInterfaceView {

   /**
    * The strings name the handler method, the view and the component, so they must change together
    * with onPlugDefault and the view name.
    */
   static final IWDEventHandlerId WD_EVENTHANDLER_ON_PLUG_DEFAULT = new GCIEventHandlerId("onPlugDefault", "GetSAPUISCompInterfaceView",
         "GetSAPUISCompInterface");
	/**
	 * Renaming this method also requires changing "onPlugDefault" in the identifier above.
	 */
	void onPlugDefault(IWDCustomEvent wdEvent);

	/**
	* Action event handler for a localized action.
	*/
   public final static class WDActionEventHandler extends GCIActionEventHandlerEnum {

      /**
       * Keep this value fixed, because changing it breaks deserialization of handlers serialized
       * earlier.
       */
      private static final long serialVersionUID = 7226518344990691878L;

      /**
       * Private, so handler values can only be declared inside this class.
       */
      private WDActionEventHandler(String name, boolean isSkippingLostData, Object[] declaredParameters) {
         super(name, isSkippingLostData, declaredParameters);
      }
   }

    IWDAction wdCreateAction(IPrivateGetSAPUISCompInterfaceView.WDActionEventHandler eventHandler, String id);

    IWDAction wdCreateNamedAction(IPrivateGetSAPUISCompInterfaceView.WDActionEventHandler eventHandler, String id, String localizedName);
}
