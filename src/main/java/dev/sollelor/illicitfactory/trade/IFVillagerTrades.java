/*
 * Adds a villager listing that buys drug items, via the NeoForge event bus: register subscribes
 * the handler, and each trades event makes it append one DrugPurchaseListing to the level 2, 3 and
 * 4 lists, with its chance dropping from 0.75 to 0.25 as level rises.
 */
package dev.sollelor.illicitfactory.trade;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.minecraft.world.entity.npc.VillagerTrades;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;

/**
 * Registers villager trade listings
 *
 * This uses NeoForge's {@link VillagerTradesEvent}
 */
public final class IFVillagerTrades {

    private IFVillagerTrades() {}

    public static void register() {
        NeoForge.EVENT_BUS.addListener(IFVillagerTrades::onVillagerTrades);
    }

    private static void onVillagerTrades(VillagerTradesEvent event) {
        Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();

        addTo(trades, 2, 0.75f);
        addTo(trades, 3, 0.5f);
        addTo(trades, 4, 0.25f);
    }

    /**
     * A level missing from the map gets no list created, so that level gains no listing.
     */
    private static void addTo(Int2ObjectMap<List<VillagerTrades.ItemListing>> trades, int level, float chance) {
        List<VillagerTrades.ItemListing> listings = trades.get(level);
        if (listings != null) {
            listings.add(new DrugPurchaseListing(chance));
        }
    }
}
