package com.google.crypto.tink.shaded.protobuf

import mob.banking.android.R
import mobile.banking.data.wallet.model.WalletInfoResponseDomainEntity
import org.bouncycastle.crypto.InvalidCipherTextException
import org.bouncycastle.crypto.engines.AESEngine
import org.bouncycastle.crypto.modes.CBCBlockCipher
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher
import org.bouncycastle.crypto.params.KeyParameter
import org.bouncycastle.crypto.params.ParametersWithIV
import java.security.SecureRandom

/**
 * The app's data cipher under the name R8 gave its merged class: the record fields, the record key and the bank's
 * reply payloads are sealed with AES in CBC mode with PKCS7 padding (the tree's other ciphers' form), over
 * BouncyCastle's public block cipher API; a fresh random 16-byte IV is written in front of each sealed text.
 * Also the wallet list's colour for an account's kind.
 */
object w1_2 {
    private const val IV_SIZE = 16

    /** Encrypts data with the key bytes (16, 24 or 32 of them); k is its inverse. */
    @JvmStatic
    @Throws(InvalidCipherTextException::class)
    fun p(data: ByteArray?, key: ByteArray?): ByteArray {
        val iv = ByteArray(IV_SIZE)
        SecureRandom().nextBytes(iv)
        val sealed = run(true, data ?: ByteArray(0), 0, key, iv)
        return iv + sealed
    }

    /** Decrypts what p gives; a wrong key or a damaged text throws InvalidCipherTextException. */
    @JvmStatic
    @Throws(InvalidCipherTextException::class)
    fun k(data: ByteArray?, key: ByteArray?): ByteArray {
        if (data == null || data.size < IV_SIZE) {
            throw InvalidCipherTextException("sealed text shorter than its IV")
        }
        return run(false, data, IV_SIZE, key, data.copyOf(IV_SIZE))
    }

    /** Unwraps the record key sealed by n with the padded password. */
    @JvmStatic
    @Throws(InvalidCipherTextException::class)
    fun i(paddedKey: String, data: ByteArray?): ByteArray = k(data, paddedKey.toByteArray())

    /** Wraps the record key with the padded password. */
    @JvmStatic
    @Throws(InvalidCipherTextException::class)
    fun n(paddedKey: String, cipherKey: ByteArray?): ByteArray = p(cipherKey, paddedKey.toByteArray())

    /** The colour of the account's kind, as the deposit lists colour a deposit's kind (a missing kind is kind 1). */
    @JvmStatic
    fun v(account: WalletInfoResponseDomainEntity): Int =
        when (account.accountType ?: 1) {
            1 -> R.color.deposit_DepositType_QarzolHasane
            2 -> R.color.deposit_DepositType2
            3 -> R.color.deposit_DepositType3
            4 -> R.color.deposit_DepositType4
            5 -> R.color.deposit_DepositType5
            6 -> R.color.deposit_DepositType6
            7 -> R.color.deposit_DepositType7
            8 -> R.color.deposit_DepositType8
            9 -> R.color.deposit_DepositType9
            101 -> R.color.deposit_DepositTypeDigital
            else -> R.color.deposit_DepositType0
        }

    @Throws(InvalidCipherTextException::class)
    private fun run(encrypt: Boolean, data: ByteArray, offset: Int, key: ByteArray?, iv: ByteArray): ByteArray {
        val cipher = PaddedBufferedBlockCipher(CBCBlockCipher.newInstance(AESEngine.newInstance()))
        cipher.init(encrypt, ParametersWithIV(KeyParameter(key ?: ByteArray(0)), iv))
        val out = ByteArray(cipher.getOutputSize(data.size - offset))
        var length = cipher.processBytes(data, offset, data.size - offset, out, 0)
        length += cipher.doFinal(out, length)
        return out.copyOf(length)
    }
}
