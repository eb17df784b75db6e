/*
 * Checks the mod's villager trade listing. Posting the trades event adds one listing at each of
 * levels 2 to 4 and none at 1 or 5, and it creates no level that is absent from the map. A
 * DrugPurchaseListing offer takes a catalogue product and pays emeralds, with the count and price
 * range set by that product's row. Over 500 draws from one seeded source, chance 0 never gives an
 * offer, while chance 1 always gives one that fits its row.
 */
package dev.sollelor.illicitfactory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.sollelor.illicitfactory.registry.IFItems;
import dev.sollelor.illicitfactory.trade.DrugPurchaseListing;
import host.HostExample;
import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;
import org.junit.jupiter.api.Test;

class VillagerTradesTest {
    /** The mod is loaded before the catalogue below names its items. */
    private static final Object LOADED = HostExample.MOD_BUS;
    /** The catalogue's rows: count handed over, base price and minimum price in emeralds. */
    private static final Map<Item, List<Integer>> CATALOGUE = Map.of(
            IFItems.CRYSTAL_METH.get(), List.of(2, 3, 1),
            IFItems.BLUE_CRYSTAL.get(), List.of(1, 6, 2),
            IFItems.CRYSTAL_METH_BAGGY.get(), List.of(1, 12, 4),
            IFItems.BLUE_CRYSTAL_BAGGY.get(), List.of(1, 36, 12));

    @Test
    void tradesEventAddsTheListingAtLevelsTwoToFour() {
        Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = HostExample.villagerTrades();
        for (int level = 1; level <= 5; level++) {
            // The host starts every level empty, so these counts are only what the mod adds.
            assertEquals(level >= 2 && level <= 4 ? 1 : 0, trades.get(level).size(), "level " + level);
        }
    }

    @Test
    void levelMissingFromTheMapStaysMissing() {
        Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = new Int2ObjectOpenHashMap<>();
        // Only level 3 is present. A handler that put a list at level 2 or 4 would add a key and
        // fail the set check.
        trades.put(3, new ArrayList<>());
        NeoForge.EVENT_BUS.post(new VillagerTradesEvent(trades));
        assertEquals(Set.of(3), trades.keySet());
    }

    @Test
    void listingBuysACatalogueProductForEmeralds() {
        // With chance 1 the offer must be non-null; a null would throw NullPointerException at
        // getItemCostA.
        MerchantOffer offer = new DrugPurchaseListing(1f).getOffer(new Entity(), RandomSource.create(1));
        assertTrue(CATALOGUE.containsKey(offer.getItemCostA().item().asItem()));
        assertSame(Items.EMERALD, offer.getResult().getItem());
    }

    @Test
    void chanceDecidesTheOfferAndPriceStaysWithinTheRow() {
        RandomSource random = RandomSource.create(7);
        // One source is shared by all 1000 calls, so each draw sees a new random state.
        for (int draw = 0; draw < 500; draw++) {
            assertNull(new DrugPurchaseListing(0f).getOffer(new Entity(), random));
            MerchantOffer offer = new DrugPurchaseListing(1f).getOffer(new Entity(), random);
            // A product outside the catalogue gives a null row and fails at row.get.
            List<Integer> row = CATALOGUE.get(offer.getItemCostA().item().asItem());
            int price = offer.getResult().getCount();
            assertEquals(row.get(0), offer.getItemCostA().count());
            // The price may run from the row's minimum to twice its base. For the blue crystal
            // baggy row (1, 36, 12) that is 12 to 72 emeralds, and exactly 1 item is handed over.
            assertTrue(price >= row.get(2) && price <= 2 * row.get(1), "price " + price);
        }
    }
}
