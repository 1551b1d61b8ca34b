// Stand-in for The Betweenlands' ItemRegistry.
package thebetweenlands.common.registries;

import net.minecraft.item.Item;

public class ItemRegistry {
	public static final Item WEEPING_BLUE_PETAL = new Item().setRegistryName("thebetweenlands:weeping_blue_petal");
}
