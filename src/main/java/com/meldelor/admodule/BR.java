/*
 * Declares data-binding variable ids; only _all exists, with value 0.
 */
package com.meldelor.admodule;

public class BR {
  public static final int _all = 0;
}
