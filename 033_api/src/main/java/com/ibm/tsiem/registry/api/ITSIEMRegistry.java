/*
 * Client contract for the server registry: register a server by name, type, URL and capabilities,
 * update its description and capabilities, remove it by name, and list all entries, with every
 * failure reported as a TSIEMRegistryException.
 */
package com.ibm.tsiem.registry.api;

import java.util.List;

public interface ITSIEMRegistry
{

  String copyright = "Licensed Materials - Property of Acme Software\n5724-S67\n" +
      "(C) Copyright Acme Software 2009. All Rights Reserved.\n" +
      "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" +
      "restricted by GSA ADP Schedule Contract with Acme Software.\n";

  TSIEMServer registerTSIEMServer(String name, String description, TSIEMServerType type, String url, List<String> capabilities)
      throws TSIEMRegistryException;

  void unregisterTSIEMServer(String name) throws TSIEMRegistryException;

  void updateTSIEMServer(String name, String description, List<String> capabilities) throws TSIEMRegistryException;

  List<TSIEMServer> getAllTSIEMServers() throws TSIEMRegistryException;
}
