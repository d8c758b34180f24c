/*
 * Deprecated static wrapper whose one method hands its Context to BluetoothUtils.getPrinterVersion
 * and returns that result unchanged, adding no state or logic of its own.
 */
package com.sdk.android.common.bluetooth;

import android.content.Context;

/**
 * @deprecated 此类已废弃，请使用BluetoothUtils代替。
 *
 */
@Deprecated
public class BluetoothPrinter2 {

  @SuppressWarnings("unused")
  private static final boolean debugEnabled = false;
  @SuppressWarnings("unused")
  private static final String LOG = "BluetoothPrinter2";
  
  /**
   * @deprecated 此方法已废弃，请使用BluetoothUtils.getPrinterVersion(Context context)代替。
   */
  @Deprecated
  public static String getPrinterVersion(Context context) {
      return BluetoothUtils.getPrinterVersion(context);
  }
}
