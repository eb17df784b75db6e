// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class ItemStack {
    private final Item item;
    private final int count;

    public ItemStack(ItemLike item, int count) {
        this.item = item.asItem();
        this.count = count;
    }

    /**
     * A zero count still gives the item here; Minecraft gives air.
     */
    public Item getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }
}
