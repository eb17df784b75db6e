// Stand-in for the loader: loads the mod, runs a data run and asks the villagers, as the real host does.
package host;

import dev.sollelor.illicitfactory.IllicitFactory;
import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.trading.MerchantOffer;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;

public final class HostExample {
    /** The mod event bus; the mod is constructed once, when this class loads, as the loader does. */
    public static final IEventBus MOD_BUS = BusBuilder.builder().build();

    static {
        new IllicitFactory(MOD_BUS, new ModContainer());
    }

    public static void main(String[] args) {
        List.of(BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK, BuiltInRegistries.FLUID, BuiltInRegistries.MOB_EFFECT)
                .forEach(registry -> System.out.println("registered: " + modIds(registry)));
        for (ResourceLocation tab : modIds(BuiltInRegistries.CREATIVE_MODE_TAB)) {
            System.out.println("tab " + tab + " lists: " + BuiltInRegistries.CREATIVE_MODE_TAB.get(tab).getDisplayItems().stream()
                    .map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem())).toList());
        }
        gatherData(Path.of(args[0])).forEach(file -> System.out.println("wrote " + file));

        Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = villagerTrades();
        RandomSource random = RandomSource.create(Long.parseLong(args[1]));
        for (int level = 1; level <= 5; level++) {
            if (trades.get(level).isEmpty()) System.out.println("level " + level + ": no listing");
            for (VillagerTrades.ItemListing listing : trades.get(level)) {
                MerchantOffer offer = listing.getOffer(new Entity(), random);
                System.out.println("level " + level + ": " + (offer == null ? "no offer" : "buys " + offer.getItemCostA().count()
                        + " " + BuiltInRegistries.ITEM.getKey(offer.getItemCostA().item().asItem()) + " for "
                        + offer.getResult().getCount() + " " + BuiltInRegistries.ITEM.getKey(offer.getResult().getItem())));
            }
        }
    }

    /** Posts the data event on the mod bus, runs the generator into the folder and gives the files written. */
    public static List<Path> gatherData(Path folder) {
        DataGenerator generator = new DataGenerator(folder);
        // The lookup is an empty provider with no registries, unlike a real data run, whose lookup
        // resolves the game's registries.
        MOD_BUS.post(new GatherDataEvent(generator, CompletableFuture.completedFuture(new HolderLookup.Provider() {})));
        return generator.run();
    }

    /** Posts the villager trades event for levels 1 to 5, each starting empty, and gives the listings. */
    public static Int2ObjectMap<List<VillagerTrades.ItemListing>> villagerTrades() {
        Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = new Int2ObjectOpenHashMap<>();
        // Posts one event with every level empty. NeoForge instead posts it once for each
        // profession, with that profession's vanilla trades already in the lists.
        for (int level = 1; level <= 5; level++) trades.put(level, new ArrayList<>());
        NeoForge.EVENT_BUS.post(new VillagerTradesEvent(trades));
        return trades;
    }

    public static List<ResourceLocation> modIds(Registry<?> registry) {
        return registry.keySet().stream().filter(id -> id.getNamespace().equals(IllicitFactory.MOD_ID)).toList();
    }
}
