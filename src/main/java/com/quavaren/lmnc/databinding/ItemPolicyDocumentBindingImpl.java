/*
 * Binds a policy document row. The title text comes from the document's file name, the root's
 * selected state follows the grey flag, and a click anywhere on the root calls onDownloadClicked
 * on the view model with the current document. Each setter stores its value, sets its dirty bit
 * under the instance lock and requests a rebind. executeBindings takes and clears the bits and
 * applies only the updates they mask. invalidateAll sets the listener bit, which every mask also
 * includes, so one full pass attaches the listener and refreshes both selection and title.
 */
package com.quavaren.lmnc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.lmnc.BR;
import com.quavaren.lmnc.R;

public class ItemPolicyDocumentBindingImpl extends ItemPolicyDocumentBinding implements com.quavaren.lmnc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.download_btn, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPolicyDocumentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 2 is the download button, found by id; slot 1 is the title, found by tag; slot 0 is
        // the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPolicyDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.quavaren.lmnc.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because 0x9 and 0xa both contain 0x8, this one bit refreshes every binding in
                // the next pass.
                mDirtyFlags = 0x8L;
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
        if (BR.grey == variableId) {
            setGrey((java.lang.Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.quavaren.lmnc.data.models.PolicyDocument) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quavaren.lmnc.ui.policies.details.policydocuments.PolicyDocumentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGrey(@Nullable java.lang.Boolean Grey) {
        this.mGrey = Grey;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.quavaren.lmnc.data.models.PolicyDocument Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quavaren.lmnc.ui.policies.details.policydocuments.PolicyDocumentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No view reads the view model during binding, so this bit only schedules a pass;
            // clicks read mViewModel directly.
            mDirtyFlags |= 0x4L;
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
        // Fields are read after the lock is released, so a setter racing with the pass sets new
        // bits that the next pass applies.
        java.lang.Boolean grey = mGrey;
        com.quavaren.lmnc.data.models.PolicyDocument item = mItem;
        java.lang.String itemFileName = null;
        com.quavaren.lmnc.ui.policies.details.policydocuments.PolicyDocumentsViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener sits on the root view, so the whole row is the click target.
            this.mboundView0.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // safeUnbox turns a null grey into false, leaving the row unselected.
            this.mboundView0.setSelected(androidx.databinding.ViewDataBinding.safeUnbox(grey));
        }
        // Mask 0xa covers a new item or a full invalidate.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null item passes a null file name to bindDocTitle.
                if (item != null) {
                    // read item.fileName
                    itemFileName = item.getFileName();
                }


            com.quavaren.lmnc.widget.binding.BindingAdaptersKt.bindDocTitle(this.title, itemFileName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.quavaren.lmnc.data.models.PolicyDocument item = mItem;
        // viewModel
        com.quavaren.lmnc.ui.policies.details.policydocuments.PolicyDocumentsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The document passed is the one current at click time, possibly null.
            viewModel.onDownloadClicked(item);
        }
    }

    /* flag mapping
        flag 0 (0x1L): grey
        flag 1 (0x2L): item
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
