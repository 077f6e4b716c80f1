// Host stand-in.
package net.minecraft.world.item.component;

public class TooltipDisplay {}
