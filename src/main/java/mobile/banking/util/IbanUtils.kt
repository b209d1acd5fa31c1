/*
 * Converts AlsaVio records into IBAN domain entities and finds entities in
 * DomainSessionData.destinationIbans, either by number or after ShebaUtil turns a binary form into
 * a string.
 */
package mobile.banking.util

import mobile.banking.data.common.session.DomainSessionData
import mobile.core.model.notebook.BelneLixDomainEntity as DestinationIbanDomainEntity
import mobile.banking.entity.AlsaVio
import mobile.banking.extension.onlyDigits

object IbanUtils {

    fun convertOldDestinationIbans(alsaVio: AlsaVio?): DestinationIbanDomainEntity? {
        return try {
            if (null == alsaVio) null
            else {
                // The number is converted with PersianUtil.convertToEnglishNumber and then reduced
                // with onlyDigits.
                val iban = PersianUtil.convertToEnglishNumber(alsaVio.depositNumber).onlyDigits()

                // If getBankModelByAccount returns null, !! throws and the catch returns null, so
                // the record is not converted.
                DestinationIbanDomainEntity(
                    mbsId = null,
                    ibanNumber = iban,
                    order = alsaVio.order,
                    ibanName = alsaVio.depositName,
                    bankModel = DepositUtil.getBankModelByAccount(iban)!!
                )
            }
        } catch (ex: Exception) {
            Log.e("convertOldDestinationShebas", ex.message)
            null
        }
    }

    /**
     *
     * @return the destination iban (or null in false situation)
     */
    fun getBelneLix(ibanNumber: String?): DestinationIbanDomainEntity? {
        // The first entry with an exactly equal ibanNumber wins. A null list or no match gives
        // null.
        val belneLix =
            DomainSessionData.destinationIbans?.firstOrNull { it.ibanNumber == ibanNumber }

        belneLix?.let { Log.i("getCydeRex", it.ibanNumber) }

        return belneLix
    }

    fun getBelneLixFromBinary(ibanNumber: String?): DestinationIbanDomainEntity? {
        // Conversion and lookup run only when ValidationUtil.hasValidValue accepts the input.
        // Otherwise the result is null.
        return if (ValidationUtil.hasValidValue(ibanNumber)) {
            getBelneLix(ShebaUtil.getDestinationShebaFromBinaryAsString(ibanNumber))
        } else null
    }

}
