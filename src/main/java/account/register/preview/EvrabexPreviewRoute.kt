/*
 * Shows a read-only preview of the registration data gathered in earlier steps, then lets the user
 * either submit it or go back to correct it. EvrabexPreviewRoute collects three view-model flows:
 * a Boolean that enables or disables the OK button, the register view state, and a queue of events
 * that it handles one at a time. From the navigation model it builds the display strings (full
 * name, gender label and a single address line) and decodes the signature or stamp picture. It
 * then hands everything to the stateless EvrabexPreviewScreen. The helper composables draw a
 * key/value row only when there is a value to show.
 */
package account.register.preview

import mobile.banking.presentation.account.register.ui.preview.EvrabexPreviewViewModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import mob.banking.android.R
import mobile.banking.presentation.account.register.navigation.EvrabexNavigationModel
import mobile.banking.util.DialogUtil
import mobile.banking.util.AppUtils
import mobile.banking.viewmodel.MessageDialog
import app.ui.widgets.JCKeyValue as keyValue
import mobile.module.compose.widgets.TitleText
import mobile.module.compose.widgets.CaptionText as TitleTextCaption
import app.theme.DimenDp
import app.theme.Dimens
import app.random.ListItemClickListener
import app.ui.layout.appLayoutWithHeader
import app.enums.GenderType
import loan.event.ErrorTypes
import loan.event.DepositInquirySubmitAction

/**
 * Emits nothing for a null or blank address. Otherwise it draws a right-aligned caption with the
 * full address text under it, and the text is never cut off because maxLines is Int.MAX_VALUE.
 */
@Composable
fun AddressKeyValue(modifier: Modifier, addressText: String?) {
    if (!addressText.isNullOrBlank()){
        Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            TitleTextCaption(text = stringResource(R.string.register_customer_preview_address_title), textAlign = TextAlign.Right, modifier = Modifier.fillMaxWidth())
            TitleText(text = addressText, maxLines = Int.MAX_VALUE, textAlign = TextAlign.Right, modifier = Modifier.fillMaxWidth())
        }
    }
}

/**
 * Emits nothing when no bitmap was decoded. Otherwise the picture fills the width at a fixed
 * height of Dimens.imageHeight, and ContentScale.Fit keeps its aspect ratio inside that box.
 */
@Composable
fun SignatureKeyValue(modifier: Modifier, bitmap: Bitmap?) {
    if(bitmap!=null){
        Column(modifier = modifier, verticalArrangement = Arrangement.Top , horizontalAlignment = Alignment.Start) {
            TitleTextCaption(text = stringResource(R.string.register_customer_preview_sign_title), textAlign = TextAlign.Right, modifier = Modifier.fillMaxWidth())
            Image(bitmap = bitmap.asImageBitmap(), contentDescription = "", modifier = Modifier
                .fillMaxWidth().height(Dimens.imageHeight), contentScale = ContentScale.Fit)
        }
    }

}


/**
 * Draws no row for null, blank or the literal text "null". For example, a value of "null" or "  "
 * produces nothing, while "0" is shown.
 */
@Composable
fun NullSafeKeyValue(key: String, value: String?) {

    // This uses the same 16dp start, end and bottom padding as the rows built in
    // EvrabexPreviewScreen.
    val padding = Modifier.padding(start = DimenDp.dimen16 , end = DimenDp.dimen16 , bottom = DimenDp.dimen16)
    if (!value.isNullOrBlank()){
        if (value!="null")
            keyValue(
                modifier = padding,
                title = key,
                value = value,
            )
    }
}

/**
 * Reads the form data from model.navigationModel and not from its own parameters. The two lambdas
 * are how it leaves this screen: one passes the tracking code forward, the other passes the
 * unchanged navigation model back.
 */
@Composable
fun EvrabexPreviewRoute(
    model: EvrabexPreviewViewModel = hiltViewModel(),
    navigateToResultScreen : (trackingCode:String) -> Unit,
    navigateToIdentifyScreen: (evraBexModel: EvrabexNavigationModel) -> Unit,
){
    val context = LocalContext.current
    val application = model.application

    // While this value is true, the OK button is disabled, because okEnabled is passed as its
    // negation.
    val state = model.eventFlow.collectAsStateWithLifecycle()
    val registerState = model.getViewStateFlow().collectAsStateWithLifecycle()

    // Shows a queued error dialog, or moves on to the result screen after a successful submit
    val queueEvent = model.getQueueFlow().collectAsStateWithLifecycle().value?.response
    if (queueEvent != null) {
        when (queueEvent.messageType) {
            ErrorTypes.INSTANCE -> {
                MessageDialog(queueEvent.uiComponentType, queueEvent.message)
            }

            DepositInquirySubmitAction.INSTANCE -> {
                // Navigation happens only if the register response already holds the created username.
                // Otherwise the success event is cleared with no navigation.
                val trackingCode = registerState.value?.createUserWithCustomerResponseDomainEntity?.username
                trackingCode?.let { code -> navigateToResultScreen(code) }
            }

            else -> {
            }
        }
        // SideEffect runs only after this composition is committed, and it removes the event that
        // was just handled. Without it, the same dialog or navigation would fire again on every
        // recomposition, and later queued events would never be reached.
        SideEffect { model.removeFirstEvent() }
    }

    val navigationModel = model.navigationModel
    val uri = navigationModel.signatureOrStampPictureUri?.let { Uri.parse(it) }
    // This is null when there is no URI, when the resolver returns no stream, or when the data
    // cannot be decoded. The use block closes the stream after decoding.
    val bitmap = uri?.let { context.contentResolver.openInputStream(it)?.use { stream -> BitmapFactory.decodeStream(stream) } }

    var fullName = ""
    // The given name is sanitized only when it has text, so fullName stays "" otherwise.
    if (navigationModel.name != null && AppUtils.hasText(navigationModel.name)) {
        fullName = DialogUtil.replaceForbidenCharacters(navigationModel.name)
    }

    // The family name is sanitized before its text check, so a value made entirely of removed
    // characters adds nothing.
    if (navigationModel.familyName != null) {
        val lastName = DialogUtil.replaceForbidenCharacters(navigationModel.familyName)
        if (AppUtils.hasText(lastName)) {
            fullName += " $lastName"
        }
    }

    // The trim removes the leading space left when only a family name exists. For example, name
    // null and family name "B" gives " B", which becomes "B".
    fullName = fullName.trim()

    // Gender values other than MEN and WOMEN map to null, and that null is passed to the screen as
    // is.
    val gender = when(navigationModel.gender){
        GenderType.MEN -> {
            application.getString(R.string.gender_male)
        }

        GenderType.WOMEN -> {
            application.getString(R.string.gender_female)
        }

        else -> {
            null
        }
    }
    // The parts are appended in a fixed order: state, city, main street, alley, floor, plaque,
    // unit and postal code. Each part is "label: value" followed by a separator and a space,
    // except the postal code, which comes last with no separator. State, city, main street, plaque
    // and postal code are checked with isNullOrEmpty, so a whitespace-only value is still
    // appended. Alley, floor and unit go through AppUtils.hasText instead.
    val addressBuilder = StringBuilder()
    val branchState = application.getString(R.string.register_customer_address_state_title) + ": "
    val stateTitle = navigationModel.addressState?.name
    // A null or empty state title appends "". The same applies to city, main street, plaque and
    // postal code, as well as alley, floor and unit.
    addressBuilder.append(if (!stateTitle.isNullOrEmpty()) "$branchState$stateTitle\u060c " else "")
    val branchCity = application.getString(R.string.register_customer_address_city_title) + ": "
    val cityTitle = navigationModel.addressCity?.name
    addressBuilder.append(if (!cityTitle.isNullOrEmpty()) "$branchCity$cityTitle\u060c " else "")
    val mainStreetLabel = application.getString(R.string.register_customer_address_main_street_title) + ": "
    val mainStreet = navigationModel.mainStreet
    addressBuilder.append(if (!mainStreet.isNullOrEmpty()) "$mainStreetLabel$mainStreet\u060c " else "")
    val alleyLabel = application.getString(R.string.register_customer_address_alley_preview_title) + ": "
    val alley = navigationModel.alley
    addressBuilder.append(if (AppUtils.hasText(alley)) "$alleyLabel$alley\u060c " else "")
    val floorLabel = application.getString(R.string.register_customer_address_floor_preview_title) + ": "
    val floor = navigationModel.floor
    addressBuilder.append(if (AppUtils.hasText(floor)) "$floorLabel$floor\u060c " else "")
    val plaqueLabel = application.getString(R.string.register_customer_address_plaque_title) + ": "
    val plaque = navigationModel.plaque
    addressBuilder.append(if (!plaque.isNullOrEmpty()) "$plaqueLabel$plaque\u060c " else "")
    val unitLabel = application.getString(R.string.register_customer_address_unit_preview_title) + ": "
    // The elvis operator gives hasText a non-null string even when no unit was entered.
    val unitNumber = navigationModel.unit ?: ""
    addressBuilder.append(if (AppUtils.hasText(unitNumber)) "$unitLabel$unitNumber\u060c " else "")
    val postalCodeLabel = application.getString(R.string.register_customer_postal_code_title) + ": "
    val postalCode = navigationModel.postalCode
    // If the postal code is missing, the address ends with the previous part's separator and
    // space. For example, with only state S, the result is "<state label>: S" followed by the
    // separator and a space.
    val address = addressBuilder.append(if (!postalCode.isNullOrEmpty()) "$postalCodeLabel$postalCode" else "").toString()

    // OK delegates directly to model.fireStateEvent. Correction sends the same navigation model
    // back so the earlier screens can be refilled from it.
    EvrabexPreviewScreen(
        okEnabled = !state.value,
        fullName = fullName,
        birthDay = navigationModel.birthDate,
        gender = gender,
        religion = navigationModel.religion?.name,
        job = navigationModel.job?.name,
        issueCity = navigationModel.identityCity?.name,
        birthState = navigationModel.birthState?.name,
        birthCity = navigationModel.birthCity?.name,
        issueDate = navigationModel.issueDate,
        homeState = navigationModel.addressState?.name,
        homeCity = navigationModel.addressCity?.name,
        workState = navigationModel.workState?.title,
        workCity = navigationModel.workCity?.title,
        serialNumber = navigationModel.cardSerial,
        education = navigationModel.education?.name,
        maritalStatus = navigationModel.marriageStatus?.name,
        housingStatus = navigationModel.housingStatus?.title,
        nationality = navigationModel.nationality?.title,
        branchName = navigationModel.branch?.branchName,
        phoneNumber = navigationModel.mobile,
        email = navigationModel.email,
        addressText = address,
        bitmap = bitmap,
        onOkButtonClick = model::fireStateEvent,
        onCorrectionButtonClick = { navigateToIdentifyScreen(navigationModel)}
    )
}

/**
 * Stateless: it draws the header layout titled with the register customer string and forwards
 * every value and callback to ListItemClickListener, together with one shared padding modifier.
 */
@Composable
fun EvrabexPreviewScreen(
    okEnabled:Boolean,
    fullName:String?,
    birthDay:String?,
    gender:String?,
    religion:String?,
    job:String?,
    issueCity:String?,
    birthState:String?,
    birthCity:String?,
    issueDate:String?,
    homeState:String?,
    homeCity:String?,
    workState:String?,
    workCity:String?,
    serialNumber:String?,
    education:String?,
    maritalStatus:String?,
    housingStatus:String?,
    nationality:String?,
    branchName:String?,
    phoneNumber:String?,
    email:String?,
    addressText:String?,
    bitmap: Bitmap?,
    onOkButtonClick: () -> Unit,
    onCorrectionButtonClick: () -> Unit
) {
    val padding = Modifier.padding(start = DimenDp.dimen16 , end = DimenDp.dimen16 , bottom = DimenDp.dimen16)
    appLayoutWithHeader(
        title = stringResource(id = R.string.register_customer_title),
        content =  {
            ListItemClickListener(
                fullName = fullName,
                birthDay = birthDay,
                gender = gender,
                nid = religion,
                jobTitle = job,
                issueCity = issueCity,
                birthCity = birthState,
                birthState = birthCity,
                birthDate = issueDate,
                workState = workState,
                workCity = workCity,
                homeState = homeState,
                homeCity = homeCity,
                serialNumber = serialNumber,
                education = education,
                maritalStatus = maritalStatus,
                housingStatus = housingStatus,
                nationality = nationality,
                branchName = branchName,
                phoneNumber = phoneNumber,
                email = email,
                address = addressText,
                padding = padding,
                bitmap = bitmap,
                okEnabled = okEnabled,
                onOkButtonClick = onOkButtonClick,
                onCorrectionButtonClick = onCorrectionButtonClick
            )
        }
    )
}
