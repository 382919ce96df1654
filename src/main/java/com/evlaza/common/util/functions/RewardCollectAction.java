/*
 * A callback with no argument and no result, invoked through call().
 */
package com.evlaza.common.util.functions;

public interface RewardCollectAction {
  void call();
}
