/*
 * Supplies the profile screen's navigation targets by forwarding each call to the matching
 * app-wide action in MainNavigationDirections. The private constructor leaves only the companion
 * functions usable.
 */
package com.quavaren.lmnc.ui.profile

import androidx.navigation.NavDirections
import com.quavaren.lmnc.MainNavigationDirections
import com.quavaren.lmnc.data.models.ContactInfo
import com.quavaren.lmnc.data.models.Policy

class ProfileFragmentDirections private constructor() {
    companion object {

        /**
         * requestChange defaults to false, so callers that only open a policy can omit it.
         */
        fun actionPolicyContainer(
            policy: Policy,
            clientKey: String,
            policyKey: String,
            requestChange: Boolean = false
        ): NavDirections = MainNavigationDirections.actionPolicyContainer(
            policy,
            clientKey,
            policyKey,
            requestChange
        )

        fun actionGlobalPolicies(): NavDirections = MainNavigationDirections.actionGlobalPolicies()

        fun actionGlobalPayment(): NavDirections = MainNavigationDirections.actionGlobalPayment()

        fun actionPayment(): NavDirections = MainNavigationDirections.actionPayment()

        /**
         * pageName defaults to the string "false", which is passed unchanged to the webview
         * action.
         */
        fun actionWebview(pageName:String = "false"): NavDirections = MainNavigationDirections.actionWebview(pageName)


        fun actionEditContact(contact: ContactInfo): NavDirections = MainNavigationDirections.actionEditContact(
            contact
        )
    }
}
