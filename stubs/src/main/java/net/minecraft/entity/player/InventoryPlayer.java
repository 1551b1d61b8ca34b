// Stand-in for Minecraft 1.12.2 InventoryPlayer: 36 slots and the stack on the cursor.
package net.minecraft.entity.player;

import net.minecraft.inventory.*;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.*;

public class InventoryPlayer implements IInventory {
	public final EntityPlayer field_70458_d;
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	private ItemStack cursor = ItemStack.field_190927_a;
	public InventoryPlayer(EntityPlayer player) { field_70458_d = player; }
	public ItemStack func_70445_o() { return cursor; }
	public void func_70437_b(ItemStack stack) { cursor = stack; }
	public boolean func_70441_a(ItemStack stack) {
		for (int i = 0; i < 36 && !stack.func_190926_b(); i++) {
			ItemStack in = field_70462_a.get(i);
			if (in.func_190926_b()) { field_70462_a.set(i, stack.func_77946_l()); stack.func_190920_e(0); }
			else if (in.func_77969_a(stack)) { int n = Math.min(stack.func_190916_E(), in.func_77976_d() - in.func_190916_E()); in.func_190917_f(n); stack.func_190918_g(n); }
		}
		return stack.func_190926_b();
	}
	public int func_70302_i_() { return 36; }
	public boolean func_191420_l() { return field_70462_a.stream().allMatch(ItemStack::func_190926_b); }
	public ItemStack func_70301_a(int i) { return field_70462_a.get(i); }
	public ItemStack func_70298_a(int i, int n) { return ItemStackHelper.func_188382_a(field_70462_a, i, n); }
	public ItemStack func_70304_b(int i) { return ItemStackHelper.func_188383_a(field_70462_a, i); }
	public void func_70299_a(int i, ItemStack stack) { field_70462_a.set(i, stack); }
	public int func_70297_j_() { return 64; }
	public void func_70296_d() {}
	public boolean func_70300_a(EntityPlayer player) { return true; }
	public void func_174889_b(EntityPlayer player) {}
	public void func_174886_c(EntityPlayer player) {}
	public boolean func_94041_b(int i, ItemStack stack) { return true; }
	public int func_174887_a_(int id) { return 0; }
	public void func_174885_b(int id, int value) {}
	public int func_174890_g() { return 0; }
	public void func_174888_l() { field_70462_a.clear(); }
	public String func_70005_c_() { return "container.inventory"; }
	public boolean func_145818_k_() { return false; }
	public ITextComponent func_145748_c_() { return new TextComponentTranslation(func_70005_c_()); }
}
