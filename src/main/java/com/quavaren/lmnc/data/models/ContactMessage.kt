/*
 * Message text paired with a name and phone, all non-null strings.
 */
package com.quavaren.lmnc.data.models

data class ContactMessage (
	val message: String,
	val phone: String,
	val name: String
)
