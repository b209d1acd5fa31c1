/*
 * Holds the state behind the registration waiting screen, derived from a navigation model that is
 * read once from the saved state and then kept in a MutableStateFlow. Every getter reads that
 * flow's current value, and each public StateFlow gets its first value from a getter during
 * construction. updateUIData recomputes all of these values together, and only the two update
 * methods call it, after they replace the model. Building the step list also reassigns the step
 * properties, so the current status of each step lives in those fields between updates.
 */
package mobile.banking.presentation.account.register.ui.waiting

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import mobile.banking.presentation.account.register.navigation.EvraBexRegisterScreens
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import mob.banking.android.R
import app.enums.AuthenticationStep as NeoRegisterAuthenticationState
import mobile.banking.domain.account.register.interactors.inquirystate.state.TelroNixWaitingViewState
import mobile.banking.presentation.account.register.enums.NeobankRegistrationStep
import common.model.EvrabexRegistrationStepModel as NeobankRegistrationStepModel
import common.model.StepStatus as NeobankRegistrationStepStatus
import mobile.banking.presentation.account.register.navigation.EvrabexNavigationModel

/**
 * Titles for the first two steps. The other five steps take their titles from
 * NeobankRegistrationStep.
 */
const val BIRTHDATE_STEP_TITLE = "تاریخ تولد"
const val INFORMATION_STEP_TITLE = "کد\u200cملی و شماره موبایل"

class WaitingInteractionManager(savedStateHandle: SavedStateHandle) {
    // Falls back to an empty model when nothing was passed through navigation
    private val prevNeoNavigationModel =
        savedStateHandle.toRoute<EvraBexRegisterScreens.AuthenticationState>(EvraBexRegisterScreens.AuthenticationState.typeMap)
            .neoNavigationModel ?: EvrabexNavigationModel()
    /**
     * The single source of state for this class. Assigning its value directly does not refresh the
     * derived flows; only updateNeoNavigationModel and updateNeoNavigationModelState call
     * updateUIData after they write it.
     */
    var neoNavigationModel = MutableStateFlow(prevNeoNavigationModel)

    /**
     * Each step starts as DISABLE with a fixed order from 1 to 7. The steps are vars because
     * getEvrabexRegistrationList replaces the first four with status-changed copies.
     */
    private var informationStep = NeobankRegistrationStepModel(
        title = INFORMATION_STEP_TITLE,
        icon = R.drawable.ic_mobile_iphone_style,
        status = NeobankRegistrationStepStatus.DISABLE,
        order = 1,
    )

    private var birthdateStep = NeobankRegistrationStepModel(
        title = BIRTHDATE_STEP_TITLE,
        icon = R.drawable.ic_birthday_waiting_authentication,
        status = NeobankRegistrationStepStatus.DISABLE,
        order = 2,
    )

    private var calnoVexStep = NeobankRegistrationStepModel(
        title = NeobankRegistrationStep.NATIONAL_CARD_ID.title,
        icon = R.drawable.ic_card_serial_waiting_authentication,
        status = NeobankRegistrationStepStatus.DISABLE,
        order = 3,
    )

    private var captureFaceStep = NeobankRegistrationStepModel(
        title = NeobankRegistrationStep.CAPTURE_FACE_VIDEO.title,
        icon = R.drawable.ic_profile_gray,
        status = NeobankRegistrationStepStatus.DISABLE,
        order = 4,
    )

    private var identifyStep = NeobankRegistrationStepModel(
        title = NeobankRegistrationStep.IDENTIFY_INFORMATION.title,
        icon = R.drawable.person_banner,
        status = NeobankRegistrationStepStatus.DISABLE,
        order = 5,
    )


    private var addressStep = NeobankRegistrationStepModel(
        title = NeobankRegistrationStep.ADDRESS.title,
        icon = R.drawable.map_location_icon,
        status = NeobankRegistrationStepStatus.DISABLE,
        order = 6,
    )

    private var signStep = NeobankRegistrationStepModel(
        title = NeobankRegistrationStep.SIGN.title,
        icon = R.drawable.user_sign_icon,
        status = NeobankRegistrationStepStatus.DISABLE,
        order = 7,
    )

    /**
     * Builds the list from the current step fields. The first four steps are always included, and
     * the identify, address and sign steps are added only when the customer does not exist. For
     * example, customerExist == true gives 4 items and any other value gives 7. The last three
     * steps are never reassigned, so they always stay DISABLE.
     */
    private fun getItems(): MutableList<NeobankRegistrationStepModel> {
        val list = mutableListOf(informationStep, birthdateStep, calnoVexStep, captureFaceStep)
        if (!isCustomerExist()) {
            list.addAll(listOf(identifyStep, addressStep, signStep))
        }
        return list
    }

    /**
     * Declaration order matters: this initializer calls getEvrabexRegistrationList, which reads
     * neoNavigationModel and reassigns the step properties, so those must be declared above it or
     * they would still be null during construction.
     */
    private val _stepsItem = MutableStateFlow(getEvrabexRegistrationList())
    /**
     * Read-only view of the step list. Every other public StateFlow below pairs a private mutable
     * flow with a read-only view in the same way, and each is seeded once at construction.
     */
    val stepsItem: StateFlow<List<NeobankRegistrationStepModel>> = _stepsItem

    private val _currentStateIconId = MutableStateFlow(getWaitingScreenIcon())
    val currentStateIconId: StateFlow<Int> = _currentStateIconId

    private val _currentStateTitleId = MutableStateFlow(getWaitingScreenTitle())
    val currentStateTitleId: StateFlow<Int> = _currentStateTitleId

    private val _videoStateErrorMessage = MutableStateFlow(getVideoAuthenticationErrorMessage())
    val videoStateErrorMessage: StateFlow<String?> = _videoStateErrorMessage

    private val _videoErrorButtonTitle = MutableStateFlow(getErrorButtonTitle())
    val videoErrorButtonTitle: StateFlow<Int> = _videoErrorButtonTitle

    private val _shouldShowButton = MutableStateFlow(shouldShowButton())
    val shouldShowButton: StateFlow<Boolean> = _shouldShowButton

    private val _buttonTitleStringResource = MutableStateFlow(getButtonTitleId())
    val buttonTitleStringResource: StateFlow<Int> = _buttonTitleStringResource

    /**
     * True only for a customer who is not yet known and whose state is AUTHENTICATED. This is the
     * case where shouldShowButton is false, because the screen goes on to identification instead.
     */
    private val _isAllowedToNavigateToIdentifyScreen =
        MutableStateFlow(!isCustomerExist() && isAuthenticated())
    val isAllowedToNavigateToIdentifyScreen: StateFlow<Boolean> =
        _isAllowedToNavigateToIdentifyScreen

    /**
     * Recomputes every derived value from the current model. A StateFlow emits only when the new
     * value differs from the old one by equals, so fields that did not change produce no new
     * emission.
     */
    private fun updateUIData() {
        _stepsItem.value = getEvrabexRegistrationList()
        _currentStateIconId.value = getWaitingScreenIcon()
        _currentStateTitleId.value = getWaitingScreenTitle()
        _videoStateErrorMessage.value = getVideoAuthenticationErrorMessage()
        _videoErrorButtonTitle.value = getErrorButtonTitle()
        _shouldShowButton.value = shouldShowButton()
        _buttonTitleStringResource.value = getButtonTitleId()
        _isAllowedToNavigateToIdentifyScreen.value =
            !isCustomerExist() && isAuthenticated()
    }

    // Updates the status of each registration step from the current authentication state
    private fun getEvrabexRegistrationList(): MutableList<NeobankRegistrationStepModel> {
        // Each listed state sets all four tracked steps at once, so the result does not depend on
        // earlier statuses. States not listed fall to else and keep whatever statuses the fields
        // already hold, which is DISABLE if no listed state has been seen yet.
        when (neoNavigationModel.value.state) {
            NeoRegisterAuthenticationState.START,
            NeoRegisterAuthenticationState.WAITING_FOR_SHAHKAR,
            NeoRegisterAuthenticationState.SHAHKAR_CONFIRMED,
                -> {
                informationStep =
                    informationStep.copy(status = NeobankRegistrationStepStatus.WAITING)
                birthdateStep = birthdateStep.copy(status = NeobankRegistrationStepStatus.DISABLE)
                calnoVexStep =
                    calnoVexStep.copy(status = NeobankRegistrationStepStatus.DISABLE)
                captureFaceStep =
                    captureFaceStep.copy(status = NeobankRegistrationStepStatus.DISABLE)
            }

            // The first step is done and the birthdate step is in progress.
            NeoRegisterAuthenticationState.WAITING_FOR_BIRTH_DATE_CONFIRMATION -> {
                informationStep =
                    informationStep.copy(status = NeobankRegistrationStepStatus.SUCCESS)
                birthdateStep = birthdateStep.copy(status = NeobankRegistrationStepStatus.WAITING)
                calnoVexStep =
                    calnoVexStep.copy(status = NeobankRegistrationStepStatus.DISABLE)
                captureFaceStep =
                    captureFaceStep.copy(status = NeobankRegistrationStepStatus.DISABLE)
            }

            // Both of the first two steps are done, but no later step is marked as started yet.
            NeoRegisterAuthenticationState.BIRTH_DATE_CONFIRMED -> {
                informationStep =
                    informationStep.copy(status = NeobankRegistrationStepStatus.SUCCESS)
                birthdateStep = birthdateStep.copy(status = NeobankRegistrationStepStatus.SUCCESS)
                calnoVexStep =
                    calnoVexStep.copy(status = NeobankRegistrationStepStatus.DISABLE)
                captureFaceStep =
                    captureFaceStep.copy(status = NeobankRegistrationStepStatus.DISABLE)

            }

            // All three image states show the card step as in progress.
            NeoRegisterAuthenticationState.IMAGE_RECEIVED,
            NeoRegisterAuthenticationState.IMAGE_UPLOADING,
            NeoRegisterAuthenticationState.WAITING_FOR_IMAGE,
                -> {
                informationStep =
                    informationStep.copy(status = NeobankRegistrationStepStatus.SUCCESS)
                birthdateStep = birthdateStep.copy(status = NeobankRegistrationStepStatus.SUCCESS)
                calnoVexStep =
                    calnoVexStep.copy(status = NeobankRegistrationStepStatus.WAITING)
                captureFaceStep =
                    captureFaceStep.copy(status = NeobankRegistrationStepStatus.DISABLE)
            }

            // The image step is done and the face step has not started.
            NeoRegisterAuthenticationState.IMAGE_UPLOADED -> {
                informationStep =
                    informationStep.copy(status = NeobankRegistrationStepStatus.SUCCESS)
                birthdateStep = birthdateStep.copy(status = NeobankRegistrationStepStatus.SUCCESS)
                calnoVexStep =
                    calnoVexStep.copy(status = NeobankRegistrationStepStatus.SUCCESS)
                captureFaceStep =
                    captureFaceStep.copy(status = NeobankRegistrationStepStatus.DISABLE)
            }

            // This is the only state that marks a step as FAILURE. It pairs with the video banner
            // icon and the video error title below, so VIDEO_UPLOADED yields SUCCESS, SUCCESS,
            // SUCCESS, FAILURE.
            NeoRegisterAuthenticationState.VIDEO_UPLOADED -> {
                informationStep =
                    informationStep.copy(status = NeobankRegistrationStepStatus.SUCCESS)
                birthdateStep = birthdateStep.copy(status = NeobankRegistrationStepStatus.SUCCESS)
                calnoVexStep =
                    calnoVexStep.copy(status = NeobankRegistrationStepStatus.SUCCESS)
                captureFaceStep =
                    captureFaceStep.copy(status = NeobankRegistrationStepStatus.FAILURE)
            }

            // Uploading and waiting for confirmation both show the face step as in progress. Only
            // WAITING_FOR_VIDEO_CONFIRMATION also turns on the button.
            NeoRegisterAuthenticationState.VIDEO_UPLOADING,
            NeoRegisterAuthenticationState.WAITING_FOR_VIDEO_CONFIRMATION,
                -> {
                informationStep =
                    informationStep.copy(status = NeobankRegistrationStepStatus.SUCCESS)
                birthdateStep = birthdateStep.copy(status = NeobankRegistrationStepStatus.SUCCESS)
                calnoVexStep =
                    calnoVexStep.copy(status = NeobankRegistrationStepStatus.SUCCESS)
                captureFaceStep =
                    captureFaceStep.copy(status = NeobankRegistrationStepStatus.WAITING)
            }

            // All four tracked steps succeed, and the title then depends on whether the customer
            // exists.
            NeoRegisterAuthenticationState.AUTHENTICATED -> {
                informationStep =
                    informationStep.copy(status = NeobankRegistrationStepStatus.SUCCESS)
                birthdateStep = birthdateStep.copy(status = NeobankRegistrationStepStatus.SUCCESS)
                calnoVexStep =
                    calnoVexStep.copy(status = NeobankRegistrationStepStatus.SUCCESS)
                captureFaceStep =
                    captureFaceStep.copy(status = NeobankRegistrationStepStatus.SUCCESS)
            }

            else -> Unit
        }
        // Builds the list after the fields are reassigned, so it holds the statuses that were just
        // set.
        return getItems()
    }

    /**
     * Only VIDEO_UPLOADED changes the icon; every other state uses the default waiting image.
     */
    private fun getWaitingScreenIcon() =
        when (neoNavigationModel.value.state) {
            NeoRegisterAuthenticationState.VIDEO_UPLOADED -> R.drawable.ic_video_recording_banner
            else -> R.drawable.waiting_authentication
        }

    /**
     * AUTHENTICATED picks between two titles based on customerExist. VIDEO_UPLOADED shows the
     * video error title.
     */
    private fun getWaitingScreenTitle() =
        when (neoNavigationModel.value.state) {
            NeoRegisterAuthenticationState.VIDEO_UPLOADED -> R.string.register_customer_waiting_video_error_title
            NeoRegisterAuthenticationState.AUTHENTICATED -> if (isCustomerExist()) {
                R.string.register_customer_waiting_authenticated_customer_exist_title
            } else {
                R.string.register_customer_waiting_authenticated_title
            }

            else -> R.string.register_customer_waiting_title
        }

    /**
     * A null resultMessage means there is no message to show.
     */
    private fun getVideoAuthenticationErrorMessage(): String? {
        return neoNavigationModel.value.resultMessage
    }

    /**
     * Chooses check_again whenever a message is present. Otherwise it uses the retry title.
     */
    private fun getErrorButtonTitle(): Int {
        return if (getVideoAuthenticationErrorMessage() != null) {
            R.string.check_again
        } else {
            R.string.register_customer_waiting_retry_title
        }
    }

    /**
     * Does nothing when the inquiry carries no result entity. A null state falls back to the state
     * first read from navigation, not to the current one. For example, if navigation gave START
     * and the model is now IMAGE_UPLOADED, a null state resets it to START. Status and
     * resultMessage are always overwritten, so a null message clears the error text.
     */
    fun updateNeoNavigationModel(stateInquiry: TelroNixWaitingViewState.StateInquirySuccess) {
        stateInquiry.telroNixInquiryResultDomainEntity?.let { telroNixInquiryResultDomainEntity ->
            neoNavigationModel.value = neoNavigationModel.value.copy(
                state = telroNixInquiryResultDomainEntity.state
                    ?: prevNeoNavigationModel.state,
                status = telroNixInquiryResultDomainEntity.status,
                resultMessage = telroNixInquiryResultDomainEntity.resultMessage,
            )
            updateUIData()
        }
    }

    /**
     * Replaces only the state, using the same fallback as above. Status and resultMessage keep
     * their previous values, so an earlier error message survives this update.
     */
    fun updateNeoNavigationModelState(stateInquiry: TelroNixWaitingViewState.VideoCompareSuccess) {
        stateInquiry.telroNixInquiryResultDomainEntity?.let { telroNixInquiryResultDomainEntity ->
            neoNavigationModel.value = neoNavigationModel.value.copy(
                state = telroNixInquiryResultDomainEntity.state
                    ?: prevNeoNavigationModel.state,
            )
            updateUIData()
        }
    }

    /**
     * Four outcomes come from customerExist and the video-confirmation state. An existing customer
     * gets inquiry or create-user, and a new customer gets inquiry-and-continue or continue.
     */
    private fun getButtonTitleId() =
        when (isCustomerExist()) {
            true -> {
                if (isWaitingForVideoConfirmation()) {
                    R.string.register_customer_waiting_button_title_inquiry
                } else {
                    R.string.register_customer_waiting_button_title_create_user
                }
            }

            false -> {
                if (isWaitingForVideoConfirmation()) {
                    R.string.register_customer_waiting_button_title_inquiry_and_continue
                } else {
                    R.string.cmd_continue
                }
            }
        }


    /**
     * True while waiting for video confirmation, or for an existing customer who is authenticated.
     * A new customer who is authenticated gets false here.
     */
    private fun shouldShowButton(): Boolean {
        return isWaitingForVideoConfirmation() || (isCustomerExist() && isAuthenticated())
    }

    /**
     * Compares with true, so any other value, including null, counts as a customer who does not
     * exist.
     */
    fun isCustomerExist(): Boolean {
        return neoNavigationModel.value.customerExist == true
    }

    fun isAuthenticated(): Boolean {
        return neoNavigationModel.value.state == NeoRegisterAuthenticationState.AUTHENTICATED
    }

    fun isWaitingForVideoConfirmation(): Boolean {
        return neoNavigationModel.value.state == NeoRegisterAuthenticationState.WAITING_FOR_VIDEO_CONFIRMATION
    }
}
