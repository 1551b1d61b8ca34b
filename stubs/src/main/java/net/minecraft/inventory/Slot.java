// Stand-in for Minecraft 1.12.2 Slot.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class Slot {
	public final IInventory field_75224_c;
	private final int index;
	public int field_75222_d;
	public final int field_75223_e, field_75221_f;
	public Slot(IInventory inv, int index, int x, int y) { field_75224_c = inv; this.index = index; field_75223_e = x; field_75221_f = y; }
	public int getSlotIndex() { return index; }
	public ItemStack func_75211_c() { return field_75224_c.func_70301_a(index); }
	public boolean func_75216_d() { return !func_75211_c().func_190926_b(); }
	public void func_75215_d(ItemStack stack) { field_75224_c.func_70299_a(index, stack); func_75218_e(); }
	public void func_75218_e() { field_75224_c.func_70296_d(); }
	public boolean func_75214_a(ItemStack stack) { return true; }
	public boolean func_82869_a(EntityPlayer player) { return true; }
	/**
	 * Also capped by the stack's max size; Minecraft's Slot gives the inventory limit alone.
	 */
	public int func_178170_b(ItemStack stack) { return Math.min(field_75224_c.func_70297_j_(), stack.func_77976_d()); }
}
