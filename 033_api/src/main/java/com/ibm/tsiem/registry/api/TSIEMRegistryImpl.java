/*
 * Client-side adapter that turns calls on the registry interface into web-service calls on a
 * port-type stub, then maps the service's results and faults back into the API types. Each
 * constructor first gets the logger and its resource bundle, then calls one of two initialize
 * overloads. The two-argument overload reads the host, port and config-file paths from a
 * properties file under the TSIEM_HOME environment directory and passes them to the six-argument
 * one. That overload sets JVM system properties, builds the endpoint URL and fetches the stub. The
 * four registry operations then share the stub, logger and bundle, and each turns service faults
 * into a TSIEMRegistryException with a localized message.
 */
package com.ibm.tsiem.registry.api;

import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;
import com.ibm.tsiem.registry.client.TSIEMServiceUtils;
import com.ibm.tsiem.registry.svc.AuthorizationFailed;
import com.ibm.tsiem.registry.svc.DuplicateServer;
import com.ibm.tsiem.registry.svc.RegistryFault;
import com.ibm.tsiem.registry.svc.ServerNotFound;
import com.ibm.tsiem.registry.svc.TSIEMRegistry_PortType;
import com.ibm.tsiem.util.NlsMessageFormat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.logging.Level;

/**
 * An instance exists only once a constructor returns, and initialize either sets registry to a
 * non-null stub or throws, so the operations below never check registry for null.
 */
public class TSIEMRegistryImpl implements ITSIEMRegistry
{
  public static final String copyright = "Licensed Materials - Property of Acme Software\n5724-S67\n" +
      "(C) Copyright Acme Software 2009. All Rights Reserved.\n" +
      "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" +
      "restricted by GSA ADP Schedule Contract with Acme Software.\n";

  /*=== Properties names ===*/

  private String TSIEM_HOME_ENV_VAR = "TSIEM_HOME";

  /**
   * Joined under TSIEM_HOME, then registry, then config, using the platform file separator, to
   * form the path that initialize(username, password) reads.
   */
  private String TSIEM_REGISTRY_CLIENT_CONFIG = "registry.client.props";

  /**
   * Keys looked up in that properties file; if any of the four is missing, initialization stops
   * with tsiem_reg_property_not_found naming that key.
   */
  private String TSIEM_REGISTRY_SERVER_HOSTNAME_PROPERTY = "hostname";

  private String TSIEM_REGISTRY_SERVER_PORT_PROPERTY = "port";

  private String TSIEM_REGISTRY_SSL_CLIENT_CONFIG_FILE_PROPERTY = "sslClientConfig";

  private String TSIEM_REGISTRY_JAAS_CLIENT_CONFIG_FILE_PROPERTY = "jaasClientConfig";

  /*=== System property names ===*/

  private String SSL_CLIENT_CONFIG_PROPERTY = "com.ibm.SSL.ConfigURL";

  /**
   * Both are written with System.setProperty, so the values are JVM-wide; a later instance created
   * with other files replaces them for every client in the process.
   */
  private String JAAS_CLIENT_CONFIG_PROPERTY = "java.security.auth.login.config";

  /*=== System constants ===*/

  private String FILE_URL_PREFIX = "file:";

  /**
   * Scheme prefixes chosen by initialize: HTTPS when an SSL config file is given, HTTP when it is
   * null.
   */
  private String HTTPS_URL_PREFIX = "https://";

  private String HTTP_URL_PREFIX = "http://";

  /**
   * Path appended after host and port to reach the registry service.
   */
  private String SERVICE_CONTEXT = "/tsiem/services/TSIEMRegistry";

  /*=== Class data members ===*/

  private String ENDPOINT_URL = "http://localhost:9081/tsiem/services/TSIEMRegistry";

  /**
   * Service stub used by every operation; it is assigned only in the six-argument initialize,
   * which throws rather than leave it null.
   */
  private TSIEMRegistry_PortType registry = null;

  /**
   * The constructors set the logger and its bundle before calling initialize, because the error
   * paths in initialize already call rb.getString.
   */
  private TCIMLogger log = null;

  private ResourceBundle rb = null;

  /**
   * Use the values specified to create an SSL/JAAS/WSDL service interface to provide access to the TSIEM Registry.
   * 
   * @param hostname The host name of the machine where TSIEM Registry is running.
   * @param port The port number used to access the TSIEM Registry.
   * @param username User identity
   * @param password User identity
   * @param jaasClientConfig File based JAAS configuration file.
   * @param sslClientConfig File based SSL configuration file.
   * 
   * @throws TSIEMRegistryException
   */
  private void initialize(String hostname, int port, String username, String password, String jaasClientConfig,
      String sslClientConfig) throws TSIEMRegistryException
  {
    // The password is left out of the trace. System.setProperty throws NullPointerException for a
    // null value, so jaasClientConfig must be non-null on every construction path.
    TraceHelper.traceEntry(log, new Object[] {"hostname:", hostname, "port:", port, "username:", username, "jaasClientConfig:",
        jaasClientConfig, "sslClientConfig:", sslClientConfig});
    // set up JAAS configs for web service client
    System.setProperty(JAAS_CLIENT_CONFIG_PROPERTY, jaasClientConfig);
    // set up service endpoint URL
    if (sslClientConfig != null)
    {
      // set up SSL configs for web service client
      System.setProperty(SSL_CLIENT_CONFIG_PROPERTY, FILE_URL_PREFIX + sslClientConfig);
      // The SSL config path is passed as a file: URL, and the endpoint uses HTTPS; for example,
      // host1 with port 9443 gives the https prefix, then host1:9443, then SERVICE_CONTEXT.
      ENDPOINT_URL = HTTPS_URL_PREFIX + hostname + ":" + port + SERVICE_CONTEXT;
    }
    else
    {
      // Without an SSL file the endpoint is plain HTTP, and the SSL system property is left as it
      // was, which may be a value set by an earlier instance.
      ENDPOINT_URL = HTTP_URL_PREFIX + hostname + ":" + port + SERVICE_CONTEXT;
    }
    // get port type instance from service utility
    registry = TSIEMServiceUtils.getTSIEMRegistry(ENDPOINT_URL, username, password);
    // A null stub is the only failure this method checks for, and it is reported as an
    // initialization error.
    if (registry == null)
    {
      TraceHelper.trace(log, Level.SEVERE, "Initialization failed: Unable to get the TSIEMRegistry prot type");
      Object[] args = {"Unable to get the TSIEMRegistry prot type"};
      // Like every exception thrown in this class, it is built without an error code, so
      // getError() returns 0 for it.
      throw new TSIEMRegistryException(NlsMessageFormat.format(rb.getString("tsiem_reg_initialization_error"), args));
    }
    TraceHelper.traceExitWithoutReturn(log);
  }

  /**
   * The client will get hostname, port, jaas and ssl config properties from the properties read from file
   * registry/config/registry.client.props under the TSIEM_HOME directory.
   * 
   * @param username User identity
   * @param password User identity
   * 
   * @throws TSIEMRegistryException
   */
  private void initialize(String username, String password) throws TSIEMRegistryException
  {
    // The password is not traced here either.
    TraceHelper.traceEntry(log, new Object[] {"username:", username});
    // An unset variable gives null, which the else branch reports as an initialization error.
    String tsiemhome = System.getenv(TSIEM_HOME_ENV_VAR);
    if (tsiemhome != null)
    {
      try
      {
        // Builds TSIEM_HOME/registry/config/registry.client.props using the platform separator.
        String config = tsiemhome + File.separator + "registry" + File.separator + "config" + File.separator +
            TSIEM_REGISTRY_CLIENT_CONFIG;
        InputStream is = new FileInputStream(config);
        Properties props = new Properties();
        try
        {
          // The inner finally closes the stream even when load fails; the IOException still
          // reaches the outer catch.
          props.load(is);
        }
        finally
        {
          is.close();
        }
        // The four properties are checked in order, and the first one missing throws. These
        // TSIEMRegistryException throws are not IOExceptions, so they pass through the catches
        // below unchanged.
        String hostname = props.getProperty(TSIEM_REGISTRY_SERVER_HOSTNAME_PROPERTY);
        if (hostname == null)
        {
          TraceHelper.trace(log, Level.SEVERE, "Initializaton failed: The property " + TSIEM_REGISTRY_SERVER_HOSTNAME_PROPERTY +
              " is missing");
          Object[] args = {TSIEM_REGISTRY_SERVER_HOSTNAME_PROPERTY};
          throw new TSIEMRegistryException(NlsMessageFormat.format(rb.getString("tsiem_reg_property_not_found"), args));
        }
        String port = props.getProperty(TSIEM_REGISTRY_SERVER_PORT_PROPERTY);
        if (port == null)
        {
          TraceHelper.trace(log, Level.SEVERE, "Initializaton failed: The property " + TSIEM_REGISTRY_SERVER_PORT_PROPERTY +
              " is missing");
          Object[] args = {TSIEM_REGISTRY_SERVER_PORT_PROPERTY};
          throw new TSIEMRegistryException(NlsMessageFormat.format(rb.getString("tsiem_reg_property_not_found"), args));
        }
        // Because this property is required, a client configured from the file always gets an
        // HTTPS endpoint in the six-argument initialize.
        String sslClientConfig = props.getProperty(TSIEM_REGISTRY_SSL_CLIENT_CONFIG_FILE_PROPERTY);
        if (sslClientConfig == null)
        {
          TraceHelper.trace(log, Level.SEVERE, "Initializaton failed: The property " +
              TSIEM_REGISTRY_SSL_CLIENT_CONFIG_FILE_PROPERTY + " is missing");
          Object[] args = {TSIEM_REGISTRY_SSL_CLIENT_CONFIG_FILE_PROPERTY};
          throw new TSIEMRegistryException(NlsMessageFormat.format(rb.getString("tsiem_reg_property_not_found"), args));
        }
        String jaasClientConfig = props.getProperty(TSIEM_REGISTRY_JAAS_CLIENT_CONFIG_FILE_PROPERTY);
        if (jaasClientConfig == null)
        {
          TraceHelper.trace(log, Level.SEVERE, "Initializaton failed: The property " +
              TSIEM_REGISTRY_JAAS_CLIENT_CONFIG_FILE_PROPERTY + " is missing");
          Object[] args = {TSIEM_REGISTRY_JAAS_CLIENT_CONFIG_FILE_PROPERTY};
          throw new TSIEMRegistryException(NlsMessageFormat.format(rb.getString("tsiem_reg_property_not_found"), args));
        }
        // Integer.parseInt throws NumberFormatException for a non-numeric port such as 90a1; it is
        // not caught here and leaves the constructor unwrapped, as do exceptions from the
        // delegated initialize.
        initialize(hostname, Integer.parseInt(port), username, password, jaasClientConfig, sslClientConfig);
      }
      catch (FileNotFoundException e)
      {
        // FileNotFoundException has to be caught before its superclass IOException; both become
        // initialization errors that carry the exception's message.
        TraceHelper.trace(log, Level.SEVERE, "Initializaton failed: " + e.getLocalizedMessage());
        Object[] args = {e.getLocalizedMessage()};
        throw new TSIEMRegistryException(NlsMessageFormat.format(rb.getString("tsiem_reg_initialization_error"), args));
      }
      catch (IOException e)
      {
        TraceHelper.trace(log, Level.SEVERE, "Initializaton failed: " + e.getLocalizedMessage());
        Object[] args = {e.getLocalizedMessage()};
        throw new TSIEMRegistryException(NlsMessageFormat.format(rb.getString("tsiem_reg_initialization_error"), args));
      }
    }
    else
    {
      // Reached only when TSIEM_HOME is not set in the environment.
      TraceHelper.trace(log, Level.SEVERE, "Initializaton failed: Cannot find TSIEM_HOME directory");
      Object[] args = {"Cannot find TSIEM_HOME directory"};
      throw new TSIEMRegistryException(NlsMessageFormat.format(rb.getString("tsiem_reg_initialization_error"), args));
    }
    TraceHelper.traceExitWithoutReturn(log);
  }

  /**
   * Use this constructor to run over HTTPS.
   * 
   * @param hostname The host name of the machine where TSIEM Registry is running.
   * @param port The port number used to access the TSIEM Registry .
   * @param username User identity
   * @param password User identity
   * @param jaasClientConfig File based JAAS configuration file.
   * @param sslClientConfig File based SSL configuration file.
   * 
   * @throws TSIEMRegistryException
   */
  public TSIEMRegistryImpl(String hostname, int port, String username, String password, String jaasClientConfig,
      String sslClientConfig) throws TSIEMRegistryException
  {
    // The logger is named after this class's package and bound to the message bundle whose keys
    // the error paths look up.
    String pname = TSIEMRegistryImpl.class.getPackage().getName();
    String rbname = "com.ibm.tcim.nl.TSIEMRegistryMsg";
    log = LoggerFactory.getTCIMLogger(pname, rbname);
    rb = log.getResourceBundle();
    // sslClientConfig is passed through unchanged, so a null value here still produces an HTTP
    // endpoint.
    initialize(hostname, port, username, password, jaasClientConfig, sslClientConfig);
  }

  /**
   * Use this constructor if the registry is running over HTTP (no SSL).
   * 
   * @param hostname The host name of the machine where TSIEM Registry is running.
   * @param port The port number used to access the TSIEM Registry.
   * @param username User identity
   * @param password User identity
   * @param jaasClientConfig File based JAAS configuration file.
   * 
   * @throws TSIEMRegistryException
   */
  public TSIEMRegistryImpl(String hostname, int port, String username, String password, String jaasClientConfig)
      throws TSIEMRegistryException
  {
    String pname = TSIEMRegistryImpl.class.getPackage().getName();
    String rbname = "com.ibm.tcim.nl.TSIEMRegistryMsg";
    log = LoggerFactory.getTCIMLogger(pname, rbname);
    rb = log.getResourceBundle();
    // Passing null for the SSL config makes initialize build an HTTP endpoint and leave the SSL
    // system property untouched.
    initialize(hostname, port, username, password, jaasClientConfig, null);
  }

  /**
   * 
   * @param username User identity
   * @param password User identity
   * @throws TSIEMRegistryException
   */
  public TSIEMRegistryImpl(String username, String password) throws TSIEMRegistryException
  {
    String pname = TSIEMRegistryImpl.class.getPackage().getName();
    String rbname = "com.ibm.tcim.nl.TSIEMRegistryMsg";
    log = LoggerFactory.getTCIMLogger(pname, rbname);
    rb = log.getResourceBundle();
    // Every connection setting comes from the properties file under TSIEM_HOME; only the
    // credentials come from the caller.
    initialize(username, password);
  }

  /**
   * 
   * @return
   * <code>List<TSIEMServer></code>
   * @throws TSIEMRegistryException
   */
  public List<TSIEMServer> getAllTSIEMServers() throws TSIEMRegistryException
  {
    TraceHelper.traceEntry(log);
    // Stays null when the service returns a null array, so the caller gets null rather than an
    // empty list; an empty array gives an empty list.
    List<TSIEMServer> serverList = null;
    try
    {
      com.ibm.tsiem.registry.svc.TSIEMServer[] servers = registry.getAllTSIEMServers();
      if (servers != null)
      {
        serverList = new ArrayList<TSIEMServer>();
        // Copies each service-side server into an API TSIEMServer field by field, keeping the
        // service's order.
        for (com.ibm.tsiem.registry.svc.TSIEMServer s : servers)
        {
          TSIEMServer server = new TSIEMServer();
          server.setId(s.getId());
          server.setName(s.getName());
          server.setDescription(s.getDescription());
          // The service's type string must exactly match a TSIEMServerType constant name;
          // otherwise valueOf throws IllegalArgumentException, which the catch-all below turns
          // into tsiem_reg_get_all_servers_error.
          server.setType(TSIEMServerType.valueOf(s.getType().getValue()));
          server.setUrl(s.getUrl());
          // Arrays.asList gives a fixed-size list backed by the returned array; a null
          // capabilities array throws NullPointerException here, which is also caught below.
          server.setCapabilities(Arrays.asList(s.getCapabilities()));
          serverList.add(server);
        }
      }
    }
    catch (AuthorizationFailed e)
    {
      // AuthorizationFailed must be caught before the general Exception so that it maps to the
      // authorization message with the rejected user name.
      String username = e.getUsername();
      TraceHelper.trace(log, Level.SEVERE, "The user " + username + " does not hae the required privileges");
      Object[] args = {username};
      throw new TSIEMRegistryException(NlsMessageFormat.format(rb.getString("tsiem_reg_authorization_failed"), args));
    }
    catch (Exception e)
    {
      // Every other failure, checked or runtime, including conversion errors in the loop, is
      // wrapped with its localized message, and the partly filled list is discarded.
      TraceHelper.trace(log, Level.SEVERE, "Error retrieving all the TSIEM Servers: " + e.getLocalizedMessage());
      Object[] args = {e.getLocalizedMessage()};
      throw new TSIEMRegistryException(NlsMessageFormat.format(rb.getString("tsiem_reg_get_all_servers_error"), args));
    }
    TraceHelper.traceExitWithReturn(log, serverList);
    return serverList;
  }

  /**
   * 
   * @param name The server name
   * @param description The server description
   * @param type TSIEM server type
   * @param url The base url of the server
   * @param capabilities List of capabilities for the server type.
   * @return : TSIEMServer
   * @throws TSIEMRegistryException
   */
  public TSIEMServer registerTSIEMServer(String name, String description, TSIEMServerType type, String url,
      List<String> capabilities) throws TSIEMRegistryException
  {
    // Traces the arguments but not the capabilities list.
    TraceHelper.traceEntry(log, new Object[] {"name:", name, "description:", description, "type:", type, "url:", url});
    TSIEMServer server = null;
    try
    {
      // Sized to the list so that toArray fills this array in place; for example, a list of two
      // names gives a two-element array. A null capabilities or type throws NullPointerException
      // before any remote call.
      String[] tsiemCapabilities = new String[capabilities.size()];
      // type.name() sends the enum constant name, and the reply's type is mapped back with
      // valueOf, so both sides must use the same names.
      com.ibm.tsiem.registry.svc.TSIEMServer tsiemServer = registry.registerTSIEMServer(name, description, type.name(), url,
          capabilities.toArray(tsiemCapabilities));
      server = new TSIEMServer();
      server.setId(tsiemServer.getId());
      server.setName(tsiemServer.getName());
      server.setDescription(tsiemServer.getDescription());
      server.setType(TSIEMServerType.valueOf(tsiemServer.getType().getValue()));
      server.setUrl(tsiemServer.getUrl());
      // Unlike in getAllTSIEMServers, runtime errors in this copy, such as a null capabilities
      // array or an unknown type value, are not caught and reach the caller unwrapped.
      server.setCapabilities(Arrays.asList(tsiemServer.getCapabilities()));
    }
    catch (AuthorizationFailed e)
    {
      // Each service fault maps to its own message key: authorization carries the user name, a
      // duplicate carries the server name, and RegistryFault carries its error text.
      String username = e.getUsername();
      TraceHelper.trace(log, Level.SEVERE, "The user " + username + " does not hae the required privileges");
      Object[] args = {username};
      throw new TSIEMRegistryException(NlsMessageFormat.format(rb.getString("tsiem_reg_authorization_failed"), args));
    }
    catch (DuplicateServer e)
    {
      TraceHelper.trace(log, Level.SEVERE, "The server " + e.getName() + " already exists");
      Object[] args = {e.getName()};
      throw new TSIEMRegistryException(NlsMessageFormat.format(rb.getString("tsiem_reg_duplicate_server_error"), args));
    }
    catch (RegistryFault e)
    {
      TraceHelper.trace(log, Level.SEVERE, "An internal error occurred while processing the request");
      Object[] args = {e.getErrorMsg()};
      throw new TSIEMRegistryException(NlsMessageFormat.format(rb.getString("tsiem_reg_service_error"), args));
    }
    catch (RemoteException e)
    {
      // Any other RemoteException from the call gets the same service-error key as RegistryFault,
      // but with the exception's localized message.
      TraceHelper.trace(log, Level.SEVERE, "An internal error occurred while processing the request");
      Object[] args = {e.getLocalizedMessage()};
      throw new TSIEMRegistryException(NlsMessageFormat.format(rb.getString("tsiem_reg_service_error"), args));
    }
    TraceHelper.traceExitWithReturn(log, server);
    return server;
  }

  /**
   * 
   * @param name The server name to unregister
   * @throws TSIEMRegistryException
   */
  public void unregisterTSIEMServer(String name) throws TSIEMRegistryException
  {
    // Only the name is sent; the service decides whether the server exists, and a ServerNotFound
    // fault is reported with the name the service returns.
    TraceHelper.traceEntry(log, new Object[] {"name:", name});
    try
    {
      registry.unregisterTSIEMServer(name);
    }
    catch (AuthorizationFailed e)
    {
      String username = e.getUsername();
      TraceHelper.trace(log, Level.SEVERE, "The user " + username + " does not hae the required privileges");
      Object[] args = {username};
      throw new TSIEMRegistryException(NlsMessageFormat.format(rb.getString("tsiem_reg_authorization_failed"), args));
    }
    catch (ServerNotFound e)
    {
      TraceHelper.trace(log, Level.SEVERE, "The server " + e.getName() + " does not exist in the registry");
      Object[] args = {e.getName()};
      throw new TSIEMRegistryException(NlsMessageFormat.format(rb.getString("tsiem_reg_server_not_found_error"), args));
    }
    catch (RegistryFault e)
    {
      TraceHelper.trace(log, Level.SEVERE, "An internal error occurred while processing the request");
      Object[] args = {e.getErrorMsg()};
      throw new TSIEMRegistryException(NlsMessageFormat.format(rb.getString("tsiem_reg_service_error"), args));
    }
    catch (RemoteException e)
    {
      TraceHelper.trace(log, Level.SEVERE, "An internal error occurred while processing the request");
      Object[] args = {e.getLocalizedMessage()};
      throw new TSIEMRegistryException(NlsMessageFormat.format(rb.getString("tsiem_reg_service_error"), args));
    }
    TraceHelper.traceExitWithoutReturn(log);
  }

  /**
   * 
   * @param name The name of the server to update
   * @param description The updated description
   * @param capabilities List of capabilities
   * @throws TSIEMRegistryException
   */
  public void updateTSIEMServer(String name, String description, List<String> capabilities) throws TSIEMRegistryException
  {
    // Only the name is traced, not the description or the capabilities.
    TraceHelper.traceEntry(log, new Object[] {"name:", name});
    try
    {
      // Converts the list in place as registerTSIEMServer does; a null capabilities list throws
      // NullPointerException before the call.
      String[] tsiemCapabilities = new String[capabilities.size()];
      // The service call returns nothing, so success is shown only by the absence of an exception.
      registry.updateTSIEMServer(name, description, capabilities.toArray(tsiemCapabilities));
    }
    catch (ServerNotFound e)
    {
      // Faults are mapped as in unregisterTSIEMServer: a missing server, authorization, a service
      // fault, then other remote failures.
      TraceHelper.trace(log, Level.SEVERE, "The server " + e.getName() + " does not exist in the registry");
      Object[] args = {e.getName()};
      throw new TSIEMRegistryException(NlsMessageFormat.format(rb.getString("tsiem_reg_server_not_found_error"), args));
    }
    catch (AuthorizationFailed e)
    {
      String username = e.getUsername();
      TraceHelper.trace(log, Level.SEVERE, "The user " + username + " does not hae the required privileges");
      Object[] args = {username};
      throw new TSIEMRegistryException(NlsMessageFormat.format(rb.getString("tsiem_reg_authorization_failed"), args));
    }
    catch (RegistryFault e)
    {
      TraceHelper.trace(log, Level.SEVERE, "An internal error occurred while processing the request");
      Object[] args = {e.getErrorMsg()};
      throw new TSIEMRegistryException(NlsMessageFormat.format(rb.getString("tsiem_reg_service_error"), args));
    }
    catch (RemoteException e)
    {
      TraceHelper.trace(log, Level.SEVERE, "An internal error occurred while processing the request");
      Object[] args = {e.getLocalizedMessage()};
      throw new TSIEMRegistryException(NlsMessageFormat.format(rb.getString("tsiem_reg_service_error"), args));
    }
    TraceHelper.traceExitWithoutReturn(log);
  }
}
