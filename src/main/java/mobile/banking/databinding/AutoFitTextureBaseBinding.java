/*
 * Base binding that holds final references to the views of a layout with two texture views, an
 * included button-with-progress header binding, a load view and several images, texts and linear
 * layouts. Subclasses pass every view in through the constructor, which stores each one as given.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.AutoFitTextureView;
import mobile.banking.view.LoadView;

public abstract class AutoFitTextureBaseBinding extends ViewDataBinding {

    /**
     * Included child binding rather than a plain view.
     */
    public final ButtonWithProgressBinding headerBinding;
    public final ConstraintLayout rootLayout;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LoadView loadView;
    public final AutoFitTextureView firstTextureView;
    public final LinearLayout thirdLayout;
    public final AutoFitTextureView secondTextureView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final LinearLayout fourthLayout;

    /**
     * Parameters map one to one onto the fields by position; swapping two of the same type, such
     * as firstText and secondText, still compiles but wires the wrong view.
     */
    public AutoFitTextureBaseBinding(
            DataBindingComponent component, View view,
            ButtonWithProgressBinding headerBinding, ConstraintLayout rootLayout,
            ImageView firstImage, ImageView secondImage,
            LinearLayout firstLayout, LinearLayout secondLayout,
            LoadView loadView, AutoFitTextureView firstTextureView,
            LinearLayout thirdLayout, AutoFitTextureView secondTextureView,
            TextView firstText, TextView secondText, TextView thirdText,
            TextView fourthText, LinearLayout fourthLayout) {
        // The third argument registers one local observable field, so a subclass's onFieldChange
        // can be called with index 0.
        super((Object) component, view, 1);
        this.headerBinding = headerBinding;
        this.rootLayout = rootLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.loadView = loadView;
        this.firstTextureView = firstTextureView;
        this.thirdLayout = thirdLayout;
        this.secondTextureView = secondTextureView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fourthLayout = fourthLayout;
    }

}
