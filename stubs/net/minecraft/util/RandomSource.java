// Host stand-in.
package net.minecraft.util;

import java.util.*;

public class RandomSource extends Random {
    /**
     * A java.util.Random here, unlike Minecraft's RandomSource interface.
     */
    public RandomSource(long seed) { super(seed); }
}
