/*
 * Drives ImageViewTouch in Robolectric with synthetic one- and two-finger events along the view's
 * middle row. It then reads where the photo lands by mapping the photo's full rectangle through
 * the view's image matrix. Each test lays the photo out first, because the view only shows it once
 * it has a size. Animated gestures are finished by idling the main looper. Expected edges follow
 * from the fit, where scale 1 draws each photo pixel at 320/480 of a view pixel.
 */
package com.mivorio.dev593483.app560646;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A 480 x 320 photo in a 320 x 470 view: fitted at scale 1 it is 320 x 213, centred.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageViewTouchTest {

  /**
   * JUnit builds a new instance for each test, so every test starts with a fresh, unscaled view.
   */
  private final ImageViewTouch view = new ImageViewTouch(RuntimeEnvironment.getApplication(), null);

  /**
   * This is the event clock: each synthetic event moves it 50 ms on, so events arrive in order and
   * close together.
   */
  private long time = SystemClock.uptimeMillis();

  private ImageViewTouch laidOut() {
    view.setImageBitmap(Bitmap.createBitmap(480, 320, Bitmap.Config.ARGB_8888));
    view.layout(0, 0, 320, 470);
    return view;
  }

  /** Where the photo stands in the view. */
  private RectF shown() {
    // Mapping the bitmap's own 480 x 320 bounds gives the photo's edges in view coordinates at the
    // current scale and pan.
    RectF rect = new RectF(0, 0, 480, 320);
    view.getImageViewMatrix().mapRect(rect);
    return rect;
  }

  /**
   * Builds one pointer per x, with ids 0, 1, …, and every pointer at y 235, the view's vertical
   * middle.
   */
  private MotionEvent event(int action, float... xs) {
    MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
    MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
    for (int i = 0; i < xs.length; i++) {
      properties[i] = new MotionEvent.PointerProperties();
      properties[i].id = i;
      coords[i] = new MotionEvent.PointerCoords();
      coords[i].x = xs[i];
      coords[i].y = 235;
      coords[i].pressure = 1;
    }
    time += 50;
    return MotionEvent.obtain(time, time, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
  }

  /**
   * The two down/up pairs are 50 ms apart, so the gesture detector reads them as a double tap. The
   * 1000 ms idle lets the zoom animation finish. Moving the clock on 1000 ms keeps the next double
   * tap's first down from pairing with this one's taps.
   */
  private void doubleTap(float x) {
    for (int i = 0; i < 2; i++) {
      view.onTouchEvent(event(MotionEvent.ACTION_DOWN, x));
      view.onTouchEvent(event(MotionEvent.ACTION_UP, x));
    }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    time += 1000;
  }

  @Test
  public void imageSetBeforeLayoutShowsFittedOnceLaidOut() {
    view.setImageBitmap(Bitmap.createBitmap(480, 320, Bitmap.Config.ARGB_8888));
    // The drawable stays null until the view has a size, so the bitmap set here is held back.
    assertNull(view.getDrawable());
    view.layout(0, 0, 320, 470);
    assertNotNull(view.getDrawable());
    RectF shown = shown();
    assertEquals(0f, shown.left, 0.01f);
    assertEquals(320f, shown.right, 0.01f);
    // The fitted height is 320 × 320/480 = 213.33, centred in 470: (470 − 213.33) / 2 = 128.33.
    assertEquals(128.33f, shown.top, 0.01f);
    assertEquals(341.67f, shown.bottom, 0.01f);
  }

  @Test
  public void doubleTapZoomsInStepsAboutTheTapAndBackToOne() {
    laidOut();
    doubleTap(100);
    assertEquals(2f, view.getScale(), 0.001f);
    // The photo's point under the tap (x 150 of 480) stays under it.
    assertEquals(100 - 150 * 2 * 320 / 480f, shown().left, 0.1f);
    doubleTap(100);
    assertEquals(view.getMaxZoom(), view.getScale(), 0.001f);
    doubleTap(100);
    assertEquals(1f, view.getScale(), 0.001f);
    assertEquals(0f, shown().left, 0.1f);
  }

  @Test
  public void pinchZoomsAboutTheFingersUpToTheMaximumAndStopsFlings() {
    laidOut();
    view.onTouchEvent(event(MotionEvent.ACTION_DOWN, 110));
    // The second finger goes down as pointer index 1, shifted into the action's index bits.
    view.onTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 110, 210));
    view.onTouchEvent(event(MotionEvent.ACTION_MOVE, 90, 230));
    // The finger span grows from 100 (110 to 210) to 140 (90 to 230), giving a scale of 140/100 =
    // 1.4 about the focus at x 160.
    assertEquals(1.4f, view.getScale(), 0.001f);
    // The photo's point under the fingers' focus (x 160) stays there.
    assertEquals(160 - 1.4f * 160, shown().left, 0.1f);

    RectF before = shown();
    new ImageGestureListener(view).onFling(event(MotionEvent.ACTION_DOWN, 90), event(MotionEvent.ACTION_UP, 0), -3000, 0);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    // A fling made while a pinch is still in progress leaves the photo where it was.
    assertEquals(before, shown());

    // A span of 720 would ask for scale 7.2, so this checks that the scale is capped at
    // getMaxZoom.
    view.onTouchEvent(event(MotionEvent.ACTION_MOVE, -200, 520));
    assertEquals(view.getMaxZoom(), view.getScale(), 0.001f);
    assertTrue(view.scaleDetector.isInProgress());
    view.onTouchEvent(event(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), -200, 520));
    view.onTouchEvent(event(MotionEvent.ACTION_UP, -200));
    assertFalse(view.scaleDetector.isInProgress());
    assertFalse(view.zooming);
  }

  @Test
  public void dragAndFlingMoveOnlyAZoomedPhotoAndLeaveItPlaced() {
    laidOut();
    view.onTouchEvent(event(MotionEvent.ACTION_DOWN, 200));
    view.onTouchEvent(event(MotionEvent.ACTION_MOVE, 150));
    // At scale 1 the photo exactly fills the view's width, so a drag has nowhere to move it.
    assertEquals(0f, shown().left, 0.1f);

    view.zoomTo(2f, 160, 235);
    // Zooming about x 160 gives left = 160 − 2 × 160 = −160.
    assertEquals(-160f, shown().left, 0.1f);
    view.onTouchEvent(event(MotionEvent.ACTION_MOVE, 120));
    // The drag goes on from x 150 to 120, a 30 px move, so left = −160 − 30 = −190.
    assertEquals(-190f, shown().left, 0.1f);

    new ImageGestureListener(view).onFling(event(MotionEvent.ACTION_DOWN, 120), event(MotionEvent.ACTION_UP, 0), -3000, 0);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    // Flung past its edge, it ends with its right edge on the view's.
    assertEquals(320f, shown().right, 0.1f);
    assertEquals(2f, view.getScale(), 0.001f);
  }
}
