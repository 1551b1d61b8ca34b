// Stand-in for Minecraft 1.12.2 TileEntityDispenser.
package net.minecraft.tileentity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class TileEntityDispenser extends TileEntityLockableLoot {
	private final NonNullList<ItemStack> stacks = NonNullList.func_191197_a(9, ItemStack.field_190927_a);
	protected NonNullList<ItemStack> func_190576_q() { return stacks; }
}
