/*
 * Converts LoanRequestItemResponseDomainEntity to and from any kotlinx.serialization format as one
 * structure of 39 optional, nullable elements. The descriptor fixes each element's name and index.
 * childSerializers gives the serializer for each index in the same order, and serialize writes the
 * elements in index order. deserialize fills one local per element and passes all of them by
 * position to the entity's constructor. Index i must therefore mean the same property in the
 * addElement calls, the childSerializers array, the serialize blocks, both decoding branches and
 * the constructor argument list. Nested values go to LoanDescriptorDomainEntitySerializer and
 * LoanCustomerDomainEntitySerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package loan.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import mobile.core.model.loan.LoanCustomerDomainEntity
import mobile.core.model.loan.LoanDescriptorDomainEntity
import mobile.core.model.loan.LoanRequestItemResponseDomainEntity

/**
 * A singleton whose only state is the descriptor, so one instance serves every call. Implementing
 * GeneratedSerializer lets the plugin-style descriptor below ask this object for childSerializers
 * and typeParametersSerializers. StringSerializer, BooleanSerializer and EMPTY_SERIALIZER_ARRAY
 * are internal library declarations, and this file can reach them only because of the file-level
 * Suppress and OptIn annotations.
 */
object LoanRequestItemResponseSerializer : GeneratedSerializer<LoanRequestItemResponseDomainEntity> {

    /**
     * The serial name is the entity's fully qualified name in mobile.core.model.loan, not this
     * serializer's package, and any format that uses the descriptor's serialName sees that string.
     * The third argument, 39, sizes the descriptor's element tables and must equal the number of
     * addElement calls below. Passing this serializer lets the descriptor take each element's own
     * descriptor from childSerializers.
     */
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("mobile.core.model.loan.LoanRequestItemResponseDomainEntity",
                    LoanRequestItemResponseSerializer, 39).apply {
                // addElement assigns indices in call order, so serialNumber is index 0 and each
                // later line is one more. isOptional = true marks every element as one that input
                // may leave out. deserialize performs no presence check, so any absent element
                // simply stays null. Inserting or moving a line here shifts every later index, and
                // that shift must be mirrored in childSerializers, serialize, both deserialize
                // branches and the constructor call.
                addElement("serialNumber", isOptional = true)
                addElement("requestVersion", isOptional = true)
                addElement("state", isOptional = true)
                addElement("stateDescription", isOptional = true)
                // amount, index 4, is declared like its neighbours, and childSerializers gives it
                // a nullable string serializer, so it travels as text rather than as a number.
                addElement("amount", isOptional = true)
                addElement("depositNumber", isOptional = true)
                addElement("createTime", isOptional = true)
                addElement("duration", isOptional = true)
                addElement("description", isOptional = true)
                addElement("coreStateDescription", isOptional = true)
                addElement("commentForCustomer", isOptional = true)
                addElement("comment", isOptional = true)
                addElement("agentBranchCode", isOptional = true)
                addElement("loanWagePercent", isOptional = true)
                addElement("installmentPeriod", isOptional = true)
                addElement("requirementMoneyPercent", isOptional = true)
                addElement("coreState", isOptional = true)
                addElement("creatorPanelType", isOptional = true)
                // lifeInsurance, index 18, and depositToOther, index 33, are the only boolean
                // elements. Every other scalar element from 0 to 38 is a nullable string,
                // including installmentCount, rate and bonusRate.
                addElement("lifeInsurance", isOptional = true)
                addElement("installmentCount", isOptional = true)
                // Indices 20 through 31, from coreLoanType to coreResourceType, are twelve nested
                // LoanDescriptorDomainEntity values. All of them are written and read with
                // LoanDescriptorDomainEntitySerializer.
                addElement("coreLoanType", isOptional = true)
                addElement("creatorHamyar", isOptional = true)
                addElement("economicSectionType", isOptional = true)
                addElement("project", isOptional = true)
                addElement("banker", isOptional = true)
                addElement("creatorKanon", isOptional = true)
                addElement("creatorDesk", isOptional = true)
                addElement("referenceKanon", isOptional = true)
                addElement("referenceHamyar", isOptional = true)
                addElement("referenceDesk", isOptional = true)
                addElement("coreEconomicSectionType", isOptional = true)
                addElement("coreResourceType", isOptional = true)
                // Index 32 is the only LoanCustomerDomainEntity element.
                addElement("customer", isOptional = true)
                addElement("depositToOther", isOptional = true)
                addElement("rate", isOptional = true)
                addElement("bonusRate", isOptional = true)
                addElement("reasonId", isOptional = true)
                addElement("currency", isOptional = true)
                // loanScoreType is index 38, the last element, which brings the total to the 39
                // passed to the descriptor constructor above.
                addElement("loanScoreType", isOptional = true)
            }

    /**
     * Returns one serializer per element, positioned by descriptor index, so this array must stay
     * 39 entries long and in the same order as the addElement calls. Every entry is wrapped with
     * nullable because deserialize can pass null for any property. The layout is eighteen strings,
     * one boolean, one string, twelve LoanDescriptorDomainEntity entries, one
     * LoanCustomerDomainEntity entry, one boolean, then five strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // The nullable wrappers are built once per call and reused for every position of the same
        // type; only the customer entry calls nullable inline.
        val stringSerializer = StringSerializer
        val booleanNullableSerializer = BooleanSerializer.nullable
        val loanDescriptorDomainEntityNullableSerializer = LoanDescriptorDomainEntitySerializer.nullable
        val stringNullableSerializer = stringSerializer.nullable
        // Position k of this array holds the serializer for descriptor index k. Counting from
        // zero, the boolean entries fall at 18 and 33 and the customer entry at 32.
        return arrayOf(
                stringNullableSerializer,
                stringNullableSerializer,
                stringNullableSerializer,
                stringNullableSerializer,
                stringNullableSerializer,
                stringNullableSerializer,
                stringNullableSerializer,
                stringNullableSerializer,
                stringNullableSerializer,
                stringNullableSerializer,
                stringNullableSerializer,
                stringNullableSerializer,
                stringNullableSerializer,
                stringNullableSerializer,
                stringNullableSerializer,
                stringNullableSerializer,
                stringNullableSerializer,
                stringNullableSerializer,
                booleanNullableSerializer,
                stringNullableSerializer,
                loanDescriptorDomainEntityNullableSerializer,
                loanDescriptorDomainEntityNullableSerializer,
                loanDescriptorDomainEntityNullableSerializer,
                loanDescriptorDomainEntityNullableSerializer,
                loanDescriptorDomainEntityNullableSerializer,
                loanDescriptorDomainEntityNullableSerializer,
                loanDescriptorDomainEntityNullableSerializer,
                loanDescriptorDomainEntityNullableSerializer,
                loanDescriptorDomainEntityNullableSerializer,
                loanDescriptorDomainEntityNullableSerializer,
                loanDescriptorDomainEntityNullableSerializer,
                loanDescriptorDomainEntityNullableSerializer,
                LoanCustomerDomainEntitySerializer.nullable,
                booleanNullableSerializer,
                stringNullableSerializer,
                stringNullableSerializer,
                stringNullableSerializer,
                stringNullableSerializer,
                stringNullableSerializer
        )
    }

    /**
     * Writes the elements in index order 0 to 38 inside one structure. A null property is skipped
     * unless the encoder asks for defaults, so null is treated as every element's default value. A
     * non-null property is always written.
     */
    override fun serialize(encoder: Encoder, value: LoanRequestItemResponseDomainEntity) {
        // Every property is read into a local once, before beginStructure, so the encoding below
        // works only with these snapshots. The reverse order of these reads does not affect output
        // order, which follows the index in each block.
        val loanScoreType = value.loanScoreType
        val currency = value.currency
        val reasonId = value.reasonId
        val bonusRate = value.bonusRate
        val rate = value.rate
        val depositToOther = value.depositToOther
        val customer = value.customer
        val coreResourceType = value.coreResourceType
        val coreEconomicSectionType = value.coreEconomicSectionType
        val referenceDesk = value.referenceDesk
        val referenceHamyar = value.referenceHamyar
        val referenceKanon = value.referenceKanon
        val creatorDesk = value.creatorDesk
        val creatorKanon = value.creatorKanon
        val banker = value.banker
        val project = value.project
        val economicSectionType = value.economicSectionType
        val creatorHamyar = value.creatorHamyar
        val coreLoanType = value.coreLoanType
        val installmentCount = value.installmentCount
        val lifeInsurance = value.lifeInsurance
        val creatorPanelType = value.creatorPanelType
        val coreState = value.coreState
        val requirementMoneyPercent = value.requirementMoneyPercent
        val installmentPeriod = value.installmentPeriod
        val loanWagePercent = value.loanWagePercent
        val agentBranchCode = value.agentBranchCode
        val comment = value.comment
        val commentForCustomer = value.commentForCustomer
        val coreStateDescription = value.coreStateDescription
        val description = value.description
        val duration = value.duration
        val createTime = value.createTime
        val depositNumber = value.depositNumber
        val amount = value.amount
        val stateDescription = value.stateDescription
        val state = value.state
        val requestVersion = value.requestVersion
        val serialNumber = value.serialNumber
        // The local shadows the descriptor property, so every block passes the same instance that
        // beginStructure and endStructure receive.
        val descriptor = descriptor
        // Every element must be written through the CompositeEncoder that beginStructure returns.
        // That encoder is closed by endStructure after index 38.
        val output = encoder.beginStructure(descriptor)
        // shouldEncodeElementDefault is true only when the format is set to write default values
        // (for Json, encodeDefaults = true). Example: serialNumber = null with defaults off skips
        // index 0, so the output has no serialNumber key. With defaults on, null is handed to the
        // encoder, which may write an explicit null. serialNumber = "17" is written either way.
        if (output.shouldEncodeElementDefault(descriptor, 0) || serialNumber != null) {
            // The non-null StringSerializer is enough here because
            // encodeNullableSerializableElement handles a null value itself, so the nullable
            // wrapper from childSerializers is not needed.
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, serialNumber)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || requestVersion != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, requestVersion)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || state != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, state)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || stateDescription != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, stateDescription)
        }
        // Example: amount = "2500" is written under the key amount at index 4. amount = null with
        // defaults off produces no amount key, and deserialize then rebuilds it as null, so a null
        // round-trips either way.
        if (output.shouldEncodeElementDefault(descriptor, 4) || amount != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, amount)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || depositNumber != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer, depositNumber)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || createTime != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer, createTime)
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || duration != null) {
            output.encodeNullableSerializableElement(descriptor, 7, StringSerializer, duration)
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || description != null) {
            output.encodeNullableSerializableElement(descriptor, 8, StringSerializer, description)
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || coreStateDescription != null) {
            output.encodeNullableSerializableElement(descriptor, 9, StringSerializer, coreStateDescription)
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || commentForCustomer != null) {
            output.encodeNullableSerializableElement(descriptor, 10, StringSerializer, commentForCustomer)
        }
        if (output.shouldEncodeElementDefault(descriptor, 11) || comment != null) {
            output.encodeNullableSerializableElement(descriptor, 11, StringSerializer, comment)
        }
        if (output.shouldEncodeElementDefault(descriptor, 12) || agentBranchCode != null) {
            output.encodeNullableSerializableElement(descriptor, 12, StringSerializer, agentBranchCode)
        }
        if (output.shouldEncodeElementDefault(descriptor, 13) || loanWagePercent != null) {
            output.encodeNullableSerializableElement(descriptor, 13, StringSerializer, loanWagePercent)
        }
        if (output.shouldEncodeElementDefault(descriptor, 14) || installmentPeriod != null) {
            output.encodeNullableSerializableElement(descriptor, 14, StringSerializer, installmentPeriod)
        }
        if (output.shouldEncodeElementDefault(descriptor, 15) || requirementMoneyPercent != null) {
            output.encodeNullableSerializableElement(descriptor, 15, StringSerializer, requirementMoneyPercent)
        }
        if (output.shouldEncodeElementDefault(descriptor, 16) || coreState != null) {
            output.encodeNullableSerializableElement(descriptor, 16, StringSerializer, coreState)
        }
        if (output.shouldEncodeElementDefault(descriptor, 17) || creatorPanelType != null) {
            output.encodeNullableSerializableElement(descriptor, 17, StringSerializer, creatorPanelType)
        }
        // The compiler checks that the serializer fits the property type, but nothing checks that
        // the index literal matches the descriptor position. Each block's number must therefore be
        // kept in step with the addElement order by hand; here that is 18 for lifeInsurance.
        if (output.shouldEncodeElementDefault(descriptor, 18) || lifeInsurance != null) {
            output.encodeNullableSerializableElement(descriptor, 18, BooleanSerializer, lifeInsurance)
        }
        if (output.shouldEncodeElementDefault(descriptor, 19) || installmentCount != null) {
            output.encodeNullableSerializableElement(descriptor, 19, StringSerializer, installmentCount)
        }
        if (output.shouldEncodeElementDefault(descriptor, 20) || coreLoanType != null) {
            // Nested entities are written as inner structures by
            // LoanDescriptorDomainEntitySerializer. The same null rule applies, so an absent
            // coreLoanType is left out entirely rather than written as an empty object.
            output.encodeNullableSerializableElement(descriptor, 20, LoanDescriptorDomainEntitySerializer, coreLoanType)
        }
        if (output.shouldEncodeElementDefault(descriptor, 21) || creatorHamyar != null) {
            output.encodeNullableSerializableElement(descriptor, 21, LoanDescriptorDomainEntitySerializer, creatorHamyar)
        }
        if (output.shouldEncodeElementDefault(descriptor, 22) || economicSectionType != null) {
            output.encodeNullableSerializableElement(descriptor, 22, LoanDescriptorDomainEntitySerializer, economicSectionType)
        }
        if (output.shouldEncodeElementDefault(descriptor, 23) || project != null) {
            output.encodeNullableSerializableElement(descriptor, 23, LoanDescriptorDomainEntitySerializer, project)
        }
        if (output.shouldEncodeElementDefault(descriptor, 24) || banker != null) {
            output.encodeNullableSerializableElement(descriptor, 24, LoanDescriptorDomainEntitySerializer, banker)
        }
        if (output.shouldEncodeElementDefault(descriptor, 25) || creatorKanon != null) {
            output.encodeNullableSerializableElement(descriptor, 25, LoanDescriptorDomainEntitySerializer, creatorKanon)
        }
        if (output.shouldEncodeElementDefault(descriptor, 26) || creatorDesk != null) {
            output.encodeNullableSerializableElement(descriptor, 26, LoanDescriptorDomainEntitySerializer, creatorDesk)
        }
        if (output.shouldEncodeElementDefault(descriptor, 27) || referenceKanon != null) {
            output.encodeNullableSerializableElement(descriptor, 27, LoanDescriptorDomainEntitySerializer, referenceKanon)
        }
        if (output.shouldEncodeElementDefault(descriptor, 28) || referenceHamyar != null) {
            output.encodeNullableSerializableElement(descriptor, 28, LoanDescriptorDomainEntitySerializer, referenceHamyar)
        }
        if (output.shouldEncodeElementDefault(descriptor, 29) || referenceDesk != null) {
            output.encodeNullableSerializableElement(descriptor, 29, LoanDescriptorDomainEntitySerializer, referenceDesk)
        }
        if (output.shouldEncodeElementDefault(descriptor, 30) || coreEconomicSectionType != null) {
            output.encodeNullableSerializableElement(descriptor, 30, LoanDescriptorDomainEntitySerializer, coreEconomicSectionType)
        }
        if (output.shouldEncodeElementDefault(descriptor, 31) || coreResourceType != null) {
            // coreResourceType, index 31, closes the run of twelve nested descriptor elements that
            // began at index 20.
            output.encodeNullableSerializableElement(descriptor, 31, LoanDescriptorDomainEntitySerializer, coreResourceType)
        }
        if (output.shouldEncodeElementDefault(descriptor, 32) || customer != null) {
            // customer, index 32, is the first element past 31 and the only one encoded with
            // LoanCustomerDomainEntitySerializer.
            output.encodeNullableSerializableElement(descriptor, 32, LoanCustomerDomainEntitySerializer, customer)
        }
        if (output.shouldEncodeElementDefault(descriptor, 33) || depositToOther != null) {
            // depositToOther is the second boolean element; like lifeInsurance it is written with
            // BooleanSerializer and skipped when null unless defaults are requested.
            output.encodeNullableSerializableElement(descriptor, 33, BooleanSerializer, depositToOther)
        }
        if (output.shouldEncodeElementDefault(descriptor, 34) || rate != null) {
            output.encodeNullableSerializableElement(descriptor, 34, StringSerializer, rate)
        }
        if (output.shouldEncodeElementDefault(descriptor, 35) || bonusRate != null) {
            output.encodeNullableSerializableElement(descriptor, 35, StringSerializer, bonusRate)
        }
        if (output.shouldEncodeElementDefault(descriptor, 36) || reasonId != null) {
            output.encodeNullableSerializableElement(descriptor, 36, StringSerializer, reasonId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 37) || currency != null) {
            output.encodeNullableSerializableElement(descriptor, 37, StringSerializer, currency)
        }
        if (output.shouldEncodeElementDefault(descriptor, 38) || loanScoreType != null) {
            // Index 38 is the last element. A 40th property needs a new block after this one,
            // together with matching changes in the descriptor count, addElement calls,
            // childSerializers, both deserialize branches and the constructor call.
            output.encodeNullableSerializableElement(descriptor, 38, StringSerializer, loanScoreType)
        }
        // endStructure closes the structure opened by beginStructure and must run after index 38
        // so the format can finish it; for Json this writes the closing brace.
        output.endStructure(descriptor)
    }

    /**
     * The entity has no type parameters, so there are no argument serializers to report and the
     * shared empty array is returned.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    /**
     * Builds the entity from either a sequential stream, where every element arrives in index
     * order, or a keyed stream, where elements arrive in any order and may be missing. Both paths
     * fill the same 39 locals and call endStructure. They then pass the locals by position to the
     * constructor, so a missing element yields null for that property.
     */
    override fun deserialize(decoder: Decoder): LoanRequestItemResponseDomainEntity {
        val descriptor = descriptor
        // beginStructure returns the CompositeDecoder through which every element of this object
        // must be read. It is paired with the endStructure call after both branches.
        val compositeDecoder = decoder.beginStructure(descriptor)
        // decodeSequentially is true only for formats that supply every element in descriptor
        // order with no gaps. It is read once and chooses the branch below.
        val decodeSequentially = compositeDecoder.decodeSequentially()
        var bitMask0: Int
        val bitMask1: Int
        // These vars are declared without initial values. Each branch assigns all 39 before the
        // constructor call, as the compiler's definite-assignment check requires, so a new
        // property needs an assignment in both branches.
        var serialNumber: String?
        var requestVersion: String?
        var state: String?
        var stateDescription: String?
        var amount: String?
        var depositNumber: String?
        var createTime: String?
        var duration: String?
        var description: String?
        var coreStateDescription: String?
        var commentForCustomer: String?
        var comment: String?
        var agentBranchCode: String?
        var loanWagePercent: String?
        var installmentPeriod: String?
        var requirementMoneyPercent: String?
        var coreState: String?
        var creatorPanelType: String?
        var lifeInsurance: Boolean?
        var installmentCount: String?
        var coreLoanType: LoanDescriptorDomainEntity?
        var creatorHamyar: LoanDescriptorDomainEntity?
        var economicSectionType: LoanDescriptorDomainEntity?
        var project: LoanDescriptorDomainEntity?
        var banker: LoanDescriptorDomainEntity?
        var creatorKanon: LoanDescriptorDomainEntity?
        var creatorDesk: LoanDescriptorDomainEntity?
        var referenceKanon: LoanDescriptorDomainEntity?
        var referenceHamyar: LoanDescriptorDomainEntity?
        var referenceDesk: LoanDescriptorDomainEntity?
        var coreEconomicSectionType: LoanDescriptorDomainEntity?
        var coreResourceType: LoanDescriptorDomainEntity?
        var customer: LoanCustomerDomainEntity?
        var depositToOther: Boolean?
        var rate: String?
        var bonusRate: String?
        var reasonId: String?
        var currency: String?
        var loanScoreType: String?
        if (decodeSequentially) {
            // In the sequential branch every index from 0 to 38 is read exactly once, in order,
            // without calling decodeElementIndex. The order of these lines must therefore match
            // the descriptor exactly; a misplaced line would read another element's data with the
            // wrong serializer.
            val stringSerializer = StringSerializer
            // The last argument is the previous value. It is null because nothing has been read
            // yet for this element.
            serialNumber = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null)
            requestVersion = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null)
            state = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null)
            stateDescription = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null)
            amount = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null)
            depositNumber = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null)
            createTime = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, stringSerializer, null)
            duration = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, stringSerializer, null)
            description = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, stringSerializer, null)
            coreStateDescription = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, stringSerializer, null)
            commentForCustomer = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, stringSerializer, null)
            comment = compositeDecoder.decodeNullableSerializableElement(descriptor, 11, stringSerializer, null)
            agentBranchCode = compositeDecoder.decodeNullableSerializableElement(descriptor, 12, stringSerializer, null)
            loanWagePercent = compositeDecoder.decodeNullableSerializableElement(descriptor, 13, stringSerializer, null)
            installmentPeriod = compositeDecoder.decodeNullableSerializableElement(descriptor, 14, stringSerializer, null)
            requirementMoneyPercent = compositeDecoder.decodeNullableSerializableElement(descriptor, 15, stringSerializer, null)
            coreState = compositeDecoder.decodeNullableSerializableElement(descriptor, 16, stringSerializer, null)
            creatorPanelType = compositeDecoder.decodeNullableSerializableElement(descriptor, 17, stringSerializer, null)
            // Index 18 switches to BooleanSerializer, matching the boolean entry at that position
            // in childSerializers and in serialize.
            lifeInsurance = compositeDecoder.decodeNullableSerializableElement(descriptor, 18, BooleanSerializer, null)
            installmentCount = compositeDecoder.decodeNullableSerializableElement(descriptor, 19, stringSerializer, null)
            // Indices 20 to 31 decode nested LoanDescriptorDomainEntity structures. Each call
            // consumes that whole inner structure before the next index is read.
            coreLoanType = compositeDecoder.decodeNullableSerializableElement(descriptor, 20, LoanDescriptorDomainEntitySerializer, null)
            creatorHamyar = compositeDecoder.decodeNullableSerializableElement(descriptor, 21, LoanDescriptorDomainEntitySerializer, null)
            economicSectionType = compositeDecoder.decodeNullableSerializableElement(descriptor, 22, LoanDescriptorDomainEntitySerializer, null)
            project = compositeDecoder.decodeNullableSerializableElement(descriptor, 23, LoanDescriptorDomainEntitySerializer, null)
            banker = compositeDecoder.decodeNullableSerializableElement(descriptor, 24, LoanDescriptorDomainEntitySerializer, null)
            creatorKanon = compositeDecoder.decodeNullableSerializableElement(descriptor, 25, LoanDescriptorDomainEntitySerializer, null)
            creatorDesk = compositeDecoder.decodeNullableSerializableElement(descriptor, 26, LoanDescriptorDomainEntitySerializer, null)
            referenceKanon = compositeDecoder.decodeNullableSerializableElement(descriptor, 27, LoanDescriptorDomainEntitySerializer, null)
            referenceHamyar = compositeDecoder.decodeNullableSerializableElement(descriptor, 28, LoanDescriptorDomainEntitySerializer, null)
            referenceDesk = compositeDecoder.decodeNullableSerializableElement(descriptor, 29, LoanDescriptorDomainEntitySerializer, null)
            coreEconomicSectionType = compositeDecoder.decodeNullableSerializableElement(descriptor, 30, LoanDescriptorDomainEntitySerializer, null)
            coreResourceType = compositeDecoder.decodeNullableSerializableElement(descriptor, 31, LoanDescriptorDomainEntitySerializer, null)
            // Index 32 decodes the customer structure. Index 33 is the second boolean, and 34 to
            // 38 return to strings.
            customer = compositeDecoder.decodeNullableSerializableElement(descriptor, 32, LoanCustomerDomainEntitySerializer, null)
            depositToOther = compositeDecoder.decodeNullableSerializableElement(descriptor, 33, BooleanSerializer, null)
            rate = compositeDecoder.decodeNullableSerializableElement(descriptor, 34, stringSerializer, null)
            bonusRate = compositeDecoder.decodeNullableSerializableElement(descriptor, 35, stringSerializer, null)
            reasonId = compositeDecoder.decodeNullableSerializableElement(descriptor, 36, stringSerializer, null)
            currency = compositeDecoder.decodeNullableSerializableElement(descriptor, 37, stringSerializer, null)
            // Index 38 is the last read. After it the sequential stream holds no more elements for
            // this structure.
            loanScoreType = compositeDecoder.decodeNullableSerializableElement(descriptor, 38, stringSerializer, null)
            bitMask1 = -0b0000_0001
            bitMask0 = 0b0111_1111
        } else {
            bitMask0 = 0
            var seenMask = 0
            var cursor = true
            // Every local starts as null, so in the keyed branch an element the input never
            // mentions reaches the constructor as null rather than being unassigned.
            coreResourceType = null
            coreEconomicSectionType = null
            referenceDesk = null
            referenceHamyar = null
            referenceKanon = null
            creatorDesk = null
            creatorKanon = null
            banker = null
            project = null
            economicSectionType = null
            creatorHamyar = null
            coreLoanType = null
            installmentCount = null
            lifeInsurance = null
            creatorPanelType = null
            coreState = null
            requirementMoneyPercent = null
            installmentPeriod = null
            loanWagePercent = null
            agentBranchCode = null
            comment = null
            commentForCustomer = null
            coreStateDescription = null
            description = null
            duration = null
            createTime = null
            depositNumber = null
            amount = null
            stateDescription = null
            state = null
            requestVersion = null
            serialNumber = null
            customer = null
            depositToOther = null
            rate = null
            bonusRate = null
            reasonId = null
            currency = null
            loanScoreType = null
            // Loops until the decoder reports that no elements remain. Elements may arrive in any
            // order, and each pass handles exactly one index.
            while (cursor) {
                // decodeElementIndex returns the descriptor index of the next element in the
                // input, or -1 (CompositeDecoder.DECODE_DONE) when none remain.
                val partIndex = compositeDecoder.decodeElementIndex(descriptor)
                // -1 ends the loop, each index from 0 to 38 decodes one property, and any other
                // index throws UnknownFieldException. A format must therefore map each input key
                // to a descriptor index or skip unknown keys itself. Example: for input with keys
                // state then customer, the loop sees 2, 32, then -1, sets state and customer, and
                // leaves the other 37 locals null.
                when (partIndex) {
                    -1 -> cursor = false
                    0 -> {
                        // The current local is passed as the previous value and the result
                        // replaces it, so if a format reported index 0 twice, the later read is
                        // the one kept.
                        serialNumber = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, serialNumber)
                        seenMask = seenMask or 0b0000_0000_0000_0000_0000_0000_0000_0001
                    }
                    1 -> {
                        requestVersion = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, requestVersion)
                        seenMask = seenMask or 0b0000_0000_0000_0000_0000_0000_0000_0010
                    }
                    2 -> {
                        state = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, state)
                        seenMask = seenMask or 0b0000_0000_0000_0000_0000_0000_0000_0100
                    }
                    3 -> {
                        stateDescription = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, stateDescription)
                        seenMask = seenMask or 0b0000_0000_0000_0000_0000_0000_0000_1000
                    }
                    4 -> {
                        amount = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, amount)
                        seenMask = seenMask or 0b0000_0000_0000_0000_0000_0000_0001_0000
                    }
                    5 -> {
                        depositNumber = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer, depositNumber)
                        seenMask = seenMask or 0b0000_0000_0000_0000_0000_0000_0010_0000
                    }
                    6 -> {
                        createTime = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer, createTime)
                        seenMask = seenMask or 0b0000_0000_0000_0000_0000_0000_0100_0000
                    }
                    7 -> {
                        duration = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer, duration)
                        seenMask = seenMask or 0b0000_0000_0000_0000_0000_0000_1000_0000
                    }
                    8 -> {
                        description = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer, description)
                        seenMask = seenMask or 0b0000_0000_0000_0000_0000_0001_0000_0000
                    }
                    9 -> {
                        coreStateDescription = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, StringSerializer, coreStateDescription)
                        seenMask = seenMask or 0b0000_0000_0000_0000_0000_0010_0000_0000
                    }
                    10 -> {
                        commentForCustomer = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, StringSerializer, commentForCustomer)
                        seenMask = seenMask or 0b0000_0000_0000_0000_0000_0100_0000_0000
                    }
                    11 -> {
                        comment = compositeDecoder.decodeNullableSerializableElement(descriptor, 11, StringSerializer, comment)
                        seenMask = seenMask or 0b0000_0000_0000_0000_0000_1000_0000_0000
                    }
                    12 -> {
                        agentBranchCode = compositeDecoder.decodeNullableSerializableElement(descriptor, 12, StringSerializer, agentBranchCode)
                        seenMask = seenMask or 0b0000_0000_0000_0000_0001_0000_0000_0000
                    }
                    13 -> {
                        loanWagePercent = compositeDecoder.decodeNullableSerializableElement(descriptor, 13, StringSerializer, loanWagePercent)
                        seenMask = seenMask or 0b0000_0000_0000_0000_0010_0000_0000_0000
                    }
                    14 -> {
                        installmentPeriod = compositeDecoder.decodeNullableSerializableElement(descriptor, 14, StringSerializer, installmentPeriod)
                        seenMask = seenMask or 0b0000_0000_0000_0000_0100_0000_0000_0000
                    }
                    15 -> {
                        requirementMoneyPercent = compositeDecoder.decodeNullableSerializableElement(descriptor, 15, StringSerializer, requirementMoneyPercent)
                        seenMask = seenMask or 0b0000_0000_0000_0000_1000_0000_0000_0000
                    }
                    16 -> {
                        coreState = compositeDecoder.decodeNullableSerializableElement(descriptor, 16, StringSerializer, coreState)
                        seenMask = seenMask or 0b0000_0000_0000_0001_0000_0000_0000_0000
                    }
                    17 -> {
                        creatorPanelType = compositeDecoder.decodeNullableSerializableElement(descriptor, 17, StringSerializer, creatorPanelType)
                        seenMask = seenMask or 0b0000_0000_0000_0010_0000_0000_0000_0000
                    }
                    18 -> {
                        // Index 18 is decoded as a nullable boolean. An explicit null in the input
                        // and an absent key both leave lifeInsurance null, so the built entity
                        // cannot tell them apart.
                        lifeInsurance = compositeDecoder.decodeNullableSerializableElement(descriptor, 18, BooleanSerializer, lifeInsurance)
                        seenMask = seenMask or 0b0000_0000_0000_0100_0000_0000_0000_0000
                    }
                    19 -> {
                        installmentCount = compositeDecoder.decodeNullableSerializableElement(descriptor, 19, StringSerializer, installmentCount)
                        seenMask = seenMask or 0b0000_0000_0000_1000_0000_0000_0000_0000
                    }
                    20 -> {
                        // Each nested index from 20 to 31 reads a whole LoanDescriptorDomainEntity
                        // structure in one call before the loop asks for the next index.
                        coreLoanType = compositeDecoder.decodeNullableSerializableElement(descriptor, 20, LoanDescriptorDomainEntitySerializer, coreLoanType)
                        seenMask = seenMask or 0b0000_0000_0001_0000_0000_0000_0000_0000
                    }
                    21 -> {
                        creatorHamyar = compositeDecoder.decodeNullableSerializableElement(descriptor, 21, LoanDescriptorDomainEntitySerializer, creatorHamyar)
                        seenMask = seenMask or 0b0000_0000_0010_0000_0000_0000_0000_0000
                    }
                    22 -> {
                        economicSectionType = compositeDecoder.decodeNullableSerializableElement(descriptor, 22, LoanDescriptorDomainEntitySerializer, economicSectionType)
                        seenMask = seenMask or 0b0000_0000_0100_0000_0000_0000_0000_0000
                    }
                    23 -> {
                        project = compositeDecoder.decodeNullableSerializableElement(descriptor, 23, LoanDescriptorDomainEntitySerializer, project)
                        seenMask = seenMask or 0b0000_0000_1000_0000_0000_0000_0000_0000
                    }
                    24 -> {
                        banker = compositeDecoder.decodeNullableSerializableElement(descriptor, 24, LoanDescriptorDomainEntitySerializer, banker)
                        seenMask = seenMask or 0b0000_0001_0000_0000_0000_0000_0000_0000
                    }
                    25 -> {
                        creatorKanon = compositeDecoder.decodeNullableSerializableElement(descriptor, 25, LoanDescriptorDomainEntitySerializer, creatorKanon)
                        seenMask = seenMask or 0b0000_0010_0000_0000_0000_0000_0000_0000
                    }
                    26 -> {
                        creatorDesk = compositeDecoder.decodeNullableSerializableElement(descriptor, 26, LoanDescriptorDomainEntitySerializer, creatorDesk)
                        seenMask = seenMask or 0b0000_0100_0000_0000_0000_0000_0000_0000
                    }
                    27 -> {
                        referenceKanon = compositeDecoder.decodeNullableSerializableElement(descriptor, 27, LoanDescriptorDomainEntitySerializer, referenceKanon)
                        seenMask = seenMask or 0b0000_1000_0000_0000_0000_0000_0000_0000
                    }
                    28 -> {
                        referenceHamyar = compositeDecoder.decodeNullableSerializableElement(descriptor, 28, LoanDescriptorDomainEntitySerializer, referenceHamyar)
                        seenMask = seenMask or 0b0001_0000_0000_0000_0000_0000_0000_0000
                    }
                    29 -> {
                        referenceDesk = compositeDecoder.decodeNullableSerializableElement(descriptor, 29, LoanDescriptorDomainEntitySerializer, referenceDesk)
                        seenMask = seenMask or 0b0010_0000_0000_0000_0000_0000_0000_0000
                    }
                    30 -> {
                        coreEconomicSectionType = compositeDecoder.decodeNullableSerializableElement(descriptor, 30, LoanDescriptorDomainEntitySerializer, coreEconomicSectionType)
                        seenMask = seenMask or 0b0100_0000_0000_0000_0000_0000_0000_0000
                    }
                    31 -> {
                        // coreResourceType, index 31, is the last of the nested descriptor
                        // elements.
                        coreResourceType = compositeDecoder.decodeNullableSerializableElement(descriptor, 31, LoanDescriptorDomainEntitySerializer, coreResourceType)
                        seenMask = seenMask or -0b1000_0000_0000_0000_0000_0000_0000_0000
                    }
                    32 -> {
                        // customer, index 32, is the one element decoded with
                        // LoanCustomerDomainEntitySerializer.
                        customer = compositeDecoder.decodeNullableSerializableElement(descriptor, 32, LoanCustomerDomainEntitySerializer, customer)
                        bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0000_0000_0001
                    }
                    33 -> {
                        // depositToOther, index 33, is the second nullable boolean; as with
                        // lifeInsurance, an explicit null and an absent key both give null.
                        depositToOther = compositeDecoder.decodeNullableSerializableElement(descriptor, 33, BooleanSerializer, depositToOther)
                        bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0000_0000_0010
                    }
                    34 -> {
                        rate = compositeDecoder.decodeNullableSerializableElement(descriptor, 34, StringSerializer, rate)
                        bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0000_0000_0100
                    }
                    35 -> {
                        bonusRate = compositeDecoder.decodeNullableSerializableElement(descriptor, 35, StringSerializer, bonusRate)
                        bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0000_0000_1000
                    }
                    36 -> {
                        reasonId = compositeDecoder.decodeNullableSerializableElement(descriptor, 36, StringSerializer, reasonId)
                        bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0000_0001_0000
                    }
                    37 -> {
                        currency = compositeDecoder.decodeNullableSerializableElement(descriptor, 37, StringSerializer, currency)
                        bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0000_0010_0000
                    }
                    38 -> {
                        // loanScoreType, index 38, is the highest valid index; 39 or above falls
                        // through to UnknownFieldException.
                        loanScoreType = compositeDecoder.decodeNullableSerializableElement(descriptor, 38, StringSerializer, loanScoreType)
                        bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0000_0100_0000
                    }
                    else -> throw UnknownFieldException(partIndex)
                }
            }
            bitMask1 = seenMask
        }
        // endStructure runs after either branch and before the entity is built; for Json it
        // consumes the closing brace, leaving the decoder positioned after this object for
        // whatever encloses it.
        compositeDecoder.endStructure(descriptor)
        // Elements that were not read keep the constructor's null defaults.
        return LoanRequestItemResponseDomainEntity(serialNumber, requestVersion, state, stateDescription, amount, depositNumber, createTime, duration, description, coreStateDescription, commentForCustomer, comment, agentBranchCode, loanWagePercent, installmentPeriod, requirementMoneyPercent, coreState, creatorPanelType, lifeInsurance, installmentCount, coreLoanType, creatorHamyar, economicSectionType, project, banker, creatorKanon, creatorDesk, referenceKanon, referenceHamyar, referenceDesk, coreEconomicSectionType, coreResourceType, customer, depositToOther, rate, bonusRate, reasonId, currency, loanScoreType)
    }
}
