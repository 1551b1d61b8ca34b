// Stand-in for Minecraft 1.12.2 StateMap: the variant lists the properties not ignored, sorted by name.
package net.minecraft.client.renderer.block.statemap;

import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;

public class StateMap extends StateMapperBase {
	private final List<IProperty<?>> ignored;
	private StateMap(List<IProperty<?>> ignored) { this.ignored = ignored; }
	protected ModelResourceLocation func_178132_a(IBlockState state) {
		String variant = state.func_177227_a().stream().filter(p -> !ignored.contains(p)).sorted(Comparator.comparing(IProperty::func_177701_a))
			.map(p -> p.func_177701_a() + "=" + name(p, state)).collect(Collectors.joining(","));
		return new ModelResourceLocation(Block.field_149771_c.func_177774_c(state.func_177230_c()), variant.isEmpty() ? "normal" : variant);
	}
	private static <T extends Comparable<T>> String name(IProperty<T> p, IBlockState state) { return p.func_177702_a(state.func_177229_b(p)); }

	public static class Builder {
		private final List<IProperty<?>> ignored = new ArrayList<>();
		public Builder func_178442_a(IProperty<?>... properties) { ignored.addAll(List.of(properties)); return this; }
		/**
		 * Only ignored properties are kept; Minecraft's builder also takes a name property and a
		 * suffix.
		 */
		public StateMap func_178441_a() { return new StateMap(ignored); }
	}
}
