/*
 * Holds a single URL string, which may be null when absent.
 */
package com.quavaren.lmnc.data.models

data class InvoiceCloudUrl(val url: String?)
