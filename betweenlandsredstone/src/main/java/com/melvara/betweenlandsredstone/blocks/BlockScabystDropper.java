/*
 * Dropper block variant that, when constructed, takes its registry name in the
 * betweenlandsredstone namespace and joins the shared ModBlocks list; pick, item and drop lookups
 * all yield the ModItems.SCABYST_DROPPER item, while its state definition stays the inherited one.
 */
package com.melvara.betweenlandsredstone.blocks;

import com.melvara.betweenlandsredstone.ModBlocks;
import com.melvara.betweenlandsredstone.ModItems;

import java.util.Random;

import net.minecraft.block.BlockDropper;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class BlockScabystDropper extends BlockDropper
{
    public BlockScabystDropper(String name) {

        super();

        func_149647_a(CreativeTabs.field_78028_d);

        func_149711_c(3.5F);

        this.func_149672_a(SoundType.field_185851_d);
        func_149663_c(name);
        setRegistryName(new ResourceLocation("betweenlandsredstone", name));

        // Each construction appends this instance, so running the constructor twice lists the
        // block twice.
        ModBlocks.BLOCKS.add(this);

    }
    
    
    public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) {
    	return new ItemStack(ModItems.SCABYST_DROPPER);
    }
    
    
	@Override
	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
		return new ItemStack(ModItems.SCABYST_DROPPER);
	}
    
	

	/**
	 * Ignores the state, random source and fortune value, so the dropped item is the same in every
	 * case.
	 */
	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return ModItems.SCABYST_DROPPER;
	}

}
