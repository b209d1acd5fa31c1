/*
 * Encodes and decodes the WalletChargeReceiptScreen route with kotlinx.serialization as a
 * structure of two optional, nullable elements. The descriptor built in init fixes the element
 * names and their indices 0 and 1. childSerializers, deserialize and serialize all rely on that
 * order. On encode, an element is skipped when it is null, unless the format asks for defaults. On
 * decode, an absent element stays null, so a skipped value round-trips to the same screen.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package mobile.banking.presentation.wallet.navigation

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import mobile.banking.data.wallet.model.WalletChargeResponseDomainEntity
import mobile.banking.domain.wallet.state.WalletChargeInquiryViewState

/**
 * Serializer for the [WalletScreens.WalletChargeReceiptScreen] navigation route.
 */
public object WalletChargeReceiptScreenSerializer : GeneratedSerializer<WalletScreens.WalletChargeReceiptScreen> {
  /**
   * Assigned once in init; the serial name and element order here must match the index constants
   * used below.
   */
  override val descriptor: SerialDescriptor

  init {
    val pluginDescriptor = PluginGeneratedSerialDescriptor(
      "mobile.banking.presentation.wallet.navigation.WalletScreens.WalletChargeReceiptScreen", this, 2)
    // Passing true marks the element optional, so a format may leave it out and decoding still
    // succeeds.
    pluginDescriptor.addElement("chargeResponseModel", true)
    pluginDescriptor.addElement("chargeViewState", true)
    descriptor = pluginDescriptor
  }

  /**
   * Index order follows the descriptor, charge response first and view state second; both are
   * wrapped as nullable because the constructor accepts null for each.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf<KSerializer<*>>(
      WalletChargeResponseDomainEntity.serializer().nullable,
      WalletChargeInquiryViewState.serializer().nullable,
    )
  }

  /**
   * Both elements start as null before reading, so any element the input lacks ends up null in the
   * screen.
   */
  override fun deserialize(decoder: Decoder): WalletScreens.WalletChargeReceiptScreen {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    var entity: WalletChargeResponseDomainEntity? = null
    var state: WalletChargeInquiryViewState? = null
    // Bit mask of the elements that were present in the input
    var seen: Int
    // Formats that decode sequentially deliver every element in descriptor order, so both are read
    // directly without asking for indices.
    if (composite.decodeSequentially()) {
      entity = composite.decodeNullableSerializableElement(descriptor, 0, WalletChargeResponseDomainEntity.serializer(), null)
      state = composite.decodeNullableSerializableElement(descriptor, 1, WalletChargeInquiryViewState.serializer(), null)
      // 3 is binary 11, marking both elements as read.
      seen = 3
    } else {
      var reading = true
      seen = 0
      while (reading) {
        // Reads indices in whatever order the format supplies them until DECODE_DONE. If an index
        // repeats, it is decoded again with the earlier value passed in, and the later result is
        // kept.
        when (val index = composite.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> reading = false
          0 -> {
            entity = composite.decodeNullableSerializableElement(descriptor, 0, WalletChargeResponseDomainEntity.serializer(), entity)
            seen = seen or 1
          }
          1 -> {
            state = composite.decodeNullableSerializableElement(descriptor, 1, WalletChargeInquiryViewState.serializer(), state)
            seen = seen or 2
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // Must be called after all elements are read so the decoder can finish the structure before
    // the screen is built.
    composite.endStructure(descriptor)
    // An element whose bit is clear was not read and keeps its default, null.
    return WalletScreens.WalletChargeReceiptScreen(entity, state)
  }

  /**
   * For example, with a response present and a null view state, and a format that does not encode
   * defaults, only element 0 is written.
   */
  override fun serialize(encoder: Encoder, value: WalletScreens.WalletChargeReceiptScreen) {
    val chargeViewState = value.chargeViewState
    val chargeResponseModel = value.chargeResponseModel
    val descriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    // A null value is omitted unless the format wants defaults; omitting it is safe because
    // decoding restores null.
    if (composite.shouldEncodeElementDefault(descriptor, 0) || chargeResponseModel != null) {
      composite.encodeNullableSerializableElement(descriptor, 0, WalletChargeResponseDomainEntity.serializer(), chargeResponseModel)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 1) || chargeViewState != null) {
      composite.encodeNullableSerializableElement(descriptor, 1, WalletChargeInquiryViewState.serializer(), chargeViewState)
    }
    composite.endStructure(descriptor)
  }

  /**
   * The route type has no type parameters, so there are no serializers to report.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> {
    return emptyArray()
  }
}
