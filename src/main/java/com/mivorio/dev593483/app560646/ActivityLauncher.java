package com.mivorio.dev593483.app560646;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActivityLauncher {
  
  /**
   * Launches Intent.
   */
  public static void launchIntent(final Activity activity, final Intent intent) {
    InterstitialController.prepare();
    // The activity is started through StartActivityAction handed to runAfterInterstitial, not
    // directly here.
    InterstitialController.runAfterInterstitial(activity, new StartActivityAction(activity, intent));
  }
  
  /**
   * Starts the named class if it is an activity, otherwise creates an instance
   * of it and invokes its runIntent methods with the activity.
   */
  public static void launchActivityByName(Activity context, String relativeClassName, String activityName) {
    // relativeClassName is appended to the app's own package, so "a.B" names "<app package>.a.B".
    // activityName only appears in the not-found message, which is logged.
    final String className = context.getPackageName() + "." + relativeClassName;
    // A missing class, a failed instantiation or an inaccessible constructor ends the call with
    // nothing launched.
    try {
      @SuppressWarnings("unchecked") final Class<Activity> activityClass =
          (Class<Activity>) Class.forName(className);
      if (Activity.class.isAssignableFrom(activityClass)) {
        final Intent intent = new Intent(context, activityClass);
        // If that activity is already in the task, the activities above it are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        launchIntent(context, intent);
      } else {
        // Not an activity: run its custom code instead
        Object object = activityClass.newInstance();
        // Every declared method named runIntent is invoked with the activity, and exceptions
        // thrown inside it are swallowed.
        for (Method method : activityClass.getDeclaredMethods()) {
          if (method.getName().equals("runIntent")) {
            try {
              method.invoke(object, context);
            } catch (InvocationTargetException  e) {
              // ignored
            }
          }
        }
      }
    } catch (ClassNotFoundException e) {
      String message = "Unknown class '" + className + "' for '" + activityName + "' activity.";
      Log.w("ActivityLauncher", message);
    } catch (InstantiationException e) {
      // do nothing
    } catch (IllegalAccessException e) {
      // do nothing
    }
  }
}
