/*
 * Registers the mod's blocks, tile entities, items and client models with Forge, and its GUI
 * handler at initialization. The blocks and items come from the ModBlocks.BLOCKS and
 * ModItems.ITEMS lists, which their classes' static initializers fill. Each registry event reads
 * one of these lists and so builds every entry in it. Forge fires block registration before item
 * registration, so each item's block is already registered.
 */
package com.melvara.betweenlandsredstone;

import com.melvara.betweenlandsredstone.blocks.TileEntityChestBetweenlandsTrapped;
import com.melvara.betweenlandsredstone.blocks.TileEntityCrafter;
import com.melvara.betweenlandsredstone.blocks.dispenser.TileEntityScabystDispenser;
import com.melvara.betweenlandsredstone.blocks.dispenser.TileEntityScabystDropper;
import com.melvara.betweenlandsredstone.blocks.shared.IModelInterface;
import com.melvara.betweenlandsredstone.gui.GuiHandler;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod(modid = BetweenlandsRedstone.MODID, name = "Betweenlands Redstone", version = "1.0", dependencies = "required-after:thebetweenlands")
@Mod.EventBusSubscriber
public class BetweenlandsRedstone {
	public static final String MODID = "betweenlandsredstone";
	/**
	 * GUI id that BlockCrafter passes to openGui when a player uses the block.
	 */
	public static final int GUI_CRAFTER = 0;

	/**
	 * Forge fills this with the mod object; openGui needs it as its mod argument.
	 */
	@Mod.Instance(MODID)
	public static BetweenlandsRedstone instance;

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		// The handler is bound to this instance, so openGui calls naming the instance reach it.
		NetworkRegistry.INSTANCE.registerGuiHandler(this, new GuiHandler());
	}

	@SubscribeEvent
	public static void registerBlocks(RegistryEvent.Register<Block> event) {
		// The first read of ModBlocks.BLOCKS runs ModBlocks' static initializer, which constructs
		// every block and fills the list before toArray copies it.
		event.getRegistry().registerAll(ModBlocks.BLOCKS.toArray(new Block[0]));
		// These ids name the tile entities in saved data, each under MODID.
		GameRegistry.registerTileEntity(TileEntityCrafter.class, new ResourceLocation(MODID, "crafter"));
		GameRegistry.registerTileEntity(TileEntityScabystDispenser.class, new ResourceLocation(MODID, "scabyst_dispenser"));
		GameRegistry.registerTileEntity(TileEntityScabystDropper.class, new ResourceLocation(MODID, "scabyst_dropper"));
		GameRegistry.registerTileEntity(TileEntityChestBetweenlandsTrapped.class, new ResourceLocation(MODID, "trapped_weedwood_chest"));
	}

	@SubscribeEvent
	public static void registerItems(RegistryEvent.Register<Item> event) {
		// ModItems' initializer reads ModBlocks fields, so every wrapped block exists before its
		// item.
		event.getRegistry().registerAll(ModItems.ITEMS.toArray(new Item[0]));
	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public static void registerModels(ModelRegistryEvent event) {
		// Only blocks implementing IModelInterface set up their own models, for example the
		// dispenser with its state mapper; the others use the default blockstate lookup.
		for (Block block : ModBlocks.BLOCKS) {
			if (block instanceof IModelInterface) {
				((IModelInterface) block).registerModels();
			}
		}
		for (Item item : ModItems.ITEMS) {
			// Each item gets one model, for metadata 0 only: the "inventory" variant named after
			// its registry name.
			ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(item.getRegistryName(), "inventory"));
		}
	}
}
