// Stand-in for Minecraft 1.12.2 TileEntityLockableLoot: a plain inventory with Forge's item handler.
package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.*;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.*;
import net.minecraft.util.text.*;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

public abstract class TileEntityLockableLoot extends TileEntity implements IInventory {
	protected abstract NonNullList<ItemStack> func_190576_q();
	public int func_70302_i_() { return func_190576_q().size(); }
	public boolean func_191420_l() { return func_190576_q().stream().allMatch(ItemStack::func_190926_b); }
	public ItemStack func_70301_a(int i) { return func_190576_q().get(i); }
	public ItemStack func_70298_a(int i, int n) { ItemStack s = ItemStackHelper.func_188382_a(func_190576_q(), i, n); if (!s.func_190926_b()) func_70296_d(); return s; }
	public ItemStack func_70304_b(int i) { return ItemStackHelper.func_188383_a(func_190576_q(), i); }
	/**
	 * Stores the stack as given, where Minecraft's chest also cuts its count down to the stack
	 * limit.
	 */
	public void func_70299_a(int i, ItemStack stack) { func_190576_q().set(i, stack); func_70296_d(); }
	public int func_70297_j_() { return 64; }
	/**
	 * Always true, unlike Minecraft, which checks that the block is still there and the player is
	 * near.
	 */
	public boolean func_70300_a(EntityPlayer player) { return true; }
	public void func_174889_b(EntityPlayer player) {}
	public void func_174886_c(EntityPlayer player) {}
	public boolean func_94041_b(int i, ItemStack stack) { return true; }
	public int func_174887_a_(int id) { return 0; }
	public void func_174885_b(int id, int value) {}
	public int func_174890_g() { return 0; }
	public void func_174888_l() { func_190576_q().clear(); }
	/**
	 * Gives names such as container.TileEntityChest, not Minecraft's container.chest.
	 */
	public String func_70005_c_() { return "container." + getClass().getSimpleName(); }
	public boolean func_145818_k_() { return false; }
	public ITextComponent func_145748_c_() { return new TextComponentTranslation(func_70005_c_()); }
	public void func_145839_a(NBTTagCompound tag) { super.func_145839_a(tag); func_190576_q().clear(); ItemStackHelper.func_191283_b(tag, func_190576_q()); }
	public NBTTagCompound func_189515_b(NBTTagCompound tag) { return ItemStackHelper.func_191282_a(super.func_189515_b(tag), func_190576_q()); }
	public boolean hasCapability(Capability<?> capability, EnumFacing facing) { return capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY; }
	@SuppressWarnings("unchecked")
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) { return hasCapability(capability, facing) ? (T) new InvWrapper(this) : null; }
}
