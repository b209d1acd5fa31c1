/*
 * Request body carrying one required device identifier string, with no default value.
 */
package mobile.banking.rest.entity

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Parcelize
data class DeviceIDRequestEntity(
    @Keep
    var deviceId: String,
) : Parcelable
