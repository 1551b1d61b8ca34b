/*
 * Defines a dispenser block whose block state carries a HIDDEN flag on top of the inherited
 * properties, and whose tile entity is a TileEntityScabystDispenser. HIDDEN is worked out by
 * shouldDispenserBeHidden from IHidingDispenser. The block checks it again on scheduled ticks, on
 * neighbour changes and on event 201, and writes it back only when it has changed. func_176221_a
 * also fills in a fresh HIDDEN value. Event 201 is the one ISyncIsEmpty.sync fires from the
 * server, and it copies the tile's empty flag to the client. Models come from
 * DispenserStateMapper, and pick-block and drops give ModItems.SCABYST_DISPENSER.
 */
package com.melvara.betweenlandsredstone.blocks.dispenser;

import com.melvara.betweenlandsredstone.ModBlocks;
import com.melvara.betweenlandsredstone.ModItems;
import com.melvara.betweenlandsredstone.blocks.shared.IModelInterface;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDispenser;
import net.minecraft.block.SoundType;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import thebetweenlands.common.block.BlockStateContainerHelper;

public class BlockScabystDispenser extends BlockDispenser implements IModelInterface, IHidingDispenser
{

	/**
	 * BlockScabystDropper and DispenserStateMapper use this same property instance, so both blocks
	 * must add it to their containers.
	 */
	public static final PropertyBool HIDDEN = PropertyBool.func_177716_a("hidden");

	public BlockScabystDispenser(String name) {
		this.func_149647_a(CreativeTabs.field_78028_d);
		this.func_149711_c(3.5f);
		this.func_149672_a(SoundType.field_185851_d);
		this.func_149663_c(name);
		setRegistryName(new ResourceLocation("betweenlandsredstone", name));
		ModBlocks.BLOCKS.add(this);
	}

	/**
	 * The three item methods all return ModItems.SCABYST_DISPENSER, so HIDDEN, power and facing
	 * never reach the stack, and fortune and rand are ignored.
	 */
	@Override
	public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos,
								  EntityPlayer player) {
		return new ItemStack(ModItems.SCABYST_DISPENSER);
	}

	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state)
	{
		return new ItemStack(ModItems.SCABYST_DISPENSER);
	}

	public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        return ModItems.SCABYST_DISPENSER;
    }

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels()
	{
		// The custom mapper replaces default variant naming, so only the facing value and the
		// derived hidden value pick the model.
		ModelLoader.setCustomStateMapper(this, DispenserStateMapper.INSTANCE);
	}

	@Override
    public TileEntity func_149915_a(World worldIn, int meta)
    {
		return new TileEntityScabystDispenser();
    }


	@Override
	protected BlockStateContainer func_180661_e()
	{
		// HIDDEN is appended to the parent's container. Without it, the HIDDEN reads and writes
		// below would fail for this block.
		return BlockStateContainerHelper.extendBlockstateContainer(super.func_180661_e(), HIDDEN);
	}

	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random random)
	{
		// The parent tick runs first, so the hiding check follows whatever it did that tick.
		super.func_180650_b(worldIn, pos, state, random);
		this.updateHidingState(state, worldIn, pos);
	}

	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block neighbourBlock, BlockPos neighborPos)
	{
		// Power is read both here and at pos.func_177984_a(). A tick is scheduled only on the
		// rising edge (power true, wasPowered false), so a held signal triggers once.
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

		// The state is read again from the world because the branches above may have replaced it.
		// The stale `state` argument would write an old powered value back.
		this.updateHidingState(worldIn.func_180495_p(pos), worldIn, pos);
	}

	@Override
	public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos)
	{
		IBlockState initial = super.func_176221_a(state, worldIn, pos);
		// The stored HIDDEN is overridden. If shouldDispenserBeHidden returns true, the result has
		// HIDDEN=true even when the saved state says false.
		return initial.func_177226_a(HIDDEN, this.shouldDispenserBeHidden(initial, worldIn, pos));
	}

	@Override
	public boolean func_189539_a(IBlockState state, World world, BlockPos pos, int eventID, int eventParam)
	{
		// This matches ISyncIsEmpty.sync: param 0 means empty and 1 means not empty. The event is
		// handled here and returns true, and any other ID goes to the parent.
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
		boolean prevHiddenState = state.func_177229_b(HIDDEN);
		boolean currentHiddenState = this.shouldDispenserBeHidden(state, worldIn, pos);

		// The world is written only when the value differs, so repeated calls cost no block update
		// or re-render. Flags 2 | 16 are used here, while the power changes use 2 alone.
		if (prevHiddenState != currentHiddenState) {
			worldIn.func_180501_a(pos, state.func_177226_a(HIDDEN, currentHiddenState), 2 | 16);
			worldIn.func_175704_b(pos, pos); //Mark render update
		}
	}
}
