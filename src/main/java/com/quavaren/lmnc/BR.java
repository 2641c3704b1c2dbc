/*
 * Assigns each bindable property name a small integer id, 0 through 13. The InnerBrLookup table in
 * DataBinderMapperImpl maps these same ids back to the names, so the two must change together.
 */
package com.quavaren.lmnc;

public class BR {
  public static final int _all = 0;

  public static final int attorneys = 1;

  public static final int contact = 2;

  public static final int details = 3;

  public static final int firmName = 4;

  public static final int grey = 5;

  public static final int item = 6;

  public static final int loading = 7;

  public static final int mainViewModel = 8;

  public static final int overlay = 9;

  public static final int policy = 10;

  public static final int showMoreAttorneys = 11;

  public static final int user = 12;

  public static final int viewModel = 13;
}
