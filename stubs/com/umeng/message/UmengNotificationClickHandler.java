// Stand-in: Umeng push.
package com.umeng.message;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

/**
 * openUrl and openActivity do nothing here, unlike Umeng.
 */
public class UmengNotificationClickHandler {
  public void launchApp(Context context, UMessage msg) {
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }

  public void openUrl(Context context, UMessage msg) {
  }

  public void openActivity(Context context, UMessage msg) {
  }

  public void dealWithCustomAction(Context context, UMessage msg) {
  }
}
