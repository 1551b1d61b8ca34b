/*
 * Checks the scabyst powered and activator rails in a TestHost world. The tests ask the booster
 * rail whether a neighbour passes power to it. That is true only for a powered booster lying
 * EAST_WEST with a redstone block under it, and false for the activator kind, a crossing shape, an
 * unpowered rail or a solid block. They also check light level 4 for a powered booster and that a
 * stalker may not break the rail while a player may.
 */
package com.melvara.betweenlandsredstone.blocks.rail;

import static org.junit.Assert.*;
import static net.minecraft.block.BlockRailBase.EnumRailDirection.*;

import com.melvara.betweenlandsredstone.*;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRailBase.EnumRailDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.Test;
import thebetweenlands.common.entity.mobs.EntityStalker;

public class RailTest {
	static final BlockScabystRailPowered BOOST = ModBlocks.SCABYST_POWERED_RAIL;
	/**
	 * The neighbour under test always sits at (1, 0, 0).
	 */
	static final BlockPos N = new BlockPos(1, 0, 0);

	static IBlockState rail(Block b, EnumRailDirection d, boolean on) {
		// Builds a state of b with rail shape d on field_176568_b and the on flag on
		// field_176569_M.
		return b.func_176223_P().func_177226_a(BlockScabystRailPowered.field_176568_b, d).func_177226_a(BlockScabystRailPowered.field_176569_M, on);
	}

	/** Neighbour at N, a redstone block under it; asked along east-west. */
	static boolean feeds(IBlockState neighbour) {
		// A fresh world per call keeps one case's blocks out of the next. The result is
		// BOOST.func_176567_a at N with the arguments true, 0 and EAST_WEST.
		World w = TestHost.world();
		TestHost.place(w, N, neighbour);
		TestHost.place(w, N.func_177972_a(EnumFacing.DOWN), Blocks.field_150451_bX.func_176223_P());
		return BOOST.func_176567_a(w, N, true, 0, EAST_WEST);
	}

	@Test
	public void poweredSameKindRailInLinePassesPower() {
		assertTrue(feeds(rail(BOOST, EAST_WEST, true)));
	}

	@Test
	public void powerIsRefusedFromOtherKindCrossingUnpoweredOrNonScabystNeighbour() {
		// Each refusal changes one thing from the passing case: the rail kind, the shape, the on
		// flag, or a plain block in place of a rail.
		assertFalse(feeds(rail(ModBlocks.SCABYST_ACTIVATOR_RAIL, EAST_WEST, true)));
		assertFalse(feeds(rail(BOOST, NORTH_SOUTH, true)));
		assertFalse(feeds(rail(BOOST, EAST_WEST, false)));
		assertFalse(feeds(ModBlocks.POLISHED_PITSTONE.func_176223_P()));
	}

	@Test
	public void onlyPoweredBoosterGivesLightFour() {
		TestHost.world();
		// The booster gives light 4 only while powered. The activator rail gives 0 even when its
		// flag is true.
		assertEquals(4, BOOST.func_149750_m(rail(BOOST, NORTH_SOUTH, true)));
		assertEquals(0, BOOST.func_149750_m(rail(BOOST, NORTH_SOUTH, false)));
		Block act = ModBlocks.SCABYST_ACTIVATOR_RAIL;
		assertEquals(0, act.func_149750_m(rail(act, NORTH_SOUTH, true)));
	}

	@Test
	public void stalkersCannotBreakScabystRails() {
		World w = TestHost.world();
		IBlockState s = TestHost.place(w, N, rail(BOOST, NORTH_SOUTH, false));
		// canEntityDestroy is false for an EntityStalker and true for an ordinary player.
		assertFalse(BOOST.canEntityDestroy(s, w, N, new EntityStalker(w)));
		assertTrue(BOOST.canEntityDestroy(s, w, N, TestHost.player(w, false)));
	}
}
