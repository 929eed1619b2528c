package unnamed;

final class ServiceProvider extends Lambda implements Function0<ApiService> {
    public static final ServiceProvider INSTANCE = new ServiceProvider();

    ServiceProvider() {
        super(0);
    }

    @Override
    public final ApiService invoke() {
        return ApiClient.companion.createService();
    }
}
