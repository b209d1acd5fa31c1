/*
 * Converts LoanAmountResponseDomainEntity to and from kotlinx.serialization formats as six
 * nullable elements: three Long amounts and three currency strings. deserialize reads them in
 * descriptor order when the decoder allows it. Otherwise it reads them by the indices the decoder
 * reports until the end. serialize writes each one only when it is set or defaults are requested.
 * The file-level Suppress lets the file use the library's internal serializer classes, and every
 * field index follows the addElement order.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package loan.model

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import mobile.core.model.loan.LoanAmountResponseDomainEntity

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object LoanAmountResponseDomainEntitySerializer : GeneratedSerializer<LoanAmountResponseDomainEntity> {
	/**
	 * Element order gives each field its index, from 0 for amount to 5 for interestBlockedAmount,
	 * and the bit it sets in the read mask. The true flag marks every element optional, so a
	 * missing key is not an error.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("mobile.core.model.loan.LoanAmountResponseDomainEntity", LoanAmountResponseDomainEntitySerializer, 6).apply {
		addElement("amount", true)
		addElement("currencySwiftCode", true)
		addElement("currencyIsoCode", true)
		addElement("currencyName", true)
		addElement("blockedAmount", true)
		addElement("interestBlockedAmount", true)
	}

	override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

	/**
	 * Long serializers sit at indices 0, 4 and 5 and string serializers at 1 to 3. This must match
	 * the serializer passed for the same index in deserialize and serialize.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		LongSerializer.nullable,
		StringSerializer.nullable,
		StringSerializer.nullable,
		StringSerializer.nullable,
		LongSerializer.nullable,
		LongSerializer.nullable
	)

	override fun deserialize(decoder: Decoder): LoanAmountResponseDomainEntity {
		val descriptor = descriptor
		val composite = decoder.beginStructure(descriptor)
		// When true, all six elements are read in descriptor order without index lookups.
		val decodeSequentiallyResult = composite.decodeSequentially()
		var l: Long? = null
		var str: String? = null
		var str2: String? = null
		var str3: String? = null
		var l2: Long? = null
		var l3: Long? = null
		// bit mask of the elements that were read
		var i = 0
		if (decodeSequentiallyResult) {
			l = composite.decodeNullableSerializableElement(descriptor, 0, LongSerializer, null)
			str = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
			str2 = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, null)
			str3 = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, null)
			l2 = composite.decodeNullableSerializableElement(descriptor, 4, LongSerializer, null)
			l3 = composite.decodeNullableSerializableElement(descriptor, 5, LongSerializer, null)
			// 63 is 2^6 − 1, the six bits for indices 0 to 5.
			i = 63
		} else {
			var z = true
			while (z) {
				// Returns the next element index in input order, or -1 at the end. An index
				// outside 0 to 5 reaches the else branch and throws UnknownFieldException.
				val decodeElementIndex = composite.decodeElementIndex(descriptor)
				when (decodeElementIndex) {
					-1 -> z = false
					0 -> {
						l = composite.decodeNullableSerializableElement(descriptor, 0, LongSerializer, l)
						i = i or 1
					}
					1 -> {
						str = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, str)
						i = i or 2
					}
					2 -> {
						str2 = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, str2)
						i = i or 4
					}
					3 -> {
						str3 = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, str3)
						i = i or 8
					}
					4 -> {
						// blockedAmount at index 4 sets bit 16, so input holding only amount and
						// blockedAmount leaves the mask at 1 or 16, which is 17.
						l2 = composite.decodeNullableSerializableElement(descriptor, 4, LongSerializer, l2)
						i = i or 16
					}
					5 -> {
						l3 = composite.decodeNullableSerializableElement(descriptor, 5, LongSerializer, l3)
						i = i or 32
					}
					else -> throw UnknownFieldException(decodeElementIndex)
				}
			}
		}
		composite.endStructure(descriptor)
		// Absent elements keep the constructor's null defaults.
		return LoanAmountResponseDomainEntity(
			amount = l,
			currencySwiftCode = str,
			currencyIsoCode = str2,
			currencyName = str3,
			blockedAmount = l2,
			interestBlockedAmount = l3
		)
	}

	override fun serialize(encoder: Encoder, value: LoanAmountResponseDomainEntity) {
		val descriptor = descriptor
		val composite = encoder.beginStructure(descriptor)
		// Each amount or string is written only when it is non-null or the format asks for
		// defaults. With defaults off, an entity whose amounts are null but whose currencyName is
		// set writes only the currencyName key.
		if (composite.shouldEncodeElementDefault(descriptor, 0) || value.amount != null) {
			composite.encodeNullableSerializableElement(descriptor, 0, LongSerializer, value.amount)
		}
		if (composite.shouldEncodeElementDefault(descriptor, 1) || value.currencySwiftCode != null) {
			composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.currencySwiftCode)
		}
		if (composite.shouldEncodeElementDefault(descriptor, 2) || value.currencyIsoCode != null) {
			composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.currencyIsoCode)
		}
		if (composite.shouldEncodeElementDefault(descriptor, 3) || value.currencyName != null) {
			composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.currencyName)
		}
		if (composite.shouldEncodeElementDefault(descriptor, 4) || value.blockedAmount != null) {
			composite.encodeNullableSerializableElement(descriptor, 4, LongSerializer, value.blockedAmount)
		}
		if (composite.shouldEncodeElementDefault(descriptor, 5) || value.interestBlockedAmount != null) {
			composite.encodeNullableSerializableElement(descriptor, 5, LongSerializer, value.interestBlockedAmount)
		}
		composite.endStructure(descriptor)
	}
}
