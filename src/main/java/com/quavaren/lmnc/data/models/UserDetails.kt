/*
 * Holds a user's details as read-only values; id, email and both names are required, and every
 * other field may be null.
 */
package com.quavaren.lmnc.data.models

data class UserDetails(
    val id: String,
    val email: String,
    val phone: String?,
    val firstName: String,
    val lastName: String,
    val clientKey: String?,
    val role: String?,
    val isClientAdmin: Boolean?,
    val createdDateTime: String?,
    val updatedDateTime: String?
)
