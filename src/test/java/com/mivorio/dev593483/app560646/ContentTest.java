/*
 * Robolectric tests of Gallery78876_Content. open starts the screen at a given index_position, and
 * helpers reach into the adapter's cached fragments for a page's title, caption, photo and overlay
 * state. touch sends real MotionEvents, so taps and long presses pass through ImageViewTouch's
 * gesture detection, then advances the main looper. The tests cover the starting page and a swipe,
 * the overlay toggle shared across pages, and a long press that sets the wallpaper and toasts for
 * only one change report.
 */
package com.mivorio.dev593483.app560646;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContentTest {

  private Gallery78876_Content content;

  private ViewPager pager;

  private void open(int position) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), Gallery78876_Content.class)
        .putExtra("index_position", position);
    content = Robolectric.buildActivity(Gallery78876_Content.class, intent).setup().get();
    pager = (ViewPager) content.findViewById(R.id.pager);
  }

  private View page(int position) {
    return ((ContentPagerAdapter) pager.getAdapter()).getCachedFragment(position).getView();
  }

  private String title(int position) {
    return ((TextView) page(position).findViewById(R.id.title)).getText().toString();
  }

  private boolean overlayShown(int position) {
    return page(position).findViewById(R.id.title).getVisibility() == View.VISIBLE
        && page(position).findViewById(R.id.caption).getVisibility() == View.VISIBLE;
  }

  private ImageViewTouch photo(int position) {
    return (ImageViewTouch) page(position).findViewById(R.id.photo);
  }

  /** A finger down on the photo, held for holdMs, then lifted unless it is a long press. */
  private void touch(ImageViewTouch photo, long holdMs) {
    long now = SystemClock.uptimeMillis();
    photo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 200, 0));
    // A hold of 500 ms or more sends no ACTION_UP, leaving the finger down so the detector's
    // long-press timeout can fire.
    if (holdMs < 500) {
      photo.dispatchTouchEvent(MotionEvent.obtain(now, now + holdMs, MotionEvent.ACTION_UP, 100, 200, 0));
    }
    // Advances at least 400 ms, so callbacks the gesture detector posts with a delay have run
    // before the asserts.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(holdMs, 400)));
  }

  @Test
  public void opensOnTheGivenPhotoAndSwipesToTheNext() throws Exception {
    open(1);
    assertEquals(1, pager.getCurrentItem());
    assertEquals("Green", title(1));
    assertEquals("A green disc",
        ((TextView) page(1).findViewById(R.id.caption)).getText().toString());
    // The photo arrives later through onImageLoaded, so the test polls for it.
    Loading.until(() -> photo(1).getDrawable() != null);
    // 480 pixels wide, the full photo rather than a thumbnail.
    assertEquals(480, ((BitmapDrawable) photo(1).getDrawable()).getBitmap().getWidth());

    pager.setCurrentItem(2);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("Blue", title(pager.getCurrentItem()));
  }

  @Test
  public void tapHidesAndShowsTitlesOnEveryPage() {
    open(0);
    assertTrue(overlayShown(0));
    // One tap hides the overlay both on the tapped page and on the neighbour already built.
    touch(photo(0), 50);
    assertFalse(overlayShown(0));
    assertFalse(overlayShown(1));

    pager.setCurrentItem(1);
    shadowOf(Looper.getMainLooper()).idle();
    // Page 2 is built after the tap, yet starts hidden, because new pages take the activity's
    // flag.
    assertFalse(overlayShown(2));

    // A tap on a different page turns the overlay back on for all three.
    touch(photo(1), 50);
    assertTrue(overlayShown(0));
    assertTrue(overlayShown(1));
    assertTrue(overlayShown(2));
  }

  @Test
  public void longPressSetsThePhotoAsWallpaperAndToastsOnce() throws Exception {
    open(2);
    Loading.until(() -> photo(2).getDrawable() != null);
    // Held for 1000 ms with no lift, well past the long-press timeout.
    touch(photo(2), 1000);
    assertEquals(480, shadowOf(WallpaperManager.getInstance(content))
        .getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
    // The first change report after the request toasts; the second, with nothing pending, adds
    // none.
    GalleryTest.wallpaperChanged();
    assertEquals(1, ShadowToast.shownToastCount());
    GalleryTest.wallpaperChanged();
    assertEquals(1, ShadowToast.shownToastCount());
  }
}
