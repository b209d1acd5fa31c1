package teldero;

/**
 * Empty companion holder for TransferMode.
 */
public final class TransferModeCompanion {
}
