/*
 * Exposes the single ObjectValueSerializer instance through a serializer() accessor.
 */
package serialization.json;

import kotlinx.serialization.KSerializer;

public final class ObjectSerializers {

   public final b_2 serializer() {
      return ObjectValueSerializer.INSTANCE;
   }
}
