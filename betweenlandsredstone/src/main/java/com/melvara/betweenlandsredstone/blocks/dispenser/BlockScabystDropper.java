/*
 * Defines the dropper version of BlockScabystDispenser, with the same hiding logic and the same
 * DispenserStateMapper. It stores its flag in BlockScabystDispenser.HIDDEN rather than a property
 * of its own. Its tile entity is a TileEntityScabystDropper, and drops and pick-block give
 * ModItems.SCABYST_DROPPER. HIDDEN is checked again after scheduled ticks, neighbour changes and
 * event 201, and it is overridden in func_176221_a.
 */
package com.melvara.betweenlandsredstone.blocks.dispenser;

import com.melvara.betweenlandsredstone.ModBlocks;
import com.melvara.betweenlandsredstone.ModItems;
import com.melvara.betweenlandsredstone.blocks.shared.IModelInterface;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDropper;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import thebetweenlands.common.block.BlockStateContainerHelper;

public class BlockScabystDropper extends BlockDropper implements IModelInterface, IHidingDispenser
{
	public BlockScabystDropper(String name) {
		this.func_149647_a(CreativeTabs.field_78028_d);
		this.func_149711_c(3.5f);
		this.func_149672_a(SoundType.field_185851_d);
		this.func_149663_c(name);
		// The plain name is passed here without the explicit "betweenlandsredstone" namespace the
		// dispenser uses.
		this.setRegistryName(name);
		ModBlocks.BLOCKS.add(this);
	}

	/**
	 * Pick-block, func_185473_a and func_180660_a all give the same item, whatever the state, rand
	 * or fortune.
	 */
	@Override
	public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos,
			EntityPlayer player) {
		return new ItemStack(ModItems.SCABYST_DROPPER);
	}

	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state)
	{
		return new ItemStack(ModItems.SCABYST_DROPPER);
	}

	public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        return ModItems.SCABYST_DROPPER;
    }

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels()
	{
		ModelLoader.setCustomStateMapper(this, DispenserStateMapper.INSTANCE);
	}

	@Override
    public TileEntity func_149915_a(World worldIn, int meta)
    {
		return new TileEntityScabystDropper();
    }


	@Override
	protected BlockStateContainer func_180661_e()
	{
		// The dispenser's HIDDEN is reused, so the mapper can read one property for both blocks.
		// Leaving it out here would make those reads fail.
		return BlockStateContainerHelper.extendBlockstateContainer(super.func_180661_e(), BlockScabystDispenser.HIDDEN);
	}

	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random random)
	{
		// The hiding check runs after the parent's tick behaviour, using the state passed in.
		super.func_180650_b(worldIn, pos, state, random);
		this.updateHidingState(state, worldIn, pos);
	}

	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block neighbourBlock, BlockPos neighborPos)
	{
		// A tick is scheduled only when power turns on. Turning off just clears the powered
		// property, also with flag 2.
		boolean power = worldIn.func_175640_z(pos) || worldIn.func_175640_z(pos.func_177984_a());
		boolean wasPowered = state.func_177229_b(field_176440_b);

		if (power && !wasPowered)
		{
			worldIn.func_175684_a(pos, this, this.func_149738_a(worldIn));
			worldIn.func_180501_a(pos, state.func_177226_a(field_176440_b, true), 2);
		}
		else if (!power && wasPowered)
		{
			worldIn.func_180501_a(pos, state.func_177226_a(field_176440_b, false), 2);
		}

		// The current world state is used because the powered property may have just been
		// rewritten above.
		this.updateHidingState(worldIn.func_180495_p(pos), worldIn, pos);
	}

	@Override
	public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos)
	{
		IBlockState initial = super.func_176221_a(state, worldIn, pos);
		// The result always carries a freshly computed HIDDEN, whatever value was saved.
		return initial.func_177226_a(BlockScabystDispenser.HIDDEN, this.shouldDispenserBeHidden(initial, worldIn, pos));
	}

	@Override
	public boolean func_189539_a(IBlockState state, World world, BlockPos pos, int eventID, int eventParam)
	{
		// This is the client side of ISyncIsEmpty.sync. eventParam 0 sets the tile's empty flag
		// true, and 1 sets it false. Hiding is then checked again and a re-render is marked.
		if(eventID == 201) {
			//Special event used to set the empty state client side and trigger a re-render
			TileEntity tileEntity = world.func_175625_s(pos);
			if(tileEntity instanceof ISyncIsEmpty) {
				((ISyncIsEmpty)tileEntity).setEmptyClient(eventParam == 0);
			}
			this.updateHidingState(state, world, pos);
			world.func_175704_b(pos, pos); //Mark render update
			return true;
		} else {
			return super.func_189539_a(state, world, pos, eventID, eventParam);
		}
	}

	@Override
	public void updateHidingState(IBlockState state, World worldIn, BlockPos pos) {
		boolean prevHiddenState = state.func_177229_b(BlockScabystDispenser.HIDDEN);
		boolean currentHiddenState = this.shouldDispenserBeHidden(state, worldIn, pos);

		// Nothing is written when hiding is unchanged. A change uses flags 2 | 16 and then marks a
		// render update.
		if (prevHiddenState != currentHiddenState) {
			worldIn.func_180501_a(pos, state.func_177226_a(BlockScabystDispenser.HIDDEN, currentHiddenState), 2 | 16);
			worldIn.func_175704_b(pos, pos); //Mark render update
		}
	}
}
