/*
 * Validates an id code in two stages. First the injected empty-or-null check runs, labelled with
 * the type's code name, and any error it finds is returned unchanged. Otherwise the code's length
 * must equal the length the type requires.
 */
package mobile.banking.domain.common.zone.implementaion

import javax.inject.Inject
import mobile.core.model.general.CustomerTypeResponseDomainEntity
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.abstraction.EmptyOrNullStringValidation
import mobile.banking.domain.common.zone.abstraction.IdCodeValidation
import mobile.banking.domain.common.zone.hasError

class IdCodeValidationImpl @Inject constructor(
    private val emptyOrNullStringValidation: EmptyOrNullStringValidation
) : IdCodeValidation {

    /**
     * This suffix is appended to the type's code name to build the message for a wrong length.
     */
    private val errorKeyWord: String = " وارد شده نادرست است."
    private val defaultPlaceHolder: String = "کد شناسایی"

    override fun validate(
        idCodeType: CustomerTypeResponseDomainEntity,
        idCode: String?
    ): ZonePolicyResult = emptyOrNullStringValidation.validate(
        input = idCode,
        placeHolder = idCodeType.typeCodeName ?: defaultPlaceHolder
    ).let { emptyCheckResult ->
        if (emptyCheckResult.hasError()) emptyCheckResult
        else {
            // Only the length is compared, not the content. For example, a 10-character code
            // passes for the Real type (length 10) but fails for Legal (length 11). A null idCode
            // makes the left side null, which also counts as a mismatch.
            if (idCode?.length != idCodeType.codeLength)
                ZonePolicyResult(
                    type = ZonePolicyResultType.Error,
                    message = (idCodeType.typeCodeName ?: defaultPlaceHolder) + errorKeyWord,
                )
            else ZonePolicyResult(type = ZonePolicyResultType.Success, message = "")
        }
    }


}
