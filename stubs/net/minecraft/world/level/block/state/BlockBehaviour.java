// Host stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public abstract class BlockBehaviour {
    public final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player,
                                               BlockHitResult hitResult) {
        return InteractionResult.PASS;
    }

    public static class Properties {
        public final Map<String, Object> values = new LinkedHashMap<>();

        public static Properties of() { return new Properties(); }

        /**
         * Only records each setting by name for the host to inspect; unlike Minecraft's
         * Properties, none of them changes how the block behaves.
         */
        private Properties set(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public Properties setId(ResourceKey<Block> id) { return set("id", id); }

        public Properties mapColor(MapColor mapColor) { return set("mapColor", mapColor); }

        public Properties sound(SoundType sound) { return set("sound", sound); }

        public Properties strength(float hardness, float resistance) {
            return set("strength", List.of(hardness, resistance));
        }

        public Properties replaceable() { return set("replaceable", true); }

        public Properties forceSolidOff() { return set("forceSolidOff", true); }

        public Properties requiresCorrectToolForDrops() { return set("requiresCorrectToolForDrops", true); }
    }
}
