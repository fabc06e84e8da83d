/*
 * Stand-in for the portal server: starts the portal with every portlet on the class path, on
 * 127.0.0.1 at the port given as first argument or system property portal.port (default 18090).
 */
package stub.portal;

public final class PortalMain {
    private PortalMain() {
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("portal.port", "18090"));
        PortalServer portal = new PortalServer(port).start();
        System.out.println("Portal running at " + portal.getBaseUrl() + "/portal");
        portal.join();
    }
}
