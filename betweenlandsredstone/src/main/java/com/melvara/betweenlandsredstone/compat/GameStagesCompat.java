package com.melvara.betweenlandsredstone.compat;

import com.blamejared.recipestages.recipes.RecipeStage;
import com.melvara.betweenlandsredstone.blocks.TileEntityCrafter;

import net.darkhax.gamestages.GameStageHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.crafting.IRecipe;

/**
 * Game stage support for the crafter. Only called when the gamestages mod is loaded.
 */
public class GameStagesCompat {
	/**
	 * Records the stages of a player who opens the crafter.
	 */
	public static void addCrafterStages(TileEntityCrafter tile, EntityPlayer player) {
		tile.crafterStages.addAll(GameStageHelper.getPlayerData(player).getStages());
		tile.onCraftMatrixChanged();
	}

	/**
	 * The unstaged recipe behind a staged one whose stage the crafter holds, else null.
	 */
	public static IRecipe getCrafterRecipeBypass(IRecipe recipe, TileEntityCrafter tile) {
		if (recipe instanceof RecipeStage && tile.crafterStages.contains(((RecipeStage) recipe).getTier())) {
			return ((RecipeStage) recipe).getRecipe();
		}
		return null;
	}
}
