/*
 * Builds three int arrays once, at class initialisation, that translate an enum constant's ordinal
 * into a fixed case number for ServiceChannel, RequestStatus and ChangeType. A switch reads
 * map[x.ordinal()] and branches on the stored number, so the case numbers stay valid even if the
 * enum constants are reordered.
 */
package util.mapping;

import model.ChangeType;
import model.RequestStatus;
import model.ServiceChannel;

// Ordinal lookup tables used by switches over these enums
public abstract class EnumMappings {
    public static final int[] $SwitchMap$model$ServiceChannel;
    public static final int[] $SwitchMap$model$RequestStatus;
    public static final int[] $SwitchMap$model$ChangeType;

    static {
        // The array is sized by the current constant count; an ordinal without an entry keeps 0,
        // which matches no case number because numbering starts at 1.
        int[] channelMap = new int[ServiceChannel.values().length];
        // If a constant no longer exists when this runs, NoSuchFieldError is swallowed and that
        // slot stays 0 instead of failing class initialisation.
        try {
            channelMap[ServiceChannel.All.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            channelMap[ServiceChannel.Unknown.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            channelMap[ServiceChannel.InternetBank.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            channelMap[ServiceChannel.TelephoneBank.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            channelMap[ServiceChannel.MobileBank.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$ServiceChannel = channelMap;
        int[] statusMap = new int[RequestStatus.values().length];
        try {
            statusMap[RequestStatus.Unknown.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[RequestStatus.Waiting.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[RequestStatus.Done.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[RequestStatus.Denied.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[RequestStatus.Checking.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[RequestStatus.Cancel.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$RequestStatus = statusMap;
        int[] changeMap = new int[ChangeType.values().length];
        try {
            // With two constants, Add maps to 1 and Remove to 2, whatever their ordinals are.
            changeMap[ChangeType.Add.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            changeMap[ChangeType.Remove.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$ChangeType = changeMap;
    }
}
