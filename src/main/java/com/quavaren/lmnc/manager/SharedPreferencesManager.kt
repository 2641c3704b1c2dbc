/*
 * Keeps the app's auth data and per-user tutorial flags in one encrypted preferences file, which
 * init opens once and every accessor then reads. Keys are encrypted with AES-SIV, whose
 * deterministic output lets the same plain key find the same entry each time, and values with
 * AES-GCM, both under a master key in the Android Keystore. A null passed to an auth putter
 * deletes that entry, so its getter then returns null. Writes go through edit, which writes to
 * disk asynchronously but is visible to later reads at once.
 */
package com.quavaren.lmnc.manager

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.security.GeneralSecurityException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SharedPreferencesManager @Inject constructor(
    @ApplicationContext context: Context
) {
    /**
     * Assigned when the encrypted store opens in init; every accessor reads it directly.
     */
    private lateinit var sharedPreferences: SharedPreferences

    init {
        try {
            // getOrCreate generates the Keystore key on first launch and returns the alias of the
            // same key on later launches.
            val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
            sharedPreferences = EncryptedSharedPreferences.create(
                ENCRYPTED_SHARED_PREFERENCES,
                masterKeyAlias,
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        } catch (e: GeneralSecurityException) {
            // Either failure leaves sharedPreferences unset, and the check below uses that to take
            // the recovery path.
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // A store the key can no longer open (e.g. a lost or corrupted key) is dropped and made
        // anew, so the app starts signed out instead of failing at each read.
        if (!::sharedPreferences.isInitialized) {
            // Deleting the file first makes the new store start empty, with no entries encrypted
            // under the old key. This second create is not guarded, so if it fails too, the
            // exception leaves the constructor.
            context.deleteSharedPreferences(ENCRYPTED_SHARED_PREFERENCES)
            sharedPreferences = EncryptedSharedPreferences.create(
                ENCRYPTED_SHARED_PREFERENCES,
                MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        }
    }

    fun putString(key: String, value: String) {
        sharedPreferences.edit {
            putString(key, value)
        }
    }

    fun putAuthServiceConfig(value: String?) {
        sharedPreferences.edit {
            if (value == null || putString(AUTH_SERVICE_CONFIG, value) == null) {
                remove(AUTH_SERVICE_CONFIG)
            }
        }
    }

    fun getAuthServiceConfig(): String? {
        return sharedPreferences.getString(AUTH_SERVICE_CONFIG, null)
    }

    fun putUserAuthState(value: String?) {
        sharedPreferences.edit {
            if (value == null || putString(USER_AUTH_STATE, value) == null) {
                remove(USER_AUTH_STATE)
            }
        }
    }

    fun getUserAuthState(): String? {
        return sharedPreferences.getString(USER_AUTH_STATE, null)
    }

    /**
     * Same effect as putUserAuthState(null): only the user entry goes, and the client state and
     * config stay.
     */
    fun clearUserAuthState() {
        sharedPreferences.edit {
            remove(USER_AUTH_STATE)
        }
    }

    fun putClientAuthState(value: String?) {
        sharedPreferences.edit {
            if (value == null || putString(CLIENT_AUTH_STATE, value) == null) {
                remove(CLIENT_AUTH_STATE)
            }
        }
    }

    fun getClientAuthState(): String? {
        return sharedPreferences.getString(CLIENT_AUTH_STATE, null)
    }

    fun isTutorialShown(userId: String): Boolean {
        // The flag key joins prefix and id. For example, user "42" reads "TUTORIAL_SHOWN_42", and
        // an id never set reads false.
        return sharedPreferences.getBoolean(TUTORIAL_SHOWN_PREFIX + userId, false)
    }

    fun setTutorialShown(userId: String) {
        sharedPreferences.edit {
            putBoolean(TUTORIAL_SHOWN_PREFIX + userId, true)
        }
    }

    companion object {
        private const val ENCRYPTED_SHARED_PREFERENCES = "ENCRYPTED_SHARED_PREFERENCES"
        /**
         * The stored names differ from the constant names. Changing a value orphans entries
         * already saved under it.
         */
        private const val AUTH_SERVICE_CONFIG = "AUTH_CONFIG"
        private const val USER_AUTH_STATE = "AUTH_STATE"
        private const val CLIENT_AUTH_STATE = "CLIENT_AUTH_STATE"
        private const val TUTORIAL_SHOWN_PREFIX = "TUTORIAL_SHOWN_"
    }
}
