// Stand-in for Forge 14.23 SidedInvWrapper.
package net.minecraftforge.items.wrapper;

import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;

public class SidedInvWrapper extends InvWrapper {
	protected final ISidedInventory inv;
	protected final EnumFacing side;
	public SidedInvWrapper(ISidedInventory inv, EnumFacing side) { super(inv); this.inv = inv; this.side = side; }
	protected int slot(int slot) { int[] slots = inv.func_180463_a(side); return slot < slots.length ? slots[slot] : -1; }
	protected boolean canInsert(int index, ItemStack stack) { return inv.func_180462_a(index, stack, side) && inv.func_94041_b(index, stack); }
	public int getSlots() { return inv.func_180463_a(side).length; }
}
