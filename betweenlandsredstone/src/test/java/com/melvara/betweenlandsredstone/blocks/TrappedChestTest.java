/*
 * Exercises the trapped weedwood chest's redstone output in a TestHost world. One lamp sits east
 * of the chest and another sits below a polished pitstone block. The tests drive the chest tile's
 * func_174889_b and func_174886_c calls and read the results back through the world's power
 * queries and its scheduled list.
 */
package com.melvara.betweenlandsredstone.blocks;

import static org.junit.Assert.*;

import com.melvara.betweenlandsredstone.ModBlocks;
import com.melvara.betweenlandsredstone.TestHost;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.Test;

public class TrappedChestTest {
	@Test
	public void openingPowersItsNeighboursAndThroughTheBlockBelowUntilClosed() {
		World world = TestHost.world();
		// beside is one step EAST. under is two steps along EnumFacing.DOWN, so the lamp there can
		// only change through whatever sits at chest.func_177977_b().
		BlockPos chest = new BlockPos(0, 65, 0), beside = chest.func_177972_a(EnumFacing.EAST), under = chest.func_177967_a(EnumFacing.DOWN, 2);
		TestHost.place(world, chest, ModBlocks.TRAPPED_WEEDWOOD_CHEST.func_176223_P());
		TestHost.place(world, beside, ModBlocks.SCABYST_LAMP.func_176223_P());
		TestHost.place(world, chest.func_177977_b(), ModBlocks.POLISHED_PITSTONE.func_176223_P());
		TestHost.place(world, under, ModBlocks.SCABYST_LAMP.func_176223_P());
		TileEntityChestBetweenlandsTrapped tile = (TileEntityChestBetweenlandsTrapped) world.func_175625_s(chest);
		EntityPlayer player = TestHost.player(world, false);

		// A single func_174889_b must be enough to turn both lamps into LIT_SCABYST_LAMP. The lamp
		// at under counts as well, even though it does not touch the chest.
		tile.func_174889_b(player);
		assertSame(ModBlocks.LIT_SCABYST_LAMP, world.func_180495_p(beside).func_177230_c());
		assertSame(ModBlocks.LIT_SCABYST_LAMP, world.func_180495_p(under).func_177230_c());

		// After the matching func_174886_c the east reading is back to 0, and exactly two entries
		// remain in world.scheduled.
		tile.func_174886_c(player);
		assertEquals(0, world.func_175651_c(chest, EnumFacing.EAST));
		assertEquals(2, world.scheduled.size());
	}

	@Test
	public void anOpenAfterUnbalancedClosesCountsAsOne() {
		World world = TestHost.world();
		BlockPos chest = new BlockPos(0, 65, 0);
		TestHost.place(world, chest, ModBlocks.TRAPPED_WEEDWOOD_CHEST.func_176223_P());
		TileEntityChestBetweenlandsTrapped tile = (TileEntityChestBetweenlandsTrapped) world.func_175625_s(chest);
		EntityPlayer player = TestHost.player(world, false);
		tile.func_174886_c(player);
		tile.func_174886_c(player);
		tile.func_174889_b(player);
		assertEquals(1, world.func_175651_c(chest, EnumFacing.EAST));
		assertEquals(1, world.func_175627_a(chest, EnumFacing.UP));
		assertEquals(0, world.func_175627_a(chest, EnumFacing.EAST));
	}
}
