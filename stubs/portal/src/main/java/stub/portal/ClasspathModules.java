/*
 * Stand-in for the portal server: makes the modules on the class path the parts of the portal's
 * web application, as jars in WEB-INF/lib would be. Every class path entry with
 * META-INF/resources, META-INF/web-fragment.xml or a tag library (META-INF/**.tld) joins, so
 * Jetty serves its resources and JSPs, applies its web fragment (servlets, filters, listeners)
 * and lets Jasper find its tag libraries.
 */
package stub.portal;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.eclipse.jetty.util.resource.Resource;
import org.eclipse.jetty.webapp.AbstractConfiguration;
import org.eclipse.jetty.webapp.WebAppContext;

final class ClasspathModules extends AbstractConfiguration {
    private final ClassLoader loader;

    ClasspathModules(ClassLoader loader) {
        this.loader = loader;
    }

    @Override
    public void preConfigure(WebAppContext context) throws Exception {
        for (URL root : roots()) {
            context.getMetaData().addWebInfJar(Resource.newResource(root));
        }
    }

    /** Class path entries (jar files or folders) that hold web content. */
    Set<URL> roots() throws Exception {
        Set<URL> candidates = new LinkedHashSet<URL>();
        for (String marker : new String[] {"META-INF/", "META-INF/MANIFEST.MF"}) {
            for (URL u : Collections.list(loader.getResources(marker))) {
                candidates.add(root(u, marker));
            }
        }
        Set<URL> roots = new LinkedHashSet<URL>();
        for (URL root : candidates) {
            if (root != null && hasWebContent(root)) {
                roots.add(root);
            }
        }
        return roots;
    }

    private static URL root(URL u, String marker) throws Exception {
        if ("jar".equals(u.getProtocol())) {
            return ((JarURLConnection) u.openConnection()).getJarFileURL();
        }
        if ("file".equals(u.getProtocol())) {
            String s = u.toString();
            return new URL(s.substring(0, s.length() - marker.length()));
        }
        return null;
    }

    private static boolean hasWebContent(URL root) throws Exception {
        File f = new File(root.toURI());
        if (f.isDirectory()) {
            File metaInf = new File(f, "META-INF");
            return new File(metaInf, "resources").isDirectory() || new File(metaInf, "web-fragment.xml").isFile()
                    || hasTld(metaInf);
        }
        if (!f.isFile()) {
            return false;
        }
        JarFile jar = new JarFile(f);
        try {
            for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();) {
                String n = e.nextElement().getName();
                if (n.startsWith("META-INF/") && (n.startsWith("META-INF/resources/")
                        || n.equals("META-INF/web-fragment.xml") || n.endsWith(".tld"))) {
                    return true;
                }
            }
            return false;
        } finally {
            jar.close();
        }
    }

    private static boolean hasTld(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory() ? hasTld(f) : f.getName().endsWith(".tld")) {
                    return true;
                }
            }
        }
        return false;
    }
}
