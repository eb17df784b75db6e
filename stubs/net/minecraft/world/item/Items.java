// Stand-in for Minecraft's Items: the vanilla items the mod names.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class Items {
    public static final Item BONE_MEAL = register("bone_meal");
    public static final Item STRING = register("string");
    public static final Item WATER_BUCKET = register("water_bucket");
    public static final Item EMERALD = register("emerald");

    private static Item register(String name) {
        // All get plain properties here; Minecraft's water bucket, for one, stacks to one.
        return BuiltInRegistries.ITEM.register(ResourceLocation.fromNamespaceAndPath("minecraft", name), new Item(new Item.Properties()));
    }
}
