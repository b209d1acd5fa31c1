/*
 * Wraps one untyped delegate, chosen by the constructor used, and each method casts it to the one
 * type that method needs. So callers must pair constructor and method: the byte writers need a
 * ByteArrayOutputStream, validateUsername needs a NotEmptyAsciiStringValidation, and getInstance
 * needs an EngineWrapper; any other pairing fails the cast. writeBigInteger and writeBytes go
 * through writeInt to build length-prefixed records in one growing buffer. validateUsername runs
 * the delegate's not-empty check first and only then applies the configured length bounds.
 */
package account.validation

import mobile.banking.domain.account.login.zone.abstraction.NotEmptyAsciiStringValidation

import b4.DiskCacheFallback

import crypto.CipherEngineSource
import com.google.crypto.tink.subtle.EngineWrapper as StringEncryptor

import app.process.CydeRexBankUserDao

import fallback.FallbackWriter

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.math.BigInteger
import java.security.NoSuchAlgorithmException

import javax.crypto.NoSuchPaddingException

import mobile.banking.util.BankingUtils

import repository.PreLoginRepository

import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult

import presentation.simcard.ValidationUtils

class UsernameValidator : CipherEngineSource {

    /**
     * Holds whichever object the constructor received. It is never reassigned, so one instance
     * serves only one role.
     */
    val delegate: Any?

    // Kind 6 wraps a fallback writer; every other kind buffers into a byte stream.
    constructor(kind: Int) {
        delegate = when (kind) {
            6 -> FallbackWriter(DiskCacheFallback(19))
            else -> ByteArrayOutputStream()
        }
    }

    /**
     * Stores the value as given. This is the only constructor that can supply the EngineWrapper
     * that getInstance casts to.
     */
    constructor(value: Any?) {
        delegate = value
    }

    constructor(preLoginRepository: PreLoginRepository) {
        delegate = preLoginRepository
    }

    constructor(dao: CydeRexBankUserDao) {
        delegate = dao
    }

    constructor(notEmptyAsciiStringValidation: NotEmptyAsciiStringValidation) {
        delegate = notEmptyAsciiStringValidation
    }

    // Writes the value as four big-endian bytes.
    fun writeInt(value: Int) {
        val stream = delegate as ByteArrayOutputStream
        // Each shift moves one byte into the low eight bits and the mask keeps only that byte. For
        // example, 0x01020304 is written as 01, 02, 03, 04.
        stream.write(value ushr 24 and 0xff)
        stream.write(value ushr 16 and 0xff)
        stream.write(value ushr 8 and 0xff)
        stream.write(value and 0xff)
    }

    fun validateUsername(username: String?, tag: String?): ZonePolicyResult {
        // Both bounds fall back to 8 and 16 when the config or its field is null. The config is
        // read once for each bound.
        val minSize = BankingUtils.postLoginConfigHolder.getPostLoginConfig()?.usernameMinLen ?: 8
        val maxSize = BankingUtils.postLoginConfigHolder.getPostLoginConfig()?.usernameMaxLen ?: 16
        // A null tag is passed on as an empty string.
        val validationResult = (delegate as NotEmptyAsciiStringValidation).validate(username, tag.orEmpty())
        if (ValidationUtils.hasError(validationResult)) {
            return validationResult
        }
        // A null username skips both length checks, so rejecting null is left to the delegate's
        // validation above. With the minimum at 8, a 5-character name fails here and the message
        // is formatted with 8.
        if (username != null && username.length < minSize) {
            return ZonePolicyResult(
                ZonePolicyResultType.Error,
                String.format("نام کاربری باید حداقل %s کاراکتری باشد.", minSize)
            )
        }
        if (username != null && username.length > maxSize) {
            return ZonePolicyResult(
                ZonePolicyResultType.Error,
                String.format("نام کاربری باید حداکثر %s کاراکتری باشد.", maxSize)
            )
        }
        // Success carries an empty message.
        return ZonePolicyResult(ZonePolicyResultType.Success, "")
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun getInstance(algorithm: String?): Any? {
        // Forwards the algorithm with null as the second argument.
        return (delegate as StringEncryptor<*>).getInstance(algorithm, null)
    }

    fun writeBigInteger(integer: BigInteger) {
        // toByteArray gives the minimal two's-complement form, so 255 becomes 00 FF and gets a
        // length prefix of 2.
        writeBytes(integer.toByteArray())
    }

    // Writes the length prefix followed by the bytes.
    fun writeBytes(bytes: ByteArray) {
        // The four-byte length goes first so a reader knows how many bytes follow.
        writeInt(bytes.size)
        try {
            (delegate as ByteArrayOutputStream).write(bytes)
        } catch (e: IOException) {
            // Rethrows as an unchecked exception, keeping the original as its cause.
            throw IllegalStateException(e.message, e)
        }
    }
}
