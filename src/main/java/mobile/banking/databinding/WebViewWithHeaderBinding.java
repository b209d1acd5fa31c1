/*
 * Holds an included header binding and a WebView, set once by the constructor, with one observable
 * local field reserved in the base class.
 */
package mobile.banking.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewWithHeaderBinding extends ViewDataBinding {
    @NonNull
    public final HeaderWithBackBinding headerBinding;
    @NonNull
    public final WebView webView;

    public WebViewWithHeaderBinding(DataBindingComponent _bindingComponent, View _root, HeaderWithBackBinding headerBinding, WebView webView) {
        super((Object) _bindingComponent, _root, 1);
        this.headerBinding = headerBinding;
        this.webView = webView;
    }
}
