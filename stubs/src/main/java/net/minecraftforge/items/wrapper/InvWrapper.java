// Stand-in for Forge 14.23 InvWrapper.
package net.minecraftforge.items.wrapper;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.*;

/**
 * Unlike Forge's InvWrapper, which also extracts items and sets slots, this stub only reads and
 * inserts.
 */
public class InvWrapper implements IItemHandler {
	private final IInventory inv;
	public InvWrapper(IInventory inv) { this.inv = inv; }
	protected int slot(int slot) { return slot; }
	protected boolean canInsert(int index, ItemStack stack) { return inv.func_94041_b(index, stack); }
	public int getSlots() { return inv.func_70302_i_(); }
	public ItemStack getStackInSlot(int slot) { return inv.func_70301_a(slot(slot)); }
	public int getSlotLimit(int slot) { return inv.func_70297_j_(); }
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		int index = slot(slot);
		if (stack.func_190926_b() || index < 0) return stack;
		ItemStack in = inv.func_70301_a(index);
		if (!in.func_190926_b() && !ItemHandlerHelper.canItemStacksStack(in, stack) || !canInsert(index, stack)) return stack;
		int room = Math.min(stack.func_77976_d(), getSlotLimit(slot)) - in.func_190916_E();
		if (room <= 0) return stack;
		ItemStack rest = stack.func_77946_l(), put = rest.func_77979_a(room);
		if (!simulate) {
			put.func_190917_f(in.func_190916_E());
			inv.func_70299_a(index, put);
			inv.func_70296_d();
		}
		return rest.func_190926_b() ? ItemStack.field_190927_a : rest;
	}
}
