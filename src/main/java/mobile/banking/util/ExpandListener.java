package mobile.banking.util;

/**
 * What an ActivityHelper's notice tells its listener (ClickHandler): the notice text was opened or
 * closed, or the retry action was pressed.
 */
public interface ExpandListener {

    void onExpandChanged(boolean expanded);

    void onRetry();
}
