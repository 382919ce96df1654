/*
 * Draws ints from one shared Random; for example, nextInt(1, 4) gives 1, 2 or 3, and max must
 * exceed min.
 */
package com.evlaza.common.util;

import java.util.Random;

public final class Randoms {
  private static final Random RANDOM = new Random();

  /** A number from min, inclusive, to max, exclusive. */
  public static int nextInt(int min, int max) {
    return min + RANDOM.nextInt(max - min);
  }
}
