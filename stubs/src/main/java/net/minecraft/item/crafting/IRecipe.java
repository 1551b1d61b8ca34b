// Stand-in for Minecraft 1.12.2 IRecipe; remaining items are the container items, as Forge gives them.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;

/**
 * Lacks canFit and getRecipeOutput, which vanilla IRecipe requires of each recipe.
 */
public interface IRecipe {
	boolean func_77569_a(InventoryCrafting inv, World world);
	ItemStack func_77572_b(InventoryCrafting inv);
	default NonNullList<ItemStack> func_179532_b(InventoryCrafting inv) {
		NonNullList<ItemStack> remaining = NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);
		for (int i = 0; i < remaining.size(); i++) {
			ItemStack stack = inv.func_70301_a(i);
			if (!stack.func_190926_b()) remaining.set(i, stack.func_77973_b().getContainerItem(stack));
		}
		return remaining;
	}
}
