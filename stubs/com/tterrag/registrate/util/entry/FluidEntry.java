// Stand-in for Registrate's FluidEntry.
package com.tterrag.registrate.util.entry;

import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;

public class FluidEntry<T extends BaseFlowingFluid> extends RegistryEntry<Fluid, T> {
    /**
     * Takes the fluid itself; Registrate wraps a deferred holder.
     */
    public FluidEntry(T value) {
        super(value);
    }
}
