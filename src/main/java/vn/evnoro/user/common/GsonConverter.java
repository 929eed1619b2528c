package vn.evnoro.user.common;

import unnamed.AdapterFactory;
import unnamed.JsonEngine;
import unnamed.MissingImplementationError;
import unnamed.TypeDescriptor;
import unnamed.ValueAdapter;

/**
 * Adapter factory whose create always throws MissingImplementationError and never returns an
 * adapter.
 */
public final class GsonConverter implements AdapterFactory {
    @Override
    public <T> ValueAdapter<T> create(JsonEngine engine, TypeDescriptor<T> type) {
        throw new MissingImplementationError("An operation is not implemented: " + "not implemented");
    }
}
