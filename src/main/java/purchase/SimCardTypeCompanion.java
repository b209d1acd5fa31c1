package purchase;

/**
 * The companion object SimCardType holds as its static Companion field (the form of ChargeTypeCompanion beside
 * ChargeType). Nothing reads a member of it: callers take the enum's serializer through SimCardType.serializer().
 */
public final class SimCardTypeCompanion {
}
