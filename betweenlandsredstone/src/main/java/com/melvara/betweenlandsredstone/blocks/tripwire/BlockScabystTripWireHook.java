package com.melvara.betweenlandsredstone.blocks.tripwire;

import com.melvara.betweenlandsredstone.ModBlocks;

import net.minecraft.block.BlockTripWire;
import net.minecraft.block.BlockTripWireHook;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Tripwire hook that pairs only with another scabyst hook facing back along a line of scabyst wire.
 */
public class BlockScabystTripWireHook extends BlockTripWireHook {

    public BlockScabystTripWireHook(String name) {
        this.func_149647_a(CreativeTabs.field_78028_d);
        this.func_149663_c(name);
        this.setRegistryName(name);
        ModBlocks.BLOCKS.add(this);
    }

    /**
     * Scans up to 41 blocks along the hook's facing for the other hook. The wire at wireDistance is read
     * from wireState when one is given, since the world may no longer hold it. Both hooks become ATTACHED
     * when only armed scabyst wire joins them, and POWERED when one of those wires is powered.
     */
    @Override
    public void func_176260_a(World worldIn, BlockPos pos, IBlockState hookState, boolean removing, boolean updateNeighbours, int wireDistance, IBlockState wireState) {
        EnumFacing facing = hookState.func_177229_b(field_176264_a);
        boolean wasAttached = hookState.func_177229_b(field_176263_b);
        boolean attached = !removing;
        boolean powered = false;
        int otherHook = 0;
        IBlockState[] wires = new IBlockState[42];

        for (int i = 1; i < 42; ++i) {
            IBlockState state = worldIn.func_180495_p(pos.func_177967_a(facing, i));

            if (state.func_177230_c() == ModBlocks.TRIPWIRE_HOOK) {
                if (state.func_177229_b(field_176264_a) == facing.func_176734_d()) {
                    otherHook = i;
                }
                break;
            }

            if (i == wireDistance && wireState != null) {
                state = wireState;
            }

            if (state.func_177230_c() != ModBlocks.TRIPWIRE) {
                attached = false;
                continue;
            }

            boolean armed = !state.func_177229_b(BlockTripWire.field_176295_N);
            powered |= armed && state.func_177229_b(BlockTripWire.field_176293_a);
            wires[i] = state;

            if (i == wireDistance) {
                worldIn.func_175684_a(pos, this, this.func_149738_a(worldIn));
                attached &= armed;
            }
        }

        attached &= otherHook > 1;
        powered &= attached;
        IBlockState newState = this.func_176223_P().func_177226_a(field_176263_b, attached).func_177226_a(field_176265_M, powered);

        if (otherHook > 0) {
            BlockPos otherPos = pos.func_177967_a(facing, otherHook);
            worldIn.func_180501_a(otherPos, newState.func_177226_a(field_176264_a, facing.func_176734_d()), 3);
            this.notifyNeighbors(worldIn, otherPos, facing.func_176734_d());
        }

        if (!removing) {
            worldIn.func_180501_a(pos, newState.func_177226_a(field_176264_a, facing), 3);
            if (updateNeighbours) {
                this.notifyNeighbors(worldIn, pos, facing);
            }
        }

        if (wasAttached != attached) {
            for (int i = 1; i < otherHook; ++i) {
                BlockPos wirePos = pos.func_177967_a(facing, i);
                if (wires[i] != null && worldIn.func_180495_p(wirePos).func_185904_a() != Material.field_151579_a) {
                    worldIn.func_180501_a(wirePos, wires[i].func_177226_a(BlockTripWire.field_176294_M, attached), 3);
                }
            }
        }
    }

    /**
     * Updates the hook's neighbours and the block it hangs on, which it powers strongly.
     */
    private void notifyNeighbors(World worldIn, BlockPos pos, EnumFacing facing) {
        worldIn.func_175685_c(pos, this, false);
        worldIn.func_175685_c(pos.func_177972_a(facing.func_176734_d()), this, false);
    }
}
