/*
 * A single-use button that removes itself when pressed and, for a server player in the pocket
 * dimension, sends that player back to the overworld. It is registered as unbreakable by mining.
 */
package com.altetro.pocketdimensions.block;

import com.altetro.pocketdimensions.PocketDimensions;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class ReverseButtonBlock extends Block {
    public ReverseButtonBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    private static InteractionResult press(Level level, BlockPos pos, Player player) {
        // Removal happens before the dimension check, so the block disappears wherever it is
        // pressed, including the overworld, where no travel follows. Replacing it with air drops
        // nothing.
        level.setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
        if (player instanceof ServerPlayer serverPlayer
            && level.dimension().equals(PocketDimensions.POCKET_DIMENSION)) {
            PocketDimensions.travel(serverPlayer, Level.OVERWORLD);
        }
        return InteractionResult.SUCCESS;
    }

    /**
     * Fires on client and server alike, so the block is also cleared locally on the client, while
     * only the server player travels.
     */
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player,
                                              BlockHitResult hitResult) {
        return press(level, pos, player);
    }
}
