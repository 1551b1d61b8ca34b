/*
 * Backs the container's result slot with the tile's resultStack, read live on each call, so the
 * slot shows whatever the tile last computed. Removals return empty, writes and clearing do
 * nothing, and no item is valid. The name comes from the tile.
 */
package com.melvara.betweenlandsredstone.gui;

import com.melvara.betweenlandsredstone.blocks.TileEntityCrafter;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;

/**
 * One slot that shows the crafter's current result. It is only shown: nothing is taken from or put into it.
 */
public class InventoryCrafterResult implements IInventory {
	private final TileEntityCrafter tile;

	public InventoryCrafterResult(TileEntityCrafter tile) {
		this.tile = tile;
	}

	@Override public int func_70302_i_() { return 1; }
	@Override public boolean func_191420_l() { return tile.resultStack.func_190926_b(); }
	/**
	 * The index is ignored: any index returns the same result stack.
	 */
	@Override public ItemStack func_70301_a(int index) { return tile.resultStack; }
	@Override public ItemStack func_70298_a(int index, int count) { return ItemStack.field_190927_a; }
	@Override public ItemStack func_70304_b(int index) { return ItemStack.field_190927_a; }
	@Override public void func_70299_a(int index, ItemStack stack) { }
	@Override public int func_70297_j_() { return 64; }
	@Override public void func_70296_d() { }
	@Override public boolean func_70300_a(EntityPlayer player) { return true; }
	@Override public void func_174889_b(EntityPlayer player) { }
	@Override public void func_174886_c(EntityPlayer player) { }
	/**
	 * Refuses every item at every index.
	 */
	@Override public boolean func_94041_b(int index, ItemStack stack) { return false; }
	/**
	 * There are no fields: the count is 0 and each read gives 0.
	 */
	@Override public int func_174887_a_(int id) { return 0; }
	@Override public void func_174885_b(int id, int value) { }
	@Override public int func_174890_g() { return 0; }
	@Override public void func_174888_l() { }
	@Override public String func_70005_c_() { return tile.func_70005_c_(); }
	@Override public boolean func_145818_k_() { return false; }
	@Override public ITextComponent func_145748_c_() { return tile.func_145748_c_(); }
}
