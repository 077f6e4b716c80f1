// Host stand-in.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.*;

// A plain Level is a client's; ServerLevel is the server's.
public class Level {
    public static final ResourceKey<Level> OVERWORLD =
        ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("overworld"));

    private final ResourceKey<Level> dimension;
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final Map<BlockPos, Integer> updateFlags = new HashMap<>();
    public final List<Drop> drops = new ArrayList<>();

    public Level(ResourceKey<Level> dimension) { this.dimension = dimension; }

    public ResourceKey<Level> dimension() { return dimension; }

    /**
     * Always returns true; Minecraft returns false for an unchanged block or a position outside
     * the world.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        blocks.remove(pos, Blocks.AIR.defaultBlockState());
        updateFlags.put(pos, flags);
        return true;
    }

    // Above the highest block of the column; the world's bottom is y -64.
    public int getHeight(Heightmap.Types type, int x, int z) {
        return blocks.keySet().stream().filter(pos -> pos.getX() == x && pos.getZ() == z)
            .mapToInt(BlockPos::getY).max().orElse(-65) + 1;
    }

    public record Drop(double x, double y, double z, ItemStack stack) {}
}
