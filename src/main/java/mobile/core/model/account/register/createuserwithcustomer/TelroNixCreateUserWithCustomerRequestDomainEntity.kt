package mobile.core.model.account.register.createuserwithcustomer

import android.graphics.Bitmap
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import mobile.core.model.general.EsbBranchDomainEntity
import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity

/**
 * Parcelize generates writeToParcel and CREATOR from this primary constructor, so adding, removing
 * or reordering a property changes the parcel layout; anything passing this entity between
 * components must be rebuilt together. The Bitmap travels inside the parcel too, so a large
 * signature image can push a Bundle past the binder transaction size limit when it is put in
 * intent extras or saved state.
 */
@Parcelize
/**
 * Model class representing a user registration request with additional customer details.
 *
 * It includes demographic data, address information, identity details, and a signature image.
 *
 * All fields are nullable.
 * Most selectable fields are represented by [GeneralCategoryItemResponseDomainEntity].
 * The [signatureOrStampPicture] is held as a [Bitmap].
 */
data class TelroNixCreateUserWithCustomerRequestDomainEntity(

    val postalCode: String?,

    val mainStreet: String?,

    val plaque: String?,

    val addressState: GeneralCategoryItemResponseDomainEntity?,

    val addressCity: GeneralCategoryItemResponseDomainEntity?,

    val signatureOrStampPicture: Bitmap?,

    val religion: GeneralCategoryItemResponseDomainEntity?,

    val identityState: GeneralCategoryItemResponseDomainEntity?,

    val identityCity: GeneralCategoryItemResponseDomainEntity?,

    val birthState: GeneralCategoryItemResponseDomainEntity?,

    val birthCity: GeneralCategoryItemResponseDomainEntity?,

    val marriageStatus: GeneralCategoryItemResponseDomainEntity?,

    val job: GeneralCategoryItemResponseDomainEntity?,

    val education: GeneralCategoryItemResponseDomainEntity?,

    val issueDate: String?,

    val branch: EsbBranchDomainEntity?,

    val alley: String?,

    val unit: String?,

    val floor: String?,

    val email: String?,

    val exchangeCode: String?

) : Parcelable
