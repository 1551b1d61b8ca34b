// Stand-in for Minecraft 1.12.2 TileEntityComparator.
package net.minecraft.tileentity;

public class TileEntityComparator extends TileEntity {
}
