/*
 * Integer ids for bindable variable names, shared by bindings and the mapper's name table.
 */
package com.elmetec.socketassistant;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int presenter = 2;

  public static final int vm = 3;
}
