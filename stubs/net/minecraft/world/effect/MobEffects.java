// Host stand-in.
package net.minecraft.world.effect;

public enum MobEffects { SLOW_FALLING }
