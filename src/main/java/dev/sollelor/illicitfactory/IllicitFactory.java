/*
 * Entry point that NeoForge finds through the @Mod annotation and builds with the mod event bus.
 * Its constructor triggers, in a fixed order, registration of creative tabs, fluids, blocks,
 * items, effects, villager trades and data generators, and it exposes the shared mod id, logger
 * and Registrate instance as constants.
 */
package dev.sollelor.illicitfactory;

import com.tterrag.registrate.Registrate;

import dev.sollelor.illicitfactory.datagen.IFDataGenerator;
import dev.sollelor.illicitfactory.registry.IFBlocks;
import dev.sollelor.illicitfactory.registry.IFCreativeTabs;
import dev.sollelor.illicitfactory.registry.IFEffects;
import dev.sollelor.illicitfactory.registry.IFFluids;
import dev.sollelor.illicitfactory.registry.IFItems;
import dev.sollelor.illicitfactory.trade.IFVillagerTrades;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(IllicitFactory.MOD_ID)
public class IllicitFactory {
    public static final String MOD_ID = "illicitfactory";
    public static final Logger LOGGER = LoggerFactory.getLogger("Illicit Factory");
    /**
     * One Registrate for the "illicitfactory" namespace, public and static so that any class can
     * reach it through this entry class.
     */
    public static final Registrate REGISTRATE = Registrate.create(MOD_ID);

    public IllicitFactory(IEventBus modEventBus, ModContainer modContainer) {
        LOGGER.info("Illicit Factory initialising");

        IFCreativeTabs.init();
        IFFluids.init();
        IFBlocks.init();
        IFItems.init();
        // The four init calls above take no arguments, while effects and data generation are
        // handed modEventBus.
        IFEffects.register(modEventBus);
        IFVillagerTrades.register();
        IFDataGenerator.register(modEventBus);
    }
}
