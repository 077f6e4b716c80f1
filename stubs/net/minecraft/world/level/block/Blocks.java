// Host stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.*;

public class Blocks {
    public static final Block AIR = of("air");
    public static final Block STRUCTURE_BLOCK = of("structure_block");

    private static Block of(String name) {
        return new Block(BlockBehaviour.Properties.of()
            .setId(ResourceKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(name))));
    }
}
