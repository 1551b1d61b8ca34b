/*
 * Creates every block of the mod as static fields and collects them in BLOCKS, which
 * BetweenlandsRedstone passes to the block registry and walks for models. Blocks whose
 * constructors take a name list themselves. Vanilla classes and blocks built without a name go
 * through add instead. The list follows field order, and the first touch of any field builds them
 * all. Declaring BLOCKS lower would leave it null when the constructors run, and the first add
 * would throw.
 */
package com.melvara.betweenlandsredstone;

import com.melvara.betweenlandsredstone.blocks.BlockChestBetweenlandsTrapped;
import com.melvara.betweenlandsredstone.blocks.BlockCrafter;
import com.melvara.betweenlandsredstone.blocks.BlockScabystLight;
import com.melvara.betweenlandsredstone.blocks.diode.BlockScabystComparator;
import com.melvara.betweenlandsredstone.blocks.diode.BlockScabystRepeater;
import com.melvara.betweenlandsredstone.blocks.dispenser.BlockScabystDispenser;
import com.melvara.betweenlandsredstone.blocks.dispenser.BlockScabystDropper;
import com.melvara.betweenlandsredstone.blocks.extra.BlockPetalBasket;
import com.melvara.betweenlandsredstone.blocks.extra.BlockPolishedPitstone;
import com.melvara.betweenlandsredstone.blocks.extra.BlockWhitePear;
import com.melvara.betweenlandsredstone.blocks.rail.BlockScabystRailPowered;
import com.melvara.betweenlandsredstone.blocks.tripwire.BlockScabystTripWire;
import com.melvara.betweenlandsredstone.blocks.tripwire.BlockScabystTripWireHook;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCompressedPowered;
import net.minecraft.block.BlockRedstoneWire;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

/**
 * Every block of the mod. BLOCKS comes first, since each block constructor adds itself to it.
 */
public class ModBlocks {
	/**
	 * An ArrayList, so registration and model setup see blocks in field order; nothing rejects a
	 * block that is added twice.
	 */
	public static final List<Block> BLOCKS = new ArrayList<>();

	/**
	 * Lit and unlit lamps are separate blocks with separate names; only the unlit one gets an item
	 * in ModItems.
	 */
	public static final BlockScabystLight SCABYST_LAMP = new BlockScabystLight("scabyst_lamp", false);
	public static final BlockScabystLight LIT_SCABYST_LAMP = new BlockScabystLight("lit_scabyst_lamp", true);
	/**
	 * The powered repeater and comparator are likewise their own blocks, and only the unpowered
	 * ones get items.
	 */
	public static final BlockScabystRepeater UNPOWERED_SCABYST_REPEATER = new BlockScabystRepeater("scabyst_repeater", false);
	public static final BlockScabystRepeater POWERED_SCABYST_REPEATER = new BlockScabystRepeater("powered_scabyst_repeater", true);
	public static final BlockScabystComparator UNPOWERED_SCABYST_COMPARATOR = new BlockScabystComparator("scabyst_comparator", false);
	public static final BlockScabystComparator POWERED_SCABYST_COMPARATOR = new BlockScabystComparator("powered_scabyst_comparator", true);
	/**
	 * The tripwire constructor takes no name, so add names it. BlockScabystTripWireHook compares
	 * world blocks against this exact instance.
	 */
	public static final BlockScabystTripWire TRIPWIRE = add("scabyst_tripwire", new BlockScabystTripWire());
	public static final BlockScabystTripWireHook TRIPWIRE_HOOK = new BlockScabystTripWireHook("scabyst_tripwire_hook");
	/**
	 * A plain vanilla wire instance under this mod's name.
	 */
	public static final Block SCABYST_WIRE = add("scabyst_wire", new BlockRedstoneWire());
	/**
	 * The chained call returns Block, so T is inferred as Block and the field is typed that way.
	 */
	public static final Block SCABYST_BLOCK = add("scabyst_block", new BlockCompressedPowered(Material.field_151573_f, MapColor.field_151656_f).func_149711_c(5.0F));
	public static final BlockScabystDispenser SCABYST_DISPENSER = new BlockScabystDispenser("scabyst_dispenser");
	public static final BlockScabystDropper SCABYST_DROPPER = new BlockScabystDropper("scabyst_dropper");
	public static final BlockScabystRailPowered SCABYST_POWERED_RAIL = new BlockScabystRailPowered("scabyst_powered_rail");
	/**
	 * The same class as the powered rail, told apart by the extra true argument.
	 */
	public static final BlockScabystRailPowered SCABYST_ACTIVATOR_RAIL = new BlockScabystRailPowered("scabyst_activator_rail", true);
	public static final BlockCrafter CRAFTER = new BlockCrafter("crafter");
	/**
	 * Built from a material rather than a name, so add supplies the name.
	 */
	public static final BlockPetalBasket PETAL_BASKET = add("petal_basket", new BlockPetalBasket(Material.field_151575_d));
	public static final BlockPolishedPitstone POLISHED_PITSTONE = new BlockPolishedPitstone("polished_pitstone");
	public static final BlockWhitePear WHITE_PEAR_BLOCK = new BlockWhitePear("white_pear_block");
	public static final BlockChestBetweenlandsTrapped TRAPPED_WEEDWOOD_CHEST = new BlockChestBetweenlandsTrapped("trapped_weedwood_chest");

	/**
	 * Names and lists a block whose constructor does not.
	 */
	private static <T extends Block> T add(String name, T block) {
		// These are the same calls the self-listing constructors make: name, creative tab and
		// registry name, all from one string.
		block.func_149663_c(name);
		block.func_149647_a(CreativeTabs.field_78028_d);
		block.setRegistryName(name);
		// The block is listed only after naming, so every entry already has a registry name when
		// registerAll and ModItems read it.
		BLOCKS.add(block);
		// Returning the argument as T lets a field keep its subclass type, for example
		// BlockPetalBasket.
		return block;
	}
}
