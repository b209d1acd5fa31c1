package inquiry

import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity

/**
 * The person inquiry that answers the registration's signature upload (TelroNixSignViewState): the
 * person fields the sign step copies into the navigation model. All fields are nullable, so a
 * reply that omits one keeps it null.
 */
data class CardDetails(
    val fatherName: String? = null,
    val nationalCode: String? = null,
    val birthDay: String? = null,
    val sex: String? = null,
    val personType: String? = null,
    val chequeName: String? = null,
    val fatherBirthDay: String? = null,
    val job: GeneralCategoryItemResponseDomainEntity? = null,
    val economicCode: String? = null,
    val postalCode: String? = null,
)
