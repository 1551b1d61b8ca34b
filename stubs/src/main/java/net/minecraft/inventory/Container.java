// Stand-in for Minecraft 1.12.2 Container: slot clicks are not rebuilt, mergeItemStack is.
package net.minecraft.inventory;

import java.util.*;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
	public List<Slot> field_75151_b = new ArrayList<>();
	protected List<IContainerListener> field_75149_d = new ArrayList<>();
	protected Slot func_75146_a(Slot slot) { slot.field_75222_d = field_75151_b.size(); field_75151_b.add(slot); return slot; }
	public Slot func_75139_a(int id) { return field_75151_b.get(id); }
	public void func_75132_a(IContainerListener listener) { field_75149_d.add(listener); func_75142_b(); }
	/**
	 * Sends nothing; Minecraft pushes changed slots to each listener.
	 */
	public void func_75142_b() {}
	public void func_75137_b(int id, int value) {}
	public ItemStack func_184996_a(int slotId, int dragType, ClickType type, EntityPlayer player) { return ItemStack.field_190927_a; }
	public ItemStack func_82846_b(EntityPlayer player, int index) { return ItemStack.field_190927_a; }
	public void func_75134_a(EntityPlayer player) {}
	public abstract boolean func_75145_c(EntityPlayer player);
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2 && !stack.func_190926_b(); pass++) {
			for (int n = 0; n < end - start && !stack.func_190926_b(); n++) {
				Slot slot = field_75151_b.get(reverse ? end - 1 - n : start + n);
				ItemStack in = slot.func_75211_c();
				if (pass == 0 && in.func_77969_a(stack)) {
					int add = Math.min(stack.func_190916_E(), slot.func_178170_b(stack) - in.func_190916_E());
					if (add <= 0) continue;
					in.func_190917_f(add);
					stack.func_190918_g(add);
				} else if (pass == 1 && in.func_190926_b() && slot.func_75214_a(stack)) {
					slot.func_75215_d(stack.func_77979_a(slot.func_178170_b(stack)));
				} else continue;
				slot.func_75218_e();
				moved = true;
			}
		}
		return moved;
	}
}
