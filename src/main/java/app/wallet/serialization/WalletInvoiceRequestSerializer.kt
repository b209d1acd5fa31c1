/*
 * Converts WalletInvoiceRequestDomainEntity to and from a kotlinx.serialization format as a
 * structure of nine optional, nullable elements that are matched by index. The descriptor built in
 * init fixes each element's name and index. childSerializers lists the matching element
 * serializers in that same order, and deserialize and serialize read and write by those indices,
 * so the three lists must stay aligned. Decoding fills local variables and a bit mask, then builds
 * the entity with its no-argument constructor and assigns each property. Encoding skips a null
 * property unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.wallet.serialization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import mobile.banking.data.wallet.model.WalletInvoiceRequestDomainEntity

@OptIn(InternalSerializationApi::class)
object WalletInvoiceRequestSerializer : GeneratedSerializer<WalletInvoiceRequestDomainEntity> {
  /**
   * Assigned once in init, so every deserialize and serialize call sees the same element layout.
   */
  override val descriptor: SerialDescriptor

  init {
    // The serial name is the entity's fully qualified class name, and 9 is the element count.
    // Passing this lets the descriptor take element descriptors from childSerializers.
    val serialDesc = PluginGeneratedSerialDescriptor("mobile.banking.data.wallet.model.WalletInvoiceRequestDomainEntity", this, 9)
    // The true flag marks each element optional, so input that lacks it still decodes. The order
    // of these calls assigns indices 0 through 8.
    serialDesc.addElement("pageNumber", true)
    serialDesc.addElement("accountNumber", true)
    serialDesc.addElement("startDate", true)
    serialDesc.addElement("endDate", true)
    serialDesc.addElement("startHour", true)
    serialDesc.addElement("endHour", true)
    serialDesc.addElement("startMinute", true)
    serialDesc.addElement("endMinute", true)
    serialDesc.addElement("isHourOptionEnabled", true)
    descriptor = serialDesc
  }

  /**
   * Entry i must be the serializer for element i. Every entry is nullable, so an explicit null in
   * the input is accepted for each field.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(
        Int.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable
    )
  }

  /**
   * The entity has no type parameters, so the array is empty.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()

  override fun deserialize(decoder: Decoder): WalletInvoiceRequestDomainEntity {
    val serialDesc: SerialDescriptor = this.descriptor
    val composite: CompositeDecoder = decoder.beginStructure(serialDesc)
    // A format that promises every element in declaration order, with none missing, lets decoding
    // skip the index loop below.
    val decodeSequentially = composite.decodeSequentially()
    var pageNumber: Int? = null
    var accountNumber: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var startHour: String? = null
    var endHour: String? = null
    var startMinute: String? = null
    var endMinute: String? = null
    var hourOptionEnabled: Boolean? = null
    // Bit i is set once element i has been read
    var mask: Int
    // The sequential path reads all nine indices in order, so every bit is set: 511 is 2^9 − 1,
    // binary 1_1111_1111.
    if (decodeSequentially) {
      pageNumber = composite.decodeNullableSerializableElement(serialDesc, 0, Int.serializer(), null)
      accountNumber = composite.decodeNullableSerializableElement(serialDesc, 1, String.serializer(), null)
      startDate = composite.decodeNullableSerializableElement(serialDesc, 2, String.serializer(), null)
      endDate = composite.decodeNullableSerializableElement(serialDesc, 3, String.serializer(), null)
      startHour = composite.decodeNullableSerializableElement(serialDesc, 4, String.serializer(), null)
      endHour = composite.decodeNullableSerializableElement(serialDesc, 5, String.serializer(), null)
      startMinute = composite.decodeNullableSerializableElement(serialDesc, 6, String.serializer(), null)
      endMinute = composite.decodeNullableSerializableElement(serialDesc, 7, String.serializer(), null)
      hourOptionEnabled = composite.decodeNullableSerializableElement(serialDesc, 8, Boolean.serializer(), null)
      mask = 511
    } else {
      var reading = true
      mask = 0
      while (reading) {
        // Returns the next element present in the input, in whatever order the input holds them.
        // -1 ends the loop, and an index above 8 throws UnknownFieldException.
        val index: Int = composite.decodeElementIndex(serialDesc)
        when (index) {
          -1 -> reading = false
          0 -> {
            // The previous value is passed along in case an index appears twice, and setting the
            // same bit again leaves the mask unchanged.
            pageNumber = composite.decodeNullableSerializableElement(serialDesc, 0, Int.serializer(), pageNumber)
            mask = mask.or(1)
          }
          1 -> {
            accountNumber = composite.decodeNullableSerializableElement(serialDesc, 1, String.serializer(), accountNumber)
            mask = mask.or(2)
          }
          2 -> {
            startDate = composite.decodeNullableSerializableElement(serialDesc, 2, String.serializer(), startDate)
            mask = mask.or(4)
          }
          3 -> {
            endDate = composite.decodeNullableSerializableElement(serialDesc, 3, String.serializer(), endDate)
            mask = mask.or(8)
          }
          4 -> {
            startHour = composite.decodeNullableSerializableElement(serialDesc, 4, String.serializer(), startHour)
            mask = mask.or(16)
          }
          5 -> {
            endHour = composite.decodeNullableSerializableElement(serialDesc, 5, String.serializer(), endHour)
            mask = mask.or(32)
          }
          6 -> {
            startMinute = composite.decodeNullableSerializableElement(serialDesc, 6, String.serializer(), startMinute)
            mask = mask.or(64)
          }
          7 -> {
            endMinute = composite.decodeNullableSerializableElement(serialDesc, 7, String.serializer(), endMinute)
            mask = mask.or(128)
          }
          8 -> {
            hourOptionEnabled = composite.decodeNullableSerializableElement(serialDesc, 8, Boolean.serializer(), hourOptionEnabled)
            mask = mask.or(256)
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // Must follow the last element read, so the format can consume the end of the structure before
    // the entity is built.
    composite.endStructure(serialDesc)
    // The properties are filled after construction, so an element absent from the input becomes
    // null rather than any default the class declares. Example: input holding only pageNumber and
    // accountNumber gives mask 1 | 2 = 3. Bits 4 through 256 are clear, so the other seven
    // properties are set to null.
    val entity = WalletInvoiceRequestDomainEntity()
    entity.pageNumber = if (mask.and(1) == 0) null else pageNumber
    entity.accountNumber = if (mask.and(2) == 0) null else accountNumber
    entity.startDate = if (mask.and(4) == 0) null else startDate
    entity.endDate = if (mask.and(8) == 0) null else endDate
    entity.startHour = if (mask.and(16) == 0) null else startHour
    entity.endHour = if (mask.and(32) == 0) null else endHour
    entity.startMinute = if (mask.and(64) == 0) null else startMinute
    entity.endMinute = if (mask.and(128) == 0) null else endMinute
    entity.isHourOptionEnabled = if (mask.and(256) == 0) null else hourOptionEnabled
    return entity
  }

  /**
   * Elements are written in index order, 0 through 8, matching the descriptor.
   */
  override fun serialize(encoder: Encoder, value: WalletInvoiceRequestDomainEntity) {
    val serialDesc: SerialDescriptor = descriptor
    val composite: CompositeEncoder = encoder.beginStructure(serialDesc)
    val accountNumber: String? = value.accountNumber
    // A null property is left out unless shouldEncodeElementDefault asks to write defaults for
    // this index. With a format that omits defaults, a null pageNumber produces no key at all, and
    // it decodes back to null through the mask.
    if (composite.shouldEncodeElementDefault(serialDesc, 0) || value.pageNumber != null) {
      composite.encodeNullableSerializableElement(serialDesc, 0, Int.serializer(), value.pageNumber)
    }
    if (composite.shouldEncodeElementDefault(serialDesc, 1) || accountNumber != null) {
      composite.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), accountNumber)
    }
    if (composite.shouldEncodeElementDefault(serialDesc, 2) || value.startDate != null) {
      composite.encodeNullableSerializableElement(serialDesc, 2, String.serializer(), value.startDate)
    }
    if (composite.shouldEncodeElementDefault(serialDesc, 3) || value.endDate != null) {
      composite.encodeNullableSerializableElement(serialDesc, 3, String.serializer(), value.endDate)
    }
    if (composite.shouldEncodeElementDefault(serialDesc, 4) || value.startHour != null) {
      composite.encodeNullableSerializableElement(serialDesc, 4, String.serializer(), value.startHour)
    }
    if (composite.shouldEncodeElementDefault(serialDesc, 5) || value.endHour != null) {
      composite.encodeNullableSerializableElement(serialDesc, 5, String.serializer(), value.endHour)
    }
    if (composite.shouldEncodeElementDefault(serialDesc, 6) || value.startMinute != null) {
      composite.encodeNullableSerializableElement(serialDesc, 6, String.serializer(), value.startMinute)
    }
    if (composite.shouldEncodeElementDefault(serialDesc, 7) || value.endMinute != null) {
      composite.encodeNullableSerializableElement(serialDesc, 7, String.serializer(), value.endMinute)
    }
    if (composite.shouldEncodeElementDefault(serialDesc, 8) || value.isHourOptionEnabled != null) {
      composite.encodeNullableSerializableElement(serialDesc, 8, Boolean.serializer(), value.isHourOptionEnabled)
    }
    // Closes the structure opened by beginStructure, after all nine elements have been considered.
    composite.endStructure(serialDesc)
  }
}
