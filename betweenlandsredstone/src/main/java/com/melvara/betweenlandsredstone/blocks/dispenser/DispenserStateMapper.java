/*
 * Maps dispenser and dropper states to a model variant string made of two parts. The first is the
 * BlockDirectional.field_176387_N property name and value, and the second is a hidden flag. Any
 * other property is left out, so states that differ only in those share one model.
 */
package com.melvara.betweenlandsredstone.blocks.dispenser;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDirectional;
import net.minecraft.block.BlockDispenser;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.StateMapperBase;
import net.minecraft.util.ResourceLocation;

public class DispenserStateMapper extends StateMapperBase {
	public static final DispenserStateMapper INSTANCE = new DispenserStateMapper();

	@Override
	protected ModelResourceLocation func_178132_a(IBlockState state) {
		ResourceLocation registryName = Block.field_149771_c.func_177774_c(state.func_177230_c());
		StringBuilder variantName = new StringBuilder();
		variantName.append(BlockDirectional.field_176387_N.func_177701_a()).append("=").append(state.func_177229_b(BlockDirectional.field_176387_N).func_176742_j());
      	// The dispenser's powered property overrides HIDDEN. With HIDDEN true and field_176440_b
      	// true the variant ends ",hidden=false", and only HIDDEN true with it false gives
      	// ",hidden=true".
      	boolean isHidden = state.func_177229_b(BlockScabystDispenser.HIDDEN) && !state.func_177229_b(BlockDispenser.field_176440_b);
		variantName.append(",hidden=").append(isHidden);
		return new ModelResourceLocation(registryName, variantName.toString());
	}

}
