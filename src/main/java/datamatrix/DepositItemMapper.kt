/*
 * Combines a JCA engine factory, two Data Matrix-style encoders and a mapper from deposit list API
 * items to domain items; the factory and the encoders branch on a mode number fixed at
 * construction. Mode 6 writes characters one codeword at a time, pairs digits, and emits a latch
 * codeword when the helper's look-ahead picks another mode. Other modes pack each character into
 * values below 40 and buffer them until end of input or a mode change. finishEncoding then writes
 * every three values as two codewords and closes the run. The encoders share the EncodingContext's
 * position, codewords, symbolInfo and newEncoding with whichever encoder runs next.
 */
package datamatrix

import android.util.Log
import app.deposit.model.RenlaDorListItemResponseDomainEntity
import account.role.AccountState
import account.role.OwnerRole
import barcode.SymbolEncoder
import com.google.zxing.datamatrix.encoder.SymbolInfo
import deposit.response2.RenlaDorListItemResponseApiEntity
import encoding.EncodingContext
import com.google.crypto.tink.subtle.EngineWrapper
import mobile.banking.viewmodel.DataMatrixHelper
import setup.Initializable
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.Provider
import javax.crypto.KeyAgreement

/**
 * mode 6 selects the digit-pairing encoder in encode, and modes 3 and 4 select engines in
 * getInstance; the look-ahead is given getEncodingMode(), not mode.
 */
open class DepositItemMapper(@JvmField val mode: Int) :
    Initializable, EngineWrapper<Any>, SymbolEncoder {

    /**
     * Nothing is copied from the argument; the result always has mode 1.
     */
    constructor(other: DepositItemMapper?) : this(1)

    /**
     * Mode 3 yields a KeyAgreement, 4 a KeyPairGenerator and any other value a MessageDigest,
     * taken from the given provider or, when it is null, from the default lookup.
     */
    override fun getInstance(name: String, provider: Provider?): Any {
        return when (mode) {
            3 -> when (provider) {
                null -> KeyAgreement.getInstance(name)
                else -> KeyAgreement.getInstance(name, provider)
            }

            4 -> when (provider) {
                null -> KeyPairGenerator.getInstance(name)
                else -> KeyPairGenerator.getInstance(name, provider)
            }

            else -> when (provider) {
                null -> MessageDigest.getInstance(name)
                else -> MessageDigest.getInstance(name, provider)
            }
        }
    }

    /**
     * Does nothing; the option is ignored.
     */
    override fun init(opt: Any?) {

    }

    override fun encode(context: EncodingContext) {
        when(mode) {
            6 -> {
                val msg = context.message as String
                val len = msg.length
                var idx = context.position
                var numericCount: Int

                // count consecutive digits from the current position
                numericCount = 0
                if(idx < len) {
                    var ch: Char = msg[idx]
                    // The loop stops at the first non-digit or at the end of the message; below,
                    // only whether at least two digits follow matters.
                    while(DataMatrixHelper.isDigit(ch) && idx < len) {
                        numericCount++
                        idx++
                        if(idx < len) {
                            ch = msg[idx]
                        }
                    }
                }
                if(numericCount >= 2) {
                    // The two digits at the position are checked again before use; a non-digit
                    // here throws IllegalArgumentException.
                    var digitOne: Int = msg[context.position].code
                    var digitTwo: Int = msg[context.position + 1].code
                    if(!DataMatrixHelper.isDigit(digitOne.toChar()) || !DataMatrixHelper.isDigit(digitTwo.toChar())) {
                        throw IllegalArgumentException("not digits: " + digitOne.toChar() + digitTwo.toChar())
                    }
                    digitOne -= 48
                    digitTwo -= 48

                    // two digits share one codeword
                    context.writeCodeword((130 + (digitOne * 10 + digitTwo)).toChar())
                    // Example: "47" gives 130 + 47 = 177 as a single codeword, and the position
                    // moves past both digits.
                    context.position += 2
                } else {
                    var c: Int = context.currentChar().code
                    // latch codeword for the encodation chosen by look-ahead
                    when (val newMode: Int = DataMatrixHelper.chooseTextEncodingMode(msg, context.position, 0)) {
                        0 -> {
                            if(DataMatrixHelper.isExtendedLatin(c.toChar())) {
                                context.writeCodeword('\u00eb')
                                c -= 127
                                context.writeCodeword(c.toChar())
                                context.position += 1
                            } else {
                                context.writeCodeword((c + 1).toChar())
                                context.position += 1
                            }
                        }
                        // Switching modes writes only the latch codeword and leaves position
                        // unchanged, so the next encoder starts at this same character.
                        1 -> {
                            context.writeCodeword('\u00e6')
                            context.newEncoding = 1
                        }
                        2 -> {
                            context.writeCodeword('\u00ef')
                            context.newEncoding = 2
                        }
                        3 -> {
                            context.writeCodeword('\u00ee')
                            context.newEncoding = 3
                        }
                        4 -> {
                            context.writeCodeword('\u00f0')
                            context.newEncoding = 4
                        }
                        5 -> {
                            context.writeCodeword('\u00e7')
                            context.newEncoding = 5
                        }
                        else -> {
                            // Any look-ahead answer outside 0 to 5 throws.
                            throw IllegalStateException("Illegal mode: $newMode")
                        }
                    }
                }
            }

            else -> {
                // sb collects packed values across many characters; no triple is written inside
                // the loop, since finishEncoding writes them all afterwards.
                val sb = StringBuilder()
                while (context.hasMoreCharacters()) {
                    val c: Char = context.currentChar()
                    context.position += 1
                    var c1 = packChar(c, sb)
                    // Counts the codewords the buffered values will produce, two per full triple
                    // (7 values give 4), so the symbol is sized as if they were already written.
                    val unwritten = sb.length / 3 * 2
                    val curCodewordCount = (context.codewords as StringBuilder).length + unwritten
                    context.updateSymbolInfo(curCodewordCount)
                    val remaining: Int = (context.symbolInfo as SymbolInfo).dataCapacity - curCodewordCount
                    if (!context.hasMoreCharacters()) {
                        // step back over characters that do not fit the last triplet
                        val removedChars = StringBuilder()
                        // With two values left over and free space other than exactly two
                        // codewords, the last character's values are removed and the position is
                        // rewound onto it. c1 is then recomputed by packing the character at that
                        // position into a throwaway builder, leaving sb untouched, and symbolInfo
                        // is cleared for resizing.
                        if (sb.length % 3 == 2 && (remaining < 2 || remaining > 2)) {
                            val length = sb.length
                            sb.delete(length - c1, length)
                            context.position -= 1
                            c1 = packChar(context.currentChar(), removedChars)
                            context.symbolInfo = null
                        }
                        // While one value is left over, characters keep being removed unless the
                        // last one packed into at most three values and exactly one codeword of
                        // space is left.
                        while (sb.length % 3 == 1 && (c1 <= 3 && remaining != 1 || c1 > 3)) {
                            val length = sb.length
                            sb.delete(length - c1, length)
                            context.position -= 1
                            c1 = packChar(context.currentChar(), removedChars)
                            context.symbolInfo = null
                        }
                        // Reaching the end of input always leaves the loop, whether or not
                        // anything was removed.
                        break
                    }
                    // A mode change is considered only on a triple boundary, with
                    // getEncodingMode() as the current mode.
                    if (sb.length % 3 != 0) {
                        continue
                    }
                    val newMode = DataMatrixHelper.chooseTextEncodingMode(
                        context.message as String,
                        context.position,
                        getEncodingMode()
                    )
                    if (newMode != getEncodingMode()) {
                        context.newEncoding = newMode
                        break
                    }
                }
                // Runs on both exits from the loop: end of input and a change of mode.
                finishEncoding(context, sb)
            }
        }
    }


    /**
     * Appends the values for c and returns how many were added. A character above 127 adds the two
     * prefix values 1 and 30 and then packs c minus 128, e.g. code 193 adds 1, 30 and then 14 for
     * 'A', returning 3.
     */
    open fun packChar(c: Char, sb: StringBuilder): Int {
        if (c == ' ') {
            sb.append('\u0003')
            return 1
        } else if (c in '0'..'9') {
            sb.append((c.code - 44).toChar())
            return 1
        } else if (c in 'A'..'Z') {
            sb.append((c.code - 51).toChar())
            return 1
        } else if (c.code in 0..31) {
            sb.append('\u0000')
            sb.append(c)
            return 2
        } else if(c.code in 33 .. 47) {
            sb.append('\u0001')
            sb.append((c.code - 33).toChar())
            return 2
        } else if(c.code in 58 .. 64) {
            sb.append('\u0001')
            sb.append((c.code - 43).toChar())
            return 2
        } else if(c.code in 91 .. 95) {
            sb.append('\u0001')
            sb.append((c.code - 69).toChar())
            return 2
        } else if(c.code in 96 .. 127) {
            sb.append('\u0002')
            sb.append((c.code - 96).toChar())
            return 2
        } else if (c.code < 128) {
            throw IllegalArgumentException("Illegal character: $c")
        } else {
            sb.append("\u0001\u001e")
            val len = 2
            val c1 = (c.code - 128).toChar()
            return len + packChar(c1, sb)
        }
    }

    /**
     * This is the current mode passed to the look-ahead in the non-6 branch of encode; a subclass
     * can override it.
     */
    open fun getEncodingMode(): Int {
        return 1
    }

    companion object {
        /**
         * Copies each API field unchanged, except the state and the relation type, which are
         * turned into enum constants by exact name.
         */
        @JvmStatic
        internal fun toDepositEntity(
            dataEntity: RenlaDorListItemResponseApiEntity
        ): RenlaDorListItemResponseDomainEntity {

            val depositType: Int? = dataEntity.depositType
            val depositNumber: String? = dataEntity.depositNumber
            val depositTypeNumber: String? = dataEntity.depositTypeNumber
            val s2 = dataEntity.depositState

            // A null state becomes UNKNOWN without logging, and a name matching no constant is
            // logged and also becomes UNKNOWN, so the result never holds a null state.
            val depositState: AccountState? = try {
                s2?.let { AccountState.valueOf(it) } ?: AccountState.UNKNOWN
            } catch (e2: IllegalArgumentException) {
                Log.e(
                    "DepositState",
                    "IllegalArgumentException $s2  ${e2.message}"
                )
                AccountState.UNKNOWN
            }

            val depositStateDescription: String? = dataEntity.depositStateDescription
            val s4: String? = dataEntity.depositRelationType
            // The relation type follows the same rule: a null or an unknown name maps to
            // OwnerRole.UNKNOWN, and only the unknown name is logged.
            val depositRelationType: OwnerRole? = try {
                s4?.let { OwnerRole.valueOf(it) } ?: OwnerRole.UNKNOWN
            } catch (e2: IllegalArgumentException) {
                Log.e(
                    "DepositRelationType",
                    "IllegalArgumentException $s4  ${e2.message}"
                )
                OwnerRole.UNKNOWN
            }

            val branchCode: String? = dataEntity.branchCode
            val depositIban: String? = dataEntity.depositIban

            return RenlaDorListItemResponseDomainEntity(
                depositType = depositType,
                depositNumber = depositNumber,
                depositTypeNumber = depositTypeNumber,
                depositState = depositState,
                depositStateDescription = depositStateDescription,
                depositRelationType = depositRelationType,
                branchCode = branchCode,
                depositIban = depositIban
            )
        }

        /**
         * Needs at least three values in sb; it writes the first three as two codewords and
         * removes them. Example: 14, 15 and 16 give 1 + 22400 + 600 + 16 = 23017, written as 89
         * and 233; values below 40 keep the total at most 64000, so it fits in two bytes.
         */
        @JvmStatic
        fun writeTriplet(context: EncodingContext, sb: StringBuilder) {
            val tripletValue: Int =
                1 + (1600 * sb[0].code) + (40 * sb[1].code) + sb[2].code
            val c1 = (tripletValue / 256).toChar()
            val c2 = (tripletValue % 256).toChar()
            val orgString = (c1.toString() + c2.toString())
            (context.codewords as StringBuilder).append(orgString)
            sb.delete(0, 3)
        }
    }



    /**
     * Writes all complete triples and closes the run according to how many values are left over
     * and how much symbol space remains, then always sets the next encoding to 0.
     */
    open fun finishEncoding(context: EncodingContext, sb: java.lang.StringBuilder) {
        // available is the number of codewords the full triples produce and unwritten the number
        // of leftover values, e.g. 5 values give 2 and 2.
        val available = sb.length / 3 * 2
        val unwritten: Int = sb.length % 3

        var available2 =
            available + (context.codewords as java.lang.StringBuilder).length
        context.updateSymbolInfo(available2)
        val currentCount: Int = (context.symbolInfo as SymbolInfo).dataCapacity
        val rest: Int = currentCount - available2

        if (unwritten == 2) {
            sb.append('\u0000')

            while (sb.length >= 3) {
                writeTriplet(context, sb)
            }

            if (context.hasMoreCharacters()) {
                context.writeCodeword('\u00fe')
            }
        }
        else if (rest == 1 && unwritten == 1) {
            while (sb.length >= 3) {
                writeTriplet(context, sb)
            }

            if (context.hasMoreCharacters()) {
                context.writeCodeword('\u00fe')
            }

            // The single leftover value is not written; stepping back one character lets the
            // character be re-read after the switch to mode 0.
            context.position -= 1
        }
        else if (unwritten == 0) {
            while (sb.length >= 3) {
                writeTriplet(context, sb)
            }
            if (rest > 0 || context.hasMoreCharacters()) {
                context.writeCodeword('\u00fe')
            }
        } else {
            // Reached only with one leftover value and free space other than exactly one codeword.
            throw IllegalStateException("Unexpected case. Please report!")
        }
        context.newEncoding = 0
    }

}
