package app.callback;

import mobile.banking.enums.ServiceType;
import mobile.banking.enums.Source;

/**
 * Reports the picked item with the source it came from and its service type.
 */
public interface SelectionListener {
    void onSourceSelected(Object item, Source source, ServiceType serviceType);
}
