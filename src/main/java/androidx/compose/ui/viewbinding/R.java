package androidx.compose.ui.viewbinding;

public final class R {

    private R() {
    }

    public static final class id {
        public static int binding_reference = 2131362065;

        private id() {
        }
    }


}
