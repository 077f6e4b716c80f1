// Host stand-in.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;

public record DeferredRegister<T>(ResourceKey<? extends Registry<T>> registryKey, String namespace,
                                  Map<Identifier, Supplier<?>> factories, Map<Identifier, Object> values) {
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
        return new DeferredRegister<>(registryKey, namespace, new LinkedHashMap<>(), new LinkedHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <I extends T> Supplier<I> register(String name, Supplier<? extends I> factory) {
        Identifier id = Identifier.fromNamespaceAndPath(namespace, name);
        // A repeated name replaces the earlier factory here; NeoForge throws on duplicate
        // registration.
        factories.put(id, factory);
        return () -> {
            if (!values.containsKey(id)) {
                throw new IllegalStateException("Not registered yet: " + id);
            }
            return (I) values.get(id);
        };
    }

    /**
     * Repeat calls add more listeners; NeoForge throws.
     */
    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> {
            if (event.registryKey == registryKey) {
                factories.forEach((id, factory) -> values.put(id, factory.get()));
                event.entries.putAll(values);
            }
        });
    }
}
