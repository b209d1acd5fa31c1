package mobile.banking.activity;

/**
 * Injector entry point of StartActivity on the activity component; StartActivity has no injected
 * fields, so it declares no members.
 */
public interface StartComponent {
}
