/*
 * Parcelable request that identifies a digital cheque book report by deposit and request code.
 */
package mobile.banking.rest.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportDigitalChequeBookRequestEntity(
    var depositNumber: String?=null,
    var requestCode: String?=null
):Parcelable
