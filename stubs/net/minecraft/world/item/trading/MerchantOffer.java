// Stand-in for Minecraft's MerchantOffer: one trade a villager offers.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public class MerchantOffer {
    private final ItemCost costA;
    private final ItemStack result;

    /**
     * maxUses, xp and priceMultiplier are dropped here; Minecraft keeps them.
     */
    public MerchantOffer(ItemCost costA, ItemStack result, int maxUses, int xp, float priceMultiplier) {
        this.costA = costA;
        this.result = result;
    }

    public ItemCost getItemCostA() {
        return costA;
    }

    public ItemStack getResult() {
        return result;
    }
}
