package lookup;

import android.util.SparseArray;

/**
 * Names of the app's binding-resource ids, for DataBinderMapperImpl.convertBrIdToString. The ids
 * are the numbers the bindings' setVariable switches and their callers use: 0 is every property,
 * 6 the screens' view models, 7 the row observables and presenters.
 */
public class InnerBrLookup {
  public static final SparseArray<String> sKeys = new SparseArray<String>(8);

  static {
    sKeys.put(0, "_all");
    sKeys.put(1, "entity");
    sKeys.put(2, "info");
    sKeys.put(3, "isEnabled");
    sKeys.put(4, "model");
    sKeys.put(5, "text");
    sKeys.put(6, "viewModel");
    sKeys.put(7, "vm");
  }
}
