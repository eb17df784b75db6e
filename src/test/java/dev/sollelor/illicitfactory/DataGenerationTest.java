/*
 * Runs one data generation into a temporary folder before all tests and checks the recipe JSON
 * written there. It compares exact content for a Create milling recipe and for a pair of crafting
 * recipes that pack a block and unpack it. It checks that heat_requirement appears only where one
 * is given and checks the file counts. It also checks that every illicitfactory id any written
 * file mentions is a registered item or fluid. The folder and the written list are static and
 * shared by every test, so the tests only read them.
 */
package dev.sollelor.illicitfactory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import host.HostExample;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenerationTest {
    @TempDir
    static Path folder;
    static List<Path> written;

    @BeforeAll
    static void gatherData() {
        // Posts GatherDataEvent on the mod bus and runs the generator; the returned paths are
        // sorted.
        written = HostExample.gatherData(folder);
    }

    private static Path recipes() {
        return folder.resolve("data/illicitfactory/recipe");
    }

    /**
     * The name may include a subfolder: "milling/halite_ore" reads milling/halite_ore.json under
     * data/illicitfactory/recipe.
     */
    private static JsonObject recipe(String name) throws IOException {
        return JsonParser.parseString(Files.readString(recipes().resolve(name + ".json"))).getAsJsonObject();
    }

    /**
     * The expected text is parsed leniently, which is why single quotes and bare keys are
     * accepted. The two sides are then compared as JSON trees, so key order and whitespace do not
     * matter.
     */
    private static void assertJson(String expected, JsonElement actual) {
        assertEquals(JsonParser.parseString(expected), actual);
    }

    @Test
    void createRecipeMillsHaliteOreIntoSaltAndChanceOfRockSalt() throws IOException {
        JsonObject milling = recipe("milling/halite_ore");
        // Salt is always 2. The rock salt result has only a chance of 0.5 and no count key.
        assertJson("{type: 'create:milling', processing_time: 200, ingredients: [{item: 'illicitfactory:halite_ore'}],"
                + " results: [{id: 'illicitfactory:salt', count: 2}, {id: 'illicitfactory:rock_salt', chance: 0.5}]}", milling);
    }

    @Test
    void craftingRecipesPackNineIntoABlockAndBack() throws IOException {
        assertJson("{type: 'minecraft:crafting_shaped', category: 'building', pattern: ['XXX', 'XXX', 'XXX'],"
                + " key: {X: {item: 'illicitfactory:crystal_meth'}}, result: {id: 'illicitfactory:crystal_meth_block', count: 1}}",
                recipe("crystal_meth_block"));
        assertJson("{type: 'minecraft:crafting_shapeless', category: 'misc', ingredients: [{item: 'illicitfactory:crystal_meth_block'}],"
                + " result: {id: 'illicitfactory:crystal_meth', count: 9}}", recipe("crystal_meth_from_block"));
    }

    @Test
    void heatRequirementIsWrittenOnlyWhereGiven() throws IOException {
        assertFalse(recipe("mixing/obsidian_crude_crystal").has("heat_requirement"));
        assertEquals("superheated", recipe("compacting/blue_crude_crystal").get("heat_requirement").getAsString());
    }

    @Test
    void runWritesEveryRecipeAndEachOfTheModsIdsIsRegistered() throws IOException {
        assertEquals(40, written.size());
        // Relative to the recipe folder, milling/halite_ore.json has two names and
        // crystal_meth_block.json has one. So 27 of the 40 files must sit one folder down.
        assertEquals(27, written.stream().filter(file -> recipes().relativize(file).getNameCount() == 2).count());
        for (Path file : written) {
            // Any illicitfactory id in any field is checked, and \w stops at a slash or colon. An
            // id passes if it names either an item or a fluid.
            Matcher ids = Pattern.compile("illicitfactory:(\\w+)").matcher(Files.readString(file));
            while (ids.find()) {
                ResourceLocation key = ResourceLocation.fromNamespaceAndPath(IllicitFactory.MOD_ID, ids.group(1));
                // This relies on get giving null for an id that is not registered.
                assertTrue(BuiltInRegistries.ITEM.get(key) != null || BuiltInRegistries.FLUID.get(key) != null, key + " is registered");
            }
        }
    }
}
