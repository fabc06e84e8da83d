package com.ibm.tcim.ui.user;

import com.ibm.tcim.bl.api.BusinessLayerFactory;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

/**
 * A business layer whose addUser refuses names beginning with "refused" with 7002, as the server does for a
 * name it rejects. (Sessions whose first page is the test portlet get it; other names pass through.)
 */
public class RefusingNamesFactory {
    public static IBusinessLayer create() {
        final IBusinessLayer real = BusinessLayerFactory.create();
        return (IBusinessLayer) Proxy.newProxyInstance(IBusinessLayer.class.getClassLoader(),
            new Class<?>[] { IBusinessLayer.class }, (proxy, method, args) -> {
                if (method.getName().equals("addUser") && ((String) args[0]).startsWith("refused")) {
                    throw new TCIMException(7002, "Not a valid user name: " + args[0]);
                }
                try {
                    return method.invoke(real, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            });
    }
}
