/*
 * Common entry point shared by the platform loaders: init passes a Registrar through to
 * PocketDimensions, and id builds identifiers in the mod's namespace.
 */
package com.altetro.pocketdimensions;

import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.ItemLike;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PocketDimensionsMod {
    public static final String MOD_ID = "pocket_dimensions";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static void init(Registrar registrar) {
        PocketDimensions.register(registrar);
    }

    public static void addToCreativeTabs(
        BiConsumer<ResourceKey<CreativeModeTab>, Supplier<? extends ItemLike>> tabs
    ) {
        PocketDimensions.addToCreativeTabs(tabs);
    }

    /**
     * For example, id("portalbutton") gives pocket_dimensions:portalbutton.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
