/*
 * Shows the app's side menu and turns its selections into navigation, external links or actions on
 * the activity-wide models. The view is built in onCreateView, and the flows are collected in
 * onActivityCreated, all bound to the view lifecycle so collection stops when the view is
 * destroyed. The menu model emits item codes, close signals and URLs. This fragment maps each one
 * to a destination, a browser intent or a call on the shared main model.
 */
package com.quavaren.lmnc.ui.menu

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.quavaren.lmnc.MainViewModel
import com.quavaren.lmnc.R
import com.quavaren.lmnc.data.navigation.Destination
import com.quavaren.lmnc.databinding.FragmentMenuBinding
import com.quavaren.lmnc.network.WebService
import com.quavaren.lmnc.widget.lifecycle.observeInLifecycle
import com.quavaren.lmnc.widget.navigation.NavigationViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class MenuFragment : Hilt_MenuFragment() {

    private val TAG = MenuFragment::class.simpleName

    private lateinit var binding: FragmentMenuBinding

    private val viewModel: MenuViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting the lifecycle owner lets data-binding expressions observe LiveData in the view
        // model, and ties those updates to the view's life rather than the fragment's.
        binding = FragmentMenuBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@MenuFragment.viewModel
        }

        // The fragment-scoped menu model receives the activity-scoped navigation model here,
        // before any menu events are collected in onActivityCreated.
        viewModel.navigationViewModel = navigationViewModel
        val year = Calendar.getInstance().get(Calendar.YEAR).toString()
        binding.copyright.text = getString(R.string.copyright, year)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Only a true event closes the menu. A false one is ignored.
        viewModel.action.onEach { event ->
            if (event) mainViewModel.closeMenu()
        }.observeInLifecycle(viewLifecycleOwner)

        // Policies and payment go to the activity-scoped main model, and resources opens an
        // external link. The other items route through the menu model. An unmatched code does
        // nothing, because this when is a statement.
        viewModel.menuItem.onEach { item ->
            when(item) {
                MenuViewModel.VIEW_LOGOUT -> viewModel.logout()
                MenuViewModel.VIEW_PAPERLESS -> viewModel.navigateTo(Destination.WebView(WebService.PAPERLESS))
                MenuViewModel.VIEW_CONTACT -> viewModel.navigateTo(Destination.Contact)
                MenuViewModel.VIEW_CONFIRMATION -> viewModel.navigateTo(Destination.ConfirmationOfInsurance)
                MenuViewModel.VIEW_RESOURCES -> openResourcesLink()
                MenuViewModel.VIEW_POLICIES -> mainViewModel.onPoliciesClicked()
                MenuViewModel.VIEW_PAY_BY_TEXT -> viewModel.navigateTo(Destination.WebView(WebService.PAY_BY_TEXT))
                MenuViewModel.VIEW_PAYMENT -> mainViewModel.onPaymentClicked()
                MenuViewModel.VIEW_AUTOPAY -> viewModel.navigateTo(Destination.WebView(WebService.AUTOPAY))
                MenuViewModel.VIEW_PROFILE -> viewModel.navigateTo(Destination.Profile)
            }
        }.observeInLifecycle(viewLifecycleOwner)

        // Only a non-null result with non-null data rebinds the user. Otherwise the previously
        // bound user stays shown.
        viewModel.userDetails.observe(viewLifecycleOwner) {
            Log.d(TAG, "UserDetails")
            it?.let {
                it.data?.let { user ->
                    Log.d(TAG, user.lastName)
                    binding.user = user
                }
            }
        }

        // An empty URL is skipped. If no app can handle the view intent, the exception is caught
        // so the fragment keeps running.
        viewModel.autoPayUrl.onEach { url ->
            if (url.isNotEmpty()) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) })
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        }.observeInLifecycle(viewLifecycleOwner)

        // Same handling as the autopay URL: empty is skipped and a missing handler is caught.
        viewModel.paperlessUrl.onEach { url ->
            if (url.isNotEmpty()) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) })
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        }.observeInLifecycle(viewLifecycleOwner)

        // Same handling as the autopay URL: empty is skipped and a missing handler is caught.
        viewModel.payByTextUrl.onEach { url ->
            if (url.isNotEmpty()) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) })
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        }.observeInLifecycle(viewLifecycleOwner)
    }

    /**
     * Opens the link from a string resource in whichever app handles ACTION_VIEW. If none exists,
     * the failure is only printed.
     */
    private fun openResourcesLink() {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(getString(R.string.settings_resources_link))
        }
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
