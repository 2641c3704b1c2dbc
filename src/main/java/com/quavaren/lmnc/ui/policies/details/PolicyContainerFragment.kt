/*
 * Shows one policy's details as three swipeable tabs in a ViewPager2. The navigation arguments are
 * copied into fields in onCreate, and the inner pager adapter reads those fields when it builds
 * each tab's child fragment. onCreateView inflates the layout, gives the screen's view model the
 * activity-scoped navigation view model, and attaches custom tab views bound to the same view
 * model. Later, two view-model flows move the pager to the change-request tab or the first tab, so
 * these collectors rely on the binding that onCreateView has already set.
 */
package com.quavaren.lmnc.ui.policies.details

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.quavaren.lmnc.R
import com.quavaren.lmnc.data.models.Policy
import com.quavaren.lmnc.databinding.FragmentPolicyContainerBinding
import com.quavaren.lmnc.databinding.TabPolicyDocumentsBinding
import com.quavaren.lmnc.databinding.TabRequestPolicyChangeBinding
import com.quavaren.lmnc.databinding.TabYourPolicyBinding
import com.quavaren.lmnc.ui.policies.details.policydocuments.PolicyDocumentsFragment
import com.quavaren.lmnc.ui.policies.details.requestpolicychange.RequestPolicyChangeFragment
import com.quavaren.lmnc.ui.policies.details.yourpolicy.YourPolicyFragment
import com.quavaren.lmnc.widget.lifecycle.observeInLifecycle
import com.quavaren.lmnc.widget.navigation.NavigationViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class PolicyContainerFragment : Hilt_PolicyContainerFragment() {

    private val viewModel by viewModels<PolicyContainerViewModel>()
    private val navigationViewModel by activityViewModels<NavigationViewModel>()
    private val args by navArgs<PolicyContainerFragmentArgs>()

    private lateinit var binding: FragmentPolicyContainerBinding
    private lateinit var adapter: PolicyPagerAdapter

    /**
     * These stay unset until onCreate runs, and createFragment reads them. Adapter pages are only
     * created after the view exists, so they are always set by the time they are read.
     */
    private lateinit var policy: Policy
    private lateinit var clientKey: String
    private lateinit var policyKey: String
    private var requestChange = false

    private val TAG = PolicyContainerFragment::class.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        policy = args.policy
        clientKey = args.clientKey
        policyKey = args.policyKey
        requestChange = args.requestChange
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentPolicyContainerBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The navigation view model is scoped to the activity, so the screen's view model gets the
        // same instance that other fragments in that activity use.
        viewModel.navigationViewModel = navigationViewModel

        val tabLayout = binding.tabLayout
        val viewPager = binding.pager
        adapter = PolicyPagerAdapter(this)
        binding.pager.adapter = adapter
        // With three pages, a limit of 2 keeps every page created whichever tab is showing. For
        // example, from tab 0, tabs 1 and 2 are both within two pages.
        binding.pager.offscreenPageLimit = 2

        // Tabs: 0 = your policy, 1 = policy documents, 2 = request policy change
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            Log.d(TAG, "Tab: $position")
            // Each branch inflates its own tab layout and binds it to the shared view model, so
            // tab labels can react to its state. Positions match the adapter's order.
            when (position) {
                0 -> {
                    val customTabBinding =
                            DataBindingUtil.inflate<TabYourPolicyBinding>(layoutInflater, R.layout.tab_your_policy, null, false)
                    customTabBinding.viewModel = viewModel
                    tab.customView = customTabBinding.root
                }
                1 -> {
                    val customTabBinding =
                            DataBindingUtil.inflate<TabPolicyDocumentsBinding>(layoutInflater, R.layout.tab_policy_documents, null, false)
                    customTabBinding.viewModel = viewModel
                    tab.customView = customTabBinding.root
                }
                2 -> {
                    val customTabBinding =
                            DataBindingUtil.inflate<TabRequestPolicyChangeBinding>(
                                    layoutInflater, R.layout.tab_request_policy_change, null, false)
                    customTabBinding.viewModel = viewModel
                    tab.customView = customTabBinding.root
                }
            }
        }.attach()

        // The request-change argument opens the screen on tab 2 instead of tab 0. This runs after
        // attach, so the tabs and pager are already linked.
        if (requestChange) binding.pager.setCurrentItem(2, true)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The emitted value is ignored. Any emission moves to tab 2, and the collection follows
        // the view's lifecycle owner, not the fragment's.
        viewModel.requestChange
                .onEach { binding.pager.setCurrentItem(2, true) }
                .observeInLifecycle(viewLifecycleOwner)

        // Any emission returns the pager to tab 0.
        viewModel.yourPolicy
                .onEach { binding.pager.setCurrentItem(0, true) }
                .observeInLifecycle(viewLifecycleOwner)
    }

    /**
     * This is an inner class so that it can read the outer fragment's policy fields. Passing the
     * fragment makes its pages child fragments of this screen.
     */
    inner class PolicyPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        /**
         * This count must stay in step with the three tab branches above and the positions handled
         * in createFragment.
         */
        override fun getItemCount(): Int = 3

        override fun createFragment(position: Int): Fragment {
            // The fallback is never reached while the count is 3, because the adapter only asks
            // for positions 0 to 2.
            return when (position) {
                0 -> YourPolicyFragment.newInstance(policy, clientKey, policyKey)
                1 -> PolicyDocumentsFragment.newInstance(clientKey, policyKey)
                2 -> RequestPolicyChangeFragment.newInstance(clientKey, policyKey)
                else -> YourPolicyFragment()
            }
        }
    }
}
