/*
 * Binds the empty_policy_docs layout: it maps one slot (the root ConstraintLayout), clears that
 * view's tag and requests a first rebind. setVariable accepts the item string and stores it
 * through setItem, but nothing marks the binding dirty for it, and executeBindings only resets
 * mDirtyFlags. hasPendingBindings is therefore true only between an invalidateAll and the next
 * pass. Flag access is synchronized on the instance.
 */
package com.quavaren.lmnc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quavaren.lmnc.BR;

public class EmptyPolicyDocsBindingImpl extends EmptyPolicyDocsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Every bit set at construction, so the binding is pending until the first pass.
   */
  private long mDirtyFlags = -1L;

  public EmptyPolicyDocsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot, the root; the layout has no includes and no id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private EmptyPolicyDocsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observable local fields, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidate bit for this layout.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // binding variable id 6 = item
    if (BR.item == variableId) {
      setItem((String) variable);
    }
    else {
      // Any id other than item leaves the binding unchanged and returns false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable String Item) {
    // Only stores the reference; no dirty bit is set and no rebind is requested.
    this.mItem = Item;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No views depend on item, so clearing the flags completes the pass.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }
}
