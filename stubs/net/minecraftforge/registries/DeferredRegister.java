// Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
	private final Object registryKey;
	private final List<Runnable> entries = new ArrayList<>();

	private DeferredRegister(Object registryKey) { this.registryKey = registryKey; }
	public static <T> DeferredRegister<T> create(Object registryKey, String namespace) { return new DeferredRegister<>(registryKey); }
	public void register(IEventBus bus) { bus.register(this); }

	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		RegistryObject<I> object = new RegistryObject<>();
		entries.add(() -> object.value = supplier.get());
		return object;
	}

	@SubscribeEvent
	public void addEntries(RegisterEvent event) {
		// Only fills the RegistryObjects; names are dropped and nothing enters the registry
		// itself.
		if (event.getRegistryKey().equals(registryKey))
			entries.forEach(Runnable::run);
	}
}
