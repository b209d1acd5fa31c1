/*
 * Encodes and decodes the WalletInvoiceDetailScreen route as a structure with one required string
 * element, id. Unlike the other routes, there is no default: serialize always writes the id, and
 * deserialize fails when the input lacks it. The missing-field check runs only after endStructure.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package mobile.banking.presentation.wallet.navigation

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for the [WalletScreens.WalletInvoiceDetailScreen] navigation route.
 */
public object WalletInvoiceDetailScreenSerializer : GeneratedSerializer<WalletScreens.WalletInvoiceDetailScreen> {
  override val descriptor: SerialDescriptor

  init {
    val pluginDescriptor = PluginGeneratedSerialDescriptor(
      "mobile.banking.presentation.wallet.navigation.WalletScreens.WalletInvoiceDetailScreen", this, 1)
    // Passing false makes id required, which is what lets throwMissingFieldException name it when
    // it is absent.
    pluginDescriptor.addElement("id", false)
    descriptor = pluginDescriptor
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf<KSerializer<*>>(String.serializer())
  }

  override fun deserialize(decoder: Decoder): WalletScreens.WalletInvoiceDetailScreen {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    // Bit mask of the elements that were present in the input
    var seen = 1
    // The id stays null until read; the mask check below keeps that null from reaching the
    // constructor.
    var id: String?
    if (composite.decodeSequentially()) {
      // The sequential path trusts the format to supply the id and does not touch the mask.
      id = composite.decodeStringElement(descriptor, 0)
    } else {
      id = null
      var reading = true
      // For example, input with no elements leaves the mask at 0, so the check after endStructure
      // throws instead of building a screen.
      seen = 0
      while (reading) {
        when (val index = composite.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> reading = false
          0 -> {
            id = composite.decodeStringElement(descriptor, 0)
            seen = 1
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // The structure is closed first, so the missing-field error is raised only after the whole
    // input has been consumed.
    composite.endStructure(descriptor)
    // A missing id fails, as the element is required.
    if (seen and 1 == 0) throwMissingFieldException(seen, 1, descriptor)
    // Reaching this point means bit 1 is set, so id was assigned and the !! holds.
    return WalletScreens.WalletInvoiceDetailScreen(id!!)
  }

  override fun serialize(encoder: Encoder, value: WalletScreens.WalletInvoiceDetailScreen) {
    val descriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    // Written unconditionally because the element has no default to fall back on.
    composite.encodeStringElement(descriptor, 0, value.id)
    composite.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> {
    return emptyArray()
  }
}
