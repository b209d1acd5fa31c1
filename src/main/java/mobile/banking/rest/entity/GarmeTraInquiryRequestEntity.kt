/*
 * Carries a type and parameter; secondParameter defaults to null and info defaults to "0" when
 * omitted.
 */
package mobile.banking.rest.entity

data class GarmeTraInquiryRequestEntity(
    var type: String,
    var parameter: String,
    var secondParameter: String? = null,
    var info: String? = "0"
)
