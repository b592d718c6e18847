/*
 * Static map from an interface to its implementation, seeded with UserService for IUserService.
 * register replaces any entry for a type, and getService returns null for a type that was never
 * registered.
 */
package com.telmeno.core.base.services;

import java.util.HashMap;
import java.util.Map;

/** Finds the SDK's service implementations by their interface. */
public final class ModuleService {

    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    static {
        SERVICES.put(IUserService.class, new UserService());
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> type) {
        return (T) SERVICES.get(type);
    }

    public static synchronized <T> void register(Class<T> type, T service) {
        SERVICES.put(type, service);
    }
}
