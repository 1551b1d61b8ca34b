// Stand-in for Minecraft 1.12.2 BlockChest.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.*;
import net.minecraft.world.World;

/**
 * Reports an opaque cube and keeps no facing property, unlike Minecraft's chest.
 */
public class BlockChest extends BlockContainer {
	public final Type field_149956_a;
	protected BlockChest(Type type) { super(Material.field_151575_d); field_149956_a = type; }
	public TileEntity func_149915_a(World world, int meta) { return new TileEntityChest(); }
	public boolean func_149686_d(IBlockState state) { return false; }

	public enum Type { BASIC, TRAP }
}
