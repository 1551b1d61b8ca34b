/*
 * Tests the scabyst lamp's two blocks, unlit and lit. Power next to the lamp swaps it to the lit
 * block at once. Losing power schedules a tick 4 later, and only that tick, which checks power
 * again, turns it dark. Placement picks the variant matching current power, both variants give the
 * lamp item, and stalkers can't break it.
 */
package com.melvara.betweenlandsredstone.blocks;

import static org.junit.Assert.*;

import com.melvara.betweenlandsredstone.ModBlocks;
import com.melvara.betweenlandsredstone.ModItems;
import com.melvara.betweenlandsredstone.TestHost;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.Test;

import thebetweenlands.common.entity.mobs.EntityStalker;

public class LampTest {
	private static final BlockPos POS = new BlockPos(0, 64, 0);
	/**
	 * SIDE is directly east of POS, where a scabyst block powers the lamp.
	 */
	private static final BlockPos SIDE = POS.func_177972_a(EnumFacing.EAST);

	@Test
	public void lampLightsAtOnceAndGoesDarkFourTicksAfterPowerStops() {
		World world = TestHost.world();
		TestHost.place(world, POS, ModBlocks.SCABYST_LAMP.func_176223_P());
		TestHost.place(world, SIDE, ModBlocks.SCABYST_BLOCK.func_176223_P());
		IBlockState lit = world.func_180495_p(POS);
		assertSame(ModBlocks.LIT_SCABYST_LAMP, lit.func_177230_c());
		// The lit lamp gives full light, 15.
		assertEquals(15, ModBlocks.LIT_SCABYST_LAMP.func_149750_m(lit));

		TestHost.place(world, SIDE, Blocks.field_150350_a.func_176223_P());
		assertSame(ModBlocks.LIT_SCABYST_LAMP, world.func_180495_p(POS).func_177230_c());
		// Removing power doesn't darken it; instead the lit block is scheduled 4 ticks later.
		assertArrayEquals(new Object[] { POS, ModBlocks.LIT_SCABYST_LAMP, 4 }, world.scheduled.get(0));
		// Runs that scheduled tick directly.
		ModBlocks.LIT_SCABYST_LAMP.func_180650_b(world, POS, lit, world.field_73012_v);
		assertSame(ModBlocks.SCABYST_LAMP, world.func_180495_p(POS).func_177230_c());
	}

	@Test
	public void theTickRechecksSoPowerBackWithinTheDelayKeepsItLit() {
		World world = TestHost.world();
		TestHost.place(world, POS, ModBlocks.SCABYST_LAMP.func_176223_P());
		TestHost.place(world, SIDE, ModBlocks.SCABYST_BLOCK.func_176223_P());
		TestHost.place(world, SIDE, Blocks.field_150350_a.func_176223_P());
		TestHost.place(world, SIDE, ModBlocks.SCABYST_BLOCK.func_176223_P());
		// The power came back before the tick ran, so the tick's recheck keeps it lit.
		ModBlocks.LIT_SCABYST_LAMP.func_180650_b(world, POS, world.func_180495_p(POS), world.field_73012_v);
		assertSame(ModBlocks.LIT_SCABYST_LAMP, world.func_180495_p(POS).func_177230_c());
	}

	@Test
	public void placementTakesTheVariantThatMatchesThePower() {
		World world = TestHost.world();
		TestHost.place(world, POS, ModBlocks.LIT_SCABYST_LAMP.func_176223_P());
		// A lit lamp placed with no power turns into the unlit block.
		assertSame(ModBlocks.SCABYST_LAMP, world.func_180495_p(POS).func_177230_c());

		TestHost.place(world, SIDE, ModBlocks.SCABYST_BLOCK.func_176223_P());
		TestHost.place(world, POS.func_177984_a(), ModBlocks.SCABYST_LAMP.func_176223_P());
		// POS.up() touches SIDE only diagonally, so it stays unlit; the block east of SIDE is
		// adjacent to it and lights.
		assertSame(ModBlocks.SCABYST_LAMP, world.func_180495_p(POS.func_177984_a()).func_177230_c());
		TestHost.place(world, SIDE.func_177972_a(EnumFacing.EAST), ModBlocks.SCABYST_LAMP.func_176223_P());
		assertSame(ModBlocks.LIT_SCABYST_LAMP, world.func_180495_p(SIDE.func_177972_a(EnumFacing.EAST)).func_177230_c());
	}

	@Test
	public void bothVariantsDropAndPickTheLampItemAndStalkersCannotBreakThem() {
		World world = TestHost.world();
		IBlockState lit = ModBlocks.LIT_SCABYST_LAMP.func_176223_P();
		// The lit block's drop, pick-block and silk-touch drop all give the unlit lamp's item.
		assertSame(ModItems.SCABYST_LAMP, ModBlocks.LIT_SCABYST_LAMP.func_180660_a(lit, world.field_73012_v, 0));
		assertSame(ModItems.SCABYST_LAMP, ModBlocks.LIT_SCABYST_LAMP.getPickBlock(lit, null, world, POS, null).func_77973_b());
		assertSame(ModItems.SCABYST_LAMP, ModBlocks.LIT_SCABYST_LAMP.func_180643_i(lit).func_77973_b());
		// A stalker may not break the lamp; a player may.
		assertFalse(ModBlocks.SCABYST_LAMP.canEntityDestroy(ModBlocks.SCABYST_LAMP.func_176223_P(), world, POS, new EntityStalker(world)));
		assertTrue(ModBlocks.SCABYST_LAMP.canEntityDestroy(ModBlocks.SCABYST_LAMP.func_176223_P(), world, POS, TestHost.player(world, false)));
	}
}
