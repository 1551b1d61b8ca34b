// Stand-in for Minecraft 1.12.2 TileEntityChest.
package net.minecraft.tileentity;

import net.minecraft.block.BlockChest;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class TileEntityChest extends TileEntityLockableLoot {
	public int field_145987_o;
	private final NonNullList<ItemStack> chestContents = NonNullList.func_191197_a(27, ItemStack.field_190927_a);
	protected NonNullList<ItemStack> func_190576_q() { return chestContents; }
	public BlockChest.Type func_145980_j() { return func_145838_q() instanceof BlockChest ? ((BlockChest) func_145838_q()).field_149956_a : BlockChest.Type.BASIC; }
}
