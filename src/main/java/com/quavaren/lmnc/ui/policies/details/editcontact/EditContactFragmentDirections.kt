/*
 * Exposes the main graph's shared navigation actions to the edit-contact screen. Each function
 * forwards its arguments unchanged to the matching MainNavigationDirections function and returns
 * that NavDirections.
 */
package com.quavaren.lmnc.ui.policies.details.editcontact

import androidx.navigation.NavDirections
import com.quavaren.lmnc.MainNavigationDirections
import com.quavaren.lmnc.data.models.ContactInfo
import com.quavaren.lmnc.data.models.Policy

/**
 * The private constructor leaves only the companion functions usable.
 */
class EditContactFragmentDirections private constructor() {
  public companion object {
    public fun actionPolicyContainer(
      policy: Policy,
      clientKey: String,
      policyKey: String,
      requestChange: Boolean = false,
    ): NavDirections = MainNavigationDirections.actionPolicyContainer(
      policy,
      clientKey,
      policyKey,
      requestChange
    )

    public fun actionGlobalPolicies(): NavDirections = MainNavigationDirections.actionGlobalPolicies(
        )

    public fun actionGlobalPayment(): NavDirections = MainNavigationDirections.actionGlobalPayment(
        )

    public fun actionPayment(): NavDirections = MainNavigationDirections.actionPayment(
        )

    /**
     * When the caller omits pageName, the string "false" is passed on as the page name.
     */
    public fun actionWebview(pageName: String = "false"): NavDirections =
        MainNavigationDirections.actionWebview(pageName)

    public fun actionEditContact(contact: ContactInfo): NavDirections =
        MainNavigationDirections.actionEditContact(contact)
  }
}
