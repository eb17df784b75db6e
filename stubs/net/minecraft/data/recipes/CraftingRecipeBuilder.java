// Stand-in for Minecraft's crafting recipe builders' shared part: result, category and saving.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.advancements.Criterion;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public abstract class CraftingRecipeBuilder<B extends CraftingRecipeBuilder<B>> {
    private final String type;
    private final RecipeCategory category;
    private final ItemLike result;
    private final int count;

    CraftingRecipeBuilder(String type, RecipeCategory category, ItemLike result, int count) {
        this.type = type;
        this.category = category;
        this.result = result;
        this.count = count;
    }

    static String id(ItemLike item) {
        return BuiltInRegistries.ITEM.getKey(item.asItem()).toString();
    }

    static JsonObject item(ItemLike item) {
        JsonObject o = new JsonObject();
        o.addProperty("item", id(item));
        return o;
    }

    abstract void write(JsonObject json);

    /**
     * The criterion is dropped, and save never checks for one; Minecraft's builders keep it for
     * the unlock advancement and refuse to save without any.
     */
    @SuppressWarnings("unchecked")
    public B unlockedBy(String name, Criterion<?> criterion) {
        return (B) this;
    }

    public void save(RecipeOutput output) {
        save(output, BuiltInRegistries.ITEM.getKey(result.asItem()));
    }

    public void save(RecipeOutput output, ResourceLocation id) {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        json.addProperty("category", category.bookCategory);
        write(json);
        JsonObject res = new JsonObject();
        res.addProperty("id", id(result));
        res.addProperty("count", count);
        json.add("result", res);
        output.accept(id, json);
    }
}
