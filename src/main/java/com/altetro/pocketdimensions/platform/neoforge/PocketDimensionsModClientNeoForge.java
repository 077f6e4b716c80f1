/*
 * Client-only mod entry point, loaded only on the client distribution; its constructor does
 * nothing with the mod bus.
 */
package com.altetro.pocketdimensions.platform.neoforge;

import com.altetro.pocketdimensions.PocketDimensionsMod;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod(value = PocketDimensionsMod.MOD_ID, dist = Dist.CLIENT)
public class PocketDimensionsModClientNeoForge {
    public PocketDimensionsModClientNeoForge(IEventBus modBus) {
    }
}
