/*
 * Keeps the bottom navigation buttons in step with the view model. A click on the policies or
 * payment button calls the matching view-model method, and each button is selected when the
 * current destination is of its type. A new view model marks bit 0x2, a destination LiveData
 * change marks 0x1, and a full invalidation marks 0x4. executeBindings re-reads the destination
 * whenever any bit is set and attaches the listeners only on a full refresh.
 */
package com.quavaren.lmnc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.lmnc.BR;
import com.quavaren.lmnc.R;
import com.quavaren.lmnc.generated.callback.OnClickListener;

public class ItemBottomNavBindingImpl extends ItemBottomNavBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider needs an id slot (3); the root and the two buttons take slots 0 to 2
        // from their binding tags.
        sViewsWithIds.put(R.id.div, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public ItemBottomNavBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBottomNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, for the current-destination LiveData.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentBtn.setTag(null);
        this.policiesBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.quavaren.lmnc.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.quavaren.lmnc.generated.callback.OnClickListener(this, 1);
        // The listeners must exist before this, because the full refresh it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.mainViewModel == variableId) {
            setMainViewModel((com.quavaren.lmnc.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable com.quavaren.lmnc.MainViewModel MainViewModel) {
        // Bit 0x2 falls inside the 0x7 mask, so the next pass fetches currentDestination() from
        // the new view model and moves the observer to it.
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelCurrentDestination((androidx.lifecycle.LiveData<com.quavaren.lmnc.data.navigation.Destination>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModelCurrentDestination(androidx.lifecycle.LiveData<com.quavaren.lmnc.data.navigation.Destination> MainViewModelCurrentDestination, int fieldId) {
        // Returning true after marking 0x1 makes the base class schedule a rebind that recomputes
        // both selected states.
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
        boolean mainViewModelCurrentDestinationInstanceofPayment = false;
        androidx.lifecycle.LiveData<com.quavaren.lmnc.data.navigation.Destination> mainViewModelCurrentDestination = null;
        com.quavaren.lmnc.data.navigation.Destination mainViewModelCurrentDestinationGetValue = null;
        com.quavaren.lmnc.MainViewModel mainViewModel = mMainViewModel;
        boolean mainViewModelCurrentDestinationInstanceofPolicies = false;

        // Mask 0x7 covers all three bits, so the destination is re-read after a new view model, a
        // LiveData change or a full refresh.
        if ((dirtyFlags & 0x7L) != 0) {


                if (mainViewModel != null) {
                    // read mainViewModel.currentDestination()
                    mainViewModelCurrentDestination = mainViewModel.currentDestination();
                }
                // Registering even a null LiveData drops the observer on the previous view model's
                // LiveData, so a replaced view model no longer updates these buttons.
                updateLiveDataRegistration(0, mainViewModelCurrentDestination);

                if (mainViewModelCurrentDestination != null) {
                    // read mainViewModel.currentDestination().getValue()
                    mainViewModelCurrentDestinationGetValue = mainViewModelCurrentDestination.getValue();
                }

            // instanceof is false for null, so with no view model or no value yet both buttons end
            // up unselected. Example: a Destination.Payment value makes payment true and policies
            // false.
            mainViewModelCurrentDestinationInstanceofPolicies = (mainViewModelCurrentDestinationGetValue) instanceof com.quavaren.lmnc.data.navigation.Destination.Policies;
            mainViewModelCurrentDestinationInstanceofPayment = (mainViewModelCurrentDestinationGetValue) instanceof com.quavaren.lmnc.data.navigation.Destination.Payment;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full refresh (bit 0x4); the listeners read mMainViewModel at click
            // time, so they need no re-attaching when the view model changes.
            this.paymentBtn.setOnClickListener(mCallback23);
            this.policiesBtn.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.paymentBtn.setSelected(mainViewModelCurrentDestinationInstanceofPayment);
            this.policiesBtn.setSelected(mainViewModelCurrentDestinationInstanceofPolicies);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mainViewModel != null
        boolean mainViewModelJavaLangObjectNull = false;
        // mainViewModel
        com.quavaren.lmnc.MainViewModel mainViewModel = mMainViewModel;



        // Source 1 is the policies button and 2 the payment button, matching the ids given to the
        // listeners in the constructor. With no view model a click does nothing.
        switch(sourceId) {
            case 2: {
                // mainViewModel != null
                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {




                    mainViewModel.onPaymentClicked();
                }
                break;
            }
            case 1: {
                // mainViewModel != null
                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {




                    mainViewModel.onPoliciesClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel.currentDestination
        flag 1 (0x2L): mainViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
