/*
 * Picks the binding class for an inflated layout: getDataBinder finds the layout id in LAYOUTS,
 * checks the root's tag against the entry at the same index in TAGS, and builds the binding for
 * that index. getLayoutId does the lookup the other way, from tag to layout id, and
 * convertBrIdToString names the two variable ids in use.
 */
package androidx.databinding;

import android.view.View;

import com.evlaza.games.databinding.DialogSortRewardBindingImpl;
import com.evlaza.games.databinding.DialogSpecialRewardBindingImpl;
import com.evlaza.games.databinding.FragmentGodViewBindingImpl;
import com.evlaza.games.databinding.FragmentLoginBindingImpl;
import com.evlaza.games.databinding.FragmentSlotBindingImpl;
import com.splash.color.puzzle.R;

import java.util.Arrays;
import java.util.List;

/**
 * Written as the data binding compiler would generate it: maps each data binding layout to its
 * binding and refuses a root whose tag belongs to another layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * LAYOUTS and TAGS are parallel lists, so index i of each names the same layout, and the switch
   * below uses that same index; a new layout must go into all three at the same position.
   */
  private static final List<Integer> LAYOUTS = Arrays.asList(R.layout.fragment_god_view,
      R.layout.fragment_login, R.layout.fragment_slot, R.layout.dialog_sort_reward,
      R.layout.dialog_special_reward);
  private static final List<String> TAGS = Arrays.asList("layout/fragment_god_view_0",
      "layout/fragment_login_0", "layout/fragment_slot_0", "layout/dialog_sort_reward_0",
      "layout/dialog_special_reward_0");

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int index = LAYOUTS.indexOf(layoutId);
    if (index < 0) {
      return null;
    }
    Object tag = view.getTag();
    // For example, fragment_login is index 1, so its root must carry the tag
    // "layout/fragment_login_0"; any other tag, or none, throws.
    if (!TAGS.get(index).equals(tag)) {
      throw new IllegalArgumentException("The tag for " + TAGS.get(index) + " is invalid. Received: " + tag);
    }
    switch (index) {
      case 0:
        return new FragmentGodViewBindingImpl(component, view);
      case 1:
        return new FragmentLoginBindingImpl(component, view);
      case 2:
        return new FragmentSlotBindingImpl(component, view);
      case 3:
        return new DialogSortRewardBindingImpl(component, view);
      default:
        return new DialogSpecialRewardBindingImpl(component, view);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    int index = TAGS.indexOf(tag);
    return index < 0 ? 0 : LAYOUTS.get(index);
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 names "_all" and id 10 names "viewmodel", the id FragmentSlotBindingImpl.setVariable
    // accepts; every other id yields null.
    return localId == 0 ? "_all" : localId == 10 ? "viewmodel" : null;
  }
}
