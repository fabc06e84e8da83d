/*
 * Integer codes 1001 to 1005 that name kinds of registry failure: initialization, authentication,
 * authorization, a server not found, and a duplicate server.
 */
package com.ibm.tsiem.registry.api;

public interface IErrorCodes
{
  public static final int TSIEM_REGISTRY_INITIALIZATION_FAILED = 1001;

  public static final int TSIEM_REGISTRY_AUTHENTICATION_FAILED = 1002;

  public static final int TSIEM_REGISTRY_AUTHORIZATION_FAILED = 1003;

  public static final int TSIEM_REGISTRY_SERVER_NOT_FOUND = 1004;

  public static final int TSIEM_REGISTRY_DUPLICATE_SERVER = 1005;
}
