/*
 * Zero-argument function that ApiClient's lazy runs to build the ApiService. Each invoke builds a
 * new client, and the lazy's single call is what makes one shared instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ServiceProvider extends Lambda<ApiService> implements Function0<ApiService> {
    public static final ServiceProvider INSTANCE = new ServiceProvider();

    ServiceProvider() {
        super(0);
    }

    @Override
    public final ApiService invoke() {
        return ApiClient.companion.createService();
    }
}
