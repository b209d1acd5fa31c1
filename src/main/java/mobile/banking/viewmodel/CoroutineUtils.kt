@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package mobile.banking.viewmodel

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
import android.security.KeyChain
import android.security.keystore.KeyExpiredException
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Log
import android.widget.Toast

import kotlin.Result.Failure as FailureMarker
import app.error.model.ApiSuccess
import app.error.model.GenericErrorResponse
import app.error.model.SealedMarker
import app.network.errormapping.PersianDateUtils
import app.prefs.keys.PreferenceKeys
import dagger.hilt.internal.GeneratedComponent as ComponentHolder
import app.util.supplier.GeneratedComponentOwner
import banking.auth.BillPaymentType
import biometric.BiometricErrorMessage

import crypto.AuthException
import crypto.CipherException
import crypto.DecryptCipherException
import crypto.KeyExpiredCipherException
import crypto.KeyInvalidatedCipherException

import org.bouncycastle.asn1.nist.NISTObjectIdentifiers as DigestOids

import java.io.IOException
import java.math.BigDecimal
import java.nio.charset.Charset
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.PrivateKey
import java.util.Hashtable
import java.util.Locale
import java.util.regex.Pattern

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

import mobile.banking.activity.BaseActivity
import mobile.banking.activity.FingerprintLoginWithActivationItemActivity
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState
import mobile.banking.entity.Deposit
import mobile.banking.entity.FeatureFlags
import mobile.banking.interfaces.IFingerPrintServiceCallback
import mobile.banking.session.SessionState
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.notebook.CydeRexDomainEntity
import mobile.core.model.notebook.BelneLixDomainEntity

import org.bouncycastle.asn1.ASN1ObjectIdentifier as DigestAlgorithmId

import countrequest.DepositCountRequest

import x500.RDN
import x500.X500Name
import x500.X500NameStyle
import org.bouncycastle.math.raw.Nat as ModArithmetic

/**
 * Only areEqual belongs to instances; every other member sits in the companion and is exposed to
 * Java as a static method or field, so callers never need an instance.
 */
abstract class CoroutineUtils : X500NameStyle {
    companion object {
        /** Runs the block on the dispatcher (with the extra context when one is given) and gives its result. */
        @JvmStatic
        suspend fun runOn(
            dispatcher: kotlinx.coroutines.CoroutineDispatcher,
            context: kotlin.coroutines.CoroutineContext?,
            block: suspend kotlinx.coroutines.CoroutineScope.() -> Any?
        ): Any? = kotlinx.coroutines.withContext(if (context != null) dispatcher + context else dispatcher, block)

        /**
         * Filled lazily by getKeyPairGenerator and then reused; the field is public and mutable,
         * so setting it back to null makes the next call create a new generator.
         */
        @JvmField
        var keyGenerator: KeyPairGenerator? = null

        /**
         * Holds the instance from getKeyStore without loading it, so each method here that takes
         * it from getKeyStore calls load(null) before reading aliases, keys or certificates.
         */
        @JvmField
        var mStore: KeyStore? = null

        /**
         * Set once by initFingerprintManager and kept; hasEnrolledFingerprints and
         * isHardwareDetected ask the system service directly instead of reading this field.
         */
        @JvmField
        var mFingerprintManager: FingerprintManager? = null

        /**
         * Set once by initKeyguardManager; later calls keep the first value even when they pass
         * another context.
         */
        @JvmField
        var mKeyguardManager: KeyguardManager? = null

        @JvmStatic
        fun getKeyPairGenerator(): KeyPairGenerator {
            // The provider name makes generated pairs live in the AndroidKeyStore under the alias
            // given in the spec; both checked failures become RuntimeException, so callers need no
            // throws clause.
            if (keyGenerator == null) {
                try {
                    keyGenerator =
                        KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")
                } catch (e: NoSuchAlgorithmException) {
                    throw RuntimeException(
                        "Failed to get an instance of KeyGenerator",
                        e,
                    )
                } catch (e: NoSuchProviderException) {
                    throw RuntimeException(
                        "Failed to get an instance of KeyGenerator",
                        e,
                    )
                }
            }
            return keyGenerator!!
        }

        @JvmStatic
        fun initKeyguardManager(context: Context) {
            if (mKeyguardManager == null) {
                // "keyguard" is the value of Context.KEYGUARD_SERVICE; the nullable cast leaves
                // the field null rather than throwing when the service is absent, and a later call
                // then tries again.
                mKeyguardManager = context.getSystemService("keyguard") as KeyguardManager?
            }
        }

        @JvmStatic
        fun getKeyStore(): KeyStore {
            if (mStore == null) {
                try {
                    mStore =
                        java.security.KeyStore.getInstance("AndroidKeyStore")
                } catch (e: KeyStoreException) {
                    throw RuntimeException("Failed to get an instance of KeyStore", e)
                }
            }
            return mStore!!
        }

        /**
         * The AndroidKeyStore made ready before the biometric login asks for its cipher
         * (FingerAuthenticationActivity), as ViewModelAction.prepareKeyStore does: loaded, and the
         * key of [isPayment]'s kind created when its alias is missing.
         */
        @JvmStatic
        fun prepareKeyStore(isPayment: Boolean) {
            // getKeyStore can throw RuntimeException and createFingerprintKey can throw
            // CipherException; both land in the catch, so the method returns normally whether or
            // not the key now exists.
            try {
                val keyStore = getKeyStore()
                // The AndroidKeyStore has to be loaded, with a null parameter, before
                // containsAlias can be asked.
                keyStore.load(null)
                // The alias depends on isPayment through PreferenceKeys.bankTypeKey, so bank and
                // payment logins each have their own key, and an existing key is never replaced
                // here.
                if (!keyStore.containsAlias(PreferenceKeys.bankTypeKey(isPayment))) {
                    createFingerprintKey(keyStore, isPayment)
                }
            } catch (e: Exception) {
                e.message
            }
        }

        @JvmStatic
        fun hasEnrolledFingerprints(wrapper: ContextWrapper): Boolean =
            try {
                (wrapper.getSystemService("fingerprint") as FingerprintManager).hasEnrolledFingerprints()
            } catch (exception: Exception) {
                exception.message
                false
            }

        @JvmStatic
        @Throws(
            DecryptCipherException::class,
            KeyExpiredCipherException::class,
            KeyInvalidatedCipherException::class,
        )
        /**
         * The cipher is set to decrypt with the private key, whose spec requires user
         * authentication, so a decryption with it works only after the user authenticates.
         */
        fun initDecryptCipher(isPayment: Boolean): Cipher {
            // Cleared first so that a flag left by an earlier attempt does not survive a success;
            // only the permanent-invalidation branch and the generic branch set it again, so an
            // expired key leaves it false.
            SessionState.keyInvalidated = false
            try {
                val cipher = getCipherInstance(isPayment)
                val keyStore = getKeyStore()
                keyStore.load(null)
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    keyStore.getKey(PreferenceKeys.bankTypeKey(isPayment), null) as PrivateKey?,
                )
                return cipher
            } catch (e: KeyPermanentlyInvalidatedException) {
                SessionState.keyInvalidated = true
                // This text is the bank-user message whichever kind isPayment names, unlike the
                // expiry branch below.
                val message = BaseActivity.lastActivity.getString(
                    BiometricErrorMessage.BiometricLoginSecurityDisabledBankUser.resolveMessageId(),
                )
                throw KeyInvalidatedCipherException(message)
            } catch (e: KeyExpiredException) {
                // Expiry picks its text by login kind: isPayment false gives the bank-user
                // message, and true gives the payment-user one.
                val message = if (!isPayment) {
                    BaseActivity.lastActivity.getString(BiometricErrorMessage.KeyIsExpiredBankUser.resolveMessageId())
                } else {
                    BaseActivity.lastActivity.getString(BiometricErrorMessage.KeyIsExpiredPaymentUser.resolveMessageId())
                }
                throw KeyExpiredCipherException(message, e)
            } catch (e: Exception) {
                e.message
                SessionState.keyInvalidated = true
                throw DecryptCipherException(
                    BaseActivity.lastActivity.getString(BiometricErrorMessage.CipherDecryptException.resolveMessageId()),
                    e,
                )
            }
        }

        /**
         * The login state chooses both the cipher variant and the alias, the way isPayment does
         * for decryption, so a logged-in user encrypts with the payment-kind key, using the
         * certificate's public key.
         */
        @JvmStatic
        @Throws(AuthException::class)
        fun initEncryptCipher(): Cipher? {
            var cipher: Cipher? = null
            try {
                cipher =
                    getCipherInstance(AppUtils.isLoggedIn())
                getKeyStore().load(null)
                // A missing alias gives a null certificate; the resulting exception is reported as
                // AuthException with the activation-error text.
                val certificate =
                    getKeyStore().getCertificate(PreferenceKeys.bankTypeKey(AppUtils.isLoggedIn()))
                cipher!!.init(Cipher.ENCRYPT_MODE, certificate.publicKey)
            } catch (keyPermanentlyInvalidatedException: KeyPermanentlyInvalidatedException) {
            } catch (e: Exception) {
                throw AuthException(
                    BaseActivity.lastActivity.getString(BiometricErrorMessage.ActivationError.resolveMessageId()),
                    e,
                )
            }

            return cipher
        }

        @JvmStatic
        fun isHardwareDetected(wrapper: ContextWrapper): Boolean =
            try {
                (wrapper.getSystemService("fingerprint") as FingerprintManager).isHardwareDetected
            } catch (exception: Exception) {
                exception.message
                false
            }

        /**
         * Runs the decrypt setup only for its side effects, mainly on SessionState.keyInvalidated,
         * and discards the cipher; the three cipher exceptions initDecryptCipher declares are
         * dropped.
         */
        @JvmStatic
        fun tryInitCipher(isPayment: Boolean) {
            try {
                initDecryptCipher(isPayment)
            } catch (throwable: KeyExpiredCipherException) {
                throwable.message
            } catch (throwable: DecryptCipherException) {
                throwable.message
            } catch (throwable: KeyInvalidatedCipherException) {
                throwable.message
            }
        }

        @JvmStatic
        fun isKeyChainSupported(): Boolean {
            // True only when KeyChain supports RSA and binds RSA keys to the device hardware; any
            // exception counts as unsupported.
            return try {
                KeyChain.isKeyAlgorithmSupported("RSA") &&
                        KeyChain.isBoundKeyAlgorithm("RSA")
            } catch (exception: Exception) {
                exception.message
                false
            }
        }

        /**
         * Only ApiSuccess counts as valid; every other SealedMarker, including
         * GenericErrorResponse, is not, and isError is the exact negation.
         */
        @JvmStatic
        fun SealedMarker.isValid(): Boolean = this is ApiSuccess

        /** A result that is not a success (DestinationCardSorter's failed card-order save). */
        @JvmStatic
        fun isError(result: SealedMarker): Boolean = !result.isValid()

        /**
         * t is not clamped: with a = 0 and b = 8, t = 0.25 gives 2, t = 1 gives 8 and t = 2 gives
         * 16.
         */
        @JvmStatic
        fun lerpFloat(
            a: Float,
            b: Float,
            t: Float,
        ): Float = a * (1.0f - t) + b * t

        @JvmStatic
        fun concatWithSeparator(
            a: String,
            b: String,
        ): String {
            AppHelper.putPrefBoolean("finger_base64", true)
            return "$a\u00fa$b"
        }

        // Constant-time inverse of x modulo m on 30-bit limbs; the result is non-zero when the inverse exists
        @JvmStatic
        fun invertModulus(
            m: IntArray,
            x: IntArray,
            z: IntArray,
        ): Int {
            // bits is the bit length of m, with only the top word's leading zeros taken off, and
            // len30 is how many 30-bit limbs hold it: an 8-word m with its top bit set gives bits
            // 256 and len30 9. z must hold m.size words for copyToWords.
            val len32 = m.size
            val bits = (len32 shl 5) - m[len32 - 1].countLeadingZeroBits()
            val len30 = (bits + 29) / 30
            val d = IntArray(len30)
            val e = IntArray(len30)
            val f = IntArray(len30)
            val g = IntArray(len30)
            val m30 = IntArray(len30)
            // f starts as m and g as x, with d = 0 and e = 1, so d·x ≡ f and e·x ≡ g (mod m) hold
            // at the start. Every batch keeps both congruences, which leaves d as the inverse once
            // g reaches 0 and f is 1.
            e[0] = 1
            packWords(x, g, bits)
            packWords(m, m30, bits)
            System.arraycopy(m30, 0, f, 0, len30)
            val m0 = m30[0]
            // Newton steps on the low limb of m: an odd m0 is its own inverse modulo 8, and each
            // step doubles the correct low bits (6, 12, 24, 48). inv is therefore m0's inverse
            // modulo 2^32, and so modulo 2^30 as montgomeryMultiplyStep uses it, which requires m
            // to be odd.
            val inv1 = (2 - m0 * m0) * m0
            val inv2 = (2 - m0 * inv1) * inv1
            val inv3 = (2 - m0 * inv2) * inv2
            val inv = (2 - m0 * inv3) * inv3
            // A bound on divsteps that depends only on bits: for bits 256 it is (12544 + 47) / 17
            // = 740. Steps go in blocks of 30, so the loop runs 25 times, 750 divsteps, whatever x
            // is.
            val maxDivsteps = (bits * 49 + (if (bits < 46) 80 else 47)) / 17
            var delta = -1
            var step = 0
            while (step < maxDivsteps) {
                // Only the low limbs of f and g drive the 30 divsteps; u, v, r and q start as the
                // identity matrix and collect what the steps do, so it can be applied to the full
                // numbers afterwards.
                var fi = f[0]
                var gi = g[0]
                var v = 0
                var r = 0
                var q = 1
                var u = 1
                for (j in 0 until 30) {
                    // c1 is all ones when delta is negative and c2 when g is odd. c3, both at
                    // once, marks the step where f takes g's value and delta becomes −delta−1
                    // (otherwise it drops by 1), so each branch is a mask and the instruction
                    // sequence does not depend on the values.
                    val c1 = delta shr 31
                    val c2 = -(gi and 1)
                    // With g odd, x1 is g + f, or g − f in the swap case, and it is even because f
                    // stays odd; with g even, x1 is g. Halving it therefore loses no bits.
                    val x1 = gi + (((fi xor c1) - c1) and c2)
                    r += ((u xor c1) - c1) and c2
                    q += ((v xor c1) - c1) and c2
                    val c3 = c1 and c2
                    delta = (delta xor c3) - (c3 + 1)
                    fi += x1 and c3
                    gi = x1 shr 1
                    // The matrix entries are doubled in place of halving g, so after 30 steps the
                    // matrix is 2^30 times the true one, and the 30-bit shift in the step
                    // functions removes that factor.
                    u = (u + (r and c3)) shl 1
                    v = (v + (c3 and q)) shl 1
                }
                // The order (u, v, r, q) arrives as the step functions' (u, v, q, r), so the first
                // pair gives the new f and d, and the second pair the new g and e.
                val t = intArrayOf(u, v, r, q)
                // d and e are updated modulo m, with the division by 2^30 done Montgomery-style,
                // while f and g are divided exactly.
                montgomeryMultiplyStep(len30, d, e, t, inv, m30)
                montgomeryReduceStep(len30, f, g, t)
                step += 30
            }
            var accG = 0
            val last = len30 - 1
            // After the loop g is 0 when an inverse exists, and f holds the gcd up to sign; the
            // signF mask negates f limb by limb with carries when it is negative.
            val signF = f[last] shr 31
            var carry = 0
            for (i in 0 until last) {
                val c = ((f[i] xor signF) - signF) + carry
                f[i] = c and 0x3fffffff
                carry = c shr 30
            }
            f[last] = ((f[last] xor signF) - signF) + carry
            // d may be negative: m is added under the signD mask, and d is then negated along with
            // f, so d·x ≡ f keeps holding while f turns positive.
            val signD = d[last] shr 31
            carry = 0
            for (i in 0 until last) {
                val c = (((d[i] + (m30[i] and signD)) xor signF) - signF) + carry
                d[i] = c and 0x3fffffff
                carry = c shr 30
            }
            d[last] = (((d[last] + (signD and m30[last])) xor signF) - signF) + carry
            // A second conditional add of m covers a d that is still negative after the negation.
            val signD2 = d[last] shr 31
            carry = 0
            for (i in 0 until last) {
                val c = d[i] + (m30[i] and signD2) + carry
                d[i] = c and 0x3fffffff
                carry = c shr 30
            }
            d[last] = d[last] + (signD2 and m30[last]) + carry
            // z is written on every call, also when no inverse exists, so callers have to go by
            // the return value.
            copyToWords(d, z, bits)
            // accF is zero only when f equals 1 (limb 0 is 1, every other limb 0), and accG only
            // when g is 0. Folding bit 0 into the shifted rest and subtracting 1 turns "is zero"
            // into a set sign bit without a branch.
            var accF = f[0] xor 1
            for (i in 1 until len30) {
                accF = accF or f[i]
            }
            val checkF = ((accF and 1) or (accF ushr 1)) - 1
            for (i in 0 until len30) {
                accG = accG or g[i]
            }
            // The final shift spreads the sign bit, giving −1 when f is 1 and g is 0, and 0
            // otherwise; x = 0 starts with g = 0 and f = m, so it yields 0 unless m is 1.
            return (checkF and (((accG ushr 1) or (accG and 1)) - 1)) shr 31
        }

        // Variable-time inverse of x modulo m on 30-bit limbs
        @JvmStatic
        fun invertModulusVar(
            m: IntArray,
            x: IntArray,
            z: IntArray,
        ): Boolean {
            val len32 = m.size
            val bits = (len32 shl 5) - m[len32 - 1].countLeadingZeroBits()
            val len30 = (bits + 29) / 30
            val d = IntArray(len30)
            val e = IntArray(len30)
            val f = IntArray(len30)
            val g = IntArray(len30)
            val m30 = IntArray(len30)
            // In each batch, u and v build the new f and d, and q and r the new g and e, starting
            // as u = 1, v = 0, q = 0, r = 1.
            var q = 0
            e[0] = 1
            packWords(x, g, bits)
            packWords(m, m30, bits)
            System.arraycopy(m30, 0, f, 0, len30)
            val last = len30 - 1
            // eta starts at −1 minus the number of bits by which g's top limb falls short of the
            // width m fills there (len30·30 + 2 − bits leading zeros), so a short x begins with a
            // more negative eta; or-ing with 1 caps the count at 31 for a zero top limb.
            var eta = -1 - ((g[last] or 1).countLeadingZeroBits() - (len30 * 30 + 2 - bits))
            val m0 = m30[0]
            val inv1 = (2 - m0 * m0) * m0
            val inv2 = (2 - m0 * inv1) * inv1
            val inv3 = (2 - m0 * inv2) * inv2
            val inv = (2 - m0 * inv3) * inv3
            val maxDivsteps = (bits * 49 + (if (bits < 46) 80 else 47)) / 17
            // lenFG is how many limbs f and g still use; it shrinks as they do, while d and e
            // always use len30.
            var lenFG = len30
            var divsteps = 0
            // Stops once g is zero over the active limbs; passing the same bound as invertModulus
            // means the divsteps did not finish, and false is returned with z left untouched.
            while (!ModArithmetic.isZero(lenFG, g)) {
                if (divsteps >= maxDivsteps) {
                    return false
                }
                divsteps += 30
                var fi = f[0]
                var gi = g[0]
                var remaining = 30
                var v = 0
                var r = 1
                var u = 1
                while (true) {
                    // The ones or-ed in from bit remaining upward cap the count at the divsteps
                    // left in this batch: gi ending in binary 1000 with 30 left gives 3, and gi =
                    // 0 gives remaining.
                    val zeros = (gi or (-1 shl remaining)).countTrailingZeroBits()
                    // All those even-g divsteps are taken at once: g is shifted right by zeros, u
                    // and v shift left to keep the 2^30 scaling, and eta drops by one per step.
                    var gShifted = gi shr zeros
                    u = u shl zeros
                    v = v shl zeros
                    eta -= zeros
                    remaining -= zeros
                    // With 30 divsteps done, the matrix is applied to d and e over len30 limbs and
                    // to f and g over lenFG limbs, as in invertModulus.
                    if (remaining <= 0) {
                        val t = intArrayOf(u, v, q, r)
                        montgomeryMultiplyStep(len30, d, e, t, inv, m30)
                        montgomeryReduceStep(lenFG, f, g, t)
                        val top = lenFG - 1
                        val fn = f[top]
                        val gn = g[top]
                        val below = lenFG - 2
                        // Shrink the working length once both top limbs carry only sign bits
                        if (((below shr 31) or ((fn shr 31) xor fn) or ((gn shr 31) xor gn)) == 0) {
                            // The top limbs hold only sign bits here, so shifting them up by 30
                            // into the limb below keeps the value and gives that limb the sign;
                            // below shr 31 blocks the shrink when a single limb is left.
                            f[below] = (fn shl 30) or f[below]
                            g[below] = (gn shl 30) or g[below]
                            lenFG--
                        }
                        // q is the only matrix entry not reset at the top of the outer loop, so it
                        // is cleared here.
                        q = 0
                        break
                    }
                    val w: Int
                    // A negative eta swaps roles: f takes g, g takes −f, the matrix rows swap with
                    // the same sign change, and eta turns positive.
                    if (eta < 0) {
                        eta = -eta
                        val negF = -fi
                        val negV = -v
                        val negU = -u
                        var limit = eta + 1
                        if (limit > remaining) {
                            limit = remaining
                        }
                        // Here w ≡ f/g modulo 64, with g(2 − g²) serving as g's inverse modulo 64,
                        // so new g + w·new f = −f + w·g clears up to limit low bits, at most 6.
                        w = (gShifted * gShifted - 2) * (gShifted * negF) and ((-1 ushr (32 - limit)) and 0x3f)
                        v = r
                        r = negV
                        fi = gShifted
                        gShifted = negF
                        u = q
                        q = negU
                    } else {
                        var limit = eta + 1
                        if (limit > remaining) {
                            limit = remaining
                        }
                        // f + (((f + 1) and 4) shl 1) is f's inverse modulo 16 for odd f, so w ≡
                        // −g/f and g + w·f loses up to 4 low bits; for f = 3 and g = 1, w = −11
                        // and 15 = 5, and 1 + 5·3 = 16.
                        w = -(fi + (((fi + 1) and 4) shl 1)) * gShifted and ((-1 ushr (32 - limit)) and 0xf)
                    }
                    // g's matrix row gains w times f's row, mirroring the update of gi.
                    gi = fi * w + gShifted
                    q = u * w + q
                    r += w * v
                }
            }
            // Same clean-up as the constant-time version, but with branches: a negative d gets m
            // added, and a negative f is negated together with d.
            val signF = f[lenFG - 1] shr 31
            var signD = d[last] shr 31
            if (signD < 0) {
                signD = addInPlace(d, m30, len30)
            }
            if (signF < 0) {
                signD = subtractInPlace(len30, d)
                subtractInPlace(lenFG, f)
            }
            // The inverse exists only when the gcd left in f is 1; z is written only on this path,
            // after one more add of m if d is still negative.
            if (ModArithmetic.isOne(lenFG, f)) {
                if (signD < 0) {
                    addInPlace(d, m30, len30)
                }
                copyToWords(d, z, bits)
                return true
            }
            return false
        }

        // Negates the 30-bit limbs in place and returns the sign of the result
        @JvmStatic
        fun subtractInPlace(
            count: Int,
            values: IntArray,
        ): Int {
            // Each limb below the top keeps 30 bits and passes its borrow up, while the top limb
            // takes the whole signed rest. With count 2 and limbs [5, 0] the result is [2^30 − 5,
            // −1], which is −5, and the negative return value marks it as negative.
            val last = count - 1
            var borrow = 0
            for (i in 0 until last) {
                val diff = borrow - values[i]
                values[i] = 0x3fffffff and diff
                borrow = diff shr 30
            }
            values[last] = borrow - values[last]
            return values[last] shr 30
        }

        @JvmStatic
        fun startFingerprintLoginActivity(
            context: Context,
            billPaymentType: BillPaymentType,
            iFingerPrintServiceCallback: IFingerPrintServiceCallback,
        ) {
            // The callback is wrapped in a Bundle under "keyCallbackBundle", and that Bundle is
            // put under "keyCallbackIntent", so the receiving activity has to unwrap both levels.
            // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it.
            val intent =
                Intent(context, FingerprintLoginWithActivationItemActivity::class.java)
            intent.putExtra("settingItem", billPaymentType)
            intent.putExtra("askForFingerprint", false)
            val bundle = Bundle()
            bundle.putParcelable("keyCallbackBundle", iFingerPrintServiceCallback)
            intent.putExtra("keyCallbackIntent", bundle)

            intent.putExtra(
                "tipMessage",
                context.getString(BiometricErrorMessage.BiometricHintServiceNotActivatedForThisLoginType.resolveMessageId()),
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun splitCredentials(value: String): Array<String> {
            if (AppHelper.getPrefBoolean("finger_base64")) {
                return Pattern.compile("\u00fa").split(value)
            }
            return Pattern.compile("\\$").split(value)
        }

        @JvmStatic
        fun throwIfFailure(o: Any?) {
            // wrapException builds the same internal Result.Failure, so a value boxed there is
            // rethrown here with its original exception.
            if (o is FailureMarker) {
                throw o.exception
            }
        }

        @JvmStatic
        fun montgomeryMultiplyStep(
            count: Int,
            xWords: IntArray,
            yWords: IntArray,
            coefs: IntArray,
            factor: Int,
            modulusWords: IntArray,
        ) {
            // Computes x' = (u·x + v·y + a·m) / 2^30 and y' = (q·x + r·y + b·m) / 2^30, with a and
            // b chosen so the low 30 bits of each sum are zero; the results stay congruent to (u·x
            // + v·y)/2^30 and (q·x + r·y)/2^30 modulo m, where factor is the inverse of m's low
            // limb.
            val u = coefs[0]
            val v = coefs[1]
            val q = coefs[2]
            val r = coefs[3]
            val last = count - 1
            val signX = xWords[last] shr 31
            val signY = yWords[last] shr 31
            // A negative input adds its coefficient to md or me, so that many extra copies of m
            // offset it in the sum.
            val md = (u and signX) + (v and signY)
            val me = (signX and q) + (signY and r)
            val m0 = modulusWords[0]
            val x0 = xWords[0]
            val y0 = yWords[0]
            val uL = u.toLong()
            val x0L = x0.toLong()
            val vL = v.toLong()
            val y0L = y0.toLong()
            val cd = vL * y0L + uL * x0L
            val qL = q.toLong()
            val rL = r.toLong()
            val ce = rL * y0L + x0L * qL
            val m0L = m0.toLong()
            // adjustX makes m0·adjustX + cd ≡ 0 modulo 2^30: since factor·m0 ≡ 1 there, the
            // cd·factor·m0 term cancels cd and the md terms cancel each other.
            val adjustX = (md - ((cd.toInt() * factor + md) and 0x3fffffff)).toLong()
            val adjustY = (me - ((ce.toInt() * factor + me) and 0x3fffffff)).toLong()
            // A 30-bit limb times a 32-bit coefficient needs a Long; the carry is the sum's signed
            // value above its low 30 bits.
            var carryX = (m0L * adjustX + cd) shr 30
            var carryY = (m0L * adjustY + ce) shr 30
            for (i in 1 until count) {
                val mi = modulusWords[i].toLong()
                val xi = xWords[i].toLong()
                val yi = yWords[i].toLong()
                val nextX = mi * adjustX + (vL * yi + uL * xi) + carryX
                val nextY = mi * adjustY + (yi * rL + qL * xi) + carryY
                // Each limb moves down one place because the zero low limb is dropped, which is
                // the division by 2^30; the top limb gets the whole remaining signed carry.
                val writeIdx = i - 1
                xWords[writeIdx] = nextX.toInt() and 0x3fffffff
                carryX = nextX shr 30
                yWords[writeIdx] = nextY.toInt() and 0x3fffffff
                carryY = nextY shr 30
            }
            xWords[last] = carryX.toInt()
            yWords[last] = carryY.toInt()
        }

        @JvmStatic
        fun montgomeryReduceStep(
            count: Int,
            xWords: IntArray,
            yWords: IntArray,
            coefs: IntArray,
        ) {
            // Applies the same matrix exactly, x' = (u·x + v·y) / 2^30 and y' = (q·x + r·y) / 2^30
            // over count limbs; the low 30 bits of both sums are shifted out, so they must be
            // zero, as the divsteps that built the matrix make them.
            val u = coefs[0]
            val v = coefs[1]
            val q = coefs[2]
            val r = coefs[3]
            val x0 = xWords[0]
            val y0 = yWords[0]
            val uL = u.toLong()
            val x0L = x0.toLong()
            val vL = v.toLong()
            val y0L = y0.toLong()
            val qL = q.toLong()
            val rL = r.toLong()
            var carryY = (y0L * rL + x0L * qL) shr 30
            var carryX = (vL * y0L + uL * x0L) shr 30
            for (i in 1 until count) {
                val xi = xWords[i].toLong()
                val yi = yWords[i].toLong()
                val nextX = vL * yi + (uL * xi) + carryX
                val nextY = rL * yi + (qL * xi) + carryY
                val writeIdx = i - 1
                xWords[writeIdx] = nextX.toInt() and 0x3fffffff
                carryX = nextX shr 30
                yWords[writeIdx] = nextY.toInt() and 0x3fffffff
                carryY = nextY shr 30
            }
            val last = count - 1
            xWords[last] = carryX.toInt()
            yWords[last] = carryY.toInt()
        }

        @JvmStatic
        fun activateFingerprint(
            activity: Activity,
            cipher: Cipher?,
            withMessage: Boolean,
        ) {
            // A null cipher does nothing; an exception from storing ends the call without the
            // success message and without any notice.
            if (cipher != null) {
                try {
                    encryptAndStoreCipher(cipher)
                    if (withMessage) {
                        DialogUtil.showMessage(
                            activity,
                            Toast.LENGTH_LONG,
                            activity.getString(BiometricErrorMessage.ActivationSuccess.resolveMessageId()),
                            MessageType.Success,
                        )
                    }
                } catch (_: Exception) {
                }
            }
        }

        @JvmStatic
        fun encryptAndStoreCipher(cipher: Cipher?) {
            if (cipher != null) {
                // Only IOException, BadPaddingException and IllegalBlockSizeException are dropped
                // here; other exceptions, such as one from a cipher not set up for encryption,
                // reach the caller.
                try {
                    // Logged out, the stored text is user name and password joined by
                    // concatWithSeparator, which also sets the separator flag; logged in, it is
                    // the password alone.
                    val plainText = if (!AppUtils.isLoggedIn()) {
                        concatWithSeparator(SessionState.userName, SessionState.password)
                    } else {
                        SessionState.password
                    }
                    // The Base64 text (flag 0 is Base64.DEFAULT, which wraps long output into
                    // lines) becomes the name of the FeatureFlags instance for the current login
                    // state, and refreshInstance runs after the write.
                    FeatureFlags.getInstance(AppUtils.isLoggedIn()).name =
                        Base64.encodeToString(
                            cipher.doFinal(plainText.toByteArray(Charset.forName("UTF-8"))),
                            0,
                        )

                    FeatureFlags.refreshInstance(AppUtils.isLoggedIn())
                } catch (_: IOException) {
                } catch (_: BadPaddingException) {
                } catch (_: IllegalBlockSizeException) {
                }
            }
        }

        @JvmStatic
        fun addInPlace(
            left: IntArray,
            right: IntArray,
            count: Int,
        ): Int {
            // Adds right into left limb by limb with 30-bit carries, the top limb holding the
            // signed rest, and the return value is negative exactly when the sum is; [2^30 − 5,
            // −1] (that is −5) plus [7, 0] gives [2, 0] and returns 0.
            val last = count - 1
            var carry = 0
            for (i in 0 until last) {
                val sum = left[i] + right[i] + carry
                left[i] = 0x3fffffff and sum
                carry = sum shr 30
            }
            left[last] = left[last] + right[last] + carry
            return left[last] shr 30
        }

        /**
         * When errorItem is null, uncertain, or has no timestamp, displayTimestamp and timestamp
         * keep whatever uiState already held, while clientRequestId, errorMessage and errorType
         * are always overwritten.
         */
        @JvmStatic
        fun fillErrorFields(
            uiState: DepositCountRequest,
            errorItem: ErrorResponseDomainEntity?,
        ) {
            // Apply timestamp if not uncertain
            if (errorItem != null && !errorItem.isUncertainErrorType()) {
                val timestamp = errorItem.timestamp
                if (timestamp != null) {
                    // Same formatter and " " argument as getTimestamp, so both show a timestamp
                    // the same way.
                    val formatted = PersianDateUtils.formatTimestamp(timestamp.toLong(), " ")
                    uiState.displayTimestamp = formatted
                    uiState.timestamp = formatted
                }
            }

            // Set unique request ID
            uiState.clientRequestId = errorItem?.clientRequestId

            // Handle human-readable error and fallback
            uiState.errorMessage = errorItem?.errorMessage ?: ""

            // Set error type
            uiState.errorType =
                if (errorItem != null && errorItem.isUncertainErrorType()) {
                    "UC"
                } else {
                    "F"
                }
        }

        @JvmStatic
        fun requireInverse(
            m: IntArray,
            x: IntArray,
            z: IntArray,
        ) {
            // invertModulus returns 0 or −1, so only 0 means there is no inverse; z has already
            // been written when the exception is thrown.
            if (invertModulus(m, x, z) == 0) {
                throw ArithmeticException("Inverse does not exist.")
            }
        }

        @JvmStatic
        fun copyHashtable(source: Hashtable<Any?, Any?>): Hashtable<Any?, Any?> {
            // The new table holds the same key and value references, so a mutable value changed
            // through one table shows in the other.
            val result = Hashtable<Any?, Any?>()
            val enumeration = source.keys()
            while (enumeration.hasMoreElements()) {
                val key = enumeration.nextElement()
                result[key] = source[key]
            }
            return result
        }

        @JvmStatic
        fun wrapException(exception: Throwable): Any = FailureMarker(exception)

        @JvmStatic
        fun logDebug(tag: String, format: String, arg: Any?) {
            val fullTag = "TRuntime.$tag"
            // String.format runs only after isLoggable reports the "TRuntime."-prefixed tag
            // enabled at DEBUG, so disabled logging skips the formatting.
            if (Log.isLoggable(fullTag, Log.DEBUG)) {
                Log.d(fullTag, String.format(format, arg))
            }
        }

        @JvmStatic
        fun clearStoredCipher(withMessage: Boolean) {
            // Empties the stored ciphertext for the current login state only; the AndroidKeyStore
            // key is not touched here.
            FeatureFlags.getInstance(AppUtils.isLoggedIn()).name = ""
            FeatureFlags.refreshInstance(AppUtils.isLoggedIn())
            if (withMessage) {
                val lastActivity = BaseActivity.lastActivity
                DialogUtil.showMessage(
                    lastActivity,
                    Toast.LENGTH_LONG,
                    lastActivity.getString(BiometricErrorMessage.DeactivationSuccess.resolveMessageId()),
                    MessageType.Success,
                )
            }
        }

        // Converts 30-bit limbs back to 32-bit words
        @JvmStatic
        fun copyToWords(
            words: IntArray,
            output: IntArray,
            bitLength: Int,
        ) {
            // Limbs are gathered until at least 32 bits, or all that is left, are buffered, and
            // then one word is emitted: for bitLength 256, limbs 0 and 1 give 60 bits, word 0
            // takes the low 32, and 28 stay for word 1. output needs (bitLength + 31) / 32 words.
            var inIndex = 0
            var buffer = 0L
            var outIndex = 0
            var bits = 0
            var remaining = bitLength
            while (remaining > 0) {
                while (bits < Math.min(32, remaining)) {
                    buffer = buffer or (words[inIndex].toLong() shl bits)
                    bits += 30
                    inIndex++
                }
                output[outIndex] = buffer.toInt()
                buffer = buffer ushr 32
                bits -= 32
                remaining -= 32
                outIndex++
            }
        }

        @JvmStatic
        fun distance(p0: Float, p1: Float, p2: Float, p3: Float): Float {
            // Euclidean distance from (p0, p1) to (p2, p3).
            return Math.hypot((p2 - p0).toDouble(), (p3 - p1).toDouble()).toFloat()
        }

        @JvmStatic
        fun maxDistance(x0: Float, y0: Float, x1: Float, y1: Float): Float {
            // Distance from (x0, y0) to the farthest corner of the rectangle spanned by (0, 0) and
            // (x1, y1): for (1, 1) in a 4 by 3 rectangle, d3 = √13 beats √2, √10 and √5. On a tie
            // the strict comparisons return a later corner, which has the same distance.
            val d1 = distance(x0, y0, 0.0f, 0.0f)
            val d2 = distance(x0, y0, x1, 0.0f)
            val d3 = distance(x0, y0, x1, y1)
            val d4 = distance(x0, y0, 0.0f, y1)

            return when {
                d1 > d2 && d1 > d3 && d1 > d4 -> d1
                d2 > d3 && d2 > d4 -> d2
                d3 > d4 -> d3
                else -> d4
            }
        }

        @JvmStatic
        fun logError(tag: String, message: String, exception: Exception) {
            val fullTag = "TRuntime.$tag"
            // Same "TRuntime." tag rule as logDebug, checked at the ERROR level.
            if (Log.isLoggable(fullTag, Log.ERROR)) {
                Log.e(fullTag, message, exception)
            }
        }

        // Splits 32-bit words into 30-bit limbs
        @JvmStatic
        fun packWords(
            inputWords: IntArray,
            outputWords: IntArray,
            bitLength: Int,
        ) {
            // Input words are read as unsigned, and one word is pulled in whenever fewer than 30
            // bits are buffered; bitLength 256 reads 8 words and writes 9 limbs, the last holding
            // 16 bits. outputWords needs (bitLength + 29) / 30 slots.
            var bitsAvailable = 0
            var buffer = 0L
            var inIndex = 0
            var outIndex = 0
            var remaining = bitLength
            while (remaining > 0) {
                if (bitsAvailable < Math.min(30, remaining)) {
                    buffer = buffer or ((inputWords[inIndex].toLong() and 0xFFFFFFFFL) shl bitsAvailable)
                    bitsAvailable += 32
                    inIndex++
                }
                outputWords[outIndex] = buffer.toInt() and 0x3fffffff
                outIndex++
                buffer = buffer ushr 30
                bitsAvailable -= 30
                remaining -= 30
            }
        }

        @JvmStatic
        @Throws(CipherException::class)
        fun createFingerprintKey(keyStore: KeyStore) {
            // The login state decides the alias, so this creates the payment-kind key when a user
            // is logged in.
            createFingerprintKey(keyStore, AppUtils.isLoggedIn())
        }

        @Throws(CipherException::class)
        private fun createFingerprintKey(keyStore: KeyStore, isPayment: Boolean) {
            // The default locale is switched to US only while the key is generated, and finally
            // restores the saved one even when generation fails.
            val current = Locale.getDefault()
            try {
                val keyGenerator1 = getKeyPairGenerator()
                keyStore.load(null)
                Locale.setDefault(Locale.US)
                // The pair is RSA, used for encryption and decryption with SHA-256 or SHA-512
                // digests and the padding from AppUtils.getCipherKey(), and the key requires user
                // authentication before use.
                keyGenerator1.initialize(
                    KeyGenParameterSpec
                        .Builder(
                            PreferenceKeys.bankTypeKey(isPayment),
                            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
                        ).setDigests("SHA-256", "SHA-512")
                        .setEncryptionPaddings(AppUtils.getCipherKey())
                        .setUserAuthenticationRequired(true)
                        .build(),
                )
                keyGenerator1.generateKeyPair()
                val key = if (isPayment) "cipher_version_payment" else "cipher_version_mbank"

                // Version 2 is stored only after generation succeeds, and getCipherInstance then
                // builds "RSA/ECB/" with the same padding; any failure leaves the version as it
                // was and raises CipherException.
                AppHelper.putPrefInt(key, 2)
            } catch (e: Exception) {
                throw CipherException(
                    BaseActivity.lastActivity.getString(BiometricErrorMessage.ActivationNotSupported.resolveMessageId()),
                    e,
                )
            } finally {
                Locale.setDefault(current)
            }
        }

        /**
         * Drops the fingerprint key of the current login state and creates a fresh one, so that a
         * key the system invalidated, or one that is missing, can encrypt again.
         */
        @JvmStatic
        @Throws(KeyStoreException::class, CipherException::class)
        fun resetKey(keyStore: KeyStore) {
            val alias = PreferenceKeys.bankTypeKey(AppUtils.isLoggedIn())
            // A missing alias skips the delete and goes straight to creation under the same alias.
            if (keyStore.containsAlias(alias)) {
                keyStore.deleteEntry(alias)
            }
            createFingerprintKey(keyStore)
        }

        @JvmStatic
        fun getComponent(componentHolder: Any, componentClass: Class<*>): Any? {
            // A GeneratedComponentOwner is unwrapped with get() and checked again, as deep as the
            // chain goes. The first ComponentHolder found is cast to componentClass, which throws
            // ClassCastException when it is of another type, and any other object raises
            // IllegalStateException.
            if (componentHolder is ComponentHolder) {
                return componentClass.cast(componentHolder)
            } else if (componentHolder is GeneratedComponentOwner) {
                return getComponent(
                    componentHolder.get(),
                    componentClass
                )
            }
            throw IllegalStateException(
                "Given component holder " + componentHolder.javaClass +
                        " does not implement " + ComponentHolder::class.java +
                        " or " + GeneratedComponentOwner::class.java
            )
        }

        @JvmStatic
        @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
        fun getCipherInstance(isPayment: Boolean): Cipher {
            val highAmountLimit: BigDecimal = PreferenceKeys.highAmountLimit
            val pref = if (isPayment) "cipher_version_payment" else "cipher_version_mbank"
            val cipher: Cipher
            // Preferences are made ready before prefs is read. A stored version of 2 selects the
            // padding the key was created with, and any other value, including the default 0,
            // selects OAEP with SHA-256 and MGF1.
            AppHelper.ensurePrefsInitialized()
            if (AppHelper.prefs!!.getInt(pref, 0) == 2) {
                cipher = Cipher.getInstance("RSA/ECB/${AppUtils.getCipherKey()}")
            } else {
                cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
            }
            return cipher
        }

        @JvmStatic
        fun SealedMarker.getValueOrNull(): Any? =
            if (this is ApiSuccess) data else null

        @JvmStatic
        fun TaldeTroViewState.getCydeRexNumber(): String? {
            // selfCydeRex's number is preferred; cydeRex's depositNumber is used when selfCydeRex
            // is null or has no number, and null comes back when neither gives a value.
            val deposit: Deposit? = selfCydeRex
            if (deposit != null) {
                val number = deposit.number
                if (number != null) {
                    return number
                }
            }
            val entity: CydeRexDomainEntity? = cydeRex
            if (entity != null) {
                return entity.depositNumber
            }
            return null
        }

        @JvmStatic
        fun TaldeTroViewState.getBelneLix(): String? {
            // ibanNumber of destinationSheba, or null when there is none.
            val entity: BelneLixDomainEntity? = destinationSheba
            if (entity != null) {
                return entity.ibanNumber
            }
            return null
        }

        /**
         * The key a transfer's destination owner names are kept under: the destination IBAN, or
         * the destination deposit number when there is no IBAN.
         */
        @JvmStatic
        fun destinationKey(state: TaldeTroViewState): String? =
            state.getBelneLix() ?: state.getCydeRexNumber()

        @JvmStatic
        fun getDigestFor(algorithm: String): DigestAlgorithmId {
            val a00 = "SHA-256"
            // Each name is compared by hash code and then by equality, so matching is exact and
            // case-sensitive: "sha-256" throws IllegalArgumentException. The four accepted names
            // map to the NIST object identifiers from Bouncy Castle.
            val key = algorithm.hashCode()

            if (key == a00.hashCode()) {
                if (algorithm == a00) {

                    return DigestOids.id_sha256
                }
            }

            val a01 = "SHA-512"

            if (key == a01.hashCode()) {
                if (algorithm == a01) {
                    return DigestOids.id_sha512
                }
            }

            val a02 = "SHAKE128"

            if (key == a02.hashCode()) {
                if (algorithm == a02) {
                    return DigestOids.id_shake128
                }
            }

            val a03 = "SHAKE256"

            if (key == a03.hashCode()) {
                if (algorithm == a03) {
                    return DigestOids.id_shake256
                }
            }

            throw IllegalArgumentException("unrecognized digest: $algorithm")
        }

        @JvmStatic
        fun SealedMarker.getTimestamp(): String? {
            // Only a GenericErrorResponse whose entity has a timestamp yields text, formatted the
            // way fillErrorFields does it.
            val entity = getErrorEntity()
            if (entity != null) {
                val timestamp = entity.timestamp
                if (timestamp != null) {
                    return PersianDateUtils.formatTimestamp(timestamp.toLong(), " ")
                }
            }
            return null
        }

        @JvmStatic
        fun SealedMarker.getErrorEntity(): ErrorResponseDomainEntity? = when (this) {
            is GenericErrorResponse -> errorResponseEntity
            else -> null
        }

        @JvmStatic
        fun initFingerprintManager(context: Context) {
            // Context.FINGERPRINT_SERVICE is the same "fingerprint" name the checks above use; the
            // field is set by the first call that finds the service and then kept.
            if (mFingerprintManager == null) {
                mFingerprintManager = context
                    .getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager?
            }
        }
    }

    override fun areEqual(x509Name1: X500Name, x509Name2: X500Name): Boolean {
        // Names with different numbers of RDNs are unequal; otherwise every RDN of the first name
        // must match a different RDN of the second under NameStyleUtils.rdnAreEqual.
        val x509Names: Array<RDN> = x509Name1.rdNs
        val x509Names2: Array<RDN?> = x509Name2.rdNs
        if (x509Names.size != x509Names2.size) {
            return false
        }
        // When the first attribute types differ, match from the end of the second name
        val isOrderImportant =
            x509Names[0].first != null &&
                x509Names2[0]!!.first != null &&
                !x509Names[0].first!!.type.equals(x509Names2[0]!!.first!!.type)
        // x509Names2 is the array rdNs returned, and a matched entry is set to null in it so it
        // cannot match twice; when the first attribute types differ the search runs from the end,
        // which decides which of several matching entries is used up first.
        for (i in x509Names.indices) {
            val rdn = x509Names[i]
            if (isOrderImportant) {
                var found = false
                for (j in x509Names2.indices.reversed()) {
                    val rdn2 = x509Names2[j]
                    if (rdn2 != null && NameStyleUtils.rdnAreEqual(rdn, rdn2)) {
                        found = true
                        x509Names2[j] = null
                        break
                    }
                }
                if (!found) {
                    return false
                }
            } else {
                var found = false
                for (j in x509Names2.indices) {
                    val rdn2 = x509Names2[j]
                    if (rdn2 != null && NameStyleUtils.rdnAreEqual(rdn, rdn2)) {

                        found = true
                        x509Names2[j] = null
                        break
                    }
                }
                if (!found) {
                    return false
                }
            }
        }
        // Reached only when every RDN of the first name found its own partner in the second.
        return true
    }
}
