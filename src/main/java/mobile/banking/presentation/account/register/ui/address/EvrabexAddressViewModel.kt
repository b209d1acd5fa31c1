/*
 * Holds the address step of the registration: it seeds one StateFlow per address field from the
 * navigation model the route carries, and the screen's change handlers overwrite those flows as
 * the user edits. fireStateEvent folds the fields back into a copy of that model through
 * addressInfo, builds the create-user request from it and runs the address validation flow on the
 * IO dispatcher. When a resulting view state allows going on, onViewStateChanged replaces
 * navigationModel with the merged address, so later reads of registerInfo already carry the
 * entered address.
 */
package mobile.banking.presentation.account.register.ui.address

import input.validation.EmailValidator
import input.validation.EmptyOrNullValidator
import input.validation.PostalCodeValidator
import mobile.banking.viewmodel.FocusUtils
import mobile.banking.viewmodel.createUserWithCustomerRequest
import neo.register.TelroNixCustomerAddressValidateInput
import user.validation.CreateUserValidationFlow
import validation.rules.ContactFieldValidators
import neo.register.TelroNixCustomerAddressViewState
import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import app.composables2.BaseViewModel2
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import mobile.banking.presentation.account.register.navigation.EvraBexRegisterScreens
import mobile.banking.presentation.account.register.navigation.EvrabexNavigationModel
import loan.event.DefaultMessage
import loan.event.ErrorTypes
import loan.event.Response2
import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity
import repository.collect.RepositoryHolder

/**
 * The constructor's dispatchers supply only the IO dispatcher used by the validation, and the
 * saved state handle is read once, when navigationModel is initialised.
 */
class EvrabexAddressViewModel(
    private val application: Application,
    savedStateHandle: SavedStateHandle,
    private val extra: CoroutineDispatchers,
    /** The registration repository the create-user call runs through (ViewModelActionReference 20). */
    val registerRepository: RepositoryHolder,
) : BaseViewModel2<TelroNixCustomerAddressViewState>(application) {

    // navigation
    var navigationModel: EvrabexNavigationModel =
        savedStateHandle.toRoute<EvraBexRegisterScreens.ClientAddress>(EvraBexRegisterScreens.ClientAddress.typeMap)
            .neoNavigationModel
            ?: EvrabexNavigationModel()

    /**
     * The state is published before navigationModel changes, and the model is replaced only when
     * isAllowedToContinue is exactly true, so a false or null result keeps the earlier model.
     */
    override fun onViewStateChanged(data: TelroNixCustomerAddressViewState) {
        setViewState(data)
        // A checked address goes on with the registration data to the sign step and the preview.
        if (data.isAllowedToContinue == true) navigationModel = addressInfo
    }

    /**
     * Checks the address (user.validation.CreateUserValidationFlow, the step's view state type, run on the step's IO
     * dispatcher with the contact field validators); the user itself is made at the preview (ViewModelActionLambda 11).
     */
    fun fireStateEvent() {
        // registerInfo and addressInfo both derive from the same navigationModel; the second
        // differs only by the field values currently held in the flows below.
        val input = TelroNixCustomerAddressValidateInput(FocusUtils.createUserWithCustomerRequest(registerInfo, addressInfo))
        // One EmptyOrNullValidator instance is shared by the contact field validators and the
        // postal code validator.
        val empty = EmptyOrNullValidator()
        val checks = dependencies.AddressCheckDependencies(extra.io, ContactFieldValidators(empty, PostalCodeValidator(empty), EmailValidator()))
        // The validation flow is built by invoking CreateUserValidationFlow, and the same input
        // object is passed to handleStateEvent as the state event.
        handleStateEvent(input, CreateUserValidationFlow(checks, input)())
    }

    override fun createInitialState(): TelroNixCustomerAddressViewState {
        // The initial state is built with null, which onViewStateChanged does not treat as true.
        return TelroNixCustomerAddressViewState(null)
    }

    /**
     * These flows are initialised in declaration order after navigationModel, so they read the
     * route's model; they are seeded once and do not follow later reassignments of
     * navigationModel.
     */
    val provinceState = MutableStateFlow(navigationModel.addressState)
    val provinceFlow = provinceState.asStateFlow()
    val cityState = MutableStateFlow(navigationModel.addressCity)
    val cityFlow = cityState.asStateFlow()
    /**
     * orEmpty turns a missing value into an empty field, so a null mainStreet shows as "" rather
     * than failing.
     */
    val streetState = MutableStateFlow(TextFieldValue(text = navigationModel.mainStreet.orEmpty()))
    val streetFlow = streetState.asStateFlow()
    val postalCodeState =
        MutableStateFlow(TextFieldValue(text = navigationModel.postalCode.orEmpty()))
    val postalCodeFlow = postalCodeState.asStateFlow()
    val houseNumberState =
        MutableStateFlow(TextFieldValue(text = navigationModel.plaque.orEmpty()))
    val houseNumberFlow = houseNumberState.asStateFlow()
    val unitState = MutableStateFlow(TextFieldValue(text = navigationModel.unit.orEmpty()))
    val unitFlow = unitState.asStateFlow()
    val floorState = MutableStateFlow(TextFieldValue(text = navigationModel.floor.orEmpty()))
    val floorFlow = floorState.asStateFlow()
    val alleyState =
        MutableStateFlow(TextFieldValue(text = navigationModel.alley.orEmpty()))
    val alleyFlow = alleyState.asStateFlow()
    val emailState = MutableStateFlow(TextFieldValue(text = navigationModel.email.orEmpty()))
    val emailFlow = emailState.asStateFlow()

    /**
     * Each handler swaps the whole value; a StateFlow does not re-emit a value equal to the
     * current one.
     */
    fun onStateChange(state: GeneralCategoryItemResponseDomainEntity) {
        provinceState.value = state
    }

    fun onCityChange(city: GeneralCategoryItemResponseDomainEntity) {
        cityState.value = city
    }

    fun onMainStreetChange(value: TextFieldValue) {
        streetState.value = value
    }

    fun onAlleyChange(value: TextFieldValue) {
        alleyState.value = value
    }

    fun onUnitStreetChange(value: TextFieldValue) {
        unitState.value = value
    }

    fun onFloorChange(value: TextFieldValue) {
        floorState.value = value
    }

    fun onEmailChange(value: TextFieldValue) {
        emailState.value = value
    }

    fun onPlaqueChange(value: TextFieldValue) {
        houseNumberState.value = value
    }

    fun onPostalCodeChange(value: TextFieldValue) {
        postalCodeState.value = value
    }

    /** The registration data the earlier steps gathered (ViewModelActionReference 20): the navigation model. */
    val registerInfo: EvrabexNavigationModel
        get() = navigationModel

    /** The address as this screen holds it, over the registration data. */
    val addressInfo: EvrabexNavigationModel
        get() = navigationModel.copy(
            addressState = provinceState.value,
            addressCity = cityState.value,
            mainStreet = streetState.value.text,
            postalCode = postalCodeState.value.text,
            plaque = houseNumberState.value.text,
            unit = unitState.value.text,
            floor = floorState.value.text,
            alley = alleyState.value.text,
            email = emailState.value.text,
        )

    /** Queues the message as an error dialog, which the route shows through ShowErrorMessage. */
    fun setErrorDialog(message: String) {
        postResponse(Response2(message, DefaultMessage, ErrorTypes.INSTANCE))
    }
}
