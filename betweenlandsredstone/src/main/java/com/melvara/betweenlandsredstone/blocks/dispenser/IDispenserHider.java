package com.melvara.betweenlandsredstone.blocks.dispenser;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * Allows blocks around dispensers to influence whether the front part of the dispenser should be hidden or not.
 */
public interface IDispenserHider {
    /**
     * Whether the dispenser should be hidden or not
     *
     * @param state The state of the block to check for hiding the dispenser
     * @param world The world where the block is located
     * @param pos The position of the block to check for hiding the dispenser
     * @param dispenserState The IBlockState of the dispenser. This is mostly just used to determine if the dispenser is powered or not
     * @return true if the dispenser should be hidden
     */
    public boolean canHideDispenser(IBlockState state, IBlockAccess world, BlockPos pos, IBlockState dispenserState);
}
