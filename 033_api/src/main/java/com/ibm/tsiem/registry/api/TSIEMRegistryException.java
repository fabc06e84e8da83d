/*
 * Checked exception for registry failures that carries an integer error code alongside its
 * message; the code is 0 unless it is passed to the two-argument constructor or changed afterwards
 * with setError.
 */
package com.ibm.tsiem.registry.api;

public class TSIEMRegistryException extends Exception
{
  public static final String copyright = "Licensed Materials - Property of Acme Software\n5724-S67\n" +
      "(C) Copyright Acme Software 2009. All Rights Reserved.\n" +
      "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" +
      "restricted by GSA ADP Schedule Contract with Acme Software.\n";

  private static final long serialVersionUID = 2L;

  /**
   * Plain int with no range check, so any value is accepted by the constructor and by setError.
   */
  private int error;

  public TSIEMRegistryException()
  {
    super();
    error = 0;
  }

  public TSIEMRegistryException(String message)
  {
    super(message);
    error = 0;
  }

  public TSIEMRegistryException(int error, String message)
  {
    super(message);
    this.error = error;
  }

  public int getError()
  {
    return error;
  }

  public void setError(int error)
  {
    this.error = error;
  }
}
