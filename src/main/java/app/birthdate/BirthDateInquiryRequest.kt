/*
 * Holds an optional birth date that Gson writes under the JSON key birthDate; it is null by
 * default.
 */
package app.birthdate

import com.google.gson.annotations.SerializedName as JsonField

data class BirthDateInquiryRequest(
    @field:JsonField("birthDate")
    private val birthDate: String? = null
) {

    /**
     * Prints the raw birth date, which may be null, inside a fixed label.
     */
    override fun toString(): String {
        return "EvraBexBirthDateInquiryRequestApiEntity(birthDate=$birthDate)"
    }

}
