/*
 * Shows one policy's details inside a parent fragment. newInstance packs a policy, a client key
 * and a policy key into arguments, and onCreate reads them back. onCreateView binds the layout,
 * hands the parent-scoped view model to this fragment's view model and asks it to load data for
 * the two keys. Observers then push details, contact info and a list of attorney names into the
 * binding. attorneyCount is written by the attorneys observer and read by the show-more flow.
 */
package com.quavaren.lmnc.ui.policies.details.yourpolicy

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.quavaren.lmnc.data.models.Policy
import com.quavaren.lmnc.databinding.FragmentYourPolicyBinding
import com.quavaren.lmnc.ui.policies.details.PolicyContainerViewModel
import com.quavaren.lmnc.widget.lifecycle.observeInLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class YourPolicyFragment : Hilt_YourPolicyFragment() {
    /**
     * Owned by the parent fragment, so this is the parent's instance rather than one of this
     * fragment's own.
     */
    private val parentViewModel by viewModels<PolicyContainerViewModel>(ownerProducer = { requireParentFragment() })
    private val viewModel by viewModels<YourPolicyViewModel>()
    private lateinit var binding: FragmentYourPolicyBinding
    /**
     * These three lateinit values must come from arguments before onCreateView reads them, or
     * access throws; newInstance always supplies all three.
     */
    private lateinit var policy: Policy
    private lateinit var clientKey: String
    private lateinit var policyKey: String
    /**
     * Stays 0 until a non-empty attorney list arrives, and the show-more handler does nothing
     * while it is 0.
     */
    private var attorneyCount = 0

    private val TAG = YourPolicyFragment::class.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            arguments?.getParcelable<Policy?>(POLICY)?.let {
                policy = it
            }

            arguments?.getString(CLIENT_KEY)?.let {
                clientKey = it
                Log.d(TAG, "ClientKey : $it")
            }

            arguments?.getString(POLICY_KEY)?.let {
                policyKey = it
                Log.d(TAG, "PolicyKey : $it")
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentYourPolicyBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        viewModel.policyContainerViewModel = parentViewModel
        binding.policy = policy
        binding.showMoreAttorneys = viewModel.showMoreAttorneysState

        // Uses the keys read in onCreate, so it must run after onCreate.
        viewModel.setData(clientKey, policyKey)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.policyDetails.observe(viewLifecycleOwner, Observer {
            it?.let {
                binding.details = it
            }
        })

        viewModel.attorneys.observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it.isNotEmpty()) {
                    attorneyCount = it.size
                    // Puts one name per line, so three attorneys fill three lines.
                    val names = it.joinToString(" \n") { it.name }
                    binding.attorneys = names
                    // Below 10 names, the view is sized to exactly that many lines and the
                    // view-all group is hidden. At 10 or more, both keep their layout settings.
                    if (attorneyCount < 10) {
                        binding.lawyerNames.setLines(attorneyCount)
                        binding.viewAllGroup.visibility = View.GONE
                    }
                }
            }
        })

        viewModel.contactInfo.observe(viewLifecycleOwner, Observer {
            it?.let {
                binding.contact = it
            }
        })

        // True shows every name and false caps the view at 10 lines. For example, 14 attorneys
        // give 14 or 10 lines, while 6 give 6 either way.
        viewModel.showMoreAttorneys.onEach {
            Log.d(TAG, "Count: $attorneyCount")


            if (attorneyCount > 0) {
                if (it) {
                    binding.lawyerNames.setLines(attorneyCount)
                } else {
                    if (attorneyCount < 10) {
                        binding.lawyerNames.setLines(attorneyCount)
                    } else {
                        binding.lawyerNames.setLines(10)
                    }

                }
            }
        }.observeInLifecycle(viewLifecycleOwner)
    }

    companion object {
        const val POLICY = "POLICY"
        const val CLIENT_KEY = "CLIENT_KEY"
        const val POLICY_KEY = "POLICY_KEY"

        /**
         * Builds the arguments bundle whose keys onCreate reads.
         */
        fun newInstance(policy: Policy, clientKey: String, policyKey: String): Fragment {
            val args = Bundle()
            args.putParcelable(POLICY, policy)
            args.putString(CLIENT_KEY, clientKey)
            args.putString(POLICY_KEY, policyKey)
            val fragment = YourPolicyFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
