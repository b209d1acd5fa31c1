/*
 * Reads and writes three banking records with one hand-written kotlinx.serialization serializer,
 * whose mode picks the record: 0 for AmountInfo, 1 for CustomersRelation, 2 for Deposit. The
 * descriptor, deserialize and serialize each branch on mode and address fields by element index,
 * so a field's index must be the same in all three places. A Deposit nests lists of the other two
 * records through fresh mode 0 and mode 1 instances. The two objects at the end expose modes 2 and
 * 1 under the concrete types that @Serializable(with) needs.
 */
package mobile.banking.util

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import mobile.banking.entity.AmountInfo
import mobile.banking.entity.Deposit
import mobile.banking.enums.UpdateState
import mobile.banking.rest.entity.CustomersRelation

// mode 0: AmountInfo, 1: CustomersRelation, 2: Deposit
class DepositSerializer(val mode: Int) : KSerializer<Any> {
    /**
     * Built once, when the instance is constructed. Element order sets the indexes used below: for
     * AmountInfo, amount is 0, currencyISOCode is 1 and withdrawableAmount is 2. Building the
     * Deposit descriptor creates mode 0 and mode 1 instances, and their descriptors create no
     * further serializers, so construction does not recurse.
     */
    override val descriptor: SerialDescriptor = when (mode) {
        1 -> buildClassSerialDescriptor("CustomersRelation") {
            element("customerName", String.serializer().descriptor)
            element("customerNumber", String.serializer().descriptor)
            element("relationTitle", String.serializer().descriptor)
            element("relation", Int.serializer().descriptor)
        }
        2 -> buildClassSerialDescriptor("Deposit") {
            element("depositName", String.serializer().descriptor)
            element("openingDate", String.serializer().descriptor)
            element("expireDate", String.serializer().descriptor)
            element("interestDay", String.serializer().descriptor)
            element("interestRate", String.serializer().descriptor)
            element("branchName", String.serializer().descriptor)
            element("depositType", String.serializer().descriptor)
            element("number", String.serializer().descriptor)
            element("amount", String.serializer().descriptor)
            element("withdrawableAmount", String.serializer().descriptor)
            element("kind", String.serializer().descriptor)
            element("shebaNumber", String.serializer().descriptor)
            element("currency", String.serializer().descriptor)
            element("haveWithdrawAccess", Boolean.serializer().descriptor)
            element("withdrawPossibility", Boolean.serializer().descriptor)
            element("update", Boolean.serializer().descriptor)
            element("satchelActive", Boolean.serializer().descriptor)
            element("sequence", Int.serializer().descriptor)
            element("alias", String.serializer().descriptor)
            element("realDeposit", Boolean.serializer().descriptor)
            element("unclaimed", Boolean.serializer().descriptor)
            element("depositAmountState", String.serializer().descriptor)
            // The list descriptors come from new nested serializers; deserialize and serialize
            // build the same list serializers again for indexes 22 and 24.
            element("allAmounts", ListSerializer(DepositSerializer(0)).descriptor)
            element("depositOwnerNumber", String.serializer().descriptor)
            element("customersRelation", ListSerializer(DepositSerializer(1)).descriptor)
        }
        else -> buildClassSerialDescriptor("AmountInfo") {
            element("amount", String.serializer().descriptor)
            element("currencyISOCode", String.serializer().descriptor)
            element("withdrawableAmount", String.serializer().descriptor)
        }
    }

    /**
     * Each branch follows the same protocol: beginStructure, read elements in whatever order the
     * decoder reports them until DECODE_DONE, then endStructure, and only then build the object. A
     * field missing from the input keeps its local default, and any index the descriptor does not
     * declare raises SerializationException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Any {
        return when (mode) {
            0 -> decoder.beginStructure(descriptor).run {
                var amount = ""
                var withdrawableAmount = ""
                var currencyISOCode = ""

                loop@ while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> amount = decodeStringElement(descriptor, 0)
                        1 -> currencyISOCode = decodeStringElement(descriptor, 1)
                        2 -> withdrawableAmount = decodeStringElement(descriptor, 2)
                        else -> throw SerializationException("Unknown index $index")
                    }
                }
                endStructure(descriptor)
                // The constructor takes withdrawableAmount before currencyISOCode, the reverse of
                // the element order, so the locals are passed in constructor order and not in
                // index order.
                AmountInfo(amount, withdrawableAmount, currencyISOCode)
            }
            1 -> decoder.beginStructure(descriptor).run {
                var customerName = ""
                var customerNumber = ""
                var relationTitle = ""
                // relation stays -1 when the input has no element 3.
                var relation = -1

                loop@ while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> customerName = decodeStringElement(descriptor, 0)
                        1 -> customerNumber = decodeStringElement(descriptor, 1)
                        2 -> relationTitle = decodeStringElement(descriptor, 2)
                        3 -> relation = decodeIntElement(descriptor, 3)
                        else -> throw SerializationException("Unknown index $index")
                    }
                }
                endStructure(descriptor)
                CustomersRelation().apply {
                    this.customerName = customerName
                    this.customerNumber = customerNumber
                    this.relationTitle = relationTitle
                    this.relation = relation
                }
            }
            else -> decoder.beginStructure(descriptor).run {
                var depositName = ""
                var openingDate = ""
                var expireDate = ""
                var interestDay = ""
                var interestRate = ""
                var branchName = ""
                var depositType = ""
                var number = ""
                var amount = ""
                var withdrawableAmount = ""
                var kind = ""
                var shebaNumber = ""
                var currency = ""
                var haveWithdrawAccess = false
                var withdrawPossibility = false
                var update = false
                var satchelActive = false
                var sequence = 0
                var alias = ""
                var realDeposit = false
                var unclaimed = false
                var depositOwnerNumber = ""
                // Fields missing from the input default to empty strings, false, sequence 0, state
                // UPDATED and empty lists.
                var depositAmountState = UpdateState.UPDATED
                var allAmounts: List<Any> = listOf()
                var customersRelation: List<Any> = arrayListOf()
                
                // Indexes 0 to 24 follow the Deposit descriptor one to one. Inserting an element
                // in the descriptor shifts every later index, both here and in serialize.
                loop@ while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> depositName = decodeStringElement(descriptor, 0)
                        1 -> openingDate = decodeStringElement(descriptor, 1)
                        2 -> expireDate = decodeStringElement(descriptor, 2)
                        3 -> interestDay = decodeStringElement(descriptor, 3)
                        4 -> interestRate = decodeStringElement(descriptor, 4)
                        5 -> branchName = decodeStringElement(descriptor, 5)
                        6 -> depositType = decodeStringElement(descriptor, 6)
                        7 -> number = decodeStringElement(descriptor, 7)
                        8 -> amount = decodeStringElement(descriptor, 8)
                        9 -> withdrawableAmount = decodeStringElement(descriptor, 9)
                        10 -> kind = decodeStringElement(descriptor, 10)
                        11 -> shebaNumber = decodeStringElement(descriptor, 11)
                        12 -> currency = decodeStringElement(descriptor, 12)
                        13 -> haveWithdrawAccess = decodeBooleanElement(descriptor, 13)
                        14 -> withdrawPossibility = decodeBooleanElement(descriptor, 14)
                        15 -> update = decodeBooleanElement(descriptor, 15)
                        16 -> satchelActive = decodeBooleanElement(descriptor, 16)
                        17 -> sequence = decodeIntElement(descriptor, 17)
                        18 -> alias = decodeStringElement(descriptor, 18)
                        19 -> realDeposit = decodeBooleanElement(descriptor, 19)
                        20 -> unclaimed = decodeBooleanElement(descriptor, 20)
                        // The stored text must be the exact name of an UpdateState constant. Any
                        // other text makes valueOf throw IllegalArgumentException, which is not a
                        // SerializationException.
                        21 -> depositAmountState = UpdateState.valueOf(decodeStringElement(descriptor, 21))
                        // A mode 0 serializer decodes each entry, so the list holds AmountInfo
                        // objects typed as Any until the cast when the Deposit is filled.
                        22 -> allAmounts = decodeSerializableElement(
                            descriptor, 22, ListSerializer(DepositSerializer(0))
                        )
                        23 -> depositOwnerNumber = decodeStringElement(descriptor, 23)
                        24 -> customersRelation = decodeSerializableElement(
                            descriptor, 24, ListSerializer(DepositSerializer(1))
                        )
                        else -> throw SerializationException("Unknown index $index")
                    }
                }
                endStructure(descriptor)
                Deposit().apply {
                    this.depositName = depositName
                    this.openingDate = openingDate
                    this.expireDate = expireDate
                    this.interestDay = interestDay
                    this.interestRate = interestRate
                    this.branchName = branchName
                    this.depositType = depositType
                    this.number = number
                    this.setAmount(amount)
                    this.withdrawableAmount = withdrawableAmount
                    this.kind = kind
                    this.shebaNumber = shebaNumber
                    this.currency = currency
                    this.haveWithdrawAccess = haveWithdrawAccess
                    this.withdrawPossibility = withdrawPossibility
                    this.isUpdate = update
                    this.isSatchelActive = satchelActive
                    this.sequence = sequence
                    this.alias = alias
                    this.isRealDeposit = realDeposit
                    this.isUnclaimed = unclaimed
                    this.depositAmountState = depositAmountState
                    // These unchecked casts hold because the nested serializers return only
                    // AmountInfo and CustomersRelation objects. allAmounts keeps the decoded list
                    // object, while customersRelation is copied into a new ArrayList.
                    this.allAmounts = allAmounts as MutableList<AmountInfo?>
                    this.depositOwnerNumber = depositOwnerNumber
                    this.customersRelation = ArrayList(customersRelation as List<CustomersRelation>)
                }
            }
        }
    }

    /**
     * Writes every element of the chosen record in index order, inside one beginStructure and
     * endStructure pair. value must have the record type for mode; otherwise the cast throws
     * ClassCastException before anything is written.
     */
    override fun serialize(encoder: Encoder, value: Any) {
        when (mode) {
            0 -> {
                value as AmountInfo
                encoder.beginStructure(descriptor).run {
                    // Null strings are written as empty strings, so a field that was null comes
                    // back empty after a round trip.
                    encodeStringElement(descriptor, 0, value.amount ?: "")
                    encodeStringElement(descriptor, 1, value.currencyISOCode ?: "")
                    encodeStringElement(descriptor, 2, value.withdrawableAmount ?: "")
                    endStructure(descriptor)
                }
            }
            1 -> {
                value as CustomersRelation
                encoder.beginStructure(descriptor).run {
                    encodeStringElement(descriptor, 0, value.customerName)
                    encodeStringElement(descriptor, 1, value.customerNumber)
                    encodeStringElement(descriptor, 2, value.relationTitle)
                    encodeIntElement(descriptor, 3, value.relation)
                    endStructure(descriptor)
                }
            }
            else -> {
                // Every string follows the same null-to-empty rule as mode 0; booleans and
                // sequence are written as they are.
                value as Deposit
                encoder.beginStructure(descriptor).run {
                    encodeStringElement(descriptor, 0, value.depositName ?: "")
                    encodeStringElement(descriptor, 1, value.openingDate ?: "")
                    encodeStringElement(descriptor, 2, value.expireDate ?: "")
                    encodeStringElement(descriptor, 3, value.interestDay ?: "")
                    encodeStringElement(descriptor, 4, value.interestRate ?: "")
                    encodeStringElement(descriptor, 5, value.branchName ?: "")
                    encodeStringElement(descriptor, 6, value.depositType ?: "")
                    encodeStringElement(descriptor, 7, value.number ?: "")
                    // getAmount is the read side of the setAmount used when decoding.
                    encodeStringElement(descriptor, 8, value.getAmount() ?: "")
                    encodeStringElement(descriptor, 9, value.withdrawableAmount ?: "")
                    encodeStringElement(descriptor, 10, value.kind ?: "")
                    encodeStringElement(descriptor, 11, value.shebaNumber ?: "")
                    encodeStringElement(descriptor, 12, value.currency ?: "")
                    encodeBooleanElement(descriptor, 13, value.haveWithdrawAccess)
                    encodeBooleanElement(descriptor, 14, value.withdrawPossibility)
                    encodeBooleanElement(descriptor, 15, value.isUpdate)
                    encodeBooleanElement(descriptor, 16, value.isSatchelActive)
                    encodeIntElement(descriptor, 17, value.sequence)
                    encodeStringElement(descriptor, 18, value.alias ?: "")
                    encodeBooleanElement(descriptor, 19, value.isRealDeposit)
                    encodeBooleanElement(descriptor, 20, value.isUnclaimed)
                    // The constant's name is written, which is what the valueOf lookup expects on
                    // read; a missing state is written as UPDATED, the read default.
                    encodeStringElement(descriptor, 21, (value.depositAmountState ?: UpdateState.UPDATED).name)
                    // A null list is written as an empty list and null entries are dropped, so [a,
                    // null, b] reads back as [a, b].
                    encodeSerializableElement(
                        descriptor, 22, ListSerializer(DepositSerializer(0)), value.geAllAmounts()?.filterNotNull() ?: emptyList()
                    )
                    encodeStringElement(descriptor, 23, value.depositOwnerNumber ?: "")
                    encodeSerializableElement(
                        descriptor, 24, ListSerializer(DepositSerializer(1)), value.customersRelation?.filterNotNull() ?: emptyList()
                    )
                    endStructure(descriptor)
                }
            }
        }
    }
}

/**
 * The Deposit role of [DepositSerializer] (mode 2), for Deposit's @Serializable(with), which takes
 * an object serializer.
 */
@Suppress("UNCHECKED_CAST")
object DepositEntitySerializer : KSerializer<Deposit> by (DepositSerializer(2) as KSerializer<Deposit>)

/**
 * The CustomersRelation role of [DepositSerializer] (mode 1), for CustomersRelation's
 * @Serializable(with).
 */
@Suppress("UNCHECKED_CAST")
object CustomersRelationSerializer : KSerializer<CustomersRelation> by (DepositSerializer(1) as KSerializer<CustomersRelation>)
