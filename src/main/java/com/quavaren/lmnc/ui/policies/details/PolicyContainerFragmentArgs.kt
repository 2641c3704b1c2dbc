/*
 * Holds the four navigation arguments for the policy container screen and converts them to and
 * from a Bundle or a SavedStateHandle. The two writers store each argument under a fixed string
 * key, and the two companion readers look up the same keys, so a key renamed on one side must be
 * renamed on the other. The readers require policy, clientKey and policyKey: a missing key or a
 * null value throws IllegalArgumentException. requestChange is optional and becomes false when its
 * key is absent. Policy must be Parcelable or Serializable. This is checked at runtime, and if
 * neither holds every conversion throws UnsupportedOperationException.
 */
package com.quavaren.lmnc.ui.policies.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.quavaren.lmnc.data.models.Policy
import java.io.Serializable

/**
 * requestChange has the same false default as both readers use for an absent key. So leaving it
 * out of the constructor and leaving it out of a Bundle give the same value.
 */
data class PolicyContainerFragmentArgs(
    val policy: Policy,
    val clientKey: String,
    val policyKey: String,
    val requestChange: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Policy class that implements both interfaces is stored
        // as a Parcelable. The check looks at the declared class Policy, not at the runtime
        // object.
        if (Parcelable::class.java.isAssignableFrom(Policy::class.java)) {
            result.putParcelable("policy", this.policy as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Policy::class.java)) {
            result.putSerializable("policy", this.policy as Serializable)
        } else {
            // This branch runs only when Policy implements neither interface. In that case every
            // call throws before any key is written.
            throw UnsupportedOperationException(Policy::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // These three keys are read back by name in fromBundle, so the strings must stay
        // identical.
        result.putString("clientKey", this.clientKey)
        result.putString("policyKey", this.policyKey)
        result.putBoolean("requestChange", this.requestChange)
        return result
    }

    /**
     * Uses the same keys and the same Parcelable-before-Serializable order as toBundle, so
     * fromSavedStateHandle reads back exactly what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Policy::class.java)) {
            result.set("policy", this.policy as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Policy::class.java)) {
            result.set("policy", this.policy as Serializable)
        } else {
            throw UnsupportedOperationException(Policy::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("clientKey", this.clientKey)
        result.set("policyKey", this.policyKey)
        result.set("requestChange", this.requestChange)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PolicyContainerFragmentArgs {
            // The Bundle gets this class's class loader before any read. This lets a Parcelable
            // Policy be rebuilt from the app's own classes.
            bundle.classLoader = PolicyContainerFragmentArgs::class.java.classLoader
            val __policy : Policy?
            if (bundle.containsKey("policy")) {
                if (Parcelable::class.java.isAssignableFrom(Policy::class.java) ||
                        Serializable::class.java.isAssignableFrom(Policy::class.java)) {
                    // If another type is stored under "policy", this cast throws
                    // ClassCastException. A stored null passes the cast and is rejected just
                    // below.
                    __policy = bundle.get("policy") as Policy?
                } else {
                    throw UnsupportedOperationException(Policy::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null, for example putParcelable("policy", null),
                // gets its own message, separate from a key that is missing.
                if (__policy == null) {
                    throw IllegalArgumentException("Argument \"policy\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"policy\" is missing and does not have an android:defaultValue")
            }
            val __clientKey : String?
            if (bundle.containsKey("clientKey")) {
                // getString also returns null when the key holds a value that is not a String, so
                // that case is rejected here as well.
                __clientKey = bundle.getString("clientKey")
                if (__clientKey == null) {
                    throw IllegalArgumentException("Argument \"clientKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"clientKey\" is missing and does not have an android:defaultValue")
            }
            val __policyKey : String?
            if (bundle.containsKey("policyKey")) {
                __policyKey = bundle.getString("policyKey")
                if (__policyKey == null) {
                    throw IllegalArgumentException("Argument \"policyKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"policyKey\" is missing and does not have an android:defaultValue")
            }
            val __requestChange : Boolean
            // A Bundle holding only policy, clientKey and policyKey gives requestChange = false.
            __requestChange = if (bundle.containsKey("requestChange")) {
                bundle.getBoolean("requestChange")
            } else {
                false
            }
            return PolicyContainerFragmentArgs(__policy, __clientKey, __policyKey, __requestChange)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PolicyContainerFragmentArgs {
            // Follows the same order of checks as fromBundle but reads through contains and get,
            // with no class loader step.
            val __policy : Policy?
            if (savedStateHandle.contains("policy")) {
                if (Parcelable::class.java.isAssignableFrom(Policy::class.java) ||
                        Serializable::class.java.isAssignableFrom(Policy::class.java)) {
                    __policy = savedStateHandle.get<Policy?>("policy")
                } else {
                    throw UnsupportedOperationException(Policy::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__policy == null) {
                    throw IllegalArgumentException("Argument \"policy\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"policy\" is missing and does not have an android:defaultValue")
            }
            val __clientKey : String?
            if (savedStateHandle.contains("clientKey")) {
                __clientKey = savedStateHandle.get<String?>("clientKey")
                if (__clientKey == null) {
                    throw IllegalArgumentException("Argument \"clientKey\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"clientKey\" is missing and does not have an android:defaultValue")
            }
            val __policyKey : String?
            if (savedStateHandle.contains("policyKey")) {
                __policyKey = savedStateHandle.get<String?>("policyKey")
                if (__policyKey == null) {
                    throw IllegalArgumentException("Argument \"policyKey\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"policyKey\" is missing and does not have an android:defaultValue")
            }
            val __requestChange : Boolean?
            __requestChange = if (savedStateHandle.contains("requestChange")) {
                savedStateHandle.get<Boolean?>("requestChange")
                        ?: throw IllegalArgumentException("Argument \"requestChange\" of type boolean does not support null values")
            } else {
                false
            }
            return PolicyContainerFragmentArgs(__policy, __clientKey, __policyKey, __requestChange)
        }
    }
}
