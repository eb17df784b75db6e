/*
 * Subscribes a listener on the mod bus that hands a data run two recipe providers, both writing
 * into the generator's pack output: the first is also given the run's registry lookup, the second
 * writes the Create processing recipes.
 */
package dev.sollelor.illicitfactory.datagen;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/** Hands the data run the mod's recipe providers. */
public final class IFDataGenerator {

    private IFDataGenerator() {}

    public static void register(IEventBus modEventBus) {
        modEventBus.addListener(IFDataGenerator::onGatherData);
    }

    private static void onGatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        // Both providers depend on includeServer, because recipes are server data, so a run that
        // asks only for client data adds neither.
        generator.addProvider(event.includeServer(), new IFRecipeProvider(output, event.getLookupProvider()));
        generator.addProvider(event.includeServer(), new IFCreateRecipeProvider(output));
    }
}
