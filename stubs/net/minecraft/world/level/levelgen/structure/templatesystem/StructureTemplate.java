// Host stand-in.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class StructureTemplate {
    public final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();

    // Blocks sit relative to pos; mirrored (z flips), then turned clockwise about pivot per rotation step.
    public boolean placeInWorld(WorldGenLevel level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings,
                                RandomSource random, int flags) {
        boolean placed = false;
        for (Map.Entry<BlockPos, BlockState> entry : blocks.entrySet()) {
            BlockPos rel = entry.getKey();
            int x = pos.getX() - pivot.getX() + rel.getX();
            int z = pos.getZ() - pivot.getZ() + (settings.mirror == Mirror.LEFT_RIGHT ? -rel.getZ() : rel.getZ());
            for (int turn = settings.rotation.ordinal(); turn > 0; turn--) {
                int oldX = x;
                x = -z;
                z = oldX;
            }
            // Unlike Minecraft, block states are set without being turned or mirrored, and
            // block-ignore lists are the only processors here.
            if (settings.processors.stream().noneMatch(p -> p.toIgnore().contains(entry.getValue().block()))) {
                BlockPos at = new BlockPos(pivot.getX() + x, pos.getY() + rel.getY(), pivot.getZ() + z);
                placed |= level.setBlock(at, entry.getValue(), flags);
            }
        }
        return placed;
    }
}
