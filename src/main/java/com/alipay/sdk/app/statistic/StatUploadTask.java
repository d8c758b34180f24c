package com.alipay.sdk.app.statistic;

import paysdk.internal.core.data.SettingsProvider;
import paysdk.internal.core.net.log.LogUploader;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;

final class StatUploadTask
  implements Runnable
{
    final Context context;
  final String payload;
  
  StatUploadTask(Context context, String payload)
  {
    this.context = context;
    this.payload = payload;
  }
  
  @Override
  public void run()
  {
    LogUploader uploader = new LogUploader();
    // resend a previously stored record and drop it once it went through
    try
    {
      String logData = SettingsProvider.getString(context, "alipay_cashier_statistic_record", null);
      if (!TextUtils.isEmpty(logData)
          && uploader.upload(context, logData) != null)
      {
        SettingsProvider.remove(context, "alipay_cashier_statistic_record");
      }
    }
    catch (Throwable localThrowable) {}
    // send the current record; keep it for a later attempt on I/O failure
    try
    {
      if (!TextUtils.isEmpty(payload)) {
        uploader.upload(context, payload);
      }
    }
    catch (IOException ex)
    {
      SettingsProvider.put(context, "alipay_cashier_statistic_record", payload);
    }
    catch (Throwable localThrowable1) {}
  }
}
