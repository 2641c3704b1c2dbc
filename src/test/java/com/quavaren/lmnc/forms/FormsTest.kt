/*
 * Drives the main activity's form screens under Robolectric. Each test signs in through Host,
 * moves between screens by tapping views, types into fields, and checks both what the screens show
 * and the request bodies the API server recorded. The shared helpers find views in the current
 * activity's window, wait with Host.idleUntil, and read dialogs through ShadowDialog. Request
 * counts are taken before a submit, so each assertion sees only that submit's requests.
 */
package com.quavaren.lmnc.forms

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.lmnc.AppTest
import com.quavaren.lmnc.R
import com.quavaren.lmnc.stubs.Host
import com.quavaren.lmnc.ui.confirmationofinsurance.ConfirmationOfInsuranceFragment
import com.quavaren.lmnc.ui.payment.PaymentFragment
import com.quavaren.lmnc.ui.policies.PoliciesFragment
import com.quavaren.lmnc.ui.policies.details.PolicyContainerFragment
import com.quavaren.lmnc.ui.policies.details.editcontact.EditContactFragment
import com.quavaren.lmnc.ui.profile.ProfileFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

/**
 * J8 edit contact, J9 payment, J12 confirmation of insurance, J13 profile, reached through the
 * bottom bar, the menu and Your policy's contact, then the rules and error paths they rest on.
 */
@RunWith(RobolectricTestRunner::class)
class FormsTest : AppTest() {
    /**
     * Set by signIn. Every view helper reads from this activity, so each test signs in first.
     */
    private lateinit var main: FragmentActivity
    private val api get() = Host.standIns.api
    /** sam.partner's stand-in record, put back after each test (the profile tests change it). */
    private val sam get() = Host.standIns.data.user("u-1002")
    /**
     * A shallow copy taken before each test. restoreSam refills the live map from it.
     */
    private lateinit var samBefore: Map<String, Any?>

    @Before
    fun keepSam() { samBefore = HashMap(sam) }

    @After
    fun restoreSam() {
        // clear and putAll both run while holding the data object's monitor, so code that locks
        // that object never sees the record half refilled.
        synchronized(Host.standIns.data) { sam.apply { clear(); putAll(samBefore) } }
    }

    @Test
    fun editContactSubmitsTheEditedContact() {
        signIn()
        openPolicy()
        click(R.id.edit_contact_btn)
        assertTrue(Host.idleUntil { screen is EditContactFragment })
        assertEquals(listOf("Pat Client", "(502) 555-0100", "office@harrowvale.example",
            "400 Market Street, Suite 1200, Louisville, KY 40202"),
            listOf(R.id.name_field, R.id.phone_field, R.id.email_field, R.id.mailing_address_input_field).map(::text))
        type(R.id.phone_field, "(502) 555-0199")
        type(R.id.signature_field, "Pat Client")
        // The month is zero-based, as DatePickerDialog takes it: (2025, 2, 14) appears as
        // 03/14/2025 in the body below.
        pickDate(2025, 2, 14)
        // Counted before the tap, so drop(sent).single() demands exactly one new request.
        val sent = api.contactInfoRequests.size

        click(R.id.submit_btn)

        assertEquals("Contact info update submitted successfully", shownAlert())
        assertEquals(mapOf("mailingAddress" to "400 Market Street, Suite 1200, Louisville, KY 40202",
            "phone" to "(502) 555-0199", "email" to "office@harrowvale.example", "clientContactPerson" to "Pat Client",
            "signature" to "Pat Client", "date" to "03/14/2025"), api.contactInfoRequests.drop(sent).single().body)
        pressOk()
        // OK on the success alert leads back to the policy view.
        assertTrue(Host.idleUntil { screen is PolicyContainerFragment })
    }

    @Test
    fun paymentShowsTheBillingPage() {
        signIn()

        click(R.id.payment_btn)

        assertTrue(Host.idleUntil { screen is PaymentFragment && webView.lastLoadedUrl != null })
        // The page comes from the API's billing-pages path with a ticket query parameter.
        assertTrue(webView.lastLoadedUrl!!.startsWith(api.baseUrl() + "billing-pages/recentinvoicepaymenthistory?ticket="))
        // The loading overlay stays up until the page reports that it has finished.
        assertTrue(loading())
        finishPage()
        assertTrue(Host.idleUntil { !loading() })
    }

    @Test
    fun confirmationOfInsuranceIsRequested() {
        signIn()
        menu(R.id.confirmation)
        // The signature field comes prefilled, and waiting for it means the screen has its data.
        assertTrue(Host.idleUntil { screen is ConfirmationOfInsuranceFragment && text(R.id.signature_field) == "Pat Client" })
        type(R.id.address_field, "1 River Road")
        type(R.id.city_field, "Louisville")
        type(R.id.zip_field, "40202")
        click(R.id.state_field)
        val states = main.resources.getStringArray(R.array.states)
        assertTrue(Host.idleUntil { dialog("states") != null })
        // Taps the dialog row at the index KY has in the states array.
        dialog("states")!!.listView.performItemClick(null, states.indexOf("KY"), 0)
        assertTrue(Host.idleUntil { text(R.id.state_field) == "KY" })
        // Month 5 yields 06/30/2025 in the request body.
        pickDate(2025, 5, 30)
        val sent = api.confirmationRequests.size

        submitAndAwaitAnswer() // no holder name: the stand-in refuses it
        // An alert gets one second to appear and none does. A POST reached the server, yet the
        // recorded confirmation requests do not grow.
        assertNull(shownAlert(1000))
        assertEquals(sent, api.confirmationRequests.size)

        type(R.id.holder_name_input_field, "Riverbank Trust")
        click(R.id.submit_btn)
        assertEquals("Confirmation of insurance requested successfully", shownAlert())
        assertEquals(mapOf("certificateHolderName" to "Riverbank Trust", "certificateHolderStreetAddress" to "1 River Road",
            "certificateHolderCity" to "Louisville", "certificateHolderState" to "KY", "certificateHolderZip" to "40202",
            "signature" to "Pat Client", "signatureDate" to "06/30/2025"), api.confirmationRequests.drop(sent).single().body)
        pressOk()
        assertTrue(Host.idleUntil { screen is PoliciesFragment })
    }

    @Test
    fun profileSavesTheNewPhone() {
        signIn("sam.partner", "lmnc-demo-2")
        openProfile()
        // This user starts with an empty phone field.
        assertEquals(listOf("Sam", "Partner", "", "sam.partner@harrowvale.example"),
            listOf(R.id.first_name_field, R.id.last_name_field, R.id.phone_field, R.id.email_field).map(::text))
        type(R.id.phone_field, "(502) 555-0177")
        type(R.id.password_field, "new-secret-1")
        // The two passwords differ, so ProfileFragment sends no password and the stored one stays.
        type(R.id.confirm_password_field, "new-secret-2")

        click(R.id.save_btn)

        assertTrue(Host.idleUntil { sam["phone"] == "(502) 555-0177" })
        assertEquals("lmnc-demo-2", sam["password"])
        // A new sign-in reads the user again.
        menu(R.id.logout)
        // Logging out finishes the main activity.
        assertTrue(Host.idleUntil { main.isFinishing })
        signIn("sam.partner", "lmnc-demo-2")
        openProfile()
        // After the new sign-in, the saved phone is shown.
        assertEquals("(502) 555-0177", text(R.id.phone_field))
    }

    @Test
    fun paymentPageUrlIsFetchedOnce() {
        signIn()
        click(R.id.payment_btn)
        assertTrue(Host.idleUntil { screen is PaymentFragment && webView.lastLoadedUrl != null })
        // The URL from the first visit, kept to compare with the second.
        val url = webView.lastLoadedUrl
        click(R.id.policies_btn)
        assertTrue(Host.idleUntil { screen is PoliciesFragment })
        // Drains the requests so far, so the check below sees only those of the second visit.
        arrived()

        click(R.id.payment_btn)

        assertTrue(Host.idleUntil { screen is PaymentFragment && webView.lastLoadedUrl != null })
        assertEquals(url, webView.lastLoadedUrl)
        // The second visit loads the same URL without any billing call.
        assertEquals(listOf<String>(), arrived().filter { it.contains("/api/billing/") })
    }

    @Test
    fun profilePasswordGoesOnlyWhenConfirmedAndARefusedSaveKeepsTheUser() {
        signIn("sam.partner", "lmnc-demo-2")
        openProfile()
        type(R.id.last_name_field, "Partner-Vale")
        type(R.id.password_field, "new-secret-1")
        type(R.id.confirm_password_field, "new-secret-1")
        click(R.id.save_btn)
        // Matching non-empty passwords are sent, so the record's password changes.
        assertTrue(Host.idleUntil { listOf(sam["lastName"], sam["password"]) == listOf("Partner-Vale", "new-secret-1") })

        type(R.id.password_field, "")
        type(R.id.confirm_password_field, "")
        type(R.id.phone_field, "(502) 555-0155")
        click(R.id.save_btn)
        assertTrue(Host.idleUntil { sam["phone"] == "(502) 555-0155" })
        // Empty password fields send none, so the password set above stays.
        assertEquals("new-secret-1", sam["password"])

        type(R.id.first_name_field, "") // the stand-in refuses an empty name
        type(R.id.phone_field, "(502) 555-0166")
        // Waits for the PATCH to arrive and loading to end. The record keeps its earlier name and
        // phone because the whole update was refused.
        awaitAnswer("PATCH") { click(R.id.save_btn) }
        assertEquals(listOf("Sam", "(502) 555-0155"), listOf(sam["firstName"], sam["phone"]))
    }

    @Test
    fun refusedContactUpdateShowsNoSuccess() {
        signIn()
        openPolicy()
        click(R.id.edit_contact_btn)
        assertTrue(Host.idleUntil { screen is EditContactFragment && text(R.id.name_field).isNotEmpty() })
        // Clears all four contact fields.
        listOf(R.id.name_field, R.id.phone_field, R.id.email_field, R.id.mailing_address_input_field).forEach { type(it, "") }
        val sent = api.contactInfoRequests.size

        submitAndAwaitAnswer() // nothing to update: the stand-in refuses it

        // No success alert appears, no new request is recorded, and the screen stays on the form.
        assertNull(shownAlert(1000))
        assertEquals(sent, api.contactInfoRequests.size)
        assertTrue(screen is EditContactFragment)
    }

    // --- helpers ---

    private fun signIn(user: String = "pat.client", password: String = "lmnc-demo-1") {
        main = Host.launchSignedIn(user, password).get() as FragmentActivity
        // The policies list is the first screen after sign-in.
        assertTrue(Host.idleUntil { screen is PoliciesFragment })
    }

    /**
     * The destination on show is the nav host's primary navigation fragment.
     */
    private val screen: Fragment?
        get() = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /**
     * Shadow of the WebView, which records the last URL loaded into it.
     */
    private val webView get() = shadowOf(main.findViewById<WebView>(R.id.webview))

    /**
     * Fails with the id in its message when the view is absent.
     */
    private fun view(id: Int, root: View = main.window.decorView) = checkNotNull(root.findViewById<View>(id)) { "no view $id" }
    /**
     * performClick returns true only when a click listener ran, so tapping a view with no listener
     * fails the test.
     */
    private fun click(id: Int, root: View = main.window.decorView) = assertTrue(view(id, root).performClick())
    /**
     * Sets the text directly and sends no key events.
     */
    private fun type(id: Int, text: String) = (view(id) as TextView).setText(text)
    private fun text(id: Int) = (view(id) as TextView).text.toString()
    private fun loading() = view(R.id.container_loading).visibility == View.VISIBLE

    private fun menu(item: Int) {
        click(R.id.menu_btn)
        // The menu's items exist only once the menu has opened.
        assertTrue(Host.idleUntil { main.findViewById<View>(item) != null })
        click(item)
    }

    private fun openProfile() {
        menu(R.id.profile)
        // A filled first name means the user details have arrived.
        assertTrue(Host.idleUntil { screen is ProfileFragment && text(R.id.first_name_field).isNotEmpty() })
    }

    /** Taps "view" on the policies list's first policy (row 0 is the header). */
    private fun openPolicy() {
        val list = view(R.id.rv) as RecyclerView
        // Waits until row 1 is bound before looking inside it.
        assertTrue(Host.idleUntil { list.findViewHolderForAdapterPosition(1) != null })
        click(R.id.view_policy_card, list.findViewHolderForAdapterPosition(1)!!.itemView)
        // A non-empty contact name shows that the policy details have loaded.
        assertTrue(Host.idleUntil { main.findViewById<TextView>(R.id.contact_name)?.text?.isNotEmpty() == true })
    }

    /** Opens the date field's picker, sets the date and confirms it. */
    private fun pickDate(year: Int, month: Int, day: Int) {
        click(R.id.date_field)
        // The date field opens a DatePickerDialog, found as the latest dialog.
        assertTrue(Host.idleUntil { (ShadowDialog.getLatestDialog() as? DatePickerDialog)?.isShowing == true })
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, month, day)
        // The positive button confirms the date into the field.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(Host.idleUntil { text(R.id.date_field).isNotEmpty() })
    }

    /** The dialog that the current screen shows under [tag]. */
    private fun dialog(tag: String) = (screen?.childFragmentManager?.findFragmentByTag(tag) as? DialogFragment)?.dialog as? AlertDialog

    /** The message of the alert showing within [millis], or null. */
    private fun shownAlert(millis: Long = 20_000): String? {
        var message: String? = null
        Host.idleUntil(millis) {
            val alert = ShadowDialog.getLatestDialog() as? AlertDialog
            // Only a showing alert counts, because the latest dialog may be an earlier one that
            // was already dismissed.
            message = alert?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()
            message != null
        }
        // Still null if idleUntil ran out before any alert showed.
        return message
    }

    /**
     * Presses OK on the most recent dialog, which must be an AlertDialog.
     */
    private fun pressOk() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** The device's engine finishing the page: the WebView reports 100 % and its client hears so. */
    private fun finishPage() {
        val web = main.findViewById<WebView>(R.id.webview)
        val provider = ReflectionHelpers.getField<Any>(web, "mProvider")
        // Swaps the WebView's private provider for a proxy that answers getProgress with 100 and
        // forwards every other call. Proxy passes null args for methods without parameters, hence
        // the empty array.
        ReflectionHelpers.setField(web, "mProvider", Proxy.newProxyInstance(provider.javaClass.classLoader,
            provider.javaClass.interfaces) { _, method, args ->
            if (method.name == "getProgress") 100 else method.invoke(provider, *(args ?: arrayOf()))
        })
        // The client's onPageFinished is then called by hand with the last loaded URL.
        webView.webViewClient.onPageFinished(web, webView.lastLoadedUrl)
    }

    /** The requests that reached the stand-in since the last call, as "METHOD path". */
    private fun arrived() = generateSequence { api.server().takeRequest(0, TimeUnit.MILLISECONDS) }
        .map { "${it.method} ${it.path}" }.toList()

    /**
     * Submits, then waits for the POST to arrive and loading to end.
     */
    private fun submitAndAwaitAnswer() = awaitAnswer("POST") { click(R.id.submit_btn) }

    /** Does [tap] and waits until a [method] request reached the stand-in and the loading overlay is gone. */
    private fun awaitAnswer(method: String, tap: () -> Unit) {
        // Drains earlier requests so only those caused by the tap count.
        arrived()
        tap()
        // First the request must reach the server; the overlay hiding then shows the answer was
        // handled.
        assertTrue(Host.idleUntil { arrived().any { it.startsWith("$method ") } })
        assertTrue(Host.idleUntil { !loading() })
    }
}
