/*
 * Declares a block that, when constructed, names itself and adds itself to ModBlocks.BLOCKS.
 * Picking it gives the block itself, while func_180660_a yields ModItems.WHITE_PEAR_BLOCK whatever
 * the state, random or fortune.
 */
package com.melvara.betweenlandsredstone.blocks.extra;

import com.melvara.betweenlandsredstone.ModBlocks;
import com.melvara.betweenlandsredstone.ModItems;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class BlockWhitePear extends Block {

    /**
     * name serves as both the translation name and the registry name. Hardness and resistance are
     * both 1.
     */
    public BlockWhitePear(String name) {
        super(Material.field_151568_F);
        this.func_149672_a(SoundType.field_185850_c);
        this.func_149711_c(1);
        this.func_149752_b(1);
        this.func_149663_c(name);
        this.setRegistryName(name);
        ModBlocks.BLOCKS.add(this);
    }

    @Override
    public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) {
        return new ItemStack(this);
    }

    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        // The item is fixed, so fortune has no effect on which item comes back.
        return ModItems.WHITE_PEAR_BLOCK;
    }

}
