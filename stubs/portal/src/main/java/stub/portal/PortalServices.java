/*
 * Stand-in for the portal server's portlet services: dynamic pages (DynamicUIManagerFactoryService),
 * page URLs (URLGeneratorFactoryService) and the property broker (PropertyBrokerService, which is
 * also the PropertyFactory), each behind the PortletServiceHome that naming hands out.
 */
package stub.portal;

import com.ibm.portal.ObjectID;
import com.ibm.portal.dynamicui.DynamicUICtrl;
import com.ibm.portal.dynamicui.DynamicUIManagementException;
import com.ibm.portal.portlet.service.DynamicUIManagerFactoryService;
import com.ibm.portal.portlet.service.PortletServiceHome;
import com.ibm.portal.portlet.service.PortletServiceUnavailableException;
import com.ibm.portal.portlet.service.URLGeneratorFactoryService;
import com.ibm.portal.propertybroker.property.PropertyController;
import com.ibm.portal.propertybroker.property.PropertyValue;
import com.ibm.portal.propertybroker.service.CreateFailedException;
import com.ibm.portal.propertybroker.service.PropertyBrokerService;
import com.ibm.portal.propertybroker.service.PropertyFactory;
import com.ibm.portal.state.EngineURL;
import com.ibm.portal.state.RedirectURLGenerator;
import com.ibm.portal.state.exceptions.StateException;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletRequest;

final class PortalServices implements DynamicUIManagerFactoryService, URLGeneratorFactoryService,
        PropertyBrokerService, PropertyFactory {
    private final PortalServer portal;
    private final Map<String, PortletServiceHome> homes = new LinkedHashMap<String, PortletServiceHome>();

    PortalServices(PortalServer portal) {
        this.portal = portal;
        for (final Class<?> type : Arrays.asList(DynamicUIManagerFactoryService.class,
                URLGeneratorFactoryService.class, PropertyBrokerService.class)) {
            homes.put(type.getName(), new PortletServiceHome() {
                public Object getPortletService(Class<?> service) throws PortletServiceUnavailableException {
                    // Any supertype of the home's interface is accepted, and each of the three
                    // homes hands out the same object, which implements all three services.
                    if (service == null || !service.isAssignableFrom(type)) {
                        throw new PortletServiceUnavailableException("this home serves " + type.getName()
                                + ", not " + service);
                    }
                    return PortalServices.this;
                }
            });
        }
    }

    PortletServiceHome home(String serviceName) {
        return homes.get(serviceName);
    }

    // ---- dynamic UI ----

    public DynamicUICtrl getDynamicUICtrl(ActionRequest request, ActionResponse response, String extensionPoint)
            throws DynamicUIManagementException {
        // extensionPoint and response are not used: the control always works on the pages kept in
        // the caller's HTTP session.
        if (!(request instanceof PortletRequestImpl)) {
            throw new DynamicUIManagementException("not a request of this portal");
        }
        PortletRequestImpl r = (PortletRequestImpl) request;
        return new Ctrl(r, UserPages.of(r.http.getSession()));
    }

    private final class Ctrl implements DynamicUICtrl {
        private final PortletRequestImpl request;
        private final UserPages pages;

        Ctrl(PortletRequestImpl request, UserPages pages) {
            this.request = request;
            this.pages = pages;
        }

        public ObjectID addPage(ObjectID pageDefinition, String title, PropertyValue[] properties)
                throws DynamicUIManagementException {
            return addPage(pageDefinition, null, title, properties);
        }

        public ObjectID addPage(ObjectID pageDefinition, ObjectID existingPage, String title,
                PropertyValue[] properties) throws DynamicUIManagementException {
            Page definition = pageDefinition == null ? null : portal.page(pageDefinition.getOID());
            if (definition == null) {
                throw new DynamicUIManagementException("no page definition " + pageDefinition);
            }
            Page page = existingPage == null ? null : pages.dynamicPage(existingPage.getOID());
            if (page == null || page.definition != definition) {
                // The title takes effect only when a new page opens; reusing a matching
                // existingPage keeps that page's old title.
                page = pages.open(definition, title);
            }
            if (properties != null) {
                Map<String, String[]> values = new LinkedHashMap<String, String[]>();
                for (PropertyValue pv : properties) {
                    Value v = (Value) pv;
                    String[] old = values.get(v.name);
                    String[] now = old == null ? new String[1] : Arrays.copyOf(old, old.length + 1);
                    now[now.length - 1] = v.value;
                    values.put(v.name, now);
                }
                // handed on as page context that the new page receives
                values.putIfAbsent("com.ibm.portal.action.name", new String[] {"com.ibm.portal.pagecontext.receive"});
                // Properties are not sent at once: they wait on the page's window as an action
                // that the portal runs when that window is next rendered.
                pages.window(page).pendingAction = values;
            }
            return page.id;
        }

        public ObjectID getCurrentPage() {
            return request.page.id;
        }

        public void removePage(ObjectID page) throws DynamicUIManagementException {
            if (page == null
                    || !pages.close(page.getOID(), portal.page(page.getOID()) != null, request.http.getSession())) {
                throw new DynamicUIManagementException("not an open page: " + page);
            }
        }
    }

    // ---- URL generator ----

    public RedirectURLGenerator getURLGenerator(ActionRequest request, ActionResponse response) {
        final PortletRequestImpl r = PortletRequestImpl.of(request);
        return new RedirectURLGenerator() {
            public EngineURL createPageURL(ObjectID id) throws StateException {
                Page page = id == null ? null : portal.page(id.getOID());
                if (page == null && id != null) {
                    page = UserPages.of(r.http.getSession()).dynamicPage(id.getOID());
                }
                if (page == null) {
                    throw new StateException("no such page: " + id);
                }
                final String url = PortalServlet.pageUrl(PortalServlet.root(r.http), page);
                return new EngineURL() {
                    @Override
                    public String toString() {
                        return url;
                    }
                };
            }
        };
    }

    // ---- property broker ----

    public PropertyController createProperty(PortletRequest request) throws CreateFailedException {
        if (!(request instanceof PortletRequestImpl)) {
            throw new CreateFailedException("not a request of this portal");
        }
        return new Property();
    }

    public PropertyValue createPropertyValue(PortletRequest request, PropertyController property, Object value)
            throws CreateFailedException {
        if (!(property instanceof Property) || ((Property) property).name == null) {
            throw new CreateFailedException("property without a name: " + property);
        }
        Property p = (Property) property;
        if (p.className != null && value != null) {
            try {
                Class<?> type = Class.forName(p.className, false, Thread.currentThread().getContextClassLoader());
                if (!type.isInstance(value)) {
                    throw new CreateFailedException("value of property " + p.name + " is no " + p.className);
                }
            } catch (ClassNotFoundException e) {
                throw new CreateFailedException("unknown class of property " + p.name, e);
            }
        }
        // Only the value's toString is kept, so the receiving portlet gets text rather than the
        // object; the namespace set on the property is not checked.
        return new Value(p.name, value == null ? null : value.toString());
    }

    private static final class Property implements PropertyController {
        String namespace;
        String name;
        String className;

        public void setNamespace(String namespace) {
            this.namespace = namespace;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setClassname(String className) {
            this.className = className;
        }

        @Override
        public String toString() {
            return "{" + namespace + "}" + name + ":" + className;
        }
    }

    private static final class Value implements PropertyValue {
        final String name;
        final String value;

        Value(String name, String value) {
            this.name = name;
            this.value = value;
        }

        @Override
        public String toString() {
            return name + "=" + value;
        }
    }
}
