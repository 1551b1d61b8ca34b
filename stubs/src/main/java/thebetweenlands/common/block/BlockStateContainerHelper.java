// Stand-in for The Betweenlands' BlockStateContainerHelper.
package thebetweenlands.common.block;

import java.util.*;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;

public class BlockStateContainerHelper {
	public static BlockStateContainer extendBlockstateContainer(BlockStateContainer container, IProperty<?>... properties) {
		List<IProperty<?>> all = new ArrayList<>(container.func_177623_d());
		all.addAll(List.of(properties));
		return new BlockStateContainer(container.getBlock(), all.toArray(new IProperty<?>[0]));
	}
}
