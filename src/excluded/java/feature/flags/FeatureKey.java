package feature.flags;

import mobile.banking.viewmodel.AppContextHolder;

/**
 * Each constant is a separate new instance with no fields of its own. The number in a name carries
 * no value, and a new key means another constant.
 */
public final class FeatureKey extends AppContextHolder {

    public static final FeatureKey STATE_1 = new FeatureKey();

    public static final FeatureKey STATE_2 = new FeatureKey();

    public static final FeatureKey STATE_3 = new FeatureKey();

    public static final FeatureKey STATE_4 = new FeatureKey();

    public static final FeatureKey STATE_5 = new FeatureKey();

    public static final FeatureKey STATE_6 = new FeatureKey();

    public static final FeatureKey STATE_7 = new FeatureKey();

    public static final FeatureKey STATE_8 = new FeatureKey();

    public static final FeatureKey STATE_9 = new FeatureKey();

    public static final FeatureKey STATE_10 = new FeatureKey();

    public static final FeatureKey STATE_11 = new FeatureKey();

    public static final FeatureKey STATE_12 = new FeatureKey();

    public static final FeatureKey STATE_13 = new FeatureKey();

    public static final FeatureKey STATE_14 = new FeatureKey();

    public static final FeatureKey STATE_15 = new FeatureKey();
}
