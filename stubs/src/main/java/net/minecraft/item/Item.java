// Stand-in for Minecraft 1.12.2 Item with Forge's container item.
package net.minecraft.item;

import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
	public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = new RegistryNamespaced<>();
	/** Filled as the host registers item blocks. */
	public static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();
	private Item containerItem;
	int field_77777_bU = 64;
	/**
	 * An unknown block gives null here; Minecraft returns the air item.
	 */
	public static Item func_150898_a(Block block) { return BLOCK_TO_ITEM.get(block); }
	public Item func_77625_d(int size) { field_77777_bU = size; return this; }
	public Item func_77642_a(Item item) { containerItem = item; return this; }
	public ItemStack getContainerItem(ItemStack stack) { return containerItem == null ? ItemStack.field_190927_a : new ItemStack(containerItem); }
	public String toString() { return "Item{" + getRegistryName() + "}"; }
}
