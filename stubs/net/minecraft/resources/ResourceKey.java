// Host stand-in.
package net.minecraft.resources;

import java.util.*;
import java.util.concurrent.*;

import net.minecraft.core.*;

// Interned: equal keys are the same instance.
public record ResourceKey<T>(Identifier registry, Identifier location) {
    private static final Map<ResourceKey<?>, ResourceKey<?>> KEYS = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) {
        ResourceKey<?> key = new ResourceKey<>(registry == null ? null : registry.location, location);
        return (ResourceKey<T>) KEYS.computeIfAbsent(key, k -> k);
    }

    public static <T> ResourceKey<Registry<T>> createRegistryKey(String path) {
        return create(null, Identifier.withDefaultNamespace(path));
    }

    /**
     * Prints only the location; Minecraft's prints ResourceKey[registry / location].
     */
    @Override
    public String toString() { return location.toString(); }
}
