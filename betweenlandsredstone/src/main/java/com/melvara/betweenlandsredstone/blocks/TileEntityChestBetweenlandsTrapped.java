/*
 * Counts the players viewing a chest. On each open or close it sends the count to the block and
 * notifies the neighbours. For a trapped type it also notifies the block below, so power changes
 * there too.
 */
package com.melvara.betweenlandsredstone.blocks;

import net.minecraft.block.BlockChest;
import net.minecraft.entity.player.EntityPlayer;

import thebetweenlands.common.tile.TileEntityChestBetweenlands;

public class TileEntityChestBetweenlandsTrapped extends TileEntityChestBetweenlands {
	
	/**
	 * Both the vanilla trapped type and the trapped weedwood type count, so either one updates the
	 * block beneath.
	 */
	public static boolean isTrapped(BlockChest.Type typeIn)
    {
        return typeIn == BlockChest.Type.TRAP || typeIn == BlockChestBetweenlandsTrapped.TRAPPED_WEEDWOOD_CHEST;
    }
	
	@Override
    public void func_174889_b(EntityPlayer player)
    {
        if (!player.func_175149_v())
        {
            // A negative count is reset before the increment: for example, -1 becomes 0 and then
            // 1.
            if (this.field_145987_o < 0)
            {
                this.field_145987_o = 0;
            }

            ++this.field_145987_o;
            // Event 1 carries the current viewer count, for example 2 while two players are
            // inside.
            this.field_145850_b.func_175641_c(this.field_174879_c, this.func_145838_q(), 1, this.field_145987_o);
            this.field_145850_b.func_175685_c(this.field_174879_c, this.func_145838_q(), false);

            // trapped chests also power the block below
            if (isTrapped(this.func_145980_j()))
            {
                this.field_145850_b.func_175685_c(this.field_174879_c.func_177977_b(), this.func_145838_q(), false);
            }
        }
    }
	
	@Override
    public void func_174886_c(EntityPlayer player)
    {
        // Unlike opening, closing runs only while the tile's block is a BlockChest, and the count
        // is not clamped here.
        if (!player.func_175149_v() && this.func_145838_q() instanceof BlockChest)
        {
            this.field_145987_o--;
            this.field_145850_b.func_175641_c(this.field_174879_c, this.func_145838_q(), 1, this.field_145987_o);
            this.field_145850_b.func_175685_c(this.field_174879_c, this.func_145838_q(), false);

            if (isTrapped(this.func_145980_j()))
            {
                this.field_145850_b.func_175685_c(this.field_174879_c.func_177977_b(), this.func_145838_q(), false);
            }
        }
    }
}
