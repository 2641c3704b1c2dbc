/*
 * Binds the main header layout to a MainViewModel. The constructor finds the root layout, the menu
 * button and the logo, then invalidates so that the first pass attaches a click listener to the
 * menu button. Later clicks come back through _internalCallbackOnClick, which reads the current
 * view model at click time and calls onMenuClick on it when one is set. State lives in a
 * dirty-flag word guarded by the instance lock: setters and invalidateAll set bits, and
 * executeBindings takes and clears them.
 */
package com.quavaren.lmnc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.lmnc.BR;
import com.quavaren.lmnc.R;

public class ItemMainHeaderBindingImpl extends ItemMainHeaderBinding implements com.quavaren.lmnc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The logo is found by its view id and stored at slot 2 of the bindings array. Slot 0 (the
        // root) and slot 1 (the menu button) are not in this table and are found through their
        // layout tags.
        sViewsWithIds.put(R.id.logo, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMainHeaderBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots match the three views the private constructor reads from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMainHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags used for lookup leaves the mapped views without a binding tag.
        this.mboundView0.setTag(null);
        this.menuBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavaren.lmnc.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the listener bit, replacing any pending flags rather than adding to
                // them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value of the wrong type throws ClassCastException at this cast.
            setViewModel((com.quavaren.lmnc.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quavaren.lmnc.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests 0x1, so a new view model only triggers a pass with
            // nothing to redraw. Clicks still pick it up because the callback reads mViewModel
            // each time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a setter running during the
            // pass sets fresh bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        com.quavaren.lmnc.MainViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x2L) != 0) {

            this.menuBtn.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.quavaren.lmnc.MainViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the click is ignored.
        if (viewModelJavaLangObjectNull) {




            viewModel.onMenuClick();
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
