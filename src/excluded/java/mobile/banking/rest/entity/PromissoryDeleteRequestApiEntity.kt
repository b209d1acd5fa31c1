package mobile.banking.rest.entity

import json.JsonField

/**
 * The JsonField name pins the serialized key, so renaming the property keeps the wire format.
 */
data class PromissoryDeleteRequestApiEntity(@JsonField("requestId") var requestId: String?)
