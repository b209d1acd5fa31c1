package app.reflect.adapters;

/**
 * Pairs a class with the transformer registered for it.
 */
public final class TypeConverterEntry {
   public final app.reflect.Transformer converter;
   public final Class type;

   public TypeConverterEntry(Class type, app.reflect.Transformer converter) {
      this.type = type;
      this.converter = converter;
   }
}
