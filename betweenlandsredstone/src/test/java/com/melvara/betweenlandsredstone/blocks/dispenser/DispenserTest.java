/*
 * Checks the scabyst dispenser and dropper in a TestHost world. A loaded dispenser facing north
 * turns its HIDDEN property on, and so its "hidden" model variant, only while it has contents and
 * while its side walls are polished pitstone. The emptiness flag reaches the client through block
 * event 201 and is rebuilt from NBT on load. A power edge flips field_176440_b and leaves one
 * scheduled tick, and the drops and pick items must match the scabyst items.
 */
package com.melvara.betweenlandsredstone.blocks.dispenser;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import com.melvara.betweenlandsredstone.ModBlocks;
import com.melvara.betweenlandsredstone.ModItems;
import com.melvara.betweenlandsredstone.TestHost;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDispenser;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityDispenser;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.Test;

public class DispenserTest {
	/**
	 * The block under test sits here, and all neighbours are placed relative to it.
	 */
	private static final BlockPos POS = new BlockPos(0, 64, 0);

	/** Places the block facing north, loads it and walls its four side faces with polished pitstone. */
	private static TileEntityDispenser loadedAndWalled(World world, Block block) {
		TestHost.place(world, POS, block.func_176223_P());
		TileEntityDispenser tile = (TileEntityDispenser) world.func_175625_s(POS);
		tile.func_70299_a(0, new ItemStack(ModItems.SCABYST_LAMP));
		// Only UP, DOWN, EAST and WEST are walled. SOUTH stays open, and the first test later
		// fills that spot to show that it also matters.
		for (EnumFacing side : new EnumFacing[] { EnumFacing.UP, EnumFacing.DOWN, EnumFacing.EAST, EnumFacing.WEST }) {
			TestHost.place(world, POS.func_177972_a(side), ModBlocks.POLISHED_PITSTONE.func_176223_P());
		}
		return tile;
	}

	/**
	 * Returns the model variant string that DispenserStateMapper gives for the state at POS, for
	 * example "facing=north,hidden=true".
	 */
	private static String variant(World world) {
		return DispenserStateMapper.INSTANCE.func_178132_a(world.func_180495_p(POS)).func_177518_c();
	}

	@Test
	public void loadedDispenserWalledInPitstoneHidesItsFront() {
		World world = TestHost.world();
		TileEntityDispenser tile = loadedAndWalled(world, ModBlocks.SCABYST_DISPENSER);
		assertTrue(tile instanceof TileEntityScabystDispenser);
		assertTrue(world.func_180495_p(POS).func_177229_b(BlockScabystDispenser.HIDDEN));
		assertEquals("facing=north,hidden=true", variant(world));

		// Taking out the one item leaves the tile empty, and the variant switches to hidden=false.
		tile.func_70298_a(0, 1);
		assertTrue(((ISyncIsEmpty) tile).isEmptyClient());
		assertEquals("facing=north,hidden=false", variant(world));

		tile.func_70299_a(0, new ItemStack(ModItems.SCABYST_LAMP));
		assertEquals("facing=north,hidden=true", variant(world));
		// Refilling hides the front again. A scabyst block at SOUTH then unhides it even though
		// all four walls remain.
		TestHost.place(world, POS.func_177972_a(EnumFacing.SOUTH), ModBlocks.SCABYST_BLOCK.func_176223_P());
		assertEquals("facing=north,hidden=false", variant(world));
		TestHost.place(world, POS.func_177972_a(EnumFacing.SOUTH), Blocks.field_150350_a.func_176223_P());
		// After SOUTH is cleared, the missing EAST wall alone still keeps it unhidden.
		TestHost.place(world, POS.func_177972_a(EnumFacing.EAST), Blocks.field_150350_a.func_176223_P());
		assertEquals("facing=north,hidden=false", variant(world));
	}

	@Test
	public void emptinessIsSyncedByEvent201AndStartsFromTheContentsOnLoad() {
		World client = TestHost.world();
		client.field_72995_K = true;
		TestHost.place(client, POS, ModBlocks.SCABYST_DISPENSER.func_176223_P());
		ISyncIsEmpty tile = (ISyncIsEmpty) client.func_175625_s(POS);
		// On the client-side world, event 201 with param 1 marks the tile as not empty and param 0
		// marks it as empty.
		client.func_175641_c(POS, ModBlocks.SCABYST_DISPENSER, 201, 1);
		assertFalse(tile.isEmptyClient());
		client.func_175641_c(POS, ModBlocks.SCABYST_DISPENSER, 201, 0);
		assertTrue(tile.isEmptyClient());

		TileEntityDispenser saved = loadedAndWalled(TestHost.world(), ModBlocks.SCABYST_DROPPER);
		TileEntityScabystDropper loaded = new TileEntityScabystDropper();
		// A fresh dropper tile that reads the saved NBT starts as not empty straight from its
		// contents, without any event 201.
		loaded.func_145839_a(saved.func_189515_b(new NBTTagCompound()));
		assertFalse(loaded.isEmptyClient());

		// Events held to the end of the tick, as a server holds them: filled and emptied before they run.
		List<Integer> held = new ArrayList<>();
		// This World stores each event param instead of running it. Replaying the stored params in
		// order afterwards shows that the last one, sent by the emptying, decides the final flag.
		World server = new World(false) {
			@Override
			public void func_175641_c(BlockPos pos, Block block, int id, int param) {
				held.add(param);
			}
		};
		TestHost.place(server, POS, ModBlocks.SCABYST_DISPENSER.func_176223_P());
		TileEntityDispenser dispenser = (TileEntityDispenser) server.func_175625_s(POS);
		dispenser.func_70299_a(0, new ItemStack(ModItems.SCABYST_LAMP));
		dispenser.func_70298_a(0, 1);
		for (int param : held) {
			ModBlocks.SCABYST_DISPENSER.func_189539_a(server.func_180495_p(POS), server, POS, 201, param);
		}
		assertTrue(((ISyncIsEmpty) dispenser).isEmptyClient());
	}

	@Test
	public void triggeredFlipsOncePerPowerEdgeWithOneScheduledTick() {
		// The same edge checks run for both the dispenser and the dropper, each in a fresh world.
		for (Block block : new Block[] { ModBlocks.SCABYST_DISPENSER, ModBlocks.SCABYST_DROPPER }) {
			World world = TestHost.world();
			TestHost.place(world, POS, block.func_176223_P());
			TestHost.place(world, POS.func_177972_a(EnumFacing.SOUTH), ModBlocks.SCABYST_BLOCK.func_176223_P());
			IBlockState state = world.func_180495_p(POS);
			assertTrue(state.func_177229_b(BlockDispenser.field_176440_b));
			// field_176440_b is already true after the scabyst block is placed. A further
			// func_189540_a still leaves a single scheduled entry, whose element at index 2 is 4.
			block.func_189540_a(state, world, POS, block, POS.func_177972_a(EnumFacing.SOUTH));
			assertEquals(1, world.scheduled.size());
			assertEquals(4, world.scheduled.get(0)[2]);

			TestHost.place(world, POS.func_177972_a(EnumFacing.SOUTH), Blocks.field_150350_a.func_176223_P());
			// Removing the powering block turns field_176440_b back to false.
			assertFalse(world.func_180495_p(POS).func_177229_b(BlockDispenser.field_176440_b));
		}
	}

	@Test
	public void dropsAndPicksGiveTheirItems() {
		World world = TestHost.world();
		IBlockState dispenser = ModBlocks.SCABYST_DISPENSER.func_176223_P();
		IBlockState dropper = ModBlocks.SCABYST_DROPPER.func_176223_P();
		assertSame(ModItems.SCABYST_DISPENSER, ModBlocks.SCABYST_DISPENSER.func_180660_a(dispenser, world.field_73012_v, 0));
		assertSame(ModItems.SCABYST_DISPENSER, ModBlocks.SCABYST_DISPENSER.getPickBlock(dispenser, null, world, POS, null).func_77973_b());
		assertSame(ModItems.SCABYST_DROPPER, ModBlocks.SCABYST_DROPPER.func_180660_a(dropper, world.field_73012_v, 0));
		assertSame(ModItems.SCABYST_DROPPER, ModBlocks.SCABYST_DROPPER.getPickBlock(dropper, null, world, POS, null).func_77973_b());
	}
}
