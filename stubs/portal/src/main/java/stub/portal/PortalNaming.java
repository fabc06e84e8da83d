/*
 * Stand-in for the portal server's naming: "portletservice/<service interface name>" gives the
 * service's PortletServiceHome, "portal:uniquename/<unique name>" the ObjectID of the page with
 * that unique name. Read-only; names of the running portal.
 */
package stub.portal;

import java.util.Hashtable;

import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

public final class PortalNaming implements InitialContextFactory {
    public Context getInitialContext(Hashtable<?, ?> environment) {
        return new PortalContext(environment);
    }

    private static final class PortalContext implements Context {
        private final Hashtable<Object, Object> env;

        PortalContext(Hashtable<?, ?> environment) {
            env = environment == null ? new Hashtable<Object, Object>() : new Hashtable<Object, Object>(environment);
        }

        /**
         * Only two-part names resolve, so an empty name throws NameNotFoundException, unlike the
         * Context contract, where looking up an empty name gives a new instance of the context.
         */
        public Object lookup(Name name) throws NamingException {
            // Lookups ignore env: names come from PortalServer.current(), whatever environment
            // created this context.
            PortalServer portal = PortalServer.current();
            if (portal == null) {
                throw new NameNotFoundException("no portal is running: " + name);
            }
            if (name.size() == 2 && "portletservice".equals(name.get(0))) {
                Object home = portal.services.home(name.get(1));
                if (home != null) {
                    return home;
                }
            } else if (name.size() == 2 && "portal:uniquename".equals(name.get(0))) {
                Page page = portal.pageByUniqueName(name.get(1));
                if (page != null) {
                    return page.id;
                }
            }
            throw new NameNotFoundException(name.toString());
        }

        public Object lookup(String name) throws NamingException {
            return lookup(new CompositeName(name));
        }

        private static NamingException readOnly() {
            return new OperationNotSupportedException("the portal's names are read-only");
        }

        public void bind(Name name, Object obj) throws NamingException {
            throw readOnly();
        }

        public void bind(String name, Object obj) throws NamingException {
            throw readOnly();
        }

        public void rebind(Name name, Object obj) throws NamingException {
            throw readOnly();
        }

        public void rebind(String name, Object obj) throws NamingException {
            throw readOnly();
        }

        public void unbind(Name name) throws NamingException {
            throw readOnly();
        }

        public void unbind(String name) throws NamingException {
            throw readOnly();
        }

        public void rename(Name oldName, Name newName) throws NamingException {
            throw readOnly();
        }

        public void rename(String oldName, String newName) throws NamingException {
            throw readOnly();
        }

        /**
         * Listing is refused as well, though in the Context contract list and listBindings only
         * read the names that are bound.
         */
        public NamingEnumeration<javax.naming.NameClassPair> list(Name name) throws NamingException {
            throw readOnly();
        }

        public NamingEnumeration<javax.naming.NameClassPair> list(String name) throws NamingException {
            throw readOnly();
        }

        public NamingEnumeration<javax.naming.Binding> listBindings(Name name) throws NamingException {
            throw readOnly();
        }

        public NamingEnumeration<javax.naming.Binding> listBindings(String name) throws NamingException {
            throw readOnly();
        }

        public void destroySubcontext(Name name) throws NamingException {
            throw readOnly();
        }

        public void destroySubcontext(String name) throws NamingException {
            throw readOnly();
        }

        public Context createSubcontext(Name name) throws NamingException {
            throw readOnly();
        }

        public Context createSubcontext(String name) throws NamingException {
            throw readOnly();
        }

        public Object lookupLink(Name name) throws NamingException {
            return lookup(name);
        }

        public Object lookupLink(String name) throws NamingException {
            return lookup(name);
        }

        /**
         * The argument is ignored: names of every namespace get the same composite-name parser.
         */
        public NameParser getNameParser(Name name) {
            return new NameParser() {
                public Name parse(String s) throws NamingException {
                    return new CompositeName(s);
                }
            };
        }

        public NameParser getNameParser(String name) {
            return getNameParser((Name) null);
        }

        public Name composeName(Name name, Name prefix) throws NamingException {
            return ((Name) prefix.clone()).addAll(name);
        }

        public String composeName(String name, String prefix) throws NamingException {
            return composeName(new CompositeName(name), new CompositeName(prefix)).toString();
        }

        public Object addToEnvironment(String propName, Object propVal) {
            return env.put(propName, propVal);
        }

        public Object removeFromEnvironment(String propName) {
            return env.remove(propName);
        }

        public Hashtable<?, ?> getEnvironment() {
            return (Hashtable<?, ?>) env.clone();
        }

        public void close() {
        }

        public String getNameInNamespace() {
            return "";
        }
    }
}
