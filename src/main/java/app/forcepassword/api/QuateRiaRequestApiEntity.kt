/*
 * Request body carrying an encrypted new password and an inquiry id, serialized by Gson.
 */
package app.forcepassword.api

import com.google.gson.annotations.SerializedName as JsonField

data class QuateRiaRequestApiEntity(
    @JsonField("newEncryptedPassword")
    private val encryptedNewPassword: String? = null,

    @JsonField("inquiryId")
    private val inquiryId: String? = null
)
