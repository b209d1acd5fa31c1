package androidx.databinding;

/**
 * The component the data-binding compiler generates for this app: it holds no binding adapters
 * of its own (no @BindingAdapter instance methods), so it is empty. Bindings take it through
 * their constructors and pass it on to {@link ViewDataBinding}.
 */
public interface DataBindingComponent {
}
