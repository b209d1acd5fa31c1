/*
 * Holds the views of a balance row and an OrganizationInfoObservable for generated subclasses to
 * bind, with one observed-field slot reserved.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.viewmodel.OrganizationInfoObservable;

public abstract class BalanceBaseBinding extends ViewDataBinding {
    public final TextView amountText;
    public final TextView dateText;
    public final TextView titleText;
    public final TextView statusText;
    public final RelativeLayout rootLayout;
    public final TextView valueText;
    public final LinearLayout detailLayout;

    /**
     * Defaults to null until a subclass assigns it.
     */
    public OrganizationInfoObservable mObservable;
    public BalanceBaseBinding(DataBindingComponent dataBindingComponent, View root, TextView amount, TextView balance, TextView balanceLogo, TextView balanceStatus, RelativeLayout layoutBalance, TextView title, LinearLayout layoutDetail) {
        // The 1 is the number of local observed-field slots this binding can register listeners
        // in.
        super((Object) dataBindingComponent, root, 1);
        this.amountText = amount;
        // Fields are filled by argument position, not by name: balance goes to dateText,
        // balanceLogo to titleText and title to valueText.
        this.dateText = balance;
        this.titleText = balanceLogo;
        this.statusText = balanceStatus;
        this.rootLayout = layoutBalance;
        this.valueText = title;
        this.detailLayout = layoutDetail;
    }
}
