/*
 * Holds one shared default entry, built once when the class loads, plus a per-instance map and an
 * atomic reference that both start empty. Nothing in this class fills or reads them.
 */
package app.reflect.adapters;

import androidx.collection.ArrayMap;

import app.creation.InstanceCreator;
import app.imageloader.BillPaymentMenuEntryPoint;
import app.imageloader.ClickHandler2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class TypeAdapterCache {
   public static final BillPaymentMenuEntryPoint DEFAULT_ADAPTER;

   static {
      // Built once during class initialisation. Every class slot is Object.class, the inner list
      // holds a single ClickHandler2, and the InstanceCreator gets argument 0, so every user of
      // the cache sees the same instance.
      DEFAULT_ADAPTER = new BillPaymentMenuEntryPoint(Object.class, Object.class, Object.class, Collections.singletonList(new ClickHandler2(Object.class, Object.class, Object.class, Collections.emptyList(), new InstanceCreator(0), null)), null);
   }

   public final ArrayMap adapterMap = new ArrayMap();
   /**
    * Starts as null. AtomicReference lets threads replace the value without a lock.
    */
   public final AtomicReference lastAdapter = new AtomicReference();

   public TypeAdapterCache() {
   }
}
