/*
 * Wraps one untyped delegate and casts it at each call to whatever collaborator that call needs: a
 * LannoRaRemoteDataSource for the loan calls, a CardOtpRepository, DepositRepository,
 * CustomerDetailLoader or NotEmptyAsciiStringValidation for OTP, deposits, customer detail and
 * passwords, and an Executor, Context, EngineWrapper, GenericGF or OutputStream for the remaining
 * helpers. The constructors only choose what goes into delegate, so a method called on an instance
 * built for another collaborator fails with ClassCastException. Deposit order updates end by
 * calling the companion's restoreSession, which writes a preference keyed by the session token.
 * The stream writers all funnel into writeByte and writeBytes over the same OutputStream.
 */
package card.otp.flow

import mobile.banking.viewmodel.isSuccess
import mobile.banking.viewmodel.dataOrNull
import android.content.Context
import customerDetail.CustomerDetailLoader
import app.customer.CustomerDetailResponseDomainEntity
import deposit.repository.DepositRepository
import mobile.banking.activity.DispatchRunnable
import mobile.banking.data.notebook.lannora.api.abstraction.LannoRaWebService
import mobile.banking.entity.AlsaVio
import com.android.volley.Request as ServiceRequest
import com.android.volley.ExecutorDelivery
import java.util.concurrent.Executor
import mobile.banking.util.AppHelper
import mobile.banking.util.BankingUtils
import mobile.banking.util.DepositUtil
import mobile.banking.viewmodel.CoroutineUtils
import mobile.core.model.notebook.CydeRexDomainEntity
import mobile.core.model.notebook.LannoRaDomainEntity
import mobile.core.model.transfer.card.common.AlvenorOtpV1RequestDomainEntity
import rest.caller.WebServiceCaller as LannoRaRemoteDataSource
import lannora.LannoRaGroupDeletionRequest as DeleteLoansRequest
import lannora.api.LannoRaAddRequestApiEntity
import app.wallet.CoroutineDispatchers as CardOtpRepository
import mobile.banking.domain.account.login.zone.abstraction.NotEmptyAsciiStringValidation as PasswordRepository
import app.prefs.keys.PreferenceKeys
import app.error.model.ApiSuccess
import mobile.banking.session.SessionState
import wallet.state.WalletState
import mobile.banking.domain.common.zone.ZonePolicyResultType.Error as ValidationError
import mobile.banking.domain.common.zone.ZonePolicyResult as ValidationResult
import mobile.banking.domain.common.zone.ZonePolicyResultType.Success as ValidationSuccess
import presentation.simcard.ValidationUtils
import java.io.OutputStream
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Security
import javax.crypto.NoSuchPaddingException
import com.google.crypto.tink.subtle.EngineWrapper
import com.google.zxing.common.reedsolomon.ReedSolomonException
import com.google.zxing.common.reedsolomon.GenericGF
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder
import org.bouncycastle.asn1.ASN1Encoding
import org.bouncycastle.asn1.ASN1OutputStream
import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.ASN1Primitive
import com.google.android.datatransport.runtime.TransportRuntime

/**
 * delegate is a public mutable field, so it can be replaced between calls; no method keeps its own
 * typed copy, each one casts it again.
 */
open class LoanDataGateway(@JvmField var delegate: Any?) {

    constructor(otpRepository: CardOtpRepository) : this(delegate = otpRepository)

    constructor(customerRepository: CustomerDetailLoader) : this(delegate = customerRepository)

    constructor(repository: DepositRepository) : this(delegate = repository)

    constructor() : this(delegate = null)

    /**
     * Needs a LannoRaRemoteDataSource whose webService is a LannoRaWebService; sends the entity's
     * name and number with freshly built headers and returns only the response's mbsUniqueId.
     */
    suspend fun addLannoRa(loanDomainEntity: LannoRaDomainEntity): Any? {
        val dataSource = delegate as LannoRaRemoteDataSource
        val service = dataSource.webService as LannoRaWebService
        return service.addLannoRa(
            dataSource.buildHeaders(),
            LannoRaAddRequestApiEntity(
                loanDomainEntity.loanName,
                loanDomainEntity.loanNumber
            )
        ).mbsUniqueId
    }

    /** Sends the saved loans' display orders (UploadLoanEntriesAction); only a thrown exception reports a failure. */
    suspend fun upload(orders: List<Float>) {
        val dataSource = delegate as LannoRaRemoteDataSource
        (dataSource.webService as LannoRaWebService).uploadLannoRaOrders(dataSource.buildHeaders(), orders)
    }

    /**
     * The response is discarded and Unit returned, so a failure reaches the caller only as a
     * thrown exception.
     */
    suspend fun deleteOtherLoans(entities: ArrayList<Long>) {
        val dataSource = delegate as LannoRaRemoteDataSource
        return (dataSource.webService as LannoRaWebService).deleteMultipleLannoRa(
            dataSource.buildHeaders(),
            DeleteLoansRequest(entities)
        ).let {
            Unit
        }
    }

    /**
     * Entries with a null loanName are dropped; a null list stays null because of the safe call.
     */
    suspend fun getDepositList() = (delegate as LannoRaRemoteDataSource).getLannoRaList()
        ?.filter { it.loanName != null }

    /**
     * A null amount is sent as null; any other value is sent as the number it reads as (null if it reads as none).
     */
    suspend fun requestOtp(
        cardNumber: String?,
        amount: String?
    ) = (delegate as CardOtpRepository).requestAlvenorOtpV1(
        AlvenorOtpV1RequestDomainEntity(
            cardNumber,
            amount?.toLongOrNull()
        )
    )

    // Copies the saved order of each destination deposit onto the given entities, nudging duplicates apart
    suspend fun updateDepositOrders(deposits: List<CydeRexDomainEntity>?) {
        // Any exception inside is caught and dropped, so the caller never sees a failure from this
        // method.
        try {
            val destDeposits = DepositUtil.getDestDeposits()
            // With no destination deposits nothing is saved, yet restoreSession still runs.
            if (destDeposits.isEmpty()) {
                restoreSession()
                return
            }
            // Seeding with the orders already on the given entities means a saved order equal to
            // any of them gets shifted; a null list starts with an empty set.
            val usedOrders: MutableSet<Float> =
                deposits?.mapNotNull { it.order }?.toMutableSet() ?: LinkedHashSet()
            // Maps deposit number to saved order; if two deposits share a number, the later one
            // wins.
            val savedOrders = destDeposits.associate {
                val deposit = it as AlsaVio?
                deposit?.depositNumber to (it as AlsaVio).order
            }
            val updated = ArrayList<CydeRexDomainEntity>()
            if (deposits != null) {
                for (entity in deposits) {
                    val number = entity.depositNumber
                    // An entity with no saved order, or a null one, is left out of updated rather
                    // than copied unchanged.
                    if (savedOrders.containsKey(number) && savedOrders[number] != null) {
                        // The shift is applied once, without checking the set again. Example: an
                        // entity already ordered 3.0 whose saved order is 3.0 finds 3.0 in the set
                        // and becomes 3.001.
                        val order = if (usedOrders.contains(savedOrders[number])) {
                            savedOrders[number]!! + 0.001f
                        } else {
                            savedOrders[number]!!
                        }
                        updated.add(entity.copy(order = order))
                        // Recording the chosen order makes a later entity with the same saved
                        // order take the shifted value.
                        usedOrders.add(order)
                    }
                }
            }
            if (updated.isEmpty()) {
                restoreSession()
                return
            }
            // restoreSession runs only when the save succeeds; a failed result returns without it.
            val result = (delegate as DepositRepository).saveDeposits(updated)
            if (isSuccess(result)) {
                restoreSession()
            }
        } catch (e: Exception) {
            e.message
        }
    }

    suspend fun getCustomerDetail(): Any {
        // A non-null WalletState.lastError is returned wrapped in ApiSuccess without calling the
        // loader, so the loader is asked again only until one success has been stored.
        val cached = WalletState.lastError
        if (cached != null) {
            return ApiSuccess(cached)
        }
        val result = (delegate as CustomerDetailLoader).getCustomerDetail()
        if (isSuccess(result)) {
            // Only a successful result is stored; a failure is returned as it is and the next call
            // goes to the loader again.
            WalletState.lastError = result.dataOrNull() as CustomerDetailResponseDomainEntity?
        }
        return result
    }

    // Volley's ExecutorDelivery.postResponse over the executor this gateway holds (marks the request delivered,
    // adds the "post-response" marker, then runs the delivery on the executor).
    fun postResponse(request: ServiceRequest<*>, response: com.android.volley.Response<*>, runnable: Runnable?) {
        ExecutorDelivery(delegate as Executor).postResponse(request, response, runnable)
    }

    /**
     * The delegate first checks both strings, with null read as empty, and its result is returned
     * if ValidationUtils reports an error; only then are the length limits applied.
     */
    fun validatePassword(password: String?, confirmation: String?): ValidationResult {
        val configCache = BankingUtils.postLoginConfigHolder
        // Limits come from the post-login config, falling back to 8 and 22 when the config or its
        // field is null; both bounds are inclusive, so with the defaults lengths 8 through 22 pass
        // and 7 fails.
        val minLength = configCache.getPostLoginConfig()?.passwordMinLen ?: 8
        val maxLength = configCache.getPostLoginConfig()?.passwordMaxLen ?: 22
        val result = (delegate as PasswordRepository).validate(password.orEmpty(), confirmation.orEmpty())
        if (ValidationUtils.hasError(result)) {
            return result
        }
        val errorType = ValidationError
        // A null password skips both length checks and succeeds if the delegate let it through.
        if (password != null && password.length < minLength) {
            return ValidationResult(
                errorType,
                String.format(
                    "\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0628\u0627\u06cc\u062f \u062d\u062f\u0627\u0642\u0644 %s \u06a9\u0627\u0631\u0627\u06a9\u062a\u0631\u06cc \u0628\u0627\u0634\u062f.",
                    minLength
                )
            )
        }
        if (password != null && password.length > maxLength) {
            return ValidationResult(
                errorType,
                String.format(
                    "\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0628\u0627\u06cc\u062f \u062d\u062f\u0627\u06a9\u062b\u0631 %s \u06a9\u0627\u0631\u0627\u06a9\u062a\u0631\u06cc \u0628\u0627\u0634\u062f.",
                    maxLength
                )
            )
        }
        // Success carries an empty message.
        return ValidationResult(ValidationSuccess, "")
    }

    companion object {

        // Number of bytes taken by an encoded length field
        @JvmStatic
        fun varintSize(value: Int): Int {
            var value = value
            // Values below 128 take one byte; otherwise one count byte plus one byte per base-256
            // digit, matching writeVarint. Example: 200 gives 2, and 300 gives 3 because 300 >>> 8
            // is 1. Negative values pass the signed comparison and also give 1.
            if (value < 128) return 1
            var size = 2
            while (true) {
                value = value ushr 8
                if (value == 0) return size
                size++
            }
        }

        @JvmStatic
        fun sizeWithFlag(byteLen: Int, singleByte: Boolean): Int {
            // Content plus its length field, plus one byte more when singleByte is true. Example:
            // byteLen 200 with singleByte gives 200 + 2 + 1 = 203.
            val extra = if (singleByte) 1 else 0
            return byteLen + varintSize(byteLen) + extra
        }

        // Number of bytes taken by an encoded tag number
        @JvmStatic
        fun sizeBytes(code: Int): Int {
            var code = code
            // Numbers below 31 fit in the leading byte; larger ones add one byte per 7-bit group,
            // matching writeHeaderPrefix. Example: 200 gives 3 because 200 >>> 7 is 1, while 100
            // gives 2.
            if (code < 31) return 1
            var c = 2
            while ((code ushr 7).also { code = it } != 0) c++
            return c
        }

        @JvmStatic
        fun restoreSession() {
            // Sets the preference under cydeRexMigratedKey for the current access token to true;
            // with no token nothing is written, and any exception is caught and dropped.
            try {
                SessionState.accessToken?.let { token ->
                    AppHelper.putPrefBoolean(
                        PreferenceKeys.cydeRexMigratedKey(token),
                        true
                    )
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }

    // DataTransport's runtime component, of which this was an inlined copy of the generated builder
    // (its Dagger component is package-private): the library builds it for the context and hands
    // out the runtime it holds.
    fun createComponent(): TransportRuntime {
        // A null delegate throws IllegalStateException naming Context; initialize has to come
        // before getInstance, which hands back the runtime set up for this context.
        val context = (delegate as Context?) ?: throw IllegalStateException("${Context::class.java.canonicalName} must be set")
        TransportRuntime.initialize(context)
        return TransportRuntime.getInstance()
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    fun c(algorithm: String): Any? {
        val provider = delegate as EngineWrapper<*>
        val names = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL")
        val list = ArrayList<Provider>()
        // Providers that Security does not have registered are skipped, so the list may be shorter
        // than the names.
        names.forEachIndexed { _, name -> Security.getProvider(name)?.let { list.add(it) } }
        var lastException: Exception? = null
        // Each listed provider is tried in order and the first instance obtained is returned; if
        // every attempt throws, a final call passes a null provider and its exception propagates.
        for (p in list) try {
            return provider.getInstance(algorithm, p)
        } catch (e: Exception) {
            if (lastException == null) lastException = e
        }
        return provider.getInstance(algorithm, null)
    }

    // ZXing's ReedSolomonDecoder.decode, of which this was an inlined copy: corrects received in place.
    @Throws(ReedSolomonException::class)
    fun correctErrors(eccBytes: Int, received: IntArray) {
        ReedSolomonDecoder(delegate as GenericGF).decode(received, eccBytes)
    }

    /**
     * Both factories wrap the delegate stream; one selects DER encoding and the other DL.
     */
    fun createDerStream(): ASN1OutputStream = ASN1OutputStream.create(delegate as OutputStream, ASN1Encoding.DER)

    fun createDlStream(): ASN1OutputStream = ASN1OutputStream.create(delegate as OutputStream, ASN1Encoding.DL)

    fun writePrimitives(items: Array<ASN1Primitive>) {
        for (item in items) {
            // Each primitive is encoded straight onto the delegate stream with no outer wrapper or
            // length.
            item.encodeTo(delegate as OutputStream)
        }
    }

    fun writeByte(i: Int) {
        (delegate as OutputStream).write(i)
    }

    fun writeBytes(byteArray: ByteArray, i: Int, i1: Int) {
        (delegate as OutputStream).write(byteArray, i, i1)
    }

    // Short form below 128, otherwise a count byte followed by the big-endian value
    fun writeVarint(value: Int) {
        if (value < 128) {
            writeByte(value)
        } else {
            val buff = ByteArray(5)
            var t = value
            var k = 5
            // Fills buff from the end, least significant byte last. Example: 300 stores 0x2C at
            // index 4 and 0x01 at index 3, so byteCount is 2, 0x82 goes at index 2 and three bytes
            // are written. Five bytes hold four value bytes plus the count byte.
            do {
                buff[--k] = t.toByte()
                t = t ushr 8
            } while (t != 0)
            val byteCount = 5 - k
            buff[--k] = (byteCount or 0x80).toByte()
            writeBytes(buff, k, byteCount + 1)
        }
    }

    fun writeFields(fieldArrays: Array<ASN1Encodable>) {
        // Each element is converted to its primitive and encoded directly, with nothing written
        // around the sequence of elements.
        fieldArrays.forEachIndexed { _, asnValue ->
            val b: ASN1Primitive = asnValue.toASN1Primitive()
            b.encodeTo(delegate as OutputStream)
        }
    }

    fun writeDataFrame(isLast: Boolean, stream: Int, data: ByteArray) {
        // The stream byte is written only when isLast is true; the data length and then the data
        // follow.
        writeOptionalByte(stream, isLast)
        writeVarint(data.size)
        writeBytes(data, 0, data.size)
    }

    fun writeHeadersFrame(isLast: Boolean, stream: Int, headers: Array<ASN1Encodable>) {
        writeOptionalByte(stream, isLast)
        // The 0x80 length byte and the two closing zero bytes form ASN.1's indefinite-length
        // framing around the fields.
        writeByte(128)
        writeFields(headers)
        writeByte(0)
        writeByte(0)
    }

    fun writeHeaderPrefix(stream: Int, i: Int) {
        // Below 31 the number is ORed into one byte with stream; otherwise stream | 31 leads, then
        // 7-bit groups with the high bit set on all but the last. Example: 200 writes stream | 31,
        // 0x81, 0x48.
        if (i < 31) {
            writeByte(stream or i)
        } else {
            val buff = ByteArray(6)
            buff[5] = (i and 0x7f).toByte()
            var t = i
            var k = 5
            while (t > 127) {
                t = t ushr 7
                buff[--k] = (t and 0x7f or 0x80).toByte()
            }
            buff[--k] = (stream or 31).toByte()
            writeBytes(buff, k, 6 - k)
        }
    }

    fun writeOptionalByte(value: Int, write: Boolean) {
        if (write) {
            writeByte(value)
        }
    }

    fun writeItem(item: ASN1Primitive) {
        item.encodeTo(delegate as OutputStream)
    }
}
