/*
 * Turns the app's 24 layout resource ids into binding objects and maps between tags, ids and
 * property names. getDataBinder first converts a resource id into a local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string and, if they match, builds the matching binding class. getLayoutId
 * works in the other direction, from a tag string to a resource id, through InnerLayoutIdLookup.
 * convertBrIdToString turns a BR id into its property name through InnerBrLookup. Unknown input
 * yields null or 0, and collectDependencies returns the baseAdapters mapper as this mapper's
 * single dependency.
 */
package com.quavaren.lmnc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavaren.lmnc.databinding.ActivityAuthBindingImpl;
import com.quavaren.lmnc.databinding.ActivityMainBindingImpl;
import com.quavaren.lmnc.databinding.EmptyPolicyDocsBindingImpl;
import com.quavaren.lmnc.databinding.FragmentConfirmationOfInsuranceBindingImpl;
import com.quavaren.lmnc.databinding.FragmentContactBindingImpl;
import com.quavaren.lmnc.databinding.FragmentEditContactBindingImpl;
import com.quavaren.lmnc.databinding.FragmentMenuBindingImpl;
import com.quavaren.lmnc.databinding.FragmentPaymentBindingImpl;
import com.quavaren.lmnc.databinding.FragmentPoliciesBindingImpl;
import com.quavaren.lmnc.databinding.FragmentPolicyContainerBindingImpl;
import com.quavaren.lmnc.databinding.FragmentPolicyDocumentsBindingImpl;
import com.quavaren.lmnc.databinding.FragmentProfileBindingImpl;
import com.quavaren.lmnc.databinding.FragmentRequestPolicyChangeBindingImpl;
import com.quavaren.lmnc.databinding.FragmentWebviewBindingImpl;
import com.quavaren.lmnc.databinding.FragmentYourPolicyBindingImpl;
import com.quavaren.lmnc.databinding.ItemBottomNavBindingImpl;
import com.quavaren.lmnc.databinding.ItemMainHeaderBindingImpl;
import com.quavaren.lmnc.databinding.ItemPolicyBindingImpl;
import com.quavaren.lmnc.databinding.ItemPolicyDocumentBindingImpl;
import com.quavaren.lmnc.databinding.ItemPolicyDocumentsHeaderBindingImpl;
import com.quavaren.lmnc.databinding.ItemPolicyHeaderBindingImpl;
import com.quavaren.lmnc.databinding.TabPolicyDocumentsBindingImpl;
import com.quavaren.lmnc.databinding.TabRequestPolicyChangeBindingImpl;
import com.quavaren.lmnc.databinding.TabYourPolicyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All tables are static and filled in static initializers. The two nested lookup classes are
 * loaded on their first use, by getLayoutId or convertBrIdToString, not when this class loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes run from 1 to 24 with no gaps, and 0 is left unused. SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads that 0 as "unknown layout", so no real
   * layout may be given code 0.
   */
  private static final int LAYOUT_ACTIVITYAUTH = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_EMPTYPOLICYDOCS = 3;

  private static final int LAYOUT_FRAGMENTCONFIRMATIONOFINSURANCE = 4;

  private static final int LAYOUT_FRAGMENTCONTACT = 5;

  private static final int LAYOUT_FRAGMENTEDITCONTACT = 6;

  private static final int LAYOUT_FRAGMENTMENU = 7;

  private static final int LAYOUT_FRAGMENTPAYMENT = 8;

  private static final int LAYOUT_FRAGMENTPOLICIES = 9;

  private static final int LAYOUT_FRAGMENTPOLICYCONTAINER = 10;

  private static final int LAYOUT_FRAGMENTPOLICYDOCUMENTS = 11;

  private static final int LAYOUT_FRAGMENTPROFILE = 12;

  private static final int LAYOUT_FRAGMENTREQUESTPOLICYCHANGE = 13;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 14;

  private static final int LAYOUT_FRAGMENTYOURPOLICY = 15;

  private static final int LAYOUT_ITEMBOTTOMNAV = 16;

  private static final int LAYOUT_ITEMMAINHEADER = 17;

  private static final int LAYOUT_ITEMPOLICY = 18;

  private static final int LAYOUT_ITEMPOLICYDOCUMENT = 19;

  private static final int LAYOUT_ITEMPOLICYDOCUMENTSHEADER = 20;

  private static final int LAYOUT_ITEMPOLICYHEADER = 21;

  private static final int LAYOUT_TABPOLICYDOCUMENTS = 22;

  private static final int LAYOUT_TABREQUESTPOLICYCHANGE = 23;

  /**
   * The highest code, 24, equals the capacity of INTERNAL_LAYOUT_ID_LOOKUP and the number of
   * switch cases. Adding a layout needs four changes: a new code here, a put in the static block,
   * a case in getDataBinder, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_TABYOURPOLICY = 24;

  /**
   * Keys are the app's R.layout resource ids and values are the local codes above. The initial
   * capacity of 24 matches the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each put pairs one resource id with one code. Putting the same resource id twice would
    // overwrite the earlier code, so each layout appears exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.lmnc.R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.lmnc.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.lmnc.R.layout.empty_policy_docs, LAYOUT_EMPTYPOLICYDOCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.lmnc.R.layout.fragment_confirmation_of_insurance, LAYOUT_FRAGMENTCONFIRMATIONOFINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.lmnc.R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.lmnc.R.layout.fragment_edit_contact, LAYOUT_FRAGMENTEDITCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.lmnc.R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.lmnc.R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.lmnc.R.layout.fragment_policies, LAYOUT_FRAGMENTPOLICIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.lmnc.R.layout.fragment_policy_container, LAYOUT_FRAGMENTPOLICYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.lmnc.R.layout.fragment_policy_documents, LAYOUT_FRAGMENTPOLICYDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.lmnc.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.lmnc.R.layout.fragment_request_policy_change, LAYOUT_FRAGMENTREQUESTPOLICYCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.lmnc.R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.lmnc.R.layout.fragment_your_policy, LAYOUT_FRAGMENTYOURPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.lmnc.R.layout.item_bottom_nav, LAYOUT_ITEMBOTTOMNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.lmnc.R.layout.item_main_header, LAYOUT_ITEMMAINHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.lmnc.R.layout.item_policy, LAYOUT_ITEMPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.lmnc.R.layout.item_policy_document, LAYOUT_ITEMPOLICYDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.lmnc.R.layout.item_policy_documents_header, LAYOUT_ITEMPOLICYDOCUMENTSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.lmnc.R.layout.item_policy_header, LAYOUT_ITEMPOLICYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.lmnc.R.layout.tab_policy_documents, LAYOUT_TABPOLICYDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.lmnc.R.layout.tab_request_policy_change, LAYOUT_TABREQUESTPOLICYCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavaren.lmnc.R.layout.tab_your_policy, LAYOUT_TABYOURPOLICY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never put in the table comes back as 0. That skips the whole branch
    // and reaches the final return null, so this mapper never throws for layouts it does not know.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Once the layout is known, its root view must carry a tag. An untagged view throws
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's tag with the _0 suffix. For example,
      // activity_auth's resource id paired with a view tagged "layout/activity_main_0" throws
      // IllegalArgumentException, naming activity_auth and echoing the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUTH: {
          // equals is called on the string literal, so the tag can be any Object without a cast. A
          // tag that is not a String never matches and ends in the exception below.
          if ("layout/activity_auth_0".equals(tag)) {
            // component and view are passed straight to the binding's constructor. This mapper
            // keeps no reference to the binding it returns.
            return new ActivityAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYPOLICYDOCS: {
          if ("layout/empty_policy_docs_0".equals(tag)) {
            return new EmptyPolicyDocsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_policy_docs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMATIONOFINSURANCE: {
          if ("layout/fragment_confirmation_of_insurance_0".equals(tag)) {
            return new FragmentConfirmationOfInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirmation_of_insurance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACT: {
          if ("layout/fragment_contact_0".equals(tag)) {
            return new FragmentContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITCONTACT: {
          if ("layout/fragment_edit_contact_0".equals(tag)) {
            return new FragmentEditContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENU: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new FragmentMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENT: {
          if ("layout/fragment_payment_0".equals(tag)) {
            return new FragmentPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOLICIES: {
          if ("layout/fragment_policies_0".equals(tag)) {
            return new FragmentPoliciesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_policies is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOLICYCONTAINER: {
          if ("layout/fragment_policy_container_0".equals(tag)) {
            return new FragmentPolicyContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_policy_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOLICYDOCUMENTS: {
          if ("layout/fragment_policy_documents_0".equals(tag)) {
            return new FragmentPolicyDocumentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_policy_documents is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUESTPOLICYCHANGE: {
          if ("layout/fragment_request_policy_change_0".equals(tag)) {
            return new FragmentRequestPolicyChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_policy_change is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYOURPOLICY: {
          if ("layout/fragment_your_policy_0".equals(tag)) {
            return new FragmentYourPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_your_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMNAV: {
          if ("layout/item_bottom_nav_0".equals(tag)) {
            return new ItemBottomNavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_nav is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINHEADER: {
          if ("layout/item_main_header_0".equals(tag)) {
            return new ItemMainHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOLICY: {
          if ("layout/item_policy_0".equals(tag)) {
            return new ItemPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOLICYDOCUMENT: {
          if ("layout/item_policy_document_0".equals(tag)) {
            return new ItemPolicyDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_policy_document is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOLICYDOCUMENTSHEADER: {
          if ("layout/item_policy_documents_header_0".equals(tag)) {
            return new ItemPolicyDocumentsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_policy_documents_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOLICYHEADER: {
          if ("layout/item_policy_header_0".equals(tag)) {
            return new ItemPolicyHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_policy_header is invalid. Received: " + tag);
        }
        case  LAYOUT_TABPOLICYDOCUMENTS: {
          if ("layout/tab_policy_documents_0".equals(tag)) {
            return new TabPolicyDocumentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_policy_documents is invalid. Received: " + tag);
        }
        case  LAYOUT_TABREQUESTPOLICYCHANGE: {
          if ("layout/tab_request_policy_change_0".equals(tag)) {
            return new TabRequestPolicyChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_request_policy_change is invalid. Received: " + tag);
        }
        case  LAYOUT_TABYOURPOLICY: {
          if ("layout/tab_your_policy_0".equals(tag)) {
            return new TabYourPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_your_policy is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown. Every code from 1 to 24 either returns a binding
    // or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout whose first view is tagged still falls through
      // to return null. An untagged first view throws before that point.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder by mapping a tag string to its resource id. For
   * example, "layout/item_policy_0" gives R.layout.item_policy, while "layout/item_policy_1" or a
   * null tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call here loads InnerLayoutIdLookup and fills its map. The Integer is unboxed only
    // after the null check, so an unknown tag returns 0 rather than throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR id; for example, 8 gives "mainViewModel". An id outside
   * 0–13 gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding a fresh baseAdapters mapper. The capacity of 1 matches
    // that single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Each key here must equal the BR field of the same name, or convertBrIdToString will report the
   * wrong name. The capacity of 14 covers ids 0 through 13.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "attorneys");
      sKeys.put(2, "contact");
      sKeys.put(3, "details");
      sKeys.put(4, "firmName");
      sKeys.put(5, "grey");
      sKeys.put(6, "item");
      sKeys.put(7, "loading");
      sKeys.put(8, "mainViewModel");
      sKeys.put(9, "overlay");
      sKeys.put(10, "policy");
      sKeys.put(11, "showMoreAttorneys");
      sKeys.put(12, "user");
      sKeys.put(13, "viewModel");
    }
  }

  /**
   * Read only by getLayoutId. Its 24 keys are the same strings that the getDataBinder cases
   * compare against, so a tag renamed in one place must be renamed in the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Every key carries the _0 suffix, the only tag form that getDataBinder accepts for these
      // layouts.
      sKeys.put("layout/activity_auth_0", com.quavaren.lmnc.R.layout.activity_auth);
      sKeys.put("layout/activity_main_0", com.quavaren.lmnc.R.layout.activity_main);
      sKeys.put("layout/empty_policy_docs_0", com.quavaren.lmnc.R.layout.empty_policy_docs);
      sKeys.put("layout/fragment_confirmation_of_insurance_0", com.quavaren.lmnc.R.layout.fragment_confirmation_of_insurance);
      sKeys.put("layout/fragment_contact_0", com.quavaren.lmnc.R.layout.fragment_contact);
      sKeys.put("layout/fragment_edit_contact_0", com.quavaren.lmnc.R.layout.fragment_edit_contact);
      sKeys.put("layout/fragment_menu_0", com.quavaren.lmnc.R.layout.fragment_menu);
      sKeys.put("layout/fragment_payment_0", com.quavaren.lmnc.R.layout.fragment_payment);
      sKeys.put("layout/fragment_policies_0", com.quavaren.lmnc.R.layout.fragment_policies);
      sKeys.put("layout/fragment_policy_container_0", com.quavaren.lmnc.R.layout.fragment_policy_container);
      sKeys.put("layout/fragment_policy_documents_0", com.quavaren.lmnc.R.layout.fragment_policy_documents);
      sKeys.put("layout/fragment_profile_0", com.quavaren.lmnc.R.layout.fragment_profile);
      sKeys.put("layout/fragment_request_policy_change_0", com.quavaren.lmnc.R.layout.fragment_request_policy_change);
      sKeys.put("layout/fragment_webview_0", com.quavaren.lmnc.R.layout.fragment_webview);
      sKeys.put("layout/fragment_your_policy_0", com.quavaren.lmnc.R.layout.fragment_your_policy);
      sKeys.put("layout/item_bottom_nav_0", com.quavaren.lmnc.R.layout.item_bottom_nav);
      sKeys.put("layout/item_main_header_0", com.quavaren.lmnc.R.layout.item_main_header);
      sKeys.put("layout/item_policy_0", com.quavaren.lmnc.R.layout.item_policy);
      sKeys.put("layout/item_policy_document_0", com.quavaren.lmnc.R.layout.item_policy_document);
      sKeys.put("layout/item_policy_documents_header_0", com.quavaren.lmnc.R.layout.item_policy_documents_header);
      sKeys.put("layout/item_policy_header_0", com.quavaren.lmnc.R.layout.item_policy_header);
      sKeys.put("layout/tab_policy_documents_0", com.quavaren.lmnc.R.layout.tab_policy_documents);
      sKeys.put("layout/tab_request_policy_change_0", com.quavaren.lmnc.R.layout.tab_request_policy_change);
      sKeys.put("layout/tab_your_policy_0", com.quavaren.lmnc.R.layout.tab_your_policy);
    }
  }
}
