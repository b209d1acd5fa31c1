/*
 * Abstract binding that holds the views of a confirmation screen: the voucher image, the footer
 * and save layouts, the OK button, and four nested ConstraintBinding action views. It only stores
 * the views it is given; no binding logic runs here.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ChequeConfirmationBindingBase extends ViewDataBinding {
    public final ImageView voucherImage;
    public final RelativeLayout btnLayoutOk;
    public final TextView btnOk;
    public final ConstraintBinding bottomActionView;
    public final ConstraintBinding endActionView;
    public final RelativeLayout footerLayout;
    public final RelativeLayout saveLayout;
    public final ConstraintBinding middleActionView;
    public final View divider;
    public final ConstraintBinding startActionView;
    public final LinearLayout mainLayout;
    public final LinearLayout voucherLayout;

    public ChequeConfirmationBindingBase(DataBindingComponent _bindingComponent, View _root, ImageView voucherImage, RelativeLayout btnLayoutOk, TextView btnOk, ConstraintBinding bottomActionView, ConstraintBinding endActionView, RelativeLayout footerLayout, RelativeLayout saveLayout, ConstraintBinding middleActionView, View divider, ConstraintBinding startActionView, LinearLayout mainLayout, LinearLayout voucherLayout) {
        // Reserves four local field slots for observed objects. The class holds four nested
        // ConstraintBinding action views.
        super((Object) _bindingComponent, _root, 4);
        this.voucherImage = voucherImage;
        this.btnLayoutOk = btnLayoutOk;
        this.btnOk = btnOk;
        this.bottomActionView = bottomActionView;
        this.endActionView = endActionView;
        this.footerLayout = footerLayout;
        this.saveLayout = saveLayout;
        this.middleActionView = middleActionView;
        this.divider = divider;
        this.startActionView = startActionView;
        this.mainLayout = mainLayout;
        this.voucherLayout = voucherLayout;
    }
}
