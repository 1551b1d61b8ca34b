// Stand-in for Minecraft 1.12.2 InventoryPlayer (here on InventoryBasic's storage): 36 slots and the stack on the cursor.
package net.minecraft.entity.player;

import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryPlayer extends InventoryBasic {
	public final EntityPlayer field_70458_d;
	public final NonNullList<ItemStack> field_70462_a = field_70482_c;
	private ItemStack cursor = ItemStack.field_190927_a;
	public InventoryPlayer(EntityPlayer player) { super("container.inventory", false, 36); field_70458_d = player; }
	public ItemStack func_70445_o() { return cursor; }
	public void func_70437_b(ItemStack stack) { cursor = stack; }
	public boolean func_70441_a(ItemStack stack) {
		// Slots fill in order, empty or matching; Minecraft tops up matching stacks before empty
		// ones.
		for (int i = 0; i < 36 && !stack.func_190926_b(); i++) {
			ItemStack in = field_70462_a.get(i);
			if (in.func_190926_b()) { field_70462_a.set(i, stack.func_77946_l()); stack.func_190920_e(0); }
			else if (in.func_77969_a(stack)) { int n = Math.min(stack.func_190916_E(), in.func_77976_d() - in.func_190916_E()); in.func_190917_f(n); stack.func_190918_g(n); }
		}
		return stack.func_190926_b();
	}
}
