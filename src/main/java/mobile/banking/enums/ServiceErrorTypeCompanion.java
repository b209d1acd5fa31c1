/*
 * Maps a nullable error code to a ServiceErrorType.
 */
package mobile.banking.enums;

public final class ServiceErrorTypeCompanion {

    /**
     * A code of 4030 gives UnavailableService and -1000 gives Whatever; null or any other code,
     * including -1, gives Default.
     */
    public static ServiceErrorType fromErrorCode(Integer errorCode) {
        int unavailableServiceCode = ServiceErrorType.UnavailableService.getErrorCode();
        if (errorCode != null && errorCode == unavailableServiceCode) {
            return ServiceErrorType.UnavailableService;
        }
        int whatEver = ServiceErrorType.Whatever.getErrorCode();
        if (errorCode == null || errorCode != whatEver) {
            return ServiceErrorType.Default;
        }
        return ServiceErrorType.Whatever;
    }
}
