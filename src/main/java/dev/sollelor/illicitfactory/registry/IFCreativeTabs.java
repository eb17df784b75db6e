package dev.sollelor.illicitfactory.registry;

import static dev.sollelor.illicitfactory.IllicitFactory.MOD_ID;
import static dev.sollelor.illicitfactory.IllicitFactory.REGISTRATE;

import com.tterrag.registrate.util.entry.RegistryEntry;

import net.minecraft.world.item.CreativeModeTab;

/** The mod's tab, Registrate's default: every item and block item registered after it is listed there. */
public final class IFCreativeTabs {

    // The icon is looked up lazily, so that the items are registered after the tab.
    public static final RegistryEntry<CreativeModeTab, CreativeModeTab> MAIN = REGISTRATE
            .defaultCreativeTab(MOD_ID, builder -> builder.icon(() -> IFItems.CRYSTAL_METH.asStack()))
            .register();

    private IFCreativeTabs() {}

    /** Loading this class registers the tab. */
    public static void init() {}
}
