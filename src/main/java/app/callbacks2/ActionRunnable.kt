/*
 * Packs several no-argument UI callbacks into one class: five untyped fields hold the captured
 * values, and kind picks the branch and how each field is cast. The typed secondary constructors
 * place their arguments in the fields the matching branch reads, so changing a branch's casts
 * means changing its constructor too. Branches open sheets or dialogs, handle back during search,
 * copy to the clipboard, start biometric login, capture images, submit transfers and show the OTP
 * view. Every branch returns Unit, and a value of the wrong type for its kind makes a cast throw.
 */
package app.callbacks2

import android.content.Context

import androidx.biometric.BiometricPrompt
import androidx.camera.core.ImageCapture
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope

import biometric.BiometricHelper as BiometricChecker
import biometric.BiometricMessageException as BiometricUnavailableException

import camera.CameraState
import camera.CapturingState

import crypto.KeyInvalidatedCipherException as InvalidatedKeyException
import crypto.CipherException as KeyAccessException

import android.content.ClipData
import android.widget.Toast
import androidx.compose.ui.platform.toClipEntry
import evdanor.ConvertResponseDomainEntity as CopiedContent
import app.ui.widgets.CopyToClipboardAction2

import app.ui.components.ActionCallback as TaldeTroCallback
import app.recordstore.RecordStore

import imagecapture.CaptureImageCallback

import java.util.concurrent.Executors

import javax.crypto.Cipher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import loginerror.BiometricErrorKind
import app.ui.components.LoadState2.Loading as LoginInProgress

import mob.banking.android.R

import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState
import mobile.banking.presentation.account.login.ui.main.DepositLoginMainViewModel
import mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.ui.manage.ManageEvdeViaDepositViewModel
import mobile.banking.presentation.notebook.destiban.select.BelneLixSelectViewModel
import mobile.banking.presentation.transfer.deposit.ui.confirm.TaldeTroConfirmViewModel
import mobile.banking.rest.entity.PreLoginConfigResponse
import mobile.banking.session.SessionState
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import mobile.banking.viewmodel.CoroutineUtils
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity

import app.ui.callbacks2.CallbackDispatcher as OtpActionCallback
import notebook.destination.FlagUpdateAction as OtpDismissCallback
import app.transfer.events.TransferEvent as OtpState
import app.ui2.TaldeTroOtpView

import app.callbacks2.ShowSheetAction

import transferconfirm.SubmitTransferAction

// No-argument callback; [kind] selects which of the merged callbacks runs with the captured values.
class ActionRunnable(
    val owner: Any?,
    val state: Any?,
    val scope: Any?,
    val action: Any?,
    val extra: Any?,
    val kind: Int
) : () -> Any? {

    /**
     * Kind 5: state goes to the second field and the result callback to the third, matching that
     * branch's casts.
     */
    constructor(
        owner: LifecycleOwner,
        scope: (Any?) -> Any?,
        action: TaldeTroConfirmViewModel,
        extra: TaldeTroCallback,
        state: State<*>
    ) : this(owner, state, scope, action, extra, 5)

    /**
     * Kind 1: the focus manager is stored in scope and the back callback in action.
     */
    constructor(
        owner: BelneLixSelectViewModel,
        scope: FocusManager,
        action: () -> Any?,
        state: State<*>,
        extra: SoftwareKeyboardController?
    ) : this(owner, state, scope, action, extra, 1)

    /**
     * Kind 6: the context lands in scope, the OTP view holder in action and the view state in
     * extra.
     */
    constructor(
        viewModel: TaldeTroConfirmViewModel,
        context: Context,
        viewState: TaldeTroViewState,
        otpState: State<*>,
        otpView: MutableState<*>
    ) : this(viewModel, otpState, context, otpView, viewState, 6)

    /**
     * Kind 7: the value callback is stored in state and the context in action, not the other way
     * round.
     */
    constructor(
        item: GeneralCategoryItemResponseDomainEntity?,
        onValueChanged: (Any?) -> Any?,
        context: Context,
        scope: CoroutineScope,
        sheetState: ModalBottomSheetState
    ) : this(item, onValueChanged, scope, context, sheetState, 7)

    /**
     * Takes the kind explicitly and stores text in state; kind 2 and the fallback branch read that
     * field as a String.
     */
    constructor(
        scope: CoroutineScope,
        owner: Any?,
        text: String,
        action: Any?,
        extra: Any?,
        kind: Int
    ) : this(owner, text, scope, action, extra, kind)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val viewModel = owner as ManageEvdeViaDepositViewModel
                val sourceCardState = state as State<*>
                val coroutineScope = scope as CoroutineScope
                val showDialog = action as MutableState<Boolean>
                val sheetState = extra as ModalBottomSheetState
                // The card state must hold a non-null SourceCardResponseDomainModel when this
                // runs.
                val sourceCardModel = sourceCardState.value as SourceCardResponseDomainModel
                // A card with a deposit subsidiary opens the sheet in a coroutine, because showing
                // it suspends; otherwise the dialog flag is set at once.
                if (RecordStore.hasDepositSubsidiary(sourceCardModel)) {
                    coroutineScope.launch(block = ShowSheetAction(sheetState))
                } else
                    showDialog.value = true
            }
            1 -> {
                val viewModel = owner as BelneLixSelectViewModel
                val focusManager = scope as FocusManager
                val onBack = action as () -> Any?
                val searchState = state as State<*>
                val keyboardController = extra as SoftwareKeyboardController?
                if (searchState.value as Boolean) {
                    viewModel.isSearchMode.value = false
                    focusManager.clearFocus()
                } else {
                    onBack()
                    keyboardController?.hide()
                }
            }
            2 -> {
                val coroutineScope = scope as CoroutineScope
                val context = owner as Context
                val number = state as String
                val clipboard = action as Clipboard
                val content = extra as CopiedContent
                // The clipboard write is launched, not awaited, so the message below appears
                // without waiting for it to finish.
                coroutineScope.launch { clipboard.setClipEntry(ClipData.newPlainText("", content.value).toClipEntry()) }
                DialogUtil.showMessage(
                    context, Toast.LENGTH_SHORT,
                    context.getString(
                        R.string.text_copied_place_holder,
                        context.getString(R.string.number) + " " + number
                    ),
                    MessageType.Success
                )
            }
            3 -> {
                val viewModel = owner as DepositLoginMainViewModel
                val biometricState = state as State<*>
                val loginState = scope as State<*>
                val biometricPrompt = action as BiometricPrompt
                val promptInfo = extra as BiometricPrompt.PromptInfo
                val errorKind = BiometricErrorKind
                // Nothing happens unless the biometric flag is true and login is not already
                // loading, so no prompt starts while a login is running.
                if (biometricState.value as Boolean && loginState.value != LoginInProgress) {
                    val response: PreLoginConfigResponse? = AppUtils.configHolder.getPreLoginConfig()
                    // A missing pre-login config counts as disabled and leads to
                    // onBiometricLoginDisabled.
                    val loginEnabled: Boolean = response?.biometricForLoginEnabled ?: false
                    if (loginEnabled) {
                        // A BiometricUnavailableException shows its message through showError; any
                        // other exception also counts as unavailable but shows nothing.
                        val canAuthenticate: Boolean = try {
                            BiometricChecker.checkBiometricAvailability(viewModel.context)
                        } catch (exception: BiometricUnavailableException) {
                            viewModel.showError(exception.message, errorKind)
                            false
                        } catch (exception: Exception) {
                            exception.message
                            false
                        }
                        if (canAuthenticate) {
                            // Catches are tried in order, so an invalidated key takes the first
                            // branch and also sets SessionState.keyInvalidated; every failure
                            // yields a null cipher, and a null cipher opens no prompt.
                            val cipher: Cipher? = try {
                                CoroutineUtils.initDecryptCipher(false)
                            } catch (exception: InvalidatedKeyException) {
                                viewModel.showError(exception.message, errorKind)
                                SessionState.keyInvalidated = true
                                null
                            } catch (exception: KeyAccessException) {
                                viewModel.showError(exception.message, errorKind)
                                null
                            } catch (exception: Exception) {
                                viewModel.showError(exception.message, errorKind)
                                null
                            }
                            // The prompt is tied to the cipher through a CryptoObject; an
                            // exception from authenticate is caught and not passed on.
                            cipher?.let {
                                try {
                                    biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(it))
                                } catch (exception: Exception) {
                                    exception.message
                                }
                            }
                        }
                    } else {
                        viewModel.onBiometricLoginDisabled()
                    }
                }
            }
            4 -> {
                val cameraState = owner as CameraState
                val imageCapture = state as ImageCapture
                val onCaptured = scope as (Any?) -> Any?
                val onFailed = action as (Any?) -> Any?
                val onComplete = extra as () -> Any?
                if (cameraState !is CapturingState) {
                    imageCapture.takePicture(
                        captureExecutor,
                        CaptureImageCallback(onCaptured, onFailed, onComplete)
                    )
                }
            }
            5 -> {
                val lifecycleOwner = owner as LifecycleOwner
                val onResult = scope as (Any?) -> Any?
                val viewModel = action as TaldeTroConfirmViewModel
                val callback = extra as TaldeTroCallback
                val otpState = state as State<*>
                // The coroutine runs in the owner's lifecycle scope, so it is cancelled when that
                // lifecycle is destroyed.
                lifecycleOwner.lifecycle.coroutineScope.launch(
                    block = SubmitTransferAction(onResult, viewModel, callback, otpState)
                )
            }
            6 -> {
                val viewModel = owner as TaldeTroConfirmViewModel
                val context = scope as Context
                val viewState = extra as TaldeTroViewState
                val otpState = state as State<*>
                val otpView = action as MutableState<Any?>
                // Before the inquiry is confirmed this asks the view model to confirm the
                // transfer; afterwards it shows the OTP view by storing it in otpView.
                if (viewModel.isInquiryConfirmed()) {
                    // The OTP state must be non-null here; the !! below throws otherwise.
                    val value: OtpState? = otpState.value as OtpState?
                    otpView.value = TaldeTroOtpView(
                        context,
                        viewState,
                        value!!,
                        OtpActionCallback(28, viewModel, otpView),
                        OtpDismissCallback(otpView, 17)
                    )
                } else
                    viewModel.confirmTransfer()

            }
            7 -> {
                val selectedState = owner as GeneralCategoryItemResponseDomainEntity?
                val onValueChanged = state as (Any?) -> Any?
                val context = action as Context
                val coroutineScope = scope as CoroutineScope
                val bottomSheetState = extra as ModalBottomSheetState

                // With nothing selected the callback receives the hint text; with a selection the
                // sheet is shown in a coroutine.
                if (selectedState == null) {
                    onValueChanged(context.getString(R.string.choose_state_hint))
                } else {
                    coroutineScope.launch(block = ShowSheetAction(bottomSheetState))
                }
            }
            else -> {
                val coroutineScope = scope as CoroutineScope
                val clipboard = owner as Clipboard
                val text = state as String
                val onCopied = action as (Any?) -> Any?
                val label = extra as String
                // The copy, the label and the copied callback are all handled inside the launched
                // action, not on the calling thread.
                coroutineScope.launch(block = CopyToClipboardAction2(clipboard, text, onCopied, label))
            }
        }
        return Unit
    }

    /**
     * In the companion, the executor is created once for the class, not once per callback.
     */
    private companion object {
        // One shared thread serves every capture request.
        val captureExecutor = Executors.newSingleThreadExecutor()
    }

}
