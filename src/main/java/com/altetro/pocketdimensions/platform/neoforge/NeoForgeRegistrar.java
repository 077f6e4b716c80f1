/*
 * NeoForge implementation of Registrar built on DeferredRegister. It keeps one register per target
 * registry, creates each on first use and attaches all of them to the mod bus later.
 */
package com.altetro.pocketdimensions.platform.neoforge;

import com.altetro.pocketdimensions.PocketDimensionsMod;
import com.altetro.pocketdimensions.Registrar;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NeoForgeRegistrar implements Registrar {
    /**
     * Keyed by registry key. LinkedHashMap keeps first-use order, so registers attach to the bus
     * in the order the common code first used each registry.
     */
    private final Map<ResourceKey<?>, DeferredRegister<?>> registers = new LinkedHashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <R, T extends R> Supplier<T> register(
        ResourceKey<? extends Registry<R>> registry,
        String name,
        Function<ResourceKey<R>, T> factory
    ) {
        // The unchecked cast holds because each map entry is created for the same registry key it
        // is stored under.
        DeferredRegister<R> register = (DeferredRegister<R>) registers.computeIfAbsent(
            registry,
            key -> DeferredRegister.create(registry, PocketDimensionsMod.MOD_ID)
        );
        // The factory runs only when NeoForge fills the registry, and it receives this key, the
        // same one the entry is registered under, for example pocket_dimensions:portalbutton.
        ResourceKey<R> key = ResourceKey.create(registry, PocketDimensionsMod.id(name));
        return register.register(name, () -> factory.apply(key));
    }

    /**
     * Must run after all register calls; a registry first used after this point would get a
     * register that is never attached to the bus.
     */
    public void register(IEventBus modBus) {
        registers.values().forEach(register -> register.register(modBus));
    }
}
