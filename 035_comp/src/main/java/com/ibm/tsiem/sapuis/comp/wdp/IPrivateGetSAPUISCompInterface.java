/*
 * Extends the public interface controller type with a nested handler type and two factory methods
 * that take a handler value and an id and return an IWDAction; the nested type declares no values
 * of its own.
 */
package com.ibm.tsiem.sapuis.comp.wdp;

import com.sap.tc.webdynpro.progmodel.api.IWDAction;
import com.sap.tc.webdynpro.progmodel.gci.impl.GCIActionEventHandlerEnum;

/**
 * This interface represents the private interface controller of GetSAPUISCompInterface.
 */
public interface IPrivateGetSAPUISCompInterface extends IPublicGetSAPUISCompInterface {

   public final static class WDActionEventHandler extends GCIActionEventHandlerEnum {

      /**
       * Fixed so that serialized handler values stay compatible across rebuilds of this class.
       */
      private static final long serialVersionUID = 7493061011835797478L;

      /**
       * Private, so only code inside this class can create handler values.
       */
      private WDActionEventHandler(String name, boolean isSkippingLostData, Object[] declaredParameters) {
         super(name, isSkippingLostData, declaredParameters);
      }
   }

    IWDAction wdCreateAction(IPrivateGetSAPUISCompInterface.WDActionEventHandler eventHandler, String id);

    /**
     * Differs from wdCreateAction only by the extra localizedName argument.
     */
    IWDAction wdCreateNamedAction(IPrivateGetSAPUISCompInterface.WDActionEventHandler eventHandler, String id, String localizedName);
}
