/*
 * Gathers static helpers that Java callers reach through @JvmStatic: opening a stream connection
 * picked by URL prefix, mapping a stored user proto into a user data model, escaping,
 * canonicalising and comparing X.500 RDN values, finding the end of an integer progression, gating
 * bill payment types on feature flags and session state, fixed-width arithmetic on four-word int
 * arrays, turning numeric response codes into string resources, and small string formatters. The
 * class keeps no state of its own; the gates and messages read global state from FeatureFlags,
 * SessionState, AppUtils and BaseActivity.lastActivity. escapeValue feeds appendAttribute and
 * canonicalString, appendRdn builds on appendAttribute, and namesEqual builds on canonicalString.
 * The word-array methods treat index 0 as the least significant 32-bit word, so carries and
 * borrows move from index 0 upward and comparisons start at index 3.
 */
package mobile.banking.viewmodel

import org.bouncycastle.asn1.ASN1UniversalString
import org.bouncycastle.asn1.ASN1String
import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.ASN1Primitive
import org.bouncycastle.util.encoders.Hex
import encoding.Base64Util
import app.connection.SecureHttpConnection
import app.connection.SocketConnection
import app.connection.StreamConnection
import cachemapper.DomainMapper
import app.recordstore.RecordStore
import banking.auth.BillPaymentType
import com.android.javax.wireless.messaging.MessageConnectionImpl
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.util.Hashtable
import mob.banking.android.R
import mobile.banking.activity.BaseActivity
import mobile.banking.datastore.model.UserProto
import mobile.banking.entity.FeatureFlags
import mobile.banking.session.SessionState
import mobile.banking.util.AppUtils
import mobile.core.model.common.SimCardOperator
import screen.alert.domain.ScreenAlertResponseDomainItem
import util.enums.EnumEntriesList
import org.bouncycastle.asn1.x500.AttributeTypeAndValue
import org.bouncycastle.asn1.x500.RDN

/**
 * Has no instance members; everything lives in the companion object and is exposed as static
 * methods on this class.
 */
abstract class EnumEntriesHelper {
    companion object {
        /** A reply's result text as the dialogs show it: the text as it came. */
        @JvmStatic
        fun describe(text: String?): String? = text

        const val DEFAULT_FIRST = 0
        const val DEFAULT_SECOND = 0
        const val DEFAULT_THIRD = 0
        const val DEFAULT_FOURTH = 0
        const val DEFAULT_FIFTH = 0
        const val DEFAULT_SIXTH = 0
        const val DEFAULT_SEVENTH = 0
        const val DEFAULT_EIGHTH = 0
        const val DEFAULT_NINTH = 0
        const val DEFAULT_TENTH = 0
        const val DEFAULT_ELEVENTH = 0
        const val DEFAULT_TWELFTH = 0
        const val DEFAULT_THIRTEENTH = 0
        const val DEFAULT_FOURTEENTH = 0
        const val DEFAULT_FIFTEENTH = 0

        @JvmStatic
        @Throws(IOException::class)
        fun openConnection(sUrl: String): StreamConnection {
            // connection type by URL scheme: 1 socket, 2 http, 3 https, 4 file, 5 sms
            val type = when {
                sUrl.indexOf("socket://") == 0 -> 1
                sUrl.indexOf("http://") == 0 -> 2
                sUrl.indexOf("https://") == 0 -> 3
                sUrl.indexOf("file://") == 0 -> 4
                sUrl.indexOf("sms://") == 0 -> 5
                else -> -1
            }

            return when (type) {
                1 -> {
                    val connection = SocketConnection()
                    if (sUrl.indexOf("socket://") != 0 || sUrl == "socket://") {
                        throw IllegalArgumentException("invalid URL")
                    }
                    val urlPart = sUrl.substring("socket://".length)
                    val colonIdx = urlPart.indexOf(":")
                    // Requires a colon and at least two characters after the first colon, so "h:8"
                    // is rejected while "h:80" passes on to port parsing.
                    if (colonIdx == -1 || urlPart.length <= colonIdx + 2) {
                        throw IllegalArgumentException("Invalid URL format")
                    }
                    connection.host = urlPart.substring(0, colonIdx)
                    // The host is everything before the first colon, and the port is everything
                    // after it; a non-numeric port makes toInt throw NumberFormatException.
                    connection.port = urlPart.substring(colonIdx + 1).toInt()
                    connection.socket = Socket()
                    val socketAddress = InetSocketAddress(connection.host, connection.port)
                    // A timeout of 0 means no timeout under java.net.Socket, so this call blocks
                    // until the connection is made or throws IOException.
                    connection.socket.connect(socketAddress, 0)
                    connection
                }

                2 -> RecordStore(sUrl)
                3 -> SecureHttpConnection(sUrl)
                // file and sms URLs share one connection type built from the full URL.
                4,
                5 -> MessageConnectionImpl(sUrl)

                else -> throw IllegalArgumentException("Unknown connection type:$type")
            }
        }

        @JvmStatic
        fun mapUserDataToScreenAlertModel(
            localUser: UserProto,
            loggedInPhoneNo: String?,
            screenAlertCacheMapper: DomainMapper,
        ): app.userdata2.UserData {
            // mapValues keeps each alert key and rebuilds the value field by field; a null
            // screenAlerts map gives null.
            val mappedAlerts = localUser.screenAlerts?.mapValues { (_, v) ->
                ScreenAlertResponseDomainItem(
                    version = v.version,
                    title = v.title,
                    message = v.message,
                    repeat = v.repeat,
                    contentType = v.contentType,
                    viewers = v.viewers
                )
            }

            // The operator is looked up by its stored name, and a fixed default operator is used
            // when the lookup returns null.
            val torviTo = app.bank.model.SimCardOperatorLookup.findByName(
                localUser.defaultTorviToReportOperator
            ) ?: SimCardOperator.IRANCELL

            // The hint flag is kept per phone number, and a number with no entry reads as false.
            val hasShownHint = localUser.hasShownPelmeLiaUpdateTimeHint.getOrDefault(loggedInPhoneNo, false)

            return app.userdata2.UserData(
                screenAlerts = mappedAlerts,
                torviToReportDefaultOperator = torviTo,
                hasShownPelmeLiaUpdateTimeHint = hasShownHint
            )
        }

        @JvmStatic
        fun escapeValue(value: ASN1Encodable): String {
            val buff = StringBuffer()
            // Derived values and anything that is not an AsnString are written as '#' followed by
            // the hex of their encoded form. A failure to encode surfaces as
            // IllegalArgumentException.
            if (!(value is ASN1String) || value is ASN1UniversalString) {
                try {
                    buff.append('#')
                    val encoded: ByteArray = value.toASN1Primitive().encoded
                    buff.append(Hex.toHexString(encoded))
                } catch (e: IOException) {
                    throw IllegalArgumentException("Other value has no encoded form")
                }
            } else {
                val string = (value as ASN1String).string
                // A leading '#' in real text gets a backslash so the result can't be read as the
                // hex form.
                if (string.length > 0 && string[0] == '#') {
                    buff.append('\\')
                }
                buff.append(string)
            }
            var end = buff.length
            // Scanning starts after a "\#" pair so that the backslash added just above is not
            // escaped again; the hex form starts at 0 but contains no special characters.
            var index = if (buff.length < 2 || buff[0] != '\\' || buff[1] != '#') 0 else 2
            while (index != end) {
                when (buff[index]) {
                    '"', '\\', '+', ',', ';', '<', '=', '>' -> {
                        // After the insert, index += 2 steps over both the new backslash and the
                        // special character, and end grows so the scan still reaches the last
                        // character.
                        buff.insert(index, "\\")
                        index += 2
                        end++
                    }
                    else -> index++
                }
            }
            if (buff.length > 0) {
                // Each leading space gets its own backslash, so two leading spaces followed by x
                // become backslash, space, backslash, space, x.
                var index = 0
                while (buff.length > index && buff[index] == ' ') {
                    buff.insert(index, "\\")
                    index += 2
                }
            }
            // Walks back from the end and escapes trailing spaces until the first non-space.
            // Inserting at i leaves lower indices unchanged, so "x " becomes "x\ ".
            for (i in buff.length - 1 downTo 0) {
                if (buff[i] == ' ') {
                    buff.insert(i, '\\')
                } else {
                    return buff.toString()
                }
            }
            return buff.toString()
        }

        @JvmStatic
        fun appendRdn(rdn: StringBuffer, oid: RDN, attrOidMap: Hashtable<*, *>) {
            var first = true
            if (oid.isMultiValued) {
                for (atv in oid.typesAndValues) {
                    if (first) {
                        first = false
                    } else {
                        rdn.append('+')
                    }

                    appendAttribute(rdn, atv, attrOidMap)
                }
            } else {
                val atv = oid.first
                if (atv != null) {
                    appendAttribute(rdn, atv, attrOidMap)
                }
            }
        }

        @JvmStatic
        fun appendAttribute(rdn: StringBuffer, atv: AttributeTypeAndValue, attrOidMap: Hashtable<*, *>) {
            val mappedType = attrOidMap[atv.type] as String?
            val type = mappedType ?: atv.type.id
            rdn.append(type)
            rdn.append('=')
            rdn.append(escapeValue(atv.value))
        }

        @JvmStatic
        fun canonicalString(value: ASN1Encodable): String {
            var s = escapeValue(value)
            val len = s.length
            // A hex form is decoded, and if the decoded primitive is a string type its raw text
            // replaces the hex. Any other type keeps the '#' hex text.
            if (len > 0 && s[0] == '#') {
                try {
                    val encoded = Hex.decodeStrict(s, 1, s.length - 1)
                    val vic = ASN1Primitive.fromByteArray(encoded)
                    if (vic is ASN1String) {
                        s = vic.string
                    }
                } catch (e: IOException) {
                    // A decode failure becomes an IllegalStateException, so callers such as
                    // namesEqual get an unchecked exception.
                    throw IllegalStateException("unknown encoding in name: $e")
                }
            }
            s = Base64Util.normalize(s)
            val length: Int = s.length
            // Strings shorter than two characters cannot hold a backslash-space pair, so they are
            // returned as they are.
            if (length < 2) {
                return s
            }
            var e = length - 1
            var b = 0
            // b moves past leading "\ " pairs, two characters at a time.
            while (b < e) {
                if (s[b] != '\\' || s[b + 1] != ' ') {
                    break
                }
                b += 2
            }

            // e is the index of the last kept character and moves back over trailing "\ " pairs.
            // For example, "\ \ ab\ " ends with b=4 and e=5, which keeps "ab".
            while (e > b + 1) {
                if (s[e - 1] != '\\' || s[e] != ' ') {
                    break
                }
                e -= 2
            }
            if (b > 0 || e < length - 1) {
                s = s.substring(b, e + 1)
            }
            // If there are no double spaces, nothing needs collapsing.
            if (s.indexOf("  ") < 0) {
                return s
            }
            val buffer = StringBuffer()
            var lastChar = s[0]
            buffer.append(lastChar)
            // lastChar only changes when a character is kept, so a run of spaces keeps just its
            // first space: "a   b" becomes "a b".
            for (i in 1 until s.length) {
                val currentChar = s[i]
                if (lastChar != ' ' || currentChar != ' ') {
                    buffer.append(currentChar)
                    lastChar = currentChar
                }
            }
            return buffer.toString()
        }

        @JvmStatic
        fun namesEqual(a: RDN, b: RDN): Boolean {
            if (a.size() !=
                b.size()
            ) {
                return false
            }
            val aV = a.typesAndValues
            val bV = b.typesAndValues
            if (aV.size != bV.size) {
                return false
            }
            for (i in aV.indices) {
                val aX: AttributeTypeAndValue? = aV[i]
                val bX: AttributeTypeAndValue? = bV[i]
                // The same object at a position, including both null, counts as a match; exactly
                // one null is a mismatch.
                if (aX !== bX) {
                    if (aX != null && bX != null) {
                        if (aX.type != bX.type) {
                            return false
                        }
                        // Comparing canonical strings makes values that differ only in escaped
                        // edge spaces or in runs of inner spaces compare equal.
                        val canonX: String = canonicalString(aX.value)
                        val canonY: String = canonicalString(bX.value)
                        if (!canonX.equals(canonY)) {
                            return false
                        }
                    } else {
                        return false
                    }
                }
            }
            return true
        }

        @JvmStatic
        fun <T : Enum<T>> enumEntriesOf(entries: Array<T>): List<T> {
            return EnumEntriesList(entries)
        }

        @JvmStatic
        fun lastInProgression(first: Int, last: Int, step: Int): Int {
            if (step > 0) {
                if (first < last) {
                    // The remainders are shifted into 0 until step, so negative bounds also work,
                    // and subtracting the remainders avoids computing last - first, which could
                    // overflow. For example, (-3, 5, 3) gives remainders 0 and 2, so diff is 2 and
                    // the result is 3.
                    val lastMod = last % step
                    val firstMod = first % step
                    val diff = ((if (lastMod < 0) lastMod + step else lastMod) -
                        (if (firstMod < 0) firstMod + step else firstMod)) % step
                    return last - (if (diff < 0) diff + step else diff)
                }
            } else {
                // Inside the else branch step is not positive, so this check fires only when step
                // is zero.
                if (step >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                // For a negative step the progression ends above last by the remainder difference:
                // 10 mod 4 is 2, 1 mod 4 is 1, so the result is 1 + 1 = 2.
                if (first > last) {
                    val absStep = -step
                    val firstMod = first % absStep
                    val lastMod = last % absStep
                    val diff = ((if (firstMod < 0) firstMod + absStep else firstMod) -
                        (if (lastMod < 0) lastMod + absStep else lastMod)) % absStep
                    return (if (diff < 0) diff + absStep else diff) + last
                }
            }
            // Reached when the range holds no steps in the step's direction (first >= last for a
            // positive step, first <= last for a negative step); last is returned unchanged.
            return last
        }

        @JvmStatic
        fun hasCachedValue(kind: Boolean): Boolean {
            val featureFlags = FeatureFlags.getInstance(kind)
            return featureFlags.name != null && featureFlags.name.length > 0
        }

        @JvmStatic
        fun isOperationAllowed(operationType: BillPaymentType): Boolean {
            // Returns false straight away when AppUtils.isLoggedIn() is true or the session is not
            // initialised.
            if (AppUtils.isLoggedIn() || !SessionState.isSessionInitialized) {
                return false
            }

            // At this point isLoggedIn() has just returned false, so the flags are fetched for the
            // false case.
            val featureFlags = FeatureFlags.getInstance(AppUtils.isLoggedIn())

            return when (operationType) {
                // Each listed type follows the same rule: false when its feature flag is set or
                // its paired SessionState value is true, and true otherwise. Any type not listed
                // falls to else and gives false.
                BillPaymentType.TransferDeposit -> {
                    val isBlocked = featureFlags.flagOne
                    val isFirstTime = !SessionState.hasSeenIntro
                    if (isBlocked || !isFirstTime) {
                        return false
                    }
                    true
                }

                BillPaymentType.TransferSheba -> {
                    val isBlocked = featureFlags.flagTwo
                    val isFirstTime = !SessionState.hasSeenHelp
                    if (isBlocked || !isFirstTime) {
                        return false
                    }
                    true
                }

                BillPaymentType.PayInstalment -> {
                    val isBlocked = featureFlags.flagThree
                    val isFirstTime = !SessionState.isOfflineMode
                    if (isBlocked || !isFirstTime) {
                        return false
                    }
                    true
                }

                BillPaymentType.BillPayment -> {
                    val isBlocked = featureFlags.flagFour
                    val isFirstTime = !SessionState.isAuthenticated

                    if (isBlocked || !isFirstTime) {
                        return false
                    }
                    true
                }


                BillPaymentType.ChargeCard -> {
                    val isBlocked = featureFlags.flagFive
                    val isFirstTime = !SessionState.isPinVerified
                    if (isBlocked || !isFirstTime) {
                        return false
                    }
                    true
                }
                
                BillPaymentType.TransferCard -> {
                    val isBlocked = featureFlags.flagSix
                    val isFirstTime = !SessionState.isNationalIdVerified
                    if (isBlocked || !isFirstTime) {
                        return false
                    }
                    true
                }

                BillPaymentType.DepositBillPayment -> {
                    val isBlocked = featureFlags.flagEight
                    val isFirstTime = !SessionState.isLoanRequestPending
                    if (isBlocked || !isFirstTime) {
                        return false
                    }
                    true
                }

                BillPaymentType.ChargeDeposit -> {
                    val isBlocked = featureFlags.flagNine
                    val isFirstTime = !SessionState.isDepositDataLoaded
                    if (isBlocked || !isFirstTime) {
                        return false
                    }
                    true
                }

                BillPaymentType.DepositToDigital -> {
                    val isBlocked = featureFlags.flagTen
                    val isFirstTime = !SessionState.isCardBlocked
                    if (isBlocked || !isFirstTime) {
                        return false
                    }
                    true
                }

                BillPaymentType.TransferFromDigital -> {
                    val isBlocked = featureFlags.flagEleven
                    val isFirstTime = !SessionState.isSecondFactorDone
                    if (isBlocked || !isFirstTime) {
                        return false
                    }
                    true
                }

                else -> false
            }
        }

        @JvmStatic
        fun addWithCarry(x: IntArray, y: IntArray, z: IntArray): Int {
            val x0: Long = java.lang.Integer.toUnsignedLong(x[0])
            val y0: Long = java.lang.Integer.toUnsignedLong(y[0])
            val z0: Long = java.lang.Integer.toUnsignedLong(z[0])
            // An all-ones word plus 1 plus 0 gives 2^32, so z[0] becomes 0 and sum0 ushr 32 passes
            // a carry of 1 into word 1.
            val sum0 = x0 + y0 + z0
            z[0] = sum0.toInt()
            val x1: Long = java.lang.Integer.toUnsignedLong(x[1])
            val y1: Long = java.lang.Integer.toUnsignedLong(y[1])
            val sum1 = x1 + y1 + java.lang.Integer.toUnsignedLong(
                z[1]
            ) + (sum0 ushr 32)
            z[1] = sum1.toInt()
            val x2: Long = java.lang.Integer.toUnsignedLong(x[2])
            val y2: Long = java.lang.Integer.toUnsignedLong(y[2])
            val sum2 = x2 + y2 + java.lang.Integer.toUnsignedLong(
                z[2]
            ) + (sum1 ushr 32)
            z[2] = sum2.toInt()
            val x3: Long = java.lang.Integer.toUnsignedLong(x[3])
            val y3: Long = java.lang.Integer.toUnsignedLong(y[3])
            val sum3 = x3 + y3 + java.lang.Integer.toUnsignedLong(
                z[3]
            ) + (sum2 ushr 32)
            z[3] = sum3.toInt()
            return (sum3 ushr 32).toInt()
        }

        @JvmStatic
        fun copyIntWords(x: IntArray, z: IntArray, zOff: Int) {
            z[zOff] = x[0]
            z[zOff + 1] = x[1]
            z[zOff + 2] = x[2]
            z[zOff + 3] = x[3]
        }

        @JvmStatic
        fun copyLongWords(zOff: Int, x: LongArray, z: LongArray) {
            z[zOff] = x[0]
            z[zOff + 1] = x[1]
        }

        @JvmStatic
        fun isGreaterOrEqualUnsigned(x: IntArray, y: IntArray): Boolean {
            var i = 3
            do {
                // Flipping the sign bit makes signed comparison order the words as unsigned, so an
                // all-ones word (-1) ranks above 1.
                val x_i: Int = x[i] xor Int.MIN_VALUE
                val y_i: Int = y[i] xor Int.MIN_VALUE
                if (x_i < y_i) return false
                if (x_i > y_i) break
            } while (--i >= 0)
            return true
        }

        // converts the value, read as unsigned, to a double
        @JvmStatic
        fun longToDouble(value: Long): Double {
            // The top 53 bits are scaled by 2048 and the low 11 bits are added, so a negative long
            // maps to a value at or above 2^63; -1 gives about 1.8e19, not -1.0.
            return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
        }

        @JvmStatic
        fun multiply256(x: IntArray, y: IntArray, z: IntArray) {
            val y_0: Long = java.lang.Integer.toUnsignedLong(y[0])
            val y_1: Long = java.lang.Integer.toUnsignedLong(y[1])
            val y_2: Long = java.lang.Integer.toUnsignedLong(y[2])
            val y_3: Long = java.lang.Integer.toUnsignedLong(y[3])
            var x_i: Long = java.lang.Integer.toUnsignedLong(x[0])
            var carry: Long = x_i * y_0
            z[0] = carry.toInt()
            carry = x_i * y_1 + (carry ushr 32)
            z[1] = carry.toInt()
            carry = x_i * y_2 + (carry ushr 32)
            z[2] = carry.toInt()
            carry = x_i * y_3 + (carry ushr 32)
            z[3] = carry.toInt()
            z[4] = (carry ushr 32).toInt()
            var i = 1
            while (i < 4) {
                x_i = java.lang.Integer.toUnsignedLong(x[i])
                // Each step is at most (2^32-1)^2 plus two words, which is exactly 2^64-1, so it
                // fits in the 64 bits of a Long when read as unsigned through ushr.
                carry = x_i * y_0 + java.lang.Integer.toUnsignedLong(z[i])
                z[i] = carry.toInt()
                carry = x_i * y_1 + java.lang.Integer.toUnsignedLong(z[i + 1]) + (carry ushr 32)
                z[i + 1] = carry.toInt()
                carry = x_i * y_2 + java.lang.Integer.toUnsignedLong(z[i + 2]) + (carry ushr 32)
                z[i + 2] = carry.toInt()
                carry = x_i * y_3 + java.lang.Integer.toUnsignedLong(z[i + 3]) + (carry ushr 32)
                z[i + 3] = carry.toInt()
                z[i + 4] = (carry ushr 32).toInt()
                i++
            }
        }

        // squares the four-word value x into the eight-word result z
        @JvmStatic
        fun square256(x: IntArray, z: IntArray) {
            val x_0: Long = java.lang.Integer.toUnsignedLong(x[0])
            // The loop stores the squares of x[3], x[2] and x[1] shifted right by one bit into
            // word pairs from the top down (z[7..6], z[5..4], z[3..2]). c carries each square's
            // low bit into bit 31 of the next lower word.
            var j = 8
            var c = 0
            var i = 3
            while (true) {
                val next = i - 1
                val xVal = java.lang.Integer.toUnsignedLong(x[i])
                val prod = xVal * xVal
                z[j - 1] = (c shl 31) or (prod ushr 33).toInt()
                j -= 2
                z[j] = (prod ushr 1).toInt()
                c = prod.toInt()
                // After the square of x[1] has been stored, the cross products x_i * x_j are added
                // onto the halved squares. Each result word is then shifted left by one, taking
                // the top bit of the word below, which doubles the cross products and restores the
                // squares.
                if (next <= 0) {
                    val prod0 = x_0 * x_0
                    z[0] = prod0.toInt()
                    val x1: Long = java.lang.Integer.toUnsignedLong(x[1])
                    val z2: Long = java.lang.Integer.toUnsignedLong(z[2])
                    val t1 = x1 * x_0 + ((prod0 ushr 33) or ((c shl 31).toLong() and 0xffffffffL))
                    val w1 = t1.toInt()
                    z[1] = ((prod0 ushr 32).toInt() and 1) or (w1 shl 1)
                    val x2: Long = java.lang.Integer.toUnsignedLong(x[2])
                    val z3: Long = java.lang.Integer.toUnsignedLong(z[3])
                    val z4: Long = java.lang.Integer.toUnsignedLong(z[4])
                    val t2 = x2 * x_0 + (z2 + (t1 ushr 32))
                    val w2 = t2.toInt()
                    z[2] = (w1 ushr 31) or (w2 shl 1)
                    val t3: Long = x2 * x1 + (t2 ushr 32) + (z3)
                    val c4 = z4 + (t3 ushr 32)
                    val x3: Long = java.lang.Integer.toUnsignedLong(x[3])
                    val c5 = java.lang.Integer.toUnsignedLong(z[5]) + (c4 ushr 32)
                    val c6 = java.lang.Integer.toUnsignedLong(z[6]) + (c5 ushr 32)
                    val t4 = x_0 * x3 + (t3 and 0xffffffffL)
                    val w3 = t4.toInt()
                    z[3] = (w2 ushr 31) or (w3 shl 1)
                    val t5: Long = x3 * x1 + (t4 ushr 32) + (c4 and 0xffffffffL)
                    val t6: Long = x3 * x2 + (t5 ushr 32) + (c5 and 0xffffffffL)
                    val t7 = c6 + (t6 ushr 32)
                    val w4 = t5.toInt()
                    z[4] = (w3 ushr 31) or (w4 shl 1)
                    val w5 = (t6 and 0xffffffffL).toInt()
                    z[5] = (w4 ushr 31) or (w5 shl 1)
                    val w6 = t7.toInt()
                    z[6] = (w5 ushr 31) or (w6 shl 1)
                    // z[7] still holds its halved value, so the top carry is added to it before
                    // the final shift.
                    z[7] = (w6 ushr 31) or ((z[7] + (t7 ushr 32).toInt()) shl 1)
                    return
                }
                i = next
            }
        }

        @JvmStatic
        fun subtractWithBorrow(x: IntArray, y: IntArray, z: IntArray): Int {
            val x0: Long = java.lang.Integer.toUnsignedLong(x[0])
            val y0: Long = java.lang.Integer.toUnsignedLong(y[0])
            val diff0 = x0 - y0
            z[0] = diff0.toInt()
            val x1: Long = java.lang.Integer.toUnsignedLong(x[1])
            val y1: Long = java.lang.Integer.toUnsignedLong(y[1])
            // The arithmetic shift shr 32 of the signed difference gives 0 or -1. For example, 0 -
            // 1 in word 0 gives -1, which leaves z[0] all ones and subtracts one from word 1.
            val diff1: Long = x1 - y1 + (diff0 shr 32)
            z[1] = diff1.toInt()
            val x2: Long = java.lang.Integer.toUnsignedLong(x[2])
            val y2: Long = java.lang.Integer.toUnsignedLong(y[2])
            val diff2: Long = x2 - y2 + (diff1 shr 32)
            z[2] = diff2.toInt()
            val x3: Long = java.lang.Integer.toUnsignedLong(x[3])
            val y3: Long = java.lang.Integer.toUnsignedLong(y[3])
            val diff3: Long = x3 - y3 + (diff2 shr 32)
            z[3] = diff3.toInt()
            return (diff3 shr 32).toInt()
        }

        @JvmStatic
        fun isOne(x: IntArray): Boolean {
            if (x[0] != 1) {
                return false
            }
            var i = 1
            while (i < 4) {
                if (x[i] != 0) {
                    return false
                }
                i++
            }
            return true
        }

        @JvmStatic
        fun isZero(x: IntArray): Boolean {
            var i = 0
            while (i < 4) {
                if (x[i] != 0) {
                    return false
                }
                i++
            }
            return true
        }

        @JvmStatic
        fun getErrorMessage(responseCode: String?): String? {
            var m = responseCode

            if (AppUtils.isNumeric(responseCode)) {
                val responseInt = responseCode!!.toInt()

                when (responseInt) {
                    0, 1 -> {
                        m = BaseActivity.lastActivity.getString(R.string.message_Code1)
                    }
                    2 -> {
                        m = BaseActivity.lastActivity.getString(R.string.message_Code2)
                    }
                    3 -> {
                        m = BaseActivity.lastActivity.getString(R.string.message_Code3)
                    }
                    4 -> {
                        m = BaseActivity.lastActivity.getString(R.string.message_Code4)
                    }
                    5 -> {
                        m = BaseActivity.lastActivity.getString(R.string.message_Code5)
                    }
                    6 -> {
                        m = BaseActivity.lastActivity.getString(R.string.message_Code6)
                    }
                    7 -> {
                        m = BaseActivity.lastActivity.getString(R.string.message_Code7)
                    }
                    8 -> {
                        m = BaseActivity.lastActivity.getString(R.string.message_Code8)
                    }
                    9 -> {
                        m = BaseActivity.lastActivity.getString(R.string.message_Code9)
                    }
                    10 -> {
                        m = BaseActivity.lastActivity.getString(R.string.message_Code10)
                    }
                    11 -> {
                        m = BaseActivity.lastActivity.getString(R.string.message_Code11)
                    }
                    12 -> {
                        m = BaseActivity.lastActivity.getString(R.string.message_Code12)
                    }
                    13 -> {
                        m = BaseActivity.lastActivity.getString(R.string.message_Code13)
                    }
                    14 -> {
                        m = BaseActivity.lastActivity.getString(R.string.message_Code14)
                    }
                    15 -> {
                        m = BaseActivity.lastActivity.getString(R.string.message_Code15)
                    }
                    16 -> {
                        m = BaseActivity.lastActivity.getString(R.string.message_Code16)
                    }
                    17 -> {
                        m = BaseActivity.lastActivity.getString(R.string.message_Code17)
                    }
                    18 -> {
                        m = BaseActivity.lastActivity.getString(R.string.message_Code18)
                    }
                    19 -> {
                        m = BaseActivity.lastActivity.getString(R.string.message_Code19)
                    }
                    20 -> {
                        m = BaseActivity.lastActivity.getString(R.string.message_Code20)
                    }
                    21 -> {
                        m = BaseActivity.lastActivity.getString(R.string.message_Code21)
                    }
                    22 -> {
                        m = BaseActivity.lastActivity.getString(R.string.message_Code22)
                    }
                    100 -> {
                        m = ""
                    }
                    101 -> {
                        m = BaseActivity.lastActivity.getString(R.string.message_Code101)
                    }
                    102 -> {
                        m = BaseActivity.lastActivity.getString(R.string.message_Code102)
                    }
                    104 -> {
                        m = BaseActivity.lastActivity.getString(R.string.alert_Internet1)
                    }
                    105 -> {
                        m = BaseActivity.lastActivity.getString(R.string.message_Code105)
                    }
                    106 -> {
                        m = BaseActivity.lastActivity.getString(R.string.message_Code106)
                    }
                    108 -> {
                        m = BaseActivity.lastActivity.getString(R.string.message_Code108)
                    }
                    109 -> {
                        m = BaseActivity.lastActivity.getString(R.string.message_Code109)
                    }
                    110 -> {
                        m = BaseActivity.lastActivity.getString(R.string.message_Code110)
                    }
                    111 -> {
                        m = BaseActivity.lastActivity.getString(R.string.message_Code111)
                    }
                    112 -> {
                        m = BaseActivity.lastActivity.getString(R.string.message_Code112)
                    }
                    113 -> {
                        m = ""
                    }
                    401 -> {
                        m = BaseActivity.lastActivity.getString(R.string.message_Code113)
                    }
                    else -> {
                        m = BaseActivity.lastActivity.getString(R.string.message_CodeUnknown)
                    }
                }
            }
            return m
        }

        @JvmStatic
        fun padToTwoDigits(str: String?): String? {
            var result = str
            if (str!!.length < 2) {
                result = "0$str"
            }
            return result
        }

        @JvmStatic
        fun interleave(first: String?, second: String?): String {
            val diff = first!!.length - second!!.length
            if (diff < 0 || diff > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val interleaved = StringBuilder(first.length + second.length)
            for (i in 0 until first.length) {
                interleaved.append(first[i])
                if (second.length > i) {
                    interleaved.append(second[i])
                }
            }
            return interleaved.toString()
        }

        @JvmStatic
        fun toUnsignedRadixString(androidVersion: Int, apiVersion: Long): String {
            return if (apiVersion >= 0) {
                RadixHelper.checkRadix(androidVersion)
                java.lang.Long.toString(apiVersion, androidVersion)
            } else {
                // For a negative value, the unsigned quotient is estimated as ((v ushr 1) / r) shl
                // 1, and the remainder is found by wrapping subtraction. For -1 in radix 10, this
                // gives l2 = 1844674407370955160 and l1 = 15.
                var l2 = (apiVersion ushr 1) / androidVersion.toLong() shl 1
                var l1 = apiVersion - l2 * androidVersion.toLong()
                // The estimate can be one short, which leaves a remainder of r or more. The
                // remainder is then reduced and the quotient raised by one: 15 becomes 5, and the
                // quotient ends in 1.
                if (l1 >= androidVersion) {
                    l1 -= androidVersion
                    l2++
                }
                RadixHelper.checkRadix(androidVersion)
                // The output is the quotient's digits followed by the single remainder digit; for
                // -1 in radix 10 that gives "18446744073709551615".
                val quotient = java.lang.Long.toString(l2, androidVersion)
                RadixHelper.checkRadix(androidVersion)
                quotient + java.lang.Long.toString(
                    l1,
                    androidVersion
                )
            }
        }
    }
}
