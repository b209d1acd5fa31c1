package app.enums;

/**
 * Companion of LivenessStatus: parse gives the status with the given code, Unknown for a null or
 * unmatched code (as the user-information lookup resolves the server's death status).
 */
public final class LivenessStatusCompanion {

    public final LivenessStatus parse(Long code) {
        for (LivenessStatus status : LivenessStatus.values()) {
            if (code != null && status.getCode() == code) {
                return status;
            }
        }
        return LivenessStatus.Unknown;
    }
}
