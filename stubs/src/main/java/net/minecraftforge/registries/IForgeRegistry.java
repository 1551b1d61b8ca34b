// Stand-in for Forge 14.23 IForgeRegistry.
package net.minecraftforge.registries;

/**
 * Offers only registration, with none of Forge's lookup methods.
 */
public interface IForgeRegistry<V> {
	void register(V value);
	@SuppressWarnings("unchecked")
	default void registerAll(V... values) { for (V v : values) register(v); }
}
