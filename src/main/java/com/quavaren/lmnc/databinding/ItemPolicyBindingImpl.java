/*
 * Binds one policy row: it writes the Policy's key and balance into two text views and routes
 * clicks on the view, change-request and payment cards to a PoliciesViewModel. Setting the item or
 * view model stores the value, sets a dirty bit under the instance lock and requests a rebind.
 * executeBindings later takes and clears those bits and updates only what they cover. The three
 * card listeners are attached once, on the pass after invalidateAll. Each forwards to
 * _internalCallbackOnClick with its own source id, which reads the current item and view model at
 * click time.
 */
package com.quavaren.lmnc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.lmnc.BR;
import com.quavaren.lmnc.R;

public class ItemPolicyBindingImpl extends ItemPolicyBinding implements com.quavaren.lmnc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.policy_num_title, 6);
        sViewsWithIds.put(R.id.make_payment_container_card, 7);
        // These three views are found by id into slots 6, 7 and 8. Slots 1 to 5 are found through
        // layout tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.title, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPolicyBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor: balance 4, payment card 5, payment container
        // 7, policy number 1, number title 6, change card 3, title 8, view card 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            );
        this.balance.setTag(null);
        this.makePaymentCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.policyNum.setTag(null);
        this.requestChangeCard.setTag(null);
        this.viewPolicyCard.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.quavaren.lmnc.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.quavaren.lmnc.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.quavaren.lmnc.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener bit is set, yet because the 0x5 mask includes 0x4, a full
                // invalidate both reattaches the listeners and refreshes both texts.
                mDirtyFlags = 0x4L;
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
        if (BR.item == variableId) {
            setItem((com.quavaren.lmnc.data.models.Policy) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quavaren.lmnc.ui.policies.PoliciesViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.lmnc.data.models.Policy Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The notification goes out before the rebind request, and both run on the caller's thread
        // after the lock is released.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quavaren.lmnc.ui.policies.PoliciesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No text depends on the view model, so this bit only schedules a pass; clicks read
            // mViewModel directly.
            mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        com.quavaren.lmnc.data.models.Policy item = mItem;
        com.quavaren.lmnc.ui.policies.PoliciesViewModel viewModel = mViewModel;
        java.lang.Double itemBalance = null;
        java.lang.String itemPolicyKey = null;
        java.lang.Object javaLangStringFormatItemBalance = null;

        // Mask 0x5 covers a new item or a full invalidate.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item both values stay null, so policyNum is cleared and balance
                // shows the formatted null.
                if (item != null) {
                    // read item.balance
                    itemBalance = item.getBalance();
                    // read item.policyKey
                    itemPolicyKey = item.getPolicyKey();
                }


                // read String.format("$%.2f", item.balance)
                javaLangStringFormatItemBalance = java.lang.String.format("$%.2f",itemBalance);
        }
        // Same mask as the block above, so the texts are written exactly when they were
        // recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balance, (java.lang.CharSequence) javaLangStringFormatItemBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.policyNum, itemPolicyKey);
        }
        // Runs only after invalidateAll, never on a plain setItem or setViewModel.
        if ((dirtyFlags & 0x4L) != 0) {

            this.makePaymentCard.setOnClickListener(mCallback26);
            this.requestChangeCard.setOnClickListener(mCallback25);
            this.viewPolicyCard.setOnClickListener(mCallback24);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // Item
        com.quavaren.lmnc.data.models.Policy item = mItem;
        // viewModel
        com.quavaren.lmnc.ui.policies.PoliciesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;



        // Any id other than these three does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {









                    // The item passed is the row value current at click time, possibly null.
                    viewModel.onRequestPolicyChangeClicked(item);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {




                    // Unlike the other two cards, the payment click passes no item.
                    viewModel.onMakePaymentClicked();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {









                    // As with the change card, the item is read at click time and may be null.
                    viewModel.onViewPolicyClicked(item);
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
