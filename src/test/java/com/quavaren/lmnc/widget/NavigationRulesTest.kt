/*
 * Tests NavigationViewModel's loading flag, which stays on while any tag is still loading, and
 * Destination.fromNavDestination, which is expected to rebuild a typed Destination from a
 * destination id and the bundle the generated Args classes write. The helper set calls setLoading
 * and drains the main looper before reading isLoading, and the helper at round-trips the bundle
 * through a Parcel before the lookup.
 */
package com.quavaren.lmnc.widget

import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import androidx.navigation.NavDestination
import com.quavaren.lmnc.AppTest
import com.quavaren.lmnc.R
import com.quavaren.lmnc.data.models.ContactInfo
import com.quavaren.lmnc.data.models.Policy
import com.quavaren.lmnc.data.navigation.Destination
import com.quavaren.lmnc.ui.policies.details.PolicyContainerFragmentArgs
import com.quavaren.lmnc.ui.policies.details.editcontact.EditContactFragmentArgs
import com.quavaren.lmnc.ui.webview.WebViewFragmentArgs
import com.quavaren.lmnc.widget.navigation.NavigationViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The loading state the screens share, and how navigation destinations map back to Destination. */
@RunWith(RobolectricTestRunner::class)
class NavigationRulesTest : AppTest() {

    @Test
    fun loadingStaysOnUntilEveryTagIsCleared() {
        val vm = NavigationViewModel()
        vm.isLoading.observeForever { }
        fun set(on: Boolean, vararg tag: Any): Boolean {
            vm.setLoading(on, *tag)
            // Runs any work setLoading left queued on the main looper, so the value read is the
            // one it produced.
            shadowOf(Looper.getMainLooper()).idle()
            return vm.isLoading.value!!
        }
        assertEquals(listOf(true, false), listOf(set(true), set(false)))
        // Tags add up: after "details", then "docs" with "details", clearing "docs" still leaves
        // "details" loading, so all three read true.
        assertEquals(listOf(true, true, true), listOf(set(true, "details"), set(true, "docs", "details"), set(false, "docs")))
        assertEquals(listOf(true, false), listOf(vm.isLoadingForTag("details"), vm.isLoadingForTag("docs")))
        // An untagged "off" leaves a tagged load on; clearing the last tag ends it.
        assertEquals(listOf(true, false), listOf(set(false), set(false, "details")))
    }

    @Test
    fun destinationsFromNavigationArguments() {
        fun at(id: Int, args: Bundle?): Destination {
            // Writing and re-reading the bundle means the Parcelable arguments are read back from
            // their parceled form, not handed over as the original objects; null arguments stay
            // null.
            val parceled = args?.let { b ->
                val p = Parcel.obtain()
                try { p.writeBundle(b); p.setDataPosition(0); p.readBundle() } finally { p.recycle() }
            }
            return Destination.fromNavDestination(NavDestination("fragment").apply { this.id = id }, parceled)
        }
        val policy = Policy("LPL-100-03", 312.75, null)
        val contact = ContactInfo("Pat Client", null, "(502) 555-0100", "400 Market Street")
        assertEquals(Destination.PolicyContainer(policy, "C100", "LPL-100-03", true),
            at(R.id.navigation_policy_container, PolicyContainerFragmentArgs(policy, "C100", "LPL-100-03", true).toBundle()))
        assertEquals(Destination.WebView("paybytext"), at(R.id.navigation_webview, WebViewFragmentArgs("paybytext").toBundle()))
        assertEquals(Destination.EditContact(contact), at(R.id.navigation_edit_contact, EditContactFragmentArgs(contact).toBundle()))
        // With no or empty arguments, Policies and Contact still map, while WebView without its
        // page and an id that is not handled, R.id.rv, are expected to give None.
        assertEquals(listOf(Destination.Policies, Destination.Contact, Destination.None, Destination.None), listOf(
            at(R.id.navigation_policies, null), at(R.id.navigation_contact, Bundle()), at(R.id.navigation_webview, null), at(R.id.rv, null)))
    }
}
