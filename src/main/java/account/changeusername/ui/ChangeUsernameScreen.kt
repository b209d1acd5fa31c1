/*
 * Runs the change-username flow. The route composable collects the view model's view-state,
 * response queue, form model and loading flag, and turns the entry at the head of the queue into a
 * dialog, a confirmation prompt or nothing. The screen composable has no state of its own: every
 * edit goes back as a copied UI model through onTextChanged, so the view model's state holder
 * holds the field values. Submitting sends ValidateInput. An InfoStatus response opens a confirm
 * dialog whose OK sends Confirm. Each queue branch removes the head entry, either at once or when
 * its dialog is dismissed.
 */
package account.changeusername.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.navigation.AddLoanAction
import app.theme.DimenDp.dimen10
import app.theme.DimenDp.dimen16
import app.theme.DimenDp.dimen25
import app.theme.DimenDp.dimen8
import app.theme.DimenDp.padding10
import app.ui.components.FormInputWithTitle
import app.ui.layout.appLayoutWithHeader
import mobile.compose.toolbar.DisabledTextToolbar
import app.ui.widgets.OkButtonWithLoading
import changeusername.ChangeUsernameViewState as ViewState
import app.viewstate.handleViewState

import kotlinx.coroutines.flow.onEach

import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import loan.event.InfoStatus

import mob.banking.android.R

import account.credential.CredentialState as AccountCredentialChangeUsernameStateEvent
import account.credential.Confirm
import account.credential.ValidateInput
import account.credentials.changeusername.AccountCredentialsChangeUsernameUiModel
import mobile.banking.presentation.account.credentials.changeusername.ui.AccountCredentialsChangeUsernameViewModel
import mobile.banking.viewmodel.MessageDialog
import mobile.module.compose.components.dialog.MobileDialog

/**
 * Wires the view model to the stateless screen, handles queued server responses, and owns the
 * confirm-dialog flag.
 */
@Composable
fun changeUsernameRoute(
    model: AccountCredentialsChangeUsernameViewModel = hiltViewModel(),
    addLoanAction: AddLoanAction,
) {
    val context =
        LocalContext.current
    // rememberSaveable keeps the confirm dialog open across configuration changes, where plain
    // remember would reset it to false.
    val isShowDialog = rememberSaveable { mutableStateOf(false) }

    // Keyed on model and context so the onEach chain is not rebuilt on every recomposition.
    // Collecting the flow is what runs handleViewState for each emitted state; the returned State
    // itself is never read.
    remember(model, context) {
        model.viewStateFlow
            .onEach { viewState ->
                handleViewState(context, viewState)
            }
    }.collectAsStateWithLifecycle(
        initialValue = ViewState.Initial,
    )

    // Holds the head of the view model's response queue, or null when there is nothing to show.
    val changePasswordResponseQueue =
        model.queueFlow.collectAsStateWithLifecycle()
    val uiModel =
        model.stateHolder.collectAsStateWithLifecycle()

    // Despite its name, this value is passed to the button's loading flag, not to its enabled
    // flag.
    val isEnabled =
        model.eventFlow.collectAsStateWithLifecycle()

    // Runs only when both the queue head and its response are non-null; otherwise no response UI
    // is composed.
    changePasswordResponseQueue.value?.response?.let {
        when (it.messageType) {
            // The entry stays at the head until the dialog is dismissed, so the dialog keeps
            // showing across recompositions until removeFirstEvent runs.
            ErrorTypes.INSTANCE -> {
                MessageDialog(
                    changePasswordResponseQueue.value,
                    onDismiss =
                        remember(
                            model,
                        ) {
                            { model.removeFirstEvent() }
                        },
                )
            }

            // The server asks for a confirmation before the username is changed.
            InfoStatus.INSTANCE -> {
                // Switches to the confirm dialog and drops the entry at once, so this branch acts
                // only once for that response.
                isShowDialog.value = true
                model.removeFirstEvent()
            }

            // On dismiss, the entry is removed first and only then is addLoanAction invoked.
            DepositInquirySubmitAction.INSTANCE -> {
                MessageDialog(
                    changePasswordResponseQueue.value,
                    onDismiss =
                        remember(
                            model,
                            addLoanAction,
                        ) {
                            {
                                model.removeFirstEvent()
                                addLoanAction.invoke()
                            }
                        },
                )
            }

            else -> {
                // Any other message type is discarded without showing anything.
                model.removeFirstEvent()
            }
        }
    }

    // onSubmit is bound straight to dispatchEvent, so the screen's ValidateInput reaches the view
    // model unchanged.
    changeUsernameScreen(
        state = uiModel.value,
        isEnabled = isEnabled.value,
        onTextChanged =
            remember(
                model,
            ) {
                model::onUiModelChanged
            },
        onSubmit =
            remember(
                model,
            ) {
                model::dispatchEvent
            },
    )

    // Confirmation prompt raised by the InfoStatus branch. The OK, Cancel and dismiss actions all
    // clear the flag.
    if (isShowDialog.value) {
        MobileDialog(
            message = stringResource(R.string.change_username_confirm),
            positiveButtonTitle = stringResource(R.string.cmd_Ok),
            onPositiveButtonClick =
                remember(
                    model,
                    uiModel,
                    isShowDialog,
                ) {
                    {
                        // The dialog closes before dispatching. uiModel.value is read at click
                        // time, so Confirm carries the latest field text even though the remember
                        // keys never change on edits. confirmUsername is not included in Confirm.
                        isShowDialog.value = false
                        model.dispatchEvent(
                            Confirm(
                                password = uiModel.value.password.text,
                                newUsername = uiModel.value.newUsername.text,
                            ),
                        )
                    }
                },
            negativeButtonTitle = stringResource(R.string.cmd_Cancel),
            onNegativeButtonClick =
                remember(
                    isShowDialog,
                ) {
                    { isShowDialog.value = false }
                },
            onDismiss =
                remember(
                    isShowDialog,
                ) {
                    { isShowDialog.value = false }
                },
        )
    }
}

/**
 * Renders the form from the given model only. Field edits and the visibility toggle both report a
 * full copied model through onTextChanged, and the button reports a ValidateInput event through
 * onSubmit.
 */
@Composable
fun changeUsernameScreen(
    state: AccountCredentialsChangeUsernameUiModel,
    isEnabled: Boolean,
    onTextChanged: (AccountCredentialsChangeUsernameUiModel) -> Unit,
    onSubmit: (AccountCredentialChangeUsernameStateEvent) -> Unit,
) {
    // Provides DisabledTextToolbar as LocalTextToolbar to every text field below, in place of the
    // platform's toolbar.
    CompositionLocalProvider(
        LocalTextToolbar provides DisabledTextToolbar,
    ) {
        appLayoutWithHeader(
            title = stringResource(R.string.service_ChangeUser),
        ) {
            // Modifier order matters. The outer padding makes a margin, the white rounded
            // background is drawn inside it, and the inner 16 padding then insets the content from
            // the card edge. Scrolling applies to the inset content.
            Column(
                modifier =
                    Modifier
                        .padding(
                            horizontal = dimen8,
                            vertical = dimen10,
                        ).background(
                            color = Color.White,
                            shape =
                                RoundedCornerShape(
                                    padding10,
                                ),
                        ).padding(
                            paddingValues =
                                PaddingValues(
                                    dimen16,
                                ),
                        ).fillMaxWidth()
                        .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(dimen25),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The lambda is keyed on state so it copies the current model. A stale copy would
                // overwrite edits made to the other fields since it was created.
                FormInputWithTitle(
                    title = stringResource(R.string.pass_Password),
                    value = state.password,
                    onValueChanged =
                        remember(
                            onTextChanged,
                            state,
                        ) {
                            { onTextChanged(state.copy(password = it)) }
                        },
                    visualTransformation = state.passwordVisualTransformation,
                    leadingContent = {
                        // Toggles between the hidden and the visible password.
                        IconButton(
                            onClick = {
                                onTextChanged(
                                    state.copy(
                                        passwordVisualTransformation =
                                            if (state.passwordVisualTransformation == VisualTransformation.None) {
                                                // Cycles the mask. When the field is visible (None),
                                                // clicking switches to masked dots.
                                                PasswordVisualTransformation()
                                            } else {
                                                // Any non-None transformation, such as the password
                                                // mask, becomes None, so the password text shows in
                                                // plain form.
                                                VisualTransformation.None
                                            },
                                    ),
                                )
                            },
                        ) {
                            // With a null contentDescription, accessibility services get no label
                            // for the visibility toggle.
                            Icon(
                                imageVector = Icons.Outlined.Lock,
                                contentDescription = null,
                            )
                        }
                    },
                    trailingContent = {
                        Icon(
                            imageVector = Icons.Filled.Lock,
                            contentDescription = null,
                        )
                    },
                    imeAction = ImeAction.Next,
                )
                // Same copy-on-edit pattern as the password field, updating only newUsername.
                FormInputWithTitle(
                    title = stringResource(R.string.user_User),
                    value = state.newUsername,
                    onValueChanged =
                        remember(
                            onTextChanged,
                            state,
                        ) {
                            { onTextChanged(state.copy(newUsername = it)) }
                        },
                    imeAction = ImeAction.Next,
                )
                // Confirmation field, used only in ValidateInput. No imeAction is passed here,
                // unlike the two fields above.
                FormInputWithTitle(
                    title = stringResource(R.string.user_UserConfirm),
                    value = state.confirmUsername,
                    onValueChanged =
                        remember(
                            onTextChanged,
                            state,
                        ) {
                            { onTextChanged(state.copy(confirmUsername = it)) }
                        },
                )

                // Enabled only when all three fields contain non-whitespace text. For example, a
                // username of "  " counts as blank and keeps the button disabled.
                OkButtonWithLoading(
                    modifier = Modifier.fillMaxWidth(),
                    loading = isEnabled,
                    buttonText = stringResource(R.string.service_ChangeUser),
                    enabled =
                        state.newUsername.text.isNotBlank() &&
                            state.confirmUsername.text.isNotBlank() &&
                            state.password.text.isNotBlank(),
                    onClick =
                        remember(
                            onSubmit,
                            state,
                        ) {
                            {
                                // ValidateInput carries all three texts, including
                                // confirmUsername. The later Confirm event carries only the
                                // password and the new username.
                                onSubmit(
                                    ValidateInput(
                                        password = state.password.text,
                                        newUsername = state.newUsername.text,
                                        confirmUsername = state.confirmUsername.text,
                                    ),
                                )
                            }
                        },
                )
            }
        }
    }
}
