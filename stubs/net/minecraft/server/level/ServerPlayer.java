// Host stand-in.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;

public class ServerPlayer extends Player {
    public final Connection connection = new Connection(new ArrayList<>());

    public ServerPlayer(ServerLevel level) { super(level); }

    @Override
    public ServerLevel level() { return (ServerLevel) level; }

    /**
     * Ignores relative and setCamera; Minecraft treats coordinates named in relative as offsets.
     */
    public void teleportTo(ServerLevel to, double x, double y, double z, Set<?> relative, float yRot, float xRot,
                           boolean setCamera) {
        boolean changed = level != to;
        level = to;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yRot = yRot;
        this.xRot = xRot;
        if (changed) {
            NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this));
        }
    }

    public record Connection(List<Object> sent) {
        public void send(Object packet) { sent.add(packet); }
    }
}
