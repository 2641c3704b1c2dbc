package com.quavaren.lmnc.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.quavaren.lmnc.data.models.UpdateUser
import com.quavaren.lmnc.databinding.FragmentProfileBinding
import com.quavaren.lmnc.widget.lifecycle.observeInLifecycle
import com.quavaren.lmnc.widget.navigation.NavigationViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    private val viewModel: ProfileViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    private lateinit var binding: FragmentProfileBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        viewModel.navigationViewModel = navigationViewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A null resource or null data leaves the fields as they are.
        viewModel.userDetails.observe(viewLifecycleOwner) { resource ->
            resource?.data?.let { binding.user = it }
        }

        viewModel.actionChannel.onEach { updateDetails() }.observeInLifecycle(viewLifecycleOwner)

        // The user the server returns after the update refills the fields.
        viewModel.updateChannel.onEach { binding.user = it }.observeInLifecycle(viewLifecycleOwner)
    }

    /**
     * Sends the phone and names as typed. The password goes only when it is non-empty and equals
     * its confirmation; otherwise it is left unchanged (null).
     */
    private fun updateDetails() {
        val password = binding.passwordField.text.toString()
        val confirmPassword = binding.confirmPasswordField.text.toString()
        viewModel.updateDetails(
            UpdateUser(
                binding.phoneField.text.toString(),
                binding.firstNameField.text.toString(),
                binding.lastNameField.text.toString(),
                password.takeIf { it.isNotEmpty() && it == confirmPassword }
            )
        )
    }
}
