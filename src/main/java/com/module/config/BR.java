/*
 * Integer ids for bindable variables and properties; _all (0) stands for every one of them.
 */
package com.module.config;

public class BR {
  public static final int _all = 0;

  public static final int onBoardModel = 1;
}
