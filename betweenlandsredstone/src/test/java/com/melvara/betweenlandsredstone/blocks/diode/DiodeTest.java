/*
 * Checks the scabyst repeater and comparator blocks in a TestHost world. Each diode is placed at
 * the origin facing EAST, and neighbours are put along that axis or beside it. The tests then call
 * the blocks' input, side-input, state-swap, drop and particle methods and compare the results
 * with fixed levels. They also cover the powered and unpowered block pairs.
 */
package com.melvara.betweenlandsredstone.blocks.diode;

import static org.junit.Assert.*;
import static net.minecraft.block.BlockHorizontal.field_185512_D;
import static net.minecraft.block.BlockRedstoneComparator.*;
import static com.melvara.betweenlandsredstone.blocks.diode.BlockScabystRepeater.*;

import com.melvara.betweenlandsredstone.*;
import com.melvara.betweenlandsredstone.blocks.extra.BlockPetalBasket;
import com.melvara.betweenlandsredstone.util.ScabystColor;
import java.util.*;
import net.minecraft.block.BlockRedstoneWire;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.Test;

public class DiodeTest {
	/**
	 * Every diode test places its block at this position. The input neighbour always goes at
	 * P.func_177972_a(E).
	 */
	static final BlockPos P = new BlockPos(0, 0, 0);
	static final EnumFacing E = EnumFacing.EAST;
	static final BlockScabystRepeater REP = ModBlocks.UNPOWERED_SCABYST_REPEATER;
	static final BlockScabystRepeater ON = ModBlocks.POWERED_SCABYST_REPEATER;
	static final BlockScabystComparator CMP = ModBlocks.UNPOWERED_SCABYST_COMPARATOR;

	/**
	 * Places an unpowered scabyst repeater at P facing E and returns the state that TestHost.place
	 * reports.
	 */
	static IBlockState rep(World w) {
		return TestHost.place(w, P, REP.func_176223_P().func_177226_a(field_185512_D, E));
	}

	static IBlockState cmp(World w) {
		return TestHost.place(w, P, CMP.func_176223_P().func_177226_a(field_185512_D, E));
	}

	/**
	 * Builds a scabyst wire state with field_176351_O set to level, without placing it. Callers
	 * then place it next to the diode under test.
	 */
	static IBlockState wire(int level) {
		return ModBlocks.SCABYST_WIRE.func_176223_P().func_177226_a(BlockRedstoneWire.field_176351_O, level);
	}

	@Test
	public void repeaterReadsScabystBlockBehindItAsFullPower() {
		World w = TestHost.world();
		IBlockState s = rep(w);
		// The scabyst block at the input position must read as the full level 15, not as a
		// wire-style level.
		TestHost.place(w, P.func_177972_a(E), ModBlocks.SCABYST_BLOCK.func_176223_P());
		assertEquals(15, REP.func_176397_f(w, P, s));
	}

	@Test
	public void repeaterSwapsKeepFacingDelayAndLock() {
		TestHost.world();
		IBlockState s = REP.func_176223_P().func_177226_a(field_185512_D, EnumFacing.WEST)
				.func_177226_a(DELAY, 3).func_177226_a(LOCKED, true);
		// func_180674_e must carry the WEST facing, DELAY 3 and LOCKED over to the powered block.
		// ON.func_180675_k must then hand back the very same state object s, not merely an equal
		// one.
		IBlockState on = REP.func_180674_e(s);
		assertSame(ON, on.func_177230_c());
		assertEquals(EnumFacing.WEST, on.func_177229_b(field_185512_D));
		assertEquals(3, (int) on.func_177229_b(DELAY));
		assertTrue(on.func_177229_b(LOCKED));
		assertSame(s, ON.func_180675_k(on));
	}

	@Test
	public void repeaterInputTakesScabystWireLevel() {
		World w = TestHost.world();
		IBlockState s = rep(w);
		TestHost.place(w, P.func_177972_a(E), wire(7));
		// The repeater's input equals the wire's level, so wire(7) reads as 7.
		assertEquals(7, REP.func_176397_f(w, P, s));
	}

	@Test
	public void repeaterIsLockedOnlyByDiodesIncludingScabystOnes() {
		World w = TestHost.world();
		rep(w);
		BlockPos side = P.func_177972_a(EnumFacing.SOUTH);
		// A powered repeater facing SOUTH beside the diode counts as a side input of 15. A scabyst
		// block in the same spot gives 0, so only diodes can lock it.
		TestHost.place(w, side, ON.func_176223_P().func_177226_a(field_185512_D, EnumFacing.SOUTH));
		assertEquals(15, REP.func_176401_c(w, side, EnumFacing.SOUTH));
		TestHost.place(w, side, ModBlocks.SCABYST_BLOCK.func_176223_P());
		assertEquals(0, REP.func_176401_c(w, side, EnumFacing.SOUTH));
	}

	@Test
	public void repeaterConnectsOnlyAlongItsAxis() {
		World w = TestHost.world();
		IBlockState s = rep(w);
		// Connection is allowed toward E on the repeater's own axis and refused toward NORTH
		// across it.
		assertTrue(REP.canConnectRedstone(s, w, P, E));
		assertFalse(REP.canConnectRedstone(s, w, P, EnumFacing.NORTH));
	}

	@Test
	public void poweredDiodesDropAndPickTheirScabystItems() {
		World w = TestHost.world();
		IBlockState s = TestHost.place(w, P, ON.func_176223_P());
		assertSame(ModItems.SCABYST_REPEATER, ON.func_180660_a(s, new Random(), 0));
		assertSame(ModItems.SCABYST_REPEATER, ON.getPickBlock(s, null, w, P, null).func_77973_b());
		// The comparator drop is asked with a null state and a null Random, so that path must not
		// use either of them.
		assertSame(ModItems.SCABYST_COMPARATOR, ModBlocks.POWERED_SCABYST_COMPARATOR.func_180660_a(null, null, 0));
	}

	@Test
	public void onlyPoweredRepeaterGivesScabystColouredParticles() {
		TestHost.world();
		List<double[]> seen = new ArrayList<>();
		// This World keeps the r, g, b of each REDSTONE particle in seen and ignores every other
		// particle type.
		World w = new World(false) {
			@Override
			public void func_175688_a(EnumParticleTypes t, double x, double y, double z, double r, double g, double b, int... a) {
				if (t == EnumParticleTypes.REDSTONE)
					seen.add(new double[] { r, g, b });
			}
		};
		// The unpowered repeater must spawn no REDSTONE particle at all.
		REP.func_180655_c(REP.func_176223_P(), w, P, new Random());
		assertTrue(seen.isEmpty());
		ON.func_180655_c(ON.func_176223_P(), w, P, new Random());
		ScabystColor c = ScabystColor.shades[15];
		// The expected colour is shades[15] with each channel divided by 255.0, so a channel of
		// 255 gives 1.0, within a tolerance of 1e-6. Exactly one particle may be spawned.
		assertArrayEquals(new double[] { c.getR() / 255.0, c.getG() / 255.0, c.getB() / 255.0 }, seen.get(0), 1e-6);
		assertEquals(1, seen.size());
	}

	@Test
	public void comparatorReadsPetalBasketInFront() {
		World w = TestHost.world();
		IBlockState s = cmp(w);
		// The basket's PETAL_COUNT becomes the comparator input one to one, so 9 petals read as 9.
		TestHost.place(w, P.func_177972_a(E), ModBlocks.PETAL_BASKET.func_176223_P().func_177226_a(BlockPetalBasket.PETAL_COUNT, 9));
		assertEquals(9, CMP.func_176397_f(w, P, s));
	}

	@Test
	public void comparatorSwapsKeepFacingPoweredAndMode() {
		TestHost.world();
		IBlockState s = CMP.func_176223_P().func_177226_a(field_185512_D, EnumFacing.SOUTH)
				.func_177226_a(field_176464_a, true).func_177226_a(field_176463_b, Mode.SUBTRACT);
		// The swap must keep the SOUTH facing, field_176464_a true and Mode.SUBTRACT, and the
		// reverse call must return s itself.
		IBlockState on = CMP.func_180674_e(s);
		assertSame(ModBlocks.POWERED_SCABYST_COMPARATOR, on.func_177230_c());
		assertEquals(EnumFacing.SOUTH, on.func_177229_b(field_185512_D));
		assertTrue(on.func_177229_b(field_176464_a));
		assertEquals(Mode.SUBTRACT, on.func_177229_b(field_176463_b));
		assertSame(s, ModBlocks.POWERED_SCABYST_COMPARATOR.func_180675_k(on));
	}

	@Test
	public void comparatorReadsThroughSolidBlockABasketOrAnItemFrameOverAir() {
		World w = TestHost.world();
		IBlockState s = cmp(w);
		BlockPos far = P.func_177967_a(E, 2);
		// With solid pitstone one step ahead, the comparator reads the basket two steps away: 5
		// petals give 5.
		TestHost.place(w, P.func_177972_a(E), ModBlocks.POLISHED_PITSTONE.func_176223_P());
		TestHost.place(w, far, ModBlocks.PETAL_BASKET.func_176223_P().func_177226_a(BlockPetalBasket.PETAL_COUNT, 5));
		assertEquals(5, CMP.func_176397_f(w, P, s));
		// The far spot is then cleared to air and an item frame is spawned there. After
		// func_82336_g(3) the frame reads as 4, one more than that argument.
		TestHost.place(w, far, Blocks.field_150350_a.func_176223_P());
		EntityItemFrame frame = new EntityItemFrame(w, far, E);
		frame.func_82334_a(new ItemStack(ModItems.SCABYST_REPEATER));
		frame.func_82336_g(3);
		w.func_72838_d(frame);
		assertEquals(4, CMP.func_176397_f(w, P, s));
	}

	@Test
	public void comparatorSideInputCountsScabystWireLevelAndScabystBlock() {
		World w = TestHost.world();
		cmp(w);
		BlockPos side = P.func_177972_a(EnumFacing.NORTH);
		TestHost.place(w, side, wire(6));
		// A side wire of level 6 counts as 6, and a scabyst block in its place counts as 15.
		assertEquals(6, CMP.func_176401_c(w, side, EnumFacing.NORTH));
		TestHost.place(w, side, ModBlocks.SCABYST_BLOCK.func_176223_P());
		assertEquals(15, CMP.func_176401_c(w, side, EnumFacing.NORTH));
	}
}
