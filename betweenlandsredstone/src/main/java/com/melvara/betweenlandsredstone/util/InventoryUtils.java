package com.melvara.betweenlandsredstone.util;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

public class InventoryUtils {
	/**
	 * Puts a copy of stack into the inventory at pos.offset(facing): a tile entity's item handler on the side
	 * facing back, or a block's ISidedInventoryProvider container. What is left is thrown along the facing at the
	 * given speed, as a dispenser throws. Returns true when something was thrown.
	 */
	public static boolean ejectItem(World world, BlockPos pos, EnumFacing facing, ItemStack stack, int speed) {
		BlockPos target = pos.func_177972_a(facing);
		EnumFacing side = facing.func_176734_d();
		ItemStack rest = stack.func_77946_l();
		TileEntity tile = world.func_175625_s(target);
		IBlockState state = world.func_180495_p(target);

		if (tile != null && tile.hasCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, side)) {
			rest = ItemHandlerHelper.insertItem(tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, side), rest, false);
		} else if (state.func_177230_c() instanceof ISidedInventoryProvider) {
			rest = ItemHandlerHelper.insertItem(new SidedInvWrapper(((ISidedInventoryProvider) state.func_177230_c()).getContainer(world, target, state), side), rest, false);
		}

		if (rest.func_190926_b()) {
			return false;
		}

		double x = pos.func_177958_n() + 0.5D + 0.7D * facing.func_82601_c();
		double y = pos.func_177956_o() + 0.5D + 0.7D * facing.func_96559_d() - (facing.func_176740_k() == EnumFacing.Axis.Y ? 0.125D : 0.15625D);
		double z = pos.func_177952_p() + 0.5D + 0.7D * facing.func_82599_e();
		EntityItem item = new EntityItem(world, x, y, z, rest);
		double velocity = world.field_73012_v.nextDouble() * 0.1D + 0.2D;
		item.field_70159_w = facing.func_82601_c() * velocity + world.field_73012_v.nextGaussian() * 0.0075D * speed;
		item.field_70181_x = 0.2D + world.field_73012_v.nextGaussian() * 0.0075D * speed;
		item.field_70179_y = facing.func_82599_e() * velocity + world.field_73012_v.nextGaussian() * 0.0075D * speed;
		world.func_72838_d(item);
		return true;
	}
}
