/*
 * Checks the petal basket, polished pitstone and white pear blocks in a TestHost world. The
 * basket's PETAL_COUNT state is the single store for its petals, and clicks, player removal,
 * drops, the comparator reading and the ISidedInventory view all read or write that same count,
 * capped at 15. Creative players neither spend petals nor receive them, and the plain blocks drop
 * and pick their own items.
 */
package com.melvara.betweenlandsredstone.blocks.extra;

import static org.junit.Assert.*;

import com.melvara.betweenlandsredstone.ModBlocks;
import com.melvara.betweenlandsredstone.ModItems;
import com.melvara.betweenlandsredstone.TestHost;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.Test;

import thebetweenlands.common.registries.ItemRegistry;

public class ExtraBlocksTest {
	private static final BlockPos POS = new BlockPos(0, 64, 0);

	/**
	 * Reads the basket's PETAL_COUNT straight from the world state at POS.
	 */
	private static int petals(World world) {
		return world.func_180495_p(POS).func_177229_b(BlockPetalBasket.PETAL_COUNT);
	}

	private static boolean click(World world, EntityPlayer player) {
		// Calls func_180639_a with the main hand and the UP face at hit point 0, 0, 0 and returns
		// the boolean that reports whether the click was handled.
		return ModBlocks.PETAL_BASKET.func_180639_a(world, POS, world.func_180495_p(POS), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0);
	}

	@Test
	public void basketTakesPetalsByHandUpToFifteenAndGivesThemBack() {
		World world = TestHost.world();
		TestHost.place(world, POS, ModBlocks.PETAL_BASKET.func_176223_P());
		EntityPlayer player = TestHost.player(world, false);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemRegistry.WEEPING_BLUE_PETAL, 20));
		// Each of the 15 clicks takes one petal from the stack of 20. The 16th click is refused,
		// so 5 petals stay in hand and func_180641_l reports 15.
		for (int i = 0; i < 15; ++i) {
			assertTrue(click(world, player));
		}
		assertFalse(click(world, player));
		assertEquals(15, petals(world));
		assertEquals(5, player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());
		assertEquals(15, ModBlocks.PETAL_BASKET.func_180641_l(world.func_180495_p(POS), world, POS));

		// After func_70095_a(true), the click and the func_180649_a call between them move two
		// petals, so the count goes from 15 to 13 and inventory slot 0 holds 2.
		player.func_70095_a(true);
		assertTrue(click(world, player));
		ModBlocks.PETAL_BASKET.func_180649_a(world, POS, player);
		assertEquals(13, petals(world));
		assertEquals(2, player.field_71071_by.func_70301_a(0).func_190916_E());
	}

	@Test
	public void creativePlayersKeepTheirPetalsAndTakeNone() {
		World world = TestHost.world();
		TestHost.place(world, POS, ModBlocks.PETAL_BASKET.func_176223_P());
		EntityPlayer player = TestHost.player(world, true);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemRegistry.WEEPING_BLUE_PETAL, 1));
		// The creative player's single petal stays in hand, and the basket stays at 0.
		click(world, player);
		assertEquals(1, player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());
		ModBlocks.PETAL_BASKET.func_180649_a(world, POS, player);
		assertEquals(0, petals(world));
		// func_180649_a on an empty basket gives the creative player nothing, so the inventory
		// stays empty.
		assertTrue(player.field_71071_by.func_191420_l());
	}

	@Test
	public void basketDropsItselfWithItsPetalsAndShowsTwoTooltipLines() {
		World world = TestHost.world();
		NonNullList<ItemStack> drops = NonNullList.func_191196_a();
		// At count 7 the drop list holds the item registered as "petal_basket" first and a stack
		// of 7 weeping blue petals second.
		ModBlocks.PETAL_BASKET.getDrops(drops, world, POS, ModBlocks.PETAL_BASKET.func_176223_P().func_177226_a(BlockPetalBasket.PETAL_COUNT, 7), 0);
		assertSame(ModItems.ITEMS.stream().filter(i -> i.getRegistryName().func_110623_a().equals("petal_basket")).findFirst().get(), drops.get(0).func_77973_b());
		assertSame(ItemRegistry.WEEPING_BLUE_PETAL, drops.get(1).func_77973_b());
		assertEquals(7, drops.get(1).func_190916_E());

		List<String> tooltip = new ArrayList<>();
		// The tooltip has exactly two lines. The second must not start with "tooltip.", so a raw
		// key left as text fails the check.
		ModBlocks.PETAL_BASKET.func_190948_a(ItemStack.field_190927_a, world, tooltip, null);
		assertEquals(2, tooltip.size());
		assertTrue(tooltip.get(0).startsWith("Right-click"));
		assertFalse(tooltip.get(1).startsWith("tooltip."));
	}

	@Test
	public void basketInventoryViewWritesThroughToThePetalCount() {
		World world = TestHost.world();
		IBlockState state = TestHost.place(world, POS, ModBlocks.PETAL_BASKET.func_176223_P().func_177226_a(BlockPetalBasket.PETAL_COUNT, 10));
		ISidedInventory inventory = ModBlocks.PETAL_BASKET.getContainer(world, POS, state);
		// The view takes 3 petals out of 10 and leaves 7. Asking for 20 then yields only the 7
		// that are left and sets the count to 0.
		assertEquals(3, inventory.func_70298_a(0, 3).func_190916_E());
		assertEquals(7, petals(world));
		assertEquals(7, inventory.func_70298_a(0, 20).func_190916_E());
		assertEquals(0, petals(world));

		ItemStack stack = inventory.func_70301_a(0);
		// Growing the returned stack to 20 and calling func_70296_d writes the size back into
		// PETAL_COUNT, clamped to 15.
		stack.func_190920_e(20);
		inventory.func_70296_d();
		assertEquals(15, petals(world));
		// Inserting petals from UP is refused, and a lamp is not a valid item for slot 0.
		assertFalse(inventory.func_180462_a(0, new ItemStack(ItemRegistry.WEEPING_BLUE_PETAL), EnumFacing.UP));
		assertFalse(inventory.func_94041_b(0, new ItemStack(ModItems.SCABYST_LAMP)));
		// func_70304_b hands back all 15 petals and leaves the view empty.
		assertEquals(15, inventory.func_70304_b(0).func_190916_E());
		assertTrue(inventory.func_191420_l());
	}

	@Test
	public void pitstoneAndWhitePearDropTheirItemsAndPickAsTheBlock() {
		World world = TestHost.world();
		IBlockState pitstone = ModBlocks.POLISHED_PITSTONE.func_176223_P(), pear = ModBlocks.WHITE_PEAR_BLOCK.func_176223_P();
		assertSame(ModItems.POLISHED_PITSTONE, ModBlocks.POLISHED_PITSTONE.func_180660_a(pitstone, world.field_73012_v, 0));
		assertSame(ModItems.POLISHED_PITSTONE, ModBlocks.POLISHED_PITSTONE.getPickBlock(pitstone, null, world, POS, null).func_77973_b());
		// Polished pitstone must report EnumPushReaction.PUSH_ONLY.
		assertSame(EnumPushReaction.PUSH_ONLY, ModBlocks.POLISHED_PITSTONE.func_149656_h(pitstone));
		assertSame(ModItems.WHITE_PEAR_BLOCK, ModBlocks.WHITE_PEAR_BLOCK.func_180660_a(pear, world.field_73012_v, 0));
		assertSame(ModItems.WHITE_PEAR_BLOCK, ModBlocks.WHITE_PEAR_BLOCK.getPickBlock(pear, null, world, POS, null).func_77973_b());
	}
}
