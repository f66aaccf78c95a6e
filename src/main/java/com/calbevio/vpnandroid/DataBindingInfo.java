/*
 * Empty class whose BindingBuildInfo annotation marks it for the data-binding library.
 */
package com.calbevio.vpnandroid;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
  public DataBindingInfo() {
  }
}
