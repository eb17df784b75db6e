/*
 * Checks that constructing the mod registers each IFItems and IFBlocks field under its lower-cased
 * name and gives each block an item with the same id. It also checks that both fluids exist and
 * that the mod has thirty-four items in all. Finally it checks that the main creative tab lists
 * exactly those items in registry order.
 */
package dev.sollelor.illicitfactory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.tterrag.registrate.util.entry.BlockEntry;
import com.tterrag.registrate.util.entry.ItemEntry;
import dev.sollelor.illicitfactory.registry.IFBlocks;
import dev.sollelor.illicitfactory.registry.IFCreativeTabs;
import dev.sollelor.illicitfactory.registry.IFItems;
import host.HostExample;
import java.lang.reflect.Field;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadingTest {
    @BeforeAll
    static void loadMod() {
        // Reading MOD_BUS loads the host class, whose static block constructs the mod once; the
        // assert is there only to force that load.
        assertNotNull(HostExample.MOD_BUS);
    }

    private static ResourceLocation id(String name) {
        // The field CRYSTAL_METH maps to illicitfactory:crystal_meth.
        return ResourceLocation.fromNamespaceAndPath(IllicitFactory.MOD_ID, name.toLowerCase());
    }

    @Test
    void loadingRegistersItemsBlocksWithTheirItemsAndFluids() throws IllegalAccessException {
        // getFields returns only public fields. The cast holds because every public field here is
        // an entry, and a public field of another type would throw ClassCastException.
        for (Field field : IFItems.class.getFields()) {
            assertEquals(id(field.getName()), BuiltInRegistries.ITEM.getKey(((ItemEntry<?>) field.get(null)).get()));
        }
        for (Field field : IFBlocks.class.getFields()) {
            Block block = ((BlockEntry<?>) field.get(null)).get();
            assertEquals(id(field.getName()), BuiltInRegistries.BLOCK.getKey(block));
            assertEquals(id(field.getName()), BuiltInRegistries.ITEM.getKey(block.asItem()));
        }
        // Twenty-three plain items plus eleven block items.
        assertEquals(34, HostExample.modIds(BuiltInRegistries.ITEM).size());
        for (String fluid : List.of("acid", "precursor_solution")) assertNotNull(BuiltInRegistries.FLUID.get(id(fluid)));
    }

    @Test
    void creativeTabListsEveryItemOfTheMod() {
        List<ResourceLocation> listed = IFCreativeTabs.MAIN.get().getDisplayItems().stream()
                .map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem())).toList();
        // This is list equality, so order counts: the tab must list the mod's items in the order
        // they entered the item registry, with no duplicates or extras.
        assertEquals(HostExample.modIds(BuiltInRegistries.ITEM), listed);
    }
}
