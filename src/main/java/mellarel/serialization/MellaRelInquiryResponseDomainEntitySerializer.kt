/*
 * Converts MellaRelInquiryResponseDomainEntity to and from any kotlinx.serialization format, using
 * a hand-built descriptor of seven optional elements. The index each element gets in init must
 * match childSerializers, deserialize and serialize, in the order date, clientRequestId,
 * referenceNumber, seqNumber, transactionDate, transferId, receiverName. Decoding either reads all
 * seven in order or reads keyed elements in any order until the structure ends. Encoding writes a
 * field when it is non-null or when the format asks for defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package mellarel.serialization

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

import mobile.core.model.transfer.card.tosheba.MellaRelInquiryResponseDomainEntity

/**
 * As an object its init block runs once, so the descriptor is built a single time and shared by
 * every call.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object MellaRelInquiryResponseDomainEntitySerializer :
  GeneratedSerializer<MellaRelInquiryResponseDomainEntity> {
  /**
   * Declared without an initializer, so init must assign it before anything reads it.
   */
  override val descriptor: SerialDescriptor
  
  init {
    // The serial name is the entity's full class name and 7 is the element count; adding a field
    // means raising the count and adding an addElement at the matching index.
    val serialDesc =
        PluginGeneratedSerialDescriptor("mobile.core.model.transfer.card.tosheba.MellaRelInquiryResponseDomainEntity", this, 7)
    // The true flag marks the element optional, so input that omits it still decodes.
    serialDesc.addElement("date", true)
    serialDesc.addElement("clientRequestId", true)
    serialDesc.addElement("referenceNumber", true)
    serialDesc.addElement("seqNumber", true)
    serialDesc.addElement("transactionDate", true)
    serialDesc.addElement("transferId", true)
    serialDesc.addElement("receiverName", true)
    descriptor = serialDesc
  }

  /**
   * Must follow descriptor order: indices 2 and 3 are nullable Long, the other five nullable
   * String.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(
          String.serializer().nullable, String.serializer().nullable, Long.serializer().nullable,
          Long.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
          String.serializer().nullable
      )
  
  /**
   * Fields that never appear stay null, and seenMask records which were present.
   */
  override fun deserialize(decoder: Decoder): MellaRelInquiryResponseDomainEntity {
    // Only date is a var with an initial null; the six vals below must each be assigned exactly
    // once in whichever branch runs.
    var date: String? = null
    val clientRequestId: String?
    val referenceNumber: Long?
    val seqNumber: Long?
    val transactionDate: String?
    val transferId: String?
    val receiverName: String?
    // Bit mask of the elements that were present in the input
    var seenMask: Int = 0
    // Every element is read between this call and endStructure.
    val input = decoder.beginStructure(descriptor)
    // A format that decodes sequentially supplies all seven elements in descriptor order, so each
    // is read once with no index lookup.
    if (input.decodeSequentially()) {
      // The last argument is the previous value, null here since nothing has been read yet.
      date = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(),
          null)
      // Each bit is 1 shl index: index 0 sets 1, index 3 sets 8, index 6 sets 64.
      seenMask = seenMask or 1
      clientRequestId = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(),
          null)
      seenMask = seenMask or 2
      referenceNumber = input.decodeNullableSerializableElement(descriptor, 2, Long.serializer(),
          null)
      seenMask = seenMask or 4
      seqNumber = input.decodeNullableSerializableElement(descriptor, 3, Long.serializer(),
          null)
      seenMask = seenMask or 8
      transactionDate = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(),
          null)
      seenMask = seenMask or 16
      transferId = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(),
          null)
      seenMask = seenMask or 32
      receiverName = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(),
          null)
      // After this branch seenMask is 1+2+4+8+16+32+64 = 127, every bit set.
      seenMask = seenMask or 64
    } else {
      // Vars here because elements arrive in any order and a key may repeat; they are copied into
      // the vals after the loop.
      var decodedClientRequestId: String? = null
      var decodedReferenceNumber: Long? = null
      var decodedSeqNumber: Long? = null
      var decodedTransactionDate: String? = null
      var decodedTransferId: String? = null
      var decodedReceiverName: String? = null
      var reading: Boolean = true
      while (reading) {
        // Returns the index of the next element present, or -1 when the structure is finished.
        val index = input.decodeElementIndex(descriptor)
        // Any index other than -1 and 0 through 6 throws UnknownFieldException.
        when (index) {
          -1 -> reading = false
          0 -> {
            // Passing the earlier value lets a repeated key see what was decoded before; the later
            // occurrence's result is the one kept.
            date = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(),
                date)
            seenMask = seenMask or 1
          }
          1 -> {
            decodedClientRequestId = input.decodeNullableSerializableElement(descriptor, 1,
                String.serializer(), decodedClientRequestId)
            seenMask = seenMask or 2
          }
          2 -> {
            decodedReferenceNumber = input.decodeNullableSerializableElement(descriptor, 2,
                Long.serializer(), decodedReferenceNumber)
            seenMask = seenMask or 4
          }
          3 -> {
            decodedSeqNumber = input.decodeNullableSerializableElement(descriptor, 3,
                Long.serializer(), decodedSeqNumber)
            seenMask = seenMask or 8
          }
          4 -> {
            decodedTransactionDate = input.decodeNullableSerializableElement(descriptor, 4,
                String.serializer(), decodedTransactionDate)
            seenMask = seenMask or 16
          }
          5 -> {
            decodedTransferId = input.decodeNullableSerializableElement(descriptor, 5,
                String.serializer(), decodedTransferId)
            seenMask = seenMask or 32
          }
          6 -> {
            decodedReceiverName = input.decodeNullableSerializableElement(descriptor, 6,
                String.serializer(), decodedReceiverName)
            seenMask = seenMask or 64
          }
          else -> throw UnknownFieldException(index)
        }
      }
      // Assigning every val in both branches satisfies Kotlin's definite assignment before the
      // constructor call.
      clientRequestId = decodedClientRequestId
      referenceNumber = decodedReferenceNumber
      seqNumber = decodedSeqNumber
      transactionDate = decodedTransactionDate
      transferId = decodedTransferId
      receiverName = decodedReceiverName
    }
    // Runs after either branch, once all elements are consumed.
    input.endStructure(descriptor)
    // The fields go to the constructor by name; one that never appeared is null, its default (seenMask
    // only records which were present: if only date and transferId are, the mask is 1 | 32 = 33).
    return MellaRelInquiryResponseDomainEntity(referenceNumber = referenceNumber, seqNumber = seqNumber, date = date,
        clientRequestId = clientRequestId, transactionDate = transactionDate, transferId = transferId, receiverName = receiverName)
  }
  
  /**
   * Reads all seven properties first, then writes them in descriptor index order between
   * beginStructure and endStructure.
   */
  override fun serialize(encoder: Encoder, value: MellaRelInquiryResponseDomainEntity) {
    val receiverName = value.receiverName
    val transferId = value.transferId
    val transactionDate = value.transactionDate
    val seqNumber = value.seqNumber
    val referenceNumber = value.referenceNumber
    val clientRequestId = value.clientRequestId
    val date = value.date
    val output = encoder.beginStructure(descriptor)
    // A null field is written only when shouldEncodeElementDefault is true for its index; with
    // only date set and that false, exactly one element is written.
    if (output.shouldEncodeElementDefault(descriptor, 0) || date != null) {
      output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), date)
    }
    if (output.shouldEncodeElementDefault(descriptor, 1) || clientRequestId != null) {
      output.encodeNullableSerializableElement(descriptor, 1, String.serializer(),
          clientRequestId)
    }
    // Indices 2 and 3 use Long.serializer, matching childSerializers.
    if (output.shouldEncodeElementDefault(descriptor, 2) || referenceNumber != null) {
      output.encodeNullableSerializableElement(descriptor, 2, Long.serializer(),
          referenceNumber)
    }
    if (output.shouldEncodeElementDefault(descriptor, 3) || seqNumber != null) {
      output.encodeNullableSerializableElement(descriptor, 3, Long.serializer(),
          seqNumber)
    }
    if (output.shouldEncodeElementDefault(descriptor, 4) || transactionDate != null) {
      output.encodeNullableSerializableElement(descriptor, 4, String.serializer(),
          transactionDate)
    }
    if (output.shouldEncodeElementDefault(descriptor, 5) || transferId != null) {
      output.encodeNullableSerializableElement(descriptor, 5, String.serializer(),
          transferId)
    }
    if (output.shouldEncodeElementDefault(descriptor, 6) || receiverName != null) {
      output.encodeNullableSerializableElement(descriptor, 6, String.serializer(),
          receiverName)
    }
    // Closes the structure opened above.
    output.endStructure(descriptor)
  }
  
  /**
   * The entity has no type parameters, so there are no serializers to supply.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
