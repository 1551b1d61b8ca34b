// Stand-in for Minecraft 1.12.2 MapColor.
package net.minecraft.block.material;

public class MapColor {
	public static final MapColor field_151656_f = new MapColor();
}
