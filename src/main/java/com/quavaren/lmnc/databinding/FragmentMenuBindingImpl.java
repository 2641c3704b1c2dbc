/*
 * Binds the menu layout to a UserDetails and a MenuViewModel. The constructor finds 16 view slots,
 * passes them to FragmentMenuBinding, creates twelve click callbacks and invalidates everything.
 * setUser and setViewModel raise dirty bits and request a rebind; executeBindings later takes and
 * clears the bits under the lock, attaches every item's listener on a full invalidation and writes
 * the user's full name into the name view. Each callback carries a source id that
 * _internalCallbackOnClick turns into a MenuViewModel call, mostly onMenuItemClicked with a fixed
 * item label. The view model is read at click time, so replacing it needs no rewiring.
 */
package com.quavaren.lmnc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.lmnc.BR;
import com.quavaren.lmnc.R;

public class FragmentMenuBindingImpl extends FragmentMenuBinding implements com.quavaren.lmnc.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv, 13);
        sViewsWithIds.put(R.id.div, 14);
        sViewsWithIds.put(R.id.copyright, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback18;

    public FragmentMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows FragmentMenuBinding's constructor; each index must match the
        // view's slot, or the wrong view is bound or the cast fails.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ScrollView) bindings[13]
            );
        this.autopay.setTag(null);
        this.closeBtn.setTag(null);
        this.confirmation.setTag(null);
        this.contact.setTag(null);
        this.logout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.paperless.setTag(null);
        this.payByText.setTag(null);
        this.payment.setTag(null);
        this.policies.setTag(null);
        this.profile.setTag(null);
        this.resources.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.quavaren.lmnc.generated.callback.OnClickListener(this, 8);
        mCallback15 = new com.quavaren.lmnc.generated.callback.OnClickListener(this, 6);
        mCallback13 = new com.quavaren.lmnc.generated.callback.OnClickListener(this, 4);
        mCallback21 = new com.quavaren.lmnc.generated.callback.OnClickListener(this, 12);
        mCallback11 = new com.quavaren.lmnc.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.quavaren.lmnc.generated.callback.OnClickListener(this, 10);
        mCallback20 = new com.quavaren.lmnc.generated.callback.OnClickListener(this, 11);
        mCallback16 = new com.quavaren.lmnc.generated.callback.OnClickListener(this, 7);
        mCallback14 = new com.quavaren.lmnc.generated.callback.OnClickListener(this, 5);
        mCallback12 = new com.quavaren.lmnc.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.quavaren.lmnc.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.quavaren.lmnc.generated.callback.OnClickListener(this, 9);
        // Runs last so the first pass attaches all twelve listeners and fills the name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) alone is enough, because both masks in executeBindings, 0x5 and
                // 0x4, contain it.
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
        // Returns false for any id other than user and viewModel, telling the caller the variable
        // does not belong to this layout.
        if (BR.user == variableId) {
            setUser((com.quavaren.lmnc.data.models.UserDetails) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quavaren.lmnc.ui.menu.MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.quavaren.lmnc.data.models.UserDetails User) {
        this.mUser = User;
        synchronized(this) {
            // ORed in so a pending viewModel bit (0x2) survives until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quavaren.lmnc.ui.menu.MenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, so this pass changes no view; clicks still
            // reach the new model because the callbacks read mViewModel when fired.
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
            // Cleared under the lock so a setter running during this pass raises a new bit and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String userFirstName = null;
        com.quavaren.lmnc.data.models.UserDetails user = mUser;
        java.lang.String userLastName = null;
        java.lang.String userFullName = null;
        com.quavaren.lmnc.ui.menu.MenuViewModel viewModel = mViewModel;
        java.lang.String javaLangStringUserFirstNameName = null;

        // 0x5 means the user changed (0x1) or everything was invalidated (0x4). The full name is
        // firstName + " " + lastName, so "Ann" and "Lee" give "Ann Lee"; a null user or null
        // firstName leaves it null and clears the view.
        if ((dirtyFlags & 0x5L) != 0) {



                if (user != null) {
                    // read user.firstName
                    userFirstName = user.getFirstName();
                    // read user.lastName
                    userLastName = user.getLastName();
                }


                // read (user.firstName) + (" ")
                if (userFirstName != null) {
                    javaLangStringUserFirstNameName = userFirstName.concat(" ");
                }


                // read ((user.firstName) + (" ")) + (user.lastName)
                if (javaLangStringUserFirstNameName != null) {
                    userFullName = javaLangStringUserFirstNameName.concat(userLastName);
                }
        }
        // Listeners are attached only on full invalidation; being final and resolving the view
        // model at click time, they never need reattaching.
        if ((dirtyFlags & 0x4L) != 0) {

            this.autopay.setOnClickListener(mCallback17);
            this.closeBtn.setOnClickListener(mCallback10);
            this.confirmation.setOnClickListener(mCallback20);
            this.contact.setOnClickListener(mCallback16);
            this.logout.setOnClickListener(mCallback21);
            // The name text is clickable as well and, like the profile entry, leads to "Profile"
            // (source ids 2 and 3).
            this.name.setOnClickListener(mCallback11);
            this.paperless.setOnClickListener(mCallback18);
            this.payByText.setOnClickListener(mCallback19);
            this.payment.setOnClickListener(mCallback14);
            this.policies.setOnClickListener(mCallback13);
            this.profile.setOnClickListener(mCallback12);
            this.resources.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, userFullName);
        }
    }
    /**
     * mViewModel is copied into a local so the null check and the call see the same object; with
     * no view model set, the click is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quavaren.lmnc.ui.menu.MenuViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // Id 1 closes the menu and 12 logs out; 2 to 11 pass the tapped item's label to
        // onMenuItemClicked. Ids outside 1 to 12 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.onMenuCloseClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMenuCloseClick();
                }
                break;
            }
            case 2: {
                // viewModel.onMenuItemClicked("Profile")
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMenuItemClicked("Profile");
                }
                break;
            }
            case 3: {
                // viewModel.onMenuItemClicked("Profile")
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMenuItemClicked("Profile");
                }
                break;
            }
            case 4: {
                // viewModel.onMenuItemClicked("Policies")
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMenuItemClicked("Policies");
                }
                break;
            }
            case 5: {
                // viewModel.onMenuItemClicked("Payment")
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMenuItemClicked("Payment");
                }
                break;
            }
            case 6: {
                // viewModel.onMenuItemClicked("Resources")
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMenuItemClicked("Resources");
                }
                break;
            }
            case 7: {
                // viewModel.onMenuItemClicked("Contact")
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMenuItemClicked("Contact");
                }
                break;
            }
            case 8: {
                // viewModel.onMenuItemClicked("AutoPay")
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMenuItemClicked("AutoPay");
                }
                break;
            }
            case 9: {
                // viewModel.onMenuItemClicked("Paperless")
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMenuItemClicked("Paperless");
                }
                break;
            }
            case 10: {
                // viewModel.onMenuItemClicked("PayByText")
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMenuItemClicked("PayByText");
                }
                break;
            }
            case 11: {
                // viewModel.onMenuItemClicked("ConfirmationOfInsurance")
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMenuItemClicked("ConfirmationOfInsurance");
                }
                break;
            }
            case 12: {
                // viewModel.logout()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.logout();
                }
                break;
            }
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
