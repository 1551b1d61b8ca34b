// Stand-in for Forge 14.23 IItemHandler.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

/**
 * Lacks Forge's extractItem, so items can only be put in through this stub.
 */
public interface IItemHandler {
	int getSlots();
	ItemStack getStackInSlot(int slot);
	ItemStack insertItem(int slot, ItemStack stack, boolean simulate);
	int getSlotLimit(int slot);
}
