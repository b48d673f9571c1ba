/*
 * Parcelable with no state. writeToParcel writes nothing, and CREATOR, an AudioItemCreator,
 * rebuilds instances on the reading side.
 */
package com.mivorio.dev593483.app560646;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Audio item that travels in a Parcel; it carries no fields, so nothing is written.
 */
public final class AudioItem implements Parcelable {

  public static final Parcelable.Creator CREATOR = new AudioItemCreator();

  AudioItem() { }

  @Override
  public int describeContents() {
    // No file descriptors or other special objects are in the flattened form.
    return 0;
  }

  @Override
  public void writeToParcel(final Parcel parcel, final int flags) {
  }
}
