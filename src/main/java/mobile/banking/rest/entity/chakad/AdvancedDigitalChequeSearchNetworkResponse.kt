/*
 * Holds a nullable result count and cheque list; Parcelize writes only these two constructor
 * properties to the Parcel, not inherited ClientRequestHeader state.
 */
package mobile.banking.rest.entity.chakad

import android.os.Parcelable

import java.util.ArrayList

import kotlinx.parcelize.Parcelize

import mobile.banking.rest.ClientRequestHeader

@Parcelize
data class AdvancedDigitalChequeSearchNetworkResponse(
        var count: Int?,
        var chequesInfo: ArrayList<ChakadChequeInfoNetworkModel>?
) :
        ClientRequestHeader(0), Parcelable
