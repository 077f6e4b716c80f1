// Host stand-in.
package net.minecraft.world.item;

import java.util.function.*;

import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
    private final String descriptionId;

    public Item(Properties properties) {
        Identifier id = properties.id.location();
        descriptionId = (properties.blockPrefix ? "block." : "item.") + id.namespace() + "." + id.path();
    }

    public String getDescriptionId() { return descriptionId; }

    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display,
                                Consumer<Component> tooltip, TooltipFlag flag) {}

    @Override
    public String toString() { return descriptionId; }

    public interface TooltipContext {}

    public static class Properties {
        private ResourceKey<Item> id;
        private boolean blockPrefix;

        public Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }

        public Properties useBlockDescriptionPrefix() {
            blockPrefix = true;
            return this;
        }
    }
}
