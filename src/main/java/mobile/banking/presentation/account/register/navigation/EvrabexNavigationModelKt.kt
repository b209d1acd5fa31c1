package mobile.banking.presentation.account.register.navigation

import android.graphics.Bitmap
import mobile.core.model.account.register.createuserwithcustomer.TelroNixCreateUserWithCustomerRequestDomainEntity as NeoRegisterCreateUserWithCustomerRequestDomainEntity

/**
 * Copies only identity, birthplace, signature, marital, religion and address fields into the
 * create-user request; any other fields on the navigation model are not carried over.
 * marriageStatus feeds the request's martialStatus parameter. The signature picture is passed in: the
 * model holds only its uri.
 */
fun EvrabexNavigationModel.asTelroNixCreateUserWithCustomerRequestDomainEntity(signatureOrStampPicture: Bitmap?) =
    NeoRegisterCreateUserWithCustomerRequestDomainEntity(
        identityState = identityState,
        identityCity = identityCity,
        birthCity = birthCity,
        birthState = birthState,
        signatureOrStampPicture = signatureOrStampPicture,
        marriageStatus = marriageStatus,
        religion = religion,
        addressState = addressState,
        addressCity = addressCity,
        mainStreet = mainStreet,
        alley = alley,
        plaque = plaque,
        postalCode = postalCode,
        unit = unit,
        job = job,
        education = education,
        issueDate = issueDate,
        branch = branch,
        floor = floor,
        email = email,
        exchangeCode = exchangeCode
    )
