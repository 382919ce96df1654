/*
 * Turns reward amounts into the signed strings the reward dialogs show, with cash shown in whole
 * currency units and two decimals.
 */
package com.evlaza.games.utils;

import com.evlaza.games.app.App;

import java.util.Locale;

public final class RewardFormatter {
  /** 120 gives "+120". */
  public static String formatJoy(int joy) {
    return "+" + joy;
  }

  /** Cash in the currency's smallest unit: 150 gives "+$1.50". */
  public static String formatCash(int cash) {
    // Locale.US keeps a decimal point in every locale: 150 / 100f = 1.5, which prints as 1.50
    // after the App currency string.
    return String.format(Locale.US, "+%s%.2f", App.getInstance().getCurrency(), cash / 100f);
  }
}
