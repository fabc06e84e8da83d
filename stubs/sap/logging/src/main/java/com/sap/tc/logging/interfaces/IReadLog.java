/*
 * Stand-in for the SAP logging API: a log that can be read (see IReadableLog).
 */
package com.sap.tc.logging.interfaces;

public interface IReadLog {
}
