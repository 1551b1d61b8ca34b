/*
 * A directional container block that crafts when redstone power rises. A neighbour change compares
 * the power read with TRIGGERED and stores any new value in both the tile and the state. On a rise
 * it schedules a tick 4 ticks later, and that tick asks the tile to craft. The tile also supplies
 * the GUI inventory, the comparator output and the items dropped on break. Client effects come
 * through block events 51 and 92.
 */
package com.melvara.betweenlandsredstone.blocks;

import com.melvara.betweenlandsredstone.BetweenlandsRedstone;
import com.melvara.betweenlandsredstone.ModBlocks;
import com.melvara.betweenlandsredstone.util.ParticleHelper;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.BlockDirectional;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Crafts once per rising redstone edge; TileEntityCrafter holds the grid and does the crafting.
 */
public class BlockCrafter extends BlockContainer {
	/**
	 * Reuses the vanilla directional property, with six values.
	 */
	public static final PropertyDirection FACING = BlockDirectional.field_176387_N;
	public static final PropertyBool TRIGGERED = PropertyBool.func_177716_a("triggered");
	/**
	 * CRAFTING lives only in the state, never in metadata.
	 */
	public static final PropertyBool CRAFTING = PropertyBool.func_177716_a("crafting");

	public BlockCrafter(String name) {
		super(Material.field_151576_e);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(TRIGGERED, false).func_177226_a(CRAFTING, false));
		this.func_149711_c(3.5F);
		this.func_149672_a(SoundType.field_185851_d);
		this.func_149647_a(CreativeTabs.field_78028_d);
		this.func_149663_c(name);
		this.setRegistryName(name);
		ModBlocks.BLOCKS.add(this);
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		// Each property used by the state methods must be listed here, or setting it fails.
		return new BlockStateContainer(this, FACING, TRIGGERED, CRAFTING);
	}

	/**
	 * Meta holds the facing (0-5) and TRIGGERED (8). CRAFTING is not kept: the tile sets it again.
	 */
	@Override
	public IBlockState func_176203_a(int meta) {
		// For example, meta 11 (8|3) gives facing ordinal 3 and TRIGGERED true. Low bits of 6 or 7
		// wrap through %6 to 0 or 1 instead of overrunning the six-entry array.
		return this.func_176223_P().func_177226_a(FACING, EnumFacing.field_82609_l[(meta & 7) % 6]).func_177226_a(TRIGGERED, (meta & 8) != 0);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		// Ordinals 0 to 5 fit in the bits below 8, so facing and TRIGGERED never overlap.
		return state.func_177229_b(FACING).ordinal() | (state.func_177229_b(TRIGGERED) ? 8 : 0);
	}

	/**
	 * The front faces the placer, as a dispenser's does; TRIGGERED and CRAFTING start false.
	 */
	@Override
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		// Only FACING is set; the other properties keep the default false.
		return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_190914_a(pos, placer));
	}

	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state) {
		// Needed because BlockContainer does not render the block model by default.
		return EnumBlockRenderType.MODEL;
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileEntityCrafter();
	}

	@Override
	public int func_149738_a(World worldIn) {
		// Delay in ticks between a rising edge and the craft attempt.
		return 4;
	}

	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
		// Power is read at the crafter and above it, as dispensers read it. Only an edge changes anything.
		boolean power = worldIn.func_175640_z(pos) || worldIn.func_175640_z(pos.func_177984_a());
		TileEntity tile = worldIn.func_175625_s(pos);

		// Both conditions are needed. Without a crafter tile the state stays unchanged, so a later
		// update sees the same edge again.
		if (power != state.func_177229_b(TRIGGERED) && tile instanceof TileEntityCrafter) {
			((TileEntityCrafter) tile).setTriggered(power);
			// Flag 2 leaves out bit 1, so neighbours get no update from this write.
			worldIn.func_180501_a(pos, state.func_177226_a(TRIGGERED, power), 2);
			// Only a rise schedules a tick; a fall just clears TRIGGERED, so steady power crafts
			// once.
			if (power) {
				worldIn.func_175684_a(pos, this, this.func_149738_a(worldIn));
			}
		}
	}

	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
		TileEntity tile = worldIn.func_175625_s(pos);
		// A craft is tried only when the world's field_72995_K flag is false, the same test that
		// gates the GUI below.
		if (!worldIn.field_72995_K && tile instanceof TileEntityCrafter) {
			((TileEntityCrafter) tile).tryToCraft();
		}
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		if (!worldIn.field_72995_K) {
			playerIn.openGui(BetweenlandsRedstone.instance, BetweenlandsRedstone.GUI_CRAFTER, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		}
		// Returns true on both branches, so the click counts as used.
		return true;
	}

	@Override
	public boolean func_149740_M(IBlockState state) {
		return true;
	}

	@Override
	public int func_180641_l(IBlockState state, World worldIn, BlockPos pos) {
		TileEntity tile = worldIn.func_175625_s(pos);
		// With no crafter tile, the comparator output is 0.
		return tile instanceof TileEntityCrafter ? ((TileEntityCrafter) tile).getComparatorPower() : 0;
	}

	/**
	 * Event 51 is a craft (param 1) or a failed one (0): the dispenser's click sounds and particles at the front.
	 * Event 92 is an ejection: particles thrown along the facing.
	 */
	@Override
	public boolean func_189539_a(IBlockState state, World worldIn, BlockPos pos, int id, int param) {
		EnumFacing facing = state.func_177229_b(FACING);
		// Any param other than 1 counts as a failed craft.
		if (id == 51) {
			if (!worldIn.field_72995_K) {
				// The server plays a world event at pos; the client branch below spawns particles
				// instead.
				worldIn.func_175718_b(param == 1 ? 1000 : 1001, pos, 0);
			} else {
				this.spawnParticles(worldIn, pos, facing, param == 1 ? EnumParticleTypes.SMOKE_NORMAL : EnumParticleTypes.REDSTONE, 0.0D);
			}
			return true;
		} else if (id == 92) {
			if (worldIn.field_72995_K) {
				this.spawnParticles(worldIn, pos, facing, EnumParticleTypes.SMOKE_NORMAL, 0.1D);
			}
			return true;
		}
		// Other ids go to BlockContainer, which hands them to the tile.
		return super.func_189539_a(state, worldIn, pos, id, param);
	}

	private void spawnParticles(World worldIn, BlockPos pos, EnumFacing facing, EnumParticleTypes type, double speed) {
		// Five particles start 0.6 from the block centre along the facing, each axis jittered by
		// up to ±0.25. For example, with a facing x value of 1 at x=10, x lands between 10.85 and
		// 11.35. Speed 0 keeps them still, and 0.1 throws them outward.
		for (int i = 0; i < 5; ++i) {
			double x = pos.func_177958_n() + 0.5D + facing.func_82601_c() * 0.6D + (worldIn.field_73012_v.nextDouble() - 0.5D) * 0.5D;
			double y = pos.func_177956_o() + 0.5D + facing.func_96559_d() * 0.6D + (worldIn.field_73012_v.nextDouble() - 0.5D) * 0.5D;
			double z = pos.func_177952_p() + 0.5D + facing.func_82599_e() * 0.6D + (worldIn.field_73012_v.nextDouble() - 0.5D) * 0.5D;
			ParticleHelper.spawnFlexibleParticle(worldIn, type, x, y, z, facing.func_82601_c() * speed, facing.func_96559_d() * speed, facing.func_82599_e() * speed, 10, 0.5F);
		}
	}

	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
		TileEntity tile = worldIn.func_175625_s(pos);
		if (tile instanceof TileEntityCrafter) {
			// The contents are dropped before super runs, since super removes the tile they are
			// read from.
			InventoryHelper.func_180175_a(worldIn, pos, (TileEntityCrafter) tile);
		}
		super.func_180663_b(worldIn, pos, state);
	}
}
