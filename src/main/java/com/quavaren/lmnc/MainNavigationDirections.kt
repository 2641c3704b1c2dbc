/*
 * Builds the NavDirections for the main graph's actions, each pairing an action id with the
 * arguments its destination reads. Callers use the companion factories, while the data classes
 * stay private and are seen only as NavDirections. Each getArguments call builds a new Bundle
 * keyed by the names the destinations look up, so a renamed key must also change on the receiving
 * side.
 */
package com.quavaren.lmnc

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quavaren.lmnc.data.models.ContactInfo
import com.quavaren.lmnc.data.models.Policy
import java.io.Serializable

class MainNavigationDirections private constructor() {
  private data class ActionPolicyContainer(
    public val policy: Policy,
    public val clientKey: String,
    public val policyKey: String,
    public val requestChange: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_policy_container

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The check runs on the declared class, not on the instance, so a given class always takes
        // the same branch. A Parcelable Policy takes the first branch and a Serializable one the
        // second. A class that is neither makes every call throw.
        if (Parcelable::class.java.isAssignableFrom(Policy::class.java)) {
          result.putParcelable("policy", this.policy as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Policy::class.java)) {
          result.putSerializable("policy", this.policy as Serializable)
        } else {
          throw UnsupportedOperationException(Policy::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // clientKey and policyKey are non-null Strings, so these keys always hold a value;
        // requestChange is false unless the caller passes true.
        result.putString("clientKey", this.clientKey)
        result.putString("policyKey", this.policyKey)
        result.putBoolean("requestChange", this.requestChange)
        return result
      }
  }

  /**
   * pageName defaults to the text "false", which is a String, not a Boolean; a destination reached
   * through actionWebview() with no argument receives that text.
   */
  private data class ActionWebview(
    public val pageName: String = "false"
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_webview

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("pageName", this.pageName)
        return result
      }
  }

  private data class ActionEditContact(
    public val contact: ContactInfo
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_edit_contact

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // ContactInfo uses the same declared-type dispatch under the key contact: it is stored as
        // Parcelable or Serializable, and otherwise the call throws.
        if (Parcelable::class.java.isAssignableFrom(ContactInfo::class.java)) {
          result.putParcelable("contact", this.contact as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContactInfo::class.java)) {
          result.putSerializable("contact", this.contact as Serializable)
        } else {
          throw UnsupportedOperationException(ContactInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionPolicyContainer(
      policy: Policy,
      clientKey: String,
      policyKey: String,
      requestChange: Boolean = false
    ): NavDirections = ActionPolicyContainer(policy, clientKey, policyKey, requestChange)

    /**
     * The three argument-free actions use ActionOnlyNavDirections, which pairs the given id with
     * an empty Bundle.
     */
    public fun actionGlobalPolicies(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_policies)

    public fun actionGlobalPayment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_payment)

    public fun actionPayment(): NavDirections = ActionOnlyNavDirections(R.id.action_payment)

    public fun actionWebview(pageName: String = "false"): NavDirections =
        ActionWebview(pageName)

    public fun actionEditContact(contact: ContactInfo): NavDirections = ActionEditContact(contact)
  }
}
