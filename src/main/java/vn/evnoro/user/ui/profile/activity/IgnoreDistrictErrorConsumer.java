package vn.evnoro.user.ui.profile.activity;

import io.reactivex.functions.Consumer;

// Errors while loading the district list are ignored.
final class IgnoreDistrictErrorConsumer<T>
        implements Consumer<Throwable> {

    /**
     * Shared stateless instance. A failed load leaves districtList empty, so the next district tap
     * requests again.
     */
    public static final vn.evnoro.user.ui.profile.activity.IgnoreDistrictErrorConsumer INSTANCE;

    static {
        vn.evnoro.user.ui.profile.activity.IgnoreDistrictErrorConsumer localIgnoreDistrictErrorConsumer = new vn.evnoro.user.ui.profile.activity.IgnoreDistrictErrorConsumer();
        INSTANCE = localIgnoreDistrictErrorConsumer;
    }

    IgnoreDistrictErrorConsumer() {
    }

    @Override
    public final void accept(Throwable throwable) {
    }
}
