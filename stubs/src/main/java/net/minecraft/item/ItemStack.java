// Stand-in for Minecraft 1.12.2 ItemStack (no tag compound).
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((Item) null);
	private final Item item;
	private int count;
	private final int meta;
	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Block block) { this(Item.func_150898_a(block)); }
	public ItemStack(Item item, int count) { this(item, count, 0); }
	public ItemStack(Item item, int count, int meta) { this.item = item; this.count = count; this.meta = meta; }
	/**
	 * A negative Damage is kept here; Minecraft clamps it to zero.
	 */
	public ItemStack(NBTTagCompound tag) { this(Item.field_150901_e.func_82594_a(new ResourceLocation(tag.func_74779_i("id"))), tag.func_74771_c("Count"), tag.func_74765_d("Damage")); }
	public NBTTagCompound func_77955_b(NBTTagCompound tag) {
		tag.func_74778_a("id", String.valueOf(Item.field_150901_e.func_177774_c(item)));
		tag.func_74774_a("Count", (byte) count);
		tag.func_74777_a("Damage", (short) meta);
		return tag;
	}
	public boolean func_190926_b() { return this == field_190927_a || item == null || count <= 0; }
	public Item func_77973_b() { return func_190926_b() ? null : item; }
	public int func_190916_E() { return func_190926_b() ? 0 : count; }
	public void func_190920_e(int count) { this.count = count; }
	public void func_190917_f(int n) { count += n; }
	public void func_190918_g(int n) { count -= n; }
	public ItemStack func_77979_a(int n) { int taken = Math.min(n, count); ItemStack split = func_77946_l(); split.count = taken; count -= taken; return split; }
	public int func_77976_d() { return func_190926_b() ? 64 : item.field_77777_bU; }
	public ItemStack func_77946_l() { return func_190926_b() ? field_190927_a : new ItemStack(item, count, meta); }
	public boolean func_77969_a(ItemStack other) { return !other.func_190926_b() && other.item == item && other.meta == meta; }
	public String toString() { return count + "x" + item; }
}
