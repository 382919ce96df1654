/*
 * Concrete binding for the god-view layout. mapBindings collects the layout's views into a 22-slot
 * array, and the constructor passes those slots to the superclass by position. It then creates two
 * click listeners and calls invalidateAll. The dirty-flag word has two bits: setViewmodel sets 0x1
 * and invalidateAll sets 0x2. executeBindings acts only on 0x2: it fills three rows from the App
 * singleton and attaches the click listeners. Clicks come back through _internalCallbackOnClick,
 * which reads mViewmodel at click time, so a view model set later still receives clicks without a
 * rebind.
 */
package com.evlaza.games.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlaza.games.generated.callback.CallbackClickListener;
import com.evlaza.model.R;

public class FragmentGodViewBindingImpl extends FragmentGodViewBinding implements CallbackClickListener.ClickCallback {

    /**
     * Null means the layout has no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slots 0 to 5 are not listed here;
     * mapBindings finds those views through their tags, and the constructor clears the tags
     * afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // This R resolves to the imported com.evlaza.model.R, while every other entry names
        // com.splash.color.puzzle.R explicitly.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(com.splash.color.puzzle.R.id.push_token, 7);
        sViewsWithIds.put(com.splash.color.puzzle.R.id.version_info, 8);
        sViewsWithIds.put(com.splash.color.puzzle.R.id.aaid, 9);
        sViewsWithIds.put(com.splash.color.puzzle.R.id.umeng_device, 10);
        sViewsWithIds.put(com.splash.color.puzzle.R.id.dokit, 11);
        sViewsWithIds.put(com.splash.color.puzzle.R.id.cpu, 12);
        sViewsWithIds.put(com.splash.color.puzzle.R.id.share_app_log, 13);
        sViewsWithIds.put(com.splash.color.puzzle.R.id.instance_id, 14);
        sViewsWithIds.put(com.splash.color.puzzle.R.id.banner_test, 15);
        sViewsWithIds.put(com.splash.color.puzzle.R.id.rewarded_video_test, 16);
        sViewsWithIds.put(com.splash.color.puzzle.R.id.interstitial_test, 17);
        sViewsWithIds.put(com.splash.color.puzzle.R.id.mrec_test, 18);
        sViewsWithIds.put(com.splash.color.puzzle.R.id.max_debugger, 19);
        sViewsWithIds.put(com.splash.color.puzzle.R.id.adContainer, 20);
        sViewsWithIds.put(com.splash.color.puzzle.R.id.mrecContainer, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Listener with source id 2, attached to webTest in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Listener with source id 1, attached to schemeTest in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentGodViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 22 sizes the array for slots 0 through 21; 21 is the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentGodViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. The slot order follows sViewsWithIds: for example,
        // R.id.aaid maps to 9, so bindings[9] becomes aaid.
        super(bindingComponent, root, 0
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[20]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[15]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[12]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[11]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[14]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[17]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[19]
            , (android.widget.FrameLayout) bindings[21]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[18]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[7]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[16]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[3]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[13]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[5]
            , (com.evlaza.common.widget.customview.TitleBar) bindings[6]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[1]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[10]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[2]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[8]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views, so the views' tags are free
        // once binding is set up.
        this.mboundView0.setTag(null);
        this.schemeTest.setTag(null);
        this.testDeviceCountry.setTag(null);
        this.uid.setTag(null);
        this.userId.setTag(null);
        this.webTest.setTag(null);
        // Stores this binding on the root view, so a later lookup of the root finds this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new CallbackClickListener(this, 2);
        mCallback1 = new CallbackClickListener(this, 1);
        // Marks the whole layout dirty so the first binding pass fills the rows and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because setViewmodel and invalidateAll change mDirtyFlags under the same monitor.
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 bit is dropped; executeBindings
                // never tests 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so no field change ever schedules a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the viewmodel property, the same id setViewmodel passes to
        // notifyPropertyChanged. For example, setVariable(10, vm) returns true, while any other id
        // returns false and leaves the binding unchanged.
        if (10 == variableId) {
            setViewmodel((com.evlaza.games.controller.god_view.viewmodel.GodViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.evlaza.games.controller.god_view.viewmodel.GodViewViewModel Viewmodel) {
        // The field is written outside the lock; only the dirty bit is set inside it.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers and schedules a pass. That pass sees only 0x1, so it updates
        // no views; the click handlers pick up the new model by reading mViewmodel.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a change made while binding sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelAppUserId = null;

        // The App values are read only when 0x2 is set, so they reflect the moment of the last
        // invalidateAll and do not refresh on their own.
        if ((dirtyFlags & 0x2L) != 0) {
            // read App.getInstance().getUser().getId()
            viewmodelAppUserId = java.lang.String.valueOf(com.evlaza.games.app.App.getInstance().getUser().getId());
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Listeners are attached only on a full invalidation.
            this.schemeTest.setOnClickListener(mCallback1);
            this.testDeviceCountry.setContentText(com.evlaza.games.app.App.getInstance().getTestDeviceCountry());
            this.uid.setContentText(java.lang.String.valueOf(com.evlaza.games.app.App.getInstance().getUid()));
            this.userId.setContentText(viewmodelAppUserId);
            this.webTest.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each CallbackClickListener in the constructor; any other id
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.evlaza.games.controller.god_view.viewmodel.GodViewViewModel viewmodel = mViewmodel;

                // Checks a local copy of mViewmodel, so a concurrent setViewmodel(null) cannot
                // clear it between the check and the call. With no view model set, the click is
                // ignored.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.schemeTest();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.evlaza.games.controller.god_view.viewmodel.GodViewViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // Same null guard as case 1, reading mViewmodel at click time.
                    viewmodel.webApiTest();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
