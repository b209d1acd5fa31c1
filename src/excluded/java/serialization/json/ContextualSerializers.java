/*
 * Exposes the single ContextualValueSerializer instance through a serializer() accessor.
 */
package serialization.json;

import kotlinx.serialization.KSerializer;

public final class ContextualSerializers {

   public final b_2 serializer() {
      return ContextualValueSerializer.INSTANCE;
   }
}
