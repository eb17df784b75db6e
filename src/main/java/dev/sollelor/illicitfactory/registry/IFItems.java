/*
 * Registers the mod's twenty-three plain items through the shared Registrate while the class
 * loads, in field order, each a default Item. Ids come from the string passed to item, which
 * matches the lower-cased field name. LoadingTest reflects over the public fields and relies on
 * that match. It also expects these twenty-three items and the eleven block items to make
 * thirty-four mod items in all.
 */
package dev.sollelor.illicitfactory.registry;

import static dev.sollelor.illicitfactory.IllicitFactory.REGISTRATE;

import com.tterrag.registrate.util.entry.ItemEntry;

import net.minecraft.world.item.Item;

/** The mod's plain items; each id is the field's name in lower case. */
public final class IFItems {

    public static final ItemEntry<Item> SALT = item("salt");
    public static final ItemEntry<Item> ROCK_SALT = item("rock_salt");
    public static final ItemEntry<Item> SULFUR_POWDER = item("sulfur_powder");
    public static final ItemEntry<Item> SULFUR_CHUNK = item("sulfur_chunk");
    public static final ItemEntry<Item> RAW_PHOSPHORUS = item("raw_phosphorus");
    public static final ItemEntry<Item> RED_PHOSPHORUS = item("red_phosphorus");
    public static final ItemEntry<Item> CHEMICAL_WASTE = item("chemical_waste");
    public static final ItemEntry<Item> AZURITE_CRYSTAL = item("azurite_crystal");
    public static final ItemEntry<Item> AZURE_CATALYST = item("azure_catalyst");
    public static final ItemEntry<Item> LYE = item("lye");
    public static final ItemEntry<Item> CRUDE_CRYSTAL = item("crude_crystal");
    public static final ItemEntry<Item> WASHED_CRYSTAL = item("washed_crystal");
    /**
     * The creative tab uses this item's stack as its icon.
     */
    public static final ItemEntry<Item> CRYSTAL_METH = item("crystal_meth");
    public static final ItemEntry<Item> BLUE_CRUDE_CRYSTAL = item("blue_crude_crystal");
    public static final ItemEntry<Item> BLUE_WASHED_CRYSTAL = item("blue_washed_crystal");
    public static final ItemEntry<Item> BLUE_CRYSTAL = item("blue_crystal");
    public static final ItemEntry<Item> OBSIDIAN_CRUDE_CRYSTAL = item("obsidian_crude_crystal");
    public static final ItemEntry<Item> OBSIDIAN_CRYSTAL = item("obsidian_crystal");
    public static final ItemEntry<Item> PLASTIC = item("plastic");
    public static final ItemEntry<Item> PLASTIC_BAG = item("plastic_bag");
    public static final ItemEntry<Item> CRYSTAL_METH_BAGGY = item("crystal_meth_baggy");
    public static final ItemEntry<Item> BLUE_CRYSTAL_BAGGY = item("blue_crystal_baggy");
    public static final ItemEntry<Item> OBSIDIAN_CRYSTAL_BAGGY = item("obsidian_crystal_baggy");

    private IFItems() {}

    /**
     * Nothing but the factory is set on the builder, so each item gets default properties. A field
     * renamed without its string, or a new public field that is not an ItemEntry, breaks
     * LoadingTest.
     */
    private static ItemEntry<Item> item(String name) {
        return REGISTRATE.item(name, Item::new).register();
    }

    /** Loading this class registers its items. */
    public static void init() {}
}
