/*
 * Declares the Retrofit endpoints the app calls on one server: an OpenID Connect token and logout
 * pair, then REST calls under api/ for clients, policies, documents, users, billing and contacts.
 * Each call is a suspend function that wraps its result in NetworkResponse, and callers branch on
 * its Success, ApiError, NetworkError and UnknownError cases, as DownloadRepository does. Every
 * call except getUserToken carries the AuthenticationInterceptor.HEADER_USER_AUTHORIZATION header.
 * Policy, attorney and document calls are keyed by clientKey and then policyKey or documentKey, so
 * a client key is needed before they can be made.
 */
package com.quavaren.lmnc.network

import com.quavaren.lmnc.data.models.Attorney
import com.quavaren.lmnc.data.models.ClientName
import com.quavaren.lmnc.data.models.ConfirmationOfInsurance
import com.quavaren.lmnc.data.models.ContactInfo
import com.quavaren.lmnc.data.models.ContactMessage
import com.quavaren.lmnc.data.models.Contacts
import com.quavaren.lmnc.data.models.InvoiceCloudUrl
import com.quavaren.lmnc.data.models.Policy
import com.quavaren.lmnc.data.models.PolicyDetails
import com.quavaren.lmnc.data.models.PolicyDocument
import com.quavaren.lmnc.data.models.RequestChange
import com.quavaren.lmnc.data.models.ResponseStatus
import com.quavaren.lmnc.data.models.UpdateContact
import com.quavaren.lmnc.data.models.UpdateUser
import com.quavaren.lmnc.data.models.UserDetails
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface WebService {
    /**
     * Sends a form-encoded OAuth 2.0 password grant; with the default grantType the body reads
     * client_id=…&username=…&password=…&scope=…&grant_type=password, and the result is typed as a
     * plain String rather than a model, so callers must pull the token fields out themselves.
     */
    @FormUrlEncoded
    @POST("auth/realms/LMNC/protocol/openid-connect/token")
    suspend fun getUserToken(
        @Field("client_id") clientId: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("scope") scope: String,
        @Field("grant_type") grantType: String = "password"
    ): NetworkResponse<String>

    /**
     * Ends the session by posting the refresh token. Unlike the token call, it targets the master
     * realm path, and it expects no body back, hence Void.
     */
    @Headers(AuthenticationInterceptor.HEADER_USER_AUTHORIZATION)
    @FormUrlEncoded
    @POST("auth/realms/master/protocol/openid-connect/logout")
    suspend fun logout(
        @Field("client_id") clientId: String,
        @Field("refresh_token") refreshToken: String
    ): NetworkResponse<Void>

    @Headers(AuthenticationInterceptor.HEADER_USER_AUTHORIZATION)
    @GET("api/clients/{clientKey}/active-policies")
    suspend fun getActivePolicies(
        @Path("clientKey") clientKey: String?
    ): NetworkResponse<List<Policy>>

    @Headers(AuthenticationInterceptor.HEADER_USER_AUTHORIZATION)
    @PATCH("api/users/{userId}")
    suspend fun updateUserDetails(
        @Path("userId") id: String?,
        @Body updateUser: UpdateUser
    ): NetworkResponse<UserDetails>

    @Headers(AuthenticationInterceptor.HEADER_USER_AUTHORIZATION)
    @GET("api/users/{userId}")
    suspend fun getUserDetails(
        @Path("userId") id: String?
    ): NetworkResponse<UserDetails>

    @Headers(AuthenticationInterceptor.HEADER_USER_AUTHORIZATION)
    @GET("api/clients/{clientKey}")
    suspend fun getClientName(
        @Path("clientKey") clientKey: String?
    ): NetworkResponse<ClientName>

    @Headers(AuthenticationInterceptor.HEADER_USER_AUTHORIZATION)
    @GET("api/clients/{clientKey}/active-policies/{policyKey}")
    suspend fun getPolicyDetails(
        @Path("clientKey") clientKey: String?,
        @Path("policyKey") policyKey: String?
    ): NetworkResponse<PolicyDetails>

    @Headers(AuthenticationInterceptor.HEADER_USER_AUTHORIZATION)
    @GET("api/clients/{clientKey}/active-policies/{policyKey}/attorneys-insured")
    suspend fun getAttorneysInsured(
        @Path("clientKey") clientKey: String?,
        @Path("policyKey") policyKey: String?
    ): NetworkResponse<List<Attorney>>

    @Headers(AuthenticationInterceptor.HEADER_USER_AUTHORIZATION)
    @GET("api/documents/{clientKey}/policy-documents/{policyKey}")
    suspend fun getPolicyDocuments(
        @Path("clientKey") clientKey: String?,
        @Path("policyKey") policyKey: String?
    ): NetworkResponse<List<PolicyDocument>>

    @Headers(AuthenticationInterceptor.HEADER_USER_AUTHORIZATION)
    @GET("api/documents/{clientKey}/{documentKey}")
    suspend fun downloadDocument(
        @Path("clientKey") clientKey: String?,
        @Path("documentKey") documentKey: String?
    ): NetworkResponse<ResponseBody>

    @Headers(AuthenticationInterceptor.HEADER_USER_AUTHORIZATION)
    @POST("api/clients/{clientKey}/confirmation-of-insurance-email")
    suspend fun submitConfirmationOfInsurance(
        @Path("clientKey") clientKey: String?,
        @Body confirmationOfInsurance: ConfirmationOfInsurance
    ): NetworkResponse<ResponseStatus>

    /**
     * A null RequestChange is rejected by Retrofit just as a null path value is, so the body must
     * be present despite its nullable type.
     */
    @Headers(AuthenticationInterceptor.HEADER_USER_AUTHORIZATION)
    @POST("api/messages/{clientKey}/{policyKey}")
    suspend fun sendPolicyChangeRequest(
        @Path("clientKey") clientKey: String?,
        @Path("policyKey") policyKey: String?,
        @Body requestChange: RequestChange?
    ): NetworkResponse<ResponseStatus>

    @Headers(AuthenticationInterceptor.HEADER_USER_AUTHORIZATION)
    @GET("api/clients/{clientKey}/contact-info")
    suspend fun getContactInfo(
        @Path("clientKey") clientKey: String?
    ): NetworkResponse<ContactInfo>

    @Headers(AuthenticationInterceptor.HEADER_USER_AUTHORIZATION)
    @POST("api/clients/{clientKey}/contact-info-update-email")
    suspend fun editContactInfo(
        @Path("clientKey") clientKey: String?,
        @Body updateContact: UpdateContact?
    ): NetworkResponse<ResponseStatus>

    /**
     * invoiceCloudUrl and getIframeContent take the same page names and both decode into
     * InvoiceCloudUrl; they differ only in the iframe segment of the path.
     */
    @Headers(AuthenticationInterceptor.HEADER_USER_AUTHORIZATION)
    @GET("api/billing/{pageName}")
    suspend fun invoiceCloudUrl(
        @Path("pageName") pageName: String?
    ): NetworkResponse<InvoiceCloudUrl>

    @Headers(AuthenticationInterceptor.HEADER_USER_AUTHORIZATION)
    @GET("api/billing/iframe/{pageName}")
    suspend fun getIframeContent(
        @Path("pageName") pageName: String?
    ): NetworkResponse<InvoiceCloudUrl>

    @Headers(AuthenticationInterceptor.HEADER_USER_AUTHORIZATION)
    @GET("api/contacts")
    suspend fun getContacts(): NetworkResponse<Contacts>

    @Headers(AuthenticationInterceptor.HEADER_USER_AUTHORIZATION)
    @POST("api/contacts/{contactId}/messages")
    suspend fun sendContactMessage(
        @Path("contactId") contactId: String?,
        @Body contactMessage: ContactMessage
    ): NetworkResponse<ResponseStatus>

    companion object {
        // Root that the relative paths above resolve against; the paths have no leading slash, so
        // they are appended to this base rather than replacing its path.
        const val BASE_URL = "https://myportal.insurer.example/"
        // Values that fit the {pageName} segment of the billing calls; for example,
        // invoiceCloudUrl(AUTOPAY) requests api/billing/autopay.
        const val PAPERLESS = "paperless"
        const val PAY_BY_TEXT = "paybytext"
        const val AUTOPAY = "autopay"
        const val PAYMENT_METHODS = "paymentmethods"
        const val RECENT_INVOICE = "recentinvoicepaymenthistory"
    }
}
