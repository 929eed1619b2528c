package vn.evnoro.user.ui.orderflow.activity;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless, so one shared INSTANCE serves every activity, yet each invoke returns a new CompositeDisposable and
 * no two activities share subscriptions.
 */
final class OrderStageImplementActivity$CompositeDisposableFactory extends Lambda<CompositeDisposable> implements Function0<CompositeDisposable> {
    public static final OrderStageImplementActivity$CompositeDisposableFactory INSTANCE = new OrderStageImplementActivity$CompositeDisposableFactory();

    OrderStageImplementActivity$CompositeDisposableFactory() {
        super(0);
    }

    @Override
    public final CompositeDisposable invoke() {
        return new CompositeDisposable();
    }
}
