/*
 * Describes a deposit type; convertToDepositModel reads its title and number, and a null type
 * leaves both null.
 */
package mobile.banking.rest.entity

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Parcelize
data class DepositTypeModel(
    @Keep
    var number: String = "",
    @Keep
    var title: String = "",
    @Keep
    var depositTypeKind: Int = 0,
    @Keep
    var withdrawRight: Boolean = false,
    @Keep
    var depositRight: Boolean = false
) : Parcelable
