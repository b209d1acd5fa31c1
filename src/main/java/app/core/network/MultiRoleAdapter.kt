/*
 * Lets one object stand in for many unrelated callback, cryptographic and data-access interfaces.
 * Every role reads the untyped delegate field and casts it to the type that role needs. The
 * secondary constructors pair a delegate with a kind tag, which only the success and error
 * callbacks consult. The GMAC methods drive a wrapped GCM cipher, while the KGCM multiplier and
 * the key pair generator keep their state in delegate itself. The Room helpers run DAO actions
 * through performSuspending, and the two sort methods renumber stored cards or deposits, save them
 * and then mark the migration done.
 */
package app.core.network

import mobile.banking.viewmodel.isSuccess
import android.content.res.Resources
import android.text.InputFilter
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import java.security.SecureRandom
import app.bank.model.RequestData
import app.banking.model.ErrorFallback
import app.banking.model.ResultListener
import billpayment2.BillPaymentCacheEntity
import mobile.banking.data.card.common.SourceCardRepository
import app.cardtransfer.cache.CustomerQueryAction
import app.cards3.DestinationCardRepositoryImpl2 as CardRepository
import iban.IbanService as IbanDepositRepository
import app.database.RoomQueryFunction
import app.loan.select.ActionLambda
import app.prefs.keys.PreferenceKeys
import app.wallet.CoroutineDispatchers as CardOtpRepository
import destination.card.dao.BankUserDao
import app.callback.ValueCallback as ErrorCallback
import app.callback.SuccessCallback
import app.di3.CountdownListener
import org.bouncycastle.crypto.params.AEADParameters as AeadParams
import org.bouncycastle.crypto.params.DHPrivateKeyParameters as DhPrivateKey
import org.bouncycastle.crypto.params.DHPublicKeyParameters as DhPublicKey
import org.bouncycastle.crypto.params.ParametersWithIV as IvParams
import org.bouncycastle.crypto.params.DHKeyGenerationParameters as KeyGenParameters
import org.bouncycastle.crypto.params.KeyParameter as SecretKeyParams
import report.ReportDao as CustomerCacheDao
import events.SyncEvents
import fallback.FallbackValue
import org.bouncycastle.crypto.modes.GCMBlockCipher as GcmCipher
import org.bouncycastle.crypto.modes.kgcm.KGCMMultiplier
import org.bouncycastle.crypto.generators.DHKeyPairGenerator
import mobile.banking.entity.SymeNex
import mobile.banking.entity.AlsaVio
import mobile.banking.fragment.DigitalChequeReceiversFragment
import mobile.banking.presentation.account.register.ui.videoauthentication.EvraBexVideoAuthenticationFragment as VideoAuthenticationFragment
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.util.BankingUtils
import mobile.banking.util.CardNumberUtil
import mobile.banking.util.CardDataStore
import mobile.banking.util.ChakadUtil
import mobile.banking.util.DepositUtil
import mobile.banking.util.DialogUtil
import mobile.banking.viewmodel.CardLimitationViewModel
import mobile.banking.viewmodel.CoroutineUtils
import org.bouncycastle.crypto.modes.kgcm.KGCMUtil_512
import mobile.banking.viewmodel.FocusUtils
import mobile.banking.viewmodel.MergingBanksViewModel
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.core.model.notebook.BelneLixDomainEntity
import org.bouncycastle.crypto.AsymmetricCipherKeyPair
import org.bouncycastle.crypto.CipherParameters
import org.bouncycastle.crypto.InvalidCipherTextException
import org.bouncycastle.crypto.Mac
import org.bouncycastle.crypto.AsymmetricCipherKeyPairGenerator
import org.bouncycastle.crypto.KeyGenerationParameters
import app.ui2.TaldeTroOtpView
import app.message.NoteResponse as CardLimitationResponse
import app.message.MessageBaseResponse as MergingBanksResponse
import wallet.state.WalletState
import upsert.UpsertHolder
import androidx.compose.runtime.mutableStateOf
import video.VideoAuthCallback
import app.mapper.CardResultMapper
import app.transfer.state.HubCardToCardSecondPinConfirmStateEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import deposit.repository.DepositRepository as DepositDepositRepository
import kotlinx.coroutines.flow.flow

/**
 * Shared implementation whose behaviour depends on the wrapped [delegate];
 * [kind] selects the variant where a callback differs.
 */
class MultiRoleAdapter(
    @JvmField val kind: Int
) : Mac,
    ErrorFallback,
    SuccessCallback,
    ErrorCallback,
    AsymmetricCipherKeyPairGenerator,
    CountdownListener,
    KGCMMultiplier,
    VideoAuthCallback,
    ResultListener {

    /**
     * The shared target of every role. Each method casts it to the type its role expects, so
     * calling a method whose role does not match the stored delegate fails with
     * ClassCastException. The key generator's init replaces it, and so does the multiplier's init
     * when it is null.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * All the typed constructors below come through here: the primary constructor records kind and
     * then the delegate is stored.
     */
    constructor(delegate: Any?, kind: Int) : this(kind) {
        this.delegate = delegate
    }

    /**
     * Each typed constructor only fixes the kind paired with its delegate. In the shown code, kind
     * changes behaviour only in onError and onSuccess.
     */
    constructor(cydeRexRepository: DepositDepositRepository) : this(cydeRexRepository, 29)

    constructor(dao: UpsertHolder) : this(dao, 17)

    constructor(dao: CustomerCacheDao) : this(dao, 26)

    /**
     * The delegate comes from mutableStateOf(null), with kind 28.
     */
    constructor() : this(mutableStateOf<Any?>(null), 28)

    constructor(dao: BankUserDao) : this(dao, 11)

    constructor(repository: IbanDepositRepository) : this(repository, 13)

    constructor(repository: CardRepository) : this(repository, 1)

    constructor(otpRepository: CardOtpRepository) : this(otpRepository, 23)

    constructor(sourceCardRepository: SourceCardRepository) : this(sourceCardRepository, 24)

    /**
     * The dispatcher the deposit type selection flow runs on: the delegate of the deposit type
     * check (DepositTypeViewModel's repository, kind 30), of which only the dispatcher is read.
     */
    val dispatcher: CoroutineDispatcher
        get() = delegate as CoroutineDispatcher

    /**
     * MAC input goes to the GCM cipher only as associated data, so no ciphertext is produced and
     * doFinal yields just the tag.
     */
    override fun update(inByte: Byte) {
        (delegate as GcmCipher).processAADByte(inByte)
    }

    /**
     * Same as the single-byte form, for length bytes of in starting at offset i. Bounds checks are
     * left to the cipher.
     */
    override fun update(
        `in`: ByteArray?,
        i: Int,
        length: Int
    ) {
        (delegate as GcmCipher).processAADBytes(
            `in`,
            i,
            length
        )
    }

    /**
     * error is ignored. The delegate itself is returned as the fallback, and the cast fails unless
     * the delegate is a FallbackValue.
     */
    override fun recover(error: Any?): Any? {
        return delegate as FallbackValue
    }

    /**
     * The id-code title shows the hint of the chosen identification type. The hint is cleared, and the id input's maximum
     * length is derived from that type. Any failure here is swallowed so binding
     * continues.
     */
    override fun onResult(requestData: RequestData) {
        // requestData is not read. Everything comes from the fragment's current binding, so the
        // binding must still exist when this runs.
        val fragment = delegate as DigitalChequeReceiversFragment
        try {
            // The hint is looked up from the text currently shown on firstButton.
            fragment.binding.infoText.setText(
                AppHelper.getBelnotixIdentificationHint(fragment.binding.firstButton.getText().toString())
            )
            fragment.binding.autoCompleteInput.setHint("")
            val destination: String = fragment.binding.firstButton.getText().toString()
            // The inner try keeps a failure in the length lookup from undoing the hint text
            // already set. The outer try covers binding access.
            try {
                val limitedInput = fragment.binding.autoCompleteInput
                val context = fragment.requireContext()
                val max = ChakadUtil.getIdCodeLength(context, destination)
                // setFilters replaces any earlier filters, so only this length limit stays. For
                // example, a max of 10 stops input after ten characters.
                limitedInput.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(max)))
            } catch (e: Exception) {
                e.message
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Without a current wallet token this throws before touching the database. With one, the token
     * goes to CustomerQueryAction inside a write transaction.
     */
    suspend fun fetchCustomerRecord() {
        val hashed = WalletState.currentToken
            ?: throw NullPointerException("null hashedCustomerNumber")
        val dao = (delegate as CustomerCacheDao)
        performSuspending(dao.database, isReadOnly = false, inTransaction = true,
            CustomerQueryAction(hashed, 8))
    }

    /**
     * The delegate must be the video authentication fragment. Dismissal only returns it to its
     * ready state.
     */
    override fun onDismiss() {
        (delegate as VideoAuthenticationFragment).showReadyState()
    }

    /**
     * The output is written at offset i of mac. A failed tag check is
     * rethrown as IllegalStateException, which is unchecked.
     */
    override fun doFinal(
        mac: ByteArray?,
        i: Int
    ): Int {
        // The cipher writes the tag at mac[i] and returns its length, which is 16 bytes given the
        // 128-bit tag set in init. So mac needs 16 free bytes from i.
        return try{(delegate as GcmCipher).doFinal(mac, i)}catch (e: InvalidCipherTextException){
            throw IllegalStateException(e.toString())}
    }

    /**
     * A message is posted only when it is non-null, and it is cast to String. A non-String message
     * or a mismatched delegate is caught and dropped. postValue lets this run off the main thread.
     */
    override fun onError(message: Any?) {
        when (kind) {
            // Kind 5 sends errors to the card limitation view model, and every other kind sends
            // them to the merging banks view model.
            5 -> {
                if (message != null) {
                    try {
                        (delegate as CardLimitationViewModel).errorEvent.postValue(message as String)
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }
            else -> {
                if (message != null) {
                    try {
                        (delegate as MergingBanksViewModel).errorData.postValue(message as String)
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }
        }
    }

    // Deletes in chunks and returns the total number of removed rows.
    suspend fun deleteBillPayments(ids: List<Long>?): Int {
        var total = 0
        // A null list deletes nothing and returns 0, the same as an empty list.
        if (ids != null) {
            // Ids are split into chunks of at most 999. For example, 2500 ids run as chunks of
            // 999, 999 and 502.
            for (chunk in ids.chunked(999)) {
                val db = (delegate as UpsertHolder)
                val placeholders = (chunk?.size ?: 1)
                val sql = buildString {
                    append("DELETE FROM bill_payment_entity WHERE id IN (")
                    // appendPlaceholders writes one comma-separated ? per id, so the chunk's ids
                    // bind in order.
                    appendPlaceholders(this, placeholders)
                    append(")")
                }
                // Each chunk runs in its own transaction, so a failure in a later chunk leaves
                // earlier chunks already deleted. A null row count adds zero to the total.
                val affected = performSuspending(db.database, isReadOnly = false, inTransaction = true,
                    RoomQueryFunction(sql, chunk, 5)) as Int?
                total += affected ?: 0
            }
        }
        return total
    }

    suspend fun deleteDestinationCards(destCards: List<Long>): Any? {
        // The delegate is itself a MultiRoleAdapter whose delegate is the BankUserDao, so this
        // works only on an adapter wrapping such an adapter.
        val destinationCardBankUser = (delegate as MultiRoleAdapter).delegate as BankUserDao
        val sql = buildString {
            append("DELETE FROM destination_card_bank_user_entity WHERE id IN (")
            // There is no chunking here: the whole list binds in a single statement and a single
            // transaction.
            appendPlaceholders(this, destCards.size)
            append(")")
        }
        return performSuspending(destinationCardBankUser.database, isReadOnly = false, inTransaction = true,
            RoomQueryFunction(sql, destCards, 6))
    }

    /**
     * The name is the underlying block cipher's name plus -GMAC; for example, AES gives AES-GMAC.
     */
    override fun getAlgorithmName(): String {
        return (delegate as GcmCipher).underlyingCipher.getAlgorithmName() + "-GMAC"
    }

    /**
     * 128 / 8 = 16 bytes, which matches the 128-bit tag length passed to the cipher in init.
     */
    override fun getMacSize(): Int {
        return 128 / 8
    }

    // Diffie-Hellman style key pair: public value = generator^private mod prime.
    override fun init(param: KeyGenerationParameters) {
        // The parameters replace whatever delegate held. generateKeyPair casts them to DH key
        // generation parameters, so this init must run first and must receive DH parameters.
        delegate = param
    }

    override fun generateKeyPair(): AsymmetricCipherKeyPair {
        // A fresh generator is built and seeded on each call, so every call returns a new pair
        // drawn from the stored parameters.
        val generator = DHKeyPairGenerator()
        generator.init(delegate as KeyGenParameters)
        return generator.generateKeyPair()
    }

    suspend fun getSortedCards(onSuccess: suspend () -> Unit, onFailure: suspend () -> Unit) {
        // With no stored cards there is nothing to migrate. The migration is marked done and
        // onSuccess runs without the repository being called.
        val dest = CardDataStore.sortedCards
        val destinationsCards =
            if (dest.isEmpty()) {
                syncCards()
                onSuccess()
                return
            } else dest

        val usedPriorities = LinkedHashSet<Float>()
        val mutableMap = LinkedHashMap<String?, DestinationCardDomainEntity>()

        for (record in destinationsCards) {
            // The nullable cast lets null records be skipped instead of failing.
            val card = record as SymeNex?
            val deDestination: DestinationCardDomainEntity? =
                if (card != null) {
                    try {
                        // Any failure while decoding or normalizing, or a missing bank bin hitting
                        // the !! below, drops only this card.
                        val cardData = FocusUtils.normalize(DialogUtil.decode(card.cardNumber))
                        val priority = card.order
                        val name = card.cardName
                        val bankBin = BankingUtils.getBankBinModel(cardData)!!
                        // A card that findCardByNumber also finds is flagged as a source card.
                        val isOwnCard = CardDataStore.findCardByNumber(cardData) != null
                        DestinationCardDomainEntity(
                            mbsId = null,
                            order = priority,
                            cardNumber = cardData,
                            cardName = name,
                            isSourceCard = isOwnCard,
                            bankBinModel = bankBin,
                        )
                    } catch (e: Exception) {
                        e.message
                        null
                    }
                } else null

            if (deDestination != null) {
                val priority = deDestination.order
                // Entries are keyed by the normalized number. A later record with the same number
                // replaces the earlier value but keeps the earlier insertion position.
                val key = deDestination.cardNumber
                if (priority != null) {
                    val floatValue = priority.toFloat()
                    // A priority already taken is nudged slightly to keep the order stable.
                    if (priority in usedPriorities) {
                        val newPriority = floatValue + 0.001f
                        mutableMap[key] = deDestination.copy(order = newPriority)
                        usedPriorities.add(newPriority)
                        continue
                    }
                    mutableMap[key] = deDestination
                    usedPriorities.add(floatValue)
                    continue
                }
                mutableMap[key] = deDestination
            }
        }

        // Entries without a priority are placed after the highest one.
        var lastPriority = usedPriorities.maxOrNull() ?: 0f
        // Iteration follows insertion order, so unordered entries are numbered in their original
        // sequence. With a highest priority of 5, two unordered cards become 6 and 7; with no
        // priorities at all they become 1 and 2. Replacing values of existing keys is not a
        // structural change, so the iteration stays valid.
        for ((key, value) in mutableMap.entries) {
            if (value.order == null) {
                lastPriority += 1f
                mutableMap[key] = value.copy(order = lastPriority)
            }
        }
        val destinationCardEntities: List<DestinationCardDomainEntity> = mutableMap.values.toList()
        // Only when isSuccess accepts the repository result are the migration flag set and
        // listeners notified. Otherwise onFailure runs and the flag stays unset.
        val res = (delegate as CardRepository).updateCards(destinationCardEntities)
        if (isSuccess(res)) {
            syncCards()
            onSuccess()
        } else {
            onFailure()
        }
    }

    override fun init(params: CipherParameters?) {
        // Only IV-carrying parameters are accepted, and the inner parameters must be a plain key
        // or the cast fails.
        if (params !is IvParams) throw IllegalArgumentException("GMAC requires ParametersWithIV")
        val iv = params.iv
        // The cipher is initialised for encryption with a 128-bit tag and no initial associated
        // text, so all data arrives through update.
        val aeadParams: SecretKeyParams = params.parameters as SecretKeyParams
        (delegate as GcmCipher).init(true, AeadParams(aeadParams, 128, iv, null))
    }

    // Builds the 256-entry multiplication table for the hash key; skipped when the key is unchanged.
    override fun init(inT: LongArray) {
        // This is an unchecked cast: delegate must be null or a table built by an earlier call
        // here.
        val table = delegate as Array<LongArray>?
        if (table == null) {
            // The first call allocates 256 rows of eight 64-bit words, each row holding one
            // 512-bit value.
            delegate = Array(256) { LongArray(8) }
        } else {
            val current = table[1]
            // If all eight words equal row 1, the stored key is unchanged and the existing table
            // is still valid.
            if (((inT[0] xor current[0]) or (inT[1] xor current[1]) or (inT[2] xor current[2])
                        or (inT[3] xor current[3]) or (inT[4] xor current[4]) or (inT[5] xor current[5])
                        or (inT[6] xor current[6]) or (inT[7] xor current[7])) == 0L
            ) {
                return
            }
        }
        // Row 1 holds the key. Each even row j is row j/2 shifted left one bit, and row j+1 is row
        // j XOR the key, so row i ends up as the key times i. For example, row 2 doubles row 1,
        // row 3 is row 2 XOR row 1, and row 4 doubles row 2.
        KGCMUtil_512.copy(inT, (delegate as Array<LongArray>)[1])
        var j = 2
        while (j < 256) {
            val v = (delegate as Array<LongArray>)
            val half = v[j shr 1]
            val target = v[j]
            val z0 = half[0]
            val z1 = half[1]
            val z2 = half[2]
            val z3 = half[3]
            val z4 = half[4]
            val z5 = half[5]
            val z6 = half[6]
            val z7 = half[7]
            // z7 shr 63 is an arithmetic shift: all ones when the top bit is set and zero
            // otherwise. The constant is therefore XORed into word 0 only when a bit overflows.
            target[0] = (z0 shl 1) xor ((z7 shr 63) and 0x125L)
            // The remaining words shift left, and ushr carries each lower word's top bit into the
            // next word.
            target[1] = (z1 shl 1) or (z0 ushr 63)
            target[2] = (z2 shl 1) or (z1 ushr 63)
            target[3] = (z3 shl 1) or (z2 ushr 63)
            target[4] = (z4 shl 1) or (z3 ushr 63)
            target[5] = (z5 shl 1) or (z4 ushr 63)
            target[6] = (z6 shl 1) or (z5 ushr 63)
            target[7] = (z7 shl 1) or (z6 ushr 63)
            // Writes row j XOR the key into row j+1.
            KGCMUtil_512.add(target, v[1], v[j + 1])
            j += 2
        }
    }

    /**
     * The IBAN list's executor role (app.cardsync2.RoutingFlowOrchestrator runs it until the IBANs are migrated):
     * the destination-deposit migration, getSortedDepos, which marks the IBANs migrated on success.
     */
    suspend fun execute(onSuccess: suspend () -> Unit, onFailure: suspend () -> Unit) = getSortedDepos(onSuccess, onFailure)

    suspend fun getSortedDepos(onSuccess: suspend () -> Unit, onFailure: suspend () -> Unit) {

        // Applies the same renumbering as getSortedCards to stored deposits, keyed by normalized
        // IBAN and saved through mergeIbanLists.
        val dest = DepositUtil.getSortedDestDeposits()
        val destinationsCards =
            if (dest.isEmpty()) {
                // With no stored deposits, the deposit migration is marked done and onSuccess runs
                // with nothing saved.
                syncDeposits()
                onSuccess()
                return
            } else dest

        val usedPriorities = LinkedHashSet<Float>()
        val mutableMap = LinkedHashMap<String?, BelneLixDomainEntity>()

        for (record in destinationsCards) {
            val deposit = record as AlsaVio?
            val de: BelneLixDomainEntity? =
                if (deposit != null) {
                    // A failing decode, normalize or bank lookup drops only this deposit.
                    try {
                        val cardData = FocusUtils.normalize(DialogUtil.decode(deposit.depositNumber))
                        val priority = deposit.order
                        val name = deposit.depositName
                        val bank = DepositUtil.getBankModelByAccount(cardData)
                        BelneLixDomainEntity(0L, null, priority, cardData, name, bank)
                    } catch (e: Exception) {
                        e.message
                        null
                    }
                } else null

            if (de != null) {
                val priority = de.order
                val key = de.ibanNumber
                if (priority != null) {
                    val floatValue = priority.toFloat()
                    // A priority already taken is nudged slightly to keep the order stable.
                    if (priority in usedPriorities) {
                        // For example, orders 1, 1 become 1 and 1.001.
                        val newPriority = 0.001f + floatValue
                        mutableMap[key] = de.copy(order = newPriority)
                        usedPriorities.add(newPriority)
                        continue
                    }
                    mutableMap[key] = de
                    usedPriorities.add(floatValue)
                    continue
                }
                mutableMap[key] = de
            }
        }

        // Entries without a priority are placed after the highest one.
        var lastPriority = usedPriorities.maxOrNull() ?: 0f
        for ((key, value) in mutableMap.entries) {
            if (value.order == null) {
                lastPriority += 1f
                mutableMap[key] = value.copy(order = lastPriority)
            }
        }
        val destinationCardEntities: List<BelneLixDomainEntity> = mutableMap.values.toList()
        // If isSuccess rejects the result, onFailure runs and the deposit migration flag stays
        // unset.
        val res = (delegate as IbanDepositRepository).mergeIbanLists(destinationCardEntities)
        if (isSuccess(res)) {
            syncDeposits()
            onSuccess()
        } else {
            onFailure()
        }
    }

    override fun multiplyH(x: LongArray) {
        // Works Horner-style. It starts from the table row for x's top byte, then for each lower
        // byte shifts the accumulator up 8 bits and XORs in that byte's row, giving x times the
        // key. The table must already be built by init.
        val z = LongArray(8)
        KGCMUtil_512.copy(
            (delegate as Array<LongArray>)[(x[7] ushr 56).toInt() and 0xff], z
        )
        // j counts bytes from 62 down to 0. Byte j sits in word j/8 at bit offset (j mod 8)*8; for
        // example, j = 62 reads bits 48 to 55 of word 7.
        var j = 62
        while (j >= 0) {
            val z0 = z[0]
            val z1 = z[1]
            val z2 = z[2]
            val z3 = z[3]
            val z4 = z[4]
            val z5 = z[5]
            val z6 = z[6]
            val z7 = z[7]
            // c is the top byte shifted out of word 7. It is folded back into word 0 by XOR with
            // shifted copies of itself.
            val c = z7 ushr 56
            z[0] = (z0 shl 8) xor c xor (c shl 2) xor (c shl 5) xor (c shl 8)
            z[1] = (z1 shl 8) or (z0 ushr 56)
            z[2] = (z2 shl 8) or (z1 ushr 56)
            z[3] = (z3 shl 8) or (z2 ushr 56)
            z[4] = (z4 shl 8) or (z3 ushr 56)
            z[5] = (z5 shl 8) or (z4 ushr 56)
            z[6] = (z6 shl 8) or (z5 ushr 56)
            z[7] = (z7 shl 8) or (z6 ushr 56)
            KGCMUtil_512.add(
                (delegate as Array<LongArray>)[(x[j ushr 3] ushr ((j and 7) shl 3)).toInt() and 0xff], z, z
            )
            --j
        }
        // The product overwrites x in place.
        KGCMUtil_512.copy(z, x)
    }

    override fun onTick(text: String?) {
        // Each tick writes the countdown text and keeps the SMS button disabled. Only a missing
        // resource is caught; other exceptions propagate.
        val button = (delegate as TaldeTroOtpView).receiveSmsButton
        try{
            button.setText(text)
            AppUtils.disableView(button)
        }catch (e: Resources.NotFoundException){
            e.message
        }
    }

    override fun onFinish() {
        val view = delegate as TaldeTroOtpView
        try {
            // Re-enables the SMS button when the countdown ends, and any exception is swallowed.
            AppUtils.enableView(view.receiveSmsButton)
        } catch (ce: Exception) {
            try {
                ce.message
            } catch (e2: Exception) {
                e2.message
            }
        }
    }

    /** SuccessCallback's form: a completion without a value, handled as a null response. */
    override fun onSuccess() {
        onSuccess(null)
    }

    override fun onSuccess(data: Any?) {
        // Kind 5 posts even a null response to the limitation result. Other kinds post only
        // non-null data cast to the merging banks response, and a wrong type is silently dropped.
        when (kind) {
            5 -> {
                try {
                    val response = data as CardLimitationResponse?
                    (delegate as CardLimitationViewModel).limitationResult.postValue(response)
                } catch (e: Exception) {
                    e.message
                }
            }
            else -> {
                if (data != null) {
                    try {
                        val response = data as MergingBanksResponse
                        (delegate as MergingBanksViewModel).resultData.postValue(response)
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }
        }
    }

    /**
     * The ask-again flag is cleared before the fragment retries.
     */
    override fun onRetry() {
        // The flag is read through the fragment class rather than an instance, so clearing it
        // applies to every instance.
        VideoAuthenticationFragment.askPermissionAgain = false
        (delegate as VideoAuthenticationFragment).showPermissionPrompt()
    }

    suspend fun findFiltered(filter: BillPaymentCacheEntity): Any? {
        val db = (delegate as UpsertHolder)
        return performSuspending(
            db.database, isReadOnly = false, inTransaction = true,
            ActionLambda(19, db, filter)
        )
    }

    /** The bill payment row with this id (the bill DAO's compiled select, support.c 8), or null. */
    suspend fun fetch(id: Long): BillPaymentCacheEntity? =
        performSuspending((delegate as UpsertHolder).database, isReadOnly = true, inTransaction = false,
            androidx.room.support.c(id, 8)) as BillPaymentCacheEntity?

    /** The customer's latest successful bill payments, one per bill id (CustomerQueryAction 2). */
    @Suppress("UNCHECKED_CAST")
    suspend fun filterByOrganizationAsList(customerNumber: String): List<BillPaymentCacheEntity> =
        performSuspending((delegate as UpsertHolder).database, isReadOnly = true, inTransaction = false,
            CustomerQueryAction(customerNumber, 2)) as List<BillPaymentCacheEntity>

    /** All the customer's bill payment rows, newest first (CustomerQueryAction 4). */
    suspend fun findAll(customerNumber: String): List<*>? =
        performSuspending((delegate as UpsertHolder).database, isReadOnly = true, inTransaction = false,
            CustomerQueryAction(customerNumber, 4)) as List<*>?

    /** Upserts bill payment rows in one transaction (ActionLambda 20, the bill DAO's list upsert); the row ids. */
    suspend fun upsertBillPayment(entities: List<BillPaymentCacheEntity>): Any? {
        // The entities are copied into a new ArrayList before reaching the action, so later
        // changes to the caller's list do not reach it.
        val db = (delegate as UpsertHolder)
        return performSuspending(db.database, isReadOnly = false, inTransaction = true,
            ActionLambda(20, db, ArrayList(entities)))
    }

    /** Deletes the customer's bill payment rows (CustomerQueryAction 3). */
    suspend fun customerQueryAction(customerNumber: String) {
        // Runs as one write transaction, so the delete commits as a single unit.
        performSuspending((delegate as UpsertHolder).database, isReadOnly = false, inTransaction = true,
            CustomerQueryAction(customerNumber, 3))
    }

    override fun reset() {
        (delegate as GcmCipher).reset()
    }

    companion object {
        @JvmField
        var instance: MultiRoleAdapter? = null

        @JvmStatic
        fun syncCards() {
            try {
                WalletState.currentToken?.let { AppHelper.putPrefBoolean(PreferenceKeys.destinationCardMigratedKey(it), true) }
                SyncEvents.getInstance().cardsChanged.notifyListeners()
            } catch (e: Exception) {
                e.message
            }
        }

        @JvmStatic
        fun syncDeposits() {
            try {
                WalletState.currentToken?.let { AppHelper.putPrefBoolean(PreferenceKeys.belneLixMigratedKey(it), true) }
                SyncEvents.getInstance().depositsChanged.notifyListeners()
            } catch (e: Exception) {
                e.message
            }
        }
    }

    /**
     * Kind 23 (the card OTP repository): the card confirm screen's hub card-to-card second PIN
     * request, mapped as the customer one (CardResultMapper kind 14).
     */
    operator fun invoke(stateEvent: HubCardToCardSecondPinConfirmStateEvent): Flow<loan.event.DataState> = flow {
        // This runs when the flow is collected, not when invoke is called, so each collection
        // issues a new OTP request.
        val result = (delegate as CardOtpRepository).requestZaltanoOtp(stateEvent.hubCardToCardSecondPinConfirmRequest)
        emit(CardResultMapper(result, stateEvent, 14).map() as loan.event.DataState)
    }
}
