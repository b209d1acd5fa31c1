package mobile.banking.presentation.account.register.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import mobile.core.model.general.EsbBranchDomainEntity
import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity
import app.enums.AuthenticationStep
import app.enums.GenderType

@Parcelize
@Serializable
data class EvrabexNavigationModel(
    val state: AuthenticationStep = AuthenticationStep.START,
    val customerExist: Boolean? = null,
    val mobileUserExist: Boolean? = null,
    val status: Boolean? = null,
    val resultMessage: String? = null,
    val otpExpireTime: Long? = null,
    val familyName: String? = null,
    val name: String? = null,
    val fatherName: String? = null,
    val gender: GenderType? = null,
    val nationalCode: String? = null,
    val mobile: String? = null,
    val cardSerial: String? = null,
    val birthDate: String? = null,
    val address: String? = null,
    val identityNumber: Long? = null,
    val identitySeri: String? = null,
    val identitySerial: String? = null,
    val postalCode: String? = null,
    val mainStreet: String? = null,
    val plaque: String? = null,
    val addressState: GeneralCategoryItemResponseDomainEntity? = null,
    val addressCity: GeneralCategoryItemResponseDomainEntity? = null,
    val signatureOrStampPictureUri: String? = null,
    val religion: GeneralCategoryItemResponseDomainEntity? = null,
    val identityState: GeneralCategoryItemResponseDomainEntity? = null,
    val identityCity: GeneralCategoryItemResponseDomainEntity? = null,
    val birthState: GeneralCategoryItemResponseDomainEntity? = null,
    val birthCity: GeneralCategoryItemResponseDomainEntity? = null,
    val marriageStatus: GeneralCategoryItemResponseDomainEntity? = null,
    val job: GeneralCategoryItemResponseDomainEntity? = null,
    val education: GeneralCategoryItemResponseDomainEntity? = null,
    val branch: EsbBranchDomainEntity? = null,
    val exchangeCode: String? = null,
    val floor: String? = null,
    val email: String? = null,
    val alley: String? = null,
    val unit: String? = null,
    val issueDate: String? = null,
    val mobileUserName: String? = null,
    val inquiryId: String? = null,
    // The person inquiry's fields that EvrabexSignViewModel copies in.
    val birthDay: String? = null,
    val sex: String? = null,
    val personType: String? = null,
    val chequeName: String? = null,
    val fatherBirthDay: String? = null,
    val economicCode: String? = null,
    // The liveness step's result (the recorded video's link) that the video route hands on.
    val videoLink: String? = null,
    // The work address and the housing/nationality picks the preview lists (EvrabexPreviewRoute), kept
    // as the same category items as the home address; no step sets them yet.
    val workState: GeneralCategoryItemResponseDomainEntity? = null,
    val workCity: GeneralCategoryItemResponseDomainEntity? = null,
    val housingStatus: GeneralCategoryItemResponseDomainEntity? = null,
    val nationality: GeneralCategoryItemResponseDomainEntity? = null,
) : Parcelable {
    /**
     * Whether the identify-information form may be edited (EvrabexIdentifyInformationRoute; null
     * counts as editable). No step sets it yet; it is not part of the navigation arguments.
     */
    @kotlinx.serialization.Transient
    var isEnabled: Boolean? = null

    /**
     * The two entries of the password being set, handed on by the waiting screen's SetPasswordState
     * (registration.waiting.waitingAuthenticationEffect). No step sets them yet.
     */
    @kotlinx.serialization.Transient
    var setPasswordFirst: String? = null

    @kotlinx.serialization.Transient
    var setPasswordSecond: String? = null
}
