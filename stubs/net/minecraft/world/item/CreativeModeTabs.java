// Host stand-in.
package net.minecraft.world.item;

import net.minecraft.resources.*;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> BUILDING_BLOCKS =
        ResourceKey.create(ResourceKey.createRegistryKey("creative_mode_tab"),
            Identifier.withDefaultNamespace("building_blocks"));
}
