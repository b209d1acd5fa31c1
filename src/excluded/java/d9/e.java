/*
 * Decoder contract: each decode method reads the next value of its type, while beginStructure and
 * decodeInline return readers for nested or inline content described by a g descriptor.
 */
package d9;

import app.model.descriptor.g;

public interface e {
    Object decodeSerializableValue(kotlinx.serialization.DeserializationStrategy deserializationstrategy);

    c beginStructure(g serialdescriptor);

    byte decodeByte();

    double decodeDouble();

    int decodeEnum(g serialdescriptor);

    float decodeFloat();

    e decodeInline(g serialdescriptor);

    int decodeInt();

    long decodeLong();

    boolean decodeNotNullMark();

    Void decodeNull();

    short decodeShort();

    String decodeString();

    boolean decodeBoolean();

    char decodeChar();
}
