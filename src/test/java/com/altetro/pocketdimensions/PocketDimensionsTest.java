/*
 * Tests the mod against a small host: registration of three blocks with their items and one
 * feature codec, filling of the creative tab, the portal and reverse buttons that move a player
 * between the overworld and the pocket dimension, and placement of the structure feature. Before
 * each test, startServer builds a fresh server with an overworld and a pocket level whose floor
 * lies at y 0. It also makes a server player in the overworld facing yaw 90 and pitch 10.
 * Registration runs only once per JVM, so every test sees the same registry contents and tab.
 * Player positions are compared as one string from where, in the order dimension, x, y, z, yaw,
 * pitch.
 */
package com.altetro.pocketdimensions;

import com.altetro.pocketdimensions.block.*;
import com.altetro.pocketdimensions.item.*;
import com.altetro.pocketdimensions.platform.neoforge.*;
import com.altetro.pocketdimensions.world.*;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.registries.*;
import org.junit.jupiter.api.*;

import static com.altetro.pocketdimensions.PocketDimensions.*;
import static example.ExampleHost.*;
import static net.minecraft.core.BlockPos.ZERO;
import static net.minecraft.world.InteractionResult.SUCCESS;
import static org.junit.jupiter.api.Assertions.*;

class PocketDimensionsTest {
    /**
     * Rebuilt by startServer before each test, so levels, blocks and the player never carry over
     * from one test to the next.
     */
    MinecraftServer server;
    ServerLevel pocket;
    ServerPlayer player;

    @BeforeEach
    void startServer() {
        // load registers the mod only on its first call in the JVM, so registry contents and the
        // creative tab are shared by all tests.
        load();
        server = server();
        pocket = server.getLevel(POCKET_DIMENSION);
        player = new ServerPlayer(server.getLevel(Level.OVERWORLD));
        // Non-zero angles let the teleport tests check that yaw and pitch survive the trip.
        player.yRot = 90;
        player.xRot = 10;
    }

    static String where(Player player) {
        return player.level().dimension() + " " + player.x + " " + player.y + " " + player.z + " " + player.yRot
            + " " + player.xRot;
    }

    @Test
    void registersTheBlocksTheirItemsAndTheFeatureType() {
        // Each name must resolve to a block and to a BlockItem that wraps that very block
        // instance.
        for (String name : List.of("nothing_block", "portalbutton", "selfbreakbutton")) {
            assertSame(registered(Registries.BLOCK, name), ((BlockItem) registered(Registries.ITEM, name)).getBlock());
        }
        // Only the three block items exist, so any other item the mod registers fails this count.
        assertEquals(3, REGISTRIES.get(Registries.ITEM).entries.size());
        assertInstanceOf(PortalButtonBlock.class, PORTALBUTTON.get());
        assertInstanceOf(ReverseButtonBlock.class, SELFBREAKBUTTON.get());
        assertInstanceOf(ReverseButtonItem.class, SELFBREAKBUTTON_ITEM.get());
        assertSame(PlainWhiteFeature.CODEC, registered(Registries.FEATURE_TYPE, "plainwhitestruc"));
        // Properties keeps insertion order, so this string also pins the order in which the mod
        // sets the block's properties.
        assertEquals("{id=pocket_dimensions:nothing_block, mapColor=SNOW, sound=WOOL, strength=[-1.0, 3600000.0], "
            + "replaceable=true, forceSolidOff=true}", NOTHING_BLOCK.get().properties.values.toString());
    }

    @Test
    void aSupplierThrowsUntilItsOwnRegistryIsFilled() {
        IEventBus bus = BusBuilder.builder().build();
        NeoForgeRegistrar registrar = new NeoForgeRegistrar();
        Supplier<Block> probe = registrar.register(Registries.BLOCK, "probe",
            key -> new Block(BlockBehaviour.Properties.of().setId(key)));
        registrar.register(bus);
        // An event for another registry must leave the block supplier unfilled, so get still
        // throws.
        bus.post(new RegisterEvent(Registries.ITEM));
        assertThrows(IllegalStateException.class, probe::get);
        RegisterEvent blocks = bus.post(new RegisterEvent(Registries.BLOCK));
        // The supplier hands back the very instance recorded in the block event's entries.
        assertSame(blocks.entries.get(PocketDimensionsMod.id("probe")), probe.get());
        assertEquals("pocket_dimensions:probe", probe.get().toString());
    }

    @Test
    void onlyTheBuildingBlocksTabGetsTheItemsInOrder() {
        assertEquals(List.of(NOTHING_BLOCK_ITEM.get(), PORTALBUTTON_ITEM.get(), SELFBREAKBUTTON_ITEM.get()), TAB.items);
        var other = ResourceKey.<CreativeModeTab>create(ResourceKey.createRegistryKey("creative_mode_tab"),
            PocketDimensionsMod.id("x"));
        // A tab key in the mod's own namespace still receives nothing; only building blocks is
        // filled.
        assertEquals(List.of(), MOD_BUS.post(new BuildCreativeModeTabContentsEvent(other)).items);
    }

    @Test
    void theClientEntryRegistersNothing() {
        IEventBus bus = BusBuilder.builder().build();
        new PocketDimensionsModClientNeoForge(bus);
        // A fresh bus keeps the shared mod bus out of this check.
        assertEquals(Map.of(), bus.post(new RegisterEvent(Registries.BLOCK)).entries);
    }

    @Test
    void theReverseButtonTooltipIsThreeLinesOfEnglish() {
        List<String> lines = new ArrayList<>();
        // Passing null for all but the consumer shows that the three lines do not depend on stack,
        // context, display or flag.
        SELFBREAKBUTTON_ITEM.get().appendHoverText(null, null, null, line -> lines.add(line.getString()), null);
        assertEquals(List.of("Cannot be mined.", "Created when you entered the pocket dimension.",
            "Press it to leave the pocket dimension."), lines);
    }

    @Test
    void thePortalButtonSendsAnOverworldPlayerToThePocketAboveRespawn() {
        assertEquals(SUCCESS, use(player, PORTALBUTTON.get(), ZERO));
        // server() sets respawn to 8 64 -3, so arrival is at 8 65 -3, one block up, with yaw 90
        // and pitch 10 kept.
        assertEquals("pocket_dimensions:pocket_dimension 8.0 65.0 -3.0 90.0 10.0", where(player));
        // Exactly one level-event packet reaches the player, at the button's position, with data 0
        // and not global.
        assertEquals(List.of(new ClientboundLevelEventPacket(1032, ZERO, 0, false)), player.connection.sent());
        // The portal button itself is left in the overworld.
        assertNotNull(server.getLevel(Level.OVERWORLD).blocks.get(ZERO));
    }

    @Test
    void arrivalInThePocketGivesAReverseButtonAndSlowFalling() {
        use(player, PORTALBUTTON.get(), ZERO);
        assertEquals(List.of(new ItemStack(SELFBREAKBUTTON_ITEM.get())), player.getInventory().items);
        // Slow falling lasts 200 ticks at amplifier 1, neither ambient nor visible, and is the
        // only effect.
        assertEquals(List.of(new MobEffectInstance(MobEffects.SLOW_FALLING, 200, 1, false, false)),
            List.copyOf(player.effects.values()));
    }

    @Test
    void theReverseButtonRemovesItselfAndSendsThePlayerBackGivingNothingThere() {
        use(player, PORTALBUTTON.get(), ZERO);
        assertEquals(SUCCESS, use(player, SELFBREAKBUTTON.get(), ZERO));
        // setBlock drops air from the blocks map, so null means the button became air; flag 3 is
        // UPDATE_ALL.
        assertNull(pocket.blocks.get(ZERO));
        assertEquals(Block.UPDATE_ALL, pocket.updateFlags.get(ZERO));
        assertEquals("minecraft:overworld 8.0 65.0 -3.0 90.0 10.0", where(player));
        // Still only the reverse button from arrival: coming back to the overworld gives nothing.
        assertEquals(1, player.getInventory().items.size());
    }

    @Test
    void thePortalButtonMovesNobodyOutsideTheOverworldOrOnAClientOrWithoutThePocket() {
        ServerPlayer inPocket = new ServerPlayer(pocket);
        Player client = new Player(new Level(Level.OVERWORLD));
        // Both calls report SUCCESS even though neither player moves.
        assertEquals(SUCCESS, use(inPocket, PORTALBUTTON.get(), ZERO));
        assertEquals(SUCCESS, use(client, PORTALBUTTON.get(), ZERO));
        // With the pocket level gone, the overworld player must stay at its start; its 90 and 10
        // come from startServer, not from a teleport.
        server.levels.remove(POCKET_DIMENSION);
        use(player, PORTALBUTTON.get(), ZERO);
        assertEquals("pocket_dimensions:pocket_dimension 0.0 0.0 0.0 0.0 0.0", where(inPocket));
        assertEquals("minecraft:overworld 0.0 0.0 0.0 0.0 0.0", where(client));
        assertEquals("minecraft:overworld 0.0 0.0 0.0 90.0 10.0", where(player));
    }

    @Test
    void aReverseButtonInTheOverworldOrOnAClientIsRemovedWithoutTravel() {
        Player client = new Player(new Level(POCKET_DIMENSION));
        use(player, SELFBREAKBUTTON.get(), ZERO);
        use(client, SELFBREAKBUTTON.get(), ZERO);
        // In both cases the button is taken out of the level, yet the player keeps its place.
        assertEquals(Map.of(), player.level().blocks);
        assertEquals(Map.of(), client.level().blocks);
        assertEquals("minecraft:overworld 0.0 0.0 0.0 90.0 10.0", where(player));
    }

    @Test
    void aFullInventoryDropsTheReverseButtonAtThePlayer() {
        // 36 stacks fill every slot, so the reverse button is dropped in the pocket at the arrival
        // spot 8 65 -3.
        player.getInventory().items.addAll(Collections.nCopies(36, new ItemStack(NOTHING_BLOCK_ITEM.get())));
        use(player, PORTALBUTTON.get(), ZERO);
        assertEquals(List.of(new Level.Drop(8, 65, -3, new ItemStack(SELFBREAKBUTTON_ITEM.get()))), pocket.drops);
    }

    // Only the template's corner and the block above it are placed, with flag 2.
    BlockPos placedCorner(BlockPos origin) {
        assertTrue(placeFeature(pocket, origin));
        // The lowest updated position is the template's corner; exactly two entries also show that
        // the template's structure block was skipped.
        BlockPos corner = Collections.min(pocket.updateFlags.keySet(), Comparator.comparingInt(BlockPos::getY));
        BlockPos above = new BlockPos(corner.getX(), corner.getY() + 1, corner.getZ());
        assertEquals(Map.of(corner, 2, above, 2), pocket.updateFlags);
        return corner;
    }

    @Test
    void inThePocketTheTemplateStandsOnTheTopBlockOfAColumnInTheOriginChunk() {
        BlockPos corner = placedCorner(new BlockPos(5, 70, 9));
        // Shifting by 4 gives the chunk: origin 5 70 9 lies in chunk 0 0, and the corner must land
        // there at y 0.
        assertEquals(List.of(0, 0, 0), List.of(corner.getX() >> 4, corner.getY(), corner.getZ() >> 4));
    }

    @Test
    void aNegativeOriginKeepsTheColumnInsideItsOwnChunk() {
        BlockPos corner = placedCorner(new BlockPos(-20, 70, -1));
        // Arithmetic shift floors: -20 >> 4 is -2 and -1 >> 4 is -1, where division would give -1
        // and 0, so the corner stays in the origin's own chunk.
        assertEquals(List.of(-2, -1), List.of(corner.getX() >> 4, corner.getZ() >> 4));
    }

    @Test
    void outsideThePocketOrWithoutTheTemplateNothingIsPlaced() {
        // The overworld is not the pocket, so nothing is placed there.
        assertFalse(placeFeature(player.level(), ZERO));
        assertEquals(Map.of(), player.level().blocks);
        // Emptying the template map leaves the pocket without the plainswhite template.
        server.getStructureTemplateManager().templates().clear();
        assertFalse(placeFeature(pocket, ZERO));
        // Checked through updateFlags, since the pocket's blocks already hold its floor.
        assertEquals(Map.of(), pocket.updateFlags);
    }
}
