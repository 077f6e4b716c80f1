// Example of the host's part: loads the mod, then runs each job once and prints it.
package example;

import com.altetro.pocketdimensions.*;
import com.altetro.pocketdimensions.platform.neoforge.*;
import com.mojang.serialization.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.levelgen.feature.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.*;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.registries.*;

import static com.altetro.pocketdimensions.PocketDimensions.*;

public final class ExampleHost {
    public static final IEventBus MOD_BUS = BusBuilder.builder().build();
    public static final Map<ResourceKey<?>, RegisterEvent> REGISTRIES = new LinkedHashMap<>();
    public static final BuildCreativeModeTabContentsEvent TAB =
        new BuildCreativeModeTabContentsEvent(CreativeModeTabs.BUILDING_BLOCKS);

    // Loads the mod as a client, once per JVM: it listens on the static NeoForge.EVENT_BUS.
    public static synchronized void load() {
        if (REGISTRIES.isEmpty()) {
            new PocketDimensionsModNeoForge(MOD_BUS);
            new PocketDimensionsModClientNeoForge(MOD_BUS);
            for (var key : List.of(Registries.BLOCK, Registries.ITEM, Registries.FEATURE_TYPE)) {
                REGISTRIES.put(key, MOD_BUS.post(new RegisterEvent(key)));
            }
            MOD_BUS.post(TAB);
        }
    }

    public static Object registered(ResourceKey<?> registry, String name) {
        return REGISTRIES.get(registry).entries.get(PocketDimensionsMod.id(name));
    }

    // The pocket has a floor at y 0 over chunk 0 0; template plainswhite: a block on a block, and a structure block.
    public static MinecraftServer server() {
        MinecraftServer server = new MinecraftServer();
        server.respawn = new BlockPos(8, 64, -3);
        new ServerLevel(server, Level.OVERWORLD);
        ServerLevel pocket = new ServerLevel(server, POCKET_DIMENSION);
        for (int i = 0; i < 256; i++) {
            pocket.blocks.put(new BlockPos(i / 16, 0, i % 16), NOTHING_BLOCK.get().defaultBlockState());
        }
        StructureTemplate template = new StructureTemplate();
        template.blocks.put(BlockPos.ZERO, NOTHING_BLOCK.get().defaultBlockState());
        template.blocks.put(new BlockPos(0, 1, 0), NOTHING_BLOCK.get().defaultBlockState());
        template.blocks.put(new BlockPos(1, 0, 0), Blocks.STRUCTURE_BLOCK.defaultBlockState());
        server.getStructureTemplateManager().templates().put(PocketDimensionsMod.id("plainswhite"), template);
        return server;
    }

    // Places the block, then the player right-clicks it with an empty hand.
    public static InteractionResult use(Player player, Block block, BlockPos pos) {
        player.level().blocks.put(pos, block.defaultBlockState());
        return block.defaultBlockState().useWithoutItem(player.level(), player, new BlockHitResult(pos));
    }

    public static boolean placeFeature(ServerLevel level, BlockPos origin) {
        Object codec = registered(Registries.FEATURE_TYPE, "plainwhitestruc");
        return ((Feature) ((MapCodec<?>) codec).supplier().get()).place(level, null, new RandomSource(7), origin);
    }

    public static void main(String[] args) {
        load();
        REGISTRIES.forEach((key, event) -> System.out.println(key + ": " + event.entries.keySet()));
        System.out.println("Building Blocks tab: " + TAB.items);
        MinecraftServer server = server();
        ServerPlayer player = new ServerPlayer(server.getLevel(Level.OVERWORLD));
        player.yRot = 90;
        for (Block button : List.of(PORTALBUTTON.get(), SELFBREAKBUTTON.get())) {
            use(player, button, BlockPos.ZERO);
            System.out.printf("Used %s: in %s at %.0f %.0f %.0f facing %.0f; inventory %s; effects %s; packets %s%n",
                button, player.level().dimension(), player.x, player.y, player.z, player.yRot,
                player.getInventory().items, player.effects.values(), player.connection.sent());
        }
        ServerLevel pocket = server.getLevel(POCKET_DIMENSION);
        System.out.println("Reverse button left: " + pocket.blocks.containsKey(BlockPos.ZERO));
        System.out.println(Component.translatable(SELFBREAKBUTTON_ITEM.get().getDescriptionId()).getString());
        SELFBREAKBUTTON_ITEM.get()
            .appendHoverText(null, null, null, line -> System.out.println("  " + line.getString()), null);
        pocket.updateFlags.clear();
        System.out.println("Feature placed: " + placeFeature(pocket, BlockPos.ZERO));
        pocket.updateFlags.forEach((pos, flags) -> System.out.println("  " + pocket.blocks.get(pos) + " at " + pos));
    }
}
