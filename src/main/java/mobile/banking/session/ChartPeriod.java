package mobile.banking.session;

/**
 * The period one bar of the deposit graph covers (SessionToken.status); the chart marker formats
 * the token's date by it.
 */
public enum ChartPeriod {
    Hourly, Daily, Monthly
}
