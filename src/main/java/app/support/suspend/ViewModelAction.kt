/*
 * ViewModelAction is one adapter that implements many unrelated callback and helper interfaces. An
 * int type code and an untyped target object decide what each call does. Almost every method casts
 * target to the class it needs, so the constructor, the type code and the target must match the
 * methods that will later be called; a mismatch fails with ClassCastException. Some methods route
 * results by type: network and list callbacks forward to view models, presenters or bindings, and
 * onError and onSuccess pick a view model. The fingerprint path runs prepareKeyStore, then
 * createEncryptCipher, then encryptPassword, and ends in buildSuccessResult or exceptionToResult.
 */
package app.support.suspend

import app.webservice.WebServiceCall
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.util.Base64
import android.view.View
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import crypto.AuthException
import card.domain.SourceCardResponseDomainEntity as CardItems
import app.wrapper.SourceWrapper as DestinationIbanPaymentLocalDataSource
import mobile.banking.databinding.LayoutBelnotixPreviewReceiverRowBinding as LayoutSayadPreviewReceiverRowBindingImpl
import mobile.banking.databinding.BelnotixChequeAcceptBinding as SayadChequeAcceptBindingImpl
import mobile.banking.databinding.BelnotixChequeReceiversBinding as SayadChequeReceiversBindingImpl
import mobile.banking.databinding.ViewBelnotixReceiversFieldsBinding as ViewSayadReceiversFieldsBindingImpl
import destinationcard.DestinationCardAddRequestApiEntity
import destinationcard.DestinationCardApiEntity
import destinationcard.DestinationCardGroupDeletionRequest as DestinationCardDeleteRequestApiEntity
import app.dispatch2.TaskDispatcher
import app.fingerprint.activation.FingerprintActivationViewState
import fingerprintlogin.LoginWithFingerprint as FingerprintStateEvent
import app.elberio.ItemDao_Impl as BelneLixPaymentUserDao_Impl
import ir.fennolin.sdk_notif.presenter.status.StatusPresenterImpl
import app.prefs.keys.PreferenceKeys as KeyAliasProvider
import app.bank.model.RequestData
import app.message.EmptyResponse
import app.message.ItemListReply
import app.message.MessageBaseResponse
import mobile.banking.data.notebook.destinationcard.api.abstraction.DestinationCardWebService
import mobile.banking.entity.FeatureFlags
import mobile.banking.fragment.CardActionRunnable
import mobile.banking.fragment.ChangeMobileNumberFragment
import mobile.banking.fragment.ZaltanoCardListFragment
import mobile.banking.presentation.account.register.ui.videoauthentication.EvraBexVideoAuthenticationFragment
import mobile.banking.session.SessionState
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import app.ui2.EditTextActionListener
import mobile.banking.view.InputRowComponent
import mobile.banking.view.ReasonComponent
import mobile.banking.viewmodel.CardLimitationViewModel
import mobile.banking.viewmodel.CoroutineUtils
import mobile.banking.viewmodel.LoanContractViewModel
import mobile.banking.viewmodel.MergingBanksViewModel
import mobile.core.model.card.common.SourceCardResponseDomainModel
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import app.wallet.CoroutineDispatchers as CardOtpRepository
import app.image.KeyUpdater
import com.bumptech.glide.gifdecoder.GifHeaderParser
import com.bumptech.glide.manager.SupportRequestManagerFragment as q_2
import producer.RequestProducer
import rx.internal.operators.h0_2
import mobile.banking.util.ItemListener as ItemSelectionListener
import service.CompletionListener
import app.callback.ValueCallback as ResultCallback
import loan.event.DataState
import loan.event.DefaultMessage
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import loan.event.CardListCategory
import loan.event.ResponseStateMessage
import loan.event.Response2 as StateResponse
import app.callback.LifecycleListener as VideoAuthenticationListener
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.KeyStore
import java.security.MessageDigest
import java.util.ArrayDeque
import java.util.HashSet
import javax.crypto.Cipher
import app.mapper.CardResultMapper
import app.transfer.state.OperationCardToCardSecondPinStateEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Several interface methods here have empty bodies, so those events are accepted and ignored for
 * every type code.
 */
class ViewModelAction : KeyUpdater, InverseBindingListener, Callback, ResultCallback, ItemSelectionListener,
    RequestProducer, CompletionListener, p1.l, EditTextActionListener, VideoAuthenticationListener {

    // Selects which of the shared callback behaviours this instance performs.
    @JvmField
    val type: Int

    /**
     * Mutable, because prepareKeyStore and createEncryptCipher replace it with a KeyStore; after
     * either call, every method that casts target to something else fails on this instance.
     */
    @JvmField
    var target: Any?

    /** The repository role's name for target (app.destination.load.IbanObserveCollector reads the IBAN repository so). */
    val delegate: Any?
        get() = target

    /** The registration OTP role's name for target (app.state.continuation.LoginFlow resends the code through it). */
    val alertCacheStore: conversion.AlertCacheStore
        get() = target as conversion.AlertCacheStore

    /**
     * No check ties type to target here; the caller must pass the pair that the later callbacks
     * expect.
     */
    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * Fixes type 29 so that invoke can cast target to the OTP repository.
     */
    constructor(otpRepository: CardOtpRepository) {
        this.type = 29
        this.target = otpRepository
    }

    /**
     * Builds a default target from the code: 7 gives null, 16 an empty ArrayDeque for recycle, and
     * 19 an empty ArrayList for findCompatibleTypes. Any other code, for example 0, gets an 8-byte
     * ByteBuffer, exactly the width of one Long as written by update.
     */
    constructor(type: Int) {
        this.type = type
        this.target = when (type) {
            7 -> null
            16 -> ArrayDeque<Any>(0)
            19 -> ArrayList<Any>()

            else -> ByteBuffer.allocate(8)

        }
    }

    /**
     * The static askPermissionAgain flag is cleared before the prompt is shown, so the prompt runs
     * with the flag already false.
     */
    override fun onPause() {
        EvraBexVideoAuthenticationFragment.askPermissionAgain = false
        (target as EvraBexVideoAuthenticationFragment).showPermissionPrompt()
    }

    /**
     * The CardActionRunnable is posted to the UI thread; requireActivity throws if the fragment is
     * no longer attached.
     */
    override fun onComplete() {
        val fragment = target as ZaltanoCardListFragment
        fragment.requireActivity().runOnUiThread(
            CardActionRunnable(fragment, 1)
        )
    }

    /**
     * Moves the search cursor to the end of the chosen title, so a title of 4 characters gives
     * selection 4. A null item or a wrong target type is caught and nothing changes.
     */
    override fun onItemSelected(item: RequestData?) {
        try {
            (target as ReasonComponent).binding.inputRow.binding.searchInput.setSelection(
                item!!.title.length
            )
        } catch (e: Exception) {
            e.message
        }

    }

    /**
     * The payload cast runs first, so a non-String payload throws before the button's tag, its
     * text or the reason is touched.
     */
    override fun onItemLongPressed(item: RequestData?) {
        val component = target as ReasonComponent
        try {
            val tag = item!!.payload as String
            component.binding.button.setTag(
                tag
            )
            component.binding.button.setText(
                item.title
            )
            component.setReason(item)
        } catch (e: Exception) {
            e.message
        }

    }

    override fun onTextCopy(view: View?) {

    }

    /**
     * Only a positive request is passed on; zero or a negative n leaves the producer unchanged.
     */
    override fun requestMore(n: Long) {
        val producer = target as h0_2
        if (n > 0L) {
            rx.internal.operators.OperatorUtils.addCap(producer.I, n)
            producer.i()
        }
    }

    /**
     * Routes an error string by type: 13 goes to CardLimitationViewModel.errorEvent, 14 to
     * LoanContractViewModel.listFail, and any other code to
     * MergingBanksViewModel.mergeRequestData. A null object is ignored, and a non-String object is
     * caught by the cast's try.
     */
    override fun onError(`object`: Any?) {
        when (type) {
            13 -> {
                if (`object` != null) {
                    try {
                        (target as CardLimitationViewModel).errorEvent
                            .postValue(`object` as String)
                    } catch (e: Exception) {
                        e.message
                    }

                }
            }
            14 -> {
                if (`object` != null) {
                    try {
                        (target as LoanContractViewModel).listFail.postValue(`object` as String)
                    } catch (e: Exception) {
                        e.message
                    }

                }
            }
            else -> {
                if (`object` != null) {
                    try {
                        (target as MergingBanksViewModel).mergeRequestData
                            .postValue(`object` as String)
                    } catch (e: Exception) {
                        e.message
                    }

                }
            }
        }
    }

    /**
     * Normalizes the clipboard text, replaces the field's content with it and then puts the cursor
     * at the new end; for example, 11 pasted digits give selection 11.
     */
    override fun onTextPaste(view: View?) {
        val fragment = target as ChangeMobileNumberFragment
        try {
            val normalizeNumber =
                AppHelper.normalizeNumber(AppUtils.getClipboardText(), true)
            fragment.binding.editText.setText(
                normalizeNumber
            )
            fragment.binding.editText.setSelection(
                fragment.binding.editText.length()
            )
        } catch (e: Exception) {
            e.message
        }

    }

    override fun onDestroy() {
        (target as EvraBexVideoAuthenticationFragment).showReadyState()
    }

    /**
     * Mirrors onError's routing by the same type codes, but for success results.
     */
    override fun onSuccess(`object`: Any?) {
        when (type) {
            13 -> {
                // A null object passes the nullable cast, so type 13 posts an empty string even
                // when no response body exists.
                try {
                    `object` as EmptyResponse?
                    (target as CardLimitationViewModel).cardLimitsEvent.postValue("")
                } catch (e: Exception) {
                    e.message
                }

            }
            14 -> {
                // Only the items list of the ItemListReply is posted, not the reply itself.
                if (`object` != null) {
                    try {
                        (target as LoanContractViewModel).listSuccess
                            .postValue((`object` as ItemListReply).items)
                    } catch (e: Exception) {
                        e.message
                    }

                }
            }
            else -> {
                if (`object` != null) {
                    try {
                        (target as MergingBanksViewModel).errorData
                            .postValue(`object` as MessageBaseResponse?)
                    } catch (e: Exception) {
                        e.message
                    }

                }
            }
        }
    }

    override fun onTextCut(view: View?) {

    }

    /**
     * Two-way binding write-back: each type reads the current text from one view of its binding
     * and stores it in that binding's view model. When the view model is null, the text is
     * dropped.
     */
    override fun onChange() {
        when (type) {
            2 -> {
                val binding = target as SayadChequeAcceptBindingImpl
                val textString = TextViewBindingAdapter.getTextString(binding.descriptionEdit)
                val viewModel = binding.mViewModel
                if (viewModel != null) {
                    viewModel.setDescription(textString)
                }
            }
            3 -> {
                val binding = target as SayadChequeReceiversBindingImpl
                val textString = TextViewBindingAdapter.getTextString(binding.cancelButton)
                val viewModel = binding.mViewModel
                if (viewModel != null) {
                    viewModel.identificationType = textString
                }
            }
            4 -> {
                val binding = target as LayoutSayadPreviewReceiverRowBindingImpl
                val textString = TextViewBindingAdapter.getTextString(binding.dateText)
                val formState = binding.viewModel
                if (formState != null) {
                    formState.depositType = textString
                }
            }
            else -> {
                val binding = target as ViewSayadReceiversFieldsBindingImpl
                val s = InputRowComponent.getInputText(
                    binding.firstRow
                )
                val viewModel = binding.mViewModel
                if (viewModel != null) {
                    viewModel.name = s
                }
            }
        }
    }

    override fun onBackKey(view: View?) {

    }

    /**
     * The cacheAllRenveLor call runs before the map is read, so the read sees whatever that step
     * stores. The map is wrapped in CardItems with its other two fields null.
     */
    suspend fun loadCardMap(): CardItems {
        val dispatcher = target as TaskDispatcher

        dispatcher.cacheAllRenveLor()

        val loadCardMap = dispatcher.loadCardMap()

        loadCardMap.toString()

        return CardItems(loadCardMap, null, null)
    }

    /**
     * Unlike loadCardMap, this reads by type and does not run the cache step first.
     */
    suspend fun loadAllCards(): CardItems {
        val loadCardMap = (target as TaskDispatcher).loadCardMapByType()
        return CardItems(loadCardMap, null, null)
    }

    /**
     * Only type 22 adds the target fragment to the text; every other code returns the plain Object
     * form.
     */
    override fun toString(): String {
        when (type) {
            22 -> {
                return super.toString() + "{fragment=" + (target as q_2) + "}"
            }
        }
        return super.toString()
    }

    /**
     * Non-successful responses are closed and reported through onError. A null body or invalid JSON throws, and the catch
     * reports it through onError.
     */
    override fun onResponse(call: Call, response: Response) {
        val presenter = target as StatusPresenterImpl
        try {
            if (response.isSuccessful) {
                // A null body makes JSONObject throw, and the outer catch reports it. A missing
                // hasError counts as false, so a body of {} reports success.
                val json = JSONObject(response.body?.string())
                if (json.optBoolean("hasError")) {
                    // optString gives an empty string when errorDescription is absent, so the
                    // Exception then has an empty message.
                    val errorDescription = json.optString("errorDescription")
                    presenter.callback.onError(
                        Exception(
                            errorDescription
                        )
                    )
                } else {
                    presenter.callback.onSuccess()
                }
            } else {
                // The unread response is closed before its status code is reported, for example as
                // "HTTP 500".
                response.close()
                presenter.callback.onError(Exception("HTTP " + response.code))
            }
        } catch (e: Exception) {

            presenter.callback.onError(e)
        }
    }

    /**
     * Transport failures reach the presenter's callback unchanged, through the same onError as
     * HTTP and body errors.
     */
    override fun onFailure(call: Call, e: IOException) {
        (target as StatusPresenterImpl).callback.onError(e)
    }

    /**
     * The descendants are request managers already; null entries are left out. The set is sized to the fragment count.
     */
    override fun k(): MutableSet<Any> {
        val fragments = (target as q_2).requestManagerTreeNode.descendants
        val hashSet = HashSet<Any>(fragments.size)
        for (fragment in fragments) {
            val requestManager = fragment
            if (requestManager != null) {
                hashSet.add(requestManager)
            }
        }
        return hashSet
    }

    /**
     * value must be a Long, or the cast throws before the digest is touched. The key bytes go
     * first, then the Long's 8 bytes in ByteBuffer's default big-endian order; frame 1 adds 00 00
     * 00 00 00 00 00 01.
     */
    override fun update(keyBytes: ByteArray, value: Any?, messageDigest: MessageDigest) {
        val frame = value as Long
        messageDigest.update(keyBytes)
        val byteBuffer = (target as ByteBuffer)
        // The one buffer is shared by all callers, so writing it and reading it must happen under
        // one lock.
        synchronized(byteBuffer) {
            // Resetting to position 0 makes putLong overwrite bytes 0 to 7; without it, a second
            // call would overflow the 8-byte buffer.
            byteBuffer.position(0)
            messageDigest.update(byteBuffer.putLong(frame).array())
        }
    }

    /**
     * The parser is cleared (its data and header) before pooling so a queued parser holds no earlier references.
     */
    @Synchronized
    fun recycle(parser: GifHeaderParser) {
        parser.clear()
        (target as ArrayDeque<GifHeaderParser>).offer(parser)
    }

    /**
     * Shares this instance's monitor with recycle. When resourceClass is already assignable to
     * transcodeClass, for example Integer to Number, the result is just [Number]. Otherwise each
     * matching entry adds its b class once, in list order, and no match gives an empty list.
     */
    @Synchronized
    fun findCompatibleTypes(resourceClass: Class<*>, transcodeClass: Class<*>): ArrayList<Any> {
        val arrayList = ArrayList<Any>()
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            arrayList.add(transcodeClass)
        } else {
            for (entry in (target as ArrayList<o1.b_2>)) {
                if (entry.a.isAssignableFrom(resourceClass) &&
                    transcodeClass.isAssignableFrom(entry.b) &&
                    !arrayList.contains(
                        entry.b
                    )
                ) {
                    arrayList.add(entry.b)
                }
            }
        }
        return arrayList
    }

    /**
     * Target becomes the loaded KeyStore. The alias depends on login state, and a key is created
     * only when that alias is missing, so repeated calls keep the existing key.
     */
    fun prepareKeyStore() {
        val keyStore = CoroutineUtils.getKeyStore()
        target = keyStore
        keyStore.load(null)
        if (!(target as KeyStore).containsAlias(
                KeyAliasProvider.bankTypeKey(
                    AppUtils.isLoggedIn()
                )
            )
        ) {
            CoroutineUtils.createFingerprintKey(target as KeyStore)
        }
    }

    /**
     * Requires the key made by prepareKeyStore. A permanently invalidated key returns null, so
     * callers can tell it from other failures; those, including a missing certificate, become an
     * AuthException with a fixed message.
     */
    fun createEncryptCipher(): Cipher? {
        return try {
            target = CoroutineUtils.getKeyStore()
            val cipherInstance =
                CoroutineUtils.getCipherInstance(
                    AppUtils.isLoggedIn()
                )

            (target as KeyStore).load(null)
            val publicKey =
                (target as KeyStore).getCertificate(KeyAliasProvider.bankTypeKey(AppUtils.isLoggedIn())).publicKey
            // Mode 1 is Cipher.ENCRYPT_MODE; the certificate's public key is used, so no
            // private-key access happens here.
            cipherInstance.init(1, publicKey)
            cipherInstance
        } catch (e : KeyPermanentlyInvalidatedException) {

            null
        } catch (e : Exception) {
            throw AuthException(
                "\u062e\u0637\u0627 \u062f\u0631 \u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a.",
                e
            )
        }
    }

    /**
     * Marks fingerprint login as activated, with a fixed message and FingerprintStateEvent as the
     * event.
     */
    fun buildSuccessResult(): DataState {
        return DataState(
            ResponseStateMessage(
                StateResponse(
                    "\u0627\u0645\u06a9\u0627\u0646 \u0648\u0631\u0648\u062f \u0628\u0627 \u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0641\u0639\u0627\u0644 \u06af\u0631\u062f\u06cc\u062f.",
                    DefaultMessage,
                    DepositInquirySubmitAction.INSTANCE
                )
            ),
            FingerprintActivationViewState(
                isFingerPrintActivated = true
            ),
            FingerprintStateEvent
        )
    }

    /**
     * A null message falls back to the same fixed text that createEncryptCipher uses for its
     * AuthException.
     */
    fun exceptionToResult(e : Exception): DataState {
        e.message

        val s : String = e.message
            ?: "\u062e\u0637\u0627 \u062f\u0631 \u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a."

        return toErrorResult(s)
    }

    /**
     * Logged out, the plaintext is the user name and password joined by concatWithSeparator;
     * logged in, it is the password alone.
     */
    fun encryptPassword(cipher : Cipher): Boolean {
        return try {
            val account = if (!AppUtils.isLoggedIn()) {
                CoroutineUtils.concatWithSeparator(
                    SessionState.userName, SessionState.getPassword()
                )
            } else SessionState.getPassword()

            // The UTF-8 bytes are encrypted in one doFinal call. If it throws, nothing is stored
            // and the method returns false.
            val doFinal = cipher.doFinal(
                account.toByteArray(
                    Charset.forName(
                        "UTF-8"
                    )
                )
            )

            // Base64.DEFAULT wraps long output with line breaks, and the stored text keeps them.
            val encryptedPassword : String? = Base64.encodeToString(
                doFinal, Base64.DEFAULT
            )
            // The ciphertext is stored as name on the FeatureFlags instance chosen by login state,
            // and refreshInstance then runs for that same state.
            FeatureFlags.getInstance(
                AppUtils.isLoggedIn()
            ).name = encryptedPassword
            FeatureFlags.refreshInstance(
                AppUtils.isLoggedIn()
            )
            true
        } catch (e : Exception) {
            e.message
            false
        }
    }

    /**
     * Returns the server's mbsUniqueId as text, or null when the response has none.
     */
    suspend fun addDestinationCard(request: DestinationCardAddRequestApiEntity): String? {
        val webServiceCall = target as WebServiceCall
        val destinationCardEntity =
            (webServiceCall.webService as DestinationCardWebService).addDestinationCard(
                webServiceCall.buildHeaders(), request
            )
        return destinationCardEntity.mbsUniqueId?.toString()
    }


    /**
     * A null list stays null. Otherwise only cards with an mbsUniqueId are kept, so 3 cards with
     * one missing id give 2.
     */
    suspend fun getFilteredDestinationCards(): ArrayList<DestinationCardApiEntity>? {
        return (target as WebServiceCall).fetchDestinationCards()?.let { list ->
            list.filterTo(ArrayList()) { it.mbsUniqueId != null }
        }
    }

    /**
     * loadCardMap runs before the null check, so its cache step happens even for a null map. New
     * keys are numbered after the stored count: with 3 stored cards, two new ones get order 4 and
     * 5. Known keys keep their stored order, fill a blank expireDate or holderName from the stored
     * card and always take its visibility.
     */
    suspend fun mergeCardData(map: Map<String, SourceCardResponseDomainModel?>?) {
        val dispatcher = target as TaskDispatcher
        val loadCardMap = loadCardMap()
        var max = loadCardMap.cardList?.size ?: 0
        var i = 1
        if (map == null) return
        for ((key, value) in map) {
            val existingMap = loadCardMap.cardList
            // A null stored map sends every entry to the else branch, where the lookup finds
            // nothing and the value is inserted unchanged.
            if (existingMap != null && !existingMap.containsKey(key)) {
                if (value != null) {
                    value.order = ++max
                }
                if (value?.holderName.isNullOrEmpty() && value != null) {
                    // i grows only when a name is filled in, so the first nameless new card gets 1
                    // and the second gets 2.
                    value.holderName = "\u0645\u0624\u0633\u0633\u0647 \u0646\u0645\u0648\u0646\u0647 " + (i++)
                }
                // New keys go through cacheSourceCard, while known keys go through
                // insertSourceCard.
                dispatcher.cacheSourceCard(value)
            } else {
                (existingMap?.get(key) as? SourceCardResponseDomainModel)?.let {
                    if (value != null) {
                        value.order = it.order ?: ++max
                    }
                    if (value?.expireDate.isNullOrEmpty() && value != null) value.expireDate = it.expireDate
                    if (value?.holderName.isNullOrEmpty() && value != null) value.holderName = it.holderName
                    if (value != null) value.isVisible = it.isVisible
                }
                dispatcher.insertSourceCard(value)
            }
        }
    }

    /**
     * The whole id list goes out in a single request with headers from WebServiceCall, and the
     * call's return value is not used.
     */
    suspend fun deleteDestinationCards(list: ArrayList<Long>) {
        // این خط برای فراخوانی وب سرویس مربوط به حذف چند کارت مقصد استفاده می‌شود
        val webServiceCall = target as WebServiceCall
        (webServiceCall.webService as DestinationCardWebService).deleteMultipleDestinationCard(
            webServiceCall.buildHeaders(), DestinationCardDeleteRequestApiEntity(list)
        )
    }

    suspend fun deleteDestinationIbans(destinationIds: List<Long>): Any? {
        val dao = (target as DestinationIbanPaymentLocalDataSource).dao as BelneLixPaymentUserDao_Impl
        val builder = StringBuilder()
        builder.append("DELETE FROM destination_iban_payment_user_entity WHERE id IN (")
        // Adds one bound placeholder per id, so 3 ids give "IN (?, ?, ?)"; an empty list adds
        // none.
        appendPlaceholders(builder, destinationIds.size)
        val sql = builder.append(")").toString()
        // Runs on a writable connection inside a transaction and returns whatever step returns.
        return performSuspending(dao.__db, false, true) { connection ->
            val statement = connection.prepare(sql)
            try {
                var argIndex = 1
                for (id in destinationIds) {
                    // Bind indexes start at 1, matching the order of the placeholders.
                    statement.bindLong(argIndex, id)
                    argIndex++
                }
                statement.step()
            } finally {
                // The statement is closed even when binding or stepping throws.
                statement.close()
            }
        }
    }

    companion object {

        /**
         * Error state: the message goes with CardListCategory and ErrorTypes, and the null view
         * state leaves the fingerprint activation flag unset.
         */
        @JvmStatic
        fun toErrorResult(s : String): DataState {
            return DataState(
                ResponseStateMessage(
                    StateResponse(
                        s,
                        CardListCategory.INSTANCE,
                        ErrorTypes.INSTANCE
                    )
                ),
                null,
                FingerprintStateEvent
            )
        }

    }

    /**
     * Type 29 (the card OTP repository): the card confirm screen's operation card-to-card second
     * PIN request, mapped as the customer one (CardResultMapper kind 14).
     */
    operator fun invoke(stateEvent: OperationCardToCardSecondPinStateEvent): Flow<DataState> = flow {
        // The flow is cold, so the OTP request is sent only when the flow is collected, once for
        // each collection.
        val result = (target as CardOtpRepository).requestAlvenorOtpV2(stateEvent.operationCardToCardSecondPinRequest)
        emit(CardResultMapper(result, stateEvent, 14).map() as DataState)
    }
}
