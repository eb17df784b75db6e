/*
 * Registers eleven blocks through the shared Registrate while the class loads, in field order,
 * each a plain Block with a block item under the same id. Recipes and the creative tab can
 * therefore treat every block as an item. Each id is the field's name in lower case, and
 * LoadingTest checks that match for both the block and its item.
 */
package dev.sollelor.illicitfactory.registry;

import static dev.sollelor.illicitfactory.IllicitFactory.REGISTRATE;

import com.tterrag.registrate.util.entry.BlockEntry;

import net.minecraft.world.level.block.Block;

/** The mod's blocks, each with a block item under its id, since recipes use them as items. */
public final class IFBlocks {

    public static final BlockEntry<Block> HALITE_ORE = block("halite_ore");
    public static final BlockEntry<Block> DEEPSLATE_HALITE_ORE = block("deepslate_halite_ore");
    public static final BlockEntry<Block> SULFUR_ORE = block("sulfur_ore");
    public static final BlockEntry<Block> DEEPSLATE_SULFUR_ORE = block("deepslate_sulfur_ore");
    public static final BlockEntry<Block> PHOSPHORITE_ORE = block("phosphorite_ore");
    public static final BlockEntry<Block> DEEPSLATE_PHOSPHORITE_ORE = block("deepslate_phosphorite_ore");
    public static final BlockEntry<Block> AZURITE_ORE = block("azurite_ore");
    public static final BlockEntry<Block> DEEPSLATE_AZURITE_ORE = block("deepslate_azurite_ore");
    public static final BlockEntry<Block> CRYSTAL_METH_BLOCK = block("crystal_meth_block");
    public static final BlockEntry<Block> BLUE_CRYSTAL_BLOCK = block("blue_crystal_block");
    public static final BlockEntry<Block> OBSIDIAN_CRYSTAL_BLOCK = block("obsidian_crystal_block");

    private IFBlocks() {}

    /**
     * simpleItem() is the step that adds the block item; without it the block is registered alone
     * and no item shares its id. Each call registers at once, so the field initialisers decide the
     * registration order.
     */
    private static BlockEntry<Block> block(String name) {
        return REGISTRATE.block(name, Block::new).simpleItem().register();
    }

    /** Loading this class registers its blocks. */
    public static void init() {}
}
