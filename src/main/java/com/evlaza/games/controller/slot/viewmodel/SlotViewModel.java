/*
 * An empty view model that FragmentSlotBindingImpl stores as its viewmodel variable.
 */
package com.evlaza.games.controller.slot.viewmodel;

import androidx.lifecycle.ViewModel;

public class SlotViewModel extends ViewModel {
}
