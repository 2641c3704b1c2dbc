/*
 * Lets the user edit a policy contact. onCreateView binds the view model and the contact from the
 * navigation arguments to the layout, and passes on the activity's navigation view model.
 * onActivityCreated ties three view-model flows to the view lifecycle. A date event opens the
 * picker on the date field. A submit event reads six text fields into an UpdateContact for
 * submitContactInfo. A contact-status emission shows a confirmation alert whose positive button
 * goes back.
 */
package com.quavaren.lmnc.ui.policies.details.editcontact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.quavaren.lmnc.data.models.UpdateContact
import com.quavaren.lmnc.databinding.FragmentEditContactBinding
import com.quavaren.lmnc.widget.extensions.pickDate
import com.quavaren.lmnc.widget.lifecycle.observeInLifecycle
import com.quavaren.lmnc.widget.navigation.NavigationViewModel
import com.jacobsmedia.view.AlertDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class EditContactFragment : Hilt_EditContactFragment() {

    private val viewModel: EditContactViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    /**
     * Read lazily from the fragment's arguments, which must carry the contact by the time
     * onCreateView runs.
     */
    private val args: EditContactFragmentArgs by navArgs()

    private lateinit var binding: FragmentEditContactBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditContactBinding.inflate(inflater, container, false)
        // Lets the binding observe lifecycle-aware data for as long as the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The contact prefills the mailing address, phone, email and name fields.
        binding.contact = args.contact
        viewModel.navigationViewModel = navigationViewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.date.onEach { binding.dateField.pickDate() }.observeInLifecycle(viewLifecycleOwner)

        // The request is built from whatever the fields hold when submit is clicked.
        viewModel.submit.onEach {
            // Values go in the order mailing address, phone, email, name, signature, date;
            // changing the order changes which field fills which slot. Empty fields become empty
            // strings, and nothing is checked here before submitting.
            viewModel.submitContactInfo(
                UpdateContact(
                    binding.mailingAddressInputField.text.toString(),
                    binding.phoneField.text.toString(),
                    binding.emailField.text.toString(),
                    binding.nameField.text.toString(),
                    binding.signatureField.text.toString(),
                    binding.dateField.text.toString()
                )
            )
        }.observeInLifecycle(viewLifecycleOwner)

        // Only a successful update emits; confirming the alert leaves the screen.
        viewModel.contactStatus.onEach {
            val alert = AlertDialogFragment.newInstance("Contact info update submitted successfully", false)
            alert.setAlertDialogFragmentListener(object : AlertDialogFragment.AlertDialogFragmentListener {
                override fun onAlertDialogPositiveButton(fragment: AlertDialogFragment?) {
                    // Only the positive button goes back; the negative handler does nothing, so
                    // that choice leaves the form open.
                    navigationViewModel.goBack()
                }

                override fun onAlertDialogNegativeButton(fragment: AlertDialogFragment?) { }
            })
            // Shown through the child fragment manager, so the dialog is tied to this fragment.
            alert.show(childFragmentManager, "contactSuccess")
        }.observeInLifecycle(viewLifecycleOwner)
    }
}
