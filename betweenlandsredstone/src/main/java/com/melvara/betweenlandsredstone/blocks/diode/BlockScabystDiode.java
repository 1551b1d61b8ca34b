/*
 * Stateless static helpers shared by the scabyst repeater and comparator, so their input reading
 * treats ModBlocks.SCABYST_WIRE and ModBlocks.SCABYST_BLOCK like the vanilla blocks they are
 * compared with. Each method reads the world at call time.
 */
package com.melvara.betweenlandsredstone.blocks.diode;

import com.melvara.betweenlandsredstone.ModBlocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRedstoneDiode;
import net.minecraft.block.BlockRedstoneWire;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public final class BlockScabystDiode
{
	
	/**
	 * Reads input from the block one step along facing: the world's func_175651_c value, raised to
	 * the wire property when that block is Blocks.field_150488_af or scabyst wire. Example:
	 * func_175651_c gives 4 and the neighbouring wire holds 9, so the result is 9. A neighbour
	 * that is not wire leaves 4.
	 */
	public static int calculateInputStrength(World worldIn, BlockPos pos, IBlockState state) {
        EnumFacing facing = state.func_177229_b(BlockRedstoneDiode.field_185512_D);
        BlockPos neighborPos = pos.func_177972_a(facing);
        int strength = worldIn.func_175651_c(neighborPos, facing);

        // At 15 or more the method returns early without reading the neighbour's state.
        if (strength >= 15) {
            return strength;
        }
        else {
            IBlockState neighborState = worldIn.func_180495_p(neighborPos);
            Block block = neighborState.func_177230_c();
            // The value is read through BlockRedstoneWire's property, so ModBlocks.SCABYST_WIRE
            // states must carry it.
            int power = block == Blocks.field_150488_af || block == ModBlocks.SCABYST_WIRE ? neighborState.func_177229_b(BlockRedstoneWire.field_176351_O) : 0;
            return Math.max(strength, power);
        }
    }
	
	/**
	 * Returns 0 unless diode.func_185545_A accepts the state at pos, so the passed diode's own
	 * override decides which side neighbours count. Accepted states give 15 for
	 * Blocks.field_150451_bX or the scabyst block, the wire property for vanilla or scabyst wire,
	 * and the world's func_175627_a otherwise.
	 */
	public static int getPowerOnSide(BlockRedstoneDiode diode, IBlockAccess worldIn, BlockPos pos, EnumFacing side) {
        IBlockState state = worldIn.func_180495_p(pos);
        Block block = state.func_177230_c();
        if (!diode.func_185545_A(state)) {
            return 0;
        }
        else {
            return block == Blocks.field_150451_bX || block == ModBlocks.SCABYST_BLOCK ? 15 : (block != Blocks.field_150488_af && block != ModBlocks.SCABYST_WIRE ? worldIn.func_175627_a(pos, side) : state.func_177229_b(BlockRedstoneWire.field_176351_O));
        }
    }
	
	/**
	 * True when func_185547_C of any of four blocks accepts the state: two vanilla blocks, plus
	 * the unpowered scabyst repeater and comparator.
	 */
	public static boolean isDiode(IBlockState state) {
		return Blocks.field_150413_aR.func_185547_C(state) 
				|| Blocks.field_150441_bU.func_185547_C(state) 
				|| ModBlocks.UNPOWERED_SCABYST_REPEATER.func_185547_C(state) 
				|| ModBlocks.UNPOWERED_SCABYST_COMPARATOR.func_185547_C(state);
	}
}
