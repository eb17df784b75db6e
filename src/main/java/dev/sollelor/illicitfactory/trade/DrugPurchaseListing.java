package dev.sollelor.illicitfactory.trade;

import dev.sollelor.illicitfactory.registry.IFItems;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.ItemLike;

import org.jetbrains.annotations.Nullable;

/**
 * Trade listing in which the villager buys one of the drug items from the
 * player for emeralds. The listing only yields an offer with the given chance.
 */
public class DrugPurchaseListing implements VillagerTrades.ItemListing {

    /** One row of the catalogue. */
    private record Deal(
            Supplier<? extends ItemLike> item,
            int count,
            int baseEmeralds,
            int maxUses,
            int xp,
            int minimumEmeralds) {}

    /**
     * Rows are picked with equal odds. count is what the player hands over; minimumEmeralds is the
     * floor for the random price.
     */
    private static final List<Deal> DEALS = List.of(
            new Deal(IFItems.CRYSTAL_METH, 2, 3, 12, 5, 1),
            new Deal(IFItems.BLUE_CRYSTAL, 1, 6, 10, 8, 2),
            new Deal(IFItems.CRYSTAL_METH_BAGGY, 1, 12, 6, 10, 4),
            new Deal(IFItems.BLUE_CRYSTAL_BAGGY, 1, 36, 4, 15, 12));

    private final float chance;

    public DrugPurchaseListing(float chance) {
        this.chance = chance;
    }

    @Nullable
    @Override
    public MerchantOffer getOffer(Entity trader, RandomSource random) {
        // nextFloat is in [0, 1), so the offer appears with probability chance: 1 or more always
        // yields one, 0 or less never does.
        if (random.nextFloat() >= this.chance) {
            return null;
        }
        Deal deal = DEALS.get(random.nextInt(DEALS.size()));

        // Random price between zero and twice the base, but never below the minimum.
        float price = random.nextFloat() * 2.0f * deal.baseEmeralds();
        // For BLUE_CRYSTAL_BAGGY the raw price is 0 to 72, raised to at least 12 here. The result
        // is then rounded.
        if (price < deal.minimumEmeralds()) {
            price = deal.minimumEmeralds();
        }

        return new MerchantOffer(
                new ItemCost(deal.item().get(), deal.count()),
                new ItemStack(Items.EMERALD, Math.round(price)),
                deal.maxUses(),
                deal.xp(),
                0.05f);
    }
}
