/*
 * Checks the scabyst tripwire hook and wire in a TestHost world. A line of two hooks four blocks
 * apart with three wire blocks between them is built first. The tests then drive entity contact,
 * ticks, wire removal and connection queries and read both hooks' boolean properties. The line
 * attaches only when the far hook faces back toward HOOK and every block between is scabyst wire.
 */
package com.melvara.betweenlandsredstone.blocks.tripwire;

import static org.junit.Assert.*;

import com.melvara.betweenlandsredstone.ModBlocks;
import com.melvara.betweenlandsredstone.TestHost;

import net.minecraft.block.BlockTripWire;
import net.minecraft.block.BlockTripWireHook;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.Test;

import thebetweenlands.common.entity.mobs.EntityStalker;

public class TripwireTest {
	private static final BlockPos HOOK = new BlockPos(0, 64, 0);
	/**
	 * OTHER is four blocks east of HOOK, so the three wire blocks fill offsets 1 to 3 and MIDDLE
	 * at offset 2 is the centre one.
	 */
	private static final BlockPos OTHER = HOOK.func_177967_a(EnumFacing.EAST, 4);
	private static final BlockPos MIDDLE = HOOK.func_177967_a(EnumFacing.EAST, 2);

	/** Hooks at HOOK (facing east) and OTHER (facing otherFacing), scabyst wire between. */
	private static World line(EnumFacing otherFacing) {
		World world = TestHost.world();
		TestHost.place(world, HOOK, ModBlocks.TRIPWIRE_HOOK.func_176223_P().func_177226_a(BlockTripWireHook.field_176264_a, EnumFacing.EAST));
		TestHost.place(world, OTHER, ModBlocks.TRIPWIRE_HOOK.func_176223_P().func_177226_a(BlockTripWireHook.field_176264_a, otherFacing));
		for (int i = 1; i < 4; ++i) {
			TestHost.place(world, HOOK.func_177967_a(EnumFacing.EAST, i), ModBlocks.TRIPWIRE.func_176223_P());
		}
		return world;
	}

	private static boolean hook(World world, BlockPos pos, boolean powered) {
		// Reads field_176265_M when powered is true and field_176263_b otherwise. The tests treat
		// the second property as attached and the first as powered.
		return world.func_180495_p(pos).func_177229_b(powered ? BlockTripWireHook.field_176265_M : BlockTripWireHook.field_176263_b);
	}

	@Test
	public void anEntityOnTheWirePowersBothHooksUntilItLeaves() {
		World world = line(EnumFacing.WEST);
		assertTrue(hook(world, HOOK, false) && hook(world, OTHER, false));
		// Once the line is built, both hooks already report field_176263_b, and the middle wire's
		// field_176294_M is set.
		assertTrue(world.func_180495_p(MIDDLE).func_177229_b(BlockTripWire.field_176294_M));

		EntityStalker stalker = new EntityStalker(world);
		// The stalker is placed at (2.5, 64, 0.5), the centre of MIDDLE, and added to the world so
		// that the wire's later check can find it.
		stalker.func_70107_b(2.5, 64, 0.5);
		world.func_72838_d(stalker);
		ModBlocks.TRIPWIRE.func_180634_a(world, MIDDLE, world.func_180495_p(MIDDLE), stalker);
		assertTrue(hook(world, HOOK, true) && hook(world, OTHER, true));
		// Both hooks switch on after contact, and HOOK gives 15 through func_175627_a to the EAST.
		assertEquals(15, world.func_175627_a(HOOK, EnumFacing.EAST));

		// Clearing world.entities before the tick stands in for the entity walking off. The tick
		// then turns both hooks off.
		world.entities.clear();
		ModBlocks.TRIPWIRE.func_180650_b(world, MIDDLE, world.func_180495_p(MIDDLE), world.field_73012_v);
		assertFalse(hook(world, HOOK, true) || hook(world, OTHER, true));
	}

	@Test
	public void aHookFacingAwayOrOtherWireInTheLineLeavesItUnattached() {
		// When OTHER faces EAST, away from HOOK, neither hook attaches.
		World world = line(EnumFacing.EAST);
		assertFalse(hook(world, HOOK, false) || hook(world, OTHER, false));

		world = line(EnumFacing.WEST);
		// A vanilla BlockTripWire in the middle breaks the line. After HOOK's func_176260_a
		// recomputes with false, true, -1 and null, neither hook stays attached.
		TestHost.place(world, MIDDLE, new BlockTripWire().func_176223_P());
		ModBlocks.TRIPWIRE_HOOK.func_176260_a(world, HOOK, world.func_180495_p(HOOK), false, true, -1, null);
		assertFalse(hook(world, HOOK, false) || hook(world, OTHER, false));
	}

	@Test
	public void wireConnectsOnlyToScabystWireAndToHooksFacingIt() {
		World world = line(EnumFacing.EAST);
		BlockPos first = HOOK.func_177972_a(EnumFacing.EAST), last = OTHER.func_177972_a(EnumFacing.WEST);
		// The first wire connects west to the hook facing it and east to the next wire. The last
		// wire does not connect east to OTHER, which faces away, and no wire connects NORTH, where
		// nothing is placed.
		assertTrue(BlockScabystTripWire.isConnectedTo(world, first, null, EnumFacing.WEST));
		assertTrue(BlockScabystTripWire.isConnectedTo(world, first, null, EnumFacing.EAST));
		assertFalse(BlockScabystTripWire.isConnectedTo(world, last, null, EnumFacing.EAST));
		assertFalse(BlockScabystTripWire.isConnectedTo(world, first, null, EnumFacing.NORTH));
		// func_176221_a must set both field_176291_P and field_176292_R on the first wire's state.
		IBlockState actual = ModBlocks.TRIPWIRE.func_176221_a(world.func_180495_p(first), world, first);
		assertTrue(actual.func_177229_b(BlockTripWire.field_176291_P) && actual.func_177229_b(BlockTripWire.field_176292_R));
	}

	@Test
	public void breakingTheWireFiresTheHooksThenTheirTickDetachesThem() {
		World world = line(EnumFacing.WEST);
		// Removing the middle wire powers both hooks at once.
		TestHost.place(world, MIDDLE, Blocks.field_150350_a.func_176223_P());
		assertTrue(hook(world, HOOK, true) && hook(world, OTHER, true));

		// Only HOOK's tick runs here, yet both hooks end up neither powered nor attached, and the
		// first wire loses field_176294_M.
		ModBlocks.TRIPWIRE_HOOK.func_180650_b(world, HOOK, world.func_180495_p(HOOK), world.field_73012_v);
		assertFalse(hook(world, HOOK, false) || hook(world, OTHER, false) || hook(world, HOOK, true));
		assertFalse(world.func_180495_p(HOOK.func_177972_a(EnumFacing.EAST)).func_177229_b(BlockTripWire.field_176294_M));
	}
}
