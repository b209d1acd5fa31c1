package mobile.banking.activity;

/**
 * An empty marker type; the activity injection casts its component to it.
 */
public interface InquiryBelnotixIDAndSeriesSerialComponent {
}
