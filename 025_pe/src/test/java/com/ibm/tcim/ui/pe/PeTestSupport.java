package com.ibm.tcim.ui.pe;

import static org.junit.Assert.assertNotNull;

import com.ibm.tcim.bl.api.BusinessLayerFactory;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.pm.Policy;
import com.ibm.tcim.bl.types.pm.PolicySection;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;

import stub.portal.PortalClientBase;

/** A portal with the policy explorer and editor, a signed-in browser, and the business layer's store. */
public abstract class PeTestSupport extends PortalClientBase {
    protected static IBusinessLayer store;

    protected PeTestSupport() {
        super("PolicyExplorerPortlet");
    }

    @BeforeClass
    public static void openStore() throws Exception {
        store = BusinessLayerFactory.create();
    }

    protected static Policy policy(String name, PolicySection section) throws Exception {
        for (Policy p : store.getAllPolicies()) {
            if (p.getName().equals(name) && p.getSection() == section) {
                return p;
            }
        }
        return null;
    }

    /** Opens a working policy (created in the store unless it exists) in the editor through the explorer. */
    protected Policy openInEditor(String name) throws Exception {
        if (policy(name, PolicySection.WORK) == null) {
            store.addPolicy(name, null);
        }
        html = user.page("PolicyExplorerPortlet");
        press("policyExplorerViewrefreshAction");
        onRow("policyExplorerViewtable", name, "policyExplorerViewopenAction");
        Policy p = policy(name, PolicySection.WORK);
        assertNotNull(p);
        return p;
    }

    /** Posts the page's multipart form with a file and the pressed button. */
    protected String upload(String fileField, String fileName, byte[] content, String button) throws Exception {
        Matcher f = Pattern.compile("<form method=\"post\" enctype=\"multipart/form-data\" id=\"([^\"]*)\"").matcher(html);
        f.find();
        return html = user.upload(html, f.group(1), fileField, fileName, content, button, "x");
    }
}
