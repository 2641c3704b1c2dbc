/*
 * Binds a policy-details screen. It copies text from policy details, contact info, an attorneys
 * string and a policy key into TextViews, marks the view-all button selected from a LiveData flag,
 * and routes five button clicks to the view model. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose mask overlaps them. Bit 0x40 is part of every mask, so a full invalidation
 * refreshes every view and also attaches the click listeners.
 */
package com.quavaren.lmnc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.lmnc.BR;
import com.quavaren.lmnc.R;
import com.quavaren.lmnc.widget.binding.BindingAdaptersKt;

/**
 * Implements the callback interface so that each OnClickListener built in the constructor can call
 * back into this binding with its own source id.
 */
public class FragmentYourPolicyBindingImpl extends FragmentYourPolicyBinding implements com.quavaren.lmnc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 17 to 30 in the bindings
        // array. Slots 0 to 16 hold the views found through their binding tags, with slot 0 as the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 17);
        sViewsWithIds.put(R.id.policy_num_title, 18);
        sViewsWithIds.put(R.id.name_insured_title, 19);
        sViewsWithIds.put(R.id.coverage_limits_title, 20);
        sViewsWithIds.put(R.id.deductible_title, 21);
        sViewsWithIds.put(R.id.policy_period_title, 22);
        sViewsWithIds.put(R.id.attorney_container, 23);
        sViewsWithIds.put(R.id.attorneys_title, 24);
        sViewsWithIds.put(R.id.view_all_group, 25);
        sViewsWithIds.put(R.id.contact_info_title, 26);
        sViewsWithIds.put(R.id.contact_name_title, 27);
        sViewsWithIds.put(R.id.mailing_address_title, 28);
        sViewsWithIds.put(R.id.phone_title, 29);
        sViewsWithIds.put(R.id.contact_email_title, 30);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FragmentYourPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 31 views from the inflated hierarchy into one array, then hands it to the
        // private constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentYourPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; only slot 0 is used, for the
        // showMoreAttorneys LiveData. The slot order here must match the parameter order of the
        // superclass constructor, or views land in the wrong fields or fail the cast.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            );
        // Clearing the tags removes the layout markers used to find these views, which leaves the
        // views' tags free once binding has mapped them.
        this.addAttorneyBtn.setTag(null);
        this.changeCoverageBtn.setTag(null);
        this.contactEmail.setTag(null);
        this.contactName.setTag(null);
        this.contactPhone.setTag(null);
        this.coverageLimits.setTag(null);
        this.deductible.setTag(null);
        this.editContactBtn.setTag(null);
        this.lawyerNames.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameInsured.setTag(null);
        this.policyNum.setTag(null);
        this.policyPeriod.setTag(null);
        this.removeAttorneyBtn.setTag(null);
        this.streetAddress.setTag(null);
        this.viewAllBackground.setTag(null);
        this.viewAllBtn.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.quavaren.lmnc.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.quavaren.lmnc.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.quavaren.lmnc.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.quavaren.lmnc.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.quavaren.lmnc.generated.callback.OnClickListener(this, 3);
        // Must come after the listeners are built, because the first executeBindings pass attaches
        // them. It also replaces the all-ones start value of mDirtyFlags with the single
        // full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone is enough because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or LiveData change has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. An unknown id changes nothing and returns false. An object of the
        // wrong type for a known id fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.details == variableId) {
            setDetails((com.quavaren.lmnc.data.models.PolicyDetails) variable);
        }
        else if (BR.contact == variableId) {
            setContact((com.quavaren.lmnc.data.models.ContactInfo) variable);
        }
        else if (BR.attorneys == variableId) {
            setAttorneys((java.lang.String) variable);
        }
        else if (BR.showMoreAttorneys == variableId) {
            setShowMoreAttorneys((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (BR.policy == variableId) {
            setPolicy((com.quavaren.lmnc.data.models.Policy) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quavaren.lmnc.ui.policies.details.yourpolicy.YourPolicyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetails(@Nullable com.quavaren.lmnc.data.models.PolicyDetails Details) {
        // Each setter keeps the same order: store the value, set its bit under the lock, notify
        // property observers with the numeric id, then schedule a rebind. Bit 0x2 selects only the
        // 0x42 blocks, so named insured, deductible, coverage limits and policy period are
        // rewritten.
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setContact(@Nullable com.quavaren.lmnc.data.models.ContactInfo Contact) {
        this.mContact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setAttorneys(@Nullable java.lang.String Attorneys) {
        this.mAttorneys = Attorneys;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setShowMoreAttorneys(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> ShowMoreAttorneys) {
        // Moves the observer from any earlier LiveData to this one; null just unregisters. A later
        // value change then reaches onFieldChange as local field 0 and sets bit 0x1 again without
        // this setter running.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<java.lang.Boolean>) ShowMoreAttorneys);
        this.mShowMoreAttorneys = ShowMoreAttorneys;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPolicy(@Nullable com.quavaren.lmnc.data.models.Policy Policy) {
        this.mPolicy = Policy;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quavaren.lmnc.ui.policies.details.yourpolicy.YourPolicyViewModel ViewModel) {
        // No mask in executeBindings includes 0x20, so the view model drives no view. It is read
        // at click time in _internalCallbackOnClick, and a new view model takes effect on the next
        // click.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id reports no change and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeShowMoreAttorneys((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowMoreAttorneys(androidx.lifecycle.LiveData<java.lang.Boolean> ShowMoreAttorneys, int fieldId) {
        // LiveData changes arrive as BR._all. Returning true after marking bit 0x1 makes the base
        // class schedule a rebind.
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
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.lmnc.data.models.PolicyDetails details = mDetails;
        java.lang.String detailsNamedInsured = null;
        java.lang.String detailsDeductible = null;
        com.quavaren.lmnc.data.models.ContactInfo contact = mContact;
        java.lang.String contactName = null;
        java.lang.String contactEmail = null;
        java.lang.String contactPhone = null;
        java.lang.String attorneys = mAttorneys;
        java.lang.String contactAddress = null;
        boolean showMoreAttorneysGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> showMoreAttorneys = mShowMoreAttorneys;
        com.quavaren.lmnc.data.models.Policy policy = mPolicy;
        java.lang.String policyPolicyKey = null;

        // Getters are read only when their source is dirty. A null source leaves these locals
        // null, and the views are then given null values rather than skipped.
        if ((dirtyFlags & 0x42L) != 0) {

                if (details != null) {
                    // read details.getDeductible()
                    detailsDeductible = details.getDeductible();
                    // read details.getNamedInsured()
                    detailsNamedInsured = details.getNamedInsured();
                }
        }
        if ((dirtyFlags & 0x44L) != 0) {

                if (contact != null) {
                    contactName = contact.getName();
                    contactPhone = contact.getPhone();
                    contactEmail = contact.getEmail();
                    contactAddress = contact.getAddress();
                }
        }
        if ((dirtyFlags & 0x41L) != 0) {

                java.lang.Boolean showMoreAttorneysValue = null;
                if (showMoreAttorneys != null) {
                    // read showMoreAttorneys.getValue()
                    showMoreAttorneysValue = showMoreAttorneys.getValue();
                }
                // safeUnbox turns a null LiveData or null value into false. For example, TRUE
                // gives a selected view-all button, and no value gives an unselected one.
                showMoreAttorneysGetValue = androidx.databinding.ViewDataBinding.safeUnbox(showMoreAttorneysValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {

                if (policy != null) {
                    // read policy.getPolicyKey()
                    policyPolicyKey = policy.getPolicyKey();
                }
        }
        // Runs only on a full refresh, since no setter sets 0x40. The listeners stay attached, so
        // later partial passes skip this.
        if ((dirtyFlags & 0x40L) != 0) {

            this.addAttorneyBtn.setOnClickListener(mCallback7);
            this.changeCoverageBtn.setOnClickListener(mCallback5);
            this.editContactBtn.setOnClickListener(mCallback9);
            this.removeAttorneyBtn.setOnClickListener(mCallback8);
            this.viewAllBackground.setOnClickListener(mCallback6);
        }
        // Example: setContact alone leaves dirtyFlags at 0x4. 0x4 & 0x44 is nonzero, so the four
        // contact views are rewritten, while the 0x42, 0x48, 0x50 and 0x41 blocks are skipped.
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactEmail, contactEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactName, contactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactPhone, contactPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.streetAddress, contactAddress);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            BindingAdaptersKt.bindCoverageLimits(this.coverageLimits, details);
            BindingAdaptersKt.bindMoney(this.deductible, detailsDeductible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInsured, detailsNamedInsured);
            BindingAdaptersKt.bindPolicyDate(this.policyPeriod, details);
        }
        // The attorneys string goes to bindLawyerNames as it is, and it is the only consumer of
        // bit 0x8.
        if ((dirtyFlags & 0x48L) != 0) {

            BindingAdaptersKt.bindLawyerNames(this.lawyerNames, attorneys);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.policyNum, policyPolicyKey);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.viewAllBtn.setSelected(showMoreAttorneysGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // contact
        com.quavaren.lmnc.data.models.ContactInfo contact = mContact;
        // viewModel
        com.quavaren.lmnc.ui.policies.details.yourpolicy.YourPolicyViewModel viewModel = mViewModel;



        // Cases 1, 3 and 4 all lead to showRequestChangeTab. With a null view model any click does
        // nothing, and a source id without a case is ignored.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showMoreAttorneys();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Passes the contact held by this binding at click time, which is null if none
                    // has been set.
                    viewModel.onEditContactClick(contact);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showRequestChangeTab();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showRequestChangeTab();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showRequestChangeTab();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showMoreAttorneys
        flag 1 (0x2L): details
        flag 2 (0x4L): contact
        flag 3 (0x8L): attorneys
        flag 4 (0x10L): policy
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
