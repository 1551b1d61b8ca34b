/*
 * Declares a stone block that, when constructed, names itself and adds itself to ModBlocks.BLOCKS.
 * It picks as itself but yields ModItems.POLISHED_PITSTONE through func_180660_a. It answers
 * PUSH_ONLY from func_149656_h for every state. As an IDispenserHider it reports that it can hide
 * a dispenser, for any state and position.
 */
package com.melvara.betweenlandsredstone.blocks.extra;

import com.melvara.betweenlandsredstone.ModBlocks;
import com.melvara.betweenlandsredstone.ModItems;
import com.melvara.betweenlandsredstone.blocks.dispenser.IDispenserHider;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import thebetweenlands.client.tab.BLCreativeTabs;

/**
 * Stone block whose drop is ModItems.POLISHED_PITSTONE rather than itself.
 */
public class BlockPolishedPitstone extends Block implements IDispenserHider {
    /**
     * blockName serves as both the translation name and the registry name. Each constructed
     * instance is added to ModBlocks.BLOCKS once.
     */
    public BlockPolishedPitstone(String blockName) {
        super(Material.field_151576_e);
        this.func_149647_a(BLCreativeTabs.BLOCKS);
        this.func_149672_a(SoundType.field_185851_d);
        this.func_149711_c(1.5F);
        this.func_149752_b(10.0F);
        this.func_149663_c(blockName);
        this.setRegistryName(blockName);
        ModBlocks.BLOCKS.add(this);
    }

    @Override
    public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) {
        // The pick result is the block itself, unlike the item from func_180660_a.
        return new ItemStack(this);
    }

    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return ModItems.POLISHED_PITSTONE;
    }

    public EnumPushReaction func_149656_h(IBlockState state) {
        return EnumPushReaction.PUSH_ONLY;
    }

    /**
     * A wall of polished pitstone hides a dispenser's front.
     */
    @Override
    public boolean canHideDispenser(IBlockState state, IBlockAccess world, BlockPos pos, IBlockState dispenserState) {
        // The answer ignores the state, the position and the dispenser's state.
        return true;
    }

}
