/*
 * Wraps blocks in ItemBlocks, one each, and collects them in ITEMS for registration and model
 * setup. Blocks that other code refers to get item fields. The rest are wrapped in the static
 * block, which runs after the field initializers above it.
 */
package com.melvara.betweenlandsredstone;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

/**
 * One item per placeable block. Lit and powered variants have none: they drop the item of their unlit or
 * unpowered twin.
 */
public class ModItems {
	public static final List<Item> ITEMS = new ArrayList<>();

	public static final Item SCABYST_LAMP = add(ModBlocks.SCABYST_LAMP);
	public static final Item SCABYST_REPEATER = add(ModBlocks.UNPOWERED_SCABYST_REPEATER);
	public static final Item SCABYST_COMPARATOR = add(ModBlocks.UNPOWERED_SCABYST_COMPARATOR);
	public static final Item SCABYST_DISPENSER = add(ModBlocks.SCABYST_DISPENSER);
	public static final Item SCABYST_DROPPER = add(ModBlocks.SCABYST_DROPPER);
	public static final Item TRIPWIRE = add(ModBlocks.TRIPWIRE);
	public static final Item POLISHED_PITSTONE = add(ModBlocks.POLISHED_PITSTONE);
	public static final Item WHITE_PEAR_BLOCK = add(ModBlocks.WHITE_PEAR_BLOCK);

	static {
		// These blocks need items but no fields; ITEMS therefore holds the field items first, then
		// these in array order.
		for (Block block : new Block[] { ModBlocks.TRIPWIRE_HOOK, ModBlocks.SCABYST_WIRE, ModBlocks.SCABYST_BLOCK, ModBlocks.SCABYST_POWERED_RAIL,
				ModBlocks.SCABYST_ACTIVATOR_RAIL, ModBlocks.CRAFTER, ModBlocks.PETAL_BASKET, ModBlocks.TRAPPED_WEEDWOOD_CHEST }) {
			add(block);
		}
	}

	private static Item add(Block block) {
		// The item copies the block's registry name, so the block must already be named; the
		// inventory model is looked up by this name.
		Item item = new ItemBlock(block).setRegistryName(block.getRegistryName());
		ITEMS.add(item);
		return item;
	}
}
