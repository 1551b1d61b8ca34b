/*
 * Scabyst comparator block built on the vanilla comparator. Its state keeps a facing, a powered
 * flag and a mode, and state changes swap between the unpowered and powered scabyst comparator
 * blocks while copying those three values. Both input paths go through BlockScabystDiode, so
 * scabyst wire and the scabyst block feed it like their vanilla counterparts. The main input then
 * starts from that helper's value and lets the block along facing, or the one beyond it, replace
 * that value.
 */
package com.melvara.betweenlandsredstone.blocks.diode;

import com.melvara.betweenlandsredstone.ModBlocks;
import com.melvara.betweenlandsredstone.ModItems;

import java.util.Random;

import net.minecraft.block.BlockRedstoneComparator;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockScabystComparator extends BlockRedstoneComparator implements ITileEntityProvider
{
	public BlockScabystComparator(String name, boolean powered)
	{
		super(powered);
		// Default state faces north, with the powered flag false and COMPARE mode, for both the
		// powered and unpowered instances.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_185512_D, EnumFacing.NORTH).func_177226_a(field_176464_a, false).func_177226_a(field_176463_b, BlockRedstoneComparator.Mode.COMPARE));

        this.field_149758_A = true;
        this.func_149711_c(0.0F);
        this.func_149672_a(SoundType.field_185848_a);
        this.func_149663_c(name);
        // The registry name is placed in the betweenlandsredstone namespace, so each name passed
        // in must be unique among this mod's blocks.
        this.setRegistryName(new ResourceLocation("betweenlandsredstone", name));
        
		// Every constructed instance is appended to the shared ModBlocks.BLOCKS list, so building
		// the same name twice adds two entries.
		ModBlocks.BLOCKS.add(this);
    }
	@Override
    protected int func_176401_c(IBlockAccess worldIn, BlockPos pos, EnumFacing side) {
		return BlockScabystDiode.getPowerOnSide(this, worldIn, pos, side);
	}

	/**
	 * Breaking either instance yields the same scabyst comparator item.
	 */
	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        return ModItems.SCABYST_COMPARATOR;
    }

    /**
     * Both pick paths return one scabyst comparator item, so the powered and unpowered instances
     * give identical stacks.
     */
    @Override
	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
        return new ItemStack(ModItems.SCABYST_COMPARATOR);
    }
    
    @Override
	public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player)
    {
        return new ItemStack(ModItems.SCABYST_COMPARATOR);
    }
    
    /**
     * Builds the powered scabyst comparator's state from the given one, carrying facing, the
     * powered flag and mode across. Without this copy, a switch would reset them to that block's
     * defaults.
     */
    @Override
    protected IBlockState func_180674_e(IBlockState unpoweredState) {
    	
    	Boolean powered = unpoweredState.func_177229_b(field_176464_a);
    	BlockRedstoneComparator.Mode mode = unpoweredState.func_177229_b(field_176463_b);
    	EnumFacing facing = unpoweredState.func_177229_b(field_185512_D);
        
        return ModBlocks.POWERED_SCABYST_COMPARATOR.func_176223_P().func_177226_a(field_185512_D, facing).func_177226_a(field_176464_a, powered).func_177226_a(field_176463_b, mode);
    }
   
    /**
     * Mirror of the method above: returns the unpowered scabyst comparator's default state with
     * the same three values copied in.
     */
    @Override
    protected IBlockState func_180675_k(IBlockState poweredState) {

    	Boolean powered = poweredState.func_177229_b(field_176464_a);
    	BlockRedstoneComparator.Mode mode = poweredState.func_177229_b(field_176463_b);
    	EnumFacing facing = poweredState.func_177229_b(field_185512_D);
        
        return ModBlocks.UNPOWERED_SCABYST_COMPARATOR.func_176223_P().func_177226_a(field_185512_D, facing).func_177226_a(field_176464_a, powered).func_177226_a(field_176463_b, mode);
    }
     
    /**
     * Starts from the wire-aware strength and then inspects the block one step along facing. If
     * that block's state passes func_185912_n, its func_185888_a value replaces the strength, even
     * when it is lower. Otherwise, when the strength is below 15 and the front block passes
     * func_185915_l, the block two steps away is tried the same way. If that block's material is
     * Material.field_151579_a, an item frame from func_176461_a supplies func_174866_q. Example:
     * wire gives 7, the front block passes func_185915_l and the block beyond reports 3, so the
     * result is 3.
     */
    @Override
    protected int func_176397_f(World worldIn, BlockPos pos, IBlockState state) {

        int strength = BlockScabystDiode.calculateInputStrength(worldIn, pos, state);
    	
        EnumFacing enumfacing = state.func_177229_b(field_185512_D);
        BlockPos frontPos = pos.func_177972_a(enumfacing);
        IBlockState frontState = worldIn.func_180495_p(frontPos);

        if (frontState.func_185912_n()) {
            strength = frontState.func_185888_a(worldIn, frontPos);
        }
        else if (strength < 15 && frontState.func_185915_l()) {
            frontPos = frontPos.func_177972_a(enumfacing);
            frontState = worldIn.func_180495_p(frontPos);
            
            if (frontState.func_185912_n()) {
                strength = frontState.func_185888_a(worldIn, frontPos);
            }
            else if (frontState.func_185904_a() == Material.field_151579_a) {
                EntityItemFrame itemFrame = this.func_176461_a(worldIn, enumfacing, frontPos);

                // With no frame found, the strength from the diode helper is kept.
                if (itemFrame != null) {
                    strength = itemFrame.func_174866_q();
                }
            }
        }

        return strength;
    }
}
