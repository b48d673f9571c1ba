/*
 * Finds the launcher activity by reading the launch intent's component class name, then drives
 * that activity through setup. It waits until every grid cell on screen has a thumbnail drawable,
 * then renders the decor view with native graphics into a PNG file. Nothing is asserted: a failure
 * shows only as an exception or an unexpected image.
 */
package com.mivorio.dev593483.app560646;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start in its host, Robolectric: launches the manifest's launcher activity from the
 * package's launch intent, lets the thumbnails load and writes its window to target/start.png.
 * Run it with mvn -B test -Dtest=StartApp; the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // setup() takes the activity through create, start, resume and visible, so the grid is laid
    // out and has its children.
    Activity activity = Robolectric.buildActivity(
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
        .setup().get();
    final GridView grid = (GridView) activity.findViewById(R.id.grid);
    Loading.until(() -> {
      for (int i = 0; i < grid.getChildCount(); i++) {
        // Only the cells the grid has created are checked, so a grid with no children counts as
        // loaded at once.
        if (((ImageView) grid.getChildAt(i).findViewById(R.id.thumbnail)).getDrawable() == null) {
          return false;
        }
      }
      return true;
    });
    View window = activity.getWindow().getDecorView();
    // The bitmap takes the decor view's laid-out size, which is only non-zero because setup() ran
    // layout.
    Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
    window.draw(new Canvas(bitmap));
    // The target directory must already exist, or this throws.
    try (FileOutputStream out = new FileOutputStream("target/start.png")) {
      // PNG is lossless, so the quality value of 100 has no effect.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Started " + activity.getClass().getName() + " with " + grid.getChildCount()
        + " thumbnails; its window is in target/start.png");
  }
}
