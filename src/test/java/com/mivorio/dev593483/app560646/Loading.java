/*
 * Polls a condition while letting background work and posted main-thread tasks run.
 */
package com.mivorio.dev593483.app560646;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.Callable;

/**
 * Lets ImageLoader's thread and the main looper run until the condition holds.
 */
final class Loading {

  static void until(Callable<Boolean> condition) throws Exception {
    // Gives up after 500 rounds of 10 ms, about five seconds, and returns quietly even if the
    // condition never held.
    for (int i = 0; i < 500 && !condition.call(); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }
}
