/*
 * Lists the navigation actions that can be taken from the policy container screen. Each function
 * passes its arguments unchanged to the function of the same name on MainNavigationDirections and
 * returns the NavDirections built there. The destinations and argument keys are therefore defined
 * by that class.
 */
package com.quavaren.lmnc.ui.policies.details

import androidx.navigation.NavDirections
import com.quavaren.lmnc.MainNavigationDirections
import com.quavaren.lmnc.data.models.ContactInfo
import com.quavaren.lmnc.data.models.Policy

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class PolicyContainerFragmentDirections private constructor() {
    companion object {
        /**
         * requestChange defaults to false, the same default as
         * PolicyContainerFragmentArgs.requestChange.
         */
        fun actionPolicyContainer(
            policy: Policy,
            clientKey: String,
            policyKey: String,
            requestChange: Boolean = false,
        ): NavDirections = MainNavigationDirections.actionPolicyContainer(policy,
                clientKey, policyKey, requestChange)

        fun actionGlobalPolicies(): NavDirections = MainNavigationDirections.actionGlobalPolicies()

        fun actionGlobalPayment(): NavDirections = MainNavigationDirections.actionGlobalPayment()

        fun actionPayment(): NavDirections = MainNavigationDirections.actionPayment()

        /**
         * The default for pageName is the text "false", not a Boolean. A caller that omits it
         * passes that string along.
         */
        fun actionWebview(pageName: String = "false"): NavDirections =
            MainNavigationDirections.actionWebview(pageName)

        fun actionEditContact(contact: ContactInfo): NavDirections =
            MainNavigationDirections.actionEditContact(contact)
    }
}
