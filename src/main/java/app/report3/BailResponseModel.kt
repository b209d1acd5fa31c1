/*
 * Wraps one response: bailInfo carries the guarantee record and errorStr is read from the JSON key
 * errorMessage, both null when absent. Equality and hash cover both fields, and the record is
 * compared through BailInfo's own field-by-field equals.
 */
package app.report3

import com.google.gson.annotations.SerializedName as JsonField

class BailResponseModel {
    @JsonField("bailInfo")
    var bailInfo: BailInfo? = null

    @JsonField("errorMessage")
    var errorStr: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BailResponseModel) return false
        if (bailInfo != other.bailInfo) return false
        if (errorStr != other.errorStr) return false
        return true
    }

    override fun hashCode(): Int {
        var result = bailInfo?.hashCode() ?: 0
        result = 31 * result + (errorStr?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BailResponseModel(" +
                "bailInfo=$bailInfo, " +
                "errorStr=$errorStr" +
                ")"
    }
}
