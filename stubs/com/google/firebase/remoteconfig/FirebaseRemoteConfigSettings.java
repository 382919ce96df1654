package com.google.firebase.remoteconfig;

/** Stand-in for Remote Config's settings, which the app builds with a minimum fetch interval. */
public final class FirebaseRemoteConfigSettings {
  public static final class Builder {
    /**
     * The interval is ignored, not stored.
     */
    public Builder setMinimumFetchIntervalInSeconds(long seconds) {
      return this;
    }

    public FirebaseRemoteConfigSettings build() {
      return new FirebaseRemoteConfigSettings();
    }
  }
}
