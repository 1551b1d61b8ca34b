/*
 * Tests the crafter block and tile, each in a new world. A static block registers test items and
 * three recipes. crafter() places the block at P facing east, and tick() runs the block's
 * scheduled update directly. Tests cover redstone edges, output into inventories or as thrown
 * items, spread insertion, container remainders, the crafting cooldown, saving and syncing, the
 * container and gamestages. Gamestages counts as loaded only in tests that add it.
 */
package com.melvara.betweenlandsredstone.blocks;

import static com.melvara.betweenlandsredstone.ModBlocks.*;
import static org.junit.Assert.*;

import com.blamejared.recipestages.recipes.RecipeStage;
import com.melvara.betweenlandsredstone.TestHost;
import com.melvara.betweenlandsredstone.blocks.extra.BlockPetalBasket;
import com.melvara.betweenlandsredstone.gui.ContainerCrafter;

import java.util.*;

import net.darkhax.gamestages.GameStageHelper;
import net.minecraft.block.Block;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.*;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.*;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.items.*;
import org.junit.After;
import org.junit.Test;
import thebetweenlands.common.registries.ItemRegistry;

public class CrafterTest {
	/**
	 * FRONT is east of P, the side a crafter facing east outputs to; BACK is west of it.
	 */
	static final BlockPos P = new BlockPos(0, 64, 0), FRONT = new BlockPos(1, 64, 0), BACK = new BlockPos(-1, 64, 0);
	static final Item A = item("a"), B = item("b"), E = item("e"), K = item("k"), PI = item("p"), S = item("s"), OUT = item("out");
	static final String STAGE = "crafter_test_stage";

	static {
		// Crafting with B leaves E behind, and crafting with K leaves another K, which the
		// remainder test relies on.
		B.func_77642_a(E);
		K.func_77642_a(K);
		// Matches any grid whose items are only A, B or K. PI gives two weeping blue petals, and S
		// gives OUT only behind STAGE.
		recipe("grid", new R(new ItemStack(OUT), A, B, K));
		recipe("petal", new R(new ItemStack(ItemRegistry.WEEPING_BLUE_PETAL, 2), PI));
		recipe("staged", new RecipeStage(STAGE, new R(new ItemStack(OUT), S)));
	}

	/** Matches a grid holding only the given items, at least one. */
	static class R implements IRecipe {
		final List<Item> in;
		final ItemStack out;
		R(ItemStack out, Item... in) { this.out = out; this.in = Arrays.asList(in); }
		public boolean func_77569_a(InventoryCrafting inv, World w) {
			boolean any = false;
			for (int i = 0; i < 9; i++) {
				ItemStack s = inv.func_70301_a(i);
				if (s.func_190926_b()) continue;
				if (!in.contains(s.func_77973_b())) return false;
				any = true;
			}
			return any;
		}
		public ItemStack func_77572_b(InventoryCrafting inv) { return out.func_77946_l(); }
	}

	static Item item(String n) {
		Item i = new Item().setRegistryName("crafter_test:" + n);
		Item.field_150901_e.func_82595_a(i.getRegistryName(), i);
		return i;
	}

	static void recipe(String n, IRecipe r) { CraftingManager.field_193380_a.func_82595_a(new ResourceLocation("crafter_test:" + n), r); }

	static TileEntityCrafter crafter(World w) {
		TestHost.place(w, P, CRAFTER.func_176223_P().func_177226_a(BlockCrafter.FACING, EnumFacing.EAST));
		return (TileEntityCrafter) w.func_175625_s(P);
	}

	static void put(World w, BlockPos at, Block b) { TestHost.place(w, at, b.func_176223_P()); }

	/**
	 * Runs the block's scheduled update now, as if the delayed tick had fired.
	 */
	static void tick(World w) { CRAFTER.func_180650_b(w, P, w.func_180495_p(P), w.field_73012_v); }

	static boolean prop(World w, PropertyBool p) { return w.func_180495_p(P).func_177229_b(p); }

	static boolean open(World w, EntityPlayer p) { return CRAFTER.func_180639_a(w, P, w.func_180495_p(P), p, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0); }

	static IItemHandler handler(TileEntityCrafter t) { return t.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.UP); }

	static void is(Item i, int n, ItemStack s) {
		assertEquals(n, s.func_190916_E());
		if (n > 0) assertSame(i, s.func_77973_b());
	}

	static int[] counts(TileEntityCrafter t) { return t.slots.stream().mapToInt(ItemStack::func_190916_E).toArray(); }

	/**
	 * Keeps tests that follow on the path where gamestages is not loaded.
	 */
	@After
	public void unloadGamestages() { Loader.LOADED.remove("gamestages"); }

	@Test
	public void risingEdgeCraftsAndPutsTheResultIntoTheDispenserInFront() {
		World w = TestHost.world();
		TileEntityCrafter t = crafter(w);
		put(w, FRONT, SCABYST_DISPENSER);
		// The two A spread one each into slots 0 and 1, so one craft consumes both and every count
		// drops to 0.
		assertTrue(handler(t).insertItem(0, new ItemStack(A, 2), false).func_190926_b());
		put(w, BACK, SCABYST_BLOCK);
		assertTrue(prop(w, BlockCrafter.TRIGGERED));
		assertEquals(1, w.scheduled.size());
		// The rising edge schedules the crafter's update 4 ticks later.
		assertArrayEquals(new Object[] { P, CRAFTER, 4 }, w.scheduled.get(0));
		tick(w);
		is(OUT, 1, ((IInventory) w.func_175625_s(FRONT)).func_70301_a(0));
		assertArrayEquals(new int[9], counts(t));
		assertTrue(prop(w, BlockCrafter.CRAFTING));
		assertTrue(w.entities.isEmpty());
	}

	@Test
	public void placedByAPlayerLookingEastItFacesWestAndFillsTheChestThere() {
		World w = TestHost.world();
		EntityPlayer p = TestHost.player(w, false);
		// Standing west of P with yaw -90 looks east, and placement turns the crafter to face
		// west, so output goes to the chest at BACK.
		p.func_70107_b(-3.5, 64, 0.5);
		p.field_70177_z = -90;
		TestHost.place(w, P, CRAFTER.func_180642_a(w, P, EnumFacing.UP, 0.5F, 1, 0.5F, 0, p));
		assertEquals(EnumFacing.WEST, w.func_180495_p(P).func_177229_b(BlockCrafter.FACING));
		put(w, BACK, TRAPPED_WEEDWOOD_CHEST);
		((TileEntityCrafter) w.func_175625_s(P)).func_70299_a(0, new ItemStack(A));
		// One A matches the grid recipe. No power is needed, since tick() calls the update
		// directly.
		tick(w);
		is(OUT, 1, ((IInventory) w.func_175625_s(BACK)).func_70301_a(0));
	}

	@Test
	public void craftedPetalsFillThePetalBasketInFrontAndTheOverflowIsThrown() {
		World w = TestHost.world();
		TileEntityCrafter t = crafter(w);
		// The basket starts at 14 petals and the recipe makes 2: only one goes in, reaching 15,
		// and the other is thrown.
		TestHost.place(w, FRONT, PETAL_BASKET.func_176223_P().func_177226_a(BlockPetalBasket.PETAL_COUNT, 14));
		t.func_70299_a(4, new ItemStack(PI));
		tick(w);
		assertEquals(15, (int) w.func_180495_p(FRONT).func_177229_b(BlockPetalBasket.PETAL_COUNT));
		assertEquals(1, w.entities.size());
		is(ItemRegistry.WEEPING_BLUE_PETAL, 1, ((EntityItem) w.entities.get(0)).func_92059_d());
	}

	@Test
	public void withNothingInFrontTheResultIsThrownAlongTheFacing() {
		World w = TestHost.world();
		TileEntityCrafter t = crafter(w);
		t.func_70299_a(0, new ItemStack(A));
		tick(w);
		assertEquals(1, w.entities.size());
		EntityItem e = (EntityItem) w.entities.get(0);
		is(OUT, 1, e.func_92059_d());
		// Thrown from x = 0 + 0.5 + 0.7 * 1 = 1.2 for an east facing, moving in +x along the
		// facing.
		assertEquals(1.2, e.field_70165_t, 1e-9);
		assertTrue(e.field_70159_w > 0);
	}

	@Test
	public void itemHandlerSpreadsInsertionEvenlyAndRefusesDisabledSlots() {
		World w = TestHost.world();
		TileEntityCrafter t = crafter(w);
		t.func_70299_a(0, new ItemStack(A, 3));
		t.setSlotDisabled(1, true);
		IItemHandler h = handler(t);
		ItemStack in = new ItemStack(A, 9);
		// Nine A go into the 7 empty enabled slots 2-8: each gets one, and the remaining two go to
		// slots 2 and 3. Slot 0, already at 3, gets none. The stack passed in keeps its count of
		// 9.
		assertTrue(h.insertItem(0, in, false).func_190926_b());
		assertEquals(9, in.func_190916_E());
		assertArrayEquals(new int[] { 3, 0, 2, 2, 1, 1, 1, 1, 1 }, counts(t));
		assertTrue(h.insertItem(0, new ItemStack(A, 500), true).func_190926_b());
		is(A, 10, h.insertItem(0, new ItemStack(A, 510), true));
		// B is refused whole, simulated or not, because every enabled slot already holds A.
		is(B, 4, h.insertItem(0, new ItemStack(B, 4), true));
		is(B, 4, h.insertItem(0, new ItemStack(B, 4), false));
		assertArrayEquals(new int[] { 3, 0, 2, 2, 1, 1, 1, 1, 1 }, counts(t));
		Item u = item("u").func_77625_d(16);
		// A new crafter with a 16-stack item takes 9 x 16 = 144 of 148, returning 4.
		is(u, 4, handler(crafter(TestHost.world())).insertItem(0, new ItemStack(u, 148), false));
	}

	@Test
	public void sidedInsertionIsRefusedForDisabledFullerOrIncompatibleSlots() {
		World w = TestHost.world();
		TileEntityCrafter t = crafter(w);
		for (int i = 0; i < 8; i++) t.func_70299_a(i, new ItemStack(A, i == 0 ? 3 : 2));
		t.func_70299_a(4, ItemStack.field_190927_a);
		t.setSlotDisabled(4, true);
		t.func_70299_a(8, new ItemStack(B));
		ItemStack a = new ItemStack(A);
		// Only an enabled slot holding the fewest of a matching item accepts. Slot 0 has 3 against
		// the others' 2, slot 4 is disabled, and slot 8 holds B.
		assertFalse(t.func_180462_a(0, a, null));
		assertTrue(t.func_180462_a(1, a, null));
		assertFalse(t.func_180462_a(4, a, null));
		assertFalse(t.func_180462_a(8, a, null));
		t.func_70299_a(1, new ItemStack(A, 1));
		// Once slot 1 drops to 1, slot 2 at 2 is no longer the fewest and is refused.
		assertFalse(t.func_180462_a(2, a, null));
	}

	@Test
	public void remainingItemsStayInAnEmptiedSlotOrAreEjected() {
		World w = TestHost.world();
		TileEntityCrafter t = crafter(w);
		put(w, FRONT, SCABYST_DISPENSER);
		t.func_70299_a(0, new ItemStack(B));
		t.func_70299_a(1, new ItemStack(B, 2));
		t.func_70299_a(2, new ItemStack(K));
		tick(w);
		// Slot 0 was emptied, so its remainder E stays there. Slot 1 still holds a B, so its E is
		// ejected into the dispenser after OUT. K's remainder refills slot 2.
		is(E, 1, t.slots.get(0));
		is(B, 1, t.slots.get(1));
		is(K, 1, t.slots.get(2));
		IInventory d = (IInventory) w.func_175625_s(FRONT);
		is(OUT, 1, d.func_70301_a(0));
		is(E, 1, d.func_70301_a(1));
	}

	@Test
	public void aCraftWaitsUntilTwoCraftingTicksRemainAndCraftingClearsAfterSixUpdates() {
		World w = TestHost.world();
		TileEntityCrafter t = crafter(w);
		tick(w);
		assertFalse(prop(w, BlockCrafter.CRAFTING));
		t.func_70299_a(0, new ItemStack(A, 5));
		tick(w);
		for (int i = 0; i < 3; i++) t.func_73660_a();
		// After the craft at the previous tick, three updates aren't enough: this tick crafts
		// nothing and slot 0 stays at 4. A fourth update lets the next tick craft.
		tick(w);
		is(A, 4, t.slots.get(0));
		t.func_73660_a();
		tick(w);
		is(A, 3, t.slots.get(0));
		// After the last craft, five updates leave CRAFTING set and the sixth clears it on both
		// the block and the tile.
		for (int i = 0; i < 5; i++) t.func_73660_a();
		assertTrue(prop(w, BlockCrafter.CRAFTING));
		t.func_73660_a();
		assertFalse(prop(w, BlockCrafter.CRAFTING));
		assertFalse(t.isCrafting());
	}

	@Test
	public void fallingEdgeClearsTriggeredAndOnlyRisingEdgesScheduleACraft() {
		World w = TestHost.world();
		TileEntityCrafter t = crafter(w);
		put(w, BACK, SCABYST_BLOCK);
		// A second power source while already powered is no new rising edge, so only one update is
		// scheduled.
		put(w, P.func_177984_a(), SCABYST_BLOCK);
		assertEquals(1, w.scheduled.size());
		put(w, BACK, POLISHED_PITSTONE);
		put(w, P.func_177984_a(), POLISHED_PITSTONE);
		assertFalse(prop(w, BlockCrafter.TRIGGERED));
		assertFalse(t.isTriggered());
		assertEquals(1, w.scheduled.size());
		put(w, BACK, SCABYST_BLOCK);
		assertTrue(t.isTriggered());
		assertEquals(2, w.scheduled.size());
	}

	@Test
	public void comparatorCountsFilledAndDisabledSlots() {
		World w = TestHost.world();
		TileEntityCrafter t = crafter(w);
		handler(t).insertItem(0, new ItemStack(A, 2), false);
		t.setSlotDisabled(5, true);
		t.setSlotDisabled(0, true);
		// The 2 A land in slots 0 and 1. Slot 0 is filled and disabled, and slot 5 is only
		// disabled, so slots 0, 1 and 5 count, giving 3.
		assertEquals(3, CRAFTER.func_180641_l(w.func_180495_p(P), w, P));
	}

	@Test
	public void saveLoadAndClientSyncKeepSlotsDisabledSlotsTriggeredAndStages() {
		World w = TestHost.world();
		TileEntityCrafter t = crafter(w);
		t.func_70299_a(2, new ItemStack(A, 3));
		t.setSlotDisabled(5, true);
		put(w, BACK, SCABYST_BLOCK);
		// The craft leaves 2 A in slot 2 and sets CRAFTING. The power at BACK keeps field 9, the
		// triggered flag, at 1.
		tick(w);
		t.crafterStages.add(STAGE);
		TileEntityCrafter c = new TileEntityCrafter();
		// A new tile loaded from the saved tag must match, including the result OUT.
		c.func_145839_a(t.func_189515_b(new NBTTagCompound()));
		is(A, 2, c.slots.get(2));
		assertTrue(c.disabledSlots[5]);
		assertEquals(1, c.func_174887_a_(9));
		assertTrue(c.isCrafting());
		assertEquals(Collections.singleton(STAGE), c.crafterStages);
		is(OUT, 1, c.resultStack);
		World client = TestHost.world();
		client.field_72995_K = true;
		TileEntityCrafter ct = crafter(client);
		ct.handleUpdateTag(t.func_189517_E_());
		is(A, 2, ct.slots.get(2));
		assertTrue(ct.disabledSlots[5]);
		assertTrue(prop(client, BlockCrafter.CRAFTING));
	}

	@Test
	public void containerClickTogglesEmptySlotsAndShiftClickMovesStacksPastDisabledSlots() {
		World w = TestHost.world();
		TileEntityCrafter t = crafter(w);
		EntityPlayer p = TestHost.player(w, false);
		Container c = t.createContainer(p.field_71071_by, p);
		t.func_70299_a(4, new ItemStack(A, 5));
		// Empty slot 0 becomes disabled. Filled slot 4 isn't toggled, and slot 2 is toggled twice,
		// back to enabled. Slot 3 is clicked with B held, so it isn't toggled either.
		c.func_184996_a(0, 0, ClickType.PICKUP, p);
		c.func_184996_a(4, 0, ClickType.PICKUP, p);
		c.func_184996_a(2, 0, ClickType.PICKUP, p);
		c.func_184996_a(2, 0, ClickType.PICKUP, p);
		p.field_71071_by.func_70437_b(new ItemStack(B));
		c.func_184996_a(3, 0, ClickType.PICKUP, p);
		p.field_71071_by.func_70437_b(ItemStack.field_190927_a);
		assertArrayEquals(new boolean[] { true, false, false, false, false, false, false, false, false }, t.disabledSlots);
		// Shift-clicking slot 4 fills from container slot 45, which is hotbar index 8.
		is(A, 5, c.func_82846_b(p, 4));
		assertTrue(t.slots.get(4).func_190926_b());
		is(A, 5, p.field_71071_by.func_70301_a(8));
		// Back into the grid: slot 0 is disabled, so the stack lands in slot 1, and the result
		// becomes OUT.
		c.func_82846_b(p, 45);
		assertTrue(p.field_71071_by.func_70301_a(8).func_190926_b());
		assertTrue(t.slots.get(0).func_190926_b());
		is(A, 5, t.slots.get(1));
		is(OUT, 1, t.resultStack);
	}

	@Test
	public void containerSendsTheTenFieldsAndTheClientContainerSetsThem() {
		World w = TestHost.world();
		TileEntityCrafter t = crafter(w);
		t.setSlotDisabled(2, true);
		t.setTriggered(true);
		EntityPlayer p = TestHost.player(w, false);
		int[] sent = new int[10];
		Arrays.fill(sent, -1);
		// Adding a listener sends fields 0-8, with slot 2 disabled, and field 9, triggered. The
		// cache starts at -1, so each value goes out.
		new ContainerCrafter(p.field_71071_by, t).func_75132_a((c, id, v) -> sent[id] = v);
		assertArrayEquals(new int[] { 0, 0, 1, 0, 0, 0, 0, 0, 0, 1 }, sent);
		TileEntityCrafter client = new TileEntityCrafter();
		ContainerCrafter c = new ContainerCrafter(p.field_71071_by, client);
		for (int id = 0; id < 10; id++) c.func_75137_b(id, sent[id]);
		assertTrue(client.disabledSlots[2] && client.func_174887_a_(9) == 1);
	}

	@Test
	public void rightClickOpensTheContainerAndRecordsStagesOnlyWithGamestagesLoaded() {
		World w = TestHost.world();
		TileEntityCrafter t = crafter(w);
		EntityPlayer p = TestHost.player(w, false);
		GameStageHelper.addStage(p, STAGE);
		assertTrue(open(w, p));
		assertTrue(p.field_71070_bA instanceof ContainerCrafter);
		// Without gamestages loaded, opening records no stage even though the player has one.
		assertTrue(t.crafterStages.isEmpty());
		Loader.LOADED.add("gamestages");
		p.field_71070_bA = null;
		open(w, p);
		assertTrue(p.field_71070_bA instanceof ContainerCrafter);
		assertEquals(Collections.singleton(STAGE), t.crafterStages);
	}

	@Test
	public void stagedRecipeIsCraftedThroughItsInnerRecipeOnlyWhenTheCrafterHoldsTheStage() {
		World w = TestHost.world();
		TileEntityCrafter t = crafter(w);
		t.crafterStages.add(STAGE);
		t.func_70299_a(0, new ItemStack(S));
		tick(w);
		// Gamestages isn't loaded yet, so the staged recipe isn't bypassed and nothing is crafted,
		// though the stage is held.
		assertTrue(w.entities.isEmpty());
		Loader.LOADED.add("gamestages");
		t.crafterStages.clear();
		// Each stage change is followed by onCraftMatrixChanged, so the result is recomputed
		// against the new stages.
		t.onCraftMatrixChanged();
		tick(w);
		assertTrue(w.entities.isEmpty());
		is(S, 1, t.slots.get(0));
		t.crafterStages.add(STAGE);
		t.onCraftMatrixChanged();
		tick(w);
		is(OUT, 1, ((EntityItem) w.entities.get(0)).func_92059_d());
		// The S was consumed, leaving the crafter empty.
		assertTrue(t.func_191420_l());
	}
}
