/*
 * Shows a policy's documents as a list and opens a downloaded PDF in another app. The fragment
 * reads the client and policy keys from its arguments, links its view model to the parent
 * fragment's container view model and starts the document fetch when its view is created. It then
 * observes three view-model streams: the document list refills the adapter, each downloaded file
 * launches a viewer chooser, and a true error value shows an alert. Each document row's binding
 * receives this same view model.
 */
package com.quavaren.lmnc.ui.policies.details.policydocuments

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.lmnc.R
import com.quavaren.lmnc.data.models.PolicyDocument
import com.quavaren.lmnc.databinding.FragmentPolicyDocumentsBinding
import com.quavaren.lmnc.databinding.ItemPolicyDocumentBinding
import com.quavaren.lmnc.ui.policies.details.PolicyContainerViewModel
import com.quavaren.lmnc.widget.lifecycle.observeInLifecycle
import com.quavaren.mandells.widget.recyclerview.BaseRecyclerViewAdapter
import com.quavaren.mandells.widget.recyclerview.BaseViewHolder
import com.jacobsmedia.view.AlertDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class PolicyDocumentsFragment : Hilt_PolicyDocumentsFragment() {

    private val TAG = PolicyDocumentsFragment::class.simpleName

    private val viewModel: PolicyDocumentsViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this instance is shared with anything else using that
     * owner; requireParentFragment throws if this fragment is not nested in another.
     */
    private val parentViewModel: PolicyContainerViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private lateinit var binding: FragmentPolicyDocumentsBinding
    private lateinit var adapter: DocumentsAdapter

    /**
     * Both keys stay unset when the arguments lack them, and the first read in onCreateView would
     * then throw; newInstance always supplies both.
     */
    private lateinit var clientKey: String
    private lateinit var policyKey: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            arguments?.getString(CLIENT_KEY)?.let { key -> clientKey = key }
            arguments?.getString(POLICY_KEY)?.let { key -> policyKey = key }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPolicyDocumentsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Assigned before getPolicyDocuments runs so the fetch can already reach the container
        // view model.
        viewModel.parentViewModel = parentViewModel
        adapter = DocumentsAdapter()
        binding.rv.adapter = adapter
        binding.rv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        viewModel.getPolicyDocuments(clientKey, policyKey)
        viewModel.clientKey = clientKey
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // All observers use the view lifecycle, so they stop when the view is destroyed while the
        // fragment itself may live on.
        viewModel.documents.observe(viewLifecycleOwner) { docs ->
            adapter.setData(docs)
        }
        viewModel.downloadedPdf.onEach { file ->
            openPdf(file)
        }.observeInLifecycle(viewLifecycleOwner)
        viewModel.error.onEach { error ->
            if (error) {
                AlertDialogFragment.newInstance("Error downloading file", false)
                    .show(childFragmentManager, "pdfError")
            }
        }.observeInLifecycle(viewLifecycleOwner)
    }

    private fun openPdf(file: File) {
        // The authority must match a FileProvider declared for the app, and the file must lie in
        // its configured paths, otherwise getUriForFile throws IllegalArgumentException.
        val pdfUri = FileProvider.getUriForFile(requireContext(), "com.quavaren.lmnc.fileprovider", file)
        val pdfOpenIntent = Intent(Intent.ACTION_VIEW)
        pdfOpenIntent.setDataAndType(pdfUri, "application/pdf")
        // The read grant lets the chosen app open the content URI; NO_HISTORY keeps the viewer off
        // the back stack once the user leaves it.
        pdfOpenIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NO_HISTORY

        val intent = Intent.createChooser(pdfOpenIntent, "Open with")
        // If no app can handle the chooser, the failure is only logged and nothing is shown to the
        // user.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.e(TAG, "Failed to open PDF  ${e.localizedMessage}")
        }
    }


    /**
     * Position 0 is always a header row. Documents follow, shifted by one, or else a single
     * empty-state row sits at position 1.
     */
    private inner class DocumentsAdapter :
        BaseRecyclerViewAdapter(viewLifecycleOwner) {

        val items = mutableListOf<PolicyDocument>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val holder = super.onCreateViewHolder(parent, viewType)
            if (holder is BaseViewHolder) {
                (holder.binding as? ItemPolicyDocumentBinding)?.viewModel = viewModel
            }
            return holder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            if (holder is BaseViewHolder) {
                (holder.binding as? ItemPolicyDocumentBinding)?.setGrey(position % 2 != 0)
            }
        }

        /**
         * With 3 documents the count is 4 and position 3 maps to items[2]; with none, position 1
         * returns an empty string paired with the empty-state layout.
         */
        override fun getItemForPosition(position: Int): Any {
            if (position == 0) return ""

            return if (items.isNotEmpty()) {
                items[position - 1]
            } else {
                ""
            }
        }

        override fun getLayoutIdForPosition(position: Int): Int {
            return if (position == 0) R.layout.item_policy_documents_header
            else if (items.isNotEmpty()) R.layout.item_policy_document
            else R.layout.empty_policy_docs
        }

        // Header row first, then the documents or a single empty-state row
        override fun getItemCount(): Int {
            return if (items.isNotEmpty()) items.size + 1 else 2
        }

        @SuppressLint("NotifyDataSetChanged")
        fun setData(data: List<PolicyDocument>) {
            // Replaces the whole list with a copy of the incoming items, so an empty result
            // switches the adapter to its empty-state row.
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
    }

    companion object {
        private const val CLIENT_KEY = "CLIENT_KEY"
        private const val POLICY_KEY = "POLICY_KEY"

        fun newInstance(clientKey: String, policyKey: String): PolicyDocumentsFragment {
            val b = Bundle()
            b.putString(CLIENT_KEY, clientKey)
            b.putString(POLICY_KEY, policyKey)
            return PolicyDocumentsFragment().apply { arguments = b }
        }
    }
}
