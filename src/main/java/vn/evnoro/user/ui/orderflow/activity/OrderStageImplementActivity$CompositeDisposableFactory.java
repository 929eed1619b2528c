package vn.evnoro.user.ui.orderflow.activity;

import unnamed.ari;
import unnamed.avf;
import unnamed.avt;

/**
 * Stateless, so one shared INSTANCE serves every activity, yet each invoke returns a new ari and
 * no two activities share subscriptions.
 */
final class OrderStageImplementActivity$CompositeDisposableFactory extends avt implements avf<ari> {
    public static final OrderStageImplementActivity$CompositeDisposableFactory INSTANCE = new OrderStageImplementActivity$CompositeDisposableFactory();

    OrderStageImplementActivity$CompositeDisposableFactory() {
        super(0);
    }

    @Override
    public final ari invoke() {
        return new ari();
    }
}
