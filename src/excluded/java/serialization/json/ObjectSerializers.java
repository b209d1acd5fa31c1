package serialization.json;

import a9.b_2;

/**
 * Gives the object-value serializer instance.
 */
public final class ObjectSerializers {

   public final b_2 serializer() {
      return ObjectValueSerializer.INSTANCE;
   }
}
