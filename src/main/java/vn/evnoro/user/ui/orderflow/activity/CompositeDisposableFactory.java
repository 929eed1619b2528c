package vn.evnoro.user.ui.orderflow.activity;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless, so one shared INSTANCE serves every activity, yet each invoke returns a new CompositeDisposable and
 * no two activities share subscriptions.
 */
final class CompositeDisposableFactory extends Lambda<CompositeDisposable> implements Function0<CompositeDisposable> {
    public static final CompositeDisposableFactory INSTANCE = new CompositeDisposableFactory();

    CompositeDisposableFactory() {
        super(0);
    }

    @Override
    public final CompositeDisposable invoke() {
        return new CompositeDisposable();
    }
}
