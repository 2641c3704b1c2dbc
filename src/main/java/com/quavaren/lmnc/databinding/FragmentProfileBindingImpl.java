/*
 * Concrete binding for the profile layout. The constructor maps sixteen view slots, casts them
 * into the base class fields and creates one click callback; setUser and setViewModel store the
 * value, set a dirty bit and request a rebind. executeBindings takes and clears the bits under a
 * lock, copies the user's first name, last name, phone and email into their fields, and attaches
 * the save listener on a full refresh. A save click reaches _internalCallbackOnClick, which calls
 * onSaveClicked on the view model current at that moment.
 */
package com.quavaren.lmnc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.lmnc.BR;
import com.quavaren.lmnc.R;

/**
 * Binds the profile layout to a UserDetails and a ProfileViewModel; it is also the save button's
 * click listener.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.quavaren.lmnc.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 5 are the root and the tagged views (first name, last name, phone, email, save);
     * 6 to 15 come from this table.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index must match a cast in the private constructor; for example, slot 10 becomes
        // changePassword and slot 15 becomes confirmPasswordField.
        sViewsWithIds.put(R.id.first_name_input_layout, 6);
        sViewsWithIds.put(R.id.last_name_input_layout, 7);
        sViewsWithIds.put(R.id.phone_input_layout, 8);
        sViewsWithIds.put(R.id.email_input_layout, 9);
        sViewsWithIds.put(R.id.change_password, 10);
        sViewsWithIds.put(R.id.password_reqs, 11);
        sViewsWithIds.put(R.id.password_input_layout, 12);
        sViewsWithIds.put(R.id.password_field, 13);
        sViewsWithIds.put(R.id.confirm_password_input_layout, 14);
        sViewsWithIds.put(R.id.confirm_password_field, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback32;

    /**
     * mapBindings walks the view tree once and fills one array of 16 entries, one past the highest
     * slot, 15.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are picked by index, not type: emailField comes from slot 4 and phoneField from slot
     * 3, both TextInputEditText, so a wrong index would bind the wrong field without failing the
     * cast.
     */
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        // Views located through their layout tags have the tag cleared after mapping; the root
        // then gets the binding's own tag from setRootTag, so a later bind or lookup on it finds
        // this instance.
        this.emailField.setTag(null);
        this.firstNameField.setTag(null);
        this.lastNameField.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneField.setTag(null);
        this.saveBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.quavaren.lmnc.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback32 is created, because the first pass attaches that listener to
        // saveBtn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit; executeBindings tests the masks 0x5 and 0x4, so
                // this bit alone refreshes both the text fields and the listener.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings for a later frame rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so this is true until the first pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than user or viewModel returns false and the value is not stored.
        if (BR.user == variableId) {
            setUser((com.quavaren.lmnc.data.models.UserDetails) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quavaren.lmnc.ui.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.quavaren.lmnc.data.models.UserDetails User) {
        this.mUser = User;
        synchronized(this) {
            // The |= keeps bits already pending; for example, setViewModel followed by setUser
            // before a pass leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's property observers about id 12 before the rebind is scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quavaren.lmnc.ui.profile.ProfileViewModel ViewModel) {
        // No view reads the view model during a pass; the click handler reads mViewModel when the
        // click happens, so a new value takes effect on the next click.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the count passed to the base constructor is 0,
        // so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during the pass sets its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals hold one snapshot for the whole pass; the four strings stay null unless a
        // user is present.
        com.quavaren.lmnc.data.models.UserDetails user = mUser;
        java.lang.String userFirstName = null;
        java.lang.String userLastName = null;
        java.lang.String userPhone = null;
        java.lang.String userEmail = null;
        com.quavaren.lmnc.ui.profile.ProfileViewModel viewModel = mViewModel;

        // 0x5 is user (0x1) or full invalidation (0x4). A null user empties the four fields.
        if ((dirtyFlags & 0x5L) != 0) {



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
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, so a rebind
            // does not rewrite a field whose contents already match.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailField, userEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameField, userFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameField, userLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneField, userPhone);
        }
        // The listener never changes, so it is attached on full invalidation only.
        if ((dirtyFlags & 0x4L) != 0) {

            this.saveBtn.setOnClickListener(mCallback32);
        }
    }
    /**
     * sourceId is 1, the id given to mCallback32; since there is only one callback, it is not
     * checked.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quavaren.lmnc.ui.profile.ProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel.onSaveClicked(); without a view model the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSaveClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
