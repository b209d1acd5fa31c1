/*
 * Holds one stored credential record whose key and two secret values stay sealed at rest, and
 * turns it into and back from a Base64-encoded line of comma-separated slots. getRecStoreData
 * seals cipherKey under the session user id, or failing that under the password together with a
 * fresh SHA-1 password hash. It passes the two values through BankingUtils.encrypt and then joins
 * the slots. setData reads the slots back by position, leaving only sealed forms, so
 * verifyPassword or decryptAccountPassword has to restore cipherKey before the values mean
 * anything. The companion keeps one plain and one secure shared instance and saves them through
 * registerInstance.
 */
package mobile.banking.entity

import encoding.Base64Util
import app.codec.base64.Base64Codec
import codec.KeyDecoder
import com.google.crypto.tink.shaded.protobuf.w1_2
import app.chargetype.AppDefaults
import mobile.banking.session.SessionState
import mobile.banking.util.BankingUtils
import mobile.banking.util.StringUtils
import app.report3.ReportManagerProvider
import java.security.MessageDigest
import org.bouncycastle.crypto.digests.SHA1Digest

/**
 * recId and isDeleted come from BaseRecord; setData fills them from slots 0 and 1.
 */
class EncryptedRecord() : BaseRecord() {
    @JvmField
    var sortOrder: Int = 0
    @JvmField
    var recType: Int = 0
    @JvmField
    var recordKind: Int = 1
    @JvmField
    var limit:Int = 5
    @JvmField
    var labelText: String = ""
    @JvmField
    var groupId: Int = 15
    @JvmField
    var displayName: String = ""
    @JvmField
    var notes: String = ""
    /**
     * Slot 2; the value comes from digest over the padded password, and verifyPassword compares it
     * after trimming both sides.
     */
    @JvmField
    var passwordHash: String = ""

    /**
     * Empty until decryptAccountPassword or verifyPassword fills it. It is both the key for the
     * two stored values and the content sealed into encryptedPayload, so getRecStoreData seals
     * whatever it holds at that moment, even an empty array.
     */
    @JvmField
    var cipherKey: ByteArray = "".toByteArray()
    /**
     * Read from slot 13; it backs displayName when slot 17 is empty and feeds the SHA-256 fallback
     * for sourceHash.
     */
    @JvmField
    var sourceText: String = ""
    /**
     * Filled by verifyPassword from plainValue1 using cipherKey; getRecStoreData writes it through
     * BankingUtils.encrypt into slot 20.
     */
    @JvmField
    var encryptedValue1: String = ""
    @JvmField
    var encryptedValue2: String = ""

    /**
     * Raw text of slots 20 and 21 as setData reads them; nothing here turns them back until
     * verifyPassword runs.
     */
    @JvmField
    var plainValue1: String = ""
    @JvmField
    var plainValue2: String = ""


    @JvmField
    var isArchived: Boolean = false

    @JvmField
    var noteOne: String = ""
    @JvmField
    var noteFive: String = ""
    @JvmField
    var noteTwo: String = ""
    @JvmField
    var noteThree: String = ""
    @JvmField
    var noteFour: String = ""

    /** The customer's full name from the last login (set by the login handlers; not part of the stored line). */
    @JvmField
    var customerName: String? = null

    /**
     * Slots 30 and 29 when present; otherwise setData derives them by SHA-256, and they become
     * null if that throws.
     */
    @JvmField
    var displayHash: String? = ""
    @JvmField
    var sourceHash: String? = ""

    @JvmField
    var password: String = ""

    /**
     * Slot 3: cipherKey after w1_2.n with a padded key, as Base64 text.
     */
    @JvmField
    var encryptedPayload: String = ""
    /**
     * Slot 19. 0 means the payload was sealed with the password; getRecStoreData sets 1 when it
     * seals with the session user id, and decryptAccountPassword then keys with
     * SessionState.cardKey instead.
     */
    @JvmField
    var sessionStatus  = 0

    companion object {
        /**
         * Companion fields, so every record shares them: setData overwrites them for all records,
         * and every line getRecStoreData writes carries the same values in slots 9 and 10.
         */
        var statusCode: Int = -1
        var syncFlag: Int = 0
        @JvmField
        var plainInstance: EncryptedRecord? = null
        @JvmField
        var secureInstance: EncryptedRecord? = null
        @JvmField
        var cachedToken: String? = null
        val headerPrefix: String

        // Encoded form of the first key, written into every stored record
        init {
            val keyBytes = KeyDecoder.decode(AppDefaults.publicKeys[0])
            headerPrefix = String(Base64Codec.encode(keyBytes.size, keyBytes))
        }

        const val formatVersion: String = "2"
        const val appVersion: String = "4.6.1"

        /**
         * Creates each of the two instances on first request and returns the same object
         * afterwards, unless plainInstance or secureInstance is reassigned from outside.
         */
        @JvmStatic
        fun getInstance(isSecure: Boolean): EncryptedRecord {
            return if (isSecure) {
                secureInstance ?: EncryptedRecord().also { secureInstance = it }
            } else {
                plainInstance ?: EncryptedRecord().also { plainInstance = it }
            }
        }

        @JvmStatic
        fun registerInstance(isSecure: Boolean) {
            try {
                if (isSecure)
                    ReportManagerProvider.getInstance().secondSettingStore.save(getInstance(true))
                else
                    ReportManagerProvider.getInstance().settingStore.save(getInstance(false))
            } catch (e: Exception) {
                throw e
            }
        }

        // SHA-1 of the text, encoded as a string
        fun digest(text: String): String {
            val hashCode = SHA1Digest()
            text.toByteArray().apply {
                hashCode.update(this, 0, this.size)
            }

            // SHA-1 output is 20 bytes, so this buffer takes the whole digest and all 20 bytes are
            // encoded.
            val o = ByteArray(20)
            hashCode.doFinal(o, 0)
            return String(Base64Codec.encode(20, o))
        }
    }

    // Recovers cipherKey from encryptedPayload, keyed as ClientCardKeyChecker keys it: with the
    // password while sessionStatus is 0, else with the session card key the payload was sealed with
    fun decryptAccountPassword(password: String) {
        try {
            val data = Base64Codec.decode(encryptedPayload)
            // When sessionStatus is nonzero and SessionState.cardKey is null, the !! below throws,
            // and so does a payload that is not valid Base64; both reach the caller.
            val key = if (sessionStatus == 0) password else SessionState.cardKey
            cipherKey = w1_2.i(BankingUtils.padKey(key!!), data)
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * The result depends only on the SHA-1 hash of the padded input matching passwordHash. On a
     * match it also fills cipherKey if it is empty and restores both values, but any exception in
     * that step is dropped and true is still returned.
     */
    fun verifyPassword(inputPassword: String): Boolean {
        val hash = digest(BankingUtils.padKey(inputPassword)).trim()

        if (hash == passwordHash.trim()) {
            try {
                if (cipherKey.isEmpty()) {
                    val data = Base64Codec.decode(encryptedPayload)
                    cipherKey = w1_2.i(BankingUtils.padKey(inputPassword), data)
                }
                // An empty slot leaves the matching value as it was.
                if (plainValue1.isNotEmpty()) {
                    encryptedValue1 =
                        Base64Util.decode(w1_2.k(Base64Codec.decode(plainValue1),cipherKey))
                }
                if (plainValue2.isNotEmpty()) {
                    encryptedValue2 =
                        Base64Util.decode(w1_2.k(Base64Codec.decode(plainValue2),cipherKey))
                }
            } catch (e: Exception) {
            }
            return true
        }
        return false
    }

    // Comma-separated layout; the positions must match setData
    override fun getRecStoreData(): ByteArray? =
        try {

            // A non-empty session user id takes priority: the payload is sealed under it and
            // sessionStatus becomes 1, while passwordHash keeps its previous value.
            val userId = SessionState.sessionUserId
            if (userId != null && userId.isNotEmpty()) {
                val encrypted = w1_2.n(
                    BankingUtils.padKey(userId),
                    cipherKey
                )
                encryptedPayload = String(Base64Codec.encode(encrypted.size, encrypted))
                sessionStatus = 1
            } else if (password.isNotEmpty()) {
                passwordHash = digest(BankingUtils.padKey(password))
                val encrypted = w1_2.n(BankingUtils.padKey(password), cipherKey)
                encryptedPayload = String(Base64Codec.encode(encrypted.size, encrypted))

            }

            ("${getHeader()},$passwordHash,$encryptedPayload,$recType,$headerPrefix,$formatVersion,$appVersion,$recordKind,$statusCode,$syncFlag," +
                    "1,$limit,,$labelText,,$groupId,,$notes,$sessionStatus,${BankingUtils.encrypt(
                encryptedValue1,
                cipherKey
            )}," +
                    "${BankingUtils.encrypt(encryptedValue2, cipherKey)},$isArchived,$sortOrder," +
                    "$noteOne," +
                    "$noteTwo," +
                    "$noteThree," +
                    "$noteFour," +
                    "$noteFive,$sourceHash,$displayHash,")
                .let {
                    // The whole comma-joined text, trailing comma included, is Base64-encoded, and
                    // setData undoes this before splitting.
                    Base64Util.encode(it)
                }

        } catch (e: Exception) {
            // Any failure, including in BankingUtils.encrypt, yields null instead of a partial
            // line.
            null
        }

    /**
     * Slots 0–16 must be present and the integer slots must parse, otherwise elementAt or parseInt
     * throws out of this method. Slots 5–7, 11 and 15 are never read.
     */
    override fun setData(data: ByteArray) {
        split(Base64Util.decode(data)).let {
            recId = Integer.parseInt(it.elementAt(0).toString())
            isDeleted = it.elementAt(1).toString()
            passwordHash = it.elementAt(2).toString()
            encryptedPayload = it.elementAt(3).toString()
            recType = Integer.parseInt(it.elementAt(4).toString())
            recordKind = Integer.parseInt(it.elementAt(8).toString())
            statusCode = Integer.parseInt(it.elementAt(9).toString())
            syncFlag = Integer.parseInt(it.elementAt(10).toString())
            limit = Integer.parseInt(it.elementAt(12).toString())

            sourceText = it.elementAt(13).toString()
            labelText = it.elementAt(14).toString()
            groupId = Integer.parseInt(it.elementAt(16).toString())
            // Example: with slot 17 empty or absent, displayName takes sourceText from slot 13.
            if (it.size > 17 && it.elementAt(17).toString().isNotEmpty()) {
                displayName = it.elementAt(17).toString()
            } else {
                displayName = sourceText
            }
            // Slots from 18 on are optional: a shorter line leaves those fields at their current
            // values.
            if (it.size > 18)
                notes = it.elementAt(18).toString()
            if (it.size > 19)
                sessionStatus = Integer.valueOf(it.elementAt(19).toString())
            if (it.size > 20)
                plainValue1 = it.elementAt(20).toString()
            if (it.size > 21)
                plainValue2 = it.elementAt(21).toString()
            if (it.size > 22 && it.elementAt(22) != null)
                isArchived = java.lang.Boolean.valueOf(it.elementAt(22).toString())
            if (it.size > 23 && it.elementAt(23) != null)
                sortOrder = Integer.valueOf(it.elementAt(23).toString())
            if (it.size > 24 && it.elementAt(24).toString().isNotEmpty())
                noteOne = it.elementAt(24).toString()
            if (it.size > 25 && it.elementAt(25).toString().isNotEmpty())
                noteTwo = it.elementAt(25).toString()
            if (it.size > 26 && it.elementAt(26).isNotEmpty())
                noteThree = it.elementAt(26)
            if (it.size > 27 && it.elementAt(27).isNotEmpty())
                noteFour = it.elementAt(27)
            if (it.size > 28 && it.elementAt(28).isNotEmpty())
                noteFive = it.elementAt(28)
            // Older records carry no hashes; derive them with SHA-256 instead
            if(it.size > 29 && it.elementAt(29).isNotEmpty())
                sourceHash = it.elementAt(29)
            else
                if(StringUtils.isMeaningful(sourceText))
                    // The 32-byte SHA-256 digest is encoded by Base64Codec and then again by
                    // Base64Util. When sourceText is not meaningful, sourceHash keeps its current
                    // value.
                    sourceHash = try {
                        val sha256 = MessageDigest.getInstance("SHA-256")
                        val hash = sha256.digest(sourceText.toByteArray(Charsets.UTF_8))
                        Base64Util.encode(Base64Codec.encode(hash.size, hash))
                    } catch (e: Exception) {
                        null
                    }
            if(it.size > 30 && it.elementAt(30).isNotEmpty())
                displayHash = it.elementAt(30)
            else
                if(StringUtils.isMeaningful(displayName))
                    displayHash = try {
                        val sha256 = MessageDigest.getInstance("SHA-256")
                        val hash = sha256.digest(displayName.toByteArray(Charsets.UTF_8))
                        Base64Util.encode(Base64Codec.encode(hash.size, hash))
                    } catch (e: Exception) {
                        null
                    }

        }
    }

}
