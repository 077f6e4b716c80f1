// Host stand-in.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.util.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player {
    protected Level level;
    public double x, y, z;
    public float yRot, xRot;
    private final Inventory inventory = new Inventory();
    public final Map<MobEffects, MobEffectInstance> effects = new LinkedHashMap<>();

    public Player(Level level) { this.level = level; }

    public Level level() { return level; }

    public float getYRot() { return yRot; }

    public float getXRot() { return xRot; }

    public Inventory getInventory() { return inventory; }

    /**
     * Replaces any effect of that type; Minecraft merges them.
     */
    public void addEffect(MobEffectInstance effect) { effects.put(effect.effect(), effect); }

    public class Inventory {
        public final List<ItemStack> items = new ArrayList<>();

        // 36 slots; when full, the player drops the stack.
        public void placeItemBackInInventory(ItemStack stack, Prediction prediction) {
            // Never merges into existing stacks, unlike Minecraft.
            if (items.size() < 36) {
                items.add(stack);
            } else {
                level.drops.add(new Level.Drop(x, y, z, stack));
            }
        }
    }
}
