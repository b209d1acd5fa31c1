/*
 * Encodes and decodes the WalletInvoiceInquiryScreen route as one optional element at index 0
 * holding a WalletInfoResponseDomainEntity. serialize drops the element when it equals a new
 * no-argument entity. deserialize builds the screen with its no-argument constructor when the
 * element is missing. Both methods depend on the single-element descriptor made in init.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package mobile.banking.presentation.wallet.navigation

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import mobile.banking.data.wallet.model.WalletInfoResponseDomainEntity

/**
 * Serializer for the [WalletScreens.WalletInvoiceInquiryScreen] navigation route.
 */
public object WalletInvoiceInquiryScreenSerializer : GeneratedSerializer<WalletScreens.WalletInvoiceInquiryScreen> {
  override val descriptor: SerialDescriptor

  init {
    val pluginDescriptor = PluginGeneratedSerialDescriptor(
      "mobile.banking.presentation.wallet.navigation.WalletScreens.WalletInvoiceInquiryScreen", this, 1)
    // Marked optional so that input without the entity decodes through the fallback rather than
    // failing.
    pluginDescriptor.addElement("walletInfoResponseDomainEntity", true)
    descriptor = pluginDescriptor
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf<KSerializer<*>>(WalletInfoResponseDomainEntity.serializer())
  }

  override fun deserialize(decoder: Decoder): WalletScreens.WalletInvoiceInquiryScreen {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    // Bit mask of the elements that were present in the input
    var seen = 1
    var entity: WalletInfoResponseDomainEntity? = null
    // Sequential formats provide every element, so the initial mask of 1 stands and the entity is
    // read without index lookups.
    if (composite.decodeSequentially()) {
      entity = composite.decodeSerializableElement(descriptor, 0, WalletInfoResponseDomainEntity.serializer(), null)
    } else {
      var reading = true
      // Reset so that only an index actually returned by the decoder marks the entity as present.
      seen = 0
      while (reading) {
        when (val index = composite.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> reading = false
          0 -> {
            // The current entity is passed as the previous value; a repeated index keeps the later
            // result.
            entity = composite.decodeSerializableElement(descriptor, 0, WalletInfoResponseDomainEntity.serializer(), entity)
            seen = 1
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // Ends the structure before the constructor is chosen from the mask.
    composite.endStructure(descriptor)
    // A mask of 0 falls back to the screen's default entity.
    return if (seen and 1 != 0) WalletScreens.WalletInvoiceInquiryScreen(entity!!) else WalletScreens.WalletInvoiceInquiryScreen()
  }

  override fun serialize(encoder: Encoder, value: WalletScreens.WalletInvoiceInquiryScreen) {
    val walletInfoResponseDomainEntity = value.walletInfoResponseDomainEntity
    val descriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    // For example, an entity equal to WalletInfoResponseDomainEntity() under a format that skips
    // defaults yields an empty structure. Decoding that structure then takes the no-argument
    // constructor path.
    if (composite.shouldEncodeElementDefault(descriptor, 0) || walletInfoResponseDomainEntity != WalletInfoResponseDomainEntity()) {
      composite.encodeSerializableElement(descriptor, 0, WalletInfoResponseDomainEntity.serializer(), walletInfoResponseDomainEntity)
    }
    composite.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> {
    return emptyArray()
  }
}
