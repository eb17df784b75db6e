// Stand-in for NeoForge's BaseFlowingFluid: a fluid's source and flowing forms.
package net.neoforged.neoforge.fluids;

import net.minecraft.world.level.material.Fluid;

public abstract class BaseFlowingFluid extends Fluid {
    public static class Source extends BaseFlowingFluid {}

    public static class Flowing extends BaseFlowingFluid {}
}
