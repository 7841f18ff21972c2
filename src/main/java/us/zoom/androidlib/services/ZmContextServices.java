package us.zoom.androidlib.services;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The process's service registry: the app registers one service for each type at start, and any
 * code asks for the service of a type, getting null when none is registered.
 */
public class ZmContextServices {

    private static final ZmContextServices sInstance = new ZmContextServices();

    /**
     * A concurrent map, so lookups may come from any thread; registering a type again replaces its
     * earlier service.
     */
    private final ConcurrentHashMap<Class<?>, Object> mServices = new ConcurrentHashMap<>();

    @NonNull
    public static ZmContextServices getInstance() {
        return sInstance;
    }

    public <T> void registerService(@NonNull Class<T> type, @NonNull T service) {
        mServices.put(type, service);
    }

    @Nullable
    public <T> T getService(@NonNull Class<T> type) {
        // Class.cast passes null through, so an unregistered type gives null rather than throwing.
        return type.cast(mServices.get(type));
    }
}
