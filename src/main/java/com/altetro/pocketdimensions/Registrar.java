/*
 * Lets common code register entries without a platform API: it supplies a name and a factory that
 * is given the entry's key, and gets back a supplier for the registered value.
 */
package com.altetro.pocketdimensions;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public interface Registrar {
    <R, T extends R> Supplier<T> register(
        ResourceKey<? extends Registry<R>> registry,
        String name,
        Function<ResourceKey<R>, T> factory
    );
}
