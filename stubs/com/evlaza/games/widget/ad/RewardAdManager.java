package com.evlaza.games.widget.ad;

/**
 * Stand-in for the rewarded video wrapper: the ad network is not rebuilt and has no fill, so no
 * video is ready and cash rewards are off until a test's own call sets them.
 */
public final class RewardAdManager {
  private static int sAvailableCount;
  private static boolean sCashRewardEnabled;

  public static int getAvailableCount() {
    return sAvailableCount;
  }

  /** Plays one ready video: one fewer is ready. */
  public static void show() {
    if (sAvailableCount > 0) {
      sAvailableCount--;
    }
  }

  public static boolean isCashRewardEnabled() {
    return sCashRewardEnabled;
  }

  public static void setAvailableCount(int count) {
    sAvailableCount = count;
  }

  public static void setCashRewardEnabled(boolean enabled) {
    sCashRewardEnabled = enabled;
  }
}
