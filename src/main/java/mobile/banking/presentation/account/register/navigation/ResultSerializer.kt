/*
 * Converts a Result route to and from a kotlinx.serialization structure made of an optional screen
 * tag at index 0 and a required userName string at index 1. The descriptor, childSerializers,
 * deserialize and serialize all share this index order. Decoding accepts the elements in fixed
 * order or by index, and then insists that userName was seen. Encoding always writes userName, and
 * writes the tag only when it is set or when defaults are encoded.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package mobile.banking.presentation.account.register.navigation

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import mobile.banking.presentation.account.register.navigation.EvraBexRegisterScreens.Result

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object ResultSerializer : GeneratedSerializer<Result> {
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("mobile.banking.presentation.account.register.navigation.EvraBexRegisterScreens.Result") {
    element("screenTag", String.serializer().nullable.descriptor, isOptional = true)
    // userName is non-nullable and not optional, so serialize writes it every time and deserialize
    // treats its absence as an error.
    element("userName", String.serializer().descriptor, isOptional = false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable,
      String.serializer())

  override fun deserialize(decoder: Decoder): Result {
    val compositeInput = decoder.beginStructure(descriptor)
    var screenTag: String? = null
    var userName: String? = null
    // bit mask of the elements that were read
    var seen: Int
    if (compositeInput.decodeSequentially()) {
      screenTag = compositeInput.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
      // userName is read with decodeStringElement rather than the nullable path, because the
      // element cannot hold null.
      userName = compositeInput.decodeStringElement(descriptor, 1)
      seen = 3
    } else {
      var reading = true
      seen = 0
      while (reading) {
        // A stream that lacks index 1 ends the loop with userName still null, and the return below
        // turns that into MissingFieldException. For example, input that carries only the screen
        // tag fails.
        when (val index = compositeInput.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> reading = false
          0 -> {
            screenTag = compositeInput.decodeNullableSerializableElement(descriptor, 0, String.serializer(),
                screenTag)
            seen = seen or 1
          }
          1 -> {
            userName = compositeInput.decodeStringElement(descriptor, 1)
            seen = seen or 2
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    compositeInput.endStructure(descriptor)
    // The screen tag read above is not handed on: each screen class takes its own. A missing
    // userName fails, as the element is required.
    return Result(userName ?: throw MissingFieldException("userName", descriptor.serialName))
  }

  override fun serialize(encoder: Encoder, `value`: Result) {
    val compositeOutput = encoder.beginStructure(this.descriptor)
    // Element 0 is the screen tag, written when set or when the format encodes defaults.
    if (compositeOutput.shouldEncodeElementDefault(this.descriptor, 0) || value.route != null) {
        compositeOutput.encodeNullableSerializableElement(this.descriptor, 0, String.serializer(), value.route)
    }
    // This is written without a shouldEncodeElementDefault check, since a required element has no
    // default to skip.
    compositeOutput.encodeStringElement(this.descriptor, 1, value.userName)
    compositeOutput.endStructure(this.descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
