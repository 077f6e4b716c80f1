// Host stand-in.
package net.minecraft.server;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.*;

public class MinecraftServer {
    public final Map<ResourceKey<Level>, ServerLevel> levels = new HashMap<>();
    public BlockPos respawn = BlockPos.ZERO;
    /**
     * Starts empty, unlike Minecraft's manager, which loads templates from resources and saved
     * files.
     */
    private final StructureTemplateManager structureTemplateManager = new StructureTemplateManager(new HashMap<>());

    public ServerLevel getLevel(ResourceKey<Level> key) { return levels.get(key); }

    public RespawnData getRespawnData() { return new RespawnData(respawn); }

    public StructureTemplateManager getStructureTemplateManager() { return structureTemplateManager; }

    public record RespawnData(BlockPos pos) {}
}
