package vn.evnoro.user.ui.profile.activity;

import io.reactivex.functions.Consumer;

// Errors while loading the city list are ignored.
final class IgnoreCityErrorConsumer<T>
        implements Consumer<Throwable> {

    /**
     * Shared stateless instance, because accept keeps no state. A failed load leaves cityList
     * empty, so the next tap retries.
     */
    public static final vn.evnoro.user.ui.profile.activity.IgnoreCityErrorConsumer INSTANCE;

    static {
        vn.evnoro.user.ui.profile.activity.IgnoreCityErrorConsumer localIgnoreCityErrorConsumer = new vn.evnoro.user.ui.profile.activity.IgnoreCityErrorConsumer();
        INSTANCE = localIgnoreCityErrorConsumer;
    }

    IgnoreCityErrorConsumer() {
    }

    @Override
    public final void accept(Throwable throwable) {
    }
}
