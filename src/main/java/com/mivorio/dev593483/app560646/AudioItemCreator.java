package com.mivorio.dev593483.app560646;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for the audio items.
 */
final class AudioItemCreator implements Parcelable.Creator {
  
  @Override
  public Object createFromParcel(final Parcel parcel) {
    // Nothing is read from the parcel: an item carries no fields.
    return new AudioItem();
  }

  @Override
  public Object[] newArray(final int length) {
    return new AudioItem[length];
  }
}
