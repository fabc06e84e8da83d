package com.ibm.tsiem.registry.api;

/**
 * Static entry points that build a TSIEMRegistryImpl; each one sets up the service port inside the
 * constructor, so setup failures are thrown from create.
 */
public class TSIEMRegistryFactory
{
  public static final String copyright = "Licensed Materials - Property of Acme Software\n5724-S67\n" +
      "(C) Copyright Acme Software 2009. All Rights Reserved.\n" +
      "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" +
      "restricted by GSA ADP Schedule Contract with Acme Software.\n";

  /**
   * Creates the registry client; a non-null sslClientConfig selects HTTPS.
   * 
   * @param hostname The host name of the machine where TSIEM Registry is running.
   * @param port The port number used to access the TSIEM Registry.
   * @param username User identity
   * @param password User identity
   * @param jaasClientConfig File based JAAS configuration file.
   * @param sslClientConfig File based SSL configuration file.
   * 
   * @return : ITSIEMRegistry
   * @throws TSIEMRegistryException
   */
  public static ITSIEMRegistry create(String hostname, int port, String username, String password, String jaasClientConfig,
      String sslClientConfig) throws TSIEMRegistryException
  {
    // The JAAS and SSL configs become JVM-wide system properties, so a client created later in the
    // same JVM replaces them for all clients.
    return new TSIEMRegistryImpl(hostname, port, username, password, jaasClientConfig, sslClientConfig);
  }

  /**
   * Use this API if the registry is running over HTTP (no SSL).
   * 
   * @param hostname The host name of the machine where TSIEM Registry is running.
   * @param port The port number used to access the TSIEM Registry.
   * @param username User identity
   * @param password User identity
   * @param jaasClientConfig File based JAAS configuration file.
   * 
   * @return : ITSIEMRegistry
   * @throws TSIEMRegistryException
   */
  public static ITSIEMRegistry create(String hostname, int port, String username, String password, String jaasClientConfig)
      throws TSIEMRegistryException
  {
    // Plain HTTP; the SSL system property is left as it is.
    return new TSIEMRegistryImpl(hostname, port, username, password, jaasClientConfig);
  }

  /**
   * The client will get hostname, port, jaas and ssl config properties from the properties file
   * registry/config/registry.client.props under the TSIEM_HOME directory.
   * 
   * @param username User identity
   * @param password User identity
   * 
   * @return : ITSIEMRegistry
   * @throws TSIEMRegistryException
   */
  public static ITSIEMRegistry create(String username, String password) throws TSIEMRegistryException
  {
    // Host, port, JAAS and SSL configs all come from the TSIEM_HOME properties file, so this
    // client always uses HTTPS.
    return new TSIEMRegistryImpl(username, password);
  }
}
