/*
 * Implements a redstone lamp as two block instances, one unlit and one lit, each replacing itself
 * with the other when its power changes. Gaining power switches to the lit block at once. Losing
 * power schedules a check four ticks later, which switches to the unlit block only if the lamp is
 * still unpowered.
 */
package com.melvara.betweenlandsredstone.blocks;

import com.melvara.betweenlandsredstone.ModBlocks;
import com.melvara.betweenlandsredstone.ModItems;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRedstoneLight;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import thebetweenlands.common.entity.mobs.EntityStalker;

public class BlockScabystLight extends BlockRedstoneLight {
	
	/**
	 * The parent keeps isOn and exposes it as field_150171_a, which tells the two instances apart.
	 * Every instance adds itself to ModBlocks.BLOCKS.
	 */
	public BlockScabystLight(String name, boolean isOn) {
		super(isOn);
		this.func_149711_c(0.3F);
		this.func_149672_a(SoundType.field_185853_f);
		this.func_149663_c(name);
		this.setRegistryName(new ResourceLocation("betweenlandsredstone", name));
		ModBlocks.BLOCKS.add(this);
	}
	
	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
        // Placement has no delay: a lit lamp placed without power turns unlit at once, and an
        // unlit lamp placed with power turns lit.
        if (!worldIn.field_72995_K) {
            boolean powered = worldIn.func_175640_z(pos);

            if (this.field_150171_a && !powered) {
                // Flag 2 sends the new state to clients without updating neighbours.
                worldIn.func_180501_a(pos, ModBlocks.SCABYST_LAMP.func_176223_P(), 2);
            } else if (!this.field_150171_a && powered) {
                worldIn.func_180501_a(pos, ModBlocks.LIT_SCABYST_LAMP.func_176223_P(), 2);
            }
        }
    }

    @Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
        if (!worldIn.field_72995_K) {
            boolean powered = worldIn.func_175640_z(pos);

            // turning off is delayed by a scheduled tick, turning on is immediate
            if (this.field_150171_a && !powered) {
                worldIn.func_175684_a(pos, this, 4);
            } else if (!this.field_150171_a && powered) {
                worldIn.func_180501_a(pos, ModBlocks.LIT_SCABYST_LAMP.func_176223_P(), 2);
            }
        }
    }

    @Override
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
        if (!worldIn.field_72995_K) {
            // Power is read again here because it may have come back during the four-tick delay,
            // in which case the lamp stays lit.
            if (this.field_150171_a && !worldIn.func_175640_z(pos)) {
                worldIn.func_180501_a(pos, ModBlocks.SCABYST_LAMP.func_176223_P(), 2);
            }
        }
    }
    
    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
    	// Both instances drop the unlit lamp item, so breaking a lit lamp never yields a lit one.
    	return ModItems.SCABYST_LAMP;
    }
    
    @Override
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
       return new ItemStack(ModItems.SCABYST_LAMP);
    }

	@Override
	protected ItemStack func_180643_i(IBlockState state) {
		 return new ItemStack(ModItems.SCABYST_LAMP);
	}

	@Override
	public boolean canEntityDestroy(IBlockState state, IBlockAccess world, BlockPos pos, Entity entity) {
		if(entity instanceof EntityStalker) {
			return false;
		}
		return super.canEntityDestroy(state, world, pos, entity);
	}
}
