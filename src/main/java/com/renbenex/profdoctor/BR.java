/*
 * Integer ids for bindable properties: 0 is _all and 1 is viewModel.
 */
package com.renbenex.profdoctor;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
