package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play services Task, under the short method names that the app calls:
 * c adds a completion listener, q tells whether the task succeeded, m gives its result.
 */
public final class Task<T> {
  private final List<OnCompleteListener<T>> mListeners = new ArrayList<>();
  private boolean mComplete;
  private boolean mSuccessful;
  private T mResult;

  public Task<T> c(OnCompleteListener<T> listener) {
    if (mComplete) {
      listener.onComplete(this);
    } else {
      mListeners.add(listener);
    }
    return this;
  }

  public boolean q() {
    return mSuccessful;
  }

  public T m() {
    return mResult;
  }

  public void complete(boolean successful, T result) {
    mComplete = true;
    mSuccessful = successful;
    mResult = result;
    for (OnCompleteListener<T> listener : mListeners) {
      listener.onComplete(this);
    }
    mListeners.clear();
  }

  public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
  }
}
