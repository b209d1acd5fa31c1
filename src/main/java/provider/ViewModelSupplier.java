package provider;

/**
 * Supplier of one view model in the view-model component's table: get() builds a new instance.
 */
public interface ViewModelSupplier extends javax.inject.Provider<Object> {
}
