/*
 * Stand-in for the access-manager Java admin API: the message list that the admin calls take.
 * The stand-in reports its errors as PDException texts, so this holds nothing.
 */
package com.tivoli.pd.jutil;

public class PDMessages {
}
