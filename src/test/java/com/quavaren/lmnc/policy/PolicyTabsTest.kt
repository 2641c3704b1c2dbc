/*
 * Opens a policy from the list through PolicyUi.openPolicy and checks the container's three
 * ViewPager2 tabs: details at 0, documents at 1 and request change at 2. Data arrive from several
 * calls, so each check waits for its views to fill before comparing text against SeedData's
 * values. The documents tab must save a PDF to external cache and open it through a chooser with a
 * FileProvider URI; the change form must reach api.changeRequests. The last test holds back the
 * contact-info response with a latch, to check that editing before it loads keeps the container
 * shown.
 */
package com.quavaren.lmnc.policy

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.quavaren.lmnc.AppTest
import com.quavaren.lmnc.R
import com.quavaren.lmnc.policy.PolicyUi.answering
import com.quavaren.lmnc.policy.PolicyUi.await
import com.quavaren.lmnc.policy.PolicyUi.dialog
import com.quavaren.lmnc.policy.PolicyUi.message
import com.quavaren.lmnc.policy.PolicyUi.ok
import com.quavaren.lmnc.policy.PolicyUi.openPolicy
import com.quavaren.lmnc.policy.PolicyUi.row
import com.quavaren.lmnc.policy.PolicyUi.shown
import com.quavaren.lmnc.policy.PolicyUi.signIn
import com.quavaren.lmnc.policy.PolicyUi.text
import com.quavaren.lmnc.stubs.Host
import com.quavaren.lmnc.stubs.SeedData
import com.quavaren.lmnc.ui.policies.details.PolicyContainerFragment
import com.quavaren.lmnc.ui.policies.details.policydocuments.PolicyDocumentsFragment
import com.quavaren.lmnc.ui.policies.details.requestpolicychange.RequestPolicyChangeFragment
import com.quavaren.lmnc.ui.policies.details.yourpolicy.YourPolicyFragment
import java.io.File
import java.util.concurrent.CountDownLatch
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J5-J7: the policy container's tabs, reached from the policies list. */
@RunWith(RobolectricTestRunner::class)
class PolicyTabsTest : AppTest() {
    private val api = Host.standIns.api

    @Test
    fun viewPolicyShowsDetailsAttorneysAndContact() {
        val main = signIn()
        // Row 1 is the first policy, since row 0 is the header.
        val pager = openPolicy(main, 1, R.id.view_policy_card)

        assertEquals(0, pager.currentItem)
        val names = await<YourPolicyFragment, TextView>(main, R.id.lawyer_names) { it.text.isNotEmpty() }
        // The attorney list and the contact block fill at different times, so both are awaited
        // before any text is read.
        await<YourPolicyFragment, TextView>(main, R.id.contact_email) { it.text.isNotEmpty() }
        val view = shown<YourPolicyFragment>(main)!!.requireView()
        assertEquals(listOf("LPL-100-01", "Harrow & Vale LLP", "$1,000,000 / $3,000,000", "$10,000", "07/01/2024 - 07/01/2025"),
            listOf(R.id.policy_num, R.id.name_insured, R.id.coverage_limits, R.id.deductible, R.id.policy_period).map { text(view, it) })
        assertEquals(listOf("Pat Client", "400 Market Street, Suite 1200, Louisville, KY 40202", "(502) 555-0100", "office@harrowvale.example"),
            listOf(R.id.contact_name, R.id.street_address, R.id.contact_phone, R.id.contact_email).map { text(view, it) })
        // The names are joined by a space and a newline, and only the start is checked because
        // more names follow.
        assertTrue(names.text.startsWith("Avery Harrow \nBlake Vale"))
        // 14 attorneys: 10 lines, all by view-all, 10 again by a second tap
        val viewAll = view.requireViewById<View>(R.id.view_all_background)
        // Each pass asserts the line count and the button's selection, taps view-all, then waits
        // for maxLines to change; the final tap leaves 14 unchecked.
        for (lines in listOf(10, 14, 10)) {
            assertEquals(lines, names.maxLines)
            assertEquals(lines == 14, view.requireViewById<View>(R.id.view_all_btn).isSelected)
            viewAll.performClick()
            Host.idleUntil { names.maxLines != lines }
        }
    }

    @Test
    fun documentsTabDownloadsAndOpensThroughChooser() {
        val main = signIn()
        val pager = openPolicy(main, 1, R.id.view_policy_card)
        // Tapping the tab, rather than setting the pager directly, checks the tab-to-pager wiring
        // as well.
        main.requireViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view.performClick()
        assertTrue(Host.idleUntil { pager.currentItem == 1 })
        val rv = await<PolicyDocumentsFragment, RecyclerView>(main, R.id.rv) { it.adapter?.itemCount == 3 }
        assertEquals(listOf("Policy Documents", "Declarations LPL-100-01", "Endorsement 1 LPL-100-01"),
            (0..2).map { text(row(rv, it), R.id.title) })

        row(rv, 1).performClick()
        var chooser: Intent? = null
        // Reading nextStartedActivity removes the intent, so it is kept inside the wait the moment
        // it appears.
        assertTrue(Host.idleUntil { shadowOf(main).nextStartedActivity?.also { chooser = it } != null })
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val open = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The space in the file name is encoded as %20, and lmnc_downloads is the provider path
        // for the cache folder lmnc.downloads.
        val uri = Uri.parse("content://com.quavaren.lmnc.fileprovider/lmnc_downloads/Declarations%20LPL-100-01.pdf")
        assertEquals(listOf(Intent.ACTION_VIEW, uri, "application/pdf"), listOf(open.action, open.data, open.type))
        // Without the read grant, the app picked from the chooser could not open the content URI.
        assertTrue(open.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val pdf = SeedData.resource("documents/lpl-100-01-declarations.pdf")
        // The saved file must match the seeded PDF byte for byte.
        assertArrayEquals(pdf, File(main.externalCacheDir, "lmnc.downloads/Declarations LPL-100-01.pdf").readBytes())

        // Only requests whose path ends with D-10002 get the 404; row 2's download makes that
        // request.
        answering("D-10002", { _, _ -> MockResponse().setResponseCode(404).setBody("""{"errors":[{"message":"No document D-10002","field":null}]}""") }) {
            row(rv, 2).performClick()
            assertEquals("Error downloading file", message(dialog(shown<PolicyDocumentsFragment>(main)!!, "pdfError")))
        }
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun requestChangeSubmitsFormAndReturnsToYourPolicy() {
        val main = signIn()
        // The request-change card opens the container on tab 2 rather than tab 0.
        val pager = openPolicy(main, 1, R.id.request_change_card)
        assertTrue(Host.idleUntil { pager.currentItem == 2 })
        await<RequestPolicyChangeFragment, EditText>(main, R.id.name_field) { it.text.isNotEmpty() }
        val form = shown<RequestPolicyChangeFragment>(main)!!.requireView()
        assertEquals(listOf("Pat Client", "pat.client@harrowvale.example", "(502) 555-0142"),
            listOf(R.id.name_field, R.id.email_field, R.id.phone_field).map { text(form, it) })
        val message = form.requireViewById<EditText>(R.id.message_field)
        val save = form.requireViewById<View>(R.id.save_btn)
        // Save is enabled only while the message is non-empty, as the toggling below shows.
        assertFalse(save.isEnabled)
        message.setText("Raise the limits")
        assertTrue(save.isEnabled)
        message.setText("")
        assertFalse(save.isEnabled)

        message.setText("Please add Quinn Ames")
        val before = api.changeRequests.size
        save.performClick()
        assertTrue(Host.idleUntil { api.changeRequests.size > before })
        val sent = api.changeRequests.last()
        assertEquals(listOf("u-1001", "C100", "LPL-100-01", "policyChange"), listOf(sent.userId, sent.clientKey, sent.key, sent.body["type"]))
        // The phone goes out as digits only, without the punctuation shown in the field, and the
        // fields arrive as name/value pairs.
        assertEquals(mapOf("email" to "pat.client@harrowvale.example", "phone" to "5025550142", "message" to "Please add Quinn Ames", "name" to "Pat Client"),
            SeedData.list(sent.body["messageFields"]).associate { it["name"] to it["value"] })

        ok(dialog(shown<RequestPolicyChangeFragment>(main)!!, "changeRequestSuccess"))
        // OK on the success dialog returns the pager to tab 0.
        assertTrue(Host.idleUntil { pager.currentItem == 0 })
    }

    /** Rules of a small policy's tabs: edit before the contact loads, under 10 attorneys, no documents. */
    @Test
    fun smallPolicyTabs() {
        val main = signIn()
        // The latch blocks the server's dispatch of contact-info until countDown, so the contact
        // block stays empty while the test acts.
        val contactHeld = CountDownLatch(1)
        // After the latch opens, the request is handed to the original dispatcher, so the real
        // answer still arrives, only late; answering returns the pager that the block yields.
        val pager = answering("contact-info", { r, standIn -> contactHeld.await(); standIn.dispatch(r) }) {
            try {
                val pager = openPolicy(main, 3, R.id.view_policy_card)
                await<YourPolicyFragment, View>(main, R.id.edit_contact_btn).performClick()
                // A condition that never holds makes idleUntil simply idle for the 300 window,
                // giving the edit tap time to act.
                Host.idleUntil(300) { false }
                assertTrue(shown<PolicyContainerFragment>(main) != null)
                pager
            } finally {
                // Releasing the latch in finally keeps the server thread from staying blocked if
                // an assertion above fails.
                contactHeld.countDown()
            }
        }
        val names = await<YourPolicyFragment, TextView>(main, R.id.lawyer_names) { it.text.isNotEmpty() }
        assertEquals("Dana Whitfield", names.text.toString())
        // A single attorney gets one line, and the view-all group is hidden.
        assertEquals(1, names.maxLines)
        assertEquals(View.GONE, shown<YourPolicyFragment>(main)!!.requireView().requireViewById<View>(R.id.view_all_group).visibility)

        main.requireViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view.performClick()
        assertTrue(Host.idleUntil { pager.currentItem == 1 })
        val rv = await<PolicyDocumentsFragment, RecyclerView>(main, R.id.rv)
        // Idling first lets any late update land before the rows are counted.
        Host.idleUntil(300) { false }
        assertEquals(2, rv.adapter!!.itemCount)
        assertEquals("Policy Documents", text(row(rv, 0), R.id.title))
        // The second row is an empty-state view whose first child shows empty_policy_docs.
        assertEquals(main.getString(R.string.empty_policy_docs), ((row(rv, 1) as ViewGroup).getChildAt(0) as TextView).text.toString())
    }
}
