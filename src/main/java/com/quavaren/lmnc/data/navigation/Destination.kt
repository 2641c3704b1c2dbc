/*
 * Models the app's navigation targets as a sealed hierarchy and turns a NavDestination plus its
 * argument bundle back into one of them. Top-level sections are singletons found by id in a
 * private map. Screens that carry arguments are rebuilt from their generated Args classes. Any
 * unknown id, or a missing bundle, yields None.
 */
package com.quavaren.lmnc.data.navigation

import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.NavDestination
import com.quavaren.lmnc.R
import com.quavaren.lmnc.data.models.ContactInfo
import com.quavaren.lmnc.data.models.Policy
import com.quavaren.lmnc.ui.policies.details.PolicyContainerFragmentArgs
import com.quavaren.lmnc.ui.policies.details.editcontact.EditContactFragmentArgs
import com.quavaren.lmnc.ui.webview.WebViewFragmentArgs

/**
 * Objects that pass nothing, such as None and GoBack, keep the defaults: navigationResId 0,
 * labelResId 0 and an empty otherResIds.
 */
sealed class Destination(
    val navigationResId: Int = 0,
    val labelResId: Int? = 0,
    val otherResIds: IntArray = intArrayOf(),
    val showBottomNav: Boolean? = null,
    val showTitle: Boolean? = null,
) {
    object None: Destination()
    object GoBack: Destination()
    interface ClearBackStack

    object Policies: Destination(R.id.navigation_policies, R.string.policies)
    object Payment: Destination(R.id.navigation_payment, R.string.payment)
    object Profile: Destination(R.id.navigation_profile, R.string.profile)
    object Contact: Destination(R.id.navigation_contact, R.string.contact)

    object ConfirmationOfInsurance: Destination(R.id.navigation_confirmation_of_insurance, R.string.confirmation_of_insurance)

    /**
     * No label is passed here, so labelResId stays at its default of 0.
     */
    data class PolicyContainer(val policy: Policy, val clientKey: String, val policyKey: String, val requestChange: Boolean): Destination(R.id.navigation_policy_container)
    data class WebView(val pageName: String): Destination(R.id.navigation_webview, R.string.webview)
    data class EditContact(val contact: ContactInfo): Destination(R.id.navigation_edit_contact, R.string.contact)

    companion object {
        /**
         * Holds only the argument-free singletons, because the data-class destinations can only be
         * built from a bundle in fromNavDestination.
         */
        private val destinationMap = mapOf(
            R.id.navigation_policies to Policies,
            R.id.navigation_payment to Payment,
            R.id.navigation_profile to Profile,
            R.id.navigation_contact to Contact,
            R.id.navigation_confirmation_of_insurance to ConfirmationOfInsurance,
        )

        fun fromNavDestination(navDestination: NavDestination, arguments: Bundle?): Destination =
            when (navDestination.id) {
                // A null bundle gives None, since the required contact argument cannot be read.
                R.id.navigation_edit_contact ->
                    if (arguments == null) None
                    else EditContact(EditContactFragmentArgs.fromBundle(arguments).contact)

                // Each of the four fields comes from the Args parsed out of the same bundle; a
                // null bundle gives None.
                R.id.navigation_policy_container ->
                    if (arguments == null) None
                    else PolicyContainer(PolicyContainerFragmentArgs.fromBundle(arguments).policy, PolicyContainerFragmentArgs.fromBundle(arguments).clientKey, PolicyContainerFragmentArgs.fromBundle(arguments).policyKey, PolicyContainerFragmentArgs.fromBundle(arguments).requestChange)

                R.id.navigation_webview ->
                    if (arguments == null) None
                    else WebView(WebViewFragmentArgs.fromBundle(arguments).pageName)

                else -> destinationMap[navDestination.id] ?: None
            }

        // The menu item's own id followed by any other destination ids that belong to it
        fun MenuItem.matchingNavigationIds(): IntArray {
            // Every map entry declares no otherResIds, so navigation_policies gives just
            // [navigation_policies]. An id missing from the map also gives only itself.
            val ids = intArrayOf(itemId)

            val destination = destinationMap[itemId]
            val otherIds = destination?.otherResIds ?: intArrayOf()

            return ids + otherIds
        }
    }
}
