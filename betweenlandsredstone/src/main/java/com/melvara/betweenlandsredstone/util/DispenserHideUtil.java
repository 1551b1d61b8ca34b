/*
 * Decides whether a dispenser at a position is concealed by its neighbours: it reads the axis of
 * the dispenser's facing, visits each adjacent block off that axis and asks each one, through
 * IDispenserHider, whether it can hide this dispenser state.
 */
package com.melvara.betweenlandsredstone.util;

import com.melvara.betweenlandsredstone.blocks.dispenser.IDispenserHider;

import net.minecraft.block.BlockDirectional;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class DispenserHideUtil {

	// Every neighbour off the dispenser's facing axis must be able to hide it
	public static boolean canDispenserHide(IBlockState state, IBlockAccess blockAccess, BlockPos pos) {
		EnumFacing.Axis axis = state.func_177229_b(BlockDirectional.field_176387_N).func_176740_k();
        for(EnumFacing face : EnumFacing.field_82609_l) {
        	// Four of the six directions pass this test, so the blocks in front of and behind the
        	// dispenser are never checked.
        	if(axis != face.func_176740_k()) {
        		BlockPos offset = pos.func_177972_a(face);
        		IBlockState offsetState = blockAccess.func_180495_p(offset);
        		// A neighbour whose block is not an IDispenserHider fails at once.
        		if(!(offsetState.func_177230_c() instanceof IDispenserHider) || !((IDispenserHider)offsetState.func_177230_c()).canHideDispenser(offsetState, blockAccess, offset, state)) {
        			return false;
        		}
        	}
        }
        return true;
	}
	
}
