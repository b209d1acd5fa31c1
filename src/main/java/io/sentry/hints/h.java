package io.sentry.hints;

/**
 * The object that the generated component (kind 14), the satchel repository (its hints, kind 29)
 * and the push service (its presenter, kind 19) are built with and only hold; none of them reads a
 * member of it. The authorize keys built as kind 8 are kept by LoginCacheDataSourceImpl.
 */
public final class h implements owner.OwnerPresenter {
    public final int kind;

    public h(int kind) {
        this.kind = kind;
    }
}
