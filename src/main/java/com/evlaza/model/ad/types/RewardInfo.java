/*
 * Immutable reward value that can travel between screens as a Parcelable. writeToParcel and
 * CREATOR must keep the same field order (joy, cash, points, granted), or values land in the wrong
 * fields when read back.
 */
package com.evlaza.model.ad.types;

import android.os.Parcel;
import android.os.Parcelable;

/** What a reward dialog shows: joy, cash in the currency's smallest unit, points, and whether it was granted. */
public class RewardInfo implements Parcelable {
  private final int joy;
  private final int cash;
  private final int points;
  private final boolean granted;

  public RewardInfo(int joy, int cash, int points, boolean granted) {
    this.joy = joy;
    this.cash = cash;
    this.points = points;
    this.granted = granted;
  }

  public int rewardJoy() {
    return joy;
  }

  public int rewardCash() {
    return cash;
  }

  public int rewardPoints() {
    return points;
  }

  public boolean hasReward() {
    return granted;
  }

  @Override
  public int describeContents() {
    // 0 means the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(joy);
    dest.writeInt(cash);
    dest.writeInt(points);
    // A Parcel has no boolean here, so an int stands in: 1 for true and 0 for false.
    dest.writeInt(granted ? 1 : 0);
  }

  public static final Creator<RewardInfo> CREATOR = new Creator<RewardInfo>() {
    @Override
    public RewardInfo createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, so the four readInt calls take the values in the
      // order they were written; any int other than 1 reads back as false.
      return new RewardInfo(in.readInt(), in.readInt(), in.readInt(), in.readInt() == 1);
    }

    @Override
    public RewardInfo[] newArray(int size) {
      return new RewardInfo[size];
    }
  };
}
