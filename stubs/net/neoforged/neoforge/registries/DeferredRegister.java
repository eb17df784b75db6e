// Stand-in for NeoForge's DeferredRegister; nothing is deferred in it, so it has nothing to add.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private DeferredRegister() {}

    public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) {
        return new DeferredRegister<>();
    }

    public void register(IEventBus bus) {}
}
