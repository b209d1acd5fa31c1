/*
 * Turns the result of one banking API call into a DataState for the screen, with the flow picked
 * by kind. mapData handles a successful response, mapError a server error, mapEmpty an empty
 * result and networkError a network failure. Most branches take the base mapper's DataState and
 * put the flow's own view state on it. owner, request and state are untyped and each branch casts
 * them, so the caller must pass the objects that match the kind and constructor. Several success
 * branches also write shared state: SessionState, CardCache, the WalletState cards, the local
 * source card repository and the destination name store.
 */
package app.zaltano.provisioning

import app.cardstate.AddCardFailed
import app.cardstate.RegisterInZaltanoSuccess as CardAdded
import app.di3.InactivityTimer as SessionExpiry
import base.BaseViewModel
import cache.CardCache
import wallet.state.WalletState
import mobile.banking.domain.card.common.enums.SourceCardFilterType as CardFilter
import card.domain.SourceCardResponseDomainEntity as SourceCardList
import mobile.core.model.card.common.SourceCardResponseDomainModel
import account.status.ActivationMode
import app.card.state.CardZaltanoRegistrationSuccess as CardInquired
import app.card.state.CardRegisterEnrollmentError
import app.card.state.CardZaltanoRegistrationSuccess2 as LegacyCardInquired
import app.card.state.CardRegisterEnrollmentErrorResult as LegacyInquiryFailed
import app.card.state.SourceCardEmpty as NoSourceCards
import app.card.state.SourceCardLoading as SourceCardsEmpty
import app.card.state.SourceCardError as SourceCardsFailed
import app.card.state.SourceCardSuccess as SourceCardsLoaded
import app.card.state.CardEnrollmentState as SourceCardsState
import app.transfer.cardflow.CardTransferViewModel
import mobile.auth.otp.OtpClearedState as ChangePasswordEmpty
import forcechangepassword.ForceChangePasswordStateEvent as ChangePasswordEvent
import mobile.auth.otp.OtpIdleState as ChangePasswordFailed
import mobile.auth.otp.ForceChangePasswordShahkarError as ChangePasswordRejected
import forcechangepassword.ForceChangePasswordSuccess as PasswordChanged
import mobile.banking.util.Utils
import mobile.banking.domain.state.isError
import app.customer2.CustomerType
import destination.DestinationNameStore
import app.network.result.SuspendResultMapper
import org.bouncycastle.util.encoders.Hex
import org.bouncycastle.util.encoders.HexEncoder
import mobile.banking.entity.MbsCard as HomeCard
import mobile.banking.presentation.card.common.CardUtils
import app.pipeline.TransferZoneProvider
import login.model2.LoginOperationModel as LoginData
import mobile.auth.otp.VerifyCoreOtpSuccess as CoreOtpVerified
import mobile.auth.otp.OtpLoadingState as OtpEmpty
import mobile.auth.otp.OtpIdleState as OtpFailed
import mobile.auth.otp.VerifyShahkarOtpSuccess as ShahkarOtpVerified
import mobile.auth.otp.VerifyCoreOtpStateEvent as VerifyCoreOtpEvent
import mobile.auth.otp.VerifyShahkarOtpStateEvent as VerifyShahkarOtpEvent
import mobile.banking.domain.account.login.interactors.common.OperationAfterSuccessLoginUseCase as LoginDataSaver
import mobile.banking.data.card.zaltano.model.ZaltanoInquiryCardResponseDomainEntity
import mobile.banking.data.card.source.add.model.AddNewSourceCardRequestDomainEntity
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState
import mobile.banking.session.SessionState
import mobile.banking.util.StringUtils as CardNumbers
import mobile.banking.viewmodel.ClientKeys
import mobile.banking.viewmodel.KeyExchangeConfig
import mobile.banking.domain.account.login.model.asUseCaseModel
import mobile.core.model.account.login.login.LoginResponseDomainEntity
import mobile.core.model.account.login.otp.VerifyCoreOTPResponseDomainEntity
import mobile.core.model.account.login.otp.VerifyShahkarOTPResponseDomainEntity
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.transfer.card.common.SourceCardConfirmRequestDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardByZaltanoHubConfirmResponseDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardByZaltanoHubRequestDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardConfirmResponseDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardRequestDomainEntity
import mobile.core.model.transfer.card.todeposit.CardToDraroNorResponseDomainEntity
import mobile.core.model.transfer.card.todeposit.CardToDepositRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.DestinationNamesDomainEntity
import mobile.core.model.transfer.deposit.tosheba.TorlaRoConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.TorlaRoInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.TorlaRoRequestDomainEntity
import app.error.model.SealedMarker as NetworkResult
import app.error.model.AuthenticationError as UnauthorizedResult
import mobile.banking.data.card.common.SourceCardRepository
import app.transfer.events.TransferConfirmEvent as SatchelConfirmEvent
import app.transfer.events.SatchelDepositToPolTransferInquiryEvent as SatchelInquiryEvent
import app.evdevia.domain.AddEvdeViaDepositRequestDomainEntity as AddSubDepositRequest
import app.evdevia.domain.RemoveEvdeViaDepositRequestDomainEntity as DeleteSubDepositRequest
import subdepositstate.AddSubDepositEmpty
import drabeza.ObviTorStateEvent as AddSubDepositEvent
import subdepositstate.AddSubDepositFailed
import subdepositstate.DeleteSubDepositEmpty
import drabeza.RemoveDrabeZaStateEvent as DeleteSubDepositEvent
import subdepositstate.DeleteSubDepositFailed
import drabeza.DrabeZaSuccess as SubDepositAdded
import drabeza.DrabeZaLoaded as SubDepositDeleted
import app.transfer.state.OperationCardToCardTransferSuccess as CardToCardDone
import app.transfer.state.CardToTaldeTroSuccess as CardToDepositDone
import app.transfer.state.HubCardToCardTransferSuccess as ShaparakHubTransferDone
import app.transfer.state.IdleState as TransferEmpty
import app.transfer.state.SendConfirmError as TransferFailed
import app.deposit.transfer.DepositServiceProvider
import transferusecase.SatchelPolUseCase
import loan.event.DataState
import loan.event.Response2 as Message
import loan.event.DefaultMessage as MessageDialog
import loan.event.CardListCategory
import loan.event.ResultKind
import loan.event.ErrorTypes
import loan.event.EmptyMessage as MessageSnackbar
import loan.event.EmptyMessage as MessageToast
import loan.event.DepositInquirySubmitAction
import loan.event.StateEvent
import loan.event.ResponseStateMessage as StateMessage
import java.security.MessageDigest

/**
 * Maps API results for several flows; [kind] selects the flow:
 * 0 add card, 1 and 2 card inquiry, 3 core OTP, 4 Shahkar OTP, 5 change password,
 * 6 add sub-deposit, 7 delete sub-deposit, 8 Zaltano hub card-to-card, 9 card-to-card,
 * 10 card-to-deposit, 11 source card list, 12 Satchel confirm, 13 Satchel inquiry.
 */
class TransferResultHandler : SuspendResultMapper<DataState> {

    /**
     * Selects the branch in every override. mapData's else branch catches every kind outside 0 to
     * 12, so 13 and any larger value are all treated as the Satchel inquiry. The other overrides
     * fall back to the base mapper for kinds they do not list.
     */
    @JvmField
    val kind: Int

    /**
     * With the first constructor this holds the StateEvent; with the second it holds the
     * NetworkResult itself. Branches that end with "state as StateEvent" (or a subtype) need the
     * first constructor. The "state is UnauthorizedResult" checks in mapError kinds 3 to 5 can
     * match only with the second.
     */
    @JvmField
    val state: Any?

    @JvmField
    val owner: Any?           // shared owner object (cast per branch)

    @JvmField
    val request: Any?         // shared request object (cast per branch)

    constructor(result: NetworkResult, event: StateEvent, owner: Any?, request: Any?, kind: Int) : super(result, event) {
        // First layout: the event becomes state, and owner and request are kept exactly as the
        // caller passed them.
        this.kind = kind
        this.state = event
        this.owner = owner
        this.request = request
    }

    /**
     * Second layout: the raw result goes into state, the event into owner and the view model into
     * request. This matches kinds 3 to 5: mapData casts owner to the OTP or password event and
     * request to TransferZoneProvider, and mapError tests state for an unauthorized result.
     */
    constructor(result: NetworkResult, event: StateEvent, viewModel: Any?, kind: Int) : super(result, event) {
        this.kind = kind
        this.state = result
        this.owner = event
        this.request = viewModel
    }

    /**
     * Chooses how an error message is shown per kind; kinds 0 and 3 to 6 and 12 keep the base
     * choice. MessageToast and MessageSnackbar are aliases of the same EmptyMessage class, so kind
     * 7 and a snackbar use the same value here.
     */
    override fun errorMessageType(): ResultKind = when (kind) {
        1, 2 -> MessageDialog
        7 -> MessageToast
        8, 9, 10 -> MessageDialog
        11 -> CardListCategory.INSTANCE
        13 -> MessageDialog
        else -> super.errorMessageType()
    }

    /**
     * The after-login step's error (kinds 3-5: OperationAfterSuccessLoginUseCase, the provider's third
     * constructor argument) as this mapper's message: its text, no component, the error type.
     */
    private fun afterLoginMessage(result: mobile.banking.domain.state.ResponseStateMessage): StateMessage =
        StateMessage(Message(result.response.message, CardListCategory.INSTANCE, ErrorTypes.INSTANCE))

    /**
     * Casts data to the response type of the kind, so a mismatched response throws
     * ClassCastException. Kinds 0 to 2 all enter onCardInquired, which switches on kind again.
     */
    override suspend fun mapData(data: Any?): DataState? {
        return when (kind) {
            0 -> onCardInquired(data as ZaltanoInquiryCardResponseDomainEntity)
            1 -> onCardInquired(data as ZaltanoInquiryCardResponseDomainEntity)
            2 -> onCardInquired(data as ZaltanoInquiryCardResponseDomainEntity)
            3 -> {
                val entity = data as VerifyCoreOTPResponseDomainEntity
                val event = this.owner as VerifyCoreOtpEvent
                // The success state is built before the after-login save but is returned only when
                // that save reports no error.
                val success = CoreOtpVerified(entity)
                // request must be a TransferZoneProvider whose defaultDispatcher really is the
                // after-login use case; otherwise the cast throws before any login data is saved.
                val saver = (request as TransferZoneProvider).defaultDispatcher as LoginDataSaver
                // The OTP succeeds only if the after-login step reports no error. Its error
                // message becomes the payload, with the OtpFailed state.
                val message = saver.execute(
                    LoginData(
                        customerNumber = entity.customerNumber, mobileNumber = entity.mobileNumber,
                        fullName = entity.fullName, accessToken = entity.accessToken,
                        isReal = (entity.customerType == CustomerType.RealCustomer),
                        nationalCode = entity.nationalCode,
                        oldToken = entity.oldToken, disableFeatures = entity.disableFeatures
                    )
                )
                // The success payload is an empty message with the DepositInquirySubmitAction
                // type. On failure the error text from afterLoginMessage is shown with OtpFailed.
                // Both outcomes keep the OTP event as the state event.
                if (message.isError())
                    DataState(responseStateMessage = afterLoginMessage(message), viewState = OtpFailed, stateEvent = event)
                else DataState(
                    responseStateMessage = StateMessage(
                        Message(
                            message = "",
                            uiComponentType = CardListCategory.INSTANCE,
                            messageType = DepositInquirySubmitAction.INSTANCE
                        )
                    ), viewState = success, stateEvent = event
                )
            }

            // Same steps as kind 3 but for the Shahkar OTP response and event: the login data is
            // saved through the same use case, and the result is OtpFailed or ShahkarOtpVerified
            // depending on whether that save reports an error.
            4 -> {
                val entity = data as VerifyShahkarOTPResponseDomainEntity
                val event = this.owner as VerifyShahkarOtpEvent
                val success = ShahkarOtpVerified(entity)
                val saver = (request as TransferZoneProvider).defaultDispatcher as LoginDataSaver
                val message = saver.execute(
                    LoginData(
                        customerNumber = entity.customerNumber, mobileNumber = entity.mobileNumber,
                        fullName = entity.fullName, accessToken = entity.accessToken,
                        isReal = (entity.customerType == CustomerType.RealCustomer),
                        nationalCode = entity.nationalCode,
                        oldToken = entity.oldToken, disableFeatures = entity.disableFeatures
                    )
                )
                if (message.isError())
                    DataState(responseStateMessage = afterLoginMessage(message), viewState = OtpFailed, stateEvent = event)
                else DataState(
                    responseStateMessage = StateMessage(
                        Message(
                            message = "",
                            uiComponentType = CardListCategory.INSTANCE,
                            messageType = DepositInquirySubmitAction.INSTANCE
                        )
                    ), viewState = success, stateEvent = event
                )
            }

            5 -> {
                val entity = data as LoginResponseDomainEntity
                val success = PasswordChanged(entity)
                val event = owner as ChangePasswordEvent
                val passwordRequest = event.forceChangePasswordRequest
                // The user name and new password go into the session at once. They stay there even
                // when the later after-login save fails and this branch returns
                // ChangePasswordFailed.
                SessionState.userName = passwordRequest.username
                SessionState.setPassword(passwordRequest.newPassword)
                // A null new password is hashed as the empty string, so a hash is still computed
                // and stored.
                val password = passwordRequest.newPassword ?: ""
                var passwordHash: String? = null
                try {
                    val digest = MessageDigest.getInstance("SHA-256")
                    val hash = digest.digest(password.toByteArray())
                    // toByteArray uses UTF-8 in Kotlin. The 32-byte SHA-256 digest becomes a
                    // 64-character hex string.
                    passwordHash = Hex.toHexString(hash)
                } catch (e: Exception) {
                    e.toString()
                }
                // If getInstance or digest throws, passwordHash stays null and null is what gets
                // stored in the cache.
                CardCache.passwordHash = passwordHash
                // A new client key is made only when key exchange is enabled and the session has
                // not exchanged keys yet. It is put in the session before it is registered.
                if (KeyExchangeConfig.isEnabled(false) && !SessionState.keyExchanged) {
                    val clientKey = ClientKeys.generate()
                    SessionState.clientKey = clientKey
                    ClientKeys.register(clientKey)
                }
                // A null isAuthorizeNeeded goes to the else branch, like true: the token is
                // stored and the login data is not saved. A null token is stored as the empty
                // string.
                if (entity.isAuthorizeNeeded == false) {
                    // Only in this branch is the login response saved through the after-login use
                    // case. An error returns early with that error text and ChangePasswordFailed,
                    // skipping the success toast.
                    val saver = (request as TransferZoneProvider).defaultDispatcher as LoginDataSaver
                    val message = saver.execute(entity.asUseCaseModel())
                    if (message.isError()) {
                        return DataState(responseStateMessage = afterLoginMessage(message), viewState = ChangePasswordFailed, stateEvent = event)
                    }
                } else {
                    SessionState.changePasswordToken = entity.accessToken ?: ""
                }
                // Both non-error paths end here: a fixed success text shown as a toast, with
                // PasswordChanged wrapping the login response.
                DataState(
                    responseStateMessage = StateMessage(Message("تغییر رمز عبور با موفقیت انجام شد.", MessageToast, DepositInquirySubmitAction.INSTANCE)),
                    viewState = success,
                    stateEvent = event
                )
            }

            // owner must be the add request. Its card number is looked up in the in-memory
            // WalletState cards, not in the repository.
            6 -> {
                val addRequest = owner as AddSubDepositRequest
                val depositNumber = addRequest.depositNumber
                // When the deposit number is null, the card list is missing or the card is not
                // found, nothing changes but the branch still reports success.
                if (depositNumber != null) {
                    val cards = WalletState.itemsById
                    if (cards != null) {
                        val card = cards[addRequest.cardNumber]
                        if (card != null) {
                            // A fresh mutable copy is built, and a null list starts empty. The
                            // number is appended without a duplicate check: ["A"] plus "A" gives
                            // ["A", "A"].
                            val deposits = card.otherChainedDepositNumber?.toMutableList() ?: ArrayList()
                            deposits.add(depositNumber)
                            card.otherChainedDepositNumber = deposits
                        }
                    }
                }
                val message =
                    StateMessage(Message("افزودن سپرده فرعی با موفقیت انجام شد.", MessageSnackbar, DepositInquirySubmitAction.INSTANCE))
                // state must be the AddSubDepositEvent, so this kind needs the first constructor.
                // The success text uses the snackbar type.
                DataState(
                    responseStateMessage = message,
                    viewState = SubDepositAdded,
                    stateEvent = state as AddSubDepositEvent
                )
            }

            // Mirrors kind 6 on the in-memory WalletState card, and likewise reports success when
            // the number, list or card is missing.
            7 -> {
                val deleteRequest = owner as DeleteSubDepositRequest
                val depositNumber = deleteRequest.depositNumber
                if (depositNumber != null) {
                    val cards = WalletState.itemsById
                    if (cards != null) {
                        val card = cards[deleteRequest.cardNumber]
                        if (card != null) {
                            val deposits = card.otherChainedDepositNumber
                            if (deposits != null) {
                                // remove drops only the first match: ["A", "B", "A"] minus "A"
                                // gives ["B", "A"]. A card whose list is null is left as it is.
                                val updated = deposits.toMutableList()
                                updated.remove(depositNumber)
                                card.otherChainedDepositNumber = updated
                            }
                        }
                    }
                }
                // Success text shown as a toast, with SubDepositDeleted; state must be the
                // DeleteSubDepositEvent.
                val message = StateMessage(Message("سپرده فرعی با موفقیت حذف شد.", MessageToast, DepositInquirySubmitAction.INSTANCE))
                DataState(
                    responseStateMessage = message,
                    viewState = SubDepositDeleted,
                    stateEvent = state as DeleteSubDepositEvent
                )
            }

            // Kinds 8 to 10 each store the source card's expiry date through their repository
            // before building the success state.
            8 -> onZaltanoHubTransferConfirmed(data as CardToCardByZaltanoHubConfirmResponseDomainEntity)
            9 -> onCardToCardConfirmed(data as CardToCardConfirmResponseDomainEntity)
            10 -> onCardToDepositConfirmed(data as CardToDraroNorResponseDomainEntity)
            // request must be the CardFilter chosen for this list call; the response map is then
            // narrowed by that filter.
            11 -> {
                val cardList = data as SourceCardList
                val filter = request as CardFilter
                @Suppress("UNCHECKED_CAST")
                val cards = cardList.cardList as Map<String, SourceCardResponseDomainModel?>?

                val filteredCards = when (filter) {
                    // No filtering - use all cards
                    CardFilter.None -> cards

                    // PrimaryCards keeps only the entries whose key CardNumbers.isNumeric accepts;
                    // ExternalCards below keeps the rest, so the two never overlap.
                    CardFilter.PrimaryCards -> cards?.filterKeys { CardNumbers.isNumeric(it) }?.toMap()

                    CardFilter.ExternalCards -> cards?.filterKeys { !CardNumbers.isNumeric(it) }?.toMap()

                    // Numeric cards that belong to the customer
                    CardFilter.CustomerCards -> cards?.filter {
                        // CustomerCards needs both a numeric key and a non-null card with
                        // forCustomer true. A null card value is dropped.
                        CardNumbers.isNumeric(it.key) && it.value?.forCustomer == true
                    }?.toMap()
                }

                // The list is rebuilt with the filtered map but the original date and client
                // request id.
                val resultData = SourceCardList(filteredCards, cardList.date, cardList.clientRequestId)

                // A filter can empty a non-empty response. For example, a map holding only
                // non-numeric keys under PrimaryCards gives NoSourceCards.
                val cardsState: SourceCardsState = if (filteredCards.isNullOrEmpty()) {
                    NoSourceCards
                } else {
                    SourceCardsLoaded(resultData)
                }

                // Fill the session's customer cards once from the card cache
                try {
                    // The session cards are filled only while they are null or empty. They come
                    // from WalletState, not from this response, so a later list call does not
                    // overwrite them.
                    val sessionCards = SessionState.loanDeposits
                    if (sessionCards.isNullOrEmpty()) {
                        val homeCards = ArrayList<HomeCard>()
                        val customerCards = WalletState.itemsById?.values
                            ?.filter { it?.forCustomer == true }

                        customerCards?.forEach { card ->
                            if (card != null) {
                                homeCards.add(CardUtils.convertZaltanoSourceCardToMBSCard(card))
                            }
                        }
                        // If WalletState has no cards, an empty list is stored here, and the next
                        // call will try to fill it again.
                        SessionState.loanDeposits = homeCards
                    }
                } catch (ex: Exception) {
                    ex.message
                }

                // The filtered state is returned with an empty message; state must be a
                // StateEvent.
                DataState(
                    responseStateMessage = StateMessage(Message("", CardListCategory.INSTANCE, DepositInquirySubmitAction.INSTANCE)),
                    viewState = cardsState,
                    stateEvent = state as StateEvent
                )
            }
            // Kind 12 hands the whole result to the SatchelPolUseCase held in owner, along with
            // the request and the confirm event from state.
            12 -> (owner as SatchelPolUseCase).handleConfirm(
                data as TorlaRoConfirmResponseDomainEntity,
                request as TorlaRoRequestDomainEntity,
                state as SatchelConfirmEvent
            )
            else -> onTorlaRoInquired(data as TorlaRoInquiryResponseDomainEntity)
        }
    }

    /**
     * Kinds 0 to 2 share the same enrichment. The card built from the request takes the hub's
     * mobile number, card index and expiry, the masked number and notebook id from the response and
     * is marked Active. Kind 0 only saves the card. Kinds 1 and 2 also reload the reactivation cards.
     */
    suspend fun onCardInquired(entity: ZaltanoInquiryCardResponseDomainEntity): DataState = when (kind) {
        0 -> {
            val sourceCard = (owner as AddNewSourceCardRequestDomainEntity).toSourceCardResponseModel().apply {
                zaltanoHubMobileNumber = entity.mobileNumber
                zaltanoHubCardIndex = entity.cardIndex
                // The hub's card index and its expiry come from the inquiry response.
                zaltanoCardIndexExpireDate = entity.zaltanoCardIndexExpireDate
                zaltanoActivationState = ActivationMode.Active
                maskedCardNumber = entity.maskedPan
                mbsNoteBookUniqueId = entity.noteBookId?.toLong()
            }
            (request as SourceCardFlowContext).sourceCardRepository.addNewCardToLocal(sourceCard)
            // Kind 0 reports CardAdded and shows a fixed success text as a toast.
            val viewState = CardAdded
            DataState(
                responseStateMessage = StateMessage(Message("کارت با موفقیت به لیست اضافه شد", MessageToast, DepositInquirySubmitAction.INSTANCE)),
                viewState = viewState,
                stateEvent = state as StateEvent
            )
        }

        1 -> {
            val viewModel = request as SourceCardFlowFactory
            // Kind 1 wraps the response in CardInquired, and kind 2 below uses LegacyCardInquired.
            // Otherwise the two branches are identical.
            val viewState = CardInquired(entity)
            val sourceCard = (owner as AddNewSourceCardRequestDomainEntity).toSourceCardResponseModel().apply {
                zaltanoHubMobileNumber = entity.mobileNumber
                zaltanoHubCardIndex = entity.cardIndex
                zaltanoCardIndexExpireDate = entity.zaltanoCardIndexExpireDate
                zaltanoActivationState = ActivationMode.Active
                maskedCardNumber = entity.maskedPan
                mbsNoteBookUniqueId = entity.noteBookId?.toLong()
            }
            viewModel.sourceCardRepository.addNewCardToLocal(sourceCard)
            // The reactivation cards are reloaded only after the enriched card has been saved
            // locally, in that order.
            viewModel.reactivationCardLoader.loadReactivationCards()
            DataState(
                responseStateMessage = StateMessage(Message("", CardListCategory.INSTANCE, DepositInquirySubmitAction.INSTANCE)),
                viewState = viewState,
                stateEvent = state as StateEvent
            )
        }

        else -> {
            val viewModel = request as SourceCardFlowFactory
            val viewState = LegacyCardInquired(entity)
            val sourceCard = (owner as AddNewSourceCardRequestDomainEntity).toSourceCardResponseModel().apply {
                zaltanoHubMobileNumber = entity.mobileNumber
                zaltanoHubCardIndex = entity.cardIndex
                zaltanoCardIndexExpireDate = entity.zaltanoCardIndexExpireDate
                zaltanoActivationState = ActivationMode.Active
                maskedCardNumber = entity.maskedPan
                mbsNoteBookUniqueId = entity.noteBookId?.toLong()
            }
            viewModel.sourceCardRepository.addNewCardToLocal(sourceCard)
            viewModel.reactivationCardLoader.loadReactivationCards()
            DataState(
                responseStateMessage = StateMessage(Message("", CardListCategory.INSTANCE, DepositInquirySubmitAction.INSTANCE)),
                viewState = viewState,
                stateEvent = state as StateEvent
            )
        }
    }

    /**
     * Kind 8 only. The owner must be a CardTransferViewModel and the request a
     * CardToCardByZaltanoHubRequestDomainEntity, or the casts throw. The card's expiry date is
     * stored before the success state is built (nothing is stored without a number and a date).
     */
    suspend fun onZaltanoHubTransferConfirmed(entity: CardToCardByZaltanoHubConfirmResponseDomainEntity): DataState {
        val repository = (owner as CardTransferViewModel).sourceCardRepository
        val transferRequest = request as CardToCardByZaltanoHubRequestDomainEntity
        updateExpireDate(repository, transferRequest.cardNumber, transferRequest.expireDate)
        val viewState = ShaparakHubTransferDone(entity)
        val message = Message("انتقال وجه با موفقیت انجام شد.", MessageDialog, DepositInquirySubmitAction.INSTANCE)
        return DataState(responseStateMessage = StateMessage(message), viewState = viewState, stateEvent = state as StateEvent)
    }

    /**
     * Kind 9. When the request has no source card, both arguments are null and no expiry date is
     * stored, yet success is still reported.
     */
    suspend fun onCardToCardConfirmed(entity: CardToCardConfirmResponseDomainEntity): DataState {
        val repository = (owner as CardTransferViewModel).sourceCardRepository
        val sourceCard: SourceCardConfirmRequestDomainEntity? = (request as CardToCardRequestDomainEntity).sourceCard
        updateExpireDate(repository, sourceCard?.cardNumber, sourceCard?.expireDate)
        val viewState = CardToCardDone(entity)
        val message = Message("انتقال وجه با موفقیت انجام شد.", MessageDialog, DepositInquirySubmitAction.INSTANCE)
        return DataState(responseStateMessage = StateMessage(message), viewState = viewState, stateEvent = state as StateEvent)
    }

    /** Stores the expiry date a confirmed transfer used for its source card, when both are known. */
    suspend fun updateExpireDate(repository: SourceCardRepository, cardNumber: String?, expireDate: String?) {
        // Both values must be non-null. A transfer that gives only one of them leaves the stored
        // card unchanged.
        if (cardNumber != null && expireDate != null) repository.updateCardExpireDate(cardNumber, expireDate)
    }

    suspend fun onCardToDepositConfirmed(entity: CardToDraroNorResponseDomainEntity): DataState {
        // The provider's source is cast to SourceCardRepository, so it must be the one built
        // with the card repository.
        val repository = (owner as DepositServiceProvider).source as SourceCardRepository
        val sourceCard: SourceCardConfirmRequestDomainEntity? = (request as CardToDepositRequestDomainEntity).sourceCard
        // Same rule as kind 9: a missing source card or missing field skips the expiry update.
        updateExpireDate(repository, sourceCard?.cardNumber, sourceCard?.expireDate)
        val viewState = CardToDepositDone(entity)
        val message = Message("انتقال وجه با موفقیت انجام شد.", MessageDialog, DepositInquirySubmitAction.INSTANCE)
        return DataState(responseStateMessage = StateMessage(message), viewState = viewState, stateEvent = state as StateEvent)
    }

    /**
     * Kind 13 and every other unlisted kind. owner must be a DestinationNameStore and request the
     * Satchel transfer request.
     */
    suspend fun onTorlaRoInquired(entity: TorlaRoInquiryResponseDomainEntity): DataState {
        val viewState = TaldeTroViewState(satchelDepositToPolInquiryResponseEntity = entity)
        val store = owner as DestinationNameStore
        val destinationNumber = (request as TorlaRoRequestDomainEntity).destIban
        // Only the first destination name is used. A null or empty list gives a null name, and
        // that null is still saved.
        val firstName: DestinationNamesDomainEntity? = entity.destinationNames?.getOrNull(0)
        val destinationName = if (firstName != null) Utils.getFullName(firstName.firstName, firstName.lastName) else null

        // The name is stored under the request's destination IBAN, not under any value from the
        // response.
        store.saveDestinationName(
            destinationNumber,
            destinationName
        )
        val message = Message("", CardListCategory.INSTANCE, DepositInquirySubmitAction.INSTANCE)
        return DataState(responseStateMessage = StateMessage(message), viewState = viewState, stateEvent = state as SatchelInquiryEvent)
    }

    // ===== Error + empty overrides per flow =====

    /** Kind 1's failure: the register enrollment error of the requested card (none without a number). */
    fun inquiryFailed(): CardRegisterEnrollmentError? =
        (owner as AddNewSourceCardRequestDomainEntity).cardNumber?.let { CardRegisterEnrollmentError(it) }

    /**
     * Each branch first asks the base mapper for its error DataState. A null base result stays
     * null, except where side effects run before the check.
     */
    override suspend fun mapError(error: ErrorResponseDomainEntity?): DataState? = when (kind) {
        // Kind 0 keeps the base message and marks the add as failed.
        0 -> super.mapError(error)?.apply {
            viewState = AddCardFailed
        }

        // The view state is the enrollment error for the requested card number, which is null when
        // the request has no card number.
        1 -> {
            val errorState = super.mapError(error)?.apply { viewState = inquiryFailed() }
            when {
                errorState == null -> null
                // For error code 850300 only, the message is shown as a snackbar instead of a
                // dialog. A null message gives null data, and the enrollment error state is kept.
                error?.errorCode == 850300 -> errorState.copy(responseStateMessage = errorState.responseStateMessage?.response?.let {
                    StateMessage(it.copy(uiComponentType = MessageSnackbar))
                })
                else -> errorState
            }
        }
        // Same handling as kind 1, including the 850300 snackbar switch, but with the fixed
        // LegacyInquiryFailed state.
        2 -> {
            val errorState = super.mapError(error)?.apply { viewState = LegacyInquiryFailed }
            when {
                errorState == null -> null
                error?.errorCode == 850300 -> errorState.copy(responseStateMessage = errorState.responseStateMessage?.response?.let {
                    StateMessage(it.copy(uiComponentType = MessageSnackbar))
                })
                else -> errorState
            }
        }
        3 -> {
            // An unauthorized result and error code 401 each call SessionExpiry.runPendingInactivity on their
            // own checks.
            if (state is UnauthorizedResult) {
                SessionExpiry.runPendingInactivity()
            }
            if (error?.errorCode == 401) {
                SessionExpiry.runPendingInactivity()
            }
            super.mapError(error)?.apply { viewState = OtpFailed }
        }
        // Same as kind 3: the session expiry may run twice when both conditions hold, then
        // OtpFailed is set.
        4 -> {
            if (state is UnauthorizedResult) {
                SessionExpiry.runPendingInactivity()
            }
            if (error?.errorCode == 401) {
                SessionExpiry.runPendingInactivity()
            }
            super.mapError(error)?.apply { viewState = OtpFailed }
        }
        5 -> {
            // The base result is taken first, but the session checks below run even when it is
            // null.
            val result = super.mapError(error)
            if (state is UnauthorizedResult) {
                SessionExpiry.runPendingInactivity()
            }
            when (error?.errorCode) {
                // 27404 gives ChangePasswordRejected and clears the change-password token. With a
                // null result the token is still cleared.
                27404 -> {
                    result?.viewState = ChangePasswordRejected
                    SessionState.changePasswordToken = ""
                }
                // 401 runs the session expiry and leaves the base view state untouched. Every
                // other code, or a null error, gives ChangePasswordFailed.
                401   -> SessionExpiry.runPendingInactivity()
                else  -> result?.viewState = ChangePasswordFailed
            }
            result
        }
        // Kinds 6 and 7 keep the base message and only set their failed view state.
        6 -> super.mapError(error)?.apply {
            viewState = AddSubDepositFailed
        }
        7 -> super.mapError(error)?.apply {
            viewState = DeleteSubDepositFailed
        }
        8 -> super.mapError(error)?.apply {
            // For 2594, 2593 or 408 the error text is replaced with a fixed text of the dialog
            // type. A null error never matches, because null is not in the list.
            if (error?.errorCode in listOf(
                    2594,
                    2593,
                    408
                )
            ) responseStateMessage = StateMessage(
                Message(
                    "درخواست با موفقیت ثبت شد. جهت مشاهده وضعیت انتقال وجه به منوی پیگیری مراجعه نمایید.",
                    MessageDialog,
                    DepositInquirySubmitAction.INSTANCE
                )
            )
            // Whatever the code, the view state is TransferFailed carrying the error's client
            // request id, or null without an error.
            viewState = TransferFailed(error?.clientRequestId)
        }

        9 -> super.mapError(error)?.apply {
            // Kind 9 swaps the text only for 2594 and 2593; a 408 keeps the base message.
            if (error?.errorCode in listOf(
                    2594,
                    2593
                )
            ) responseStateMessage = StateMessage(
                Message(
                    "درخواست با موفقیت ثبت شد. جهت مشاهده وضعیت انتقال وجه به منوی پیگیری مراجعه نمایید.",
                    MessageDialog,
                    DepositInquirySubmitAction.INSTANCE
                )
            )
            viewState = TransferFailed(error?.clientRequestId)
        }
        // Kind 10 never swaps the text and gives TransferFailed without a client request id.
        10 -> super.mapError(error)?.apply {
            viewState = TransferFailed(null)
        }

        // The server's error text goes into the failed state; a null error gives a null text.
        11 -> super.mapError(error)?.apply {
            viewState = SourceCardsFailed(error?.errorMessage)
        }

        12 -> {
            // Kind 12's error is built by the use case in owner, not by the base mapper.
            val result = (owner as SatchelPolUseCase).handleError(
                error,
                request as TorlaRoRequestDomainEntity,
                state as SatchelConfirmEvent
            )
            // A null error or a null result skips the override. Otherwise the use case's message
            // is replaced with a fixed dialog text and its view state is kept.
            if (error != null && error.isUncertainErrorType()) {
                result?.copy(
                    responseStateMessage = StateMessage(
                        Message(
                            "وضعیت تراکنش قبلی شما نامشخص می باشد، لطفا از طریق گردش حساب، وضعیت تراکنش را پیگیری نمایید.",
                            MessageDialog,
                            DepositInquirySubmitAction.INSTANCE
                        )
                    )
                )
            } else {
                result
            }
        }
        else -> super.mapError(error)
    }

    /**
     * Kinds 0 to 2 and 12 and any unlisted kind use the base result as it is. The others put an
     * empty or idle state on it.
     */
    override suspend fun mapEmpty(): DataState? = when (kind) {
        3 -> super.mapEmpty()?.apply {
            viewState = OtpEmpty
        }
        4 -> super.mapEmpty()?.apply {
            viewState = OtpEmpty
        }
        5 -> super.mapEmpty()?.apply {
            viewState = ChangePasswordEmpty
        }
        6 -> super.mapEmpty()?.apply {
            viewState = AddSubDepositEmpty
        }
        7 -> super.mapEmpty()?.apply {
            viewState = DeleteSubDepositEmpty
        }
        8 -> super.mapEmpty()?.apply {
            viewState = TransferEmpty
        }
        9 -> super.mapEmpty()?.apply {
            viewState = TransferEmpty
        }
        10 -> super.mapEmpty()?.apply {
            viewState = TransferEmpty
        }
        11 -> super.mapEmpty()?.apply {
            viewState = SourceCardsEmpty
        }
        else -> super.mapEmpty()
    }

    /**
     * Each listed kind puts its failed state on the base network error. Kind 1 again depends on
     * the request's card number, and kinds 8 to 10 have no client request id here.
     */
    override suspend fun networkError(): DataState? = when (kind) {
        0 -> super.networkError()?.apply {
            viewState = AddCardFailed
        }
        1 -> super.networkError()?.apply {
            viewState = inquiryFailed()
        }
        2 -> super.networkError()?.apply {
            viewState = LegacyInquiryFailed
        }
        3 -> super.networkError()?.apply {
            viewState = OtpFailed
        }
        4 -> super.networkError()?.apply {
            viewState = OtpFailed
        }
        5 -> super.networkError()?.apply {
            viewState = ChangePasswordFailed
        }
        6 -> super.networkError()?.apply {
            viewState = AddSubDepositFailed
        }
        7 -> super.networkError()?.apply {
            viewState = DeleteSubDepositFailed
        }
        8 -> super.networkError()?.apply {
            viewState = TransferFailed(null)
        }
        9 -> super.networkError()?.apply {
            viewState = TransferFailed(null)
        }
        10 -> super.networkError()?.apply {
            viewState = TransferFailed(null)
        }
        11 -> super.networkError()?.apply {
            viewState = SourceCardsFailed(null)
        }
        else -> super.networkError()
    }
}
