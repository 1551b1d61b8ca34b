// Stand-in for the Recipe Stages API's RecipeStage: a recipe behind a stage. No player crafts in the stand-in
// host, so none holds the stage and the staged recipe gives nothing.
package com.blamejared.recipestages.recipes;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class RecipeStage implements IRecipe {
	private final String tier;
	private final IRecipe recipe;
	public RecipeStage(String tier, IRecipe recipe) { this.tier = tier; this.recipe = recipe; }
	public String getTier() { return tier; }
	public IRecipe getRecipe() { return recipe; }
	public boolean func_77569_a(InventoryCrafting inv, World world) { return recipe.func_77569_a(inv, world); }
	public ItemStack func_77572_b(InventoryCrafting inv) { return ItemStack.field_190927_a; }
}
