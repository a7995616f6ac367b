// Stand-in for Forge's DeferredRegister: its entries are made when it is registered on the mod's bus.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
	private final List<RegistryObject<?>> entries = new ArrayList<>();

	public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
		return new DeferredRegister<>();
	}

	/**
	 * Duplicate names are kept here, while Forge throws on one.
	 */
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
		RegistryObject<I> entry = new RegistryObject<>(sup);
		entries.add(entry);
		return entry;
	}

	public void register(IEventBus bus) {
		entries.forEach(RegistryObject::fill);
	}
}
