/*
 * Drives the signed-in main activity under Robolectric to check the menu overlay and the bottom
 * bar. The helpers find views by id, click them, and poll Host.idleUntil until the menu's state or
 * the bar's selection matches what the test expects. The single test opens the menu three times
 * and closes it each time a different way: the close button, a back press, and a menu item. It
 * then checks that the bar follows to payment and back to policies, and each step relies on the
 * state the one before it left.
 */
package com.quavaren.lmnc.main

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.quavaren.lmnc.AppTest
import com.quavaren.lmnc.R
import com.quavaren.lmnc.stubs.Host
import com.quavaren.lmnc.ui.menu.MenuFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J3 main shell: the header's menu button, the menu's ways of closing, and the bottom bar.
 */
@RunWith(RobolectricTestRunner::class)
class MainShellTest : AppTest() {

    private fun Activity.view(id: Int): View = findViewById(id)!!

    /**
     * check throws IllegalStateException when performClick returns false, that is, when no click
     * listener handled the tap, so a dead button fails here rather than later.
     */
    private fun Activity.tap(id: Int) = check(view(id).performClick())

    /**
     * Open and closed are both judged on two signals at once: a MenuFragment in menu_container,
     * and the overlay being visible. Both must agree with open, so a fragment still attached
     * behind a hidden overlay counts as neither state.
     */
    private fun FragmentActivity.menuOpen(open: Boolean) = Host.idleUntil {
        (supportFragmentManager.findFragmentById(R.id.menu_container) is MenuFragment) == open &&
            (view(R.id.container_overlay).visibility == View.VISIBLE) == open
    }

    private fun Activity.selected(id: Int) = Host.idleUntil {
        // Exactly one of the two buttons may be selected; for example, selected(R.id.payment_btn)
        // needs payment_btn selected and policies_btn not selected.
        view(R.id.policies_btn).isSelected == (id == R.id.policies_btn) &&
            view(R.id.payment_btn).isSelected == (id == R.id.payment_btn)
    }

    @Test
    fun menuOpensClosesAndBottomBarFollowsTheDestination() {
        val main = Host.launchSignedIn().get() as FragmentActivity
        assertTrue(main.selected(R.id.policies_btn))

        main.tap(R.id.menu_btn)
        assertTrue(main.menuOpen(true))
        main.tap(R.id.close_btn)
        assertTrue(main.menuOpen(false))

        main.tap(R.id.menu_btn)
        assertTrue(main.menuOpen(true))
        // A back press while the menu is open must close only the menu; the next two assertions
        // check that the overlay is gone and that the activity is not finishing.
        @Suppress("DEPRECATION") main.onBackPressed()
        assertTrue(main.menuOpen(false))
        assertFalse(main.isFinishing)

        main.tap(R.id.menu_btn)
        assertTrue(main.menuOpen(true))
        // Picking a menu item both closes the menu and moves the bottom bar's selection, and both
        // are checked below.
        main.tap(R.id.payment)
        assertTrue(main.menuOpen(false))
        assertTrue(main.selected(R.id.payment_btn))

        main.tap(R.id.policies_btn)
        assertTrue(main.selected(R.id.policies_btn))
    }
}
