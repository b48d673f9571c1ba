/*
 * Robolectric tests of the launcher screen. The screen is started through the package's launch
 * intent, so the manifest's launcher entry is exercised too. The tests cover the thumbnail count
 * and sizes, a tap opening the content screen at that index, and a long press setting the
 * wallpaper with one toast for its own change. They also check that a destroyed screen hears no
 * change reports. wallpaperChanged is shared with ContentTest as the way to deliver the system
 * broadcast.
 */
package com.mivorio.dev593483.app560646;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

  private final Application app = RuntimeEnvironment.getApplication();

  private Activity launch() throws Exception {
    // The activity class is resolved from the manifest rather than named, so these tests follow
    // whichever activity is the launcher.
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    return Robolectric.buildActivity(
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
        .setup().get();
  }

  @Test
  public void launcherShowsOneLoadedThumbnailPerFile() throws Exception {
    final GridView grid = (GridView) launch().findViewById(R.id.grid);
    // One grid item for each entry in the index files array.
    assertEquals(app.getResources().getStringArray(R.array.Gallery78876_photo_index_files).length,
        grid.getAdapter().getCount());
    assertEquals(3, grid.getChildCount());
    final ImageView last = (ImageView) grid.getChildAt(2).findViewById(R.id.thumbnail);
    // The test waits on the last cell only; the loop below expects the earlier cells to be done by
    // then.
    Loading.until(() -> last.getDrawable() != null);
    for (int i = 0; i < 3; i++) {
      ImageView thumbnail = (ImageView) grid.getChildAt(i).findViewById(R.id.thumbnail);
      // Thumbnails come out 96 pixels wide, unlike the 480-pixel full photo used for the
      // wallpaper.
      assertEquals(96, ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getWidth());
    }
  }

  @Test
  public void tapOpensContentAtThatPhoto() throws Exception {
    Activity gallery = launch();
    GridView grid = (GridView) gallery.findViewById(R.id.grid);
    grid.performItemClick(grid.getChildAt(2), 2, 2);
    Intent started = shadowOf(gallery).getNextStartedActivity();
    assertEquals(Gallery78876_Content.class.getName(), started.getComponent().getClassName());
    // The tapped position must reach the content screen unchanged as index_position.
    assertEquals(2, started.getIntExtra("index_position", -1));
  }

  @Test
  public void longPressSetsThatPhotoAndOnlyItsChangeToasts() throws Exception {
    Activity gallery = launch();
    GridView grid = (GridView) gallery.findViewById(R.id.grid);
    // A change before any request toasts nothing, since no wallpaper is pending.
    wallpaperChanged();
    assertEquals(0, ShadowToast.shownToastCount());

    // Calls the listener directly instead of simulating a press.
    grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(1), 1, 1);
    assertEquals(480, shadowOf(WallpaperManager.getInstance(app))
        .getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
    wallpaperChanged();
    // Only the report after this screen's request toasts, and it carries the success text.
    assertEquals(1, ShadowToast.shownToastCount());
    assertEquals(app.getString(R.string.wallpaper_set_successfully), ShadowToast.getTextOfLatestToast());
    wallpaperChanged();
    assertEquals(1, ShadowToast.shownToastCount());
  }

  @Test
  public void noBannerSlotIsOnAndAClosedScreenHearsNoWallpaperChange() {
    ActivityController<Gallery78876> controller = Robolectric.buildActivity(Gallery78876.class).setup();
    Gallery78876 gallery = controller.get();
    View grid = gallery.findViewById(R.id.grid);
    // Asking for the next fallback network leaves the grid in place, so no banner has replaced it.
    new FallbackAdManager().loadNextFallbackNetwork(gallery, grid);
    assertSame(grid, gallery.findViewById(R.id.grid));

    // The flag is forced on and then the activity is destroyed; with its receiver unregistered,
    // the report reaches no one and nothing toasts.
    gallery.wallpaperPending = true;
    controller.pause().stop().destroy();
    wallpaperChanged();
    assertEquals(0, ShadowToast.shownToastCount());
  }

  /** The system's report that the wallpaper changed. */
  static void wallpaperChanged() {
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
    // Idles the main looper, so receivers have run before the caller asserts.
    shadowOf(Looper.getMainLooper()).idle();
  }
}
