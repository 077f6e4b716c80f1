/*
 * NeoForge entry point that connects the common code to the loader's event buses: registration and
 * creative tabs go on the mod bus, and dimension changes go on the game bus.
 */
package com.altetro.pocketdimensions.platform.neoforge;

import com.altetro.pocketdimensions.PocketDimensions;
import com.altetro.pocketdimensions.PocketDimensionsMod;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@Mod(PocketDimensionsMod.MOD_ID)
public class PocketDimensionsModNeoForge {
    public PocketDimensionsModNeoForge(IEventBus modBus) {
        NeoForgeRegistrar registrar = new NeoForgeRegistrar();
        // Must come before registrar.register(modBus), because the deferred registers exist only
        // once the common code has used them.
        PocketDimensionsMod.init(registrar);
        registrar.register(modBus);
        modBus.addListener(this::onCreativeTabs);
        // Dimension changes are game events, so this listener goes on the global NeoForge bus, not
        // the mod bus.
        NeoForge.EVENT_BUS.addListener(
            (PlayerEvent.PlayerChangedDimensionEvent event) ->
                PocketDimensions.onChangedDimension(event.getEntity()));
    }

    private void onCreativeTabs(BuildCreativeModeTabContentsEvent event) {
        // The event fires once per tab, and each item is added only to the tab it was paired with.
        // Keys are compared by reference, and item.get() is read at this point, after
        // registration.
        PocketDimensionsMod.addToCreativeTabs((tab, item) -> {
            if (event.getTabKey() == tab) {
                event.accept(item.get());
            }
        });
    }
}
