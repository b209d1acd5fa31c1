package mobile.banking.rest.entity.sayyad

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so a property declared in the body is lost
 * across a parcel. isCheckedBelnotixId is the one field defaulting to non-null (true).
 */
@Parcelize
data class SearchChequeRequestEntity(
    var chequeNumber: String? = null,
    var pageNumber: Int? = null,
    var maxResult: Int? = null,
    var committedDepositNumber: String? = null,
    var acquireDepositNumber: String? = null,
    var belnotixRequestCode: String? = null,
    var chequeMediaTypeCode: String? = null,
    var quataLioCode: String? = null,
    var isBlocked: String? = null,
    var isResolvedNegativeEffect: String? = null,
    var belnotixSerialNumber: String? = null,
    var isCheckedBelnotixId: Boolean = true,
    var seriesNumber: String? = null,
    var serialNumber: String? = null
) : Parcelable
