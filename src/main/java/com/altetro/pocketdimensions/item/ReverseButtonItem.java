/*
 * Block item for the self-break button that adds three translated tooltip lines.
 */
package com.altetro.pocketdimensions.item;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.block.Block;

public class ReverseButtonItem extends BlockItem {
    public ReverseButtonItem(Block block,
                             Item.Properties properties) {
        super(block, properties);
    }

    /**
     * Each key is the description id plus a suffix. Because the item properties use the block's
     * description prefix, that id is the block's, for example
     * block.pocket_dimensions.selfbreakbutton.tooltip.leave.
     */
    private void addLines(Consumer<Component> tooltip) {
        tooltip.accept(Component.translatable(this.getDescriptionId() + ".tooltip.unbreakable"));
        tooltip.accept(Component.translatable(this.getDescriptionId() + ".tooltip.created"));
        tooltip.accept(Component.translatable(this.getDescriptionId() + ".tooltip.leave"));
    }

    /**
     * Ignores the stack, context, display and flag, so every stack shows the same three lines
     * whether or not advanced tooltips are on.
     */
    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context,
        TooltipDisplay display, Consumer<Component> tooltip,
        TooltipFlag flag) {
        addLines(tooltip);
    }
}
