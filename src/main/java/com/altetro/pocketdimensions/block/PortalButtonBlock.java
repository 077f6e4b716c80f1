/*
 * A block that, when pressed with an empty hand, sends a server-side player from the overworld to
 * the pocket dimension.
 */
package com.altetro.pocketdimensions.block;

import com.altetro.pocketdimensions.PocketDimensions;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class PortalButtonBlock extends Block {
    public PortalButtonBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Only a server player in an overworld level travels; on the client, or in any other
     * dimension, the press does nothing.
     */
    private static InteractionResult press(Level level, Player player) {
        if (player instanceof ServerPlayer serverPlayer
            && level.dimension().equals(Level.OVERWORLD)) {
            PocketDimensions.travel(serverPlayer, PocketDimensions.POCKET_DIMENSION);
        }
        // Returns SUCCESS in every case, so the interaction counts as handled even when no travel
        // happens.
        return InteractionResult.SUCCESS;
    }

    /**
     * Runs on both client and server; the ServerPlayer check in press keeps the teleport on the
     * server.
     */
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player,
                                              BlockHitResult hitResult) {
        return press(level, player);
    }
}
