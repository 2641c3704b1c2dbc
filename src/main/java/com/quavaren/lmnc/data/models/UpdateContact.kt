/*
 * Groups contact fields that are all nullable and mutable, from mailing address through signature
 * and date.
 */
package com.quavaren.lmnc.data.models

data class UpdateContact(
    var mailingAddress: String?,
    var phone: String?,
    var email: String?,
    var clientContactPerson: String?,
    var signature: String?,
    var date: String?
)
