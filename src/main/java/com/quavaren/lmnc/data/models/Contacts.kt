/*
 * Groups Contact items with a total count and a next-page flag.
 */
package com.quavaren.lmnc.data.models

data class Contacts (
	val total: Int,
	val hasNextPage: Boolean,
	val items: List<Contact>
)
