// Stand-in for Minecraft 1.12.2 BlockStateContainer: one shared state object per combination of values.
package net.minecraft.block.state;

import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

/**
 * States are made on first use, unlike Minecraft, which builds every combination in the
 * constructor.
 */
public class BlockStateContainer {
	private final Block block;
	private final List<IProperty<?>> properties;
	private final Map<Map<IProperty<?>, Comparable<?>>, IBlockState> states = new HashMap<>();
	private final IBlockState base;

	/**
	 * Checks neither property names nor duplicates, unlike Minecraft, which throws on either.
	 */
	public BlockStateContainer(Block block, IProperty<?>... properties) {
		this.block = block;
		// Keeps the given order, unlike Minecraft, which sorts properties by name.
		this.properties = List.of(properties);
		Map<IProperty<?>, Comparable<?>> values = new LinkedHashMap<>();
		for (IProperty<?> p : properties) values.put(p, p.func_177700_c().iterator().next());
		base = state(values);
	}
	public Block getBlock() { return block; }
	public Collection<IProperty<?>> func_177623_d() { return properties; }
	public IBlockState func_177621_b() { return base; }
	private IBlockState state(Map<IProperty<?>, Comparable<?>> values) { return states.computeIfAbsent(values, StateImplementation::new); }

	class StateImplementation implements IBlockState {
		private final Map<IProperty<?>, Comparable<?>> values;
		StateImplementation(Map<IProperty<?>, Comparable<?>> values) { this.values = values; }
		public Block func_177230_c() { return block; }
		public Collection<IProperty<?>> func_177227_a() { return properties; }
		@SuppressWarnings("unchecked")
		public <T extends Comparable<T>> T func_177229_b(IProperty<T> p) {
			if (!values.containsKey(p)) throw new IllegalArgumentException("Cannot get property " + p + " as it does not exist in " + block);
			return (T) values.get(p);
		}
		public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> p, V v) {
			if (!values.containsKey(p)) throw new IllegalArgumentException("Cannot set property " + p + " as it does not exist in " + block);
			if (!p.func_177700_c().contains(v)) throw new IllegalArgumentException("Cannot set property " + p + " to " + v + " on " + block);
			Map<IProperty<?>, Comparable<?>> next = new LinkedHashMap<>(values);
			next.put(p, v);
			return state(next);
		}
		public String toString() { return block.getRegistryName() + "" + values; }
	}
}
