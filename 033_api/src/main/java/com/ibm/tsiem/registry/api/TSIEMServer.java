/*
 * Holds one registry entry as a plain mutable bean. It can be filled through the six-argument
 * constructor or through the setters. toString() gives a one-line form of all six fields.
 */
package com.ibm.tsiem.registry.api;

import java.util.List;

/**
 * A server entry of the server registry.
 */
public class TSIEMServer
{
  public static final String copyright = "Licensed Materials - Property of Acme Software\n5724-S67\n" +
      "(C) Copyright Acme Software 2009. All Rights Reserved.\n" +
      "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" +
      "restricted by GSA ADP Schedule Contract with Acme Software.\n";

  private String id;

  private String name;

  private String description;

  private TSIEMServerType type;

  private String url;

  /**
   * Kept by reference: the constructor, the setter and the getter all share the caller's list, so
   * changes to that list show through the entry.
   */
  private List<String> capabilities;

  public TSIEMServer()
  {
  }

  /**
   * Stores all six values as given, with no checks, so any of them may be null.
   */
  public TSIEMServer(String id, String name, String description, TSIEMServerType type, String url, List<String> capabilities)
  {
    this.id = id;
    this.name = name;
    this.description = description;
    this.type = type;
    this.url = url;
    this.capabilities = capabilities;
  }

  public String getId()
  {
    return id;
  }

  public void setId(String id)
  {
    this.id = id;
  }

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public TSIEMServerType getType()
  {
    return type;
  }

  public void setType(TSIEMServerType type)
  {
    this.type = type;
  }

  public String getUrl()
  {
    return url;
  }

  public void setUrl(String url)
  {
    this.url = url;
  }

  public List<String> getCapabilities()
  {
    return capabilities;
  }

  public void setCapabilities(List<String> capabilities)
  {
    this.capabilities = capabilities;
  }

  public String toString()
  {
    // For example, id "1", name "a", description "d", type TSIEM, url "u" and capabilities [c]
    // give "id: 1, name: a, description: d, type: TSIEM, url: u, capabilities: [c]". A null field
    // prints as "null".
    return "id: " + id + ", name: " + name + ", description: " + description + ", type: " + type + ", url: " + url +
        ", capabilities: " + capabilities;
  }
}
