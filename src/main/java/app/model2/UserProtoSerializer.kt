/*
 * Converts UserProto to and from a kotlinx.serialization format as a three-element structure. The
 * elements are a nullable map of screen alerts, a String for the default SIM operator and a
 * String-to-Boolean map of hint flags. The serializers for elements 0 and 2 come from
 * UserProto.serializers by index, and every method addresses elements by the descriptor's indices.
 * Decoding records in a bit mask which elements were read and passes it to the UserProto
 * constructor. Encoding leaves out any element equal to its default unless the format asks for
 * defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.model2

import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlin.jvm.internal.Intrinsics
import mobile.banking.datastore.model.ScreenAlertCacheItem
import mobile.banking.datastore.model.UserProto

object UserProtoSerializer : GeneratedSerializer<UserProto> {
    /**
     * All three elements are marked optional, so a decoder may find any of them missing.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("mobile.banking.datastore.model.UserProto", this, 3).apply {
        addElement("screenAlerts", true)
        addElement("default_sim_card_charge_report_operator", true)
        addElement("has_shown_cheque_reminder_update_time_hint", true)
    }

    /**
     * Only element 0 is nullable. Element 1 is a plain String and element 2 uses a non-null
     * serializer, which matches how deserialize reads them.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = UserProto.serializers
        return arrayOf(
            (serializers[0].value as KSerializer<Any>).nullable,
            StringSerializer,
            serializers[2].value as KSerializer<*>
        )
    }

    override fun deserialize(decoder: Decoder): UserProto {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        val serializers = UserProto.serializers
        var screenAlerts: Map<String, ScreenAlertCacheItem>? = null;  var simOperator: String?
        var hintShown: Map<String, Boolean>?
        var seen: Int
        // In sequential mode all three elements are read in order and the mask becomes 1|2|4 = 7.
        if (composite.decodeSequentially()) {
            screenAlerts = composite.decodeNullableSerializableElement(desc, 0, serializers[0].value as DeserializationStrategy<Any?>, null) as Map<String, ScreenAlertCacheItem>?
            simOperator = composite.decodeStringElement(desc, 1)
            hintShown = composite.decodeSerializableElement(desc, 2, serializers[2].value as DeserializationStrategy<Any?>, null) as Map<String, Boolean>?
            seen = 7
        } else {
            seen = 0
            var reading = true
            // Absent elements keep these nulls. decodeStringElement returns a non-null String, so
            // simOperator stays null only if element 1 never arrives.
            simOperator = null
            hintShown = null
            while (reading) {
                // A result of -1 ends the loop, and any index outside 0 to 2 throws
                // UnknownFieldException.
                val index = composite.decodeElementIndex(desc)
                if (index != -1) {
                    if (index == 0) {
                        screenAlerts = composite.decodeNullableSerializableElement(desc, 0, serializers[0].value as DeserializationStrategy<Any?>, screenAlerts) as Map<String, ScreenAlertCacheItem>?
                        seen = seen or 1
                    } else if (index == 1) {
                        simOperator = composite.decodeStringElement(desc, 1)
                        seen = seen or 2
                    } else if (index == 2) {
                        hintShown = composite.decodeSerializableElement(desc, 2, serializers[2].value as DeserializationStrategy<Any?>, hintShown) as Map<String, Boolean>?
                        seen = seen or 4
                    } else {
                        throw UnknownFieldException(index)
                    }
                } else {
                    reading = false
                }
            }
        }
        composite.endStructure(desc)
        // For example, if only element 1 arrives, seen is 2, and screenAlerts and hintShown reach
        // the constructor as null.
        return UserProto(seen, screenAlerts, simOperator, hintShown)
    }

    override fun serialize(encoder: Encoder, value: UserProto) {
        val hintShown = value.hasShownPelmeLiaUpdateTimeHint
        val simOperator = value.defaultTorviToReportOperator
        val screenAlerts = value.screenAlerts
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        val serializers = UserProto.serializers
        if (composite.shouldEncodeElementDefault(desc, 0) || screenAlerts != null) {
            composite.encodeNullableSerializableElement(desc, 0, serializers[0].value as SerializationStrategy<Any>, screenAlerts)
        }
        // simOperator is written only when it differs from the fixed default string, and the
        // equality check also copes with null. A value equal to the default is left out, so a
        // reader finds element 1 missing and its mask bit 2 stays clear.
        if (composite.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(simOperator, "IRANCELL")) {
            composite.encodeStringElement(desc, 1, simOperator)
        }
        // The default map value is the empty map; a map equal to it is skipped in the same way.
        if (composite.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(hintShown, emptyMap<String, Boolean>())) {
            composite.encodeSerializableElement(desc, 2, serializers[2].value as SerializationStrategy<Any?>, hintShown)
        }
        composite.endStructure(desc)
    }

    /**
     * UserProto has no type parameters, so this array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
