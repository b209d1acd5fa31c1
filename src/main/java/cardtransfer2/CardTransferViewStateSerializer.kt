// The primitive serializers, the empty array and UnknownFieldException are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package cardtransfer2

import app.notebook.model.DestinationCardDomainEntitySerializer
import app.notebook.model.CydeRexDomainEntitySerializer
import app.notebook.model.BelneLixDomainEntitySerializer
import app.serialization.CardToCardInquiryResponseSerializer
import card.domain.SourceCardResponseDomainModelSerializer
import mellarel.serialization.MellaRelInquiryResponseDomainEntitySerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferViewState
import mobile.banking.entity.Deposit
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.core.model.notebook.CydeRexDomainEntity
import mobile.core.model.notebook.BelneLixDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardInquiryResponseDomainEntity
import mobile.core.model.transfer.card.todeposit.CardToDepositInquiryResponseDomainEntity
import mobile.core.model.transfer.card.tosheba.MellaRelInquiryResponseDomainEntity
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferMainDestinationState

// The card-to-card serializer is typed Any in the tree; the card-to-deposit one is the plugin's for its @Serializable entity.
@Suppress("UNCHECKED_CAST") private val CardToCardInquiryResponseDomainEntitySerializer = CardToCardInquiryResponseSerializer as KSerializer<CardToCardInquiryResponseDomainEntity>
/**
 * Created once when the file is loaded, so childSerializers, deserialize and serialize all use
 * this one instance for element 11.
 */
private val CardToDepositInquiryResponseDomainEntitySerializer = CardToDepositInquiryResponseDomainEntity.serializer()

/**
 * GeneratedSerializer and PluginGeneratedSerialDescriptor are marked InternalSerializationApi, so
 * this opt-in is needed for the object to compile without warnings.
 */
@OptIn(InternalSerializationApi::class)
object CardTransferViewStateSerializer : GeneratedSerializer<CardTransferViewState> {
  // The serial name is the fully qualified name of CardTransferViewState, and 13 is the element
  // count; it must equal the number of addElement calls below, because the indices 0 to 12 used in
  // deserialize and serialize come from the order of those calls.
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferViewState", this, 13).apply {
          // The true argument marks each element as optional, so input that leaves out any of the
          // 13 names still decodes and the missing property stays null.
          addElement("sourceCard", true)
          addElement("isSourceCardSelectable", true)
          addElement("destinationCard", true)
          addElement("selfCydeRex", true)
          addElement("otherCydeRex", true)
          addElement("destinationSheba", true)
          addElement("transferAmount", true)
          // The element names are the keys a format such as JSON reads and writes, so renaming one
          // here without renaming it in the input changes which field is matched.
          addElement("currentCardDestinationState", true)
          addElement("sourceDescription", true)
          addElement("destinationDescription", true)
          addElement("cardToCardInquiryResponseDomainEntity", true)
          addElement("cardToDepositInquiryResponseDomainEntity", true)
          // Element 12 is the last one, which matches the 13 given to the descriptor above.
          addElement("mellaRelInquiryResponseDomainEntity", true)
      }

  // CardTransferViewState has no type parameters, so no serializers are passed in and the shared
  // empty array is returned.
  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
/**
 * Elements 3 and 7 take their serializers from CardTransferViewState.serializers by position
 * rather than naming an object. The casts are unchecked, so that list must keep the Deposit
 * serializer at 3 and the CardTransferMainDestinationState serializer at 7. Every entry is wrapped in nullable
 * because every property is nullable.
 */
override fun childSerializers(): Array<KSerializer<*>> = CardTransferViewState.serializers.let{ arrayOf(SourceCardResponseDomainModelSerializer.nullable,
		      BooleanSerializer.nullable,
		      DestinationCardDomainEntitySerializer.nullable,
		      (it.get(3).value as KSerializer<Deposit>).nullable,
		      CydeRexDomainEntitySerializer.nullable,
		      BelneLixDomainEntitySerializer.nullable,
		      StringSerializer.nullable,
		      (it.get(7).value as KSerializer<CardTransferMainDestinationState>).nullable,
		      StringSerializer.nullable,
		      StringSerializer.nullable,
		      CardToCardInquiryResponseDomainEntitySerializer.nullable,
		      CardToDepositInquiryResponseDomainEntitySerializer.nullable,
		      MellaRelInquiryResponseDomainEntitySerializer.nullable) }
// Reads the 13 elements into local nulls and then builds the state, either in one fixed pass when
// the format allows it or by asking the decoder which index comes next until it reports
// DECODE_DONE.
override fun deserialize(decoder: Decoder): CardTransferViewState {
	  val descriptor = this.descriptor
	  // beginStructure hands back the decoder for the elements, and every element read below goes
	  // through it instead of the outer decoder.
	  val composite = decoder.beginStructure(descriptor)
	  // Bit i is set once element i has been read.
	  var seenMask: Int
	  var sourceCard: SourceCardResponseDomainModel? = null
	  var isSourceCardSelectable: Boolean? = null
	  var destinationCard: DestinationCardDomainEntity? = null
	  var selfCydeRex: Deposit? = null
	  var otherCydeRex: CydeRexDomainEntity? = null
	  var destinationSheba: BelneLixDomainEntity? = null
	  var transferAmount: String? = null
	  var currentCardDestinationState: CardTransferMainDestinationState? = null
	  var sourceDescription: String? = null
	  var destinationDescription: String? = null
	  var cardToCardInquiryResponseDomainEntity: CardToCardInquiryResponseDomainEntity? = null
	  var cardToDepositInquiryResponseDomainEntity: CardToDepositInquiryResponseDomainEntity? = null
	  var mellaRelInquiryResponseDomainEntity: MellaRelInquiryResponseDomainEntity? = null
	  // This is the same list that childSerializers uses, and indices 3 and 7 are cast in the same
	  // unchecked way wherever they are used.
	  val _childSerializers = CardTransferViewState.serializers
	  // A decoder returns true here only when it promises to supply all elements in index order,
	  // so each index is read once with no lookup.
	  if (composite.decodeSequentially()) {
		  // decodeNullableSerializableElement handles the null case itself, which is why the plain
		  // non-nullable serializers are enough here. The current local value is passed in as the
		  // previous value.
		  sourceCard = composite.decodeNullableSerializableElement(descriptor, 0, SourceCardResponseDomainModelSerializer, sourceCard)
		  isSourceCardSelectable = composite.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer, isSourceCardSelectable)
		  destinationCard = composite.decodeNullableSerializableElement(descriptor, 2, DestinationCardDomainEntitySerializer, destinationCard)
		  selfCydeRex = composite.decodeNullableSerializableElement(descriptor, 3, _childSerializers.get(3).value as KSerializer<Deposit>, selfCydeRex)
		  otherCydeRex = composite.decodeNullableSerializableElement(descriptor, 4, CydeRexDomainEntitySerializer, otherCydeRex)
		  destinationSheba = composite.decodeNullableSerializableElement(descriptor, 5, BelneLixDomainEntitySerializer, destinationSheba)
		  transferAmount = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, transferAmount)
		  currentCardDestinationState = composite.decodeNullableSerializableElement(descriptor, 7, _childSerializers.get(7).value as KSerializer<CardTransferMainDestinationState>, currentCardDestinationState)
		  sourceDescription = composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer, sourceDescription)
		  destinationDescription = composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer, destinationDescription)
		  cardToCardInquiryResponseDomainEntity = composite.decodeNullableSerializableElement(descriptor, 10, CardToCardInquiryResponseDomainEntitySerializer, cardToCardInquiryResponseDomainEntity)
		  cardToDepositInquiryResponseDomainEntity = composite.decodeNullableSerializableElement(descriptor, 11, CardToDepositInquiryResponseDomainEntitySerializer, cardToDepositInquiryResponseDomainEntity)
		  mellaRelInquiryResponseDomainEntity = composite.decodeNullableSerializableElement(descriptor, 12, MellaRelInquiryResponseDomainEntitySerializer, mellaRelInquiryResponseDomainEntity)
		  // 8191 is binary 1111111111111, which means bits 0 to 12 are all set, because this path
		  // reads every one of the 13 elements.
		  seenMask = 8191
	  } else {
		var input: Int
		var loopSeenMask = 0
		do {
			// This call returns the index of the next element present in the input. The elements
			// can arrive in any order, and some may not arrive at all.
			input = composite.decodeElementIndex(descriptor)
			when (input) {
				// Inside a when, break leaves the enclosing do-while loop, so this is the only
				// normal way out of it.
				CompositeDecoder.DECODE_DONE -> break
					0 -> {
					// Each case sets bit 1 shl index before it reads the element, so element 0
					// sets 1 and element 1 sets 2.
					loopSeenMask = loopSeenMask or 1
					sourceCard = composite.decodeNullableSerializableElement(descriptor, 0, SourceCardResponseDomainModelSerializer, sourceCard)
				}
				1 -> {
					loopSeenMask = loopSeenMask or 2
					isSourceCardSelectable = composite.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer, isSourceCardSelectable)
				}
				2 -> {
					loopSeenMask = loopSeenMask or 4
					destinationCard = composite.decodeNullableSerializableElement(descriptor, 2, DestinationCardDomainEntitySerializer, destinationCard)
				}
				3 -> {
					loopSeenMask = loopSeenMask or 8
					// If an index shows up twice, the second read receives the first value as its
					// previous value, and whatever it returns replaces the first value.
					selfCydeRex = composite.decodeNullableSerializableElement(descriptor, 3, _childSerializers.get(3).value as KSerializer<Deposit>, selfCydeRex)
				}
				4 -> {
					loopSeenMask = loopSeenMask or 16
					otherCydeRex = composite.decodeNullableSerializableElement(descriptor, 4, CydeRexDomainEntitySerializer, otherCydeRex)
				}
				5 -> {
					loopSeenMask = loopSeenMask or 32
					destinationSheba = composite.decodeNullableSerializableElement(descriptor, 5, BelneLixDomainEntitySerializer, destinationSheba)
				}
				6 -> {
					loopSeenMask = loopSeenMask or 64
					transferAmount = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, transferAmount)
				}
				7 -> {
					loopSeenMask = loopSeenMask or 128
					// Element 7 sets 128, which is 1 shl 7. Its serializer is cast from the
					// serializers list at position 7, not taken from a named object.
					currentCardDestinationState = composite.decodeNullableSerializableElement(descriptor, 7, _childSerializers.get(7).value as KSerializer<CardTransferMainDestinationState>, currentCardDestinationState)
				}
				8 -> {
					loopSeenMask = loopSeenMask or 256
					sourceDescription = composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer, sourceDescription)
				}
				9 -> {
					loopSeenMask = loopSeenMask or 512
					destinationDescription = composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer, destinationDescription)
				}
				10 -> {
					loopSeenMask = loopSeenMask or 1024
					cardToCardInquiryResponseDomainEntity = composite.decodeNullableSerializableElement(descriptor, 10, CardToCardInquiryResponseDomainEntitySerializer, cardToCardInquiryResponseDomainEntity)
				}
				11 -> {
					loopSeenMask = loopSeenMask or 2048
					cardToDepositInquiryResponseDomainEntity = composite.decodeNullableSerializableElement(descriptor, 11, CardToDepositInquiryResponseDomainEntitySerializer, cardToDepositInquiryResponseDomainEntity)
				}
				12 -> {
					// Element 12 sets 4096, which is 1 shl 12 and the highest bit, so the loop can
					// set at most 8191.
					loopSeenMask = loopSeenMask or 4096
					mellaRelInquiryResponseDomainEntity = composite.decodeNullableSerializableElement(descriptor, 12, MellaRelInquiryResponseDomainEntitySerializer, mellaRelInquiryResponseDomainEntity)
				}
				else -> throw UnknownFieldException(input)
			}
		} while (true)
		// Only the bits of elements that actually appeared are set. For example, input holding
		// only sourceCard and transferAmount gives 1 or 64, which is 65.
		seenMask = loopSeenMask
	  }
	  // endStructure closes the structure opened by beginStructure. It comes after every element
	  // has been read, because some formats do their final reading or checking at this point.
	  composite.endStructure(descriptor)
	  // The 13 values go to the constructor by name; an element absent from the input stays null,
	  // as its declared default is.
	  return CardTransferViewState(sourceCard = sourceCard, isSourceCardSelectable = isSourceCardSelectable, destinationCard = destinationCard, selfCydeRex = selfCydeRex, otherCydeRex = otherCydeRex, destinationSheba = destinationSheba, transferAmount = transferAmount, currentCardDestinationState = currentCardDestinationState, sourceDescription = sourceDescription, destinationDescription = destinationDescription, cardToCardInquiryResponseDomainEntity = cardToCardInquiryResponseDomainEntity, cardToDepositInquiryResponseDomainEntity = cardToDepositInquiryResponseDomainEntity, mellaRelInquiryResponseDomainEntity = mellaRelInquiryResponseDomainEntity)
}
// Writes the elements in index order from 0 to 12 inside one structure. A null property is left
// out unless the format asks for default values to be written.
override fun serialize(encoder: Encoder, `value`: CardTransferViewState) {
	  val state = value
	  val serialDesc = descriptor
	  // All the element writes below go through this composite encoder, and it has to be closed
	  // with endStructure once element 12 is done.
	  val composite = encoder.beginStructure(serialDesc)
	  // The unchecked casts at indices 3 and 7 rely on the same positions that deserialize and
	  // childSerializers rely on.
	  val _childSerializers = CardTransferViewState.serializers
	  // Every property defaults to null, so a null value counts as the default. It is written only
	  // when shouldEncodeElementDefault returns true, which depends on the format's settings.
	  if (composite.shouldEncodeElementDefault(serialDesc, 0) || state.sourceCard != null) {
		composite.encodeNullableSerializableElement(serialDesc, 0, SourceCardResponseDomainModelSerializer, state.sourceCard)
	  }
	  // For example, when the format does not encode defaults, a state where only transferAmount
	  // is 100 and everything else is null writes element 6 and nothing else.
	  if (composite.shouldEncodeElementDefault(serialDesc, 1) || state.isSourceCardSelectable != null) {
		composite.encodeNullableSerializableElement(serialDesc, 1, BooleanSerializer, state.isSourceCardSelectable)
	  }
	  if (composite.shouldEncodeElementDefault(serialDesc, 2) || state.destinationCard != null) {
		composite.encodeNullableSerializableElement(serialDesc, 2, DestinationCardDomainEntitySerializer, state.destinationCard)
	  }
	  if (composite.shouldEncodeElementDefault(serialDesc, 3) || state.selfCydeRex != null) {
		// The value passed here is typed Deposit?, so the serializer from position 3 of the list
		// must really handle Deposit, or encoding fails at runtime.
		composite.encodeNullableSerializableElement(serialDesc, 3, _childSerializers.get(3).value as KSerializer<Deposit>, state.selfCydeRex)
	  }
	  if (composite.shouldEncodeElementDefault(serialDesc, 4) || state.otherCydeRex != null) {
		composite.encodeNullableSerializableElement(serialDesc, 4, CydeRexDomainEntitySerializer, state.otherCydeRex)
	  }
	  if (composite.shouldEncodeElementDefault(serialDesc, 5) || state.destinationSheba != null) {
		composite.encodeNullableSerializableElement(serialDesc, 5, BelneLixDomainEntitySerializer, state.destinationSheba)
	  }
	  if (composite.shouldEncodeElementDefault(serialDesc, 6) || state.transferAmount != null) {
		composite.encodeNullableSerializableElement(serialDesc, 6, StringSerializer, state.transferAmount)
	  }
	  if (composite.shouldEncodeElementDefault(serialDesc, 7) || state.currentCardDestinationState != null) {
		// As in deserialize, the serializer for element 7 comes from position 7 of the list and is
		// cast to the serializer for CardTransferMainDestinationState.
		composite.encodeNullableSerializableElement(serialDesc, 7, _childSerializers.get(7).value as KSerializer<CardTransferMainDestinationState>, state.currentCardDestinationState)
	  }
	  if (composite.shouldEncodeElementDefault(serialDesc, 8) || state.sourceDescription != null) {
		composite.encodeNullableSerializableElement(serialDesc, 8, StringSerializer, state.sourceDescription)
	  }
	  if (composite.shouldEncodeElementDefault(serialDesc, 9) || state.destinationDescription != null) {
		composite.encodeNullableSerializableElement(serialDesc, 9, StringSerializer, state.destinationDescription)
	  }
	  if (composite.shouldEncodeElementDefault(serialDesc, 10) || state.cardToCardInquiryResponseDomainEntity != null) {
		// This uses the file-level cast of CardToCardInquiryResponseSerializer, so the object
		// behind it must be able to encode CardToCardInquiryResponseDomainEntity.
		composite.encodeNullableSerializableElement(serialDesc, 10, CardToCardInquiryResponseDomainEntitySerializer, state.cardToCardInquiryResponseDomainEntity)
	  }
	  if (composite.shouldEncodeElementDefault(serialDesc, 11) || state.cardToDepositInquiryResponseDomainEntity != null) {
		composite.encodeNullableSerializableElement(serialDesc, 11, CardToDepositInquiryResponseDomainEntitySerializer, state.cardToDepositInquiryResponseDomainEntity)
	  }
	  if (composite.shouldEncodeElementDefault(serialDesc, 12) || state.mellaRelInquiryResponseDomainEntity != null) {
		// Element 12 is written last. The element order here matches the descriptor, although a
		// reader that does not decode sequentially accepts any order.
		composite.encodeNullableSerializableElement(serialDesc, 12, MellaRelInquiryResponseDomainEntitySerializer, state.mellaRelInquiryResponseDomainEntity)
	  }
	  // endStructure closes the structure opened by beginStructure, and a format may write its
	  // closing output at this point, so it must come after element 12.
	  composite.endStructure(serialDesc)
}
}
