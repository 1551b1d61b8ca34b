/*
 * Contract for supplying a sided inventory for a world position and its block state.
 */
package com.melvara.betweenlandsredstone.util;

import net.minecraft.block.state.IBlockState;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface ISidedInventoryProvider {
    ISidedInventory getContainer(World world, BlockPos pos, IBlockState state);
}
