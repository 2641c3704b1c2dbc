/*
 * Turns the signed-in user's auth state into a cached profile, and wraps the web service calls for
 * profile updates, contacts, contact messages and insurance confirmation in Resource results.
 * userDetails fetches the profile again on every auth-state change and drops any fetch still
 * running. It keeps the latest value for the whole application scope. A successful profile load
 * also stores the client key. Every call maps NetworkResponse.Success to Resource.Success and any
 * other response to Resource.Error with no arguments.
 */
package com.quavaren.lmnc.repo

import android.util.Log
import com.quavaren.lmnc.data.models.ConfirmationOfInsurance
import com.quavaren.lmnc.data.models.Contact
import com.quavaren.lmnc.data.models.ContactMessage
import com.quavaren.lmnc.data.models.Resource
import com.quavaren.lmnc.data.models.UpdateUser
import com.quavaren.lmnc.data.models.UserDetails
import com.quavaren.lmnc.manager.AppAuthManager
import com.quavaren.lmnc.manager.AppAuthManager.Companion.userId
import com.quavaren.lmnc.network.NetworkResponse
import com.quavaren.lmnc.network.WebService
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

@Singleton
class UserRepository @Inject constructor(
    private val webService: WebService,
    private val appAuthManager: AppAuthManager,
    @Named("ApplicationScope") applicationScope: CoroutineScope
) {
    companion object {
        const val TAG = "UserRepository"
    }

    /**
     * lateinit, so reading it before a successful load has set it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clientKey: String

    /**
     * Lazily starts the upstream on the first collector and never stops it; the initial
     * Success(null) looks the same as the signed-out state.
     */
    val userDetails: StateFlow<Resource<UserDetails?>> = appAuthManager.userAuthState
        .transformLatest {
            Log.d(TAG, "userDetails observed authState: $it")
            val userId = it.userId
            if (userId != null) {
                emit(loadUserDetails(userId))
            } else {
                // No signed-in user is reported as a success with null, not as an error.
                emit(Resource.Success(null))
            }
        }
        .stateIn(applicationScope, SharingStarted.Lazily, Resource.Success(null))

    private suspend fun loadUserDetails(userId: String): Resource<UserDetails> {
        val response = webService.getUserDetails(userId)

        return if (response is NetworkResponse.Success) {
            val userDetails = response.data

            // A null key from the server leaves any earlier value unchanged.
            userDetails.clientKey?.let {
                clientKey = it
            }

            Resource.Success(userDetails)
        } else {
            Resource.Error()
        }
    }

    suspend fun updateUserDetails(updateUser: UpdateUser): Resource<UserDetails> {
        // The !! throws if no user id is set, so call this only while signed in; the result does
        // not update the userDetails flow.
        val userId = appAuthManager.userId!!
        val response = webService.updateUserDetails(userId, updateUser)

        return if (response is NetworkResponse.Success) {
            Resource.Success(response.data)
        } else {
            Resource.Error()
        }

    }

    suspend fun getContacts(): Resource<List<Contact>> {
        val response = webService.getContacts()

        return if (response is NetworkResponse.Success) {
            Resource.Success(response.data.items)
        } else {
            Resource.Error()
        }
    }

    suspend fun sendContactMessage(
        contactId: String,
        contactMessage: ContactMessage
    ): Resource<Boolean> {
        val response = webService.sendContactMessage(contactId, contactMessage)

        return if (response is NetworkResponse.Success) {
            Resource.Success(response.data.success)
        } else {
            Resource.Error()
        }
    }

    /**
     * Uses the key passed in, not the stored clientKey field.
     */
    suspend fun submitConfirmationOfInsurance(
        clientKey: String,
        confirmationOfInsurance: ConfirmationOfInsurance
    ): Resource<Boolean> {
        val response = webService.submitConfirmationOfInsurance(
            clientKey,
            confirmationOfInsurance
        )

        return if (response is NetworkResponse.Success) {
            Resource.Success(response.data.success)
        } else {
            Resource.Error()
        }
    }

    suspend fun logout() {
        appAuthManager.logout()
    }
}
