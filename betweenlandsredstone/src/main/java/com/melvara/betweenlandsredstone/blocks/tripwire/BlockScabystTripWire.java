/*
 * Lets scabyst wire sense entities and report to this mod's hooks. Entity contact or a scheduled
 * tick runs updateState, which stores the field_176293_a flag and, only when it changes, scans the
 * wire line so a hook can react. A wire stays scheduled while that flag is set, so it keeps
 * checking until no entity remains. Connections to neighbours are worked out on each state read
 * rather than stored, and drops and pick-block give this mod's wire item.
 */
package com.melvara.betweenlandsredstone.blocks.tripwire;

import com.melvara.betweenlandsredstone.ModBlocks;
import com.melvara.betweenlandsredstone.ModItems;
import com.melvara.betweenlandsredstone.blocks.shared.IModelInterface;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockTripWire;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.statemap.StateMap;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockScabystTripWire extends BlockTripWire implements IModelInterface {

    // IModelInterface
    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels() {
        // Both listed properties are ignored when mapping states to models, so the model does not
        // change with their values.
        ModelLoader.setCustomStateMapper(this, new StateMap.Builder().func_178442_a(BlockTripWire.field_176295_N, BlockTripWire.field_176293_a).func_178441_a() );

    }

    /**
     * Scans only south and west, up to 41 blocks each way, stopping at the first block that is not
     * this wire. A hook found that way gets its distance i, so a hook 5 blocks west is called with
     * 5.
     */
    private void notifyHook(World worldIn, BlockPos pos, IBlockState state) {
        EnumFacing[] facings = {EnumFacing.SOUTH, EnumFacing.WEST};

        for (EnumFacing enumfacing : facings) {
            for (int i = 1; i < 42; ++i) {
                BlockPos blockpos = pos.func_177967_a(enumfacing, i);
                IBlockState iblockstate = worldIn.func_180495_p(blockpos);

                if (iblockstate.func_177230_c() == ModBlocks.TRIPWIRE_HOOK) {
                    // Even a hook facing the wrong way ends the scan, through the break below.
                    if (iblockstate.func_177229_b(BlockScabystTripWireHook.field_176264_a) == enumfacing.func_176734_d()) { // only a hook facing back along the wire
                        ModBlocks.TRIPWIRE_HOOK.func_176260_a(worldIn, blockpos, iblockstate, false, true, i, state);
                    }
                    break;
                }

                if (iblockstate.func_177230_c() != ModBlocks.TRIPWIRE) {
                    break;
                }
            }
        }

    }

    // connects to this mod's hooks facing this way and to other wires of this type

    public static boolean isConnectedTo(IBlockAccess worldIn, BlockPos pos, IBlockState state, EnumFacing direction) {
        // A hook counts only if it faces back toward this wire, e.g. looking EAST from here needs
        // a hook facing WEST.
        BlockPos blockpos = pos.func_177972_a(direction);
        IBlockState iblockstate = worldIn.func_180495_p(blockpos);
        Block block = iblockstate.func_177230_c();

        if (block == ModBlocks.TRIPWIRE_HOOK) {
            EnumFacing enumfacing = direction.func_176734_d();
            return iblockstate.func_177229_b(BlockScabystTripWireHook.field_176264_a) == enumfacing;
        }
        return block == ModBlocks.TRIPWIRE;
    }

    @Override
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
        // On removal the hooks are told about this position with the flag forced true, not the
        // stored value.
        notifyHook(worldIn, pos, state.func_177226_a(field_176293_a, true));
    }

    @Override
    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
        // The state is written before the scan, so the hook reads this wire when it walks the
        // line.
        worldIn.func_180501_a(pos, state, 3);
        notifyHook(worldIn, pos, state);
    }

    private void updateState(World worldIn, BlockPos pos) {
        IBlockState iblockstate = worldIn.func_180495_p(pos);
        boolean wasPowered = iblockstate.func_177229_b(field_176293_a);
        boolean powered = false;
        // The shape is moved to world coordinates with the pos offset, so only entities on this
        // block are counted.
        List<? extends Entity> list = worldIn.func_72839_b(null, iblockstate.func_185900_c(worldIn, pos).func_186670_a(pos));

        if (!list.isEmpty()) {
            for (Entity entity : list) {
                if (!entity.func_145773_az()) {
                    powered = true;
                    break;
                }
            }
        }

        // Hooks are only told on a change, so entities that stay on the wire cause no repeated
        // scans.
        if (powered != wasPowered) {
            iblockstate = iblockstate.func_177226_a(field_176293_a, powered);
            worldIn.func_180501_a(pos, iblockstate, 3);
            this.notifyHook(worldIn, pos, iblockstate);
        }

        // Rescheduling while set is what later clears the flag, since nothing else runs once the
        // entity leaves.
        if (powered) {
            worldIn.func_175684_a(new BlockPos(pos), this, this.func_149738_a(worldIn));
        }
    }

    @Override // ticking ony matters when the wire is active
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
        // Runs only on the server; a tick that finds the flag already clear does nothing.
        if (!worldIn.field_72995_K) {
            IBlockState iblockstate = worldIn.func_180495_p(pos);
            if (iblockstate.func_177229_b(field_176293_a)) { // tick=active
                updateState(worldIn, pos);
                // activated check is done in update state
            }
        }
    }

    @Override
    public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn) {
        if (!worldIn.field_72995_K) {
            // Only handles the clear-to-set change; clearing is left to the scheduled ticks.
            if (!state.func_177229_b(field_176293_a)) { // not active to start with
                this.updateState(worldIn, pos);
            }
        }
    }

    public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
        return state.func_177226_a(field_176296_O, isConnectedTo(worldIn, pos, state, EnumFacing.NORTH))
            .func_177226_a(field_176291_P, isConnectedTo(worldIn, pos, state, EnumFacing.EAST))
            .func_177226_a(field_176289_Q, isConnectedTo(worldIn, pos, state, EnumFacing.SOUTH))
            .func_177226_a(field_176292_R, isConnectedTo(worldIn, pos, state, EnumFacing.WEST));
    }

    @Override
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
        return new ItemStack(ModItems.TRIPWIRE);
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return ModItems.TRIPWIRE;
    }

    @Override
    public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) {
        return new ItemStack(ModItems.TRIPWIRE);
    }

}
