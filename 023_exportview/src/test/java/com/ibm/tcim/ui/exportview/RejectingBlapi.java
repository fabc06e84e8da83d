package com.ibm.tcim.ui.exportview;

import com.ibm.tcim.bl.api.BusinessLayerFactory;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

/**
 * Test business layer (blapi.factory of the test portlet ExportAuditDataRejectPortlet): the store's, but an export
 * schedule whose path begins with /rejected gets error 3002. The test classes come first on the class path, so that
 * portlet is the portal's first page: it renders first in every session and its business layer serves the session.
 */
public class RejectingBlapi {
    public static IBusinessLayer create() {
        final IBusinessLayer store = BusinessLayerFactory.create();
        return (IBusinessLayer) Proxy.newProxyInstance(IBusinessLayer.class.getClassLoader(),
            new Class<?>[] {IBusinessLayer.class}, (proxy, method, args) -> {
                if (method.getName().equals("setExportSchedule") && ((String) args[2]).startsWith("/rejected")) {
                    throw new TCIMException(3002, "schedule rejected");
                }
                try {
                    return method.invoke(store, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            });
    }
}
