// Stand-in for Forge 14.23 ItemHandlerHelper.
package net.minecraftforge.items;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
	/**
	 * Checks only func_77969_a besides emptiness, while Forge also requires matching NBT tags and
	 * compatible capabilities.
	 */
	public static boolean canItemStacksStack(ItemStack a, ItemStack b) { return !a.func_190926_b() && a.func_77969_a(b); }
	public static ItemStack copyStackWithSize(ItemStack stack, int size) {
		if (size == 0) return ItemStack.field_190927_a;
		ItemStack copy = stack.func_77946_l();
		copy.func_190920_e(size);
		return copy;
	}
	public static ItemStack insertItem(IItemHandler dest, ItemStack stack, boolean simulate) {
		for (int i = 0; i < dest.getSlots() && !stack.func_190926_b(); i++) stack = dest.insertItem(i, stack, simulate);
		return stack;
	}
	public static void giveItemToPlayer(EntityPlayer player, ItemStack stack) {
		stack = stack.func_77946_l();
		if (!player.field_71071_by.func_70441_a(stack)) player.field_70170_p.func_72838_d(new EntityItem(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, stack));
	}
}
