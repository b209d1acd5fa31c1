package app.dialog2;

import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import app.bank.model.RequestData;

/**
 * Holds the settings a dialog builder collects before a dialog is created; fields are public and
 * set directly by callers.
 */
public final class AlertDialogParams {

	public final ContextThemeWrapper context;
	public final LayoutInflater inflater;
	public int themeResId;
	public boolean hasTitle;
	public View customView;
	public CharSequence title;
	public CharSequence message;
	public SpannableString styledMessage;
	public RequestData[] otherArray;
	public DialogInterface.OnClickListener listItemListener;
	public DialogInterface.OnClickListener itemClickListener;
	public DialogInterface.OnKeyListener keyListener;
	public DialogInterface.OnCancelListener cancelListener;
	public DialogInterface.OnDismissListener dismissListener;
	public View.OnClickListener viewClickListener;
	public boolean cancelable;
	/** Whether a touch outside cancels a cancelable dialog; the platform's default is true. */
	public boolean canceledOnTouchOutside = true;
	public int gravity;
	public int width, height, maxHeight, minHeight;
	public int iconId;
	public boolean hasIcon;
	public int iconTint, titleColor, messageColor, closeIconRes;
	public CharSequence positiveText;
	public DialogInterface.OnClickListener positiveListener;
	public CharSequence negativeText;
	public DialogInterface.OnClickListener negativeListener;
	public CharSequence neutralText;
	public DialogInterface.OnClickListener neutralListener;
	public boolean checkable, multiChoice, recycleOnMeasure;
	public AdapterView.OnItemSelectedListener itemSelectedListener;
	public boolean fullScreen;
	/** The controller's default: a bold title unless a caller switches it off. */
	public boolean titleBold = true;
	/** Set by the legacy reply dialog (ActionRunnable) that shows the reply text; a flag it keeps. */
	public boolean showMessage;
	/** Set off by ZaltanoCardHelper's dialogs before their buttons are added; a flag it keeps. */
	public boolean isShow;
	/** Set off by the issued-card result dialog (IssueNewCardResultRoute) for its plain message; a flag it keeps. */
	public boolean isLink;

	/** Set by the card transfer report's error dialog (CardTransferReportStatusCollector); a flag it keeps. */
	public boolean isError;
	/** Set by the fragments' information dialogs (BaseBankingFragment.showTwoButton / showInfoMessage); a flag it keeps. */
	public boolean isInfo;
	/** Set by the payment OTP step's sent-code dialog (app.alvenor.payment.OtpV2ResultObserver); a flag it keeps. */
	public boolean hasMessage;

	/**
	 * Zero for gravity and the sizes means "not set". The dialog starts cancelable and with a
	 * title. Checkable, multi-choice, recycle-on-measure and full-screen all start off.
	 */
	public AlertDialogParams(ContextThemeWrapper context) {
		this.context = context;
		this.gravity = 0;
		this.width = this.height = this.maxHeight = this.minHeight = 0;
		this.cancelable = true;
		this.checkable = this.multiChoice = this.recycleOnMeasure = this.fullScreen = false;
		this.hasTitle = true;
		// The inflater comes from the themed context, so views inflated through it pick up that
		// theme.
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
}
