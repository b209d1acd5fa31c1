package serialization.json;

import a9.b_2;

/**
 * Gives the contextual-value serializer instance.
 */
public final class ContextualSerializers {

   public final b_2 serializer() {
      return ContextualValueSerializer.INSTANCE;
   }
}
