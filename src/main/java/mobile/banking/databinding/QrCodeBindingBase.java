/*
 * Base binding for a QR code view holding two images, two texts and a constraint layout. The
 * constructor stores the views a subclass passes and observes no fields.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class QrCodeBindingBase extends ViewDataBinding
{
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final ConstraintLayout rootLayout;

    public QrCodeBindingBase (@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View root,
            final ImageView imageView, final ImageView imageView1, final TextView titleView,
            final TextView infoView, final ConstraintLayout container)
    {
        // The constructor's titleView and infoView become firstText and secondText, and container
        // becomes rootLayout.
        super ((Object) dataBindingComponent, root, 0);
        this.firstImage = imageView;
        this.secondImage = imageView1;
        this.firstText = titleView;
        this.secondText = infoView;
        this.rootLayout = container;
    }
}
