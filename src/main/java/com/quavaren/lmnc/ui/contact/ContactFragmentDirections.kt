/*
 * Gives the contact screen its navigation actions by forwarding each call to the matching factory
 * in MainNavigationDirections, so it shares the app-wide actions. The private constructor means
 * only the companion functions are used.
 */
package com.quavaren.lmnc.ui.contact

import androidx.navigation.NavDirections

import com.quavaren.lmnc.MainNavigationDirections
import com.quavaren.lmnc.data.models.ContactInfo
import com.quavaren.lmnc.data.models.Policy

class ContactFragmentDirections private constructor() {
    companion object {
        /**
         * requestChange defaults to false, so callers may leave it out.
         */
        fun actionPolicyContainer(policy: Policy, clientKey: String, policyKey: String, requestChange: Boolean = false): NavDirections = MainNavigationDirections.actionPolicyContainer(policy, clientKey, policyKey, requestChange)
        fun actionGlobalPolicies(): NavDirections = MainNavigationDirections.actionGlobalPolicies()
        fun actionGlobalPayment(): NavDirections = MainNavigationDirections.actionGlobalPayment()
        fun actionPayment(): NavDirections = MainNavigationDirections.actionPayment()
        /**
         * The default pageName is the literal string "false", passed through unchanged.
         */
        fun actionWebview(pageName: String = "false"): NavDirections = MainNavigationDirections.actionWebview(pageName)
        fun actionEditContact(contact: ContactInfo): NavDirections = MainNavigationDirections.actionEditContact(contact)
    }
}
