package com.quavaren.lmnc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.quavaren.lmnc.BR;

/**
 * Shows the firm name from the firmName LiveData; item and viewModel are stored only.
 */
public class ItemPolicyHeaderBindingImpl extends ItemPolicyHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPolicyHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: root at 0 and the bound name at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPolicyHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the firmName LiveData at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, and the mask in executeBindings includes it.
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
        // Variable ids: 4 = firmName, 6 = item, 13 = viewModel. Any other id returns false.
        if (BR.item == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quavaren.lmnc.ui.policies.PoliciesViewModel) variable);
        }
        else if (BR.firmName == variableId) {
            setFirmName((androidx.lifecycle.LiveData<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable java.lang.String Item) {
        // Stored only: no expression reads item, so no dirty bit or rebind.
        this.mItem = Item;
    }
    @Override
    public void setViewModel(@Nullable com.quavaren.lmnc.ui.policies.PoliciesViewModel ViewModel) {
        // Stored only, like item.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setFirmName(@Nullable androidx.lifecycle.LiveData<java.lang.String> FirmName) {
        // Moves the observer to this LiveData (or drops it on null). Changes then arrive through
        // onFieldChange with local id 0 once a lifecycle owner is set.
        updateLiveDataRegistration(0, FirmName);
        this.mFirmName = FirmName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirmName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirmName(androidx.lifecycle.LiveData<java.lang.String> FirmName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> firmName = mFirmName;
        java.lang.String firmNameGetValue = null;

        // 0x3 is the firmName bit or the initial bind.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null LiveData or value clears the name.
                if (firmName != null) {
                    // read firmName.getValue()
                    firmNameGetValue = firmName.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, firmNameGetValue);
        }
    }

    /* flag mapping
        flag 0 (0x1L): firmName
        flag 1 (0x2L): null
    flag mapping end*/
}
