/*
 * Runs a contact form where the user picks a recipient from a list dialog, types a message plus
 * phone and name, and submits it through ContactViewModel. onCreateView binds the layout and asks
 * the view model for contacts. onActivityCreated then collects the view model's flows as events:
 * contacts refill a local cache, select opens the picker, sendMessage builds the message from the
 * fields, and messageStatus shows the result alert. The chosen contact, together with a non-empty
 * message, gates the save button.
 */
package com.quavaren.lmnc.ui.contact

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.quavaren.lmnc.data.models.Contact
import com.quavaren.lmnc.data.models.ContactMessage
import com.quavaren.lmnc.databinding.FragmentContactBinding
import com.quavaren.lmnc.widget.lifecycle.FlowObserver
import com.quavaren.lmnc.widget.navigation.NavigationViewModel
import com.jacobsmedia.view.AlertDialogFragment
import com.jacobsmedia.view.ListDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ContactFragment : Hilt_ContactFragment() {

	private val TAG : String? = ContactFragment::class.simpleName
	private val viewModel: ContactViewModel by viewModels()
	private val navigationViewModel: NavigationViewModel by activityViewModels()
	private lateinit var binding: FragmentContactBinding
	/**
	 * Holds the last non-empty contact list; the picker's item positions index straight into it,
	 * so contacts[which] is the tapped entry.
	 */
	private val contacts: MutableList<Contact> = mutableListOf()
	/**
	 * Stays null until a contact is picked; while it is null, the save button stays disabled and
	 * sendContactMessage sends nothing.
	 */
	private var selectedContact: Contact? = null

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentContactBinding.inflate(inflater, container, false)
		binding.lifecycleOwner = viewLifecycleOwner
		binding.viewModel = viewModel
		// Hands the activity-scoped navigation model to the view model before any of its flows are
		// collected.
		viewModel.navigationViewModel = navigationViewModel
		binding.phoneField.addTextChangedListener(PhoneNumberFormattingTextWatcher())

		viewModel.getContacts()

		binding.messageField.addTextChangedListener(object: TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

			override fun afterTextChanged(s: Editable?) {
				// For example, clearing the message after picking a contact disables save again.
				binding.saveBtn.isEnabled = s != null && s.isNotEmpty() && selectedContact != null
			}

		})
		return binding.root
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)

		viewModel.userDetails.observe(viewLifecycleOwner, { resource ->
			if (resource != null) {
				binding.user = resource.data
			}
		})

		val contactsFlow = viewModel.contacts
			.onEach { contacts ->
				if (!contacts.isNullOrEmpty()) {
					Log.d(TAG, "Contacts : ${contacts.size}")
					this.contacts.clear()
					this.contacts.addAll(contacts)
				}
			}
		FlowObserver(viewLifecycleOwner, contactsFlow) { }

		val selectFlow = viewModel.select
			.onEach{ showContactsList() }
		FlowObserver(viewLifecycleOwner, selectFlow) { }

		val sendMessageFlow = viewModel.sendMessage
			.onEach { if (it) sendContactMessage() }
		FlowObserver(viewLifecycleOwner, sendMessageFlow) { }

		val messageStatusFlow = viewModel.messageStatus
			.onEach{ status -> showMessageSendStatusAlert(status) }
		FlowObserver(viewLifecycleOwner, messageStatusFlow) { }
	}

	private fun showMessageSendStatusAlert(success: Boolean){
		if (success) {
			val alert = AlertDialogFragment.newInstance("Message sent successfully", false)
			alert.show(childFragmentManager, "messageSuccess")
			alert.setAlertDialogFragmentListener(object : AlertDialogFragment.AlertDialogFragmentListener {
				override fun onAlertDialogPositiveButton(fragment: AlertDialogFragment?) {
					// Only the success alert navigates back; the error alert has no listener.
					viewModel.goBack()
				}

				override fun onAlertDialogNegativeButton(fragment: AlertDialogFragment?) { }
			})
		} else {
			val alert = AlertDialogFragment.newInstance("Message error", false)
			alert.show(childFragmentManager, "messageError")
		}
	}

	private fun showContactsList() {
		val items : Array<String> = contacts.map{
			it.displayName
		}.toTypedArray()


		val listFragment = ListDialogFragment.newInstance("Contacts", items, false)
		listFragment.setListDialogFragmentListener(ListDialogFragment.ListDialogFragmentListener{ _, which ->
			binding.selectInputField.setText(contacts[which].displayName)
			selectedContact = contacts[which]
			// Picking a contact can only turn save on; the message watcher is what turns it off.
			binding.messageField.text?.let {
				if (it.isNotEmpty()){
					binding.saveBtn.isEnabled = true
				}
			}
		})
		listFragment.show(childFragmentManager, "contacts")
	}

	private fun sendContactMessage(){
		val msg = binding.messageField.text.toString()
		val contact = ContactMessage(msg, binding.phoneField.text.toString(), binding.nameField.text.toString())
		// With no selected contact there is no id, so no message is sent.
		val id = selectedContact?.id
		id?.let { viewModel.sendContactMessage(it, contact) }
	}
}
