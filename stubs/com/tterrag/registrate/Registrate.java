// Stand-in for Registrate: registers each entry at once under modid:name, and lists every item
// registered after the default creative tab in that tab.
package com.tterrag.registrate;

import com.tterrag.registrate.util.entry.BlockEntry;
import com.tterrag.registrate.util.entry.FluidEntry;
import com.tterrag.registrate.util.entry.ItemEntry;
import com.tterrag.registrate.util.entry.RegistryEntry;
import com.tterrag.registrate.util.nullness.NonNullFunction;
import java.util.function.Consumer;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;

public class Registrate {
    private final String modid;
    private CreativeModeTab defaultTab;

    private Registrate(String modid) {
        this.modid = modid;
    }

    public static Registrate create(String modid) {
        return new Registrate(modid);
    }

    private <R, T extends R> T put(Registry<R> registry, String name, T value) {
        // Registers as soon as register() runs, unlike Registrate, which defers each entry to the
        // registry event.
        registry.register(ResourceLocation.fromNamespaceAndPath(modid, name), value);
        // Items join the tab at registration here, while Registrate adds them when the tab's
        // contents are built.
        if (value instanceof Item item && defaultTab != null) defaultTab.getDisplayItems().add(new ItemStack(item, 1));
        return value;
    }

    public interface Builder<E> {
        E register();
    }

    public <T extends Item> Builder<ItemEntry<T>> item(String name, NonNullFunction<Item.Properties, T> factory) {
        return () -> new ItemEntry<>(put(BuiltInRegistries.ITEM, name, factory.apply(new Item.Properties())));
    }

    public <T extends Block> BlockBuilder<T> block(String name, NonNullFunction<BlockBehaviour.Properties, T> factory) {
        return simpleItem -> {
            T block = put(BuiltInRegistries.BLOCK, name, factory.apply(new BlockBehaviour.Properties()));
            if (simpleItem) put(BuiltInRegistries.ITEM, name, new BlockItem(block, new Item.Properties()));
            return new BlockEntry<>(block);
        };
    }

    public Builder<FluidEntry<BaseFlowingFluid.Flowing>> fluid(String name, ResourceLocation stillTexture, ResourceLocation flowingTexture) {
        // Both texture ids are ignored here, whereas Registrate uses them as the fluid's still and
        // flowing textures.
        return () -> {
            put(BuiltInRegistries.FLUID, name, new BaseFlowingFluid.Source());
            return new FluidEntry<>(put(BuiltInRegistries.FLUID, "flowing_" + name, new BaseFlowingFluid.Flowing()));
        };
    }

    public Builder<RegistryEntry<CreativeModeTab, CreativeModeTab>> defaultCreativeTab(String name, Consumer<CreativeModeTab.Builder> config) {
        return () -> {
            CreativeModeTab.Builder builder = CreativeModeTab.builder();
            config.accept(builder);
            defaultTab = put(BuiltInRegistries.CREATIVE_MODE_TAB, name, builder.build());
            return new RegistryEntry<>(defaultTab);
        };
    }

    /** Registers the block, with a block item under its name where simpleItem() is asked for. */
    public interface BlockBuilder<T extends Block> extends Builder<BlockEntry<T>> {
        BlockEntry<T> register(boolean simpleItem);

        @Override
        default BlockEntry<T> register() {
            return register(false);
        }

        default Builder<BlockEntry<T>> simpleItem() {
            return () -> register(true);
        }
    }
}
