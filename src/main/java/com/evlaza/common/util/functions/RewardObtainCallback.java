/*
 * A callback that receives one value of type T through onObtain.
 */
package com.evlaza.common.util.functions;

public interface RewardObtainCallback<T> {
  void onObtain(T value);
}
