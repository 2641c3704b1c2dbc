/*
 * Groups nullable, mutable user fields for phone, first and last names, and password.
 */
package com.quavaren.lmnc.data.models

data class UpdateUser(
    var phone: String?,
    var firstName: String?,
    var lastName: String?,
    var password: String?
)
