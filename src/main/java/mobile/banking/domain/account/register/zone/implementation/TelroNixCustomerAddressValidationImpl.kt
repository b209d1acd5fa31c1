/*
 * Checks the address fields of a create-user-with-customer request in a fixed order: state name,
 * city name, main street, plaque, then postal code. The injected EmptyOrNullStringValidation and
 * PostalCodeValidation do each check. The first result where hasError is true is returned
 * unchanged, so later fields are never examined. Two length limits are enforced here, and success
 * is returned only after every step passes.
 */
package mobile.banking.domain.account.register.zone.implementation

import javax.inject.Inject

import mobile.core.model.account.register.createuserwithcustomer.TelroNixCreateUserWithCustomerRequestDomainEntity as NeoRegisterCreateUserWithCustomerRequestDomainEntity
import mobile.banking.domain.account.register.zone.abstraction.TelroNixCustomerAddressValidation
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.abstraction.EmptyOrNullStringValidation
import mobile.banking.domain.common.zone.abstraction.PostalCodeValidation
import mobile.banking.domain.common.zone.hasError

class TelroNixCustomerAddressValidationImpl @Inject constructor(
    private val emptyOrNullStringValidation: EmptyOrNullStringValidation,
    private val postalCodeValidation: PostalCodeValidation
) : TelroNixCustomerAddressValidation {

    override suspend fun validate(
        createUserWithCustomerRequestDomainEntity: NeoRegisterCreateUserWithCustomerRequestDomainEntity
    ): ZonePolicyResult {
        // Order decides which single error the caller sees. For example, if both the city and the
        // postal code are missing, only the city error comes back.
        var remoteCallResult =
            emptyOrNullStringValidation.validate(createUserWithCustomerRequestDomainEntity.addressState?.name, "استان")
        if (remoteCallResult.hasError()) return remoteCallResult

        remoteCallResult =
            emptyOrNullStringValidation.validate(
                createUserWithCustomerRequestDomainEntity.addressCity?.name,
                "شهر"
            )
        if (remoteCallResult.hasError()) return remoteCallResult

        remoteCallResult = emptyOrNullStringValidation.validate(
            createUserWithCustomerRequestDomainEntity.mainStreet,
            "خیابان اصلی"
        )
        if (remoteCallResult.hasError()) return remoteCallResult
        // The !! relies on the check above having returned for a null street. Length counts UTF-16
        // chars, so 255 passes and 256 is rejected.
        if (createUserWithCustomerRequestDomainEntity.mainStreet!!.length > 255) {
            return ZonePolicyResult(
                ZonePolicyResultType.Error,
                "طول نام خیابان اصلی نمی‌نواند بیشتر از 255 کاراکتر باشد."
            )
        }

        remoteCallResult =
            emptyOrNullStringValidation.validate(createUserWithCustomerRequestDomainEntity.plaque, "پلاک")
        if (remoteCallResult.hasError()) return remoteCallResult
        // The plaque gets the same 255-character limit, applied before the postal code is looked
        // at.
        if (createUserWithCustomerRequestDomainEntity.plaque!!.length > 255) {
            return ZonePolicyResult(
                ZonePolicyResultType.Error,
                "طول پلاک اصلی نمی‌نواند بیشتر از 255 کاراکتر باشد."
            )
        }

        // PostalCodeValidation gets the value, a field label and the message to use when the
        // length is wrong.
        remoteCallResult = postalCodeValidation.validate(
            createUserWithCustomerRequestDomainEntity.postalCode,
            "کدپستی",
            "طول کدپستی نادرست است."
        )
        if (remoteCallResult.hasError()) return remoteCallResult

        return ZonePolicyResult(ZonePolicyResultType.Success, "")
    }
}
