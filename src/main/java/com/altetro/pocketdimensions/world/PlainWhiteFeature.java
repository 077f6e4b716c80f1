/*
 * Places the "plainswhite" structure template at a random spot in the chunk this feature runs for,
 * but only inside the pocket dimension. place forwards to generate, which checks the dimension,
 * picks a column in the origin's chunk and builds randomized placement settings. It then looks the
 * template up through the server's template manager and returns whether it was found and placed.
 */
package com.altetro.pocketdimensions.world;

import com.altetro.pocketdimensions.PocketDimensions;
import com.altetro.pocketdimensions.PocketDimensionsMod;
import com.mojang.serialization.MapCodec;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class PlainWhiteFeature implements Feature {
    /**
     * The feature carries no configuration, so decoding simply builds a new instance.
     */
    public static final MapCodec<PlainWhiteFeature> CODEC = MapCodec.unit(PlainWhiteFeature::new);
    public static final String TEMPLATE = "plainswhite";

    public MapCodec<PlainWhiteFeature> codec() {
        return CODEC;
    }

    public boolean place(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin) {
        return generate(level, random, origin);
    }

    private static Optional<StructureTemplate> template(ServerLevel level) {
        return level.getServer().getStructureTemplateManager().get(PocketDimensionsMod.id(TEMPLATE));
    }

    private static boolean generate(WorldGenLevel level, RandomSource random, BlockPos origin) {
        // Outside the pocket dimension nothing is placed and false is returned.
        if (!level.getLevel().dimension().equals(PocketDimensions.POCKET_DIMENSION)) {
            return false;
        }

        // Random position inside the origin's chunk, just below the ocean-floor surface
        int x = (origin.getX() >> 4 << 4) + random.nextInt(16);
        // Shifting right then left by 4 floors to the chunk's lowest coordinate, negatives
        // included: -5 gives -16, so the result spans -16 to -1.
        int z = (origin.getZ() >> 4 << 4) + random.nextInt(16);
        // Minus one puts the position on the top solid block of the column rather than the air
        // above it.
        BlockPos pos = new BlockPos(x, level.getHeight(Heightmap.Types.OCEAN_FLOOR_WG, x, z) - 1, z);

        // Random rotation and a coin-flip mirror vary each copy; structure blocks in the template
        // are skipped while its entities are kept.
        StructurePlaceSettings settings = new StructurePlaceSettings()
                .setRotation(Rotation.getRandom(random))
                .setMirror(random.nextBoolean() ? Mirror.LEFT_RIGHT : Mirror.NONE)
                .addProcessor(BlockIgnoreProcessor.STRUCTURE_BLOCK)
                .setIgnoreEntities(false);

        // A template that cannot be found yields false instead of an error.
        return template(level.getLevel())
                .map(template -> template.placeInWorld(level, pos, pos, settings, random, 2))
                .orElse(false);
    }
}
