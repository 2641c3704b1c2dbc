/*
 * Contact record in which only updatedDateTime may be null.
 */
package com.quavaren.lmnc.data.models

data class Contact(
	val id: String,
	val displayName: String,
	val email: String,
	val createdDateTime: String,
	val updatedDateTime: String?
)
