/*
 * Holds one of several unrelated roles in a single object, chosen by the constructor and recorded
 * in `kind`, with the generic slots `level`, `value` and `aux` reinterpreted for each role. The
 * roles are PKIX path parameters (kind 0), an HTTP status line (kind 1), a serialization path
 * stack (kind 2, via toPath and expand), a wNAF precomputation callback for an elliptic-curve
 * point (kind 3) and an ASN.1 reader over a bounded stream (kind 5). toFieldString uses `level` as
 * a record id and `value` as input bytes, and routes the decoded payload to a request handler.
 * Each method casts the slots to the types its role needs, so calling a method on a holder built
 * for another role fails with a ClassCastException.
 */
package app.codec

import org.bouncycastle.asn1.ASN1Encodable as AsnValue
import org.bouncycastle.asn1.ASN1Encodable as AsnValueParser
import org.bouncycastle.asn1.ASN1EncodableVector as ExtensionList
import org.bouncycastle.asn1.ASN1StreamParser
import org.bouncycastle.asn1.DLSequence as DlSequence
import org.bouncycastle.asn1.DLTaggedObject as DlTaggedValue
import org.bouncycastle.asn1.InMemoryRepresentable as LoadableValue
import java.io.ByteArrayInputStream
import java.io.InputStream as BoundedInputStream
import java.io.SequenceInputStream
import app.bankrequest.BillPaymentRequest
import app.bankrequest.CardResponseHandler
import app.bankrequest.ChequeListRequest
import app.bankrequest.ConfigurableBankRequest
import bankrequest.DetailRequest
import bankrequest.InquiryRequest
import bankrequest.ListRequest
import app.bankrequest.MultiTypeRequest
import app.bankrequest.ResponseHandler
import bankrequest.StatusRequest
import bankrequest.SummaryRequest
import app.bankrequest.TransactionReport
import app.codec.base64.Base64Codec
import com.google.crypto.tink.shaded.protobuf.w1_2
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.SerialDescriptor
import org.bouncycastle.math.ec.ECCurve as Curve
import org.bouncycastle.math.ec.ECPoint as CurvePoint
import org.bouncycastle.math.ec.ECAlgorithms
import org.bouncycastle.math.ec.ECFieldElement as FieldElement
import org.bouncycastle.math.ec.PreCompCallback as PrecomputationCallback
import org.bouncycastle.math.ec.PreCompInfo as PrecomputationInfo
import org.bouncycastle.math.ec.WNafPreCompInfo as WnafPrecomputation
import app.crypto.error.MalformedDataException
import app.json.codec.SingletonHolder
import mobile.banking.entity.ReportRecordEntity
import mobile.banking.entity.TransactionRecord
import okhttp3.Protocol
import org.bouncycastle.crypto.InvalidCipherTextException
import app.report3.ReportManagerProvider
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.security.cert.PKIXBuilderParameters
import org.bouncycastle.jcajce.PKIXExtendedParameters as ExtendedPkixParameters
import java.util.HashSet
import kotlin.math.max
import kotlin.math.min

class DerStreamHolder : PrecomputationCallback {
    /**
     * Fixed at construction; toString reads it, treating 1 as an HTTP status line, 2 as a path and
     * anything else as the default Object text.
     */
    @JvmField
    val kind: Int
    /**
     * Meaning depends on the role: maximum path length, HTTP code, index of the top path entry,
     * window width, parser length limit or record id.
     */
    @JvmField
    var level: Int = 0
    /**
     * Role payload: PKIX parameters, Protocol, path entry array, base curve point, input stream,
     * or byte array.
     */
    @JvmField
    var value: Any? = null
    /**
     * Secondary payload: a HashSet, status message, IntArray of element indices, Curve, the points
     * array, or the looked-up TransactionRecord.
     */
    @JvmField
    var aux: Any? = null

    /**
     * Kind 0 with a default path length of 5 and an empty set in `aux`; the parameters are stored
     * as given, so null is kept.
     */
    constructor(value: ExtendedPkixParameters?) {
        kind = 0
        level = 5
        aux = HashSet<Any>()
        this.value = value
    }

    /**
     * The first assignment of 5 is overwritten once the extended parameters are built, so `level`
     * ends up as the argument's maxPathLength. A null argument is not accepted.
     */
    constructor(value: PKIXBuilderParameters?) {
        kind = 0
        level = 5
        aux = HashSet<Any>()
        this.value = ExtendedPkixParameters.Builder(value).build()
        level = value!!.maxPathLength
    }

    /**
     * Kind 5 reader: readObject hands `level` to ASN1StreamParser as the length limit, and `value`
     * is the stream that readObjects pulls tag bytes from.
     */
    constructor(
        value: BoundedInputStream?,
        level: Int,
        points: Array<ByteArray?>?
    ) {
        kind = 5
        this.value = value
        this.level = level
        aux = points
    }

    /**
     * Kind 1: toString renders these as a status line, so Protocol.HTTP_1_1, 200 and "OK" give
     * "HTTP/1.1 200 OK".
     */
    constructor(protocol: Protocol, code: Int, message: String?) {
        this.kind = 1
        this.value = protocol
        this.level = code
        this.aux = message
    }

    /**
     * Leaves `level` 0 and `value`/`aux` null. toPath and expand need `value` set to an
     * Array<Any?> and `aux` set to an IntArray first. This is the only constructor that can
     * produce kind 2.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Kind 3 for precompute: the requested window width goes in `level`, the point whose multiples
     * are tabulated goes in `value`, and the curve that normalizes them goes in `aux`.
     */
    constructor(
        windowSize: Int,
        point: CurvePoint?,
        curve: Curve?
    ) {
        kind = 3
        this.level = windowSize
        value = point
        aux = curve
    }


    /**
     * Builds a path starting at "$" from entries 0 through `level`. Each entry in `value` is
     * paired with the index at the same position in `aux`. For example, entries [classDescriptor,
     * listDescriptor] with indices [1, 2] and level 1 give "$.items[2]", where "items" is
     * classDescriptor.getElementName(1).
     */
    fun toPath(): String {
        val sb = java.lang.StringBuilder("$")
        // `level` is the index of the top entry, not a count, so both arrays must hold at least
        // level + 1 items.
        for (i in 0 until level + 1) {
            val o = (value as Array<Any?>)[i]
            if (o is SerialDescriptor) {
                val descriptor: SerialDescriptor = o
                if (descriptor.kind == StructureKind.LIST) {
                    // An index of -1 means no list element has been reached yet, so the list adds
                    // nothing to the path.
                    if ((aux as IntArray)[i] != -1) {
                        sb.append("[").append((aux as IntArray)[i]).append("]")
                    }
                } else {
                    // For non-list descriptors, any negative index adds nothing. Otherwise the
                    // element name at that index is appended with a dot.
                    if ((aux as IntArray)[i] >= 0) {
                        sb.append(".").append(descriptor.getElementName((aux as IntArray)[i]))
                    }
                }
            } else if (o !== SingletonHolder.instance) {
                sb.append("['").append(o).append("']")
            }
        }
        return sb.toString()
    }

    /**
     * Looks up the first record with id `level` and keeps it in `aux` for the handlers that need
     * it. If the record has a typeCode, it is Base64-decoded and passed with the current `value`
     * bytes to w1_2.k. The result is read as UTF-8 text of the form "<number>$<payload>". The
     * number plus 63 selects a handler and mode, the payload bytes become the handler input, and
     * the handler's execute() result is returned. If no record or typeCode exists, typeCode stays
     * 0, which matches no case, so "" is returned.
     */
    @Throws(UnsupportedEncodingException::class, InvalidCipherTextException::class)
    fun toFieldString(): String? {
        val manager = ReportManagerProvider.getInstance().defaultRecord
        // A record of another ReportRecordEntity type fails this cast. A missing record yields
        // null and skips decoding.
        val transaction = manager.findFirst(level, ReportRecordEntity::class.java) as TransactionRecord?

        aux = transaction
        var amountLabel: String? = ""
        if (transaction != null) {
            // Only case 94 reads this label; there is always a record by then, because typeCode is
            // non-zero only when one was found.
            amountLabel = transaction.amountText
        }
        var typeCode = 0

        val key = transaction?.typeCode
        if (key != null) {
            val decoded = Base64Codec.decode(key)
            // `value` must already hold the input bytes, since it is cast to ByteArray here and
            // replaced right after.
            val derBytes = w1_2.k(value as ByteArray?, decoded)
            value = derBytes
            val derText = String(derBytes, charset("UTF-8"))
            // Text before the first '$' must parse as an Int. If it does not, or there is no '$',
            // an exception is thrown. For example, "79$abc" gives 79 + 63 = 142, and the payload
            // becomes the bytes of "abc".
            typeCode = (derText.substring(0, derText.indexOf('$')).toInt()) + 63
            // The remainder after the first '$' is re-encoded as UTF-8, which is Kotlin's default
            // for toByteArray, so these are the payload bytes every case receives.
            value = derText.substring(derText.indexOf('$') + 1).toByteArray()
        }
        // Several codes share a handler and mode. 102, 134 and 171 reach CardResponseHandler mode
        // 0, and 103, 135 and 172 reach mode 1. 146 to 148 share mode 5, and 68, 70, 72 and 106
        // share ResponseHandler mode 23.
        when (typeCode) {
            142 -> {
                return (CardResponseHandler(level, 2, value as ByteArray?).execute())
            }

            93 -> {
                return (CardResponseHandler(level, 3, value as ByteArray?).execute())
            }

            102, 134 -> {
                return CardResponseHandler(level, 0, value as ByteArray?).execute()
            }

            103, 135 -> {
                return CardResponseHandler(level, 1, value as ByteArray?).execute()
            }

            145 -> {
                return (CardResponseHandler(level, 19, value as ByteArray?).execute())
            }

            138 -> {
                return (CardResponseHandler(level, 21, value as ByteArray?).execute())
            }

            154 -> {
                return (CardResponseHandler(level, 29, value as ByteArray?).execute())
            }

            86 -> {
                return (CardResponseHandler(level, 4, value as ByteArray?).execute())
            }

            84 -> {
                return (CardResponseHandler(level, 11, value as ByteArray?).execute())
            }

            85 -> {
                return (CardResponseHandler(level, 8, value as ByteArray?).execute())
            }

            144 -> {
                return (CardResponseHandler(level, 20, value as ByteArray?).execute())
            }

            127 -> {
                return (CardResponseHandler(level, 14, value as ByteArray?).execute())
            }

            91 -> {
                return (CardResponseHandler(level, 27, value as ByteArray?).execute())
            }

            92 -> {
                return (CardResponseHandler(level, 25, value as ByteArray?).execute())
            }

            136 -> {
                return (CardResponseHandler(level, 22, value as ByteArray?).execute())
            }

            121 -> {
                return (CardResponseHandler(level, 17, value as ByteArray?).execute())
            }

            66 -> {
                return (CardResponseHandler(level, 18, value as ByteArray?).execute())
            }

            117 -> {
                return (CardResponseHandler(level, 12, value as ByteArray?).execute())
            }

            126 -> {
                return (ResponseHandler(level, 5, value as ByteArray?).execute())
            }

            108 -> {
                return (ResponseHandler(level, 20, value as ByteArray?).execute())
            }

            163 -> {
                return (ResponseHandler(level, 18, value as ByteArray?).execute())
            }

            82 -> {
                return (ResponseHandler(level, 15, value as ByteArray?).execute())
            }

            167 -> {
                return (ResponseHandler(level, 12, value as ByteArray?).execute())
            }

            140 -> {
                return (ResponseHandler(level, 2, value as ByteArray?).execute())
            }

            89 -> {
                return (ResponseHandler(level, 1, value as ByteArray?).execute())
            }

            177 -> {
                return (ResponseHandler(level, 11, value as ByteArray?).execute())
            }

            151 -> {
                return (ResponseHandler(level, 27, value as ByteArray?).execute())
            }

            143 -> {
                return (ResponseHandler(level, 0, value as ByteArray?).execute())
            }

            76 -> {
                return (ResponseHandler(level, 28, value as ByteArray?).execute())
            }

            // Cases 124, 95 and 131 also attach the record looked up earlier, which is still in
            // `aux`, as the handler's entity.
            124 -> {
                val handler = CardResponseHandler(level, 26, value as ByteArray?)
                handler.entity = aux as TransactionRecord?
                return handler.execute()
            }

            168 -> {
                return (ResponseHandler(level, 9, value as ByteArray?).execute())
            }

            156 -> {
                return (ResponseHandler(level, 14, value as ByteArray?).execute())
            }

            95 -> {
                val handler = CardResponseHandler(level, 9, value as ByteArray?)
                handler.entity = aux as TransactionRecord?
                return handler.execute()
            }

            96 -> {
                return (CardResponseHandler(level, 13, value as ByteArray?).execute())
            }

            69 -> {
                return (DetailRequest(level, 0, value as ByteArray?).execute())
            }

            105 -> {
                return (DetailRequest(level, 1, value as ByteArray?).execute())
            }

            139 -> {
                return (CardResponseHandler(level, 23, value as ByteArray?).execute())
            }

            130 -> {
                return (BillPaymentRequest(level, 0, value as ByteArray?).execute())
            }

            90 -> {
                return (ResponseHandler(level, 25, value as ByteArray?).execute())
            }

            149 -> {
                return (CardResponseHandler(level, 6, value as ByteArray?).execute())
            }

            153 -> {
                return (ResponseHandler(level, 26, value as ByteArray?).execute())
            }

            133 -> {
                return (MultiTypeRequest(level, 0, value as ByteArray?).execute())
            }

            71 -> {
                return (SummaryRequest(level, 0, value as ByteArray?).execute())
            }

            155 -> {
                return (ResponseHandler(level, 4, value as ByteArray?).execute())
            }

            147, 146, 148 -> {
                return (CardResponseHandler(level, 5, value as ByteArray?).execute())
            }

            122 -> {
                return (ResponseHandler(level, 8, value as ByteArray?).execute())
            }

            132 -> {
                return (ResponseHandler(level, 29, value as ByteArray?).execute())
            }

            174 -> {
                return (ConfigurableBankRequest(
                    level,
                    1,
                    value as ByteArray?
                ).execute())
            }

            150 -> {
                return (CardResponseHandler(level, 7, value as ByteArray?).execute())
            }

            73 -> {
                return (ChequeListRequest(level, 1, value as ByteArray?).execute())
            }

            164 -> {
                return (ResponseHandler(level, 17, value as ByteArray?).execute())
            }

            // Cases 107, 83 and 97 cast to a non-null ByteArray, which holds because `value` was
            // replaced with the payload whenever a typeCode was decoded.
            107 -> {
                return (TransactionReport(level, 8, value as ByteArray).execute())
            }

            75 -> {
                return (ResponseHandler(level, 21, value as ByteArray?).execute())
            }

            104 -> {
                return (ResponseHandler(level, 22, value as ByteArray?).execute())
            }

            119 -> {
                return (CardResponseHandler(level, 16, value as ByteArray?).execute())
            }

            83 -> {
                return (TransactionReport(level, 12, value as ByteArray).execute())
            }

            128 -> {
                return (MultiTypeRequest(level, 1, value as ByteArray?).execute())
            }

            88 -> {
                return (MultiTypeRequest(level, 2, value as ByteArray?).execute())
            }

            68, 70, 72, 106 -> {
                return (ResponseHandler(level, 23, value as ByteArray?).execute())
            }

            65 -> {
                return (CardResponseHandler(level, 24, value as ByteArray?).execute())
            }

            67 -> {
                return (ResponseHandler(level, 24, value as ByteArray?).execute())
            }

            74 -> {
                return (ListRequest(level, 1, value as ByteArray?).execute())
            }

            125 -> {
                return (CardResponseHandler(level, 28, value as ByteArray?).execute())
            }

            99 -> {
                return (CardResponseHandler(level, 10, value as ByteArray?).execute())
            }

            129 -> {
                return (InquiryRequest(level, 1, value as ByteArray?).execute())
            }

            159 -> {
                return (StatusRequest(level, 1, value as ByteArray?).execute())
            }

            131 -> {
                val handler = ResponseHandler(level, 3, value as ByteArray?)
                handler.entity = aux as TransactionRecord?
                return handler.execute()
            }

            165 -> {
                return (ResponseHandler(level, 19, value as ByteArray?).execute())
            }

            97 -> {
                return (TransactionReport(level, 5, value as ByteArray).execute())
            }

            // The same code 94 picks mode 13 when the record's amount text contains
            // "is_loan_owner_", and mode 10 otherwise.
            94 -> {
                return if ((amountLabel!!.contains("is_loan_owner_"))) {
                    (ResponseHandler(level, 13, value as ByteArray?).execute())
                } else {
                    (ResponseHandler(level, 10, value as ByteArray?).execute())
                }
            }

            64 -> {
                return (ResponseHandler(level, 6, value as ByteArray?).execute())
            }

            166 -> {
                return (ResponseHandler(level, 7, value as ByteArray?).execute())
            }

            162 -> {
                return (ResponseHandler(level, 16, value as ByteArray?).execute())
            }

            171 -> {
                return (CardResponseHandler(level, 0, value as ByteArray?).execute())
            }

            172 -> {
                return (CardResponseHandler(level, 1, value as ByteArray?).execute())
            }

            169 -> {
                return (CardResponseHandler(level, 15, value as ByteArray?).execute())
            }
        }
        // Reached for typeCode 0 or any code without a case.
        return ""
    }

    /**
     * Produces a table of odd multiples P, 3P, 5P and so on of the point in `value`, plus their
     * negations, for a window width from `level` clamped to 2..16. The table has 2^(width-2)
     * entries, because `1 shl minWidth - 2` shifts by (minWidth - 2). Level 4, for instance, needs
     * 4 entries: P, 3P, 5P and 7P. An existing table that is wide and long enough is returned
     * unchanged. Otherwise its entries and cached 2P are extended into a new info object.
     */
    override fun precompute(existing: PrecomputationInfo?): PrecomputationInfo {
        val wnafPreCompInfo: WnafPrecomputation? =
            if ((existing is WnafPrecomputation)) existing else null
        // z-coordinate used to rescale the odd multiples before normalization, if any
        var iso: FieldElement? = null
        // For example, level 1 becomes 2, level 20 becomes 16 and level 5 stays 5.
        val minWidth: Int = max(2, min(16, level))

        val reqPreCompLen: Int = 1 shl minWidth - 2
        // the existing table is reused when it is already wide and long enough
        if ((wnafPreCompInfo != null) && (wnafPreCompInfo.getWidth() >= max(
                wnafPreCompInfo.getConfWidth(),
                minWidth
            ))
        ) {
            val existingPreComp = wnafPreCompInfo.getPreComp()
            if (existingPreComp != null && existingPreComp.size >= reqPreCompLen) {
                val existingPreCompNeg = wnafPreCompInfo.getPreCompNeg()
                if (existingPreCompNeg != null && existingPreCompNeg.size >= reqPreCompLen) {
                    // The promotion countdown is package-private in the served library (no public
                    // setter), so a reused table keeps its count.
                    return wnafPreCompInfo
                }
            }
        }
        // Existing arrays are carried over and are copied only when they must grow, so entries
        // already computed keep their positions.
        val cp_wnafPreCompInfo = WnafPrecomputation()
        var preComp: Array<CurvePoint?>?
        var preCompNeg: Array<CurvePoint?>?
        var twiceP: CurvePoint?
        if (wnafPreCompInfo != null) {
            // The promotion countdown cannot be carried over (package-private in the served
            // library); the fresh table starts with the library's default count.
            cp_wnafPreCompInfo.setConfWidth(wnafPreCompInfo.getConfWidth())
            preComp = wnafPreCompInfo.getPreComp()
            preCompNeg = wnafPreCompInfo.getPreCompNeg()
            twiceP = wnafPreCompInfo.getTwice()
        } else {
            twiceP = null
            preComp = null
            preCompNeg = null
        }
        // A configured width larger than the requested one wins, but the result never exceeds 16,
        // and it sets the length the table is grown to.
        val newWidth: Int = min(16, max(cp_wnafPreCompInfo.getConfWidth(), minWidth))
        val newPreCompLen: Int = 1 shl newWidth - 2
        val curPrecompLen: Int
        if (preComp == null) {
            preComp = arrayOfNulls<CurvePoint>(0)
            curPrecompLen = 0
        } else {
            curPrecompLen = preComp.size
        }
        // Only entries from curPrecompLen up to newPreCompLen are computed, so an existing prefix
        // is never recomputed.
        if (curPrecompLen < newPreCompLen) {
            val expanded: Array<CurvePoint?> = java.util.Arrays.copyOf(preComp!!, newPreCompLen)
            // Width 2 needs only P itself, which is normalized directly.
            if (newPreCompLen == 1) {
                expanded[0] = (value as CurvePoint).normalize()
            } else {
                var iniPrecompLen: Int
                if (curPrecompLen == 0) {
                    expanded[0] = value as CurvePoint?
                    iniPrecompLen = 1
                } else {
                    iniPrecompLen = curPrecompLen
                }

                // Width 3 needs P and 3P; 3P comes from threeTimes, and both are then normalized
                // by normalizeAll.
                if (newPreCompLen == 2) {
                    expanded[1] = (value as CurvePoint).threeTimes()
                } else {
                    // Each further entry is the previous entry plus 2P. Starting from P with 4
                    // entries, this gives 3P, 5P and 7P.
                    var iniPrecomp: CurvePoint? = expanded[iniPrecompLen - 1]
                    val isoTwiceP: CurvePoint?
                    if (twiceP == null) {
                        val doubled = expanded[0]!!.twice()
                        twiceP = doubled
                        // On prime-field curves of at least 64 bits in coordinate systems 2, 3 or
                        // 4, 2P is rebuilt from its raw X and Y with Z taken as 1. The starting
                        // point is scaled by Z² and Z³ of the doubled point to match. Z is passed
                        // to normalizeAll as `iso`, so the sums are rescaled when they are
                        // normalized.
                        if (!doubled.isInfinity() && ECAlgorithms.isFpField((this.aux as Curve).getField())
                            && (this.aux as Curve).getFieldSize() >= 64
                        ) {
                            val coordinateSystem = (this.aux as Curve).coordinateSystem
                            if (coordinateSystem == 2 || coordinateSystem == 3 || coordinateSystem == 4) {
                                val zCoord = doubled.getZCoord(0)
                                iso = zCoord
                                isoTwiceP = (this.aux as Curve)
                                    .createPoint(doubled.xCoord.toBigInteger(), doubled.getYCoord().toBigInteger())
                                val isoSquared = zCoord.square()
                                val isoCubed = isoSquared.multiply(zCoord)
                                iniPrecomp = iniPrecomp!!.scaleX(isoSquared).scaleY(isoCubed)
                                // Entry 0 is replaced only when the table was empty, because
                                // earlier entries are already normalized and lie outside the range
                                // normalizeAll touches.
                                if (curPrecompLen == 0) {
                                    expanded[0] = iniPrecomp
                                }
                            } else {
                                isoTwiceP = doubled
                            }
                        } else {
                            isoTwiceP = doubled
                        }
                    } else {
                        isoTwiceP = twiceP
                    }
                    // For example, growing from 1 to 4 entries runs three times, writing indices
                    // 1, 2 and 3.
                    while (iniPrecompLen < newPreCompLen) {
                        iniPrecomp = iniPrecomp!!.add(isoTwiceP)
                        expanded[iniPrecompLen] = iniPrecomp
                        iniPrecompLen++
                    }
                }

                (this.aux as Curve)
                    .normalizeAll(expanded, curPrecompLen, newPreCompLen - curPrecompLen, iso)
            }
            // normalizeAll has just converted only the newly added slice, curPrecompLen onward,
            // using `iso` when it was set.
            preComp = expanded
        }
        // Negations are filled from the old negative table's length, so an existing negative
        // prefix is kept and only the new indices are negated.
        var negStart = 0
        if (preCompNeg == null) {
            preCompNeg = arrayOfNulls<CurvePoint>(newPreCompLen)
        } else {
            negStart = preCompNeg.size
            if (negStart < newPreCompLen) {
                preCompNeg =
                    java.util.Arrays.copyOf(preCompNeg, newPreCompLen)
            }
        }
        for (i in negStart until newPreCompLen) {
            preCompNeg!![i] = preComp!![i]!!.negate()
        }
        // The cached 2P and the final width are stored so a later call can reuse the table or
        // extend it without recomputing.
        cp_wnafPreCompInfo.setPreComp(preComp)
        cp_wnafPreCompInfo.setPreCompNeg(preCompNeg)
        cp_wnafPreCompInfo.setTwice(twiceP)
        cp_wnafPreCompInfo.setWidth(newWidth)
        return cp_wnafPreCompInfo
    }

    /**
     * Uses `value` as the stream and `level` as the limit, so the holder must come from the kind-5
     * constructor. A fresh parser is built for each object, and a null result is raised as
     * MalformedDataException.
     */
    @Throws(IOException::class)
    fun readObject(tag: Int): AsnValue {
        // The served parser (bouncycastle's public ASN1StreamParser) reads the object from its tag
        // on, within this reader's length limit; the tag byte, already read here, is put back first.
        val input = SequenceInputStream(ByteArrayInputStream(byteArrayOf(tag.toByte())), value as BoundedInputStream)
        return ASN1StreamParser(input, level).readObject()
            ?: throw MalformedDataException("unexpected end of ASN.1 stream")
    }

    /**
     * Reads every remaining object. Exactly one is wrapped as an explicitly tagged object. Zero
     * produce an implicitly tagged empty sequence, and two or more produce an implicitly tagged
     * sequence of them in read order. For example, three objects give one implicit tag over a
     * three-element sequence.
     */
    @Throws(IOException::class)
    fun readTagged(
        tagClass: Int,
        tagNo: Int
    ): AsnValueParser {
        val obj: ExtensionList = readObjects()
        val count: Int = obj.size()
        val cv: DlTaggedValue
        if (count == 1) {
            cv = DlTaggedValue(true, tagClass, tagNo, obj.get(0))
        } else {
            val sequence = if (count < 1) DlSequence() else DlSequence(obj)
            cv = DlTaggedValue(false, tagClass, tagNo, sequence)
        }
        // The served library keeps application class as a tagged object of that class, so it is
        // returned as is.
        return cv
    }

    /**
     * Reads one tag byte before each object, and the tag is handed to readObject. If the stream is
     * already at its end, an empty vector is returned. Otherwise objects are read until a tag read
     * returns a negative value.
     */
    @Throws(IOException::class)
    fun readObjects(): ExtensionList {
        val s = value as BoundedInputStream?
        var tag = s!!.read()
        if (tag < 0) return ExtensionList(0)
        val derDecoder: ExtensionList = ExtensionList()
        do {
            val o = readObject(tag)
            var stObjParser: AsnValueParser?
            if (o is LoadableValue) {
                val okp: LoadableValue = o
                stObjParser = okp.getLoadedObject()
            } else {
                stObjParser = o.toASN1Primitive()
            }
            derDecoder.add(stObjParser!!)
        } while (s.read().also { tag = it } >= 0)

        return derDecoder
    }

    /**
     * Grows the path arrays to twice `level`, not twice their current length, so `level` must
     * equal the current capacity when this is called. For example, with level 8 both arrays become
     * length 16, and the new index slots 8 to 15 hold -1. Old entries keep their positions.
     */
    fun expand() {
        val newSize = 2 * level
        val objs = java.util.Arrays.copyOf(
            (value as Array<Any?>),
            newSize
        )
        value = objs
        val newPriorities = IntArray(newSize)
        for (i in 0 until newSize) {
            newPriorities[i] = -1
        }
        (aux as IntArray).copyInto(newPriorities)

        aux = newPriorities
    }


    /**
     * Only kinds 1 and 2 have custom text; every other kind uses Object's default.
     */
    override fun toString(): String {
        when (kind) {
            1 -> {
                // Start-line
                val result = StringBuilder()
                // Any protocol other than HTTP_1_0 is written as "HTTP/1.1".
                if (value === Protocol.HTTP_1_0) {
                    result.append("HTTP/1.0")
                } else {
                    result.append("HTTP/1.1")
                }
                result.append(' ').append(level).append(' ').append(aux)
                return result.toString()
            }

            2 -> return toPath()
            else -> return super.toString()
        }
    }
}
