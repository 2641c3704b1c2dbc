package com.quavaren.lmnc.data.models

/**
    Required input to get a confirmation of insurance document.
 */
data class ConfirmationOfInsurance(
    var certificateHolderName: String,
    var certificateHolderStreetAddress: String,
    var certificateHolderCity: String,
    var certificateHolderState: String,
    var certificateHolderZip: String,
    var signature: String,
    var signatureDate: String
)
