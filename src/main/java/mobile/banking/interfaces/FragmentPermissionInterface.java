package mobile.banking.interfaces;

/**
 * Answer of a runtime permission request that FragmentPermissionHelper registers for a fragment.
 */
public interface FragmentPermissionInterface {

    void granted();

    void denied();
}
