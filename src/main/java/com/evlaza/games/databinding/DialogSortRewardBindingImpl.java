/*
 * Resolves every view of dialog_sort_reward into the base binding's fields with one walk of the
 * tree. sViewsWithIds maps each view id to a slot, mapBindings fills a 15-entry array from the
 * tree, and the private constructor casts each slot to its field's type. The dirty flag only marks
 * that a first pass is due, and executeBindings clears it without touching any view.
 */
package com.evlaza.games.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.splash.color.puzzle.R;

/**
 * Has no variables or expressions. It only resolves views and binds the included description.
 */
public class DialogSortRewardBindingImpl extends DialogSortRewardBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, found by tag. The included layout is found by its include id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.reward_none_tip, 3);
        sViewsWithIds.put(R.id.reward_box_lottie, 4);
        sViewsWithIds.put(R.id.joy_reward, 5);
        sViewsWithIds.put(R.id.cash_reward, 6);
        sViewsWithIds.put(R.id.ad_reward, 7);
        sViewsWithIds.put(R.id.start_icon, 8);
        sViewsWithIds.put(R.id.ad_reward_button, 9);
        sViewsWithIds.put(R.id.ad_left, 10);
        sViewsWithIds.put(R.id.organic_tip, 11);
        sViewsWithIds.put(R.id.ad_container, 12);
        sViewsWithIds.put(R.id.lottie, 13);
        sViewsWithIds.put(R.id.organic_desc, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogSortRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers slot 0 plus the fourteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private DialogSortRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes its slot from sViewsWithIds: for example, adContainer comes from slot 12
        // because R.id.ad_container maps to 12, and organicDesc is bound from the included
        // layout's root in slot 14. The argument order follows the base constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , LayoutOrganicDescBinding.bind((android.view.View) bindings[14])
            , (android.widget.TextView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag drops the layout tag that DataBinderMapperImpl checked, now that
        // mapBindings has found the root.
        this.mboundView0.setTag(null);
        // Records this binding on the root, so a later lookup of the root's binding returns this
        // object.
        setRootTag(root);
        // Sets the only dirty bit and schedules a pass, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as not set.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
