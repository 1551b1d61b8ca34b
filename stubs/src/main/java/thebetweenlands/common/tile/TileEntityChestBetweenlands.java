// Stand-in for The Betweenlands' TileEntityChestBetweenlands.
package thebetweenlands.common.tile;

import net.minecraft.tileentity.TileEntityChest;

public class TileEntityChestBetweenlands extends TileEntityChest {
}
