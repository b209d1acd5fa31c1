/*
 * Runs one UI or decoding action picked by caseIndex over two untyped arguments, which each branch
 * casts to the types it expects. Each instance is a zero-argument function, so it can be passed
 * wherever a () -> Any? callback is taken, and each call runs only its own branch. Most branches
 * pass a model or event on to a callback or view model, or reset a Compose state value. Branch 0
 * builds a JSON alias map and branch 22 builds dialog text, and only these two return a result.
 * Every other branch ends by returning Unit, and any index outside 0 to 28 takes the city-fetch
 * branch.
 */
package app.json.codec

import android.content.pm.PackageManager
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavController
import com.google.android.gms.common.GoogleApiAvailability
import app.navigation.AddLoanAction
import app.navigation.ScreenNavigator
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import app.card.store.Success as InstallmentSuccess
import app.pipeline.CardKeyFlow
import app.chargetype.AppDefaults
import app.report3.ReportManagerProvider
import app.notebook.search2.NotebookDeleteEvent
import app.notebook.search2.NotebookFetchEvent
import app.transfer.state.CardToTaldeTroSuccess
import app.transfer.state.MellaRelTransferSuccess
import app.transfer.state.HubCardToCardTransferSuccess
import app.transfer.state.OperationCardToCardTransferSuccess
import app.transfer.state.SendConfirmError
import app.transfer.state.TransferEventBase
import app.ui.components.IssueCardActivationEmpty
import app.ui.components.NoSelection
import app.bill.ui.DropDownAction
import app.core.coroutine.DialogText
import app.city.state.FetchCitiesStateEvent
import app.city.state.FetchCitiesSuspendAction
import app.renlador.report.LorviNixListUiModel
import app.deposit.model2.LannoRaMultipleDeleteEvent
import app.deposit.model2.SingleDeleteLoanInfoEvent
import app.destination.model.LannoRaUiModel
import kotlinx.serialization.SerializationException as SerialFormatException
import app.prefs.keys.PreferenceKeys
import app.evdevia.domain.EvdeViaDepositReportItemResponseDomainEntity
import simcard.report2.TorviToReportListUiModel
import cheque.reminder.upsert.PelmeLiaUpsertUiModel
import bank.state.FetchStateEvent
import wallet.state.WalletState
import kotlinx.serialization.json.Json as JsonCodec
import kotlinx.serialization.json.JsonNames as AlternativeNames
import bill.payment.Organization
import mobile.banking.presentation.account.login.ui.main.CardActivationNavigationResult.AlternativeWithInfo as DepositLoginMessage
import mobile.banking.presentation.account.login.ui.main.CardActivationNavigationResult.Direct as DepositLoginScreenTarget
import option.DepositOption
import dialogs.DialogTextSource
import kotlinx.coroutines.flow.flow
import loan.event.DataState
import mob.banking.android.R
import mobile.auth.otp.LoginSubmit
import mobile.banking.entity.EncryptedRecord
import mobile.banking.entity.FeatureFlags
import mobile.banking.enums.ConnectionMode
import mobile.banking.fragment.ReportDigitalChequeBookListFragment
import mobile.banking.model.ReportDigitalChequeBookUiModel
import mobile.banking.presentation.account.credentials.changeusername.ui.AccountCredentialsChangeUsernameViewModel
import mobile.banking.presentation.account.login.navigation.DepositLoginScreens
import mobile.banking.presentation.account.login.ui.authorization_type.AuthorizationTypeViewModel
import mobile.banking.presentation.account.login.ui.main.DepositLoginMainViewModel
import mobile.banking.presentation.common.bank.SelectBankViewModel
import mobile.banking.presentation.common.category.city.FetchCityCategoryViewModel
import mobile.banking.presentation.notebook.lannora.list.LannoRaListViewModel
import mobile.banking.presentation.notebook.lannora.select.SelectLannoRaViewModel
import mobile.banking.presentation.notebook.search.NotebookSearchViewModel
import mobile.banking.presentation.transfer.card.ui.confirm.CardTransferConfirmViewModel
import mobile.banking.session.SessionState
import mobile.banking.util.AppHelper
import mobile.banking.rest.entity.CancelIssueChequeBookRequestEntity
import mobile.banking.rest.entity.CancelOfflineIssueChequeBookRequestEntity
import mobile.banking.presentation.account.login.ui.main.CardActivationNavigationResult as DepositLoginTarget
import mobile.banking.viewmodel.DialogTextLists
import mobile.banking.viewmodel.DigitalChequeViewModel
import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.core.model.notebook.CydeRexDomainEntity
import mobile.core.model.notebook.BelneLixDomainEntity
import mobile.core.model.notebook.LannoRaDomainEntity
import mobile.notebook.search.NotebookCommonSearchUiModel
import app.notebook.model.NumberProvider
import scanform.ScanCardInput

/**
 * The two constructor values have no fixed type: their meaning depends on caseIndex alone, and a
 * pair that does not match its branch fails with a ClassCastException when invoke runs.
 */
internal class ActionCallbackWrapper(
    private val caseIndex: Int,
    private val first: Any?,
    private val second: Any?,
) : () -> Any? {
    /**
     * Each call repeats the branch's side effects, because no state is kept between calls apart
     * from the Compose states that some branches pass in.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val descriptor = first as SerialDescriptor
                val json = second as JsonCodec
                // The map goes from each alias to its element index and keeps insertion order. For
                // example, if elements a and b both carry the alias "x", a stores x→0 and b then
                // throws, and the message names both elements.
                val builder = LinkedHashMap<String, Int>()
                CloseableRegistry.checkDescriptor(descriptor, json)
                for (i in 0 until descriptor.elementsCount) {
                    val annotations = descriptor.getElementAnnotations(i).filterIsInstance<AlternativeNames>()
                    // singleOrNull yields null when an element has more than one JsonNames
                    // annotation, so only an element with exactly one such annotation adds
                    // aliases.
                    val name = annotations.singleOrNull()
                    name?.names?.forEach { alias ->
                        val entityName =
                            if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
                        if (builder.containsKey(alias)) {
                            throw SerialFormatException(
                                "The suggested name '$alias' for $entityName ${descriptor.getElementName(i)} " +
                                        "is already one of the names for $entityName ${
                                            descriptor.getElementName(builder.getValue(alias))
                                        } in $descriptor"
                            )
                        }
                        builder[alias] = i
                    }
                }
                // When no element declares an alias, a shared empty map is returned in place of
                // the builder.
                return if (builder.isEmpty()) emptyMap<String, Int>() else builder
            }

            1 -> {
                val callback = first as (Any?) -> Unit
                callback.invoke((second as LannoRaUiModel).loan.id)
            }

            2 -> {
                val callback = first as (Any?) -> Unit
                callback.invoke(second as Organization)
            }

            3 -> {
                val model = first as LannoRaListViewModel
                val showDeleteDialog = second as MutableState<Boolean>
                // The dialog is closed before the delete is sent.
                showDeleteDialog.value = false
                // Only ids whose selection flag is true are kept. For example, {7=true, 9=false}
                // leaves {7}, so only loan 7 is passed to the delete event.
                val selectedIds = model.selectionState.value
                    .filterValues { it }
                    .keys
                val items = model.allLoanItems.value
                    .filter { it.loan.id in selectedIds }
                    .map { it.loan }
                model.dispatchAction(LannoRaMultipleDeleteEvent(ArrayList(items)))
            }

            4 -> {
                val onDismiss = first as AddLoanAction
                val model = second as AccountCredentialsChangeUsernameViewModel
                // The dismiss action runs first, and then the event that was just handled is
                // removed.
                onDismiss()
                model.removeFirstEvent()
            }

            5 -> {
                val callback = first as (Any?) -> Unit
                callback.invoke(second as EvdeViaDepositReportItemResponseDomainEntity)
            }

            6 -> {
                val controller = first as NavController
                val navigate = second as ScreenNavigator
                // popBackStack returns false when there is no entry to pop, and only then does the
                // navigator run.
                if (!controller.popBackStack()) {
                    navigate()
                }
            }

            7 -> {
                val callback = first as (Any?) -> Unit
                callback.invoke(second as PelmeLiaUpsertUiModel)
            }

            8 -> {
                val loanState = first as MutableState<LannoRaDomainEntity?>
                val viewModel = second as SelectLannoRaViewModel
                // The state is cleared after the event is sent, so a repeated call with a null
                // state sends nothing.
                loanState.value?.let { loan ->
                    viewModel.sendEvent(SingleDeleteLoanInfoEvent(loan))
                    loanState.value = null
                }
            }

            9 -> {
                val callback = first as (Any?) -> Unit
                val model = second as TorviToReportListUiModel
                // A copy with isSearchMode flipped is handed back, so true becomes false and false
                // becomes true, and the original model is left as it was.
                callback(model.copy(isSearchMode = !model.isSearchMode))
            }

            10 -> {
                val callback = first as (Any?) -> Unit
                callback.invoke((second as InstallmentSuccess).installment.value)
            }

            11 -> {
                val model = first as AuthorizationTypeViewModel
                val params = model.authorizationParams
                val permissionLauncher = second as ManagedActivityResultLauncher<String, Boolean>
                val loginViewModel = model.loginEnabled
                val context = model.application
                val loginSubmit = LoginSubmit.instance

                // Without Play Services, RECEIVE_SMS is requested first when it is not granted yet.
                if (loginViewModel &&
                    GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != 0 &&
                    context.checkSelfPermission("android.permission.RECEIVE_SMS") != PackageManager.PERMISSION_GRANTED
                ) {
                    permissionLauncher.launch("android.permission.RECEIVE_SMS")
                } else {
                    // The login flow is only started when the permission branch is not taken.
                    // After the permission result comes back, this action has to be invoked again
                    // to log in.
                    val combinedAction =
                        flow(CardKeyFlow(params, loginSubmit))
                    model.handleStateEvent(loginSubmit, combinedAction)
                }
            }

            12 -> {
                val callback = first as () -> Any?
                val showDialog = second as State<Boolean>
                // The callback runs only while the dialog is hidden.
                if (!showDialog.value) {
                    callback()
                }
            }

            13 -> {
                val callback = first as (Any?) -> Unit
                callback(second as DepositOption)
            }

            14 -> {
                val fetch = first as (Any?) -> Unit
                val purposeType = (second as NotebookCommonSearchUiModel).purposeType
                fetch.invoke(NotebookFetchEvent(purposeType))
            }

            15 -> {
                val notebookState = first as MutableState<NumberProvider?>
                val viewModel = second as NotebookSearchViewModel
                // The pending notebook is consumed once, the same way as in branch 8.
                notebookState.value?.let { notebook ->
                    viewModel.setStateEvent(NotebookDeleteEvent(notebook))
                    notebookState.value = null
                }
            }

            16 -> {
                val fragment = first as ReportDigitalChequeBookListFragment
                val model = second as ReportDigitalChequeBookUiModel
                // Offline mode cancels by the unique number through the offline endpoint, and any
                // other mode cancels by the request code. An exception thrown while setting up the
                // call is passed to the static call in the catch block and is not rethrown.
                if (AppDefaults.defaultStatus == ConnectionMode.Offline) {
                    val viewModel = fragment.viewModel
                    val uniqueNumber = model.uniqueNumber
                    try {
                        viewModel.apiCallWithCoroutine(
                            viewModel.inquiryErrorFlow
                        ) { viewModel.chequeBookRepository.apiService.cancelOfflineIssueDigitalChequeBook(viewModel.chequeBookRepository.buildHeaders(), CancelOfflineIssueChequeBookRequestEntity(uniqueNumber)) }
                    } catch (exception: Exception) {
                        io.sentry.c.t(DigitalChequeViewModel::class.java, exception)
                    }
                } else {
                    val viewModel = fragment.viewModel
                    val requestCode = model.requestCode
                    try {
                        viewModel.apiCallWithCoroutine(
                            viewModel.inquiryErrorFlow
                        ) { viewModel.chequeBookRepository.apiService.cancelIssueDigitalChequeBook(viewModel.chequeBookRepository.buildHeaders(), CancelIssueChequeBookRequestEntity(requestCode)) }
                    } catch (exception: Exception) {
                        io.sentry.c.t(DigitalChequeViewModel::class.java, exception)
                    }
                }
            }

            17 -> {
                val viewModel = first as SelectBankViewModel
                // The current text of the query field is read when the action runs, not when the
                // wrapper is built.
                val query = (second as State<TextFieldValue>).value.text
                viewModel.fetchBanks(FetchStateEvent(query))
            }

            18 -> {
                val callback = first as (Any?) -> Unit
                callback.invoke(second as DestinationCardDomainEntity)
            }

            19 -> {
                val callback = first as (Any?) -> Unit
                callback.invoke(second as CydeRexDomainEntity)
            }

            20 -> {
                val callback = first as (Any?) -> Unit
                callback.invoke(second as BelneLixDomainEntity)
            }

            21 -> {
                val callback = first as (Any?) -> Unit
                callback.invoke(second as LannoRaDomainEntity)
            }

            22 -> {
                val textSource = first as DialogTextSource
                // The second value is passed on untyped as the DialogText argument.
                return DialogTextLists.of(DialogText(textSource, second))
            }

            23 -> {
                val callback = first as (Any?) -> Unit
                val model = second as LorviNixListUiModel
                callback(model.copy(isSearchMode = !model.isSearchMode))
            }

            24 -> {
                val showMenu = first as MutableState<Boolean>
                val action = second as DropDownAction
                // The menu is closed before the item's action runs.
                showMenu.value = false
                action.onClick()
            }

            25 -> {
                val model = first as CardTransferConfirmViewModel
                val currentEvent = second as State<TransferEventBase?>
                // When there is no event, a finished transfer of any of the four kinds, or a
                // confirm error, nothing is done. Any other event dispatches the stored transfer
                // request again, and does nothing if that request is null.
                when (currentEvent.value) {
                    null,
                    is CardToTaldeTroSuccess,
                    is MellaRelTransferSuccess,
                    is HubCardToCardTransferSuccess,
                    is OperationCardToCardTransferSuccess,
                    is SendConfirmError -> Unit
                    else -> model.store.transferRequest?.let(model::dispatchStateEvent)
                }
            }

            26 -> {
                val callback = second as (Any?) -> Unit
                // The selection is cleared only when the first value equals
                // IssueCardActivationEmpty. For other values the callback is never called.
                if (first == IssueCardActivationEmpty) {
                    callback(NoSelection)
                }
            }

            27 -> {
                val model = first as DepositLoginMainViewModel
                val onTarget = second as (Any?, Any?) -> Any?
                var target: DepositLoginTarget? = null
                // While loading or while a login is running, target stays null and onTarget is not
                // called.
                if (!model.isLoading.value && !model.loginDialogHelper.loginInProgress.value) {
                    val loginScreen = try {
                        val store = ReportManagerProvider.getInstance().secondSettingStore
                        // The prefix is set on the store before findFirst, so the lookup reads
                        // under that prefix.
                        store.prefix = "RESALAT_MB_SETTING_GCSTM"
                        val stored = store.findFirst(1, EncryptedRecord::class.java) as EncryptedRecord?
                        val needsRegistration = stored == null
                        stored?.let { EncryptedRecord.secureInstance = it }

                        if (ReportManagerProvider
                                .getInstance()
                                .fingerprintStore
                                .loadFingerprint(true)
                        ) {
                            FeatureFlags.refreshInstance(true)
                        }

                        // No stored record leads to the activation-code screen, and a stored
                        // record leads to the card-password screen.
                        if (needsRegistration) {
                            DepositLoginScreens.CardActivationCodeRequest.INSTANCE
                        } else {
                            DepositLoginScreens.CardPassword.INSTANCE
                        }
                    } catch (exception: Exception) {
                        exception.message
                        null
                    }

                    // A null screen here comes only from the catch block. In that case the user is
                    // sent to the activation-code screen with a message, two preference flags are
                    // set to false, and fingerprint is turned on.
                    if (loginScreen == null) {
                        target = DepositLoginMessage(
                            message = model.application.getString(R.string.payment_service_setting_info_message),
                            destination = DepositLoginScreens.CardActivationCodeRequest.INSTANCE
                        ).also {
                            AppHelper.putPrefBoolean(
                                PreferenceKeys.hideSupportedBank(WalletState.currentToken),
                                false
                            )
                            AppHelper.putPrefBoolean(
                                "key_card_services_login_before",
                                false
                            )
                            SessionState.enableFingerprint()
                        }
                    } else {
                        target = DepositLoginScreenTarget(loginScreen)
                    }
                }

                // onTarget receives the destination together with a message, or null as the
                // message for a direct target.
                when (target) {
                    is DepositLoginScreenTarget -> {
                        onTarget.invoke(target.destination, null)
                    }

                    is DepositLoginMessage -> {
                        onTarget.invoke(target.destination, target.message)
                    }

                    else -> Unit
                }
            }

            28 -> {
                val callback = first as (Any?) -> Unit
                // A new input is passed on with isChecked flipped.
                callback(ScanCardInput(!(second as ScanCardInput).isChecked))
            }

            else -> {
                val model = first as FetchCityCategoryViewModel
                val selectedProvince = second as GeneralCategoryItemResponseDomainEntity?
                selectedProvince?.let { province ->
                    val params = FetchCitiesStateEvent(province)
                    val fetchCitiesAction = FetchCitiesSuspendAction(model.categoryRepository, params)
                    model.handleStateEvent(params, flow<DataState?>(fetchCitiesAction))
                }
            }
        }
        // Every branch that does not return earlier ends here, which is all branches except 0 and
        // 22.
        return Unit
    }
}

/**
 * Case 0's first step, as kotlinx's own alias-map build starts: the naming strategy the format applies to the
 * descriptor (a class's, under the Json configuration; none for other kinds). Case 0 builds its map from the
 * annotations alone, so the value is only looked up.
 */
private object CloseableRegistry {
    fun checkDescriptor(descriptor: SerialDescriptor, json: JsonCodec): kotlinx.serialization.json.JsonNamingStrategy? =
        if (descriptor.kind == kotlinx.serialization.descriptors.StructureKind.CLASS) json.configuration.namingStrategy else null
}
