/*
 * Resolves the slot screen's views into the base binding with one walk of the tree and accepts a
 * SlotViewModel as its single variable. sViewsWithIds assigns the slots, mapBindings fills the
 * array, and the private constructor casts each slot for the base constructor. Its dirty flag uses
 * bit 0x2, which the constructor sets and executeBindings clears. Setting the view model touches
 * no flag, so it never schedules a pass.
 */
package com.evlaza.games.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.splash.color.puzzle.R;

/**
 * Has no expressions or listeners. It only resolves views and stores the view model.
 */
public class FragmentSlotBindingImpl extends FragmentSlotBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so null goes to mapBindings in the includes position.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root slot_bg, which is found by tag. The seventeen id-mapped views fill
        // slots 1 to 17, which gives the 18 passed to mapBindings.
        sViewsWithIds.put(R.id.broadcast, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.slot_view, 3);
        sViewsWithIds.put(R.id.slot1, 4);
        sViewsWithIds.put(R.id.slot2, 5);
        sViewsWithIds.put(R.id.slot3, 6);
        sViewsWithIds.put(R.id.slot_anim, 7);
        sViewsWithIds.put(R.id.start_indicator, 8);
        sViewsWithIds.put(R.id.end_indicator, 9);
        sViewsWithIds.put(R.id.jackpot_spin, 10);
        sViewsWithIds.put(R.id.tips, 11);
        sViewsWithIds.put(R.id.start_slot, 12);
        sViewsWithIds.put(R.id.slot_option, 13);
        sViewsWithIds.put(R.id.left_count, 14);
        sViewsWithIds.put(R.id.slot_countdown, 15);
        sViewsWithIds.put(R.id.slot_progress, 16);
        sViewsWithIds.put(R.id.progress_bar, 17);
    }

    public FragmentSlotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSlotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the base constructor's parameter order, not slot order: the second argument
        // is the close view from slot 2, the three RecyclerViews come from slots 4 to 6, and the
        // root RelativeLayout from slot 0 comes eleventh.
        super(bindingComponent, root, 0
            , (com.evlaza.common.widget.broadcast_view.BroadcastView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (com.github.lzyzsd.circleprogress.DonutProgress) bindings[16]
            , (com.evlaza.common.widget.customview.InterceptLinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // slotBg is the root from slot 0, and clearing its tag removes the layout tag that
        // DataBinderMapperImpl checked.
        this.slotBg.setTag(null);
        // Stores this binding on the root, so a later lookup of the root's binding returns this
        // object.
        setRootTag(root);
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
                // Bit 0x2 is the one flag this binding sets, and hasPendingBindings reads true
                // until executeBindings zeroes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the one DataBinderMapperImpl names "viewmodel"; any other id returns false, and
        // a value of another type under id 10 fails the cast.
        if (10 == variableId) {
            setViewmodel((com.evlaza.games.controller.slot.viewmodel.SlotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.evlaza.games.controller.slot.viewmodel.SlotViewModel Viewmodel) {
        // No view reads the model, so it is only stored.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only resets the flags and writes nothing to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
