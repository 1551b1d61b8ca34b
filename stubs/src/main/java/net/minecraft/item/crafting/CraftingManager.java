// Stand-in for Minecraft 1.12.2 CraftingManager.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;

public class CraftingManager {
	public static final RegistryNamespaced<ResourceLocation, IRecipe> field_193380_a = new RegistryNamespaced<>();
	public static IRecipe func_192413_b(InventoryCrafting inv, World world) {
		for (IRecipe recipe : field_193380_a) if (recipe.func_77569_a(inv, world)) return recipe;
		return null;
	}
}
