package serialization.json;

import a9.b_2;

/**
 * Gives the class-value serializer instance.
 */
public final class ClassSerializers {

   public final b_2 serializer() {
      return ClassValueSerializer.INSTANCE;
   }
}
