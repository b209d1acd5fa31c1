/*
 * Encoder counterpart of d9.e: primitive writes go straight through, while beginStructure and
 * beginCollection return a d_2 for composite content, and the collection form also takes an int.
 */
package d9;

import app.serialization2.j;

import app.model.descriptor.g;

public interface f {
    void encodeDouble(double d);

    d_2 beginCollection(g serialdescriptor, int i);

    d_2 beginStructure(g serialdescriptor);

    void encodeBoolean(boolean value);

    void encodeByte(byte b);

    void encodeChar(char c);

    void encodeEnum(g serialdescriptor, int i);

    void encodeFloat(float f);

    void encodeInt(int i);

    void encodeLong(long l);

    void encodeNull();

    void encodeSerializableValue(j serializationstrategy, Object obj);

    void encodeShort(short s);

    void encodeString(String s);

    void encodeNotNullMark();

    f encodeInline(g serialdescriptor);

    kotlinx.serialization.modules.SerializersModule getSerializersModule();
}
