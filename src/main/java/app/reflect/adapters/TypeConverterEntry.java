/*
 * Immutable pair of a Class and a Transformer, both set once by the constructor and exposed as
 * public final fields.
 */
package app.reflect.adapters;

public final class TypeConverterEntry {
   public final app.quasara.work.Transformer converter;
   public final Class type;

   public TypeConverterEntry(Class type, app.quasara.work.Transformer converter) {
      this.type = type;
      this.converter = converter;
   }
}
