package com.google.firebase.remoteconfig;

/** Stand-in for Remote Config's settings: how often a fetch may reach the server. */
public final class FirebaseRemoteConfigSettings {
  final long minimumFetchIntervalInSeconds;

  private FirebaseRemoteConfigSettings(long minimumFetchIntervalInSeconds) {
    this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
  }

  public static final class Builder {
    private long mMinimumFetchIntervalInSeconds = 43200;

    public Builder setMinimumFetchIntervalInSeconds(long seconds) {
      mMinimumFetchIntervalInSeconds = seconds;
      return this;
    }

    public FirebaseRemoteConfigSettings build() {
      return new FirebaseRemoteConfigSettings(mMinimumFetchIntervalInSeconds);
    }
  }
}
