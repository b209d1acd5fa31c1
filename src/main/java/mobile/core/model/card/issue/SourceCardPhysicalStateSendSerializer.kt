/*
 * Reads and writes a Send state with kotlinx.serialization as a two-element structure: a nullable
 * int under "id" and the state information under "stateInformation". Decoding accepts the elements
 * in sequential or indexed order and checks that both were present. It then builds Send from the
 * state information alone, while encoding writes value.code first.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package mobile.core.model.card.issue

import app.card.serializers.IssueCardPhysicalStateResponseEntitySerializer

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object SourceCardPhysicalStateSendSerializer : GeneratedSerializer<SourceCardPhysicalState.Send> {
    /**
     * The order of the elements fixes indexes 0 and 1, which deserialize, serialize and
     * childSerializers all rely on. Both are marked non-optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("mobile.core.model.card.issue.SourceCardPhysicalState.Send", this, 2).apply {
            addElement("id", false)
            addElement("stateInformation", false)
        }

    /**
     * Listed by element index, matching the descriptor: a nullable Int for id, then the entity
     * serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Int.serializer().nullable, IssueCardPhysicalStateResponseEntitySerializer)

    override fun deserialize(decoder: Decoder): SourceCardPhysicalState.Send {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var code: Int? = null
        var stateInformation: IssueCardPhysicalStateResponseDomainEntity? = null
        // Bit mask of the elements that were read.
        var seen: Int
        // When the format promises every element in index order, both are read directly without
        // index lookups, so the mask is set to 3 (bits 0 and 1) at once.
        if (composite.decodeSequentially()) {
            code = composite.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), null)
            stateInformation = composite.decodeSerializableElement(
                descriptor, 1, IssueCardPhysicalStateResponseEntitySerializer, null
            )
            seen = 3
        } else {
            var reading = true
            seen = 0
            while (reading) {
                // Each returned index is decoded and its bit is set. A repeated index passes the
                // earlier value in as the previous one. For example, reading only element 1 leaves
                // seen at 2, so the check after the loop fails.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        code = composite.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), code)
                        seen = seen or 1
                    }
                    1 -> {
                        stateInformation = composite.decodeSerializableElement(
                            descriptor, 1, IssueCardPhysicalStateResponseEntitySerializer, stateInformation
                        )
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The structure is closed before the mask check, so a missing element is reported only
        // after the whole structure has been consumed.
        composite.endStructure(descriptor)
        // Both elements are required: a missing one fails, as the generated constructor does. Send
        // keeps its own code, so the code read is not handed on.
        if (seen and 3 != 3) throwMissingFieldException(seen, 3, descriptor)
        // Bit 2 is set only after stateInformation was assigned from decodeSerializableElement, so
        // the cast holds here.
        return SourceCardPhysicalState.Send(stateInformation as IssueCardPhysicalStateResponseDomainEntity)
    }

    override fun serialize(encoder: Encoder, value: SourceCardPhysicalState.Send) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // Elements are written in index order, so a sequential decoder reads them back the same
        // way. A null code is written as null.
        composite.encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value.code)
        composite.encodeSerializableElement(
            descriptor, 1, IssueCardPhysicalStateResponseEntitySerializer, value.stateInformation
        )
        composite.endStructure(descriptor)
    }

    /**
     * Send has no type parameters, so there are none to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
