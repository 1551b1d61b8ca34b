/*
 * Lays out the crafter's screen slots over the tile's nine grid slots, the tile's result view and
 * the player's 36 slots, and keeps the client's copy of the tile's fields current. The tile is
 * opened in the constructor and closed when the container closes. Plain clicks on empty grid slots
 * are turned into disable toggles before the normal click handling. Shift-clicks move stacks
 * between the grid and the player, then ask the tile to recompute its result.
 */
package com.melvara.betweenlandsredstone.gui;

import com.melvara.betweenlandsredstone.blocks.TileEntityCrafter;

import java.util.Arrays;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Slots 0-8 are the grid, 9 the result (shown, never taken), 10-45 the player's inventory. The crafter's ten
 * fields (disabled slots and triggered) go to the client.
 */
public class ContainerCrafter extends Container {
	private final TileEntityCrafter tile;
	private final int[] fields = new int[10];

	public ContainerCrafter(InventoryPlayer playerInventory, TileEntityCrafter tile) {
		this.tile = tile;
		// Starting at -1 makes the first sync send every field whose value differs from -1, which
		// the 0 and 1 flags all do.
		Arrays.fill(fields, -1);

		for (int row = 0; row < 3; ++row) {
			for (int col = 0; col < 3; ++col) {
				// Grid slot index is col + row * 3, so slot 4 (row 1, col 1) sits at x 48, y 35.
				// Whether an item may be placed is left to the tile's own slot check.
				this.func_75146_a(new Slot(tile, col + row * 3, 30 + col * 18, 17 + row * 18) {
					@Override
					public boolean func_75214_a(ItemStack stack) {
						return tile.func_94041_b(this.getSlotIndex(), stack);
					}
				});
			}
		}

		// At y 35, level with the grid's middle row.
		this.func_75146_a(new Slot(tile.outputInventory, 0, 124, 35) {
			@Override
			public boolean func_75214_a(ItemStack stack) {
				return false;
			}

			@Override
			public boolean func_82869_a(EntityPlayer player) {
				return false;
			}
		});

		for (int row = 0; row < 3; ++row) {
			for (int col = 0; col < 9; ++col) {
				// Player indexes 9-35 are the main rows, since 0-8 are the hotbar; they become
				// container slots 10-36.
				this.func_75146_a(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
			}
		}
		for (int col = 0; col < 9; ++col) {
			// Hotbar indexes 0-8 become container slots 37-45, so container slot 45 is hotbar
			// index 8.
			this.func_75146_a(new Slot(playerInventory, col, 8 + col * 18, 142));
		}

		// Paired with the close call in the container-closed handler at the end of the class.
		tile.func_174889_b(playerInventory.field_70458_d);
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return tile.func_70300_a(player);
	}

	/**
	 * Clicking an empty grid slot with nothing held toggles whether it is disabled.
	 */
	@Override
	public ItemStack func_184996_a(int slotId, int dragType, ClickType clickType, EntityPlayer player) {
		// Only a PICKUP click with an empty cursor on an empty grid slot qualifies; any other
		// click, including one on a filled slot, goes to the normal handling.
		if (slotId >= 0 && slotId < 9 && clickType == ClickType.PICKUP && player.field_71071_by.func_70445_o().func_190926_b() && !this.func_75139_a(slotId).func_75216_d()) {
			tile.setSlotDisabled(slotId, !tile.disabledSlots[slotId]);
			// Returning here skips the normal click handling entirely.
			return ItemStack.field_190927_a;
		}
		return super.func_184996_a(slotId, dragType, clickType, player);
	}

	/**
	 * Shift-click moves a grid stack to the player's inventory and a player's stack into the grid.
	 */
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		Slot slot = this.func_75139_a(index);
		// Slot 9 is the display-only result, so it is never a source.
		if (index == 9 || !slot.func_75216_d()) {
			return ItemStack.field_190927_a;
		}

		ItemStack stack = slot.func_75211_c();
		// Merging shrinks stack in place, so the copy keeps what the slot held before, for the
		// return value.
		ItemStack original = stack.func_77946_l();
		// Grid stacks go to slots 10-45 starting from 45 (reverse), so the hotbar end fills first.
		// Player stacks go forward into 0-8 through each slot's check, and the exclusive end 9
		// keeps the result slot out.
		if (index < 9 ? !this.func_75135_a(stack, 10, 46, true) : !this.func_75135_a(stack, 0, 9, false)) {
			return ItemStack.field_190927_a;
		}

		if (stack.func_190926_b()) {
			slot.func_75215_d(ItemStack.field_190927_a);
		} else {
			slot.func_75218_e();
		}
		// The grid has changed either way, so the tile's result is recomputed.
		tile.onCraftMatrixChanged();
		return original;
	}

	@Override
	public void func_75142_b() {
		super.func_75142_b();
		// A field is sent to each listener only when it differs from the cached value, and is then
		// cached.
		for (int id = 0; id < fields.length; ++id) {
			int value = tile.func_174887_a_(id);
			if (value != fields[id]) {
				for (IContainerListener listener : this.field_75149_d) {
					listener.func_71112_a(this, id, value);
				}
				fields[id] = value;
			}
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_75137_b(int id, int data) {
		// On the client the received value is written straight back into the tile's field.
		tile.func_174885_b(id, data);
	}

	@Override
	public void func_75134_a(EntityPlayer player) {
		super.func_75134_a(player);
		// Closes the tile opened in the constructor.
		tile.func_174886_c(player);
	}
}
