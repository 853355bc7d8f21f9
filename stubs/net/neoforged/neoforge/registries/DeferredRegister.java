// Stand-in.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;

public record DeferredRegister<T>(String prefix)
{
    public static <T> DeferredRegister<T> create(String registry, String namespace) { return new DeferredRegister<>(registry + "." + namespace + "."); }
    public <I extends T> Supplier<I> register(String name, Supplier<I> factory) {
        // Built at once here, while NeoForge creates entries during registration.
        I entry = factory.get();
        if (entry instanceof Block block) block.descriptionId = prefix + name;
        return () -> entry;
    }
    public void register(IEventBus bus) {}
}
