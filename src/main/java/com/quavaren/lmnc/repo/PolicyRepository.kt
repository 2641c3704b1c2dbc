/*
 * Gives callers suspend methods over WebService that turn each NetworkResponse into a Resource, so
 * callers deal with one result type. Every method follows the same path: forward its arguments to
 * the matching WebService call, wait for the response, then return Resource.Success holding the
 * data or Resource.Error. No method caches, retries or touches the URL fields, and the methods
 * share no state, so they may be called in any order.
 */
package com.quavaren.lmnc.repo

import com.quavaren.lmnc.data.models.Attorney
import com.quavaren.lmnc.data.models.ClientName
import com.quavaren.lmnc.data.models.ContactInfo
import com.quavaren.lmnc.data.models.InvoiceCloudUrl
import com.quavaren.lmnc.data.models.Policy
import com.quavaren.lmnc.data.models.PolicyDetails
import com.quavaren.lmnc.data.models.PolicyDocument
import com.quavaren.lmnc.data.models.RequestChange
import com.quavaren.lmnc.data.models.Resource
import com.quavaren.lmnc.data.models.ResponseStatus
import com.quavaren.lmnc.data.models.UpdateContact
import com.quavaren.lmnc.manager.AppAuthManager
import com.quavaren.lmnc.network.NetworkResponse
import com.quavaren.lmnc.network.WebService
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Singleton
class PolicyRepository @Inject constructor(
    private val webService: WebService,
    private val appAuthManager: AppAuthManager,
    @Named("ApplicationScope") applicationScope: CoroutineScope,
) {

    /**
     * Starts null; because the repository is a singleton, whatever one caller stores here is seen
     * by every other holder of the instance, so readers must expect null or a value set elsewhere.
     */
    var autoPayUrl: String? = null
    var payByTextUrl: String? = null
    var paymentTabUrl: String? = null
    var paperlessUrl: String? = null

    /**
     * The key is forwarded as given, null included; what a null key leads to is decided by
     * WebService.
     */
    suspend fun getClientName(clientKey: String?): Resource<ClientName> {
        val networkResponse = webService.getClientName(clientKey)

        // Only a Success response keeps its data; every other NetworkResponse case becomes an
        // Error with no payload, so callers cannot tell one kind of failure from another. Each
        // method below repeats this mapping.
        return if (networkResponse is NetworkResponse.Success) {
            Resource.Success(networkResponse.data)
        } else {
            Resource.Error()
        }
    }

    suspend fun getActivePolicies(clientKey: String?): Resource<List<Policy>> {
        val networkResponse = webService.getActivePolicies(clientKey)

        return if (networkResponse is NetworkResponse.Success) {
            Resource.Success(networkResponse.data)
        } else {
            Resource.Error()
        }
    }

    /**
     * Both keys are passed through unchanged and in this order.
     */
    suspend fun getPolicyDetails(clientKey: String?, policyKey: String?): Resource<PolicyDetails> {
        val networkResponse = webService.getPolicyDetails(clientKey, policyKey)

        return if (networkResponse is NetworkResponse.Success) {
            Resource.Success(networkResponse.data)
        } else {
            Resource.Error()
        }
    }

    suspend fun getAttorneysInsured(clientKey: String?, policyKey: String?): Resource<List<Attorney>> {
        val networkResponse = webService.getAttorneysInsured(clientKey, policyKey)

        return if (networkResponse is NetworkResponse.Success) {
            Resource.Success(networkResponse.data)
        } else {
            Resource.Error()
        }
    }

    suspend fun getPolicyDocuments(clientKey: String?, policyKey: String?): Resource<List<PolicyDocument>> {
        val networkResponse = webService.getPolicyDocuments(clientKey, policyKey)

        return if (networkResponse is NetworkResponse.Success) {
            Resource.Success(networkResponse.data)
        } else {
            Resource.Error()
        }
    }



    suspend fun getContactInfo(clientKey: String?): Resource<ContactInfo> {
        val networkResponse = webService.getContactInfo(clientKey)

        return if (networkResponse is NetworkResponse.Success) {
            Resource.Success(networkResponse.data)
        } else {
            Resource.Error()
        }
    }

    /**
     * A failed send comes back as a bare Error, so the caller must decide whether sending the
     * request again is appropriate.
     */
    suspend fun sendPolicyChangeRequest(clientKey: String?, policyKey: String?, requestChange: RequestChange?): Resource<ResponseStatus> {
        val networkResponse = webService.sendPolicyChangeRequest(clientKey, policyKey, requestChange)

        return if (networkResponse is NetworkResponse.Success) {
            Resource.Success(networkResponse.data)
        } else {
            Resource.Error()
        }
    }

    /**
     * Returns the same model type as getIframeContent but calls a different WebService method to
     * get it.
     */
    suspend fun invoiceCloudUrl(pageName: String?): Resource<InvoiceCloudUrl> {
        val networkResponse = webService.invoiceCloudUrl(pageName)

        return if (networkResponse is NetworkResponse.Success) {
            Resource.Success(networkResponse.data)
        } else {
            Resource.Error()
        }
    }

    suspend fun getIframeContent(pageName: String?): Resource<InvoiceCloudUrl> {
        val networkResponse = webService.getIframeContent(pageName)

        return if (networkResponse is NetworkResponse.Success) {
            Resource.Success(networkResponse.data)
        } else {
            Resource.Error()
        }
    }

    /**
     * As with the change request, a failure gives no detail beyond Error.
     */
    suspend fun editContactInfo(clientKey: String?, updateContact: UpdateContact?): Resource<ResponseStatus> {
        val networkResponse = webService.editContactInfo(clientKey, updateContact)

        return if (networkResponse is NetworkResponse.Success) {
            Resource.Success(networkResponse.data)
        } else {
            Resource.Error()
        }
    }

}
