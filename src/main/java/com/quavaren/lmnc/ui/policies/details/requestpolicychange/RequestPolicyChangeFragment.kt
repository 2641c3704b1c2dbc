/*
 * Collects a policy change request from four input fields and hands it to a screen-scoped view
 * model together with client and policy keys read from the fragment arguments. The view model's
 * submit flow triggers sendChangeRequest, which packs the field text into ChangeField objects.
 * When changeRequestStatus emits true, a confirmation dialog is shown whose positive button asks
 * the parent's PolicyContainerViewModel to switch to the policy tab. The parent view model is also
 * handed to the local view model before any observers are registered.
 */
package com.quavaren.lmnc.ui.policies.details.requestpolicychange

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.quavaren.lmnc.data.models.ChangeField
import com.quavaren.lmnc.data.models.RequestChange
import com.quavaren.lmnc.data.models.Resource
import com.quavaren.lmnc.data.models.UserDetails
import com.quavaren.lmnc.databinding.FragmentRequestPolicyChangeBinding
import com.quavaren.lmnc.ui.policies.details.PolicyContainerViewModel
import com.quavaren.lmnc.widget.extensions.formatPhoneNumber
import com.quavaren.lmnc.widget.lifecycle.FlowObserver
import com.jacobsmedia.view.AlertDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class RequestPolicyChangeFragment : Hilt_RequestPolicyChangeFragment() {

    private val TAG = RequestPolicyChangeFragment::class.simpleName
    /**
     * Set only in onCreate from the arguments; sendChangeRequest reads both keys, so the fragment
     * must be built through newInstance or a submit will throw on the uninitialized property.
     */
    private lateinit var clientKey: String
    private lateinit var policyKey: String
    private lateinit var binding: FragmentRequestPolicyChangeBinding
    private val viewModel: RequestPolicyChangeViewModel by viewModels()
    /**
     * Scoped to the parent fragment so this screen shares its instance; requireParentFragment
     * throws if this fragment is not hosted as a child.
     */
    private val parentViewModel: PolicyContainerViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key is skipped silently, leaving the matching lateinit field unset.
        if (arguments != null) {
            val clientKey = arguments?.getString(CLIENT_KEY)
            if (clientKey != null) {
                this.clientKey = clientKey
                Log.d(TAG, "ClientKey : $clientKey")
            }
            val policyKey = arguments?.getString(POLICY_KEY)
            if (policyKey != null) {
                this.policyKey = policyKey
                Log.d(TAG, "PolicyKey : $policyKey")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentRequestPolicyChangeBinding.inflate(inflater, container, false)
        // Lets the layout's data bindings observe LiveData for as long as the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Set here, before the observers in onActivityCreated, so the view model can reach the
        // shared container model whenever submit is handled.
        viewModel.policyContainerViewModel = parentViewModel

        // Reformats the number as the user types it; sendChangeRequest still passes the text
        // through formatPhoneNumber.
        binding.phoneField.addTextChangedListener(PhoneNumberFormattingTextWatcher())

        // Saving is only possible once a message has been entered
        binding.messageField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Whitespace counts as content, so a single space enables the button.
                binding.saveBtn.isEnabled = s != null && s.isNotEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A null resource or null data leaves whatever user was last bound in place.
        viewModel.userDetails.observe(viewLifecycleOwner) { userDetailsResource: Resource<UserDetails?>? ->
            if (userDetailsResource != null) {
                val userDetails = userDetailsResource.data
                if (userDetails != null) {
                    binding.user = userDetails
                }
            }
        }

        // Every emission of submit builds and sends a new request from the fields' current text.
        FlowObserver(viewLifecycleOwner, viewModel.submit.onEach {
            sendChangeRequest()
        }) {}

        FlowObserver(viewLifecycleOwner, viewModel.changeRequestStatus.onEach {
            // A false status shows nothing.
            if(it){
                val alertDialogFragment = AlertDialogFragment.newInstance(
                    "Submitted. Thank you. You will receive an email when your requested changes have been made", false
                )
                alertDialogFragment.setAlertDialogFragmentListener(object : AlertDialogFragment.AlertDialogFragmentListener{
                    override fun onAlertDialogPositiveButton(alertDialogFragment: AlertDialogFragment) {
                        // Navigation happens only on the positive button; the negative handler
                        // does nothing.
                        parentViewModel.showYourPolicyTab()
                    }

                    override fun onAlertDialogNegativeButton(alertDialogFragment: AlertDialogFragment) {}

                })
                alertDialogFragment.show(childFragmentManager, "changeRequestSuccess")
            }
        }) {}

    }

    private fun sendChangeRequest() {
        // All four fields are sent even when empty, in the order email, phone, message, name; only
        // the phone value is formatted.
        val userChangeFields = listOf(
            ChangeField(
                "email",
                "email",
                "text",
                binding.emailField.text.toString()
            ),
            ChangeField(
                "phone",
                "phone",
                "text",
                binding.phoneField.text.toString().formatPhoneNumber()
            ),
            ChangeField(
                "message",
                "message",
                "text",
                binding.messageField.text.toString()
            ),
            ChangeField(
                "name",
                "name",
                "text",
                binding.nameField.text.toString()
            )
        )

        val requestChange = RequestChange("policyChange", userChangeFields)

        viewModel.sendChangeRequest(
            clientKey,
            policyKey,
            requestChange
        )
    }

    companion object {

        /**
         * Stores both keys in the arguments so they are available again in onCreate when the
         * fragment is recreated.
         */
        fun newInstance(clientKey: String, policyKey: String) =
            RequestPolicyChangeFragment().apply {
                arguments = Bundle().apply {
                    putString(CLIENT_KEY, clientKey)
                    putString(POLICY_KEY, policyKey)
                }
            }

        const val CLIENT_KEY = "CLIENT_KEY"
        const val POLICY_KEY = "POLICY_KEY"

    }
}
