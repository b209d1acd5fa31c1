package mobile.banking.viewmodel

import android.app.Application
import android.graphics.BitmapFactory
import android.net.Uri
import mobile.banking.presentation.account.register.navigation.EvrabexNavigationModel
import mobile.banking.presentation.account.register.navigation.asTelroNixCreateUserWithCustomerRequestDomainEntity
import mobile.core.model.account.register.createuserwithcustomer.TelroNixCreateUserWithCustomerRequestDomainEntity

/**
 * The create-user-with-customer request of the registration preview (ViewModelActionLambda case 11):
 * the navigation model's fields, with the signature picture read from its uri through the
 * application's content resolver, as the preview screen reads it; an unreadable picture is sent as null.
 */
fun FocusUtils.buildCreateUserRequest(
    navigationModel: EvrabexNavigationModel,
    application: Application,
): TelroNixCreateUserWithCustomerRequestDomainEntity {
    val signature = navigationModel.signatureOrStampPictureUri?.let { uri ->
        try {
            application.contentResolver.openInputStream(Uri.parse(uri))?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        }
    }
    return navigationModel.asTelroNixCreateUserWithCustomerRequestDomainEntity(signature)
}

/**
 * The create-user-with-customer request of the address step (ViewModelActionReference case 20): the
 * registration data with the address as the step holds it; no context is at hand to read the
 * signature picture, so it is sent as null (as an unreadable picture is).
 */
fun FocusUtils.createUserWithCustomerRequest(
    registerInfo: EvrabexNavigationModel,
    addressInfo: EvrabexNavigationModel,
): TelroNixCreateUserWithCustomerRequestDomainEntity = registerInfo.copy(
    addressState = addressInfo.addressState,
    addressCity = addressInfo.addressCity,
    mainStreet = addressInfo.mainStreet,
    postalCode = addressInfo.postalCode,
    plaque = addressInfo.plaque,
    unit = addressInfo.unit,
    floor = addressInfo.floor,
    alley = addressInfo.alley,
    email = addressInfo.email,
).asTelroNixCreateUserWithCustomerRequestDomainEntity(null)
