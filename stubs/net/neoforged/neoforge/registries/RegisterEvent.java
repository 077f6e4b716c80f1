// Host stand-in.
package net.neoforged.neoforge.registries;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;

// Keeps the entries made for its registry, by id, for the host.
public class RegisterEvent extends Event {
    public final ResourceKey<? extends Registry<?>> registryKey;
    public final Map<Identifier, Object> entries = new LinkedHashMap<>();

    public RegisterEvent(ResourceKey<? extends Registry<?>> registryKey) { this.registryKey = registryKey; }
}
