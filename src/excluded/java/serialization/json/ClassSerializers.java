/*
 * Exposes the single ClassValueSerializer instance through a serializer() accessor.
 */
package serialization.json;

import kotlinx.serialization.KSerializer;

public final class ClassSerializers {

   public final b_2 serializer() {
      return ClassValueSerializer.INSTANCE;
   }
}
