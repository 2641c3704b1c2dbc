/*
 * Shows a payment page in a WebView. onCreateView sets up the WebView, gives PaymentViewModel the
 * activity's navigation view model and asks it for the payment URL. onActivityCreated then loads
 * every URL that paymentUrl emits. The inner client keeps links inside the WebView and turns off
 * the shared loading state once a page reports full progress.
 */
package com.quavaren.lmnc.ui.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.quavaren.lmnc.databinding.FragmentPaymentBinding
import com.quavaren.lmnc.widget.lifecycle.FlowObserver
import com.quavaren.lmnc.widget.navigation.NavigationViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class PaymentFragment : Hilt_PaymentFragment() {

    private val viewModel: PaymentViewModel by viewModels()
    /**
     * Scoped to the activity, so the loading state set here is shared with the host.
     */
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    private lateinit var binding: FragmentPaymentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        // Assigned before getPaymentUrl runs, so the view model already holds it when the request
        // starts.
        viewModel.navigationViewModel = navigationViewModel
        // Attached before any loadUrl call, so the first page already clears loading when done.
        binding.webview.webViewClient = MyWebViewClient()
        binding.webview.settings.domStorageEnabled = true
        binding.webview.settings.javaScriptEnabled = true

        viewModel.getPaymentUrl()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each emitted URL replaces the current page; the empty block passed to FlowObserver adds
        // nothing beyond the onEach step.
        val flow = viewModel.paymentUrl
            .onEach { binding.webview.loadUrl(it) }
        FlowObserver(viewLifecycleOwner, flow) {}
    }

    inner class MyWebViewClient : WebViewClient() {

        /**
         * Returning false keeps every navigation inside this WebView.
         */
        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            return false
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Loading is cleared only at progress 100. A finish reported below 100, or with a null
            // view, leaves the loading state on.
            if (view?.progress == 100) navigationViewModel.setLoading(false)
        }
    }
}
