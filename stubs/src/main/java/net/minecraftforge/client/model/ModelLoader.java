// Stand-in for Forge 14.23 ModelLoader: records the model registrations.
package net.minecraftforge.client.model;

import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.IStateMapper;
import net.minecraft.item.Item;

public class ModelLoader {
	public static final Map<Block, IStateMapper> STATE_MAPPERS = new HashMap<>();
	public static final Map<Item, ModelResourceLocation> ITEM_MODELS = new HashMap<>();
	public static void setCustomStateMapper(Block block, IStateMapper mapper) { STATE_MAPPERS.put(block, mapper); }
	/**
	 * Ignores meta, keeping one model per item, where Forge keys by item and meta.
	 */
	public static void setCustomModelResourceLocation(Item item, int meta, ModelResourceLocation model) { ITEM_MODELS.put(item, model); }
}
