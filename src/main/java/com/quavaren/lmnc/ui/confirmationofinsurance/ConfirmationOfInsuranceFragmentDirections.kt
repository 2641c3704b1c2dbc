/*
 * Navigation actions reachable from the confirmation-of-insurance screen. Each one delegates to
 * the matching action in MainNavigationDirections, so callers get a NavDirections without building
 * one.
 */
package com.quavaren.lmnc.ui.confirmationofinsurance

import androidx.navigation.NavDirections
import com.quavaren.lmnc.MainNavigationDirections
import com.quavaren.lmnc.data.models.ContactInfo
import com.quavaren.lmnc.data.models.Policy

/**
 * The private constructor stops instances from being created, so only the companion's functions
 * are used.
 */
class ConfirmationOfInsuranceFragmentDirections private constructor() {
  companion object {
    /**
     * requestChange defaults to false. All four arguments pass through in the same order.
     */
    fun actionPolicyContainer(
      policy: Policy,
      clientKey: String,
      policyKey: String,
      requestChange: Boolean = false
    ): NavDirections = MainNavigationDirections.actionPolicyContainer(policy, clientKey,
        policyKey, requestChange)

    fun actionGlobalPolicies(): NavDirections =
        MainNavigationDirections.actionGlobalPolicies()

    fun actionGlobalPayment(): NavDirections = MainNavigationDirections.actionGlobalPayment()

    fun actionPayment(): NavDirections = MainNavigationDirections.actionPayment()

    /**
     * pageName defaults to the literal string "false" and is passed on unchanged.
     */
    fun actionWebview(pageName: String = "false"): NavDirections =
        MainNavigationDirections.actionWebview(pageName)

    fun actionEditContact(contact: ContactInfo): NavDirections =
        MainNavigationDirections.actionEditContact(contact)
  }
}
