/*
 * Holds the single pageName navigation argument and converts it to and from a Bundle or
 * SavedStateHandle under the key "pageName". A missing key falls back to the string "false". A key
 * that is present but holds null throws instead of using that default.
 */
package com.quavaren.lmnc.ui.webview

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * With no argument, pageName is the string "false".
 */
data class WebViewFragmentArgs(
    val pageName: String = "false"
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        // This key must match the one read in fromBundle.
        __result.putString("pageName", this.pageName)
        return __result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        // This key must match the one read in fromSavedStateHandle.
        __result.set("pageName", this.pageName)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
            val __pageName : String?
            if (bundle.containsKey("pageName")) {
                __pageName = bundle.getString("pageName")
                // A present key with a null value is rejected, and only an absent key gets the
                // default.
                if (__pageName == null) {
                    throw IllegalArgumentException("Argument \"pageName\" is marked as non-null but was passed a null value.")
                }
            } else {
                __pageName = "false"
            }
            return WebViewFragmentArgs(__pageName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                WebViewFragmentArgs {
            val __pageName : String?
            if (savedStateHandle.contains("pageName")) {
                __pageName = savedStateHandle["pageName"]
                // Same rule as fromBundle: a stored null throws IllegalArgumentException.
                if (__pageName == null) {
                    throw IllegalArgumentException("Argument \"pageName\" is marked as non-null but was passed a null value")
                }
            } else {
                __pageName = "false"
            }
            return WebViewFragmentArgs(__pageName)
        }
    }
}
