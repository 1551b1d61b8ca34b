/*
 * Extends the vanilla chest with a chest type added to BlockChest.Type at runtime and builds its
 * own tile. It answers power queries from that tile, clamped to 0..15, and gives strong power only
 * on an UP query.
 */
package com.melvara.betweenlandsredstone.blocks;

import com.melvara.betweenlandsredstone.ModBlocks;

import net.minecraft.block.BlockChest;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.EnumHelper;

import thebetweenlands.client.tab.BLCreativeTabs;

/**
 * Trapped weedwood chest: gives power equal to the number of players using it, strongly to the block below.
 */
public class BlockChestBetweenlandsTrapped extends BlockChest {
	/**
	 * EnumHelper appends this constant to the vanilla enum when the class loads; the constructor
	 * hands it to BlockChest.
	 */
	public static final BlockChest.Type TRAPPED_WEEDWOOD_CHEST = EnumHelper.addEnum(BlockChest.Type.class, "TRAPPED_WEEDWOOD_CHEST", new Class<?>[0]);

	public BlockChestBetweenlandsTrapped(String name) {
		super(TRAPPED_WEEDWOOD_CHEST);
		this.func_149711_c(2.0F);
		this.func_149672_a(SoundType.field_185848_a);
		this.func_149647_a(BLCreativeTabs.BLOCKS);
		this.func_149663_c(name);
		this.setRegistryName(name);
		// Self-listing means one instance per name; a second construction adds a duplicate entry.
		ModBlocks.BLOCKS.add(this);
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileEntityChestBetweenlandsTrapped();
	}

	@Override
	public boolean func_149744_f(IBlockState state) {
		return true;
	}

	@Override
	public int func_180656_a(IBlockState state, IBlockAccess worldIn, BlockPos pos, EnumFacing side) {
		TileEntity tile = worldIn.func_175625_s(pos);
		// Power is given only if the tile is a chest and its own isTrapped check on
		// func_145980_j() passes; otherwise 0.
		if (tile instanceof TileEntityChest && TileEntityChestBetweenlandsTrapped.isTrapped(((TileEntityChest) tile).func_145980_j())) {
			// For example, a count of 17 gives 15 and -1 gives 0.
			return MathHelper.func_76125_a(((TileEntityChest) tile).field_145987_o, 0, 15);
		}
		return 0;
	}

	@Override
	public int func_176211_b(IBlockState state, IBlockAccess worldIn, BlockPos pos, EnumFacing side) {
		// Strong power equals the weak value on UP and is 0 elsewhere; with 3 users, an UP query
		// gets 3 and every other side gets 0.
		return side == EnumFacing.UP ? this.func_180656_a(state, worldIn, pos, side) : 0;
	}
}
