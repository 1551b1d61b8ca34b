package com.melvara.betweenlandsredstone.blocks.dispenser;

import com.melvara.betweenlandsredstone.util.DispenserHideUtil;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * A dispenser whose front hides while every side neighbour can hide it and it holds items.
 */
public interface IHidingDispenser {
	/**
	 * Writes the HIDDEN property again when shouldDispenserBeHidden has changed.
	 */
	void updateHidingState(IBlockState state, World worldIn, BlockPos pos);

	default boolean shouldDispenserBeHidden(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
		// A tile with no empty state answers false from isEmptyClient, so it still hides.
		TileEntity tile = worldIn.func_175625_s(pos);
		return DispenserHideUtil.canDispenserHide(state, worldIn, pos) && !(tile instanceof ISyncIsEmpty && ((ISyncIsEmpty) tile).isEmptyClient());
	}
}
