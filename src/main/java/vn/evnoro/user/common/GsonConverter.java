package vn.evnoro.user.common;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.Gson;
import kotlin.NotImplementedError;
import com.google.gson.reflect.TypeToken;
import com.google.gson.TypeAdapter;

/**
 * Adapter factory whose create always throws NotImplementedError and never returns an
 * adapter.
 */
public final class GsonConverter implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson engine, TypeToken<T> type) {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }
}
