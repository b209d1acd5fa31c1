/*
 * Builds the display state of a registration waiting screen from the navigation model passed in
 * the route. Each helper reads navigationModelState.value and maps its authentication state and
 * customer flags to a step list, icon, title, description, retry text, button title and two
 * visibility flags. Each result sits in its own MutableStateFlow, seeded at construction. getSteps
 * also rewrites the four var step models, so those fields are state shared between calls. After
 * navigationModelState changes, refresh() must be called, because none of the derived flows
 * updates by itself.
 */
package registration.waiting

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import app.enums.AuthenticationStep
import mobile.banking.presentation.account.register.enums.NeobankRegistrationStep as AddressScreenType
import common.model.EvrabexRegistrationStepModel as RegistrationStepModel
import common.model.StepStatus
import kotlinx.coroutines.flow.MutableStateFlow
import mob.banking.android.R
import mobile.banking.presentation.account.register.navigation.EvraBexRegisterScreens
import mobile.banking.presentation.account.register.navigation.EvrabexNavigationModel

class CustomerWaitingViewModel(
    savedStateHandle: SavedStateHandle
) {

    /**
     * A route without a navigation model falls back to a default EvrabexNavigationModel, so the
     * step and flag helpers never see a null model.
     */
    val navigationModel: EvrabexNavigationModel = savedStateHandle.toRoute<EvraBexRegisterScreens.AuthenticationState>(EvraBexRegisterScreens.AuthenticationState.typeMap).neoNavigationModel ?: EvrabexNavigationModel()
    val isReentry: Boolean = savedStateHandle.toRoute<EvraBexRegisterScreens.AuthenticationState>(EvraBexRegisterScreens.AuthenticationState.typeMap).fetchVideoCompare
    /**
     * Every helper below reads this flow rather than navigationModel, so replacing its value and
     * then calling refresh() moves the screen to a new state, while navigationModel keeps the
     * value from the route.
     */
    val navigationModelState = MutableStateFlow(navigationModel)




    /**
     * The first four steps are vars because getSteps replaces them with copies that carry a new
     * status. They must stay declared above stepsState, since its initializer calls getSteps and
     * property initializers run top to bottom.
     */
    var mobileStep = RegistrationStepModel(
        order = 1,
        title = "کد\u200cملی و شماره موبایل",
        icon = R.drawable.ic_mobile_iphone_style,
        status = StepStatus.DISABLE
    )

    var birthDateStep = RegistrationStepModel(
        order = 2,
        title = "تاریخ تولد",
        icon = R.drawable.ic_birthday_waiting_authentication,
        status = StepStatus.DISABLE
    )

    var calnoVexStep = RegistrationStepModel(
        order = 3,
        title = AddressScreenType.NATIONAL_CARD_ID.title,
        icon = R.drawable.ic_card_serial_waiting_authentication,
        status = StepStatus.DISABLE
    )

    var faceVideoStep = RegistrationStepModel(
        order = 4,
        title = AddressScreenType.CAPTURE_FACE_VIDEO.title,
        icon = R.drawable.ic_profile_gray,
        status = StepStatus.DISABLE
    )

    /**
     * The last three steps are vals that getSteps never updates, so they keep DISABLE and appear
     * only when the customer does not exist yet.
     */
    val identityStep = RegistrationStepModel(
        order = 5,
        title = AddressScreenType.IDENTIFY_INFORMATION.title,
        icon = R.drawable.person_banner,
        status = StepStatus.DISABLE
    )

    val addressStep = RegistrationStepModel(
        order = 6,
        title = AddressScreenType.ADDRESS.title,
        icon = R.drawable.map_location_icon,
        status = StepStatus.DISABLE
    )

    val signStep = RegistrationStepModel(
        order = 7,
        title = AddressScreenType.SIGN.title,
        icon = R.drawable.user_sign_icon,
        status = StepStatus.DISABLE
    )

    /**
     * Seeded by calling getSteps during construction, which already sets the four step statuses
     * from the route's state.
     */
    val stepsState: MutableStateFlow<ArrayList<RegistrationStepModel>> = MutableStateFlow(getSteps())

    /**
     * Each ...Copy field refers to the same MutableStateFlow instance as the field above it, not a
     * separate flow, so a value set through either one is seen through both.
     */
    val stepsStateCopy: MutableStateFlow<ArrayList<RegistrationStepModel>> = stepsState
    val videoIconState: MutableStateFlow<Int> = MutableStateFlow(videoIconRes())
    val videoIconStateCopy: MutableStateFlow<Int> = videoIconState
    val titleState: MutableStateFlow<Int> = MutableStateFlow(titleRes())
    val titleStateCopy: MutableStateFlow<Int> = titleState
    val descriptionState: MutableStateFlow<String?> = MutableStateFlow(descriptionText())
    val descriptionStateCopy: MutableStateFlow<String?> = descriptionState
    val retryTextState: MutableStateFlow<Int> = MutableStateFlow(retryTextRes())
    val retryTextStateCopy: MutableStateFlow<Int> = retryTextState
    /**
     * True while waiting for video confirmation or when an existing customer is authenticated.
     * refresh repeats this expression, so the two must change together.
     */
    val inquiryVisibleState: MutableStateFlow<Boolean> =
        MutableStateFlow(isWaitingForVideoConfirmation() || (isCustomerExist() && isAuthenticated()))
    val inquiryVisibleStateCopy: MutableStateFlow<Boolean> = inquiryVisibleState
    val buttonTitleState: MutableStateFlow<Int> = MutableStateFlow(buttonTitleRes())
    val buttonTitleStateCopy: MutableStateFlow<Int> = buttonTitleState

    /**
     * True only for an authenticated customer who does not exist yet. It is never true together
     * with inquiryVisibleState, because in the AUTHENTICATED state that flag needs an existing
     * customer.
     */
    val createUserVisibleState: MutableStateFlow<Boolean> = MutableStateFlow(!isCustomerExist() && isAuthenticated())
    val createUserVisibleStateCopy: MutableStateFlow<Boolean> = createUserVisibleState



    /**
     * Customer existence picks the outer branch, and waiting for video confirmation is checked
     * first inside each one. For example, an existing customer with a password in
     * WAITING_FOR_VIDEO_CONFIRMATION still gets the inquiry title, and a new customer in START
     * gets cmd_continue.
     */
    fun buttonTitleRes(): Int {
        return when {
            isCustomerExist() -> {
                when {
                    isWaitingForVideoConfirmation() -> R.string.register_customer_waiting_button_title_inquiry
                    hasPassword() -> R.string.setting_ChangePass
                    else -> R.string.register_customer_waiting_button_title_create_user
                }
            }
            else -> {
                when {
                    isWaitingForVideoConfirmation() -> R.string.register_customer_waiting_button_title_inquiry_and_continue
                    else -> R.string.cmd_continue
                }
            }
        }
    }

    /**
     * Only the two upload error states get retry text; every other state maps to the empty string
     * resource.
     */
    fun retryTextRes() = when (navigationModelState.value.state) {
        AuthenticationStep.IMAGE_UPLOADED -> R.string.register_customer_waiting_retry_title
        AuthenticationStep.VIDEO_UPLOADED -> R.string.check_again
        else -> R.string.empty
    }

    // Updates each step's status from the current authentication step and returns the visible steps.
    fun getSteps(): ArrayList<RegistrationStepModel> {
        // Every branch sets all four statuses. In the progress states, steps before the active one
        // are SUCCESS, the active one is WAITING and later ones are DISABLE.
        when (navigationModelState.value.state) {
            AuthenticationStep.START, AuthenticationStep.WAITING_FOR_SHAHKAR, AuthenticationStep.SHAHKAR_CONFIRMED -> {
                mobileStep = mobileStep.copy(status = StepStatus.WAITING)
                birthDateStep = birthDateStep.copy(status = StepStatus.DISABLE)
                calnoVexStep = calnoVexStep.copy(status = StepStatus.DISABLE)
                faceVideoStep = faceVideoStep.copy(status = StepStatus.DISABLE)
            }
            AuthenticationStep.WAITING_FOR_BIRTH_DATE_CONFIRMATION -> {
                mobileStep = mobileStep.copy(status = StepStatus.SUCCESS)

                birthDateStep = birthDateStep.copy(status = StepStatus.WAITING)
                calnoVexStep = calnoVexStep.copy(status = StepStatus.DISABLE)
                faceVideoStep = faceVideoStep.copy(status = StepStatus.DISABLE)
            }
            AuthenticationStep.BIRTH_DATE_CONFIRMED -> {
                mobileStep = mobileStep.copy(status = StepStatus.SUCCESS)
                birthDateStep = birthDateStep.copy(status = StepStatus.SUCCESS)
                calnoVexStep = calnoVexStep.copy(status = StepStatus.DISABLE)
                faceVideoStep = faceVideoStep.copy(status = StepStatus.DISABLE)
            }
            AuthenticationStep.IMAGE_RECEIVED, AuthenticationStep.IMAGE_UPLOADING, AuthenticationStep.WAITING_FOR_IMAGE -> {
                mobileStep = mobileStep.copy(status = StepStatus.SUCCESS)
                birthDateStep = birthDateStep.copy(status = StepStatus.SUCCESS)
                calnoVexStep = calnoVexStep.copy(status = StepStatus.WAITING)
                faceVideoStep = faceVideoStep.copy(status = StepStatus.DISABLE)
            }
            // Both upload states mark the face video step as FAILURE after three SUCCESS steps.
            // The same two states also select the error title, the video icon, the retry text and
            // the description.
            AuthenticationStep.IMAGE_UPLOADED -> {
                mobileStep = mobileStep.copy(status = StepStatus.SUCCESS)
                birthDateStep = birthDateStep.copy(status = StepStatus.SUCCESS)
                calnoVexStep = calnoVexStep.copy(status = StepStatus.SUCCESS)
                faceVideoStep = faceVideoStep.copy(status = StepStatus.FAILURE)
            }
            AuthenticationStep.VIDEO_UPLOADED -> {
                mobileStep = mobileStep.copy(status = StepStatus.SUCCESS)
                birthDateStep = birthDateStep.copy(status = StepStatus.SUCCESS)
                calnoVexStep = calnoVexStep.copy(status = StepStatus.SUCCESS)
                faceVideoStep = faceVideoStep.copy(status = StepStatus.FAILURE)
            }
            // The video authentication's own steps are the face video step in progress, as VIDEO_UPLOADING.
            AuthenticationStep.LIVENESS, AuthenticationStep.VIDEO, AuthenticationStep.AUDIO -> {
                mobileStep = mobileStep.copy(status = StepStatus.SUCCESS)
                birthDateStep = birthDateStep.copy(status = StepStatus.SUCCESS)
                calnoVexStep = calnoVexStep.copy(status = StepStatus.SUCCESS)
                faceVideoStep = faceVideoStep.copy(status = StepStatus.WAITING)
            }
            AuthenticationStep.VIDEO_UPLOADING, AuthenticationStep.WAITING_FOR_VIDEO_CONFIRMATION -> {
                mobileStep = mobileStep.copy(status = StepStatus.SUCCESS)
                birthDateStep = birthDateStep.copy(status = StepStatus.SUCCESS)
                calnoVexStep = calnoVexStep.copy(status = StepStatus.SUCCESS)
                faceVideoStep = faceVideoStep.copy(status = StepStatus.WAITING)
            }
            AuthenticationStep.AUTHENTICATED -> {
                mobileStep = mobileStep.copy(status = StepStatus.SUCCESS)
                birthDateStep = birthDateStep.copy(status = StepStatus.SUCCESS)
                calnoVexStep = calnoVexStep.copy(status = StepStatus.SUCCESS)
                faceVideoStep = faceVideoStep.copy(status = StepStatus.SUCCESS)
            }
        }
        // Example: state BIRTH_DATE_CONFIRMED with customerExist false gives seven steps: SUCCESS,
        // SUCCESS, DISABLE, DISABLE, then the identity, address and sign steps as DISABLE. With
        // customerExist true, only the first four are returned.
        val steps = arrayListOf(mobileStep, birthDateStep, calnoVexStep, faceVideoStep)
        if (!isCustomerExist())
            steps.addAll(listOf(
                identityStep,
                addressStep,
                signStep
            ))
        return steps
    }

    /**
     * IMAGE_UPLOADED shows a fixed message, while VIDEO_UPLOADED shows the resultMessage carried
     * by the navigation model, which may be null. Every other state gives null.
     */
    fun descriptionText(): String? {
        return when (navigationModelState.value.state) {
            AuthenticationStep.IMAGE_UPLOADED -> "کاربر گرامی، تصویر کارت ملی شما با فیلم چهره ارسالی، تطابق نداشت لطفا فیلم چهره خود را مجددا ارسال نمایید."
            AuthenticationStep.VIDEO_UPLOADED -> navigationModelState.value.resultMessage

            else -> null
        }
    }

    fun videoIconRes() = when (navigationModelState.value.state) {
        AuthenticationStep.IMAGE_UPLOADED, AuthenticationStep.VIDEO_UPLOADED -> R.drawable.ic_video_recording_banner
        else -> R.drawable.waiting_authentication
    }

    fun titleRes() = when (navigationModelState.value.state) {
        AuthenticationStep.IMAGE_UPLOADED,
        AuthenticationStep.VIDEO_UPLOADED -> R.string.register_customer_waiting_video_error_title

        // hasPassword is checked before isCustomerExist, so a customer whose mobile user exists
        // gets the set-password title whatever customerExist holds.
        AuthenticationStep.AUTHENTICATED -> {
            when {
                hasPassword() -> R.string.register_customer_waiting_authenticated_set_password_title
                isCustomerExist() -> R.string.register_customer_waiting_authenticated_customer_exist_title
                else -> R.string.register_customer_waiting_authenticated_title
            }
        }

        else -> R.string.register_customer_waiting_title
    }

    fun isAuthenticated(): Boolean {
        return navigationModelState.value.state == AuthenticationStep.AUTHENTICATED
    }

    /**
     * Compares with true, so a null customerExist counts as not existing and puts the identity,
     * address and sign steps in the list.
     */
    fun isCustomerExist(): Boolean {
        return navigationModelState.value.customerExist == true
    }

    fun hasPassword(): Boolean {
        // The customer's mobile (internet bank) user, the one with a password, already exists.
        return navigationModelState.value.mobileUserExist == true
    }

    /** Whether the registering customer has given an address (a non-blank one). */
    fun hasAddress(): Boolean {
        return !navigationModelState.value.address.isNullOrBlank()
    }

    fun isWaitingForVideoConfirmation(): Boolean {
        return navigationModelState.value.state == AuthenticationStep.WAITING_FOR_VIDEO_CONFIRMATION
    }

    /**
     * getSteps runs first and reassigns the step fields. Each of the other lines reads only
     * navigationModelState, so their order among themselves does not change the result.
     */
    fun refresh() {
        stepsState.value = getSteps()
        videoIconState.value = videoIconRes()
        titleState.value = titleRes()
        descriptionState.value = descriptionText()
        retryTextState.value = retryTextRes()
        inquiryVisibleState.value =  isWaitingForVideoConfirmation() || (isCustomerExist() && isAuthenticated())
        buttonTitleState.value = buttonTitleRes()
        createUserVisibleState.value = !isCustomerExist() && isAuthenticated()
    }
}
