/*
 * Writes and reads the Details navigation screen as a structure with one required String element,
 * itemId, at index 0. serialize emits that element between beginStructure and endStructure.
 * deserialize handles both sequential and index-driven decoding and records in a bit flag whether
 * itemId arrived. It builds Details only when the flag is set. The file-level suppression lets the
 * code use kotlinx.serialization internal types.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.compose.serial

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** Generated serializer for [mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.navigation.ReportEvdeViaDepositScreens.Details] */
@OptIn(InternalSerializationApi::class)
internal object ReportEvdeViaDepositDetailsSerializer :
	GeneratedSerializer<mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.navigation.ReportEvdeViaDepositScreens.Details> {
	/**
	 * The serial name is the target's fully qualified class name, and elementsCount must equal the
	 * single addElement call below.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
		serialName = "mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.navigation.ReportEvdeViaDepositScreens.Details",
		generatedSerializer = this,
		elementsCount = 1
	).apply {
		addElement(name = "itemId", isOptional = false)
	}

	/**
	 * Array position matches element index, so index 0, itemId, uses the String serializer.
	 */
	override fun childSerializers() = arrayOf<KSerializer<*>>(String.serializer())

	override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

	override fun deserialize(decoder: Decoder): mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.navigation.ReportEvdeViaDepositScreens.Details {
		val dec: CompositeDecoder = decoder.beginStructure(descriptor)
		var flags = 0
		var value0: String? = null
		// Formats that promise elements in declaration order let the decoder read index 0
		// directly, skipping the index loop.
		if (dec.decodeSequentially()) {
			value0 = dec.decodeStringElement(descriptor, 0)
			flags = 0x1
		} else {
			var proceed = true
			while (proceed) {
				// -1 is CompositeDecoder.DECODE_DONE and ends the loop; any index other than 0
				// throws UnknownFieldException.
				val index = dec.decodeElementIndex(descriptor)
				when (index) {
					-1 -> proceed = false
					0 -> {
						// A repeated itemId overwrites the earlier one, so the last value read is
						// kept.
						value0 = dec.decodeStringElement(descriptor, 0)
						// Bit 0 records that itemId was seen; without it the required field is
						// reported missing below.
						flags = flags or 0x1
					}

					else -> throw UnknownFieldException(index)
				}
			}
		}
		// endStructure must follow the reads so the decoder can finish the structure before the
		// object is built.
		dec.endStructure(descriptor)
		// If the flag is clear, for example on an empty object, this throws MissingFieldException
		// naming itemId and the serial name.
		return mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.navigation.ReportEvdeViaDepositScreens.Details(
			if (flags and 0x1 == 0x1) value0!! else throw MissingFieldException("itemId", descriptor.serialName)
		)
	}

	override fun serialize(
		encoder: Encoder,
		value: mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.navigation.ReportEvdeViaDepositScreens.Details
	) {
		val enc: CompositeEncoder = encoder.beginStructure(descriptor)
		// Writes only itemId, at index 0, matching the index deserialize expects.
		enc.encodeStringElement(descriptor, 0, value.itemId)
		enc.endStructure(descriptor)
	}
}
