package mobile.banking.presentation.account.register.ui.preview

import app.actions.ViewModelActionLambda
import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.enums.GenderType
import mob.banking.android.R
import mobile.banking.util.AppUtils
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import app.composables2.BaseViewModel2
import mobile.banking.presentation.account.register.navigation.EvraBexRegisterScreens
import mobile.banking.presentation.account.register.navigation.EvrabexNavigationModel
import mobile.banking.domain.account.register.interactors.createuserwithcustomer.state.TelroNixCreateUserWithCustomerViewState as RegisterUserViewState
import repository.collect.RepositoryHolder

class EvrabexPreviewViewModel constructor(
    @get:JvmName("applicationValue")
    val application: Application,
    savedStateHandle: SavedStateHandle,
    val repository: RepositoryHolder,
) : BaseViewModel2<RegisterUserViewState>(application) {

    /**
     * Uses a default navigation model when the route has none. This is a val, so it stays fixed
     * for the lifetime of the view model.
     */
    val navigationModel = savedStateHandle
        .toRoute<EvraBexRegisterScreens.ConfirmInformation>(EvraBexRegisterScreens.ConfirmInformation.typeMap)
        .neoNavigationModel ?: EvrabexNavigationModel()

    /**
     * "name familyName" from the parts that have text, forbidden characters replaced; surrounding
     * spaces are trimmed, so a missing name leaves the family name alone.
     */
    val fullName: String = run {
        var fullName = ""
        if (AppUtils.hasText(navigationModel.name)) {
            fullName = AppUtils.replaceForbidenCharacters(navigationModel.name)
        }
        navigationModel.familyName?.let {
            val familyName = AppUtils.replaceForbidenCharacters(it)
            if (AppUtils.hasText(familyName)) {
                fullName += " $familyName"
            }
        }
        fullName.trim()
    }

    /** The gender's label; UNKNOWN or null gives null. */
    val gender: String? = when (navigationModel.gender) {
        GenderType.MEN -> application.getString(R.string.gender_male)
        GenderType.WOMEN -> application.getString(R.string.gender_female)
        else -> null
    }

    /**
     * One line of "label: value" parts: state, city, main street, alley, floor, plaque, unit and
     * postal code; a part with no value is left out.
     */
    val address: String = run {
        val model = navigationModel
        val builder = StringBuilder()
        fun label(id: Int) = application.getString(id) + ": "
        model.addressState?.name.let {
            builder.append(if (!it.isNullOrEmpty()) "${label(R.string.register_customer_address_state_title)}$it\u060c " else "")
        }
        model.addressCity?.name.let {
            builder.append(if (!it.isNullOrEmpty()) "${label(R.string.register_customer_address_city_title)}$it\u060c " else "")
        }
        builder.append(if (!model.mainStreet.isNullOrEmpty()) "${label(R.string.register_customer_address_main_street_title)}${model.mainStreet}\u060c " else "")
        builder.append(if (AppUtils.hasText(model.alley)) "${label(R.string.register_customer_address_alley_preview_title)}${model.alley}\u060c " else "")
        builder.append(if (AppUtils.hasText(model.floor)) "${label(R.string.register_customer_address_floor_preview_title)}${model.floor}\u060c " else "")
        builder.append(if (!model.plaque.isNullOrEmpty()) "${label(R.string.register_customer_address_plaque_title)}${model.plaque}\u060c " else "")
        builder.append(if (AppUtils.hasText(model.unit)) "${label(R.string.register_customer_address_unit_preview_title)}${model.unit}\u060c " else "")
        builder.append(if (!model.postalCode.isNullOrEmpty()) "${label(R.string.register_customer_postal_code_title)}${model.postalCode}" else "")
        builder.toString()
    }

    /** The signature picture chosen on the sign screen; null when there is none or it cannot be read. */
    val sign: Bitmap? = navigationModel.signatureOrStampPictureUri?.let { uri ->
        try {
            application.contentResolver.openInputStream(Uri.parse(uri))?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        }
    }


    /**
     * Create initial state for the EvraBex Preview screen
     */
    /** Creates the user with the previewed customer data (ViewModelActionLambda case 11, the bound reference routes pass). */
    fun fireStateEvent() {
        ViewModelActionLambda(0, this, EvrabexPreviewViewModel::class.java, "fireStateEvent", "fireStateEvent()V", 0, 11).invoke()
    }

    override fun createInitialState(): RegisterUserViewState {
        return RegisterUserViewState(null)
    }

    override fun onViewStateChanged(data: RegisterUserViewState) {
        setViewState(data)

    }

}
