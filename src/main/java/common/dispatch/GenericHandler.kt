/*
 * Serves many unrelated roles from one class: service, dialog and countdown callbacks, an Ed25519
 * key pair generator, a group public key parser, a 256-bit KGCM multiplier, a ByteBuffer rewinder,
 * button size reads and a Room delete. Each instance holds one target, set by a constructor or an
 * init method. Most methods cast target to the type their role needs, so calling a role whose type
 * target lacks throws ClassCastException. The KGCM init must run before multiplyH, and the
 * key-generation init before generateKeyPair.
 */
package common.dispatch

import androidx.room.util.performSuspending
import account.onboarding.TelroNixRepository
import android.content.res.Resources
import android.view.ViewGroup
import androidx.room.util.performSuspending
import androidx.room.util.appendPlaceholders
import app.datasource.DataSourceAdapter as IbanLocalSource
import app.banking.model.MergingAuthResponse
import app.banking.model.ServiceCallback
import app.callback.ValueCallback
import app.general.repository.GeneralRepositoryContext
import app.elberio.IbanUserDao_Impl
import app.reflect.adapters.TypeConverterEntry
import app.quasara.work.Transformer as TypeConverter
import app.wallet.CoroutineDispatchers as CardOtpRepository
import app.message.BankCodeResponse
import app.message.RecordListResponse
import mobile.banking.data.card.common.SourceCardRepository
import card.domain.SourceCardResponseDomainEntity as SourceCardResponseEntity2
import com.bumptech.glide.c
import com.bumptech.glide.load.data.DataRewinder as g
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.crypto.tink.shaded.protobuf.n
import org.bouncycastle.pqc.crypto.xmss.XMSSUtil as w1_2
import app.di3.CountdownListener
import dialog.DialogCallback
import dialog.DibaResultSection
import org.bouncycastle.crypto.modes.kgcm.KGCMMultiplier
import org.bouncycastle.crypto.modes.kgcm.KGCMUtil_256
import org.bouncycastle.util.io.Streams
import iban.IbanService
import org.bouncycastle.crypto.params.DHParameters as GroupParams
import org.bouncycastle.crypto.params.DHPublicKeyParameters as GroupPublicKey
import org.bouncycastle.crypto.params.AsymmetricKeyParameter as KeyParams
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters as PrivateKeyParams
import layout.Size
import mobile.banking.fragment.CardListFragment
import mobile.banking.fragment.CardPinRunnable
import mobile.banking.fragment.InquiryBelnotixIDAndSeriesSerialFragment
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.viewmodel.LoanContractViewModel
import mobile.banking.viewmodel.MergingBanksViewModel
import org.bouncycastle.crypto.AsymmetricCipherKeyPairGenerator as b_2
import org.bouncycastle.crypto.KeyParser as t_2
import mobile.module.compose.components.picker.date.PersianDateImpl
import rx.internal.operators.OperatorUtils
import rx.internal.operators.z_2
import stream.Producer
import stream.function.Action
import stream.function.Operator
import stream.subscription.ActionSubscription
import app.ui2.TwoFactorDialogHelper
import wallet.state.WalletState
import java.io.ByteArrayInputStream
import java.io.IOException
import java.math.BigInteger
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.SecureRandom
import app.transfer.state.CustomerCardToCardSecondPinStateEvent
import card.otp.flow.OtpRequestFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GenericHandler : g<ByteBuffer>, b_2, ServiceCallback, ValueCallback, DialogCallback, DibaResultSection,
    CountdownListener, KGCMMultiplier, Producer, Operator, Size, t_2 {
    /**
     * Set to 1 by the key-array constructor, to 16, 22, 24, 25 or 28 by the typed ones, and
     * otherwise to the caller's value. Only onError and onSuccess read it.
     */
    @JvmField
    val kind: Int

    /**
     * The two init methods overwrite it, so reusing an instance for those roles drops its earlier
     * target.
     */
    @JvmField
    var target: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Checks run in this order: params not null, no null key, key count equal to params.c, then
     * each key length equal to params.a. Every key is null-checked first, so a null key is
     * reported even when the count is also wrong.
     */
    constructor(params: n?, publicKeys: Array<ByteArray?>) {
        this.kind = 1
        run {
            if (params == null) {
                throw NullPointerException("params == null")
            }
            var i: Int = 0
            while (i < publicKeys.size) {
                if (publicKeys[i] == null) {
                    throw NullPointerException("publicKey byte array == null")
                }
                i = i + 1
            }
            if (publicKeys.size != params.c) {
                throw IllegalArgumentException("wrong publicKey size")
            }
            i = 0
            while (i < publicKeys.size) {
                if (publicKeys[i]!!.size != params.a) {
                    throw IllegalArgumentException("wrong publicKey format")
                }
                i = i + 1
            }
            this.target = w1_2.cloneArray(publicKeys)
        }
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(belneLixRepository: IbanService) {
        this.kind = 28
        this.target = belneLixRepository
    }

    constructor() {
        this.kind = 16
        this.target = ArrayList<Any?>()
    }

    constructor(generalRepository: GeneralRepositoryContext) {
        this.kind = 25
        this.target = generalRepository
    }

    constructor(otpRepository: CardOtpRepository) {
        this.kind = 24
        this.target = otpRepository
    }

    constructor(repository: TelroNixRepository) {
        this.kind = 22
        this.target = repository
    }

    override fun call(o: Any?): Any? {
        val action = o as Action
        val subscriber = (this.target as c).f()
        subscriber.add(ActionSubscription(action, subscriber))
        return subscriber
    }

    override fun request(l: Long) {
        val operator = this.target as z_2
        // Zero passes the check; a negative count throws before operator.Q or g() is touched.
        if (l < 0L) {
            throw IllegalArgumentException("n >= 0 required but it was $l")
        }
        OperatorUtils.addCap(operator.Q, l)
        operator.g()
    }

    override fun cleanup() {
    }

    override fun onPermissionGranted() {
        (this.target as InquiryBelnotixIDAndSeriesSerialFragment).onCameraPermissionGranted()
    }

    /**
     * Kind 8 posts to the loan view model's listFail, and any other kind to the merging view
     * model's errorData. A null message is ignored, and a non-String message or a mismatched
     * target is caught and dropped.
     */
    override fun onError(o1: Any?) {
        when (kind) {
            8 -> {
                if (o1 != null) {
                    try {
                        (this.target as LoanContractViewModel).listFail.postValue(o1 as String)
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }
            else -> {
                if (o1 != null) {
                    try {
                        (this.target as MergingBanksViewModel).errorData.postValue(o1 as String)
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }
        }
    }

    override fun getPaddingEnd(): Int {
        return (this.target as ExtendedFloatingActionButton).paddingEnd
    }

    /**
     * Only the position moves back to 0 while the limit stays, so the same bytes can be read
     * again. Calling through Buffer binds to Buffer.position(int), which exists on every Java
     * version, not to the Java 9 ByteBuffer override.
     */
    override fun rewindAndGet(): ByteBuffer {
        val buffer = this.target as ByteBuffer
        (buffer as Buffer).position(0)
        return buffer
    }

    override fun getHeight(): Int {
        return (this.target as ExtendedFloatingActionButton).measuredHeight
    }

    override fun getWidth(): Int {
        val button = this.target as ExtendedFloatingActionButton
        // Gives the measured width plus the gap between the paddings. Width 200, start 16 and end
        // 24 give 200 - 32 + 40 = 208; equal paddings give the measured width.
        return button.measuredWidth - minOf(button.paddingStart, button.paddingEnd) * 2 + button.paddingStart + button.paddingEnd
    }

    /**
     * Reads the SecureRandom stored by init(KeyGenerationParameters); without that call the cast
     * fails unless the constructor stored one. Each call makes a fresh private key and derives its
     * public key from it.
     */
    override fun generateKeyPair(): org.bouncycastle.crypto.AsymmetricCipherKeyPair {
        val privateKey = PrivateKeyParams(this.target as SecureRandom)
        val publicKey = privateKey.generatePublicKey()
        return org.bouncycastle.crypto.AsymmetricCipherKeyPair(publicKey, privateKey)
    }

    /** The key-pair role keeps the random its key pairs are made from (the target generateKeyPair reads). */
    override fun init(param: org.bouncycastle.crypto.KeyGenerationParameters) {
        this.target = param.random
    }

    override fun onCancel() {
        val cardListFragment = this.target as CardListFragment
        // requireActivity throws if the fragment is detached; otherwise the runnable is posted to
        // the UI thread.
        cardListFragment.requireActivity().runOnUiThread(CardPinRunnable(cardListFragment, 1))
    }

    // Builds the table of multiples of H, reduced by x^256 + x^10 + x^5 + x^2 + 1
    @Suppress("UNCHECKED_CAST")
    override fun init(x: LongArray) {
        // Entry i holds H times the polynomial whose bits are i, with H in entry 1 and entry 0
        // left zero. multiplyH reads these entries one byte at a time.
        val table = this.target as Array<LongArray>?
        if (table == null) {
            this.target = Array(256) { LongArray(4) }
        } else {
            val current = table[1]
            // This is zero only when all four words match the stored H, so an unchanged H keeps
            // the table already built.
            if (((x[0] xor current[0]) or (x[1] xor current[1]) or (x[2] xor current[2]) or (x[3] xor current[3])) == 0L) {
                return
            }
        }
        KGCMUtil_256.copy(x, (this.target as Array<LongArray>)[1])
        var i = 2
        // Each pass fills an even entry and the odd one after it: entry i is entry i/2 times x,
        // and entry i+1 is entry i plus H. So entry 2 is H·x and entry 3 is H·x + H.
        while (i < 256) {
            val entries = this.target as Array<LongArray>
            val half = entries[i shr 1]
            val doubled = entries[i]
            val l0 = half[0]
            val l1 = half[1]
            val l2 = half[2]
            val l3 = half[3]
            // Shifts left by one across the words. l3 shr 63 is all ones only when the top bit was
            // set, so that bit comes back as 0x425 in the low word.
            doubled[0] = (l0 shl 1) xor ((l3 shr 63) and 0x425L)
            doubled[1] = (l1 shl 1) or (l0 ushr 63)
            doubled[2] = (l2 shl 1) or (l1 ushr 63)
            doubled[3] = (l3 shl 1) or (l2 ushr 63)
            KGCMUtil_256.add(doubled, entries[1], entries[i + 1])
            i = i + 2
        }
    }

    @Throws(IOException::class)
    override fun readKey(stream: java.io.InputStream): KeyParams {
        val params = this.target as GroupParams
        // Rounds the bit length up to whole bytes: 2048 bits read 256 bytes and 2049 bits read
        // 257.
        val length = (params.p.bitLength() + 7) / 8
        val buf = ByteArray(length)
        Streams.readFully(stream, buf, 0, length)
        // The bytes form a big-endian non-negative number, paired with the same group parameters.
        return GroupPublicKey(BigInteger(1, buf), params)
    }

    /**
     * Multiplies x in place by the H the table was built from, one byte at a time from the top. It
     * starts with the entry for byte 31, then 31 times multiplies by x^8 and adds the next lower
     * byte's entry.
     */
    @Suppress("UNCHECKED_CAST")
    override fun multiplyH(x: LongArray) {
        val z = LongArray(4)
        KGCMUtil_256.copy((this.target as Array<LongArray>)[(x[3] ushr 56).toInt() and 0xff], z)
        var i = 30
        while (i >= 0) {
            val l0 = z[0]
            val l1 = z[1]
            val l2 = z[2]
            val l3 = z[3]
            // Folds the byte pushed out of the top back into the low word through the x^10 + x^5 +
            // x^2 + 1 terms. This reaches bit 17 at most, so one fold is enough.
            val top = l3 ushr 56
            z[0] = (l0 shl 8) xor top xor (top shl 2) xor (top shl 5) xor (top shl 10)
            z[1] = (l1 shl 8) or (l0 ushr 56)
            z[2] = (l2 shl 8) or (l1 ushr 56)
            z[3] = (l3 shl 8) or (l2 ushr 56)
            // Byte i is in word i/8 at bit 8·(i mod 8); for i = 30 that is word 3 shifted right by
            // 48.
            KGCMUtil_256.add(
                (this.target as Array<LongArray>)[(x[i ushr 3] ushr ((i and 7) shl 3)).toInt() and 0xff],
                z,
                z
            )
            i = i - 1
        }
        KGCMUtil_256.copy(z, x)
    }

    /**
     * If setting the text throws Resources.NotFoundException, the button is not disabled for that
     * tick and the exception is dropped.
     */
    override fun onTick(s: String) {
        val button = (this.target as TwoFactorDialogHelper).sendButton
        try {
            button.text = s
            AppUtils.disableView(button)
        } catch (e2: Resources.NotFoundException) {
            e2.message
        }
    }

    override fun getLayoutParams(): ViewGroup.LayoutParams? {
        return ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun getPaddingStart(): Int {
        return (this.target as ExtendedFloatingActionButton).paddingStart
    }

    /**
     * Any exception while enabling is dropped, leaving the button as it was.
     */
    override fun onFinish() {
        val helper = this.target as TwoFactorDialogHelper
        try {
            AppUtils.enableView(helper.sendButton)
        } catch (e: Exception) {
            try {
                e.message
            } catch (e2: Exception) {
                e2.message
            }
        }
    }

    override fun onSuccess(o: Any?) {
        // kind 8 posts the parsed loan records to the loan contract view model. Every other kind
        // maps a bank code response into merge info. A null result, or one of the wrong type, is
        // dropped.
        when (kind) {
            8 -> {
                if (o != null) {
                    try {
                        (this.target as LoanContractViewModel).listSuccess.postValue((o as RecordListResponse).records)
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }
            else -> {
                if (o != null) {
                    try {
                        val response = o as BankCodeResponse
                        val info = MergingAuthResponse()
                        // A missing or non-numeric code becomes -1: "12" gives 12 and "12a" gives
                        // -1.
                        info.code = response.resultCode?.toIntOrNull() ?: -1
                        info.message = response.message
                        info.active = response.result.equals("1")
                        (this.target as MergingBanksViewModel).resultLiveData.postValue(info)
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }
        }
    }

    override fun onPermissionRequested() {
        AppHelper.putPrefBoolean("isNotFirstTimeRequestPermissionCamera", true)
    }

    /**
     * Runs one DELETE through Room's performSuspending as a write inside a transaction. The
     * statement is closed even when binding or stepping fails, and step()'s value is returned.
     */
    suspend fun deleteByIds(list: List<Long>): Any? {
        val dao = (this.target as IbanLocalSource).dao as IbanUserDao_Impl
        val builder = StringBuilder()
        builder.append("DELETE FROM destination_iban_bank_user_entity WHERE id IN (")
        // Adds one placeholder per id: ids 5 and 9 give IN (?,?), bound at indexes 1 and 2, and an
        // empty list gives IN ().
        appendPlaceholders(builder, list.size)
        val sql = builder.append(")").toString()
        return performSuspending(dao.__db, false, true) { connection ->
            val statement = connection.prepare(sql)
            try {
                var argIndex = 1
                for (item in list) {
                    statement.bindLong(argIndex, item)
                    argIndex++
                }
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /**
     * Scans in list order and returns the first converter whose type equals or is a supertype of
     * the class, so an earlier general entry hides a later specific one. Returns null when none
     * match.
     */
    @Synchronized
    fun findByClass(type: Class<*>): TypeConverter? {
        val size = (this.target as ArrayList<*>).size
        for (i in 0 until size) {
            val entry = (this.target as ArrayList<*>)[i] as TypeConverterEntry
            if (entry.type.isAssignableFrom(type)) {
                return entry.converter
            }
        }
        return null
    }

    /**
     * Uses WalletState.itemsById when it is set; otherwise fetches the cards from the repository
     * with the map.
     */
    suspend fun loadWithCache(map: HashMap<String, String>): SourceCardResponseEntity2 {
        var result: Map<String, mobile.core.model.card.common.SourceCardResponseDomainModel>? = WalletState.itemsById
        if (result == null) {
            result = (this.target as SourceCardRepository).fetchRenveLor(map).cardList
        }
        if (result != null) {
            // Only a non-empty result is cached, as a toMap copy. An empty or null result is still
            // returned but leaves the cache as it was.
            if (!result.isEmpty()) {
                WalletState.itemsById = result.toMap() as Map<String, mobile.core.model.card.common.SourceCardResponseDomainModel>
            }
        }
        return SourceCardResponseEntity2(result, null, null)
    }

    fun getTimeMillis(): Long {
        return (this.target as PersianDateImpl).timestamp
    }

    fun setPersianDate(
        year: Int,
        month: Int,
        day: Int
    ) {
        val date = this.target as PersianDateImpl
        try {
            // The year and month are checked before anything is applied, and the date is then set
            // in one call. Any exception is passed on to the caller.
            if (year < 1) {
                throw IllegalArgumentException("PersianDate Error: ##=> Year must be greater than 0")
            }
            // Month 0 or 13 is rejected, and year 1 is the lowest year accepted.
            if (month < 1 || month > 12) {
                throw IllegalArgumentException("PersianDate Error: ##=> Month must be between 1 and 12")
            }
            date.setDate(year, month, day)
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * Kind 24 (the card OTP repository): the card confirm screen's customer card-to-card second PIN
     * request, sent and mapped by OtpRequestFlow.
     */
    operator fun invoke(stateEvent: CustomerCardToCardSecondPinStateEvent): Flow<loan.event.DataState> =
        flow { OtpRequestFlow(this@GenericHandler, stateEvent)(this) }
}
