/*
 * Shows the client's active policies below a single header row, driven by flows from
 * PoliciesViewModel. onCreateView inflates the binding, hands the activity-scoped
 * NavigationViewModel to the fragment's view model and attaches a PolicyAdapter to the
 * RecyclerView. onActivityCreated then passes three flows to FlowObserver with the view lifecycle
 * owner. Client-name results update firmName, which the header binds to. Policy results toggle the
 * shared loading indicator and refill the adapter, and payment events go to MainViewModel.
 */
package com.quavaren.lmnc.ui.policies

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.lmnc.MainViewModel
import com.quavaren.lmnc.R
import com.quavaren.lmnc.data.models.Policy
import com.quavaren.lmnc.data.models.Resource
import com.quavaren.lmnc.databinding.FragmentPoliciesBinding
import com.quavaren.lmnc.databinding.ItemPolicyBinding
import com.quavaren.lmnc.databinding.ItemPolicyHeaderBinding
import com.quavaren.lmnc.widget.extensions.addItemDecorationWithoutLastItem
import com.quavaren.lmnc.widget.lifecycle.FlowObserver
import com.quavaren.lmnc.widget.navigation.NavigationViewModel
import com.quavaren.mandells.widget.recyclerview.BaseRecyclerViewAdapter
import com.quavaren.mandells.widget.recyclerview.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class PoliciesFragment : Hilt_PoliciesFragment() {

    private val TAG = PoliciesFragment::class.simpleName

    private lateinit var binding: FragmentPoliciesBinding

    private val viewModel: PoliciesViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    private lateinit var adapter: PolicyAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPoliciesBinding.inflate(inflater, container, false).apply {
                lifecycleOwner = viewLifecycleOwner
        }

        // The view model receives the shared NavigationViewModel here, before any of its flows are
        // collected in onActivityCreated.
        viewModel.navigationViewModel = navigationViewModel
        adapter = PolicyAdapter()

        binding.rv.apply {
            layoutManager =
                LinearLayoutManager(this@PoliciesFragment.context, RecyclerView.VERTICAL, false)

            // The qualified reference is needed because, inside apply, a bare adapter would
            // resolve to the RecyclerView's own adapter property.
            adapter = this@PoliciesFragment.adapter
            addItemDecorationWithoutLastItem()
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.clientName.onEach { name ->
            if (name is Resource.Success) {
                // Only a Success whose data and name are both non-null updates firmName. Loading,
                // Error or a null name leave the previously shown name in place.
                name.data?.name?.let { firmName ->
                    Log.d(TAG, "NAME: $firmName")
                    viewModel.firmName.value = firmName
                }
            }
        }.let { FlowObserver(viewLifecycleOwner, it) {} }


        viewModel.activePolicies.onEach { policies ->
            if (policies is Resource.Loading) {
                // The loading indicator is cleared when a Success or an Error arrives.
                navigationViewModel.setLoading(true)
            } else if (policies is Resource.Error) {
                // An Error only hides the indicator, so the list keeps whatever rows it showed
                // before.
                navigationViewModel.setLoading(false)
            } else if (policies is Resource.Success) {
                navigationViewModel.setLoading(false)
                // A Success with null data leaves the list unchanged rather than clearing it.
                policies.data?.let { data ->

                    Log.d(
                        TAG,
                        "ActivePolicies: ${data.size}"
                    )

                    setPolicyData(data)
                }
            }
        }.let { FlowObserver(viewLifecycleOwner, it) {} }

        viewModel.makePayment.onEach {
            // Only true emissions start a payment; false values are ignored.
            if (it) mainViewModel.onPaymentClicked()
        }.let { FlowObserver(viewLifecycleOwner, it) {} }
    }

    private fun setPolicyData(items: List<Policy>) {
        adapter.setData(items)
    }

    /**
     * Position 0 is always the header, so the policy at index i sits at position i+1. For example,
     * three policies give a count of 4, and position 3 maps to items[2].
     */
    private inner class PolicyAdapter : BaseRecyclerViewAdapter(viewLifecycleOwner) {

        private val items = arrayListOf<Policy>()

        override fun getLayoutIdForPosition(position: Int) =
            if (position == 0) R.layout.item_policy_header else R.layout.item_policy

        override fun getItemForPosition(position: Int) =
            if (position == 0) "" else items[position - 1]

        override fun getItemCount() = items.size + 1 // +1 for Header

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            super.onCreateViewHolder(parent, viewType).also { holder ->
                (holder as? BaseViewHolder)?.binding?.apply {
                    // Header rows get the fragment's view model and its firmName so they follow
                    // later name updates, while policy rows get only the view model. Holders that
                    // are not a BaseViewHolder are left untouched.
                    when (this) {
                        is ItemPolicyHeaderBinding -> {
                            viewModel = this@PoliciesFragment.viewModel
                            firmName = this@PoliciesFragment.viewModel.firmName
                        }
                        is ItemPolicyBinding -> {
                            viewModel = this@PoliciesFragment.viewModel
                        }
                    }
                }
            }

        /**
         * Replaces the whole list and redraws every row, including the header. An empty list
         * leaves only the header visible.
         */
        fun setData(data: List<Policy>) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
    }
}
