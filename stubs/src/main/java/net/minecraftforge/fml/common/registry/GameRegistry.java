// Stand-in for Forge 14.23 GameRegistry.
package net.minecraftforge.fml.common.registry;

import java.util.*;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public class GameRegistry {
	public static final Map<ResourceLocation, Class<? extends TileEntity>> TILE_ENTITIES = new LinkedHashMap<>();
	/**
	 * Only fills this map, whereas Forge passes the pair on to the tile entity registry.
	 */
	public static void registerTileEntity(Class<? extends TileEntity> type, ResourceLocation key) { TILE_ENTITIES.put(key, type); }
}
