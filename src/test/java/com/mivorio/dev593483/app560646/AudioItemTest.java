/*
 * Round-trips an AudioItem through a Parcel: it writes the item, rewinds to position 0 so the
 * creator reads from the start, and checks that CREATOR returns an AudioItem.
 */
package com.mivorio.dev593483.app560646;

import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioItemTest {

  @Test
  public void travelsThroughAParcel() {
    Parcel parcel = Parcel.obtain();
    new AudioItem().writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    assertTrue(AudioItem.CREATOR.createFromParcel(parcel) instanceof AudioItem);
    // Returns the Parcel to the system pool.
    parcel.recycle();
  }
}
