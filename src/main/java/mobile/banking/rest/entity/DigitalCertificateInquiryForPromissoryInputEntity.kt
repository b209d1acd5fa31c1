/*
 * Parcelable request carrying a nullable device id and certificate; its toString prints both
 * values in a fixed format.
 */
package mobile.banking.rest.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
data class DigitalCertificateInquiryForPromissoryInputEntity(
    @Keep
    var deviceId: String?,

    @Keep
    var certificate: String?
) : Parcelable {

    override fun toString(): String {
        return "DigitalCertificateInquiryForPromissoryInputEntity(deviceId=$deviceId, certificate=$certificate)"
    }
}
