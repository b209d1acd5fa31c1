/*
 * Converts DepositLoginNavigationModel to and from any kotlinx.serialization format, field by
 * field. The descriptor fixes nine optional elements by index. The lazy childSerializers array,
 * childSerializers(), deserialize and serialize all rely on that same index order, so an element
 * moved in one place must move in all of them. deserialize either reads all nine elements in order
 * or loops over whatever indices the format reports. serialize writes each element only when it is
 * non-null or the format asks for defaults. Both bracket their work between beginStructure and
 * endStructure on the same descriptor.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.deposit.login

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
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
import kotlinx.serialization.internal.createSimpleEnumSerializer

import app.customer2.CustomerType
import app.customer2.LoginMethod
import mobile.banking.enums.AuthenticationType
import mobile.banking.presentation.account.login.navigation.DepositLoginNavigationModel

/**
 * Opts into internal and experimental APIs because GeneratedSerializer,
 * PluginGeneratedSerialDescriptor and createSimpleEnumSerializer come from
 * kotlinx.serialization.internal; the file-level Suppress lets those internal declarations be
 * referenced.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object DepositLoginNavigationModelSerializer : GeneratedSerializer<DepositLoginNavigationModel> {
    /**
     * The serial name is the model's fully qualified class name and the element count is 9.
     * Passing this serializer lets the descriptor take its element descriptors from
     * childSerializers(), so the indices here must line up with that array.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "mobile.banking.presentation.account.login.navigation.DepositLoginNavigationModel", this, 9
    ).apply {
        // The second argument marks each element optional, so a format may leave any of the nine
        // out and decoding still succeeds with that field null. Index follows call order: username
        // is 0 and authenticationPurpose is 8.
        addElement("username", true)
        addElement("password", true)
        addElement("customerNumber", true)
        addElement("nationalCode", true)
        addElement("customerType", true)
        addElement("mobileNumber", true)
        addElement("fullName", true)
        addElement("loginType", true)
        addElement("authenticationPurpose", true)
    }

    // The element serializers by index, as the plugin builds them for the model (the three enum
    // elements 4, 7 and 8 made on first use).
    private val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
        lazy { String.serializer() },
        lazy { String.serializer() },
        lazy { String.serializer() },
        lazy { String.serializer() },
        lazy { createSimpleEnumSerializer("app.customer2.CustomerType", CustomerType.values()) },
        lazy { String.serializer() },
        lazy { String.serializer() },
        lazy { createSimpleEnumSerializer("app.customer2.LoginMethod", LoginMethod.values()) },
        lazy { createSimpleEnumSerializer("mobile.banking.enums.AuthenticationType", AuthenticationType.values()) },
    )

    /**
     * Wraps every element serializer as nullable, matching the nullable fields passed to the
     * model. The enum serializers come out of the lazy array typed as KSerializer<*>. They are
     * cast to KSerializer<Any> because nullable applies only to a serializer of a non-null type.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf<KSerializer<*>>(
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            (childSerializers[4].value as KSerializer<Any>).nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            (childSerializers[7].value as KSerializer<Any>).nullable,
            (childSerializers[8].value as KSerializer<Any>).nullable
        )
    }

    /**
     * Restores the model from a decoder. Each field starts as null, and any element the input
     * omits stays null when it reaches the constructor, which the optional flags in the descriptor
     * allow.
     */
    override fun deserialize(decoder: Decoder): DepositLoginNavigationModel {
        val descriptor: SerialDescriptor = this.descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var username: String? = null
        var password: String?
        var customerNumber: String?
        var nationalCode: String?
        var customerType: CustomerType?
        var mobileNumber: String?
        var fullName: String?
        var loginType: LoginMethod?
        var authenticationPurpose: AuthenticationType?
        var seen: Int

        // True only for formats that promise every element in descriptor order. Then the nine
        // elements are read straight through, with no index lookup and no previous value to merge
        // into.
        if (compositeDecoder.decodeSequentially()) {
            username = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                0,
                String.serializer(),
                null
            )
            password = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                1,
                String.serializer(),
                null
            )
            customerNumber = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                2,
                String.serializer(),
                null
            )
            nationalCode = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                3,
                String.serializer(),
                null
            )
            customerType = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                4,
                childSerializers[4].value as DeserializationStrategy<CustomerType?>,
                null
            )
            mobileNumber = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                5,
                String.serializer(),
                null
            )
            fullName = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                6,
                String.serializer(),
                null
            )
            loginType = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                7,
                childSerializers[7].value as DeserializationStrategy<LoginMethod?>,
                null
            )
            authenticationPurpose = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                8,
                childSerializers[8].value as DeserializationStrategy<AuthenticationType?>,
                null
            )
            // All nine fields are marked as present
            seen = 511
        } else {
            var decoding = true
            seen = 0
            // The remaining fields start as null so each is definitely assigned after the loop;
            // username was already set to null where it was declared.
            authenticationPurpose = null
            fullName = null
            mobileNumber = null
            loginType = null
            customerType = null
            nationalCode = null
            password = null
            customerNumber = null
            // Reads one element index at a time until the format reports DECODE_DONE. Elements can
            // arrive in any order. A repeated key is decoded again with the earlier value passed
            // as previousValue, so the last occurrence ends up in the field.
            while (decoding) {
                // An index outside 0..8 raises UnknownFieldException. Whether unknown input keys
                // ever reach this point depends on the format, which may skip them itself.
                when (val index: Int = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> decoding = false
                    0 -> {
                        username = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            0,
                            String.serializer(),
                            username
                        )
                        // Each branch sets bit (1 shl index) in seen: index 0 gives 1, index 4
                        // gives 0x10 and index 8 gives 0x100. All nine together give 0x1FF, the
                        // same 511 the sequential path sets.
                        seen = seen or 1
                    }
                    1 -> {
                        password = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            1,
                            String.serializer(),
                            password
                        )
                        seen = seen or 2
                    }
                    2 -> {
                        customerNumber = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            2,
                            String.serializer(),
                            customerNumber
                        )
                        seen = seen or 4
                    }
                    3 -> {
                        nationalCode = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            3,
                            String.serializer(),
                            nationalCode
                        )
                        seen = seen or 8
                    }
                    4 -> {
                        // Enum elements use the lazily created serializers from the array, cast to
                        // the field's nullable enum type.
                        customerType = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            4,
                            childSerializers[4].value as DeserializationStrategy<CustomerType?>,
                            customerType
                        )
                        seen = seen or 0x10
                    }
                    5 -> {
                        mobileNumber = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            5,
                            String.serializer(),
                            mobileNumber
                        )
                        seen = seen or 0x20
                    }
                    6 -> {
                        fullName = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            6,
                            String.serializer(),
                            fullName
                        )
                        seen = seen or 0x40
                    }
                    7 -> {
                        loginType = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            7,
                            childSerializers[7].value as DeserializationStrategy<LoginMethod?>,
                            loginType
                        )
                        seen = seen or 0x80
                    }
                    8 -> {
                        authenticationPurpose = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            8,
                            childSerializers[8].value as DeserializationStrategy<AuthenticationType?>,
                            authenticationPurpose
                        )
                        seen = seen or 0x100
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Closes the structure opened by beginStructure; it must come after the last element is
        // read and before the model is built.
        compositeDecoder.endStructure(descriptor)
        // Named arguments bind each decoded value to its constructor parameter, so this order does
        // not depend on element indices.
        return DepositLoginNavigationModel(
            username = username,
            password = password,
            customerNumber = customerNumber,
            nationalCode = nationalCode,
            customerType = customerType,
            mobileNumber = mobileNumber,
            fullName = fullName,
            loginType = loginType,
            authenticationPurpose = authenticationPurpose
        )
    }

    /**
     * Writes the model field by field in index order. A field is written when it is non-null or
     * when shouldEncodeElementDefault returns true for that index. For example, with only username
     * set and a format that drops defaults, only element 0 is written and the other eight are left
     * out, which the optional flags accept on decoding.
     */
    override fun serialize(encoder: Encoder, value: DepositLoginNavigationModel) {
        val descriptor: SerialDescriptor = this.descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = descriptor, 0) || value.username != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                0,
                String.serializer(),
                value.username
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = descriptor, 1) || value.password != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                1,
                String.serializer(),
                value.password
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = descriptor, 2) || value.customerNumber != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                2,
                String.serializer(),
                value.customerNumber
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = descriptor, 3) || value.nationalCode != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                3,
                String.serializer(),
                value.nationalCode
            )
        }
        // Enum fields are written with the same lazy serializers used for decoding, cast to
        // SerializationStrategy of the non-null enum type, as encodeNullableSerializableElement
        // expects.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = descriptor, 4) || value.customerType != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                4,
                childSerializers[4].value as SerializationStrategy<CustomerType>,
                value.customerType
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = descriptor, 5) || value.mobileNumber != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                5,
                String.serializer(),
                value.mobileNumber
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = descriptor, 6) || value.fullName != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                6,
                String.serializer(),
                value.fullName
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = descriptor, 7) || value.loginType != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                7,
                childSerializers[7].value as SerializationStrategy<LoginMethod>,
                value.loginType
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = descriptor, 8) || value.authenticationPurpose != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                8,
                childSerializers[8].value as SerializationStrategy<AuthenticationType>,
                value.authenticationPurpose
            )
        }
        // Closes the structure opened at the start; the encoder writes any closing token here.
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Defers to the GeneratedSerializer default rather than listing serializers for type
     * parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
