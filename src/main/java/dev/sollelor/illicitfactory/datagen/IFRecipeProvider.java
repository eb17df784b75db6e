/*
 * Generates ordinary crafting-table recipes through vanilla RecipeProvider. buildRecipes calls
 * three helpers: storage adds a 3×3 compress recipe and a 9-item unpack recipe, bagging packs five
 * of a product with a plastic bag, and washing pairs a crude item with a water bucket. Recipes
 * saved without an explicit id take the id of their result item. The second recipe of each storage
 * pair and every washing recipe get explicit ids, so each of those recipes has a distinct id. Each
 * recipe unlocks once the player holds its key ingredient.
 */
package dev.sollelor.illicitfactory.datagen;

import dev.sollelor.illicitfactory.registry.IFBlocks;
import dev.sollelor.illicitfactory.registry.IFItems;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;

public class IFRecipeProvider extends RecipeProvider {

    public IFRecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        // The registries future is passed on to RecipeProvider.
        super(output, registries);
    }

    @Override
    protected void buildRecipes(RecipeOutput output) {
        // ── Storage blocks ────────────────────────────────────────────────────
        storage(output, IFItems.CRYSTAL_METH.get(),        IFBlocks.CRYSTAL_METH_BLOCK.get(),        "crystal_meth");
        // The .get() calls read registered items, so this runs only after the registries have been
        // filled.
        storage(output, IFItems.BLUE_CRYSTAL.get(),        IFBlocks.BLUE_CRYSTAL_BLOCK.get(),        "blue_crystal");
        storage(output, IFItems.OBSIDIAN_CRYSTAL.get(),    IFBlocks.OBSIDIAN_CRYSTAL_BLOCK.get(),    "obsidian_crystal");

        // ── Plastic bag ───────────────────────────────────────────────────────
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, IFItems.PLASTIC_BAG.get(), 2)
                .requires(IFItems.PLASTIC.get())
                .requires(Items.STRING)
                .unlockedBy("has_plastic", has(IFItems.PLASTIC.get()))
                .save(output);

        // ── Bagging: product × 5 + plastic bag → baggy ───────────────────────
        bagging(output, IFItems.CRYSTAL_METH.get(),     IFItems.CRYSTAL_METH_BAGGY.get(),     "crystal_meth");
        // Each bagging recipe consumes five units of product per baggy, and the baggies are filed
        // under the FOOD category.
        bagging(output, IFItems.BLUE_CRYSTAL.get(),     IFItems.BLUE_CRYSTAL_BAGGY.get(),     "blue_crystal");
        bagging(output, IFItems.OBSIDIAN_CRYSTAL.get(), IFItems.OBSIDIAN_CRYSTAL_BAGGY.get(), "obsidian_crystal");

        // ── Washing: input + water bucket → washed output ────────────────────
        washing(output, IFItems.CRUDE_CRYSTAL.get(),      IFItems.WASHED_CRYSTAL.get(),      "crude_crystal");
        washing(output, IFItems.BLUE_CRUDE_CRYSTAL.get(), IFItems.BLUE_WASHED_CRYSTAL.get(), "blue_crude_crystal");
        washing(output, IFItems.RAW_PHOSPHORUS.get(),     IFItems.RED_PHOSPHORUS.get(),      "raw_phosphorus");
    }

    // ── Helpers ───────────────────────────────────────────────────────────────

    private void washing(RecipeOutput output, Item crude, Item washed, String name) {
        // This is a crafting-grid counterpart to the Create splashing recipes, producing the same
        // washed items without a machine.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, washed)
                .requires(crude)
                .requires(Items.WATER_BUCKET)
                .unlockedBy("has_" + name, has(crude))
                .save(output, ResourceLocation.fromNamespaceAndPath("illicitfactory", "wash_" + name));
    }

    private void bagging(RecipeOutput output, Item product, Item baggy, String name) {
        ShapelessRecipeBuilder.shapeless(RecipeCategory.FOOD, baggy)
                .requires(product, 5)
                .requires(IFItems.PLASTIC_BAG.get())
                .unlockedBy("has_" + name, has(product))
                .save(output);
    }

    private void storage(RecipeOutput output, Item item, ItemLike block, String itemName) {
        // Nine items in a full 3×3 pattern make one block, and this recipe takes the block's id by
        // default.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, block)
                .pattern("XXX").pattern("XXX").pattern("XXX")
                .define('X', item)
                .unlockedBy("has_" + itemName, has(item))
                .save(output);
        // The reverse recipe gives back all nine items. Its explicit <name>_from_block id keeps it
        // from taking the item's own id, for example illicitfactory:crystal_meth_from_block.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, item, 9)
                .requires(block)
                .unlockedBy("has_" + itemName + "_block", has(block))
                .save(output, ResourceLocation.fromNamespaceAndPath("illicitfactory", itemName + "_from_block"));
    }
}
