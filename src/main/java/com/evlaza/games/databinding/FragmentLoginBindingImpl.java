/*
 * Concrete binding for the login layout. mapBindings fills eight slots: the RelativeLayout root in
 * slot 0 and the seven id-mapped views in slots 1 to 7. The constructor hands these slots to the
 * superclass by position, clears the root's tag and marks the binding dirty. The layout has no
 * bound expressions, so executeBindings only clears the dirty flags, and setViewmodel just stores
 * the model without notifying observers or requesting a rebind.
 */
package com.evlaza.games.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.splash.color.puzzle.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry assigns a slot; for example, header goes to slot 1, and slot 1 becomes the
        // header argument of the superclass constructor.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.help, 2);
        sViewsWithIds.put(R.id.facebook_login, 3);
        sViewsWithIds.put(R.id.gift_lottie, 4);
        sViewsWithIds.put(R.id.google_login, 5);
        sViewsWithIds.put(R.id.guest_login, 6);
        sViewsWithIds.put(R.id.user_agreement, 7);
    }

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7, the highest being 7 for user_agreement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false. Slot 0, the root, becomes userRegister.
        super(bindingComponent, root, 0
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[5]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the root's tag that mapBindings used, then records this binding on the root.
        this.userRegister.setTag(null);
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
                // Sets the single 0x2 bit; hasPendingBindings stays true until executeBindings
                // clears it.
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
        // Id 10 is the viewmodel variable; every other id returns false.
        if (10 == variableId) {
            setViewmodel((com.evlaza.games.controller.unity_match_game.viewmodel.UnityMatchGameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.evlaza.games.controller.unity_match_game.viewmodel.UnityMatchGameViewModel Viewmodel) {
        // Only stores the value: there is no dirty bit, no notifyPropertyChanged and no rebind, so
        // views and observers are not updated.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only resets the flags to zero, which makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
