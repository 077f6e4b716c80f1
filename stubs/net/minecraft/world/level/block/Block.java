// Host stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour {
    public static final int UPDATE_ALL = 3;
    private final BlockState defaultState = new BlockState(this);

    public Block(Properties properties) { super(properties); }

    public BlockState defaultBlockState() { return defaultState; }

    /**
     * Prints the bare id; Minecraft prints Block{id}.
     */
    @Override
    public String toString() { return String.valueOf(properties.values.get("id")); }
}
