/*
 * Hosts the main screen by binding the layout to MainViewModel and NavigationViewModel and placing
 * a slide-in menu fragment in its own container above the navigation host. Menu open and close
 * requests arrive as actions on the view model's action flow. The menu sits on the fragment back
 * stack under the name and tag "Menu", which menuShowing and closeMenu look up. Back-stack,
 * back-press and destination-change listeners close the menu or toggle the overlay. Other
 * observers send a logged-out user to AuthActivity and open non-empty payment URLs in an external
 * viewer.
 */
package com.quavaren.lmnc

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.quavaren.lmnc.databinding.ActivityMainBinding
import com.quavaren.lmnc.manager.AppAuthManager.Companion.isLoggedIn
import com.quavaren.lmnc.manager.NavigationManager
import com.quavaren.lmnc.ui.auth.AuthActivity
import com.quavaren.lmnc.ui.menu.MenuFragment
import com.quavaren.lmnc.widget.lifecycle.FlowObserver
import com.quavaren.lmnc.widget.navigation.NavigationViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private val viewModel : MainViewModel by viewModels()
    private val navigationViewModel : NavigationViewModel by viewModels()

    private lateinit var binding : ActivityMainBinding

    private lateinit var fragmentManager : FragmentManager

    private val TAG = MainActivity::class.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        fragmentManager = supportFragmentManager

        // Gives MainViewModel the activity's NavigationViewModel before the bottom navigation and
        // header are handed MainViewModel.
        viewModel.navigationViewModel = navigationViewModel
        binding.bottomNavView.setMainViewModel(viewModel)
        binding.header.setViewModel(viewModel)

        binding.overlay = viewModel.showOverlay
        binding.loading = navigationViewModel.isLoading

        // Lets content lay out full-screen behind the system bars while keeping insets stable.
        window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        // The cast throws if nav_host_fragment is missing or is not a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController

        NavigationManager(this, navController, navigationViewModel, this)

        // ACTION_MENU opens the menu, ACTION_CLOSE_MENU closes it
        FlowObserver(this, viewModel.actionChannel
            .onEach {
                when (it) {
                    MainViewModel.ACTION_MENU -> { showMenu() }
                    MainViewModel.ACTION_CLOSE_MENU -> { closeMenu() }
                }
            }) {}

        // An empty back stack means the menu is gone, so the overlay is hidden. Otherwise the
        // overlay is shown only when menu_container holds a MenuFragment, and any other change
        // leaves it as it is.
        supportFragmentManager.addOnBackStackChangedListener(FragmentManager.OnBackStackChangedListener {
            Log.d(TAG, "BackStackChanged: ${fragmentManager.fragments.toList()}")
            if (fragmentManager.backStackEntryCount == 0) {
                viewModel.showOverlay(false)
            }
            else if (fragmentManager.findFragmentById(R.id.menu_container) is MenuFragment) {
                viewModel.showOverlay(true)
            }

        })

        // Any change of destination closes an open menu, so the menu does not stay over the new
        // screen.
        navController
            .addOnDestinationChangedListener(NavController.OnDestinationChangedListener { controller, destination, arguments ->
                if (menuShowing()) {
                    closeMenu()
                }
            })

        viewModel.userDetails
            .observe(this) {
                it?.let {
                    Log.d(TAG, "Details: ${it.data}")
                }
            }

        viewModel.authState
            .observe(this) {
                // A logged-out state replaces this activity with the auth screen.
                if (!it.isLoggedIn) {
                    showAuth()
                }
            }


        FlowObserver(this, viewModel.paymentUrl
            .onEach {
                // An empty string means there is nothing to open and is skipped.
                if (it.isNotEmpty()) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
            }) {}


    }

    private fun showAuth() {
        try {
            startActivity(Intent(this, AuthActivity::class.java))
            // Finishing after the start keeps Back from returning to this screen.
            finish()
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Back closes an open menu first and uses the default handling only when no menu is shown.
     */
    override fun onBackPressed() {
        if (menuShowing()) {
            closeMenu()
        }
        else {
            super.onBackPressed()
        }
    }

    private fun menuShowing() : Boolean {
        Log.d(TAG, "Backstack : ${fragmentManager.fragments.toList()}")
        var menuShowing = false

        // The menu counts as showing only when the back stack has entries and some attached
        // fragment carries the "Menu" tag.
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.fragments.forEach { if (it.tag == "Menu") menuShowing = true }
        }
        Log.d(TAG, "MenuShowing: $menuShowing")

        return menuShowing
    }

    private fun showMenu() {
        Log.d(TAG, "ShowMenu")
        // Each call adds a new MenuFragment and back-stack entry. The same slide animations play
        // when the entry is popped.
        val menuFragment = MenuFragment()
        fragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_left, R.anim.slide_out_right)
            .replace(R.id.menu_container, menuFragment, "Menu")
            .addToBackStack("Menu")
            .commit()
    }

    private fun closeMenu() {
        if (fragmentManager.backStackEntryCount > 0) {
            Log.d(TAG, "CloseMenu: ${fragmentManager.backStackEntryCount}")
            val menuFragment = fragmentManager.findFragmentByTag("Menu")
            if (menuFragment != null && menuFragment.tag == "Menu") {
                // The immediate pop runs synchronously and includes the "Menu" entry itself, along
                // with any entries above it, so the back-stack listener sees the new count before
                // this returns.
                fragmentManager.popBackStackImmediate("Menu", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                Log.d(TAG, "Removed: $menuFragment")
            }
        }
    }

}
