package com.quavaren.lmnc.data.models

/**
 * The client firm's name.
 */
data class ClientName(val name: String)
