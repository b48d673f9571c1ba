/*
 * Runnable that wraps startActivity, so starting a screen can be deferred, for instance until an
 * interstitial closes.
 */
package com.mivorio.dev593483.app560646;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts the intent's activity when run.
 */
final class StartActivityAction implements Runnable {
  final Activity activity;
  final Intent intent;

  StartActivityAction(Activity activity, Intent intent) {
    this.activity = activity;
    this.intent = intent;
  }

  @Override
  public void run() {
    activity.startActivity(intent);
  }
}
