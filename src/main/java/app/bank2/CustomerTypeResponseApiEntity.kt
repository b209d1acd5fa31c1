/*
 * Maps a customer type whose property names differ from its JSON keys, so key, type,
 * identificationType and maxLength fill typeCode, customerTitle, typeCodeName and codeLength.
 */
package app.bank2

import com.google.gson.annotations.SerializedName as JsonField

data class CustomerTypeResponseApiEntity(
    @JsonField("key")
    val typeCode: Int? = null,

    @JsonField("type")
    val customerTitle: String? = null,

    @JsonField("identificationType")
    val typeCodeName: String? = null,

    @JsonField("maxLength")
    val codeLength: Int? = null,
)
