// Stand-in for The Betweenlands' BLCreativeTabs.
package thebetweenlands.client.tab;

import net.minecraft.creativetab.CreativeTabs;

public class BLCreativeTabs {
	public static final CreativeTabs BLOCKS = new CreativeTabs();
}
