/*
 * Defines the pocket dimension's blocks, items and world feature, plus the travel logic between
 * that dimension and the overworld. register() fills the static suppliers through a Registrar, and
 * the other methods read them afterwards. addToCreativeTabs lists the items, the button blocks
 * call travel, and onChangedDimension hands out a return button when a player arrives. travel
 * moves a server player to the server's respawn position in the target level, so both directions
 * land at the same coordinates. The suppliers are null until register() has run, so every other
 * method depends on that call happening first.
 */
package com.altetro.pocketdimensions;

import com.altetro.pocketdimensions.block.PortalButtonBlock;
import com.altetro.pocketdimensions.block.ReverseButtonBlock;
import com.altetro.pocketdimensions.item.ReverseButtonItem;
import com.altetro.pocketdimensions.world.PlainWhiteFeature;

import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Prediction;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public class PocketDimensions {
    /**
     * Key of the pocket dimension level, compared against a player's or level's current dimension
     * to decide whether travel or arrival handling applies.
     */
    public static final ResourceKey<Level> POCKET_DIMENSION =
        ResourceKey.create(Registries.DIMENSION, PocketDimensionsMod.id("pocket_dimension"));

    /**
     * A hardness of -1 stops the block from being mined, and the resistance paired with it keeps
     * explosions from removing it.
     */
    public static final float UNBREAKABLE = -1.0f;
    public static final float UNBREAKABLE_RESISTANCE = 3600000.0f;
    public static final float PORTAL_BUTTON_HARDNESS = 1.0f;
    public static final float PORTAL_BUTTON_RESISTANCE = 10.0f;
    /**
     * Duration in ticks: at 20 ticks per second, 200 gives ten seconds of slow falling. An
     * amplifier of 1 is level II.
     */
    public static final int SLOW_FALLING_TICKS = 200;
    public static final int SLOW_FALLING_AMPLIFIER = 1;

    /**
     * Null until register() assigns them.
     */
    public static Supplier<Block> NOTHING_BLOCK;
    public static Supplier<Block> PORTALBUTTON;
    public static Supplier<Block> SELFBREAKBUTTON;
    public static Supplier<Item> NOTHING_BLOCK_ITEM;
    public static Supplier<Item> PORTALBUTTON_ITEM;
    public static Supplier<Item> SELFBREAKBUTTON_ITEM;

    public static void register(Registrar registrar) {
        // Although the nothing block is unbreakable, it is not solid and can be replaced by
        // placing another block over it.
        NOTHING_BLOCK = registrar.register(Registries.BLOCK, "nothing_block",
            key -> new Block(blockProperties(key)
                .mapColor(MapColor.SNOW)
                .sound(SoundType.WOOL)
                .strength(UNBREAKABLE, UNBREAKABLE_RESISTANCE)
                .replaceable()
                .forceSolidOff()
            ));
        PORTALBUTTON = registrar.register(Registries.BLOCK, "portalbutton",
            key -> new PortalButtonBlock(blockProperties(key)
                .mapColor(MapColor.METAL)
                .sound(SoundType.GRAVEL)
                .strength(PORTAL_BUTTON_HARDNESS, PORTAL_BUTTON_RESISTANCE)
                .requiresCorrectToolForDrops()
            ));
        SELFBREAKBUTTON = registrar.register(Registries.BLOCK, "selfbreakbutton",
            key -> new ReverseButtonBlock(blockProperties(key)
                .mapColor(MapColor.METAL)
                .sound(SoundType.GRAVEL)
                .strength(UNBREAKABLE, UNBREAKABLE_RESISTANCE)
                .requiresCorrectToolForDrops()
            ));
        // The item lambdas read the block fields when they run, so these fields must already be
        // assigned and the blocks registered before the item factories execute.
        NOTHING_BLOCK_ITEM = registrar.register(Registries.ITEM, "nothing_block",
            key -> new BlockItem(NOTHING_BLOCK.get(), itemProperties(key)));
        PORTALBUTTON_ITEM = registrar.register(Registries.ITEM, "portalbutton",
            key -> new BlockItem(PORTALBUTTON.get(), itemProperties(key)));
        SELFBREAKBUTTON_ITEM = registrar.register(Registries.ITEM, "selfbreakbutton",
            key -> new ReverseButtonItem(SELFBREAKBUTTON.get(), itemProperties(key)));
        // The value registered for the feature type is the codec itself, not a new instance.
        registrar.register(Registries.FEATURE_TYPE, "plainwhitestruc", key -> PlainWhiteFeature.CODEC);
    }

    public static void addToCreativeTabs(
        BiConsumer<ResourceKey<CreativeModeTab>, Supplier<? extends ItemLike>> tabs
    ) {
        tabs.accept(CreativeModeTabs.BUILDING_BLOCKS, NOTHING_BLOCK_ITEM);
        tabs.accept(CreativeModeTabs.BUILDING_BLOCKS, PORTALBUTTON_ITEM);
        tabs.accept(CreativeModeTabs.BUILDING_BLOCKS, SELFBREAKBUTTON_ITEM);
    }

    /**
     * Called after any dimension change. It acts only for a server player who has just arrived in
     * the pocket dimension: moving from the overworld to the pocket gives the button and the
     * effect, while moving back does nothing.
     */
    public static void onChangedDimension(Player player) {
        if (player instanceof ServerPlayer serverPlayer
            && serverPlayer.level().dimension().equals(POCKET_DIMENSION)) {
            // Every arrival gives one more self-break button, so repeated trips pile them up.
            serverPlayer.getInventory().placeItemBackInInventory(
                new ItemStack(SELFBREAKBUTTON_ITEM.get()),
                Prediction.SERVER_ONLY
            );
            // The two false flags mark the effect as not ambient and hide its particles.
            serverPlayer.addEffect(new MobEffectInstance(
                MobEffects.SLOW_FALLING,
                SLOW_FALLING_TICKS,
                SLOW_FALLING_AMPLIFIER,
                false,
                false
            ));
        }
    }

    /**
     * If the destination level is not loaded on this server, the method returns without moving the
     * player or sending the sound.
     */
    public static void travel(ServerPlayer player, ResourceKey<Level> destination) {
        MinecraftServer server = player.level().getServer();
        ServerLevel level = server.getLevel(destination);
        if (level == null) {
            return;
        }

        // The server's respawn position is used for any destination. Adding 1 to Y places the
        // player on top of that block, not inside it; for example, spawn (0, 64, 0) teleports to
        // (0, 65, 0).
        BlockPos spawn = server.getRespawnData().pos();
        // An empty relative-flag set makes the position absolute, and the player keeps their
        // current yaw and pitch.
        player.teleportTo(
            level,
            spawn.getX(),
            spawn.getY() + 1,
            spawn.getZ(),
            Set.of(),
            player.getYRot(),
            player.getXRot(),
            true
        );
        // portal travel sound
        player.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
    }

    /**
     * Each block and item gets its registry key set in its properties before it is constructed,
     * which is why every factory receives the key.
     */
    private static BlockBehaviour.Properties blockProperties(ResourceKey<Block> key) {
        return BlockBehaviour.Properties.of().setId(key);
    }

    /**
     * The item takes its description id from its block, so ReverseButtonItem's tooltip keys build
     * on the block's id.
     */
    private static Item.Properties itemProperties(ResourceKey<Item> key) {
        return new Item.Properties().setId(key).useBlockDescriptionPrefix();
    }
}
