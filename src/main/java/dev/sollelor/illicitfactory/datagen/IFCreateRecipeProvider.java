/*
 * Writes Create machine recipes as hand-built JSON files during data generation. run hands
 * buildRecipes a callback, and each recipe helper passes the callback a name and a finished
 * JsonObject. The callback starts an asynchronous save to data/illicitfactory/recipe/<name>.json,
 * and run returns a future that completes once every save has finished. Each JsonObject is layered
 * from typed (type plus optional heat_requirement), array, and the ingredient and result builders.
 * Item and block ids are read from BuiltInRegistries, so the registry entries must already exist
 * when run is called.
 */
package dev.sollelor.illicitfactory.datagen;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import dev.sollelor.illicitfactory.registry.IFBlocks;
import dev.sollelor.illicitfactory.registry.IFItems;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;

public class IFCreateRecipeProvider implements DataProvider {

    // Fluid IDs used in Create processing recipes
    private static final String ACID                = "illicitfactory:acid";
    /**
     * Fluid ids are written verbatim into the JSON and are never checked against a fluid registry
     * here, unlike item ids, which are looked up through idOf.
     */
    private static final String PRECURSOR           = "illicitfactory:precursor_solution";
    private static final String WATER               = "minecraft:water";
    private static final String LAVA                = "minecraft:lava";

    /**
     * Rooted at the data pack "recipe" folder, so json(id) maps illicitfactory:milling/halite_ore
     * to data/illicitfactory/recipe/milling/halite_ore.json.
     */
    private final PackOutput.PathProvider recipePath;

    public IFCreateRecipeProvider(PackOutput output) {
        this.recipePath = output.createPathProvider(PackOutput.Target.DATA_PACK, "recipe");
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        // Filled by the callback while buildRecipes runs. allOf is built only after buildRecipes
        // returns, so it covers every save only because the helpers call the callback
        // synchronously.
        List<CompletableFuture<?>> futures = new ArrayList<>();
        buildRecipes((name, json) -> {
            // The recipe name becomes the file path, so each name has to be unique or two recipes
            // would target the same file.
            ResourceLocation id = ResourceLocation.fromNamespaceAndPath("illicitfactory", name);
            // saveStable writes the JSON with a fixed key order, so the generated output stays the
            // same from run to run.
            futures.add(DataProvider.saveStable(cache, json, recipePath.json(id)));
        });
        return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
    }

    /**
     * Recipes run from ore through the intermediate fluids and items to the final crystals. Later
     * recipes consume the outputs of earlier ones (acid feeds the precursor solution, which feeds
     * the crude crystals), but the order of the calls themselves has no effect on the files.
     */
    private void buildRecipes(BiConsumer<String, JsonObject> out) {

        // ── Ore processing ────────────────────────────────────────────────────

        milling(out, "milling/halite_ore",
                ingItem(IFBlocks.HALITE_ORE), 200,
                array(resItem(IFItems.SALT, 2),
                        resItemChance(IFItems.ROCK_SALT, 1, 0.5)));

        milling(out, "milling/deepslate_halite_ore",
                ingItem(IFBlocks.DEEPSLATE_HALITE_ORE), 250,
                array(resItem(IFItems.SALT, 2),
                        resItemChance(IFItems.ROCK_SALT, 1, 0.5)));

        milling(out, "milling/rock_salt",
                ingItem(IFItems.ROCK_SALT), 100,
                array(resItem(IFItems.SALT, 1)));

        // A single fluid ingredient with no items: 1000 of water under a "heated" requirement
        // gives 2 salt.
        mixing(out, "mixing/salt_from_water", "heated",
                array(ingFluid(WATER, 1000)),
                array(resItem(IFItems.SALT, 2)));

        milling(out, "milling/sulfur_ore",
                ingItem(IFBlocks.SULFUR_ORE), 250,
                array(resItem(IFItems.SULFUR_POWDER, 2)));

        milling(out, "milling/deepslate_sulfur_ore",
                ingItem(IFBlocks.DEEPSLATE_SULFUR_ORE), 300,
                array(resItem(IFItems.SULFUR_POWDER, 2)));

        milling(out, "milling/sulfur_chunk",
                ingItem(IFItems.SULFUR_CHUNK), 150,
                array(resItem(IFItems.SULFUR_POWDER, 1)));

        milling(out, "milling/phosphorite_ore",
                ingItem(IFBlocks.PHOSPHORITE_ORE), 250,
                array(resItem(IFItems.RAW_PHOSPHORUS, 2)));

        milling(out, "milling/deepslate_phosphorite_ore",
                ingItem(IFBlocks.DEEPSLATE_PHOSPHORITE_ORE), 300,
                array(resItem(IFItems.RAW_PHOSPHORUS, 2)));

        splashing(out, "splashing/red_phosphorus",
                ingItem(IFItems.RAW_PHOSPHORUS),
                array(resItem(IFItems.RED_PHOSPHORUS, 1),
                        resItemChance(IFItems.CHEMICAL_WASTE, 1, 0.2)));

        splashing(out, "splashing/red_phosphorus_from_bone_meal",
                ingItem(Items.BONE_MEAL),
                array(resItem(IFItems.RED_PHOSPHORUS, 1)));

        crushing(out, "crushing/azurite_ore",
                ingItem(IFBlocks.AZURITE_ORE), 300,
                array(resItem(IFItems.AZURITE_CRYSTAL, 2)));

        crushing(out, "crushing/deepslate_azurite_ore",
                ingItem(IFBlocks.DEEPSLATE_AZURITE_ORE), 350,
                array(resItem(IFItems.AZURITE_CRYSTAL, 2)));

        splashing(out, "splashing/azure_catalyst",
                ingItem(IFItems.AZURITE_CRYSTAL),
                array(resItem(IFItems.AZURE_CATALYST, 1),
                        resItemChance(IFItems.CHEMICAL_WASTE, 1, 0.2)));

        // ── Chemical processing ───────────────────────────────────────────────

        mixing(out, "mixing/acid", "heated",
                array(ingItem(IFItems.SULFUR_POWDER),
                        ingItem(IFItems.SULFUR_POWDER),
                        ingFluid(WATER, 1000)),
                array(resFluid(ACID, 1000)));

        mixing(out, "mixing/lye", "heated",
                array(ingItem(IFItems.SALT),
                        ingItem(IFItems.SALT),
                        ingItem(IFItems.SALT),
                        ingFluid(WATER, 250)),
                array(resItem(IFItems.LYE, 2)));

        // Consumes 500 of the acid fluid made by the recipe above and yields an equal 500 of
        // precursor.
        mixing(out, "mixing/precursor_solution", "heated",
                array(ingItem(IFItems.RED_PHOSPHORUS),
                        ingItem(IFItems.LYE),
                        ingFluid(ACID, 500)),
                array(resFluid(PRECURSOR, 500)));

        // ── Crystal processing ────────────────────────────────────────────────

        compacting(out, "compacting/crude_crystal", "heated",
                array(ingFluid(PRECURSOR, 500),
                        ingItem(IFItems.SALT),
                        ingItem(IFItems.SALT)),
                array(resItem(IFItems.CRUDE_CRYSTAL, 1)));

        splashing(out, "splashing/washed_crystal",
                ingItem(IFItems.CRUDE_CRYSTAL),
                array(resItem(IFItems.WASHED_CRYSTAL, 1),
                        resItemChance(IFItems.CHEMICAL_WASTE, 1, 0.25)));

        pressing(out, "pressing/crystal_meth",
                ingItem(IFItems.WASHED_CRYSTAL),
                resItem(IFItems.CRYSTAL_METH, 1));

        // Differs from the plain crude crystal recipe by the extra azure catalyst and a
        // "superheated" rather than "heated" requirement.
        compacting(out, "compacting/blue_crude_crystal", "superheated",
                array(ingFluid(PRECURSOR, 500),
                        ingItem(IFItems.SALT),
                        ingItem(IFItems.SALT),
                        ingItem(IFItems.AZURE_CATALYST)),
                array(resItem(IFItems.BLUE_CRUDE_CRYSTAL, 1)));

        splashing(out, "splashing/blue_washed_crystal",
                ingItem(IFItems.BLUE_CRUDE_CRYSTAL),
                array(resItem(IFItems.BLUE_WASHED_CRYSTAL, 1),
                        resItemChance(IFItems.CHEMICAL_WASTE, 1, 0.25)));

        pressing(out, "pressing/blue_crystal",
                ingItem(IFItems.BLUE_WASHED_CRYSTAL),
                resItem(IFItems.BLUE_CRYSTAL, 1));

        // A null heat makes typed leave out heat_requirement entirely. The "c:" tags are written
        // as plain strings and are not resolved here, so they only match if something defines
        // those tags in game.
        mixing(out, "mixing/obsidian_crude_crystal", null,
                array(ingItem(IFItems.BLUE_CRUDE_CRYSTAL),
                        ingTag("c:dusts/obsidian"),
                        ingTag("c:dusts/obsidian"),
                        ingTag("c:dusts/obsidian"),
                        ingTag("c:dusts/obsidian"),
                        ingFluid(LAVA, 500)),
                array(resItem(IFItems.OBSIDIAN_CRUDE_CRYSTAL, 1)));

        // This recipe is unheated, and water is its only fluid ingredient.
        compacting(out, "compacting/obsidian_crystal", null,
                array(ingItem(IFItems.OBSIDIAN_CRUDE_CRYSTAL),
                        ingFluid(WATER, 500)),
                array(resItem(IFItems.OBSIDIAN_CRYSTAL, 1)));

        mixing(out, "mixing/blue_crystal_from_meth", "superheated",
                array(ingItem(IFItems.CRYSTAL_METH),
                        ingItem(IFItems.AZURE_CATALYST)),
                array(resItem(IFItems.BLUE_CRYSTAL, 1)));

        // ── Compacting — side chains ──────────────────────────────────────────

        compacting(out, "compacting/plastic", "heated",
                array(ingItem(IFItems.CHEMICAL_WASTE),
                        ingItem(IFItems.CHEMICAL_WASTE)),
                array(resItem(IFItems.PLASTIC, 1)));
    }

    // ── Processing recipe helpers ─────────────────────────────────────────────

    private void crushing(BiConsumer<String, JsonObject> out, String name,
                          JsonObject ingredient, int time, JsonArray results) {
        // Crushing and milling build the same shape and differ only in the type string. The single
        // ingredient is wrapped in a one-element array.
        JsonObject r = typed("create:crushing", null);
        r.add("ingredients", array(ingredient));
        r.addProperty("processing_time", time);
        r.add("results", results);
        out.accept(name, r);
    }

    private void milling(BiConsumer<String, JsonObject> out, String name,
                         JsonObject ingredient, int time, JsonArray results) {
        JsonObject r = typed("create:milling", null);
        r.add("ingredients", array(ingredient));
        r.addProperty("processing_time", time);
        r.add("results", results);
        out.accept(name, r);
    }

    private void splashing(BiConsumer<String, JsonObject> out, String name,
                           JsonObject ingredient, JsonArray results) {
        // Splashing writes no processing_time, unlike crushing and milling.
        JsonObject r = typed("create:splashing", null);
        r.add("ingredients", array(ingredient));
        r.add("results", results);
        out.accept(name, r);
    }

    private void mixing(BiConsumer<String, JsonObject> out, String name, String heat,
                        JsonArray ingredients, JsonArray results) {
        JsonObject r = typed("create:mixing", heat);
        r.add("ingredients", ingredients);
        r.add("results", results);
        out.accept(name, r);
    }

    private void compacting(BiConsumer<String, JsonObject> out, String name, String heat,
                            JsonArray ingredients, JsonArray results) {
        // Like mixing, the ingredient array is taken as given, so it can combine items, tags and
        // fluids.
        JsonObject r = typed("create:compacting", heat);
        r.add("ingredients", ingredients);
        r.add("results", results);
        out.accept(name, r);
    }

    private void pressing(BiConsumer<String, JsonObject> out, String name,
                          JsonObject ingredient, JsonObject result) {
        // Pressing takes one result object and wraps it in an array itself, unlike the other
        // helpers, which take a prebuilt results array.
        JsonObject r = typed("create:pressing", null);
        r.add("ingredients", array(ingredient));
        r.add("results", array(result));
        out.accept(name, r);
    }

    // ── Generic JSON builders ─────────────────────────────────────────────────

    private static JsonObject typed(String type, String heatRequirement) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        // With null the key is absent rather than written as JSON null.
        if (heatRequirement != null) o.addProperty("heat_requirement", heatRequirement);
        return o;
    }

    private static JsonArray array(JsonObject... objs) {
        JsonArray arr = new JsonArray();
        // Entries keep the order of the arguments.
        for (JsonObject o : objs) arr.add(o);
        return arr;
    }

    // Ingredient builders

    private static JsonObject ingItem(ItemLike item) {
        JsonObject o = new JsonObject();
        // Resolved through idOf to the full "namespace:path" string.
        o.addProperty("item", idOf(item));
        return o;
    }

    private static JsonObject ingTag(String tagId) {
        JsonObject o = new JsonObject();
        o.addProperty("tag", tagId);
        return o;
    }

    private static JsonObject ingFluid(String fluidId, int amount) {
        JsonObject o = new JsonObject();
        // Fluid ingredients use the neoforge:single form, which holds one fluid id plus an amount.
        // The amounts used above (1000, 500, 250) are in millibuckets.
        o.addProperty("type", "neoforge:single");
        o.addProperty("amount", amount);
        o.addProperty("fluid", fluidId);
        return o;
    }

    // Result builders

    private static JsonObject resItem(ItemLike item, int count) {
        JsonObject o = new JsonObject();
        o.addProperty("id", idOf(item));
        // A count of 1 is left out. Any other value, including 0 or a negative, is written as
        // given; for example, resItem(SALT, 2) writes "count": 2.
        if (count != 1) o.addProperty("count", count);
        return o;
    }

    private static JsonObject resItemChance(ItemLike item, int count, double chance) {
        JsonObject o = resItem(item, count);
        // Builds on resItem, so a chance result with count 1 gets an id and a chance key only; for
        // example, (ROCK_SALT, 1, 0.5) gives id plus "chance": 0.5.
        o.addProperty("chance", chance);
        return o;
    }

    private static JsonObject resFluid(String fluidId, int amount) {
        JsonObject o = new JsonObject();
        o.addProperty("id", fluidId);
        // The amount is always written here, even though resItem omits a count of 1.
        o.addProperty("amount", amount);
        return o;
    }

    private static String idOf(ItemLike item) {
        // Blocks resolve through asItem, so every block passed in must have an item form.
        return BuiltInRegistries.ITEM.getKey(item.asItem()).toString();
    }

    @Override
    public String getName() {
        // Label that the data generator shows for this provider.
        return "Illicit Factory Create Recipes";
    }
}
