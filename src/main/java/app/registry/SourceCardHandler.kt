/*
 * Gives one object several unrelated roles, chosen by how it is built and by what the caller puts
 * into six untyped shared slots. One constructor builds a phone-sharing dialog and keeps its
 * widgets in the slots. The streaming methods decrypt segments through a decrypter stored in a
 * slot. The network methods cast slots to a web service and to request or response mappers, and
 * map data on the way in and out. The builder and factory methods check and fill the slots as
 * record or key fields. Each method casts slots to the types its role expects, so a slot filled
 * for one role makes another role's methods fail with a ClassCastException.
 */
package app.registry

import mobile.banking.enums.CardKind
import account.status.OfferStatus as CardStatus
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.TextView
import app.actions.StringHelpers
import app.dialog2.MessageDialogBuilder
import app.dialog2.MultiClickListener
import app.dialog2.ViewClickListener
import app.forcechangepassword.ForceChangePasswordRequestApiEntity as ForceChangePasswordRequest
import mobile.banking.data.account.login.api.mappers.ForceChangePasswordRequestApiMapper as ForceChangeRequestMapper
import mobile.banking.data.account.login.api.mappers.ForceChangePasswordResponseApiMapper as ForceChangeResponseMapper
import mobile.banking.data.account.login.api.mappers.LoginRequestApiMapper as LoginRequestMapper
import mobile.banking.data.account.login.api.mappers.LoginResponseApiMapper as LoginResponseMapper
import mobile.banking.data.account.login.api.mappers.LogoutResponseApiMapper as LogoutResponseMapper
import kotlinx.coroutines.flow.collect
import app.network.errormapping.ApiException
import mobile.banking.data.card.common.api.mapper.DeleteSourceCardRequestApiMapper as CardDeleteMapper
import mobile.banking.data.card.common.api.mapper.AddSourceCardResponseApiMapper as CardEntityMapper
import mobile.banking.data.card.common.api.mapper.AddSourceCardRequestApiMapper as CardRequestMapper
import mobile.banking.data.card.common.api.mapper.DeleteSourceCardResponseApiMapper as DeleteCardResponseMapper
import mobile.banking.data.card.common.api.mapper.ZaltanoHubSourceCardResponseApiMapper as ZaltanoCardsMapper
import app.zaltano.AddSourceCardToNoteBookApiEntity
import mobile.banking.data.card.common.api.model.AddShaparakSourceCardRequestApiEntity as CardsRequest
import app.zaltano.DeleteCardRequest
import card.domain.AddSourceCardResponseDomainEntity as AddSourceCardResponseEntity
import card.domain.SourceCardResponseDomainEntity as SourceCardResponseEntity2
import mobile.banking.data.notebook.destinationcard.repository.abstraction.DestinationCardRepository as CardRepository
import app.codec.base64.Base64Codec
import deposit.repository.DepositRepository
import encoding.Base64Util
import iban.IbanService
import com.google.crypto.tink.proto.KeyData.KeyMaterialType as KeyFormat
import com.google.crypto.tink.proto.OutputPrefixType
import login.model.LoginRequestApiEntity
import login.request.LoginRequestDomainEntity
import mob.banking.android.R
import mobile.banking.activity.MultiTargetCallback
import mobile.banking.data.account.login.api.abstraction.login.LoginWebService
import mobile.banking.data.card.common.api.abstraction.SourceCardWebService
import mobile.banking.databinding.DelegatingCallback
import mobile.banking.util.AppUtils
import mobile.banking.util.BankingUtils
import mobile.banking.util.DialogHelper
import mobile.banking.view.MonitoringEditText
import mobile.banking.viewmodel.FocusUtils
import mobile.core.model.account.login.forcechangepassword.ForceChangePasswordRequestDomainEntity
import mobile.core.model.account.login.login.LoginResponseDomainEntity
import mobile.core.model.account.login.logout.LogoutResponseDomainEntity
import mobile.core.model.card.common.DeleteSourceCardResponseDomainEntity
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.core.model.card.issue.SourceCardPhysicalState
import com.google.crypto.tink.subtle.AesCtrHmacStreaming as StreamingParams
import com.google.crypto.tink.subtle.StreamSegmentDecrypter as StreamingCipher
import app.task.ActionRunnable
import com.google.android.datatransport.runtime.EncodedPayload
import transport.EventRecord
import wallet.state.WalletState
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.MessageDigest
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Every slot is typed Any?, so nothing is checked until a method casts it; the caller must fill
 * the slots that the methods it will call expect.
 */
class SourceCardHandler : StreamingCipher {
    // Shared slots: what each one holds depends on the role this instance was created for.
    @JvmField
    var context: Any? = null

    /**
     * In the dialog role this holds the phone field; in create it holds idRequirement; the
     * force-change, delete and IBAN paths cast it to their own types.
     */
    @JvmField
    var params: Any? = null

    /**
     * Holds the alert text view in the dialog role, uptimeMillis for build, the key template in
     * create, or a response mapper or repository for the network and rename paths.
     */
    @JvmField
    var mac: Any? = null

    /**
     * Holds the progress bar in the dialog role, eventMillis for build, the key bytes in create,
     * or a request mapper, response mapper or repository elsewhere.
     */
    @JvmField
    var cipher: Any? = null

    /**
     * Holds the error layout in the dialog role, the encoded payload for build, the ASCII bytes of
     * the primitive name in create, or a mapper or repository elsewhere.
     */
    @JvmField
    var secretKey: Any? = null

    /**
     * Holds the shown dialog, the autoMetadata map, the output prefix type, or a mapper or
     * service, depending on the role.
     */
    @JvmField
    var auxiliary: Any? = null

    /**
     * Leaves every slot null, as create and the other non-dialog roles need, so the caller fills
     * the slots afterwards.
     */
    constructor()

    /**
     * Fills the slots with the dialog's widgets: context takes the activity that showError later
     * casts back, and auxiliary takes the dialog that show returns.
     */
    constructor(activity: Activity, handler: MultiTargetCallback?) {
        try {
            context = activity
            val inflater: LayoutInflater = activity.layoutInflater
            val view: View = inflater.inflate(R.layout.dialog_share_withphone, null)
            val builder = MessageDialogBuilder(activity)
            val params = builder.params
            params.customView = view
            // Sets the app font on every view in the inflated layout before any listener is
            // attached.
            AppUtils.applyAppFont(view as ViewGroup)
            val editTextPhone: MonitoringEditText =
                view.findViewById<MonitoringEditText>(R.id.editTextPhone)
            this.params = editTextPhone
            val contact = view.findViewById<View>(R.id.contact)
            this.mac = view.findViewById<TextView>(R.id.alertTextView)
            this.cipher = view.findViewById<ProgressBar>(R.id.alertProgressBar)
            this.secretKey = view.findViewById<View>(R.id.layoutError)
            editTextPhone.setOnClipCommandListener(
                DelegatingCallback(
                    this,
                    29
                )
            )
            val currentDialog = DialogHelper.currentDialog
            // Looks up the input method service by its literal name and forces the soft keyboard
            // open for the phone field; a null manager skips this step.
            val inputMethodManager = activity.getSystemService("input_method") as InputMethodManager?
            inputMethodManager?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            // The contact view, the negative button and the positive button each get a listener
            // that shares this handler and the caller's callback, told apart only by the integer
            // code passed in.
            contact.setOnClickListener(ViewClickListener(this, activity, 1, handler))
            builder.setNegativeButtonText(
                activity.getString(R.string.polish_command_cancel),
                MultiClickListener(this, activity, handler, 0)
            )
            builder.setPositiveButtonText(
                activity.getString(R.string.deposit_share_okButton),
                MultiClickListener(this, activity, handler, 1)
            )
            params.checkable = true
            // The dialog is created and shown here, after every listener is wired, so no click can
            // arrive before its listener exists.
            this.auxiliary = builder.show()
        } catch (e: java.lang.Exception) {
            e.message
        }
    }

    /**
     * Needs context to hold a SourceCardWebService and cipher and mac to hold the add mappers; the
     * cast of entities to a non-null value type is unchecked, so a null value fails only where the
     * mapper reads it.
     */
    suspend fun addCardsToNoteBook(
        baseRequest: HashMap<String, String?>?,
        entities: Map<String, SourceCardResponseDomainModel?>?,
    ): AddSourceCardResponseEntity? {
        val service = this.context as SourceCardWebService
        // Slots hold the request (cipher) and response (mac) mappers of the add call.
        @Suppress("UNCHECKED_CAST")
        val request = CardsRequest((cipher as CardRequestMapper).mapToEntity(entities as Map<String, SourceCardResponseDomainModel>?))

        val response = service.addCardsToSourceNoteBook(baseRequest, request)

        // the response goes through the add-card response mapper held in mac
        return (mac as CardEntityMapper).mapFromEntity(response)
    }

    /**
     * A null auxiliary throws IllegalStateException, while a non-map value throws
     * ClassCastException; putting an existing key again replaces its value.
     */
    fun putAutoMetadata(key: String, value: String?) {
        val autoMetadata = auxiliary as HashMap<String, String?>?
            ?: throw IllegalStateException("Property \"autoMetadata\" has not been set")
        autoMetadata[key] = value
    }

    /**
     * Streaming role: params must already hold StreamingParams. This call reads the header into a
     * segment decrypter of those parameters, kept in context, so it must run before any
     * decryptSegment.
     */
    @Synchronized
    @Throws(GeneralSecurityException::class)
    override fun init(headerBuffer: ByteBuffer, aad: ByteArray) {
        val decrypter: StreamingCipher = (params as StreamingParams).newStreamSegmentDecrypter()
        decrypter.init(headerBuffer, aad)
        // The new decrypter replaces whatever context held before, so after init this instance
        // serves only decryptSegment and no longer its earlier role.
        context = decrypter
    }

    /**
     * Each segment is ciphertext followed by its tag; the decrypter checks the tag before anything
     * reaches plaintextBuffer.
     */
    @Synchronized
    @Throws(GeneralSecurityException::class)
    override fun decryptSegment(
        cipherBuffer: ByteBuffer,
        segmentNr: Int,
        segmentIsLast: Boolean,
        plaintextBuffer: ByteBuffer,
    ) {
        (context as StreamingCipher).decryptSegment(cipherBuffer, segmentNr, segmentIsLast, plaintextBuffer)
    }

    /**
     * Gathers the name of every missing required field into one message; params is the only field
     * that may be null.
     */
    fun build(): EventRecord {
        // Example: with context and secretKey null and the other slots set, string becomes "
        // transportName encodedPayload", and the exception reads "Missing required properties:
        // transportName encodedPayload".
        var string =
            if (this.context as String? == null) " transportName" else ""

        if (this.secretKey as EncodedPayload? == null) {
            string = string + " encodedPayload"
        }
        if (this.cipher as Long? == null) {
            string = StringHelpers.joinTwoStrings(string, " eventMillis")
        }
        if (this.mac as Long? == null) {
            string = StringHelpers.joinTwoStrings(string, " uptimeMillis")
        }
        if (this.auxiliary as HashMap<String, String?>? == null) {
            string = StringHelpers.joinTwoStrings(string, " autoMetadata")
        }

        // An empty string means each required cast below will succeed; a slot of the wrong type
        // still fails here with ClassCastException.
        return if (string.isEmpty()) {

            EventRecord(
                context as String,
                params as Int?,
                secretKey as EncodedPayload,
                cipher as Long,
                mac as Long,
                auxiliary as HashMap<String, String?>,
            )
        } else throw IllegalStateException("Missing required properties:" + string)
    }

    /**
     * Wraps the card index, which may be null, in a delete request, sends it through the service
     * in context, and maps the reply with the mapper in auxiliary.
     */
    suspend fun deleteSourceCard(
        baseRequest: HashMap<String, String?>?,
        request: Long?
    ): DeleteSourceCardResponseDomainEntity? {
        val service = this.context as SourceCardWebService

        // the request mapping is done inline below
        params as CardDeleteMapper

        val request = DeleteCardRequest(cardIndex = request)

        val response = service.deleteSourceCard(baseRequest, request)

        // the response goes through the delete response mapper held in auxiliary
        return (auxiliary as DeleteCardResponseMapper).mapFromEntity(response)
    }

    /**
     * Reads the encryption helper from the mapper in auxiliary, builds the request from the domain
     * entity, and maps the reply through params; location may be null, which leaves both
     * coordinates null.
     */
    suspend fun forceChangePassword(
        baseRequest: HashMap<String, String?>?,
        request: ForceChangePasswordRequestDomainEntity,
    ): LoginResponseDomainEntity {
        val service = this.context as LoginWebService
        val valueResolver = (this.auxiliary as ForceChangeRequestMapper).loginEncryptionApiMapper
        val location = request.location
        val username = request.username
        // SHA-256 always gives 32 bytes, so the codec receives length 32 and the digest, and its
        // output is then Base64-encoded; a null username is hashed as empty input, and a failure
        // leaves deviceId null.
        val deviceId = try {
            val instance = MessageDigest.getInstance("SHA-256")
            val bytes = (username ?: "").toByteArray(Charsets.UTF_8)
            val digest = instance.digest(bytes)
            Base64Util.encode(Base64Codec.encode(digest.size, digest))
        } catch (e: Exception) {
            e.toString()
            null
        }
        // Username and both passwords go through getLoginPublicKey before they are sent.
        val apiRequest = ForceChangePasswordRequest(
            encryptedUsername = valueResolver.getLoginPublicKey(username),
            encryptedPassword = valueResolver.getLoginPublicKey(request.password),
            encryptedNewPassword = valueResolver.getLoginPublicKey(request.newPassword),
            isDeviceRoot = request.isDeviceRoot,
            deviceModel = request.deviceModel,
            loginType = request.loginType?.name,
            authorizeKey = valueResolver.resolveStoredValue(deviceId),
            bundleId = request.bundleId,
            longitude = location?.longitude,
            latitude = location?.latitude,
        )
        val response = service.forceChangePasswordService(baseRequest, apiRequest)

        // the response goes through the force-change response mapper held in params
        return (params as ForceChangeResponseMapper).mapFromEntity(response)
    }

    /**
     * Needs a SourceCardWebService in context and the hub card mapper in secretKey; baseRequest
     * goes to the service unchanged.
     */
    suspend fun getZaltanoRenveLor(baseRequest: Map<String, String?>?): SourceCardResponseEntity2? {
        val service = this.context as SourceCardWebService
        val response = service.getZaltanoRenveLor(baseRequest)
        // the response goes through the hub card mapper held in secretKey
        return (secretKey as ZaltanoCardsMapper).mapFromEntity(response)
    }

    /**
     * Mirrors forceChangePassword, but takes the encryption helper from secretKey, sends no new
     * password or bundle id, and maps the reply through cipher.
     */
    suspend fun login(
        baseRequest: Map<String, String?>?,
        request: LoginRequestDomainEntity,
    ): LoginResponseDomainEntity {
        val service = this.context as LoginWebService
        val reader = (this.secretKey as LoginRequestMapper).loginEncryptionApiMapper
        val location = request.location
        val username = request.username

        val normalizedUsername = username ?: ""

        val deviceId = try {
            val instance = MessageDigest.getInstance("SHA-256")
            val bytes = normalizedUsername.toByteArray(Charsets.UTF_8)
            val hashBytes = instance.digest(bytes)
            Base64Util.encode(Base64Codec.encode(hashBytes.size, hashBytes))
        } catch (e: Exception) {
            e.toString()
            null
        }
        // When the digest step fails, login stops with an ApiException of code -100 before any
        // request is sent.
        if (deviceId == null) {
            throw ApiException(-100, "خطا در فرآیند ارسال اطلاعات")
        }

        val response = service.loginService(
            baseRequest,
            LoginRequestApiEntity(
                encryptedUsername = reader.getLoginPublicKey(username),
                encryptedPassword = reader.getLoginPublicKey(request.password),
                isDeviceRoot = request.isDeviceRoot,
                deviceModel = request.deviceModel,
                loginType = request.loginType?.name,
                authorizeKey = reader.resolveStoredValue(deviceId),
                longitude = location?.longitude,
                latitude = location?.latitude,
            ),
        )

        // the response goes through the login response mapper held in cipher
        return (cipher as LoginResponseMapper).mapFromEntity(response)
    }

    /**
     * Sends only baseRequest; the reply goes through the mapper in mac, so context and mac must
     * both be set for this role.
     */
    suspend fun logout(baseRequest: Map<String, String?>?): LogoutResponseDomainEntity {
        val service = this.context as LoginWebService
        val response = service.logoutService(baseRequest)
        // the response goes through the logout response mapper held in mac
        return (mac as LogoutResponseMapper).mapFromEntity(response)
    }

    /**
     * Needs the activity from the dialog constructor in context; the runnable gets code 8, this
     * handler, false and the message, and runs on the UI thread, and an error in posting it is
     * dropped.
     */
    fun showError(errorMessage: String) {
        try {
            (this.context as Activity).runOnUiThread(ActionRunnable(8, this, false, errorMessage))
        } catch (e: Exception) {
            e.message
        }
    }

    suspend fun submitCardDestination(
        destinationCardNumber: String?,
        destinationCardName: String?
    ) {
        // Takes the first card whose number equals the input exactly; a null list or no match
        // leaves card null and nothing is written.
        val card = WalletState.firstList?.firstOrNull { it.cardNumber == destinationCardNumber }

        // A card is renamed only when its stored name is the placeholder "نامشخص", so user-chosen
        // names are never replaced. After a login the payment-user slot is used, as BelneLixRepository does.
        if (card != null && card.cardName == "نامشخص") {
            if (AppUtils.isLoggedIn())
                (secretKey as CardRepository).updateCard(card.copy(cardName = destinationCardName)).collect()
            else
                (context as CardRepository).updateCard(card.copy(cardName = destinationCardName)).collect()
        } else {
            card.toString()
        }
    }

    suspend fun submitDepositDestination(
        cydeRexNumber: String,
        cydeRexName: String
    ) {
        // The deposit number is compared as given, with no normalization, unlike the IBAN lookup
        // below.
        val deposit =
            WalletState.secondList?.firstOrNull { it.depositNumber == cydeRexNumber }
        // Same placeholder rule for deposits; after a login the repository comes from mac,
        // otherwise from cipher.
        if (deposit != null && deposit.depositName == "نامشخص") {
            if (AppUtils.isLoggedIn())
                (mac as DepositRepository).updateDeposit(deposit.copy(depositName = cydeRexName)).collect()
            else
                (cipher as DepositRepository).updateDeposit(deposit.copy(depositName = cydeRexName)).collect()
        }
    }

    suspend fun submitIbanDestination(
        belneLixNumber: String,
        belneLixName: String
    ) {

        // Only the input number is normalized; stored IBAN numbers are compared as they are, so a
        // stored value in another format never matches.
        val iban = WalletState.fourthList
            ?.firstOrNull { it.ibanNumber == FocusUtils.normalizeNumber(belneLixNumber) }

        // After a login the IBAN service comes from params, otherwise from auxiliary; collect runs
        // the returned flow to its end.
        if (iban != null && iban.ibanName == "نامشخص") {
            if (AppUtils.isLoggedIn())
                (params as IbanService).observeIban(iban.copy(ibanName = belneLixName)).collect()
            else
                (auxiliary as IbanService).observeIban(iban.copy(ibanName = belneLixName)).collect()
        } else {
            iban.toString()
        }
    }

    companion object {
        /**
         * Checks that the prefix type and the id requirement agree before any slot is filled, so
         * an instance is never returned for an invalid pair.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun create(
            primitive: String,
            key: com.google.crypto.tink.shaded.protobuf.ByteString?,
            keyTemplate: KeyFormat?,
            outputPrefixType: OutputPrefixType?,
            idRequirement: Int?
        ): SourceCardHandler {

            // A null outputPrefixType goes to the else branch, so it needs an id requirement. For
            // example, RAW with 5 throws, a non-RAW type with null throws, and RAW with null
            // passes.
            when (outputPrefixType) {
                OutputPrefixType.RAW -> {
                    if (idRequirement != null) {
                        throw GeneralSecurityException(
                            "Keys with output prefix type raw should not have an id requirement.",
                        )
                    }
                }

                else -> {
                    if (idRequirement == null) {
                        throw GeneralSecurityException(
                            "Keys with output prefix type different from raw should have an id requirement.",
                        )
                    }
                }
            }

            // Fills the slots in this layout: context takes the primitive name, secretKey its
            // ASCII bytes, cipher the key, mac the template, auxiliary the prefix type and params
            // the id requirement.
            val instance = SourceCardHandler()
            instance.context = primitive
            // Any exception from the byte conversion reaches the caller before the instance is
            // returned.
            instance.secretKey = com.google.crypto.tink.internal.Util.toBytesFromPrintableAscii(primitive)
            instance.cipher = key
            instance.mac = keyTemplate
            instance.auxiliary = outputPrefixType
            instance.params = idRequirement

            return instance
        }
    }
}
