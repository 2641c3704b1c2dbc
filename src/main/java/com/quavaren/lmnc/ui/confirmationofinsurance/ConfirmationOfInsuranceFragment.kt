/*
 * Screen where a user requests confirmation of insurance. The form is data-bound to a
 * fragment-scoped view model, whose one-off events open a state picker and a date picker, submit
 * the form and show a success alert. The main and navigation view models are shared with the
 * activity. The navigation one is handed to the form's view model, and the success alert uses it
 * to go back.
 */
package com.quavaren.lmnc.ui.confirmationofinsurance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.quavaren.lmnc.MainViewModel
import com.quavaren.lmnc.R
import com.quavaren.lmnc.data.models.ConfirmationOfInsurance
import com.quavaren.lmnc.databinding.FragmentConfirmationOfInsuranceBinding
import com.quavaren.lmnc.widget.extensions.pickDate
import com.quavaren.lmnc.widget.lifecycle.observeInLifecycle
import com.quavaren.lmnc.widget.navigation.NavigationViewModel
import com.jacobsmedia.view.AlertDialogFragment
import com.jacobsmedia.view.ListDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ConfirmationOfInsuranceFragment : Hilt_ConfirmationOfInsuranceFragment() {

    private val viewModel: ConfirmationOfInsuranceViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    private lateinit var binding: FragmentConfirmationOfInsuranceBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentConfirmationOfInsuranceBinding.inflate(inflater, container, false)
        // Without the view lifecycle owner, LiveData expressions in the layout would not refresh.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Set here so the view model holds it before the event flows in onActivityCreated start
        // collecting.
        viewModel.navigationViewModel = navigationViewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The signed-in user's name prefills the signature; a null resource or data keeps it.
        mainViewModel.userDetails.observe(viewLifecycleOwner) { resource ->
            resource?.data?.let { binding.user = it }
        }

        // Every emission opens a new states dialog, and collection is tied to the view's lifecycle
        // owner rather than the fragment's.
        viewModel.state.onEach { showStatesList() }.observeInLifecycle(viewLifecycleOwner)

        // Each emission opens the date picker attached to the date field.
        viewModel.date.onEach { binding.dateField.pickDate() }.observeInLifecycle(viewLifecycleOwner)

        // The request is built from whatever the fields hold when submit is clicked.
        viewModel.submit.onEach {
            // The arguments are positional: holder name, address, city, state, zip, signature,
            // date. Reordering them here would silently swap values.
            viewModel.submitConfirmation(
                ConfirmationOfInsurance(
                    binding.holderNameInputField.text.toString(),
                    binding.addressField.text.toString(),
                    binding.cityField.text.toString(),
                    binding.stateField.text.toString(),
                    binding.zipField.text.toString(),
                    binding.signatureField.text.toString(),
                    binding.dateField.text.toString()
                )
            )
        }.observeInLifecycle(viewLifecycleOwner)

        // Only a successful request emits; confirming the alert leaves the screen.
        viewModel.status.onEach {
            val alert = AlertDialogFragment.newInstance("Confirmation of insurance requested successfully", false)
            alert.setAlertDialogFragmentListener(object : AlertDialogFragment.AlertDialogFragmentListener {
                override fun onAlertDialogPositiveButton(fragment: AlertDialogFragment?) {
                    navigationViewModel.goBack()
                }

                override fun onAlertDialogNegativeButton(fragment: AlertDialogFragment?) { }
            })
            // The tag names this dialog within the child fragment manager; the negative button
            // does nothing here.
            alert.show(childFragmentManager, "confirmationSuccess")
        }.observeInLifecycle(viewLifecycleOwner)
    }

    /**
     * The picked item of the states array goes into the state field.
     */
    private fun showStatesList() {
        // The dialog and the click handler share this array, so the clicked index maps back to the
        // same entry. For example, which = 0 puts the first state into the field.
        val states = resources.getStringArray(R.array.states)
        val listFragment = ListDialogFragment.newInstance(getString(R.string.state), states, false)
        listFragment.setListDialogFragmentListener(ListDialogFragment.ListDialogFragmentListener { _, which ->
            binding.stateField.setText(states[which])
        })
        listFragment.show(childFragmentManager, "states")
    }
}
