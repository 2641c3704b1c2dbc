/*
 * Shows or hides the loading and overlay frames of activity_main from two LiveData<Boolean>
 * values, and forwards invalidation, pending checks, lifecycle owner and rebinds to the header and
 * bottom-nav included bindings. setLoading and setOverlay register their LiveData as local fields
 * 0 and 1, set dirty bit 0x1 or 0x2 and request a rebind. Later emissions return through
 * onFieldChange, which routes by local field id to handlers that set the same bits.
 * executeBindings takes a snapshot of mDirtyFlags and clears it, recomputes only the visibilities
 * whose bit or the full-invalidate bit 0x20 is set, and then runs the included bindings. Every
 * read and write of mDirtyFlags is synchronized on the instance.
 */
package com.quavaren.lmnc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.quavaren.lmnc.MainViewModel;
import com.quavaren.lmnc.BR;
import com.quavaren.lmnc.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight binding slots; the root (index 0) contains item_main_header in slot 3 and
    // item_bottom_nav in slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[] {"item_main_header", "item_bottom_nav"},
            new int[] {3, 4},
            new int[] {R.layout.item_main_header,
                R.layout.item_bottom_nav});
    // Views that are found only by id take slots 5, 6 and 7; slots 0, 1 and 2 are absent here, and
    // the constructor clears the tags on those views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nav_host_fragment, 5);
    sViewsWithIds.put(R.id.bottom_div, 6);
    sViewsWithIds.put(R.id.menu_container, 7);
  }
  /**
   * All bits set at construction, so the binding is pending until its first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 8 must match the highest slot index used in the constructor plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four local fields: 0 loading, 1 overlay, 2 header, 3 bottomNavView, the same ids
    // onFieldChange switches on.
    super(bindingComponent, root, 4
        , (View) bindings[6]
        , (ItemBottomNavBinding) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (FrameLayout) bindings[2]
        , (FrameLayout) bindings[1]
        , (ItemMainHeaderBinding) bindings[3]
        , (FrameLayout) bindings[7]
        , (FragmentContainerView) bindings[5]
        );
    // Registers the included binding as a child, so its changes and rebinds run together with this
    // one.
    setContainedBinding(this.bottomNavView);
    this.container.setTag(null);
    this.containerLoading.setTag(null);
    this.containerOverlay.setTag(null);
    setContainedBinding(this.header);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the full-invalidate bit; both visibility checks include it (0x20 & 0x21 and 0x20
        // & 0x22 are non-zero), so both frames are recomputed.
        mDirtyFlags = 0x20L;
    }
    // Children are invalidated too, so a full refresh also rebinds the header and bottom nav.
    header.invalidateAll();
    bottomNavView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Counts as pending if its own flags are set or if either included binding still has work.
    if (header.hasPendingBindings()) {
        return true;
    }
    if (bottomNavView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // binding variable ids: 7 = loading, 9 = overlay, 13 = viewModel
    if (BR.loading == variableId) {
      setLoading((LiveData<Boolean>) variable);
    }
    else if (BR.overlay == variableId) {
      setOverlay((LiveData<Boolean>) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((MainViewModel) variable);
    }
    else {
      // Ids this layout does not declare leave everything untouched and report false.
      variableSet = false;
    }
    return variableSet;
  }

  public void setLoading(@Nullable LiveData<Boolean> Loading) {
    // Ties this LiveData to local field 0, so its emissions come back as onFieldChange(0, ...).
    updateLiveDataRegistration(0, Loading);
    this.mLoading = Loading;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners on this binding under the loading id before the rebind is
    // requested.
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  public void setOverlay(@Nullable LiveData<Boolean> Overlay) {
    // Local field 1, matching case 1 in onFieldChange.
    updateLiveDataRegistration(1, Overlay);
    this.mOverlay = Overlay;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  public void setViewModel(@Nullable MainViewModel ViewModel) {
    // Only stores the reference: no dirty bit, no registration and no rebind, and executeBindings
    // does not read it.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The included bindings get the same owner, so LiveData they observe follows the activity's
    // lifecycle as well.
    super.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
    bottomNavView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes by the registration slot; any other id returns false, which means no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeLoading((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeOverlay((LiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeHeader((ItemMainHeaderBinding) object, fieldId);
      case 3 :
        return onChangeBottomNavView((ItemBottomNavBinding) object, fieldId);
    }
    return false;
  }
  // field id 0 means the whole object changed
  private boolean onChangeLoading(LiveData<Boolean> Loading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Returning true tells the framework the binding needs a rebind; changes to other fields
      // return false.
      return true;
    }
    return false;
  }
  private boolean onChangeOverlay(LiveData<Boolean> Overlay, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeader(ItemMainHeaderBinding Header, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Marks the header slot changed when the included binding reports a whole-object change.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBottomNavView(ItemBottomNavBinding BottomNavView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Marks the bottom-nav slot changed in the same way for the other included binding.
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes a snapshot and clears under one lock, so a change that arrives during this pass sets
    // fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean loadingJavaLangBooleanGetValue = null;
    int loadingViewVISIBLEViewGONE = 0;
    boolean loadingJavaLangBooleanGetValue_1_androidxDatabindingViewDataBindingSafeUnboxLoadingJavaLangBooleanGetValue = false;
    Boolean overlayJavaLangBooleanGetValue = null;
    int overlayViewVISIBLEViewGONE = 0;
    boolean overlayJavaLangBooleanGetValue_1_androidxDatabindingViewDataBindingSafeUnboxOverlayJavaLangBooleanGetValue = false;
    LiveData<Boolean> loading = mLoading;
    LiveData<Boolean> overlay = mOverlay;

    // Runs when loading was set or emitted (0x1) or on a full invalidate (0x20).
    if ((dirtyFlags & 0x21L) != 0) {



                // With a null LiveData the value stays null; safeUnbox turns null into false, so
                // for example loading = null gives View.GONE.
                if (loading != null) {
                    // read loading.getValue()
                    loadingJavaLangBooleanGetValue = loading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(loading.getValue())
                loadingJavaLangBooleanGetValue_1_androidxDatabindingViewDataBindingSafeUnboxLoadingJavaLangBooleanGetValue = ViewDataBinding.safeUnbox(loadingJavaLangBooleanGetValue);


            if ((dirtyFlags & 0x21L) != 0) {
                    if(loadingJavaLangBooleanGetValue_1_androidxDatabindingViewDataBindingSafeUnboxLoadingJavaLangBooleanGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
            }


            // read (androidx.databinding.ViewDataBinding.safeUnbox(loading.getValue())) ? (View.VISIBLE) : (View.GONE)
            loadingViewVISIBLEViewGONE = ((loadingJavaLangBooleanGetValue_1_androidxDatabindingViewDataBindingSafeUnboxLoadingJavaLangBooleanGetValue) ? (View.VISIBLE) : (View.GONE));
    }
    // Runs when overlay was set or emitted (0x2) or on a full invalidate (0x20).
    if ((dirtyFlags & 0x22L) != 0) {



                // As for loading, a null overlay or a null value becomes false and so View.GONE.
                if (overlay != null) {
                    // read overlay.getValue()
                    overlayJavaLangBooleanGetValue = overlay.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(overlay.getValue())
                overlayJavaLangBooleanGetValue_1_androidxDatabindingViewDataBindingSafeUnboxOverlayJavaLangBooleanGetValue = ViewDataBinding.safeUnbox(overlayJavaLangBooleanGetValue);


            if ((dirtyFlags & 0x22L) != 0) {
                    if(overlayJavaLangBooleanGetValue_1_androidxDatabindingViewDataBindingSafeUnboxOverlayJavaLangBooleanGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
            }


            // read (androidx.databinding.ViewDataBinding.safeUnbox(overlay.getValue())) ? (View.VISIBLE) : (View.GONE)
            overlayViewVISIBLEViewGONE = ((overlayJavaLangBooleanGetValue_1_androidxDatabindingViewDataBindingSafeUnboxOverlayJavaLangBooleanGetValue) ? (View.VISIBLE) : (View.GONE));
    }
    // A view is touched only when its inputs changed, so an overlay-only change leaves
    // containerLoading alone.
    if ((dirtyFlags & 0x21L) != 0) {
            this.containerLoading.setVisibility(loadingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x22L) != 0) {
            this.containerOverlay.setVisibility(overlayViewVISIBLEViewGONE);
    }
    // Included bindings are executed last, after this layout's own views are updated.
    executeBindingsOn(header);
    executeBindingsOn(bottomNavView);
  }
}
