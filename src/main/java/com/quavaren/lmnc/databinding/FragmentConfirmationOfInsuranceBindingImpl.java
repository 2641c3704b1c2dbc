/*
 * Binds the confirmation-of-insurance layout to two variables, a user and a view model, through
 * dirty bits. Each setter stores its variable, sets its bit in mDirtyFlags under the instance lock
 * and requests a rebind. executeBindings later takes and clears the bits in one locked step. It
 * recomputes the signature text when the user is dirty or on full invalidation, and attaches the
 * three click listeners only on full invalidation. Clicks come back through callback objects
 * carrying source ids 1 to 3 into _internalCallbackOnClick, which reads the current view model at
 * that moment.
 */
package com.quavaren.lmnc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.lmnc.BR;
import com.quavaren.lmnc.R;

/**
 * Binds the confirmation-of-insurance layout: the user's name fills the signature, and the state
 * field, date field and submit button report their clicks to the view model by source id.
 */
public class FragmentConfirmationOfInsuranceBindingImpl extends FragmentConfirmationOfInsuranceBinding implements com.quavaren.lmnc.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 4 are the root and the tagged views (state, signature, date, submit); 5 to 18
     * come from this table.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array. The constructor's casts read these
        // slots, so changing a number here means changing the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_title, 5);
        sViewsWithIds.put(R.id.inputs_container, 6);
        sViewsWithIds.put(R.id.holder_name_input_layout, 7);
        sViewsWithIds.put(R.id.holder_name_input_field, 8);
        sViewsWithIds.put(R.id.holder_address_input_layout, 9);
        sViewsWithIds.put(R.id.address_field, 10);
        sViewsWithIds.put(R.id.city_input_layout, 11);
        sViewsWithIds.put(R.id.city_field, 12);
        sViewsWithIds.put(R.id.state_input_layout, 13);
        sViewsWithIds.put(R.id.zip_input_layout, 14);
        sViewsWithIds.put(R.id.zip_field, 15);
        sViewsWithIds.put(R.id.terms, 16);
        sViewsWithIds.put(R.id.signature_input_layout, 17);
        sViewsWithIds.put(R.id.date_input_layout, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback31;

    public FragmentConfirmationOfInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 slots cover indices 0 to 18: the root and the tagged views, plus the fourteen
        // entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmationOfInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which fits onFieldChange returning false.
        // The casts are not in slot order (slot 10 comes first); each position must match the
        // parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            );
        // Only views located by tag have their tag cleared here; views found through sViewsWithIds
        // are left as they are.
        this.dateField.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.signatureField.setTag(null);
        this.stateField.setTag(null);
        this.submitBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.quavaren.lmnc.generated.callback.OnClickListener(this, 1);
        mCallback30 = new com.quavaren.lmnc.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.quavaren.lmnc.generated.callback.OnClickListener(this, 3);
        // Called after every field is set, so the first rebind finds all views and listeners
        // ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 is in both masks of executeBindings, so it alone
                // rebinds everything, and it replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone viewModel bit that updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves variableSet false, telling the caller that this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.quavaren.lmnc.ui.confirmationofinsurance.ConfirmationOfInsuranceViewModel) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.quavaren.lmnc.data.models.UserDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quavaren.lmnc.ui.confirmationofinsurance.ConfirmationOfInsuranceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is outside both masks in executeBindings, so a new view model alone changes
            // no view; it only matters when a click reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setUser(@Nullable com.quavaren.lmnc.data.models.UserDetails User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x2 is inside mask 0x6, so the next bind recomputes and sets the signature.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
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
            // Taking and clearing in one locked step means a setter racing with the bind sets
            // fresh bits for a later pass, instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.lmnc.data.models.UserDetails user = mUser;
        java.lang.String userFirstName = null;
        java.lang.String userFirstNameUserLastName = null;
        java.lang.String userLastName = null;
        com.quavaren.lmnc.ui.confirmationofinsurance.ConfirmationOfInsuranceViewModel viewModel = mViewModel;

        // 0x6 is user (0x2) or full invalidation (0x4): the signature reads "First Last", or null
        // while there is no user.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no user, both name parts stay null and the signature is set to null text.
                if (user != null) {
                    // read user.firstName
                    userFirstName = user.getFirstName();
                    // read user.lastName
                    userLastName = user.getLastName();
                }


                // read (user.firstName) + (" ")
                if (userFirstName != null) {
                    // Example: first name "X" and last name "Y" give "X " and then "X Y". A null
                    // first name leaves the whole signature null, even when a last name exists.
                    userFirstNameUserLastName = userFirstName.concat(" ");
                }


                // read ((user.firstName) + (" ")) + (user.lastName)
                if (userFirstNameUserLastName != null) {
                    userFirstNameUserLastName = userFirstNameUserLastName.concat(userLastName);
                }
        }
        // The listeners never change, so they are attached on full invalidation only.
        if ((dirtyFlags & 0x4L) != 0) {

            // The date field gets source 2, the state field source 1 and the submit button source
            // 3.
            this.dateField.setOnClickListener(mCallback30);
            this.stateField.setOnClickListener(mCallback29);
            this.submitBtn.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signatureField, userFirstNameUserLastName);
        }
    }
    /**
     * Source 1 is the state field, 2 the date field, 3 the submit button. Without a view model the
     * click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quavaren.lmnc.ui.confirmationofinsurance.ConfirmationOfInsuranceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model was read once into a local above, so a setter running mid-click cannot
        // swap it between the null check and the call.
        switch(sourceId) {
            case 1: {
                // viewModel.onStateClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onStateClicked();
                }
                break;
            }
            case 2: {
                // viewModel.onDateClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDateClicked();
                }
                break;
            }
            // Source 3 is the submit button. Any id other than 1 to 3 matches no case and is
            // ignored.
            case 3: {
                // viewModel.onSubmitClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSubmitClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
