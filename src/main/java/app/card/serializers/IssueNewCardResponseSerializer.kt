/*
 * Converts IssueNewCardResponseDomainEntity to and from any kotlinx.serialization format as a
 * structure of nine nullable strings. deserialize reads every element in fixed order when the
 * decoder allows sequential decoding. Otherwise it loops over the element indices the decoder
 * reports until the decoder signals the end, and fields it never sees stay null. serialize writes
 * each field only when it is non-null or the format asks for default values. Both directions
 * address fields by their position in descriptor, so the addElement order, childSerializers and
 * every index in the two methods must change together.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.card.serializers

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import mobile.core.model.card.issue.IssueNewCardResponseDomainEntity

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object IssueNewCardResponseSerializer : GeneratedSerializer<IssueNewCardResponseDomainEntity> {
	/**
	 * Element order fixes each field's index used below and the bit it sets in the read mask, so
	 * reordering or inserting names shifts both. Every element is marked optional, so a missing
	 * key is not an error.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("mobile.core.model.card.issue.IssueNewCardResponseDomainEntity", IssueNewCardResponseSerializer, 9).apply {
		addElement("cvv2", true)
		addElement("persianName", true)
		addElement("englishName", true)
		addElement("issueDate", true)
		addElement("expireDate", true)
		addElement("cardNumber", true)
		addElement("pin2", true)
		addElement("branchCode", true)
		addElement("branchName", true)
	}

	/**
	 * The entity takes no type parameters, so there are no argument serializers to report.
	 */
	override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

	/**
	 * One serializer per element, in descriptor order. All nine are nullable strings, matching the
	 * StringSerializer calls in deserialize and serialize, so a type change must be made in all
	 * three places.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		StringSerializer.nullable,
		StringSerializer.nullable,
		StringSerializer.nullable,
		StringSerializer.nullable,
		StringSerializer.nullable,
		StringSerializer.nullable,
		StringSerializer.nullable,
		StringSerializer.nullable,
		StringSerializer.nullable
	)

	override fun deserialize(decoder: Decoder): IssueNewCardResponseDomainEntity {
		val descriptor = descriptor
		val composite = decoder.beginStructure(descriptor)
		// True only when the format promises every element once and in descriptor order, which
		// lets the first branch read indices 0 to 8 without asking which one comes next.
		val decodeSequentiallyResult = composite.decodeSequentially()
		var str: String? = null
		var str2: String? = null
		var str3: String? = null
		var str4: String? = null
		var str5: String? = null
		var str6: String? = null
		var str7: String? = null
		var str8: String? = null
		var str9: String? = null
		// bit mask of the elements that were read
		var i = 0
		if (decodeSequentiallyResult) {
			str = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
			str2 = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
			str3 = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, null)
			str4 = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, null)
			str5 = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, null)
			str6 = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, null)
			str7 = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, null)
			str8 = composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer, null)
			str9 = composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer, null)
			// 511 is 2^9 − 1, the mask with bits 0 to 8 all set, since this path reads all nine
			// elements.
			i = 511
		} else {
			var z = true
			while (z) {
				// Returns the index of the next element in the input, in whatever order the input
				// holds them, or -1 once the structure ends. Keys absent from the input never come
				// back, so their variables stay null.
				val decodeElementIndex = composite.decodeElementIndex(descriptor)
				when (decodeElementIndex) {
					-1 -> z = false
					0 -> {
						// The value already held is passed as the previous value, so a key that
						// appears twice is read again against what was decoded first.
						str = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, str)
						// Each case sets bit 1 shl index. For example, cardNumber at index 5 sets
						// 32, and input holding only issueDate and pin2 leaves i at 8 or 64, which
						// is 72.
						i = i or 1
					}
					1 -> {
						str2 = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, str2)
						i = i or 2
					}
					2 -> {
						str3 = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, str3)
						i = i or 4
					}
					3 -> {
						str4 = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, str4)
						i = i or 8
					}
					4 -> {
						str5 = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, str5)
						i = i or 16
					}
					5 -> {
						str6 = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, str6)
						i = i or 32
					}
					6 -> {
						str7 = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, str7)
						i = i or 64
					}
					7 -> {
						str8 = composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer, str8)
						i = i or 128
					}
					8 -> {
						str9 = composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer, str9)
						i = i or 256
					}
					else -> throw UnknownFieldException(decodeElementIndex)
				}
			}
		}
		// Closes the structure opened by beginStructure, once the loop has reached the end marker
		// or the sequential reads are done.
		composite.endStructure(descriptor)
		// Every field defaults to null, so an element absent from the input is passed as null.
		return IssueNewCardResponseDomainEntity(
			cvv2 = str,
			persianName = str2,
			englishName = str3,
			issueDate = str4,
			expireDate = str5,
			cardNumber = str6,
			pin2 = str7,
			branchCode = str8,
			branchName = str9
		)
	}

	override fun serialize(encoder: Encoder, value: IssueNewCardResponseDomainEntity) {
		val descriptor = descriptor
		val composite = encoder.beginStructure(descriptor)
		// A null field is written only when shouldEncodeElementDefault reports that the format
		// wants defaults. With cvv2 null and defaults off, no cvv2 key is written, and decoding
		// that output gives null again through the missing-key path.
		if (composite.shouldEncodeElementDefault(descriptor, 0) || value.cvv2 != null) {
			composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.cvv2)
		}
		if (composite.shouldEncodeElementDefault(descriptor, 1) || value.persianName != null) {
			composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.persianName)
		}
		if (composite.shouldEncodeElementDefault(descriptor, 2) || value.englishName != null) {
			composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.englishName)
		}
		if (composite.shouldEncodeElementDefault(descriptor, 3) || value.issueDate != null) {
			composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.issueDate)
		}
		if (composite.shouldEncodeElementDefault(descriptor, 4) || value.expireDate != null) {
			composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.expireDate)
		}
		if (composite.shouldEncodeElementDefault(descriptor, 5) || value.cardNumber != null) {
			composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.cardNumber)
		}
		if (composite.shouldEncodeElementDefault(descriptor, 6) || value.pin2 != null) {
			composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.pin2)
		}
		if (composite.shouldEncodeElementDefault(descriptor, 7) || value.branchCode != null) {
			composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.branchCode)
		}
		if (composite.shouldEncodeElementDefault(descriptor, 8) || value.branchName != null) {
			composite.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.branchName)
		}
		composite.endStructure(descriptor)
	}
}
