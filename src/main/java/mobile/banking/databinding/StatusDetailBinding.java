/*
 * Base binding for a status detail screen holding title and subtitle texts, an included back
 * header, a submit button, content and footer layouts, a linear progress indicator and a status
 * text. It only stores the references that a subclass constructor passes in.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class StatusDetailBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TextView subtitleText;

    public final HeaderWithBackBinding header;

    public final Button submitButton;

    public final LinearLayout contentLayout;

    public final LinearProgressIndicator progressIndicator;

    public final TextView statusText;

    public final LinearLayout footerLayout;


    public StatusDetailBinding(DataBindingComponent _bindingComponent, View _root, TextView titleText, TextView subtitleText,  HeaderWithBackBinding headerBinding,  Button submitButton, LinearLayout contentLayout, LinearProgressIndicator progressIndicator, TextView statusText, LinearLayout footerLayout) {
        // Reserves one observed local field, as LevelNavigationBaseBinding2 does for its own
        // included header.
        super((Object) _bindingComponent, _root, 1);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.header = headerBinding;
        this.submitButton = submitButton;
        this.contentLayout = contentLayout;
        this.progressIndicator = progressIndicator;
        this.statusText = statusText;
        this.footerLayout = footerLayout;
    }
}
