/*
 * Holds a deferred register for mob effects under the mod id. register attaches it to the mod bus,
 * which has to happen while the mod is being constructed so that its entries are added when the
 * registries are filled.
 */
package dev.sollelor.illicitfactory.registry;

import dev.sollelor.illicitfactory.IllicitFactory;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

/** The mod's mob effects, registered on the mod event bus. */
public final class IFEffects {

    public static final DeferredRegister<MobEffect> EFFECTS =
            DeferredRegister.create(BuiltInRegistries.MOB_EFFECT, IllicitFactory.MOD_ID);

    private IFEffects() {}

    public static void register(IEventBus modEventBus) {
        EFFECTS.register(modEventBus);
    }
}
