package mobile.banking.interfaces;

import mobile.banking.enums.ServiceSource;
import mobile.banking.enums.ServiceType;

/**
 * Receives the row ServiceBottomDialog's user picked: the dialog's item, the row's source and the
 * dialog's service type.
 */
public interface ICommonDialogResult {
    void openItem(Object item, ServiceSource serviceSource, ServiceType serviceType);
}
