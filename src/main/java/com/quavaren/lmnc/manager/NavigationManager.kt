/*
 * Links a NavController and a NavigationViewModel in both directions. Destination events from the
 * view model's navigationFlow are turned into NavController calls inside onEach, and FlowObserver
 * runs that flow against the given lifecycle owner. In the other direction, every destination
 * change the controller reports is passed back to the view model. The view model's
 * currentDestination decides whether the current screen is popped before the next navigation
 * happens.
 */
package com.quavaren.lmnc.manager

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import com.quavaren.lmnc.MainNavigationDirections
import com.quavaren.lmnc.R
import com.quavaren.lmnc.data.navigation.Destination
import com.quavaren.lmnc.ui.policies.details.PolicyContainerFragmentDirections
import com.quavaren.lmnc.ui.policies.details.editcontact.EditContactFragmentDirections
import com.quavaren.lmnc.ui.webview.WebViewFragmentDirections
import com.quavaren.lmnc.widget.lifecycle.FlowObserver
import com.quavaren.lmnc.widget.navigation.NavigationViewModel
import kotlinx.coroutines.flow.onEach

class NavigationManager(
    private val context: Context,
    private val navController: NavController,
    private val navigationViewModel: NavigationViewModel,
    lifecycleOwner: LifecycleOwner
) : NavController.OnDestinationChangedListener {

    init {
        // NavController calls a newly added listener at once when it already has a destination, so
        // the view model also learns the current screen.
        navController.addOnDestinationChangedListener(this)
        val flow = navigationViewModel.navigationFlow
            .onEach { destination ->
                Log.d(TAG, "destination event: $destination")
                // A ClearBackStack screen is removed before moving on, so Back will not return to
                // it. GoBack is excluded because it pops by itself, and popping twice would skip a
                // screen.
                if (navigationViewModel.currentDestination.value is Destination.ClearBackStack &&
                    destination !is Destination.GoBack
                ) {
                    Log.d(TAG, "PopBackStack")
                    navController.popBackStack()
                }

                Log.d(TAG, "HERE")


                // Destinations that carry arguments go through generated direction classes and
                // yield null. All others fall through to their navigationResId, which is handled
                // below.
                val resId = when {
                    destination == Destination.Policies -> {
                        val actions = MainNavigationDirections.actionGlobalPolicies()
                        navController.navigate(actions)
                        null
                    }
                    destination is Destination.PolicyContainer -> {
                        val actions = PolicyContainerFragmentDirections.actionPolicyContainer(
                            destination.policy,
                            destination.clientKey,
                            destination.policyKey,
                            destination.requestChange
                        )
                        navController.navigate(actions)
                        null
                    }
                    destination is Destination.WebView -> {
                        val actions =
                            WebViewFragmentDirections.actionWebview(destination.pageName)
                        navController.navigate(actions)
                        null
                    }
                    destination is Destination.EditContact -> {
                        val actions = EditContactFragmentDirections.actionEditContact(destination.contact)
                        navController.navigate(actions)
                        null
                    }
                    destination == Destination.GoBack -> {
                        navController.popBackStack()
                        null
                    }
                    else -> destination.navigationResId
                }

                // Zero is never a valid resource id, so a destination without an id causes no
                // navigation.
                if (resId != null && resId != 0) {
                    with(navController) {
                        val options = NavOptions.Builder()
                            .setLaunchSingleTop(true)
                            .apply {
                                // The target is looked up in the parent graph of the current
                                // screen; with no current destination, parent is null and the
                                // target counts as not an activity.
                                val parent = currentDestination?.parent
                                val isActivityDestination =
                                    parent?.findNode(resId) is ActivityNavigator.Destination
                                // Activity destinations get view animations from R.anim, while
                                // other destinations get animators from R.animator.
                                if (isActivityDestination) {
                                    setEnterAnim(R.anim.nav_default_enter_anim)
                                        .setExitAnim(R.anim.nav_default_exit_anim)
                                        .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
                                        .setPopExitAnim(R.anim.nav_default_pop_exit_anim)
                                        .setLaunchSingleTop(true)
                                } else {
                                    setEnterAnim(R.animator.nav_default_enter_anim)
                                        .setExitAnim(R.animator.nav_default_exit_anim)
                                        .setPopEnterAnim(R.animator.nav_default_pop_enter_anim)
                                        .setPopExitAnim(R.animator.nav_default_pop_exit_anim)
                                        .setLaunchSingleTop(true)
                                }
                            }
                            .build()
                        // NavController throws IllegalArgumentException when the id is neither an
                        // action nor a destination reachable from the current screen; such an
                        // event is dropped.
                        try {
                            navController.navigate(resId, null, options)
                        } catch (_: IllegalArgumentException) {
                        }
                    }
                }
            }

        // All the work happens in onEach, so the handler given here has nothing left to do.
        FlowObserver(lifecycleOwner, flow) { _ ->

        }
    }

    /**
     * Every change, including the pops made above, is forwarded with its arguments so the view
     * model can follow the screen actually shown.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        Log.d(TAG, "navigation event: $destination - $arguments")
        navigationViewModel.onNavDestinationChanged(destination, arguments)
    }

    companion object {
        private const val TAG = "NavigationManager"
    }
}
