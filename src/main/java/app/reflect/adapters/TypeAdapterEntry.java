/*
 * Immutable pair of a Class and a TypeAdapter, both fixed at construction and exposed as public
 * final fields.
 */
package app.reflect.adapters;

public final class TypeAdapterEntry {
   public final Class type;
   public final app.reflect.TypeAdapter adapter;

   public TypeAdapterEntry(Class type, app.reflect.TypeAdapter adapter) {
      this.type = type;
      this.adapter = adapter;
   }
}
