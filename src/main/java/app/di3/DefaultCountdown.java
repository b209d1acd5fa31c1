package app.di3;

/**
 * The shared OTP countdowns of the legacy two-factor dialogs (TwoFactorDialogHelper's
 * defaultTimer, TaldeTroOtpView's longTimer, ChargeDraroNorActivity's fallbackTimer): one
 * instance each, kept running across dialogs as CountdownTimerBase describes. Their own lengths
 * stand nowhere; each counts the two minutes that every other OTP countdown of the app counts
 * (TwoMinuteCountdown, DepositCountDownTimerManager).
 */
public final class DefaultCountdown extends CountdownTimerBase {
    public static final DefaultCountdown defaultTimer = new DefaultCountdown(120000L);
    public static final DefaultCountdown longTimer = new DefaultCountdown(120000L);
    public static final DefaultCountdown fallbackTimer = new DefaultCountdown(120000L);

    public DefaultCountdown(long millis) {
        super(millis);
    }
}
