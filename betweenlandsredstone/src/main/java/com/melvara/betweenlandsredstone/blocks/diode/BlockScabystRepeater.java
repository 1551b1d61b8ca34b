/*
 * Scabyst repeater block built on the vanilla repeater, with its own locked flag and a delay of 1
 * to 4 in its state. State changes swap between the powered and unpowered scabyst repeater blocks
 * while copying facing, delay and locked. Input comes from BlockScabystDiode, whose isDiode check
 * this block also supplies for choosing side neighbours. It drops and picks as the scabyst
 * repeater item, spawns coloured redstone particles on the client and connects redstone only along
 * its own axis.
 */
package com.melvara.betweenlandsredstone.blocks.diode;

import com.melvara.betweenlandsredstone.ModBlocks;
import com.melvara.betweenlandsredstone.ModItems;
import com.melvara.betweenlandsredstone.util.ScabystColor;

import java.util.Random;

import net.minecraft.block.BlockRedstoneRepeater;
import net.minecraft.block.SoundType;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockScabystRepeater extends BlockRedstoneRepeater
{

	public static final PropertyBool LOCKED = PropertyBool.func_177716_a("locked");
	/**
	 * Delay is limited to 1 through 4. The particle code maps these to offsets of 1, 3, 5 or 7
	 * sixteenths of a block.
	 */
	public static final PropertyInteger DELAY = PropertyInteger.func_177719_a("delay", 1, 4);
	
	public BlockScabystRepeater(String name, boolean powered) {
		super(powered);
		// Default state faces north with delay 1 and unlocked.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_185512_D, EnumFacing.NORTH).func_177226_a(DELAY, 1).func_177226_a(LOCKED, false));
        this.func_149711_c(0.0F);
        this.func_149672_a(SoundType.field_185848_a);
        this.func_149663_c(name);
        // The registry name sits in the betweenlandsredstone namespace, and the instance joins
        // ModBlocks.BLOCKS like the comparator does.
        this.setRegistryName(new ResourceLocation("betweenlandsredstone", name));
        
		ModBlocks.BLOCKS.add(this);
    }

	/**
	 * Input along facing uses the shared wire-aware reading alone. Unlike the comparator, it does
	 * no front-block or item-frame override.
	 */
	@Override
	protected int func_176397_f(World worldIn, BlockPos pos, IBlockState state) {
		return BlockScabystDiode.calculateInputStrength(worldIn, pos, state);
    }
   
	/**
	 * Side input goes through the shared helper with this block, so this class's func_185545_A
	 * override decides which neighbours count.
	 */
	@Override
	protected int func_176401_c(IBlockAccess worldIn, BlockPos pos, EnumFacing side) {
		return BlockScabystDiode.getPowerOnSide(this, worldIn, pos, side);
	}
    
    /**
     * Builds the powered scabyst repeater's state, copying facing, delay and locked so that a
     * switch keeps the player's delay setting.
     */
    @Override
    protected IBlockState func_180674_e(IBlockState unpoweredState) {
    	
    	Integer delay = unpoweredState.func_177229_b(DELAY);
    	Boolean locked = unpoweredState.func_177229_b(LOCKED);
    	EnumFacing facing = unpoweredState.func_177229_b(field_185512_D);
        
        return ModBlocks.POWERED_SCABYST_REPEATER.func_176223_P().func_177226_a(field_185512_D, facing).func_177226_a(DELAY, delay).func_177226_a(LOCKED, locked);
    }
   
    /**
     * Mirror of the method above, targeting the unpowered scabyst repeater.
     */
    @Override
    protected IBlockState func_180675_k(IBlockState poweredState) {

    	Integer delay = poweredState.func_177229_b(DELAY);
    	Boolean locked = poweredState.func_177229_b(LOCKED);
    	EnumFacing facing = poweredState.func_177229_b(field_185512_D);
        
        return ModBlocks.UNPOWERED_SCABYST_REPEATER.func_176223_P().func_177226_a(field_185512_D, facing).func_177226_a(DELAY, delay).func_177226_a(LOCKED, locked);
    }
   
	/**
	 * Breaking either instance yields the scabyst repeater item.
	 */
	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        return ModItems.SCABYST_REPEATER;
    }

    /**
     * Both pick paths return one scabyst repeater item for either instance.
     */
    @Override
	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
        return new ItemStack(ModItems.SCABYST_REPEATER);
    }
    
    @Override
	public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player)
    {
        return new ItemStack(ModItems.SCABYST_REPEATER);
    }
    
    /**
     * Runs only when field_149914_a is true. The point starts at the block centre at height 0.4,
     * jittered by up to 0.1 either way on each axis. It is then shifted along facing by offset/16:
     * -5/16 by default, or with even odds (delay*2-1)/16. For example, delay 3 gives 5/16, which
     * is 0.3125 blocks.
     */
    @SideOnly(Side.CLIENT)
    @Override
	public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand)
    {
        if (this.field_149914_a)
        {
            EnumFacing enumfacing = stateIn.func_177229_b(field_185512_D);
            double x = pos.func_177958_n() + 0.5F + (rand.nextFloat() - 0.5F) * 0.2D;
            double y = pos.func_177956_o() + 0.4F + (rand.nextFloat() - 0.5F) * 0.2D;
            double z = pos.func_177952_p() + 0.5F + (rand.nextFloat() - 0.5F) * 0.2D;
            float offset = -5.0F;

            if (rand.nextBoolean()) {
                offset = stateIn.func_177229_b(DELAY) * 2 - 1;
            }

            offset = offset / 16.0F;
            // Multiplying by the facing's two values keeps the shift on the repeater's own axis,
            // with nothing added along y.
            double offsetX = offset * enumfacing.func_82601_c();
            double offsetZ = offset * enumfacing.func_82599_e();
            
            // The colour always comes from shades[15], with each 0-255 channel scaled to 0-1 and
            // passed as the particle's three extra arguments.
            double red = ScabystColor.shades[15].getR() / 255.0f;
            double green = ScabystColor.shades[15].getG() / 255.0f;
            double blue = ScabystColor.shades[15].getB() / 255.0f;
            
            worldIn.func_175688_a(EnumParticleTypes.REDSTONE, x + offsetX, y, z + offsetZ, red, green, blue);
        }
    }
    
    /**
     * Routes the side-neighbour check to BlockScabystDiode.isDiode, which getPowerOnSide reaches
     * because this block passes itself in.
     */
    @Override
    public boolean func_185545_A(IBlockState state)
    {
    	return BlockScabystDiode.isDiode(state);
    }
    
    /**
     * Connects only on the two sides along the facing axis, and only where the inherited check
     * also agrees. The side faces are refused even when super would accept them.
     */
    @Override
    public boolean canConnectRedstone(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) {
    	
    	boolean inline = side.func_176740_k() == state.func_177229_b(field_185512_D).func_176740_k();
    	boolean canConnect = super.canConnectRedstone(state, world, pos, side);
    	
    	return inline && canConnect;
    }
    
}
