/*
 * Binds an edit-contact form layout to a ContactInfo and an EditContactViewModel. The constructor
 * pulls 17 view slots out of the inflated hierarchy, hands them to the base class, builds two
 * click callbacks and then invalidates everything. Setters store a variable, raise a dirty bit and
 * request a rebind; executeBindings later takes and clears the bits under the object lock and
 * copies the contact's email, phone, name and address into the four text fields. The dirty word is
 * shared by the setters, invalidateAll, hasPendingBindings and executeBindings, so every access to
 * it is synchronized. Clicks on the date field and submit button come back through
 * _internalCallbackOnClick and go to the view model.
 */
package com.quavaren.lmnc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.lmnc.BR;
import com.quavaren.lmnc.R;

public class FragmentEditContactBindingImpl extends FragmentEditContactBinding implements com.quavaren.lmnc.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression, each mapped to its slot in the bindings
        // array; they start at 7 because slots 0 to 6 hold the root ScrollView and the six views
        // whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_title, 7);
        sViewsWithIds.put(R.id.inputs_container, 8);
        sViewsWithIds.put(R.id.mailing_address_input_layout, 9);
        sViewsWithIds.put(R.id.phone_input_layout, 10);
        sViewsWithIds.put(R.id.email_input_layout, 11);
        sViewsWithIds.put(R.id.name_input_layout, 12);
        sViewsWithIds.put(R.id.terms, 13);
        sViewsWithIds.put(R.id.signature_input_layout, 14);
        sViewsWithIds.put(R.id.signature_field, 15);
        sViewsWithIds.put(R.id.date_input_layout, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public FragmentEditContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 17 slots, one more than the highest index used (16); the
        // count must grow if a slot is added to the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentEditContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has nothing
        // to handle. Each cast takes the view from the slot the tags or the static map gave it, so
        // the casts must match the widget types in the layout.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        // These views were found through their tags during mapBindings; the tags are reset to null
        // once the views are captured.
        this.dateField.setTag(null);
        this.emailField.setTag(null);
        this.mailingAddressInputField.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameField.setTag(null);
        this.phoneField.setTag(null);
        this.submitBtn.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.quavaren.lmnc.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.quavaren.lmnc.generated.callback.OnClickListener(this, 2);
        // Called last so the first executeBindings pass both wires the listeners and fills the
        // text fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 (0x8) is set, yet both masks in executeBindings (0x9 and 0x8)
                // contain it, so this single bit forces the contact text and the listener wiring
                // to run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than contact, user and viewModel so the caller can tell the
        // variable does not belong to this layout; a known id with the wrong object type fails in
        // the cast.
        boolean variableSet = true;
        if (BR.contact == variableId) {
            setContact((com.quavaren.lmnc.data.models.ContactInfo) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.quavaren.lmnc.data.models.UserDetails) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quavaren.lmnc.ui.policies.details.editcontact.EditContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContact(@Nullable com.quavaren.lmnc.data.models.ContactInfo Contact) {
        this.mContact = Contact;
        synchronized(this) {
            // ORed in so a pending change to another variable is not lost before the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the contact property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setUser(@Nullable com.quavaren.lmnc.data.models.UserDetails User) {
        // Only stores the value: no dirty bit is raised and no rebind is requested, so the views
        // do not change.
        this.mUser = User;
    }
    public void setViewModel(@Nullable com.quavaren.lmnc.ui.policies.details.editcontact.EditContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a setter running during this pass raises a
            // fresh bit and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactEmail = null;
        java.lang.String contactPhone = null;
        java.lang.String contactName = null;
        java.lang.String contactAddress = null;
        com.quavaren.lmnc.data.models.ContactInfo contact = mContact;
        com.quavaren.lmnc.ui.policies.details.editcontact.EditContactViewModel viewModel = mViewModel;

        // 0x9 covers a contact change (0x1) and a full invalidation (0x8). A null contact leaves
        // all four strings null, which clears the fields.
        if ((dirtyFlags & 0x9L) != 0) {



                if (contact != null) {
                    contactEmail = contact.getEmail();
                    contactPhone = contact.getPhone();
                    contactName = contact.getName();
                    contactAddress = contact.getAddress();
                }
        }
        // Listeners are attached only on full invalidation; they are final and read mViewModel
        // when clicked, so a new view model needs no rewiring.
        if ((dirtyFlags & 0x8L) != 0) {

            this.dateField.setOnClickListener(mCallback2);
            this.submitBtn.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailField, contactEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailingAddressInputField, contactAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameField, contactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneField, contactPhone);
        }
    }
    /**
     * Copies mViewModel into a local so the null check and the call see the same object even if
     * setViewModel runs in between; a click with no view model set is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quavaren.lmnc.ui.policies.details.editcontact.EditContactViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Ids other than 1 and 2 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.onDateClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDateClicked();
                }
                break;
            }
            case 2: {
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
        flag 0 (0x1L): contact
        flag 1 (0x2L): user
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
