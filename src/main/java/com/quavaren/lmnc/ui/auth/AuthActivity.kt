/*
 * Runs the login screen: it shows the auth layout with the system bars hidden and waits for the
 * view model's ready status. It then either opens MainActivity, when the injected AppAuthManager
 * reports a login, or launches the AppAuth authorization intent. The launcher's result goes to
 * AuthViewModel.onAuthResult, and a SHOW_DASHBOARD action from the view model's authActions flow
 * also opens MainActivity and finishes. The bars are hidden again whenever the keyboard closes or
 * the window regains focus.
 */
package com.quavaren.lmnc.ui.auth

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.activity.result.ActivityResultLauncher
import com.quavaren.lmnc.MainActivity
import com.quavaren.lmnc.R
import com.quavaren.lmnc.data.models.Status
import com.quavaren.lmnc.databinding.ActivityAuthBinding
import com.quavaren.lmnc.manager.AppAuthManager
import com.quavaren.lmnc.widget.lifecycle.FlowObserver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse

/**
 * Activity for authenticating users.
 *
 */
@AndroidEntryPoint
class AuthActivity : Hilt_AuthActivity() {

    private val viewModel: AuthViewModel by viewModels()
    private lateinit var binding: ActivityAuthBinding
    /**
     * Registered in onCreate, before the activity starts, and launched later from the ready
     * observer.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    @Inject
    lateinit var appAuthManager: AppAuthManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "OnCreate")

        binding = DataBindingUtil.setContentView(this, R.layout.activity_auth)
        binding.lifecycleOwner = this

        // Listen for layout changes to track keyboard visibility
        var wasImeVisible = true
        // wasImeVisible starts as true, so the first pass that finds the keyboard hidden counts as
        // a close and hides the bars. Both listeners share this flag, so whichever sees a change
        // first updates it and the other then does nothing.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            val insets = ViewCompat.getRootWindowInsets(binding.root)
            val isImeVisible = insets?.isVisible(WindowInsetsCompat.Type.ime()) == true

            if (isImeVisible != wasImeVisible) {
                // If the keyboard just closed (changed from true to false), re-hide the system bars
                if (!isImeVisible && wasImeVisible) {
                    hideSystemUI()
                }
                wasImeVisible = isImeVisible
            }
        }
        // Apply the same logic for Insets
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val isImeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            if (isImeVisible != wasImeVisible) {
                if (!isImeVisible && wasImeVisible) {
                    hideSystemUI()
                }
                wasImeVisible = isImeVisible
            }
            // The insets are returned unchanged, so the listener does not consume them.
            insets
        }

        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // Results other than RESULT_OK, and results without data, never reach the view
                // model. Both the response and the exception are parsed from the same intent.
                result.data?.let { intent ->
                    viewModel.onAuthResult(
                        AuthorizationResponse.fromIntent(intent),
                        AuthorizationException.fromIntent(intent)
                    )
                }
            }
        }

        // The manager gets this activity before the observer below asks it for a request intent.
        appAuthManager.activity = this

        viewModel.ready.observe(this) { status ->
            if (status == Status.Success) {
                // Authorization is skipped when already logged in. A null request intent means
                // nothing is launched.
                if (appAuthManager.isLoggedIn) {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                } else {
                    appAuthManager.getAuthorizationRequestIntent()?.let {
                        resultLauncher.launch(it)
                    }
                }
            }
        }

        // FlowObserver ties collection to this activity's lifecycle. The handling happens in
        // onEach, and the trailing lambda is empty.
        FlowObserver(this, viewModel.authActions.onEach {
            if (it == AuthViewModel.AuthActions.SHOW_DASHBOARD) {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }) {}
    }

// This triggers when the window regains focus (e.g., after Dialog dismisses)
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Ensure binding is initialized before calling hideSystemUI
        if (hasFocus && ::binding.isInitialized) {
            hideSystemUI()
        }
    }
    private fun hideSystemUI() {
        Log.d(TAG, "hideSystemUI")
        // Content draws behind the bars, and a swipe shows them only briefly before they hide
        // again.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val controller = WindowInsetsControllerCompat(window, binding.root)

// Just enable immersive mode, we handle Insets manually above
        controller.hide(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
    companion object {
        private const val TAG = "AuthActivity"
    }
}
