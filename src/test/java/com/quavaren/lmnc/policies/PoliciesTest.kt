/*
 * Launches the signed-in main activity against Host's seeded API and checks the policies screen.
 * The list has one header row plus three policy rows, and each row is scrolled into place before
 * its views are read. Other tests check that a slow 500 clears the loading indicator, and that
 * after the activity is destroyed and the user logs out, PoliciesViewModel's values stay as they
 * were.
 */
package com.quavaren.lmnc.policies

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.lmnc.AppTest
import com.quavaren.lmnc.LmncApplication
import com.quavaren.lmnc.R
import com.quavaren.lmnc.policy.PolicyUi.answering
import com.quavaren.lmnc.policy.PolicyUi.loading
import com.quavaren.lmnc.policy.PolicyUi.shown
import com.quavaren.lmnc.stubs.Host
import com.quavaren.lmnc.ui.policies.PoliciesFragment
import com.quavaren.lmnc.ui.policies.PoliciesViewModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J4 policies: the firm name header and the active policies with their balances.
 */
@RunWith(RobolectricTestRunner::class)
class PoliciesTest : AppTest() {

    @Test
    fun policiesListShowsTheFirmAndEachPolicyWithItsBalance() {
        val main = Host.launchSignedIn().get()
        val list = main.findViewById<RecyclerView>(R.id.rv)!!
        // Four adapter items are one firm header plus three policies.
        assertTrue(Host.idleUntil { list.adapter?.itemCount == 4 })

        // mapNotNull drops ids a row lacks, so the header yields only its name and each policy row
        // yields its number and balance.
        fun texts(position: Int) = list.findViewHolderForAdapterPosition(position)?.itemView?.let { row ->
            listOf(R.id.name, R.id.policy_num, R.id.balance).mapNotNull { row.findViewById<TextView>(it)?.text?.toString() }
        }
        // findViewHolderForAdapterPosition returns null for rows not laid out, so each row is
        // scrolled in and waited for before it is read.
        val shown = (0 until 4).map { position ->
            list.scrollToPosition(position)
            // The firm name and the policies arrive from separate calls.
            Host.idleUntil { texts(position)?.all { it.isNotEmpty() } == true }
            texts(position)
        }
        // Balances show a dollar sign and two decimals, so a zero balance reads "$0.00".
        assertEquals(listOf(listOf("Harrow & Vale LLP"), listOf("LPL-100-01", "$1250.50"),
            listOf("LPL-100-02", "$0.00"), listOf("LPL-100-03", "$312.75")), shown)
    }

    @Test
    fun aFailedLoadClearsTheLoadingIndicator() = answering("/active-policies", { _, _ ->
        MockResponse().setResponseCode(500).setHeadersDelay(1, TimeUnit.SECONDS)
    }) {
        val main = Host.launchSignedIn().get() as FragmentActivity
        assertTrue(Host.idleUntil { loading(main) })
        assertTrue(Host.idleUntil { !loading(main) })
    }

    @Test
    fun aClosedScreenNoLongerFollowsTheUser() {
        val first = Host.launchSignedIn()
        val main = first.get() as FragmentActivity
        assertTrue(Host.idleUntil { main.findViewById<RecyclerView>(R.id.rv)?.adapter?.itemCount == 4 })
        // Using the shown fragment as the ViewModelStoreOwner returns the same PoliciesViewModel
        // instance the fragment observes.
        val screen = ViewModelProvider(shown<PoliciesFragment>(main)!!)[PoliciesViewModel::class.java]
        val before = listOf(screen.activePolicies.value, screen.clientName.value)
        // The controller takes the activity through pause, stop and destroy.
        first.pause().stop().destroy()

        // logout is called inside runBlocking to run it to completion on this thread.
        runBlocking { (main.application as LmncApplication).appAuthManager.logout() }
        // assertFalse over a 1000 wait: neither value may change within that window after logout.
        assertFalse(Host.idleUntil(1000) { listOf(screen.activePolicies.value, screen.clientName.value) != before })
    }
}
