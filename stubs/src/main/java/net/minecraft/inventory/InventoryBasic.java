// Stand-in for Minecraft 1.12.2 InventoryBasic.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.*;

public class InventoryBasic implements IInventory {
	private final String title;
	protected final NonNullList<ItemStack> field_70482_c;
	public InventoryBasic(String title, boolean customName, int size) { this.title = title; field_70482_c = NonNullList.func_191197_a(size, ItemStack.field_190927_a); }
	public int func_70302_i_() { return field_70482_c.size(); }
	public boolean func_191420_l() { return field_70482_c.stream().allMatch(ItemStack::func_190926_b); }
	public ItemStack func_70301_a(int i) { return i >= 0 && i < field_70482_c.size() ? field_70482_c.get(i) : ItemStack.field_190927_a; }
	public ItemStack func_70298_a(int i, int n) { return ItemStackHelper.func_188382_a(field_70482_c, i, n); }
	public ItemStack func_70304_b(int i) { return ItemStackHelper.func_188383_a(field_70482_c, i); }
	/**
	 * Stores the stack as given; Minecraft trims its count to the limit and marks dirty.
	 */
	public void func_70299_a(int i, ItemStack stack) { field_70482_c.set(i, stack); }
	public int func_70297_j_() { return 64; }
	public void func_70296_d() {}
	public boolean func_70300_a(EntityPlayer player) { return true; }
	public void func_174889_b(EntityPlayer player) {}
	public void func_174886_c(EntityPlayer player) {}
	public boolean func_94041_b(int i, ItemStack stack) { return true; }
	public int func_174887_a_(int id) { return 0; }
	public void func_174885_b(int id, int value) {}
	public int func_174890_g() { return 0; }
	public void func_174888_l() { field_70482_c.clear(); }
	public String func_70005_c_() { return title; }
	/**
	 * The custom-name flag is dropped; Minecraft returns the constructor's flag.
	 */
	public boolean func_145818_k_() { return false; }
	public ITextComponent func_145748_c_() { return new TextComponentTranslation(title); }
}
