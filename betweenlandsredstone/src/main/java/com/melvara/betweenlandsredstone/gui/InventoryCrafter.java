/*
 * Lets recipe matching read the crafter's nine slots as a 3x3 crafting grid by forwarding reads,
 * removals and writes to the tile.
 */
package com.melvara.betweenlandsredstone.gui;

import com.melvara.betweenlandsredstone.blocks.TileEntityCrafter;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;

/**
 * The 3x3 crafting matrix that recipes read, a view straight onto the crafter's slots.
 */
public class InventoryCrafter extends InventoryCrafting {
	private final TileEntityCrafter tile;

	public InventoryCrafter(TileEntityCrafter tile) {
		// No container is passed; the overridden methods below never use the inherited item
		// storage.
		super(null, 3, 3);
		this.tile = tile;
	}

	@Override
	public boolean func_191420_l() {
		return tile.func_191420_l();
	}

	@Override
	public ItemStack func_70301_a(int index) {
		// Out-of-range indexes give an empty stack instead of failing.
		return index >= 0 && index < 9 ? tile.slots.get(index) : ItemStack.field_190927_a;
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		return tile.func_70298_a(index, count);
	}

	@Override
	public ItemStack func_70304_b(int index) {
		return tile.func_70304_b(index);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		tile.func_70299_a(index, stack);
	}
}
