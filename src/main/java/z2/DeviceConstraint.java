package z2;

/**
 * A device state a priority's uploads wait for (SchedulerConfigProvider gives VERY_LOW this flag).
 */
public enum DeviceConstraint {
    DEVICE_IDLE
}
