/*
 * Signs in through PolicyUi and drives menu items against Host.standIns.api, whose recorded lists
 * the tests read. The billing items must load a URL in the WebView, and the resources item must
 * start a VIEW intent. The contact form arrives prefilled and a recipient is picked from a list
 * dialog; send returns a lambda that waits for a new recorded message, so each caller decides
 * whether to wait at all. Error cases use answering to swap the server's dispatcher for one path,
 * and logout must revoke the refresh token and start AuthActivity.
 */
package com.quavaren.lmnc.policy

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.quavaren.lmnc.AppTest
import com.quavaren.lmnc.LmncApplication
import com.quavaren.lmnc.R
import com.quavaren.lmnc.policy.PolicyUi.answering
import com.quavaren.lmnc.policy.PolicyUi.await
import com.quavaren.lmnc.policy.PolicyUi.dialog
import com.quavaren.lmnc.policy.PolicyUi.loading
import com.quavaren.lmnc.policy.PolicyUi.message
import com.quavaren.lmnc.policy.PolicyUi.ok
import com.quavaren.lmnc.policy.PolicyUi.shown
import com.quavaren.lmnc.policy.PolicyUi.signIn
import com.quavaren.lmnc.policy.PolicyUi.tapMenu
import com.quavaren.lmnc.policy.PolicyUi.text
import com.quavaren.lmnc.stubs.ApiServer
import com.quavaren.lmnc.stubs.Host
import com.quavaren.lmnc.ui.auth.AuthActivity
import com.quavaren.lmnc.ui.contact.ContactFragment
import com.quavaren.lmnc.ui.policies.PoliciesFragment
import com.quavaren.lmnc.ui.webview.WebViewFragment
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J10, J11, J14, J15: the menu's billing pages, contact form, resources link and logout. */
@RunWith(RobolectricTestRunner::class)
class MenuPagesTest : AppTest() {
    private val api = Host.standIns.api

    @Test
    fun billingPagesLoadTheirUrlInTheWebView() {
        val main = signIn()
        for ((item, page) in listOf(R.id.autopay to "autopay", R.id.paperless to "paperless", R.id.pay_by_text to "paybytext")) {
            tapMenu(main, item)
            val web = await<WebViewFragment, WebView>(main, R.id.webview) { shadowOf(it).lastLoadedUrl != null }
            // The URL must be the API base, then billing-pages/ and the page, then a ticket of hex
            // digits and dashes, then frame=1; the escaped ? matches the literal query mark.
            assertTrue(shadowOf(web).lastLoadedUrl.matches(Regex("${api.baseUrl()}billing-pages/$page\\?ticket=[-0-9a-f]+&frame=1")))
        }
    }

    @Test
    fun contactSendsMessageToPickedContact() {
        val main = signIn()
        tapMenu(main, R.id.contact)
        // Waiting for the phone field to fill means the profile has loaded before the form is
        // read.
        await<ContactFragment, EditText>(main, R.id.phone_field) { it.text.isNotEmpty() }
        val form = shown<ContactFragment>(main)!!.requireView()
        assertEquals(listOf("(502) 555-0142", "Pat Client"), listOf(R.id.phone_field, R.id.name_field).map { text(form, it) })
        // Index 1 of the contacts list is the entry checked on the next line.
        pickContact(main, 1)
        assertEquals("Billing Department", text(form, R.id.select_input_field))
        form.requireViewById<EditText>(R.id.phone_field).setText("(502) 555-0199")
        // The trailing () runs the wait that send returns and yields the recorded message.
        val received = send(main, "When is my next invoice due?")()

        assertEquals(listOf("u-1001", "k-02"), listOf(received.userId, received.key))
        assertEquals(mapOf("message" to "When is my next invoice due?", "phone" to "(502) 555-0199", "name" to "Pat Client"), received.body)
        // After a successful send, the messageSuccess dialog must show, and its OK must return to
        // the policies screen.
        val alert = dialog(shown<ContactFragment>(main)!!, "messageSuccess")
        assertEquals("Message sent successfully", message(alert))
        ok(alert)
        assertTrue(Host.idleUntil { shown<PoliciesFragment>(main) != null && shown<ContactFragment>(main) == null })
    }

    /** A refused send, a `false` answer, and a user without a saved phone. */
    @Test
    fun contactSendErrors() {
        // This second user has no saved phone, so the test waits on the name field instead of the
        // phone field.
        val main = signIn("sam.partner", "lmnc-demo-2")
        tapMenu(main, R.id.contact)
        await<ContactFragment, EditText>(main, R.id.name_field) { it.text.isNotEmpty() }
        val form = shown<ContactFragment>(main)!!.requireView()
        pickContact(main, 0)
        form.requireViewById<EditText>(R.id.name_field).setText("")
        // The wait that send returns is not invoked, so nothing depends on whether the refused
        // message reaches the server's list.
        send(main, "Name left out")
        val alert = dialog(shown<ContactFragment>(main)!!, "messageError")
        assertEquals("Message error", message(alert))
        assertFalse(loading(main))
        ok(alert)

        form.requireViewById<EditText>(R.id.name_field).setText("Sam Partner")
        // Within this block, /messages answers success false; the test waits for loading to clear
        // before the original dispatcher is restored.
        answering("/messages", { _, _ -> MockResponse().setBody("""{"success":false}""") }) {
            send(main, "Not taken")
            assertTrue(Host.idleUntil { !loading(main) })
        }
        // A false answer brings up the same messageError dialog as a refused send.
        ok(dialog(shown<ContactFragment>(main)!!, "messageError"))
        val received = send(main, "No phone on file")()
        // With no saved phone, the phone is sent as an empty string.
        assertEquals(mapOf("message" to "No phone on file", "phone" to "", "name" to "Sam Partner"), received.body)
    }

    @Test
    fun resourcesOpensTheLinkInABrowser() {
        val main = signIn()
        tapMenu(main, R.id.resources)
        // nextStartedActivity returns the intent the menu item started.
        val view = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(Uri.parse(main.getString(R.string.settings_resources_link)), view.data)
    }

    @Test
    fun logoutRevokesTheRefreshTokenAndReturnsToSignIn() {
        val main = signIn()
        // The token is read before logout so that its revocation can be checked afterwards.
        val refreshToken = (RuntimeEnvironment.getApplication() as LmncApplication).appAuthManager.userAuthState.value!!.refreshToken!!
        assertTrue(Host.standIns.signIn.isRefreshTokenActive(refreshToken))
        tapMenu(main, R.id.logout)

        // Logout must start AuthActivity and finish the main activity.
        assertEquals(AuthActivity::class.java.name, Host.nextStarted(main)!!.component!!.className)
        assertTrue(main.isFinishing)
        assertFalse(Host.standIns.signIn.isRefreshTokenActive(refreshToken))
    }

    private fun pickContact(main: FragmentActivity, index: Int) {
        shown<ContactFragment>(main)!!.requireView().requireViewById<View>(R.id.select_input_field).performClick()
        val list = dialog(shown<ContactFragment>(main)!!, "contacts")
        // performItemClick with a null view fires the list's item listener for index as both
        // position and id.
        list.listView.performItemClick(null, index, index.toLong())
        // This only waits for the dialog to close; its result is not checked.
        Host.idleUntil { !list.isShowing }
    }

    /** Types [message], taps Send and returns a wait for what reaches the stand-in. */
    private fun send(main: FragmentActivity, message: String): () -> ApiServer.Received {
        val form = shown<ContactFragment>(main)!!.requireView()
        form.requireViewById<EditText>(R.id.message_field).setText(message)
        // The count is taken before the click, so the wait detects a new message even when the
        // list already holds earlier ones.
        val before = api.contactMessages.size
        // The button is asserted enabled first, because clicking a disabled button would silently
        // do nothing.
        form.requireViewById<View>(R.id.save_btn).also { assertTrue(it.isEnabled) }.performClick()
        return { check(Host.idleUntil { api.contactMessages.size > before }) { "no message arrived" }; api.contactMessages.last() }
    }
}
