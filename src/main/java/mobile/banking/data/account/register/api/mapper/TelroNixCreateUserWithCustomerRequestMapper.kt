/*
 * Builds the create-user-with-customer request body from the domain entity, and the opposite
 * direction returns null. Free-text address parts are cleaned with
 * PersianUtil.replaceForbidenCharacters. Selected items (state, city, religion, marriage status)
 * give their id parsed as a Long. The signature or stamp bitmap is sent as a Base64 string from
 * BitmapUtil.
 */
package mobile.banking.data.account.register.api.mapper

import mobile.banking.data.account.register.api.model.createuserwithcustomer.TelroNixCreateUserWithCustomerRequestApiEntity
import mobile.core.model.account.register.createuserwithcustomer.TelroNixCreateUserWithCustomerRequestDomainEntity as NeoRegisterCreateUserWithCustomerRequestDomainEntity
import mobile.banking.data.util.EntityMapper
import mobile.banking.util.BitmapUtil
import mobile.banking.util.PersianUtil

class TelroNixCreateUserWithCustomerRequestMapper : EntityMapper<TelroNixCreateUserWithCustomerRequestApiEntity, NeoRegisterCreateUserWithCustomerRequestDomainEntity> {
    override fun mapFromEntity(entity: TelroNixCreateUserWithCustomerRequestApiEntity): NeoRegisterCreateUserWithCustomerRequestDomainEntity? {
        return null
    }

    override fun mapToEntity(domainEntity: NeoRegisterCreateUserWithCustomerRequestDomainEntity): TelroNixCreateUserWithCustomerRequestApiEntity? {
        // Each text field is passed through replaceForbidenCharacters first, so the request
        // carries only the cleaned text and never the raw user input.
        val postalCode = PersianUtil.replaceForbidenCharacters(domainEntity.postalCode)
        val mainStreet = PersianUtil.replaceForbidenCharacters(domainEntity.mainStreet)
        val plaque = PersianUtil.replaceForbidenCharacters(domainEntity.plaque)
        // A missing item or an id that is not a whole number becomes null instead of throwing:
        // "12" gives 12L, while "abc" gives null.
        val addressState = domainEntity.addressState?.id?.toLongOrNull()
        val addressCity = domainEntity.addressCity?.id?.toLongOrNull()
        val stampOrSignaturePicture = BitmapUtil.convertBitmapToBase64String(domainEntity.signatureOrStampPicture)
        val religion = domainEntity.religion?.id?.toLongOrNull()
        val identityCity = domainEntity.identityCity?.id?.toLongOrNull()
        val birthCity = domainEntity.birthCity?.id?.toLongOrNull()
        val maritalStatus = domainEntity.marriageStatus?.id?.toLongOrNull()
        val alley = PersianUtil.replaceForbidenCharacters(domainEntity.alley)
        val unit = PersianUtil.replaceForbidenCharacters(domainEntity.unit)
        // Named arguments pin each value to its request field. The domain's identity and birth
        // cities go to identityLocationId and birthLocationId, and marriageStatus goes to
        // marriageId.
        return TelroNixCreateUserWithCustomerRequestApiEntity(
            postalCode = postalCode,
            mainStreet = mainStreet,
            plaque = plaque,
            addressStateId = addressState,
            addressCityId = addressCity,
            signatureOrStampPicture = stampOrSignaturePicture,
            religionId = religion,
            identityLocationId = identityCity,
            birthLocationId = birthCity,
            marriageId = maritalStatus,
            alley = alley,
            unit = unit
        )
    }
}
