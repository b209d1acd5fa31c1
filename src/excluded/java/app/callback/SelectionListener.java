package app.callback;

import mobile.banking.enums.ServiceType;
import mobile.banking.enums.Source;

/**
 * Reports a failure with its raw error body, source and service type.
 */
public interface SelectionListener {
    void onFailure2(Object errorBody, Source source, ServiceType serviceType);
}
