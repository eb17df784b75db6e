/*
 * Registers the two fluids that the Create recipes refer to, through the shared Registrate while
 * the class loads. Each fluid's textures are pointed at block/<name>_still and block/<name>_flow
 * under the mod id.
 */
package dev.sollelor.illicitfactory.registry;

import static dev.sollelor.illicitfactory.IllicitFactory.MOD_ID;
import static dev.sollelor.illicitfactory.IllicitFactory.REGISTRATE;

import com.tterrag.registrate.util.entry.FluidEntry;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;

/** The fluids that the Create recipes name as illicitfactory:acid and illicitfactory:precursor_solution. */
public final class IFFluids {

    public static final FluidEntry<BaseFlowingFluid.Flowing> ACID = fluid("acid");
    public static final FluidEntry<BaseFlowingFluid.Flowing> PRECURSOR_SOLUTION = fluid("precursor_solution");

    private IFFluids() {}

    private static FluidEntry<BaseFlowingFluid.Flowing> fluid(String name) {
        // For "acid" the textures are illicitfactory:block/acid_still and
        // illicitfactory:block/acid_flow. The entry returned holds the flowing fluid, and the
        // source form is registered under the plain name beside it.
        return REGISTRATE.fluid(name,
                ResourceLocation.fromNamespaceAndPath(MOD_ID, "block/" + name + "_still"),
                ResourceLocation.fromNamespaceAndPath(MOD_ID, "block/" + name + "_flow")).register();
    }

    /** Loading this class registers its fluids. */
    public static void init() {}
}
