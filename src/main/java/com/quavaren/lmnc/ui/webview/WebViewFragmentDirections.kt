/*
 * Supplies the web view screen's navigation actions. Each call forwards its arguments unchanged to
 * the matching MainNavigationDirections function and returns that function's NavDirections, so
 * both produce identical destinations and arguments.
 */
package com.quavaren.lmnc.ui.webview

import androidx.navigation.NavDirections
import com.quavaren.lmnc.MainNavigationDirections
import com.quavaren.lmnc.data.models.ContactInfo
import com.quavaren.lmnc.data.models.Policy

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class WebViewFragmentDirections private constructor() {
  companion object {
    fun actionPolicyContainer(
      policy: Policy,
      clientKey: String,
      policyKey: String,
      requestChange: Boolean = false
    ): NavDirections =
        MainNavigationDirections.actionPolicyContainer(policy, clientKey, policyKey,
        requestChange)

    fun actionGlobalPolicies(): NavDirections = MainNavigationDirections.actionGlobalPolicies()

    fun actionGlobalPayment(): NavDirections = MainNavigationDirections.actionGlobalPayment()

    fun actionPayment(): NavDirections = MainNavigationDirections.actionPayment()

    /**
     * With no page name given, the literal string "false" is passed on as the page name.
     */
    fun actionWebview(pageName: String = "false"): NavDirections =
        MainNavigationDirections.actionWebview(pageName)

    fun actionEditContact(contact: ContactInfo): NavDirections =
        MainNavigationDirections.actionEditContact(contact)
  }
}
