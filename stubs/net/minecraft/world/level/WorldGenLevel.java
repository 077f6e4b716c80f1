// Host stand-in.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.*;

public interface WorldGenLevel {
    ServerLevel getLevel();

    int getHeight(Heightmap.Types type, int x, int z);

    boolean setBlock(BlockPos pos, BlockState state, int flags);
}
