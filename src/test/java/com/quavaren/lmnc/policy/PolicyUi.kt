package com.quavaren.lmnc.policy

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.quavaren.lmnc.R
import com.quavaren.lmnc.stubs.Host
import com.quavaren.lmnc.ui.menu.MenuFragment
import com.quavaren.lmnc.ui.policies.PoliciesFragment
import com.quavaren.lmnc.ui.policies.details.PolicyContainerFragment
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/** What the policy and menu tests do as the user: find shown screens, tap rows, menu items and dialogs. */
internal object PolicyUi {
    fun signIn(user: String = "pat.client", password: String = "lmnc-demo-1") =
        Host.launchSignedIn(user, password).get() as FragmentActivity

    fun fragments(activity: FragmentActivity): List<Fragment> {
        fun walk(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap(::walk)
        return activity.supportFragmentManager.fragments.flatMap(::walk)
    }

    inline fun <reified F : Fragment> shown(activity: FragmentActivity): F? =
        fragments(activity).filterIsInstance<F>().firstOrNull { it.view != null && !it.isRemoving }

    /** Waits until screen [F] shows the view [id] and it satisfies [ok]. */
    inline fun <reified F : Fragment, reified V : View> await(activity: FragmentActivity, id: Int, crossinline ok: (V) -> Boolean = { true }): V {
        var found: V? = null
        check(Host.idleUntil { shown<F>(activity)?.view?.findViewById<V>(id)?.takeIf(ok)?.also { found = it } != null }) {
            "${F::class.simpleName} shows no fitting ${activity.resources.getResourceEntryName(id)}"
        }
        return found!!
    }

    fun text(root: View, id: Int) = root.requireViewById<TextView>(id).text.toString()

    /** Row [position] of [rv] once it is laid out. */
    fun row(rv: RecyclerView, position: Int): View {
        var v: View? = null
        rv.scrollToPosition(position)
        check(Host.idleUntil { rv.findViewHolderForAdapterPosition(position)?.itemView?.also { v = it } != null }) { "no row $position" }
        return v!!
    }

    /** Taps [card] on the policies list's row [position] (0 is the header) and returns the container's pager. */
    fun openPolicy(main: FragmentActivity, position: Int, card: Int): ViewPager2 {
        val rv = await<PoliciesFragment, RecyclerView>(main, R.id.rv) { (it.adapter?.itemCount ?: 0) > position }
        row(rv, position).requireViewById<View>(card).performClick()
        return await<PolicyContainerFragment, ViewPager2>(main, R.id.pager)
    }

    /** Opens the menu with the header's button and taps the item [id]. */
    fun tapMenu(main: FragmentActivity, id: Int) {
        main.requireViewById<View>(R.id.menu_btn).performClick()
        await<MenuFragment, View>(main, id).performClick()
        Host.idleUntil { true }
    }

    /** The dialog fragment [tag] of [host] once its dialog shows. */
    fun dialog(host: Fragment, tag: String): AlertDialog {
        var d: AlertDialog? = null
        check(Host.idleUntil { ((host.childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog as? AlertDialog)?.takeIf { it.isShowing }?.also { d = it } != null }) {
            "no dialog $tag"
        }
        return d!!
    }

    fun message(d: AlertDialog) = d.requireViewById<TextView>(android.R.id.message).text.toString()

    fun ok(d: AlertDialog) {
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.idleUntil { true }
    }

    fun loading(main: FragmentActivity) = main.requireViewById<View>(R.id.container_loading).visibility == View.VISIBLE

    /** Runs [block] while requests whose path ends with [path] get [answer] (given the API stand-in) instead. */
    fun <T> answering(path: String, answer: (RecordedRequest, Dispatcher) -> MockResponse, block: () -> T): T {
        val server = Host.standIns.api.server()
        val standIn = server.dispatcher
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.requestUrl!!.encodedPath.endsWith(path)) answer(request, standIn) else standIn.dispatch(request)
        }
        try {
            return block()
        } finally {
            server.dispatcher = standIn
        }
    }
}
