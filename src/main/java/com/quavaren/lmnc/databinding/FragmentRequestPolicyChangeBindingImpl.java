/*
 * Concrete binding for the policy-change form: it locates the views of the inflated hierarchy,
 * copies the user's full name, email and phone into the text inputs, and wires the save button to
 * the view model. Setters record a change as a bit in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views the set bits cover. Clicks on the save button come back through _internalCallbackOnClick,
 * which reads the view model at click time.
 */
package com.quavaren.lmnc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.lmnc.BR;
import com.quavaren.lmnc.R;

public class FragmentRequestPolicyChangeBindingImpl extends FragmentRequestPolicyChangeBinding implements com.quavaren.lmnc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to fixed slots 5 to 11 of the
        // bindings array; slots 0 to 4 are the bound views, whose tags are cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_title, 5);
        sViewsWithIds.put(R.id.inputs_container, 6);
        sViewsWithIds.put(R.id.name_input_layout, 7);
        sViewsWithIds.put(R.id.email_input_layout, 8);
        sViewsWithIds.put(R.id.phone_input_layout, 9);
        sViewsWithIds.put(R.id.message_input_layout, 10);
        sViewsWithIds.put(R.id.message_field, 11);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentRequestPolicyChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the size of the bindings array, covering slots 0 through 11 used by the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRequestPolicyChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: neither variable is watched for its own property changes, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        // Clears the tags by which the bound views were located; only the root keeps a tag, which
        // setRootTag uses to mark it with this binding.
        this.emailField.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameField.setTag(null);
        this.phoneField.setTag(null);
        this.saveBtn.setTag(null);
        setRootTag(root);
        // One listener is built once and reused; the 1 is the source id handed back to
        // _internalCallbackOnClick, which does not look at it because this layout has a single
        // click binding.
        mCallback4 = new com.quavaren.lmnc.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with just the static bit 0x4. Both masks in
        // executeBindings accept it (0x4 & 0x5 and 0x4 & 0x4 are non-zero), so the first pass
        // applies both the texts and the click listener.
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
            // Read under the same lock the setters and executeBindings use, so a bit set on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id this layout does not declare, letting the caller tell whether
        // the variable was accepted.
        if (BR.user == variableId) {
            setUser((com.quavaren.lmnc.data.models.UserDetails) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quavaren.lmnc.ui.policies.details.requestpolicychange.RequestPolicyChangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.quavaren.lmnc.data.models.UserDetails User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of the change, then requests a rebind that runs
        // executeBindings later rather than right here.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quavaren.lmnc.ui.policies.details.requestpolicychange.RequestPolicyChangeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only bit 0x2, which no mask in executeBindings tests, so a new view model
            // rewrites no views. Clicks still pick it up because the callback reads mViewModel
            // when it fires.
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
            // Copying and zeroing the flags in one locked step means a setter that runs while
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.lmnc.data.models.UserDetails user = mUser;
        java.lang.String userFirstName = null;
        java.lang.String userFirstNameUserLastName = null;
        java.lang.String userLastName = null;
        com.quavaren.lmnc.ui.policies.details.requestpolicychange.RequestPolicyChangeViewModel viewModel = mViewModel;
        java.lang.String userEmail = null;
        java.lang.String userPhone = null;

        // 0x5 is the user bit plus the static bit. For example, after setUser the flags are 0x1;
        // 0x1 & 0x5 = 1, so the texts are refreshed, but 0x1 & 0x4 = 0, so the listener is not set
        // again.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null user every local stays null, and all three inputs receive null text.
                if (user != null) {
                    // read user.firstName
                    userFirstName = user.getFirstName();
                    // read user.lastName
                    userLastName = user.getLastName();
                    // read user.phone
                    userPhone = user.getPhone();
                    // read user.email
                    userEmail = user.getEmail();
                }


                // read (user.firstName) + (" ")
                if (userFirstName != null) {
                    // The full name is built only when a first name exists; otherwise the name
                    // field gets null. For example, first name "A" and last name "B" give "A " and
                    // then "A B".
                    userFirstNameUserLastName = userFirstName.concat(" ");
                }


                // read ((user.firstName) + (" ")) + (user.lastName)
                if (userFirstNameUserLastName != null) {
                    userFirstNameUserLastName = userFirstNameUserLastName.concat(userLastName);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailField, userEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameField, userFirstNameUserLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneField, userPhone);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Applied only on a full invalidation, since the listener object never changes after
            // construction.
            this.saveBtn.setOnClickListener(mCallback4);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.quavaren.lmnc.ui.policies.details.requestpolicychange.RequestPolicyChangeViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // Skips the call when no view model has been set, so a click before setViewModel does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSubmitClicked();
        }
    }
    // dirty flags: 0x1L user, 0x2L viewModel, 0x4L static bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
