/*
 * Dispenser block variant that, on construction, takes its registry name in the
 * betweenlandsredstone namespace and joins the shared ModBlocks list, and answers pick, item and
 * drop lookups with the ModItems.SCABYST_DISPENSER item.
 */
package com.melvara.betweenlandsredstone.blocks;

import com.melvara.betweenlandsredstone.ModBlocks;
import com.melvara.betweenlandsredstone.ModItems;

import java.util.Random;

import net.minecraft.block.BlockDispenser;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class BlockScabystDispenser extends BlockDispenser
{
    public BlockScabystDispenser(String name) {

        super();

        func_149647_a(CreativeTabs.field_78028_d);

        func_149711_c(3.5F);

        this.func_149672_a(SoundType.field_185851_d);
        func_149663_c(name);
        setRegistryName(new ResourceLocation("betweenlandsredstone", name));

        // Each construction appends this instance, so building the block twice lists it twice.
        ModBlocks.BLOCKS.add(this);

    }
    /**
     * Builds a fresh stack on each call, so callers can change it freely.
     */
    public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) {
    	return new ItemStack(ModItems.SCABYST_DISPENSER);
    }
    
    
	@Override
	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
		return new ItemStack(ModItems.SCABYST_DISPENSER);
	}
    
	

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return ModItems.SCABYST_DISPENSER;
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		// States are declared from the two property fields of the dispenser parent.
		return new BlockStateContainer(this, field_176441_a, field_176440_b);
	}
}
