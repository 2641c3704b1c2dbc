/*
 * Shows a web page whose URL the view model looks up from the page name passed as a navigation
 * argument. onCreate reads the name, and onCreateView builds the WebView, hands the
 * activity-scoped navigation view model to the page view model and requests the URL.
 * onActivityCreated then collects the pageUrl flow and loads each non-empty value. The inner
 * client clears the shared loading flag once a page finishes, so the binding must exist before the
 * flow is collected.
 */
package com.quavaren.lmnc.ui.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.quavaren.lmnc.databinding.FragmentWebviewBinding
import com.quavaren.lmnc.widget.lifecycle.FlowObserver
import com.quavaren.lmnc.widget.navigation.NavigationViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment() {

    private val viewModel: WebViewViewModel by viewModels()
    /**
     * Activity-scoped, so the loading flag it holds is shared with other fragments of the same
     * activity.
     */
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val args: WebViewFragmentArgs by navArgs()

    private lateinit var binding: FragmentWebviewBinding
    private lateinit var pageName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here so the name is set before onCreateView passes it to getPageUrl.
        pageName = args.pageName
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWebviewBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        // Set before the URL request below.
        viewModel.navigationViewModel = navigationViewModel
        binding.webview.webViewClient = MyWebViewClient()
        binding.webview.settings.domStorageEnabled = true
        // DOM storage and JavaScript are enabled for every page this view loads.
        binding.webview.settings.javaScriptEnabled = true

        // The result comes back through the pageUrl flow collected in onActivityCreated.
        viewModel.getPageUrl(pageName)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val flow = viewModel.pageUrl
            .onEach {
                // A null or empty URL, e.g. "", is skipped, so the current page stays loaded.
                it.takeIf { !it.isNullOrEmpty() }?.let { binding.webview.loadUrl(it) }
            }
        // Collects the flow while the view lifecycle is active
        FlowObserver(viewLifecycleOwner, flow) {}
    }

    // Manages the behavior when URLs are loaded
    inner class MyWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            // Returning false lets this WebView load every navigated link itself.
            return false
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // The loading flag is cleared only when progress reads 100, so a finish callback at
            // lower progress leaves it set.
            if (view?.progress == 100) navigationViewModel.setLoading(false)
        }
    }
}
