/*
 * Checks the identity fields of a create-user-with-customer request in a fixed order: birth state
 * and city, identity state and city, marriage status, and religion. Each value is read with a safe
 * call, so a missing field passes null to the injected EmptyOrNullStringValidation along with a
 * label. The first result where hasError is true is returned at once. Success is returned only
 * when all six checks pass.
 */
package mobile.banking.domain.account.register.zone.implementation

import javax.inject.Inject

import mobile.core.model.account.register.createuserwithcustomer.TelroNixCreateUserWithCustomerRequestDomainEntity as NeoRegisterCreateUserWithCustomerRequestDomainEntity
import mobile.banking.domain.account.register.zone.abstraction.TelroNixCustomerIdentityValidation
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.abstraction.EmptyOrNullStringValidation
import mobile.banking.domain.common.zone.hasError

/**
 * Only one delegate is injected, because every identity field is checked only for being empty or
 * null, with no length or format rules.
 */
class TelroNixCustomerIdentityValidationImpl @Inject constructor(
    private val emptyOrNullStringValidation: EmptyOrNullStringValidation

) : TelroNixCustomerIdentityValidation {

    override suspend fun validate(
        createUserWithCustomerRequestDomainEntity: NeoRegisterCreateUserWithCustomerRequestDomainEntity
    ): ZonePolicyResult {
        // Order decides which single error the caller sees. For example, if both the birth city
        // and the religion are missing, only the birth city error is returned.
        var remoteCallResult =
            emptyOrNullStringValidation.validate(
                createUserWithCustomerRequestDomainEntity.birthState?.name,
                "استان محل تولد"
            )
        if (remoteCallResult.hasError()) return remoteCallResult

        remoteCallResult =
            emptyOrNullStringValidation.validate(
                createUserWithCustomerRequestDomainEntity.birthCity?.name,
                "شهر محل تولد"
            )
        if (remoteCallResult.hasError()) return remoteCallResult

        remoteCallResult =
            emptyOrNullStringValidation.validate(
                createUserWithCustomerRequestDomainEntity.identityState?.name,
                "استان محل صدور شناسنامه"
            )
        if (remoteCallResult.hasError()) return remoteCallResult

        remoteCallResult =
            emptyOrNullStringValidation.validate(
                createUserWithCustomerRequestDomainEntity.identityCity?.name,
                "شهر محل صدور شناسنامه"
            )
        if (remoteCallResult.hasError()) return remoteCallResult

        remoteCallResult =
            emptyOrNullStringValidation.validate(
                createUserWithCustomerRequestDomainEntity.marriageStatus?.name,
                "وضعیت تاهل"
            )
        if (remoteCallResult.hasError()) return remoteCallResult

        remoteCallResult =
            emptyOrNullStringValidation.validate(createUserWithCustomerRequestDomainEntity.religion?.name, "دین")
        if (remoteCallResult.hasError()) return remoteCallResult

        // This line is reached only when none of the six delegate results had an error, and the
        // success result carries an empty message.
        return ZonePolicyResult(ZonePolicyResultType.Success, "")
    }
}
