/*
 * Static helpers reached through the companion of ActivityResultHelper, in five groups. The first
 * is fixed-width unsigned arithmetic on 192-bit numbers held as six 32-bit Int limbs or three
 * Longs, least significant first, with conversions to and from BigInteger. The second is RSA work,
 * where getCipher picks the one transformation that encryptRsa, decryptRsa and
 * generateKeyPairAndEncrypt all use, next to AndroidKeyStore key lookup and creation. The third is
 * the fingerprint onboarding flow: promptFingerprintSetup gates on device, session and preference
 * state, and then either navigates, starts key creation through checkFingerprintEnrollment, or
 * hands control back through the caller's callback. The fourth is Lottie keyframe parsing and
 * linear-space colour blending, and the fifth is small byte, character and Context utilities.
 */
package mobile.banking.viewmodel

import android.app.Application
import android.app.KeyguardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.preference.PreferenceManager
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import banking.auth.FingerprintAuthHelper
import biometric.BiometricErrorMessage
import biometric.BiometricHelper
import mobile.banking.crypto.KeySize
import com.airbnb.lottie.LottieComposition
import mobile.banking.util.StringUtils
import crypto.AuthException
import crypto.CipherException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.activity.FingerprintFirstActivationActivity
import mobile.banking.application.MobileApplication
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.session.SessionState
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.util.BootstrapTester
import app.masking.ComposeAuthCallback
import java.io.IOException
import java.math.BigInteger
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.PrivateKey
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import java.security.spec.X509EncodedKeySpec
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import kotlin.math.pow

abstract class ActivityResultHelper
{
	companion object
	{
		/** A reply's code as the transfer shows it: its digits in Latin form (the form AppHelper.formatNumber gives). */
		@JvmStatic
		fun formatReplyCode(code: String?): String? = mobile.banking.util.PersianUtil.convertToEnglishNumber(code)

		// Seventeen constants, each 0: isZeroInts compares against ZERO_A, isZeroLongs against
		// ZERO_B, both toBigInteger overloads against ZERO_K and isOne against ZERO_L.
		const val ZERO_A = 0
		const val ZERO_B = 0
		const val ZERO_C = 0
		const val ZERO_D = 0
		const val ZERO_E = 0
		const val ZERO_F = 0
		const val ZERO_G = 0
		const val ZERO_H = 0
		const val ZERO_I = 0
		const val ZERO_J = 0
		const val ZERO_K = 0
		const val ZERO_L = 0
		const val ZERO_M = 0
		const val ZERO_N = 0
		const val ZERO_O = 0
		const val ZERO_P = 0
		const val ZERO_Q = 0

		/** The PIN encrypted with the card service's RSA public key (PinEncryptionInterceptor), as RSADataEncryption does it. */
		@JvmStatic
		fun encryptWithKey(pin: String, publicKey: String): String =
			mobile.banking.crypto.RSADataEncryption.encryptDataWithRSAPublicKey(pin, publicKey)

		// Character.isWhitespace misses non-breaking spaces such as U+00A0, and isSpaceChar misses
		// tab and newline, so the union of the two catches both kinds.
		@JvmStatic
		fun Char.isSpaceOrWhitespace(): Boolean {
			return Character.isWhitespace(this) || Character.isSpaceChar(this)
		}

		// Checks exactly the first six limbs, so x must hold at least six elements; a longer array
		// is judged only on those six.
		@JvmStatic
		fun isZeroInts(x: IntArray): Boolean
		{
			for (i in 0 until 6)
			{
				if (x[i] != ZERO_A)
				{
					return false
				}
			}
			return true
		}

		// The Long form of isZeroInts: checks the first three elements only.
		@JvmStatic
		fun isZeroLongs(x: LongArray): Boolean
		{
			for (i in 0 until 3)
			{
				if (x[i] != ZERO_B.toLong())
				{
					return false
				}
			}
			return true
		}

		// Looks up requestKeyAlias in the Android key store and returns its private key, or null
		// when the alias is absent.
		@JvmStatic
		@Throws(
			IOException::class,
			KeyStoreException::class,
			NoSuchAlgorithmException::class,
			UnrecoverableEntryException::class,
			CertificateException::class
		)
		fun getPrivateKey3(requestKeyAlias: String?): PrivateKey?
		{
			val keyStore = KeyStore.getInstance("AndroidKeyStore")
			// The key store must be loaded before any query; the Android provider takes a null
			// parameter.
			keyStore.load(null)
			if (keyStore.containsAlias(requestKeyAlias))
			{
				val entry = keyStore.getEntry(requestKeyAlias, null)
				// The entry is cast without a check, so an alias that holds a key other than a
				// private-key entry throws ClassCastException.
				return (entry as KeyStore.PrivateKeyEntry).privateKey
			}
			return null
		}

		/**
		 * z[0..11] = x[0..5] * y[0..5]
		 */
		@JvmStatic
		fun multiplyLimbs(x: IntArray, y: IntArray, z: IntArray)
		{
			// Each limb is masked to its unsigned value before widening, so a limb of -1 takes
			// part as 4294967295 and not as -1.
			val y_0 = y[0].toLong() and 0xffffffffL
			val y_1 = y[1].toLong() and 0xffffffffL
			val y_2 = y[2].toLong() and 0xffffffffL
			val y_3 = y[3].toLong() and 0xffffffffL
			val y_4 = y[4].toLong() and 0xffffffffL
			val y_5 = y[5].toLong() and 0xffffffffL

			val x_0 = x[0].toLong() and 0xffffffffL
			// The first row writes z[0..6] outright, so any earlier contents of z are ignored.
			// Later rows read x[i] after z has been written, so z must not share storage with x.
			// Each product of two limbs plus two 32-bit addends is at most 2^64 - 1, so it fits in
			// an unsigned Long, and ushr 32 takes the carry without sign extension.
			var zc: Long = x_0 * y_0
			z[0] = zc.toInt()
			zc = x_0 * y_1 + (zc ushr 32)
			z[1] = zc.toInt()
			zc = x_0 * y_2 + (zc ushr 32)
			z[2] = zc.toInt()
			zc = x_0 * y_3 + (zc ushr 32)
			z[3] = zc.toInt()
			zc = x_0 * y_4 + (zc ushr 32)
			z[4] = zc.toInt()
			zc = x_0 * y_5 + (zc ushr 32)
			z[5] = zc.toInt()
			z[6] = (zc ushr 32).toInt()

			// Rows 1 to 5 add x[i] * y into z starting at z[i]; the top word of each row goes
			// straight into z[i + 6], which no earlier row has written.
			for (i in 1 until 6)
			{
				val x_i = x[i].toLong() and 0xffffffffL
				zc = x_i * y_0 + (z[i].toLong() and 0xffffffffL)
				z[i] = zc.toInt()
				zc = x_i * y_1 + (z[i + 1].toLong() and 0xffffffffL) + (zc ushr 32)
				z[i + 1] = zc.toInt()

				zc = x_i * y_2 + (z[i + 2].toLong() and 0xffffffffL) + (zc ushr 32)
				z[i + 2] = zc.toInt()

				zc = x_i * y_3 + (z[i + 3].toLong() and 0xffffffffL) + (zc ushr 32)
				z[i + 3] = zc.toInt()

				zc = x_i * y_4 + (z[i + 4].toLong() and 0xffffffffL) + (zc ushr 32)
				z[i + 4] = zc.toInt()

				zc = x_i * y_5 + (z[i + 5].toLong() and 0xffffffffL) + (zc ushr 32)
				z[i + 5] = zc.toInt()
				z[i + 6] = (zc ushr 32).toInt()
			}
		}

		/**
		 * z[0..11] += x[0..5] * y[0..5], returning the final carry
		 */
		@JvmStatic
		fun multiplyAddLimbs(x: IntArray, y: IntArray, z: IntArray): Int
		{
			// Unlike multiplyLimbs, this keeps what z already holds. Each row also has to fold the
			// carry c left over from the row before into z[i + 6].
			val y0 = y[0].toLong() and 0xffffffffL
			val y1 = y[1].toLong() and 0xffffffffL
			val y2 = y[2].toLong() and 0xffffffffL
			val y3 = y[3].toLong() and 0xffffffffL
			val y4 = y[4].toLong() and 0xffffffffL
			val y5 = y[5].toLong() and 0xffffffffL
			var c = 0L

			for (i in 0 until 6)
			{
				val xi = x[i].toLong() and 0xffffffffL
				var zc: Long = (z[i].toLong() and 0xffffffffL) + xi * y0
				z[i] = zc.toInt()
				zc = xi * y1 + (z[i + 1].toLong() and 0xffffffffL) + (zc ushr 32)
				z[i + 1] = zc.toInt()

				zc = xi * y2 + (z[i + 2].toLong() and 0xffffffffL) + (zc ushr 32)
				z[i + 2] = zc.toInt()

				zc = xi * y3 + (z[i + 3].toLong() and 0xffffffffL) + (zc ushr 32)
				z[i + 3] = zc.toInt()

				zc = xi * y4 + (z[i + 4].toLong() and 0xffffffffL) + (zc ushr 32)
				z[i + 4] = zc.toInt()

				zc = xi * y5 + (z[i + 5].toLong() and 0xffffffffL) + (zc ushr 32)
				z[i + 5] = zc.toInt()

				// Adds the row's top carry and the previous row's carry into z[i + 6]. What
				// overflows that word becomes c, which is 0 or 1, and is returned after the last
				// row as the carry out of z[11].
				zc = (zc ushr 32) + (z[i + 6].toLong() and 0xffffffffL) + c
				z[i + 6] = zc.toInt()

				c = zc ushr 32
			}
			return c.toInt()
		}

		// Parses with isDp set to false, so the values are not scaled to density.
		@JvmStatic
		fun parseFloatKeyframes(
			reader: com.airbnb.lottie.parser.moshi.JsonReader,
			composition: LottieComposition
		) =
			com.airbnb.lottie.parser.AnimatableValueParser.parseFloat(reader, composition, false)

		@JvmStatic
		fun parsePathKeyframes(
			reader: com.airbnb.lottie.parser.moshi.JsonReader,
			composition: LottieComposition,
			isDp: Boolean
		) =
			// Float keyframes, scaled to dp when isDp: the library parser does exactly this.
			com.airbnb.lottie.parser.AnimatableValueParser.parseFloat(reader, composition, isDp)

		// Parses gradient colour keyframes and evens out start and end values whose colour stop
		// positions differ in number.
		@JvmStatic
		fun parseColorKeyframes(
			reader: com.airbnb.lottie.parser.moshi.JsonReader,
			composition: LottieComposition,
			keyCount: Int
		): com.airbnb.lottie.model.animatable.AnimatableGradientColorValue {
			// Lottie's GradientColorParser, built with the key count it reads each value with.
			val valueParser = com.airbnb.lottie.parser.GradientColorParser(keyCount)
			// The keyframes list is written back in place below, so it must be mutable.
			val keyframes =
				o0.q_2.a(reader, composition, 1.0f, valueParser, false)
			for (i in 0 until keyframes.size) {
				var keyframe = keyframes[i] as com.airbnb.lottie.value.Keyframe<com.airbnb.lottie.model.content.GradientColor>
				val start = keyframe.startValue
				val end = keyframe.endValue
				// Only pairs with two non-null ends and unequal position counts are rebuilt; every
				// other keyframe is stored back unchanged.
				if (start != null && end != null && start.positions.size != end.positions.size) {
					// The start and end keyframes should have a union of all points so that they are resampled to match in size.
					val keyTimes = FloatArray(start.positions.size + end.positions.size)
					System.arraycopy(start.positions, 0, keyTimes, 0, start.positions.size)
					System.arraycopy(
						end.positions, 0, keyTimes, start.positions.size,
						end.positions.size
					)

					// Sort the array and remove any duplicates.
					java.util.Arrays.sort(keyTimes)
					// Starting from NaN means the first sorted value always differs and is kept.
					// Each later value is kept only when it differs from the last one kept, which
					// compacts unique values to the front of keyTimes.
					var previousDuration = Float.NaN
					var count = 0
					for (j in keyTimes.indices) {
						val keyTime = keyTimes[j]
						if (keyTime != previousDuration) {
							keyTimes[count] = keyTime
							count++
							previousDuration = keyTimes[j]
						}
					}

					// Worked example: start stops [0, 0.5, 1] and end stops [0, 1] merge into [0,
					// 0, 0.5, 1, 1]. Removing duplicates leaves count = 3 and positions [0, 0.5,
					// 1].
					val positions = keyTimes.copyOfRange(
						0,
						count
					)
					// Both ends get the same position list, so they are resampled to an equal
					// number of stops.
					keyframe = keyframe.copyWith(
						start.copyWithPositions(positions),
						end.copyWithPositions(positions)
					)
				}
				// Writes every index back, whether or not the keyframe was rebuilt.
				keyframes[i] = keyframe
			}
			return com.airbnb.lottie.model.animatable.AnimatableGradientColorValue(keyframes)
		}

		// Integer keyframes are parsed with a scale of 1.0 and a false final flag.
		@JvmStatic
		fun parseIntegerKeyframes(
			reader: com.airbnb.lottie.parser.moshi.JsonReader,
			composition: LottieComposition
		) =
			com.airbnb.lottie.model.animatable.AnimatableIntegerValue(
				o0.q_2.a(
					reader,
					composition,
					1.0f,
					com.airbnb.lottie.parser.IntegerParser.INSTANCE,
					false
				)
			)

		// Text keyframes are parsed with Utils.dpScale() as the scale and a true final flag,
		// unlike the other parse helpers here.
		@JvmStatic
		fun parseTextKeyframes(
			reader: com.airbnb.lottie.parser.moshi.JsonReader,
			composition: LottieComposition
		) =
			com.airbnb.lottie.model.animatable.AnimatableTextFrame(
				o0.q_2.a(
					reader,
					composition,
					com.airbnb.lottie.utils.Utils.dpScale(),
					com.airbnb.lottie.parser.DocumentDataParser.INSTANCE,
					true
				)
			)

		// Runs the block on the dispatcher, giving up after two minutes.
		@JvmStatic
		suspend fun <T> runOn(
			dispatcher: CoroutineDispatcher,
			block: suspend () -> T,
		): T {
			// The timeout starts inside the dispatcher's context, so any wait to switch
			// dispatchers is not counted. When block overruns, withTimeout cancels it and throws
			// TimeoutCancellationException to the caller.
			return withContext(dispatcher) {
				withTimeout(120000L) { block() }
			}
		}

		// Same dispatcher switch as runOn, but block may run for any length of time.
		@JvmStatic
		suspend fun <T> runWithoutTimeout(
			dispatcher: CoroutineDispatcher,
			block: suspend () -> T
		): T {
			return withContext(dispatcher) { block() }
		}

		// Sets up fingerprint authentication with a new encryption cipher. The caller's callback
		// is wrapped in a ComposeAuthCallback that becomes the helper's delegate. It is invoked
		// directly here only when an AuthException is thrown.
		@JvmStatic
		fun ComposeActivity.checkFingerprintEnrollment(callback: () -> Unit){
			val authCallback = ComposeAuthCallback(this, callback)
			val fingerprintAuthHelper =
				FingerprintAuthHelper()
			fingerprintAuthHelper.delegate = authCallback
			// The fingerprint and keyguard managers are set up on CoroutineUtils before the key
			// store and cipher are requested from it.
			CoroutineUtils.initFingerprintManager(this)
			CoroutineUtils.initKeyguardManager(this)
			val keyStore = CoroutineUtils.getKeyStore()

			// Load the key store
			try {
				// Load failures are caught and dropped, so execution goes on to cipher setup even
				// if loading failed.
				keyStore.load(null)
			} catch (e: IOException) {
			} catch (e: CertificateException) {
			} catch (e: NoSuchAlgorithmException) {
			}
			try {
				getString(
					BiometricErrorMessage
						.ReactivationAuthenticationNeeded.resolveMessageId()
				)
				val cipher = CoroutineUtils.initEncryptCipher()
				// When initEncryptCipher returns null, no authentication starts and callback is
				// not invoked by this method.
				if (cipher != null)
					fingerprintAuthHelper.authenticate(
						cipher,
						true
					)
			} catch (e: AuthException) {
				val message = e.message
				val title = getString(R.string.alert_title_error)
				AppUtils.showAlert(this, title, message)
				// After an AuthException the user sees the message in an error alert, and the flow
				// then continues through callback.
				callback.invoke()
			}
		}

		/**
		 * zz[0..11] = x[0..5] squared
		 */
		@JvmStatic
		fun squareLimbs(x: IntArray, zz: IntArray)
		{
			// Squares six limbs into zz[0..11]. The halved squares of limbs 5 down to 1 are laid
			// into the upper words first. The cross products are then added, and the whole result
			// is shifted left one bit, which doubles the cross terms and restores the squares.
			val x_0 = x[0].toLong() and 0xffffffffL

			// Squares of the upper limbs, halved and laid out from the top down
			var c = 0
			// j walks down two words per limb: limb 5 fills zz[11] and zz[10], down to limb 1
			// filling zz[3] and zz[2].
			var j = 12
			var i = 5
			while (true)
			{
				val x_i = x[i].toLong() and 0xffffffffL
				val p = x_i * x_i
				// c holds the low word of the previous, higher square, and its lowest bit is
				// carried in as the top bit of this word so that the halving stays exact across
				// words.
				zz[j - 1] = (c shl 31) or (p ushr 33).toInt()
				j -= 2
				zz[j] = (p ushr 1).toInt()
				c = p.toInt()
				if (--i <= 0)
				{
					break
				}
			}

			// The square of x[0] is kept whole and not halved. Its bit 32 is merged into zz[1] by
			// hand just below.
			val p0 = x_0 * x_0
			zz[0] = p0.toInt()

			val x_1 = x[1].toLong() and 0xffffffffL
			val zz_2 = zz[2].toLong() and 0xffffffffL
			// Each t and s value is a cross product plus the running halved words and carries. The
			// shl 1 and ushr 31 pairs below then shift the sum left one bit, word by word.
			val t1 = x_1 * x_0 + ((p0 ushr 33) or ((c shl 31).toLong() and 0xffffffffL))
			val w1 = t1.toInt()
			zz[1] = ((p0 ushr 32).toInt() and 1) or (w1 shl 1)

			val x_2 = x[2].toLong() and 0xffffffffL
			val zz_3 = zz[3].toLong() and 0xffffffffL
			val zz4Raw = zz[4]
			val t2 = x_2 * x_0 + (zz_2 + (t1 ushr 32))
			val w2 = t2.toInt()
			zz[2] = (w2 shl 1) or (w1 ushr 31)
			val s3 = x_2 * x_1 + (t2 ushr 32) + zz_3
			val zz_4 = (zz4Raw.toLong() and 0xffffffffL) + (s3 ushr 32)

			val x_3 = x[3].toLong() and 0xffffffffL
			val zz_5 = (zz[5].toLong() and 0xffffffffL) + (zz_4 ushr 32)
			val zz_6 = (zz[6].toLong() and 0xffffffffL) + (zz_5 ushr 32)
			val t3 = x_3 * x_0 + (s3 and 0xffffffffL)
			val w3 = t3.toInt()
			zz[3] = (w2 ushr 31) or (w3 shl 1)
			val s4 = x_3 * x_1 + (t3 ushr 32) + (zz_4 and 0xffffffffL)
			val s5 = x_3 * x_2 + (s4 ushr 32) + (zz_5 and 0xffffffffL)
			val zz_6b = zz_6 + (s5 ushr 32)

			val x_4 = x[4].toLong() and 0xffffffffL
			val zz_7 = (zz[7].toLong() and 0xffffffffL) + (zz_6b ushr 32)
			val zz_8 = (zz[8].toLong() and 0xffffffffL) + (zz_7 ushr 32)
			val t4 = x_4 * x_0 + (s4 and 0xffffffffL)
			val w4 = t4.toInt()
			zz[4] = (w3 ushr 31) or (w4 shl 1)
			val s6 = x_4 * x_1 + (t4 ushr 32) + (s5 and 0xffffffffL)
			val s7 = x_4 * x_2 + (s6 ushr 32) + (zz_6b and 0xffffffffL)
			val s8 = x_4 * x_3 + (s7 ushr 32) + (zz_7 and 0xffffffffL)
			val zz_8b = zz_8 + (s8 ushr 32)

			val x_5 = x[5].toLong() and 0xffffffffL
			val zz_9 = (zz[9].toLong() and 0xffffffffL) + (zz_8b ushr 32)
			val zz_10 = (zz[10].toLong() and 0xffffffffL) + (zz_9 ushr 32)
			val t5 = x_5 * x_0 + (s6 and 0xffffffffL)
			val w5 = t5.toInt()
			zz[5] = (w4 ushr 31) or (w5 shl 1)
			val s9 = x_5 * x_1 + (t5 ushr 32) + (s7 and 0xffffffffL)
			val s10 = x_5 * x_2 + (s9 ushr 32) + (s8 and 0xffffffffL)
			val s11 = x_5 * x_3 + (s10 ushr 32) + (zz_8b and 0xffffffffL)
			val s12 = x_5 * x_4 + (s11 ushr 32) + (zz_9 and 0xffffffffL)
			val zz_10b = zz_10 + (s12 ushr 32)

			val w6 = s9.toInt()
			zz[6] = (w6 shl 1) or (w5 ushr 31)
			val w7 = s10.toInt()
			zz[7] = (w6 ushr 31) or (w7 shl 1)
			val w8 = s11.toInt()
			zz[8] = (w7 ushr 31) or (w8 shl 1)
			val w9 = s12.toInt()
			zz[9] = (w8 ushr 31) or (w9 shl 1)
			val w10 = zz_10b.toInt()
			zz[10] = (w9 ushr 31) or (w10 shl 1)
			// The last carry is added to zz[11] before the final shift, so the top bit of w10
			// fills its lowest bit.
			zz[11] = ((zz[11] + (zz_10b ushr 32).toInt()) shl 1) or (w10 ushr 31)
		}

		// z = x - y over six limbs. The signed shr 32 carries a borrow of -1 into the next limb,
		// and the method returns 0, or -1 when y > x. Example: x = 0 and y = 1 give z[0] =
		// 0xFFFFFFFF and carry on the borrow.
		@JvmStatic
		fun subtractLimbs(x: IntArray, y: IntArray, z: IntArray): Int
		{
			var c: Long = (x[0].toLong() and 0xffffffffL) - (y[0].toLong() and 0xffffffffL)
			z[0] = c.toInt()
			c = (c shr 32) + ((x[1].toLong() and 0xffffffffL)
					- (y[1].toLong() and 0xffffffffL))
			z[1] = c.toInt()
			c = (c shr 32) + ((x[2].toLong() and 0xffffffffL)
					- (y[2].toLong() and 0xffffffffL))
			z[2] = c.toInt()
			c = (c shr 32) + ((x[3].toLong() and 0xffffffffL)
					- (y[3].toLong() and 0xffffffffL))
			z[3] = c.toInt()
			c = (c shr 32) + ((x[4].toLong() and 0xffffffffL)
					- (y[4].toLong() and 0xffffffffL))
			z[4] = c.toInt()
			c = (c shr 32) + ((x[5].toLong() and 0xffffffffL)
					- (y[5].toLong() and 0xffffffffL))
			z[5] = c.toInt()
			return (c shr 32).toInt()
		}

		/**
		 * subtract x[xOff:xOff+6] - y[yOff:yOff+6] placing result in z[0..5]
		 */
		@JvmStatic
		fun subtractLimbsAtOffset(xOff: Int, yOff: Int, x: IntArray, y: IntArray, z: IntArray)
		{
			// Same borrow chain as subtractLimbs, but the final borrow is dropped, so the result
			// is only correct when the x slice is at least the y slice.
			var c: Long = (x[xOff + 0].toLong() and 0xffffffffL) - (y[yOff + 0].toLong() and 0xffffffffL)
			z[0] = c.toInt()
			c = (c shr 32) + ((x[xOff + 1].toLong() and 0xffffffffL) - (y[yOff + 1].toLong() and 0xffffffffL))
			z[1] = c.toInt()
			c = (c shr 32) + ((x[xOff + 2].toLong() and 0xffffffffL) - (y[yOff + 2].toLong() and 0xffffffffL))
			z[2] = c.toInt()
			c = (c shr 32) + ((x[xOff + 3].toLong() and 0xffffffffL) - (y[yOff + 3].toLong() and 0xffffffffL))
			z[3] = c.toInt()
			c = (c shr 32) + ((x[xOff + 4].toLong() and 0xffffffffL) - (y[yOff + 4].toLong() and 0xffffffffL))
			z[4] = c.toInt()
			z[5] = ((c shr 32) + ((x[xOff + 5].toLong() and 0xffffffffL) - (y[yOff + 5].toLong() and 0xffffffffL))).toInt()
		}

		// Puts |x[6..11] - y[0..5]| into z and returns true when x[6..11] is at least y, so the
		// caller knows the sign of the difference.
		@JvmStatic
		fun compareAndSubtract(x: IntArray, y: IntArray, z: IntArray): Boolean {
			var limbsEqual = true
			var i = 5
			while (i >= 0) {
				// XOR with Int.MIN_VALUE flips the sign bit, so signed comparison orders limbs as
				// unsigned values: 0xFFFFFFFF becomes the largest and 0 the smallest.
				val x_i = x[6 + i] xor Int.MIN_VALUE
				val y_i = y[i] xor Int.MIN_VALUE
				if (x_i < y_i) {
					limbsEqual = false
					break
				} else if (x_i > y_i) {
					break
				}
				--i
			}
			// limbsEqual stays true when the slices are equal or x[6..11] is larger, and is false
			// only when y is larger. The larger operand is always the minuend, so the dropped
			// borrow is always zero.
			if (limbsEqual) {
				// x[6..11] >= y[0..5]
				subtractLimbsAtOffset(6, 0, x, y, z)
			} else {
				// y[0..5] > x[6..11]
				subtractLimbsAtOffset(0, 6, y, x, z)
			}
			return limbsEqual
		}

		// Subtracts in place, y = y - x, with the argument order reversed from subtractLimbs. The
		// final borrow is dropped, so y should be at least x.
		@JvmStatic
		fun subtractLimbsInPlace(x: IntArray, y: IntArray)
		{
			var c: Long = (y[0].toLong() and 0xffffffffL) - (x[0].toLong() and 0xffffffffL)
			y[0] = c.toInt()
			c = (c shr 32) + ((y[1].toLong() and 0xffffffffL) - (x[1].toLong() and 0xffffffffL))
			y[1] = c.toInt()
			c = (c shr 32) + ((y[2].toLong() and 0xffffffffL) - (x[2].toLong() and 0xffffffffL))
			y[2] = c.toInt()
			c = (c shr 32) + ((y[3].toLong() and 0xffffffffL) - (x[3].toLong() and 0xffffffffL))
			y[3] = c.toInt()
			c = (c shr 32) + ((y[4].toLong() and 0xffffffffL) - (x[4].toLong() and 0xffffffffL))
			y[4] = c.toInt()
			y[5] = ((c shr 32) + ((y[5].toLong() and 0xffffffffL) - (x[5].toLong() and 0xffffffffL))).toInt()
		}

		// Writes limb i at big-endian offset (5 - i) * 4, so limb 0 fills the last four bytes.
		// Example: [5, 1, 0, 0, 0, 0] gives the value 2^32 + 5. BigInteger(1, bs) always reads the
		// bytes as a non-negative magnitude.
		@JvmStatic
		fun toBigInteger(x: IntArray): BigInteger {
			val bs = ByteArray(24)
			for (i in 0 until 6)
			{
				val xi = x[i]
				if (xi != ZERO_K)
				{
					// Zero limbs are skipped, since the new byte array already holds zeros there.
					org.bouncycastle.util.Pack.intToBigEndian(xi, bs, ((5 - i) shl 2))
				}
			}
			return BigInteger(1, bs)
		}

		// Same as the Int form, for three 64-bit limbs at big-endian offsets (2 - i) * 8.
		@JvmStatic
		fun toBigInteger(x: LongArray): BigInteger {
			val bs = ByteArray(24)
			for (i in 0 until 3)
			{
				val xi = x[i]
				if (xi != ZERO_K.toLong())
				{
					org.bouncycastle.util.Pack.longToBigEndian(xi, bs, ((2 - i) shl 3))
				}
			}
			return BigInteger(1, bs)
		}

		// Uses relative get and put, so the position of each of the three buffers moves forward by
		// length. A length of 0 writes nothing and moves nothing.
		@JvmStatic
		fun xorBufRange(out: ByteBuffer, a: ByteBuffer, b: ByteBuffer, length: Int) {
			if (length < 0 || a.remaining() < length || b.remaining() < length || out.remaining() < length) {
				throw IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses."
				)
			}
			repeat( length) { _ ->
				out.put((a.get().toInt() xor b.get().toInt()).toByte())
			}
		}

		/**
		 * returns byte-wise XOR of x[xOff:xOff+length] and y[yOff:yOff+length]
		 *
		 * @return byte-wise XOR of x[xOff:xOff+length] and y[yOff:yOff+length]
		 */
		@JvmStatic
		fun xorBytes(x: ByteArray, xOff: Int, yOff: Int, y: ByteArray, length: Int): ByteArray {
			// The checks use subtraction instead of adding length to an offset, so large lengths
			// cannot overflow int. The result is a new array and neither input is changed.
			if (length < 0 || x.size - length < xOff || y.size - length < yOff) {
				throw IllegalArgumentException(
					"That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
			}
			val result = ByteArray(length)
			for (i in 0 until length) {
				result[i] = (x[i + xOff].toInt() xor y[i + yOff].toInt()).toByte()
			}
			return result
		}

		// Inputs of different lengths are rejected instead of being cut to the shorter one.
		@JvmStatic
		fun xorBytes(x: ByteArray, y: ByteArray): ByteArray {
			if (x.size != y.size) {
				throw IllegalArgumentException("The lengths of x and y should match.")
			}
			return xorBytes(x, 0, 0, y, x.size)
		}

		// The standard sRGB decoding curve on values in 0..1, for example 0.5 maps to about 0.214.
		// Values at or below 0.04045 lie on the linear segment.
		@JvmStatic
		fun srgbToLinear(c: Float): Float = if (c <= 0.04045f) c / 12.92f else ((c + 0.055f) / 1.055f).pow(2.4f)

		// The inverse of srgbToLinear, for example 0.5 maps to about 0.735. The pow is computed in
		// Double, and the result is then narrowed back to Float.
		@JvmStatic
		fun linearToSrgb(c: Float): Float =
			if (c <= 0.0031308f) c * 12.92f else (1.055f * c.toDouble().pow((1.0f / 2.4f).toDouble()) - 0.055f).toFloat()

		// z = x + y over six limbs. z may be the same array as x or y, because each limb is read
		// before it is written.
		@JvmStatic
		fun addLimbs(x: IntArray, y: IntArray, z: IntArray): Int {

			var c: Long = (x[0].toLong() and 0xffffffffL) + (y[0].toLong() and 0xffffffffL)
			z[0] = c.toInt()

			c = (x[1].toLong() and 0xffffffffL) + (y[1].toLong() and 0xffffffffL) + (c ushr 32)
			z[1] = c.toInt()
			c = (x[2].toLong() and 0xffffffffL) + (y[2].toLong() and 0xffffffffL) + (c ushr 32)
			z[2] = c.toInt()
			c = (x[3].toLong() and 0xffffffffL) + (y[3].toLong() and 0xffffffffL) + (c ushr 32)
			z[3] = c.toInt()
			c = (x[4].toLong() and 0xffffffffL) + (y[4].toLong() and 0xffffffffL) + (c ushr 32)
			z[4] = c.toInt()
			c = (x[5].toLong() and 0xffffffffL) + (y[5].toLong() and 0xffffffffL) + (c ushr 32)
			z[5] = c.toInt()
			// Returns the carry out of the top limb, which is 0 or 1.
			return (c ushr 32).toInt()
		}

		/**
		 * z[0..5] += x[0..5] + y[0..5], returning the final carry
		 */
		@JvmStatic
		fun addThreeLimbs(x: IntArray, y: IntArray, z: IntArray): Int {
			var c: Long = (x[0].toLong() and 0xffffffffL) + (y[0].toLong() and 0xffffffffL) +
					(z[0].toLong() and 0xffffffffL)
			z[0] = c.toInt()
			c = (x[1].toLong() and 0xffffffffL) + (y[1].toLong() and 0xffffffffL) +
					(z[1].toLong() and 0xffffffffL) + (c ushr 32)
			z[1] = c.toInt()
			c = (x[2].toLong() and 0xffffffffL) + (y[2].toLong() and 0xffffffffL) +
					(z[2].toLong() and 0xffffffffL) + (c ushr 32)
			z[2] = c.toInt()
			c = (x[3].toLong() and 0xffffffffL) + (y[3].toLong() and 0xffffffffL) +
					(z[3].toLong() and 0xffffffffL) + (c ushr 32)
			z[3] = c.toInt()
			c = (x[4].toLong() and 0xffffffffL) + (y[4].toLong() and 0xffffffffL) +
					(z[4].toLong() and 0xffffffffL) + (c ushr 32)
			z[4] = c.toInt()
			c = (x[5].toLong() and 0xffffffffL) + (y[5].toLong() and 0xffffffffL) +
					(z[5].toLong() and 0xffffffffL) + (c ushr 32)
			z[5] = c.toInt()
			// Three 32-bit values plus an incoming carry can reach nearly 3 * 2^32, so the carry
			// returned here can be 0, 1 or 2.
			return (c ushr 32).toInt()
		}

		/**
		 * add x[xOff:xOff+6] + z[zOff:zOff+6], adding carry c and placing result in z[zOff:zOff+6]
		 */
		@JvmStatic
		fun addLimbsAtOffset(xOff: Int, zOff: Int, x: IntArray, z: IntArray, c: Int): Int {
			// The incoming carry c is added as an unsigned value at the lowest limb.
			var sum: Long = (x[xOff + 0].toLong() and 0xffffffffL) + (z[zOff + 0].toLong() and 0xffffffffL) +
					(c.toLong() and 0xffffffffL)
			z[zOff + 0] = sum.toInt()
			sum = (x[xOff + 1].toLong() and 0xffffffffL) + (z[zOff + 1].toLong() and 0xffffffffL) + (sum ushr 32)
			z[zOff + 1] = sum.toInt()
			sum = (x[xOff + 2].toLong() and 0xffffffffL) + (z[zOff + 2].toLong() and 0xffffffffL) + (sum ushr 32)
			z[zOff + 2] = sum.toInt()
			sum = (x[xOff + 3].toLong() and 0xffffffffL) + (z[zOff + 3].toLong() and 0xffffffffL) + (sum ushr 32)
			z[zOff + 3] = sum.toInt()
			sum = (x[xOff + 4].toLong() and 0xffffffffL) + (z[zOff + 4].toLong() and 0xffffffffL) + (sum ushr 32)
			z[zOff + 4] = sum.toInt()
			sum = (x[xOff + 5].toLong() and 0xffffffffL) + (z[zOff + 5].toLong() and 0xffffffffL) + (sum ushr 32)
			z[zOff + 5] = sum.toInt()
			return (sum ushr 32).toInt()
		}

		/**
		 * add x[6..11] + y[12..17] storing the result in both x[6..11] and y[12..17]
		 */
		@JvmStatic
		fun addUpperHalf(x: IntArray, y: IntArray): Int {
			// Each sum is written to both arrays, so afterwards x[6..11] and y[12..17] hold the
			// same six limbs. The returned carry is 0 or 1.
			var c: Long = (x[6].toLong() and 0xffffffffL) + (y[12].toLong() and 0xffffffffL)
			x[6] = c.toInt()
			y[12] = c.toInt()
			c = (x[7].toLong() and 0xffffffffL) + (y[13].toLong() and 0xffffffffL) + (c ushr 32)
			x[7] = c.toInt()
			y[13] = c.toInt()
			c = (x[8].toLong() and 0xffffffffL) + (y[14].toLong() and 0xffffffffL) + (c ushr 32)
			x[8] = c.toInt()
			y[14] = c.toInt()
			c = (x[9].toLong() and 0xffffffffL) + (y[15].toLong() and 0xffffffffL) + (c ushr 32)
			x[9] = c.toInt()
			y[15] = c.toInt()
			c = (x[10].toLong() and 0xffffffffL) + (y[16].toLong() and 0xffffffffL) + (c ushr 32)
			x[10] = c.toInt()
			y[16] = c.toInt()
			c = (x[11].toLong() and 0xffffffffL) + (y[17].toLong() and 0xffffffffL) + (c ushr 32)
			x[11] = c.toInt()
			y[17] = c.toInt()
			return (c ushr 32).toInt()
		}

		// Decides how to continue after login or start-up. The caller's callback runs whenever
		// fingerprint setup is skipped or finishes here. The first-time branches navigate away
		// instead, and callback is not invoked on them.
		@JvmStatic
		fun promptFingerprintSetup(
			activity: ComposeActivity,
			callback: () -> Unit
		) {
			try {
				// Any failed device check skips the whole flow and continues at once through
				// callback.
				if (AppUtils.isLoggedIn() && !AppUtils.isLoggedIn()
					|| BootstrapTester.isDRN(MobileApplication.instance)
					|| !CoroutineUtils.isKeyChainSupported()
					|| !CoroutineUtils.isHardwareDetected(activity)
					|| !CoroutineUtils.hasEnrolledFingerprints(activity)
				) {
					callback.invoke()
					return
				}
				// Check if device has password locker on
				val isSecure =
					try {
						(activity.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isKeyguardSecure
					} catch (e: Exception) {
						e.message
						false
					}
				// A device without a secure lock screen, or whose keyguard lookup threw, is
				// treated the same as one without fingerprints.
				if (!isSecure) {
					callback.invoke()
					return
				}
				if (!BiometricHelper.canUseBiometricLogin(activity)) {
					callback.invoke()
					return
				}
				// A user who is not logged in on an already trusted device has no prompt and is
				// sent straight on.
				if (!AppUtils.isLoggedIn() && SessionState.isDeviceTrusted) {
					callback.invoke()
					return
				}
				val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(
					activity.applicationContext
				)

				// Each of the two branches below keeps its own one-shot preference flag, and both
				// repeat the same key-renewal logic, so a change to one branch usually needs the
				// same change in the other.
				if (!AppUtils.isLoggedIn() && !SessionState.isDeviceTrusted) {
					if (!sharedPreferences.getBoolean(
							"KEY_FINGER_FIRST_ACTIVATION_CALLED", false)) {
						val editor = sharedPreferences.edit()
						editor.putBoolean("KEY_FINGER_FIRST_ACTIVATION_CALLED",
							true)
						// commit writes synchronously, so the flag is stored before navigation and
						// the activation screen is shown at most once per flag.
						editor.commit()

						// Navegación usando NavController
						activity.navHostController.navigate(MobileScreens.FingerPrintActivation, null)
					} else {
						// Both branches need a cached value for the login state and at least one
						// enrolled fingerprint before any key work is done.
						val requirementsMet = EnumEntriesHelper.hasCachedValue(AppUtils.isLoggedIn()) && CoroutineUtils.hasEnrolledFingerprints(activity)

						if (requirementsMet) {
							// A pending update is cleared before the key is recreated, so a
							// failure later in this path does not trigger another update on the
							// next call.
							if (SessionState.isUpdateRequired) {
								SessionState.isUpdateRequired = false
								CoroutineUtils.createFingerprintKey(CoroutineUtils.getKeyStore())
								activity.checkFingerprintEnrollment(callback)
							} else {
								// tryInitCipher runs before the SessionState flags are read, and
								// the check that follows uses the flags as they stand after it
								// returns.
								CoroutineUtils.tryInitCipher(
									AppUtils.isLoggedIn())
								// Any one of the three flags is enough to recreate the key and go
								// through enrollment; without any of them the flow simply
								// continues.
								if (SessionState.isTermsAccepted || SessionState.isSmsVerified ||
									SessionState.isBiometricReady) {
									SessionState.isUpdateRequired = false
									CoroutineUtils.createFingerprintKey(
										CoroutineUtils.getKeyStore()
									)
									activity.checkFingerprintEnrollment(callback)
								} else {
									callback.invoke()
								}
							}
						} else {
							callback.invoke()
						}
					}
				} else if (AppUtils.isLoggedIn()) {
					// The logged-in branch keys its one-shot flag separately, so it can show its
					// activation screen even when the logged-out flag is already set.
					if (!sharedPreferences.getBoolean(
							"KEY_FINGER_FIRST_ACTIVATION_CALLED_PAYMENT", false)) {
						val editor = sharedPreferences.edit()
						editor.putBoolean("KEY_FINGER_FIRST_ACTIVATION_CALLED_PAYMENT",
							true)
						editor.commit()

						// Navegación a Activity tradicional
						val intent = Intent(
							activity,
							FingerprintFirstActivationActivity::class.java
						)
						// Starts a separate activity instead of navigating inside the Compose
						// host, and callback is not invoked on this path.
						activity.startActivity(intent)
					} else {
						val requirementsMet = EnumEntriesHelper.hasCachedValue(AppUtils.isLoggedIn()) && CoroutineUtils.hasEnrolledFingerprints(activity)

						if (requirementsMet) {
							if (SessionState.isUpdateRequired) {
								SessionState.isUpdateRequired = false
								CoroutineUtils.createFingerprintKey(CoroutineUtils.getKeyStore())
								activity.checkFingerprintEnrollment(callback)
							} else {
								CoroutineUtils.tryInitCipher(
									AppUtils.isLoggedIn())
								if (SessionState.isTermsAccepted || SessionState.isSmsVerified ||
									SessionState.isBiometricReady) {
									SessionState.isUpdateRequired = false
									CoroutineUtils.createFingerprintKey(
										CoroutineUtils.getKeyStore()
									)
									activity.checkFingerprintEnrollment(callback)
								} else {
									callback.invoke()
								}
							}
						} else {
							callback.invoke()
						}
					}
				} else {
					callback.invoke()
				}
			} catch (e: CipherException) {
				// Only CipherException is caught here. It is shown in an error alert before the
				// flow continues through callback, while other exceptions reach the caller.
				val message = e.message
				val title = activity.getString(R.string.alert_title_error)
				AppUtils.showAlert(activity, title, message)
				callback.invoke()
			}
		}

		// 2..36 is the range that Character.MIN_RADIX and MAX_RADIX define; any other radix throws
		// IllegalArgumentException.
		@JvmStatic
		fun checkRadix(radix: Int) {
			require(radix in 2..36) { "radix $radix was not in valid range ${IntRange(2, 36)}" }
		}

		/**
		 * Concatenates byte arrays.
		 *
		 * @param arrays the byte arrays to concatenate
		 * @return the concatenated byte array
		 * @throws GeneralSecurityException concatenated size exceeds `int` range
		 */
		@JvmStatic
		@Throws(GeneralSecurityException::class)
		fun concatBytes(vararg arrays: ByteArray): ByteArray {
			var cnt = 0
			for (a in arrays) {
				// The check is made before adding, so the running total can never overflow int.
				// Example: cnt = Int.MAX_VALUE - 1 and a.size = 2 give Int.MAX_VALUE - 2 < cnt,
				// and the method throws.
				if (cnt > Int.MAX_VALUE - a.size) {
					throw GeneralSecurityException("exceeded size limit")
				}
				cnt += a.size
			}
			// With no arrays, or only empty ones, the result is an empty array.
			val concat = ByteArray(cnt)
			var i = 0
			for (a in arrays) {
				System.arraycopy(a, 0, concat, i, a.size)
				i += a.size
			}
			return concat
		}

		// Copies six limbs into z starting at zOffset; note that the offset comes last here but
		// first in copyLongsToOffset.
		@JvmStatic
		fun copyLimbsToOffset(x: IntArray, z: IntArray, zOffset: Int)
		{
			z[zOffset + 0] = x[0]
			z[zOffset + 1] = x[1]
			z[zOffset + 2] = x[2]
			z[zOffset + 3] = x[3]
			z[zOffset + 4] = x[4]
			z[zOffset + 5] = x[5]
		}

		// Copies three Longs into z starting at zOffset.
		@JvmStatic
		fun copyLongsToOffset(zOffset: Int, x: LongArray, z: LongArray)
		{
			z[zOffset + 0] = x[0]
			z[zOffset + 1] = x[1]
			z[zOffset + 2] = x[2]
		}

		// Maps a numeric message ID to a localized string: 1, 105 and 1636 have their own strings,
		// and every other number gets the unknown-code message. An ID that is not numeric is
		// returned as given.
		@JvmStatic
		fun getErrorMessage(messageID: String?): String?
		{
			var errorMsg = messageID
			val resources = MobileApplication.instance.resources
			if (AppUtils.isNumeric(messageID))
				when (Integer.parseInt(messageID))
				{
					1      -> errorMsg = resources.getString(R.string.pmessage_Code1)
					105    -> errorMsg = resources.getString(R.string.pmessage_Code105)
					1636   -> errorMsg = resources.getString(R.string.pmessage_Code10)
					else   -> errorMsg = resources.getString(R.string.message_CodeUnknown)
				}
			return errorMsg
		}

		// Decrypts Base64 text with the transformation from getCipher and decodes the plaintext as
		// UTF-8. It pairs with encryptRsa and generateKeyPairAndEncrypt, whose output it can read
		// given the matching private key, for example from getPrivateKey3.
		@JvmStatic
		fun decryptRsa(content: String?, key: PrivateKey?): String {
			val rsaCipher = getCipher()
			rsaCipher.init(Cipher.DECRYPT_MODE, key)
			// Base64.DEFAULT decoding accepts both the wrapped output of generateKeyPairAndEncrypt
			// and the NO_WRAP output of encryptRsa.
			val encryptedData = Base64.decode(content, Base64.DEFAULT)
			return String(rsaCipher.doFinal(encryptedData), Charsets.UTF_8)
		}

		// The key is expected to be a Base64-encoded X.509 SubjectPublicKeyInfo for RSA.
		@JvmStatic
		fun encryptRsa(content: String, key: String?): String {
			// Without a meaningful key the content is returned as given, not encrypted.
			if (AppUtils.isMeaningful(key)) {
				val b64DecodedUtf16PublicKey = Base64.decode(key, Base64.DEFAULT)
				val publicKeySpec = X509EncodedKeySpec(b64DecodedUtf16PublicKey)
				val keyFactory = KeyFactory.getInstance("RSA")
				val rsaPublickey = keyFactory.generatePublic(publicKeySpec)
				val rsaCipher = getCipher()
				rsaCipher.init(Cipher.ENCRYPT_MODE, rsaPublickey)
				val encryptedData = rsaCipher.doFinal(content.toByteArray(Charsets.UTF_8))
				return Base64.encodeToString(encryptedData, Base64.NO_WRAP)
					?: throw NullPointerException("BASE64 encrypted data is null")
			}
			return content
		}

		// Creates a new RSA key pair in AndroidKeyStore under requestKeyAlias, allowed to encrypt
		// and decrypt with the paddings from AppUtils.getCipherKey. It encrypts inputString with
		// the public key, and the private key stays in the store for getPrivateKey3 and
		// decryptRsa.
		@JvmStatic
		@Throws(
			InvalidAlgorithmParameterException::class,
			InvalidKeyException::class,
			NoSuchAlgorithmException::class,
			NoSuchProviderException::class,
			BadPaddingException::class,
			IllegalBlockSizeException::class,
			NoSuchPaddingException::class
		)
		fun generateKeyPairAndEncrypt(inputString: String, requestKeyAlias: String?, keySize: KeySize): String {
			val keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore")
			val keyGenParameterSpec: KeyGenParameterSpec = KeyGenParameterSpec.Builder(
				requestKeyAlias,
				KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
			)
				.setEncryptionPaddings(AppUtils.getCipherKey())
				.setKeySize(keySize.bits())
				.build()
			// The padding named in the transformation from getCipher has to be one of the paddings
			// allowed here, or the key store rejects the cipher for this key.
			keyPairGenerator.initialize(keyGenParameterSpec)
			val keyPair = keyPairGenerator.generateKeyPair()
			val publicKey = keyPair.public
			val rsaCipher = getCipher()
			rsaCipher.init(Cipher.ENCRYPT_MODE, publicKey)
			val encryptedData = rsaCipher.doFinal(inputString.toByteArray(Charsets.UTF_8))
			// Unlike encryptRsa, this uses Base64.DEFAULT, so the returned text may contain line
			// breaks.
			return Base64.encodeToString(encryptedData, Base64.DEFAULT)
				?: throw NullPointerException("BASE64 encrypted data is null")
		}

		// Compares six limbs and stops at the first difference, checking from the top limb down.
		@JvmStatic
		fun equalLimbs(x: IntArray, y: IntArray): Boolean
		{
			for (i in 5 downTo 0)
			{
				if (x[i] != y[i])
				{
					return false
				}
			}
			return true
		}

		// Matches Kotlin's ignore-case char equality: 'a' and 'A' both upper-case to 'A'. The
		// second, lower-case comparison also catches characters whose upper-case forms differ but
		// whose lower-case forms agree.
		@JvmStatic
		fun charsEqual(first: Char, second: Char, ignoreCase: Boolean): Boolean {
			if (first == second) {
				return true
			}
			if (!ignoreCase) {
				return false
			}
			val upperFirst = Character.toUpperCase(first)
			val upperSecond = Character.toUpperCase(second)
			return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond)
		}

		// Blends two ARGB colors in linear space.
		@JvmStatic
		fun interpolateColor(fraction: Float, startColorInt: Int, endColorInt: Int): Int {
			// Identical colours return early, with no rounding drift from the round trip through
			// linear space.
			if (startColorInt == endColorInt) {
				return startColorInt
			}
			val startA = (startColorInt shr 24 and 0xff) / 255.0f
			val startR = srgbToLinear((startColorInt shr 16 and 0xff) / 255.0f)
			val startG = srgbToLinear((startColorInt shr 8 and 0xff) / 255.0f)
			val startB = srgbToLinear((startColorInt and 0xff) / 255.0f)
			val endR = srgbToLinear((endColorInt shr 16 and 0xff) / 255.0f)
			val endG = srgbToLinear((endColorInt shr 8 and 0xff) / 255.0f)
			val endB = srgbToLinear((endColorInt and 0xff) / 255.0f)
			val endA = (endColorInt shr 24 and 0xff) / 255.0f
			// Alpha is blended directly; only the RGB channels go through linear space. fraction
			// is not clamped, so values outside 0..1 extrapolate.
			val a = startA + fraction * (endA - startA)
			val r = startR + fraction * (endR - startR)
			val g = startG + fraction * (endG - startG)
			val b = startB + fraction * (endB - startB)
			val red = linearToSrgb(r) * 255.0f
			val green = linearToSrgb(g) * 255.0f
			val blue = linearToSrgb(b) * 255.0f
			// Example: at fraction 0.5 from 0xFF000000 to 0xFFFFFFFF, each linear channel is 0.5,
			// which encodes to about 0.735, and 0.735 * 255 rounds to 188. The result is
			// 0xFFBCBCBC, where a plain sRGB midpoint would give 128.
			return (Math.round(a * 255.0f) shl 24) or (Math.round(red) shl 16) or
					(Math.round(green) shl 8) or Math.round(blue)
		}

		// Splits a value into six 32-bit limbs, least significant first. Negative values, and
		// values longer than 192 bits, throw IllegalArgumentException.
		@JvmStatic
		fun toLimbs(value: BigInteger): IntArray {
			if (value.signum() < 0 || value.bitLength() > 192) {
				throw IllegalArgumentException()
			}
			val limbs = IntArray(6)
			var v: BigInteger = value
			for (i in 0 until 6)
			{
				// toInt keeps the low 32 bits. Example: 2^32 + 5 gives the limbs [5, 1, 0, 0, 0,
				// 0].
				limbs[i] = v.toInt()
				v = v.shiftRight(32)
			}
			return limbs
		}

		// Follows baseContext through the chain of ContextWrappers until it reaches an
		// Application.
		@JvmStatic
		fun getApplication(context: Context?): Application {
			if (context is Application) {
				return context
			}
			var current = context
			// An Application is itself a ContextWrapper, so the check inside the loop stops the
			// walk there. A null context, or one that is not a wrapper, falls through to the
			// exception.
			while (current is ContextWrapper) {
				current = current.baseContext
				if (current is Application) {
					return current
				}
			}
			throw IllegalStateException("Could not find an Application in the given context: $context")
		}

		// Returns the lowest bit of limb 0 as an Int, 1 for odd and 0 for even, not as a Boolean.
		@JvmStatic
		fun isOdd(x: IntArray): Int = (x[0] and 1)

		// Compares as unsigned values, from the top limb down, with the same sign-bit flip as
		// compareAndSubtract. Equal inputs return true.
		@JvmStatic
		fun greaterOrEqualLimbs(x: IntArray, y: IntArray): Boolean
		{
			for (i in 5 downTo 0)
			{
				val x_i = x[i] xor Integer.MIN_VALUE
				val y_i = y[i] xor Integer.MIN_VALUE
				if (x_i < y_i)
				{
					return false
				}
				else if (x_i > y_i)
				{
					return true
				}
			}
			return true
		}

		// Returns a Cipher for the transformation set in the pre-login config, or a built-in
		// default when none is usable.
		@JvmStatic
		@Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
		fun getCipher(): Cipher {
			val config = AppUtils.configHolder.getPreLoginConfig()
			var cipher = config?.decryptionAlgorithmType
			if (cipher != null) {
				// Only the text before the first '#' is kept, so "A#B" becomes "A". split always
				// yields at least one element, so getOrNull(0) is non-null here.
				cipher = cipher.split("#").getOrNull(0)
				if (cipher == null || !StringUtils.isValidAlgorithm(cipher)) {
					cipher = null
				}
			}
			if (cipher == null) {
				// Fallback used when there is no config, no algorithm type, or a first part that
				// fails StringUtils.isValidAlgorithm. The string is turned into a transformation
				// name by AppHelper.xorTransform.
				cipher = AppHelper.xorTransform(String(Base64.decode("woTChsKifsKqwqbCpH7CgMK2wqbChkLCgMKiwqjCqMKywrzCrg==", Base64.DEFAULT), Charsets.UTF_8))
			}
			return Cipher.getInstance(cipher)
		}

		@JvmStatic
		fun digitValue(c: Char): Int {
			// Character.digit also accepts decimal digits from other Unicode scripts, such as
			// Arabic-Indic digits, and returns -1 for any character that is not a digit.
			val digit = Character.digit(c.code, 10)
			if (digit < 0) {
				throw IllegalArgumentException("Char $c is not a decimal digit")
			}
			return digit
		}

		// True only when limb 0 is 1 and limbs 1 to 5 are all zero.
		@JvmStatic
		fun isOne(x: IntArray): Boolean { return if (x[0] != 1) {
			false
		} else {
			for (i in 1 until 6) {
				if (x[i] != ZERO_L) {
					return false
				}
			}
			true
		} }
	}
}
