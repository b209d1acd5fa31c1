package androidx.databinding.library.baseAdapters;

/**
 * Binding-resource ids of the base adapters library, as the data-binding compiler generates them:
 * the library declares no variables, so only {@code _all} (every property) is here.
 */
public class BR {
  public static final int _all = 0;
}
