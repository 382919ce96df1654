/*
 * An empty ViewModel with no state and no methods.
 */
package com.evlaza.games.controller.unity_match_game.viewmodel;

import androidx.lifecycle.ViewModel;

public class UnityMatchGameViewModel extends ViewModel {
}
