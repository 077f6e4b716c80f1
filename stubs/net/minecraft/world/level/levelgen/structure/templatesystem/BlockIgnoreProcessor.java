// Host stand-in.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.*;

import net.minecraft.world.level.block.*;

public record BlockIgnoreProcessor(List<Block> toIgnore) {
    public static final BlockIgnoreProcessor STRUCTURE_BLOCK =
        new BlockIgnoreProcessor(List.of(Blocks.STRUCTURE_BLOCK));
}
