/*
 * Checks that starting the mod registers its 19 blocks and 16 items under the mod id, item models
 * and state mappers, four tile entities and the GUI handler. It then checks that running
 * Launch.main with the mod class prints the registered block and item names.
 */
package com.melvara.betweenlandsredstone;

import static org.junit.Assert.*;

import com.melvara.betweenlandsredstone.blocks.BlockCrafter;
import com.melvara.betweenlandsredstone.blocks.dispenser.DispenserStateMapper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Launch;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import org.junit.Test;

public class StartTest {
	@Test
	public void startRegistersEveryBlockItemTileEntityModelAndTheGuiHandler() throws Exception {
		// Starts the mod on first use; the registry checks below depend on that.
		TestHost.world();
		assertEquals(19, ModBlocks.BLOCKS.size());
		for (Block block : ModBlocks.BLOCKS) {
			assertEquals(BetweenlandsRedstone.MODID, block.getRegistryName().func_110624_b());
			assertSame(block, Block.field_149771_c.func_82594_a(block.getRegistryName()));
		}
		assertEquals(16, ModItems.ITEMS.size());
		for (Item item : ModItems.ITEMS) {
			// The key is rebuilt from the mod id and the item's path, so an item registered under
			// another namespace fails here.
			assertSame(item, Item.field_150901_e.func_82594_a(new ResourceLocation(BetweenlandsRedstone.MODID, item.getRegistryName().func_110623_a())));
			assertEquals(item.getRegistryName() + "#inventory", ModelLoader.ITEM_MODELS.get(item).toString());
		}
		assertSame(ModItems.SCABYST_LAMP, Item.func_150898_a(ModBlocks.SCABYST_LAMP));
		// The lit lamp has no item of its own; the unlit lamp's item serves both.
		assertNull(Item.func_150898_a(ModBlocks.LIT_SCABYST_LAMP));
		assertSame(DispenserStateMapper.INSTANCE, ModelLoader.STATE_MAPPERS.get(ModBlocks.SCABYST_DISPENSER));
		assertSame(DispenserStateMapper.INSTANCE, ModelLoader.STATE_MAPPERS.get(ModBlocks.SCABYST_DROPPER));
		assertNotNull(ModelLoader.STATE_MAPPERS.get(ModBlocks.TRIPWIRE));
		assertEquals(4, GameRegistry.TILE_ENTITIES.size());
		assertTrue(GameRegistry.TILE_ENTITIES.keySet().stream().allMatch(key -> key.func_110624_b().equals(BetweenlandsRedstone.MODID)));
		assertNotNull(NetworkRegistry.INSTANCE.handlers.get(BetweenlandsRedstone.instance));
		assertEquals("Crafter", ModBlocks.CRAFTER.func_149732_F());
		assertTrue(ModBlocks.CRAFTER instanceof BlockCrafter);

		// Standard output is swapped for a buffer so the printed listing can be searched, and
		// restored in finally even if main throws.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			Launch.main(new String[] { BetweenlandsRedstone.class.getName() });
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("block betweenlandsredstone:crafter"));
		assertTrue(printed.toString().contains("item  betweenlandsredstone:scabyst_lamp"));
	}
}
