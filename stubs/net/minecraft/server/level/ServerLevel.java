// Host stand-in.
package net.minecraft.server.level;

import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level implements WorldGenLevel {
    private final MinecraftServer server;

    // Joins the server's levels.
    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension);
        this.server = server;
        // Registers itself here; a real server builds its own level map.
        server.levels.put(dimension, this);
    }

    public MinecraftServer getServer() { return server; }

    @Override
    public ServerLevel getLevel() { return this; }
}
