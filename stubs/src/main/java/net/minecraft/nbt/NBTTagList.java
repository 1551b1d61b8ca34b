// Stand-in for Minecraft 1.12.2 NBTTagList.
package net.minecraft.nbt;

import java.util.*;

public class NBTTagList extends NBTBase implements Iterable<NBTBase> {
	final List<NBTBase> t = new ArrayList<>();
	byte y;
	public byte func_74732_a() { return 9; }
	public NBTBase copy() { NBTTagList r = new NBTTagList(); r.y = y; for (NBTBase b : t) r.t.add(b.copy()); return r; }
	public Iterator<NBTBase> iterator() { return t.iterator(); }
	public void func_74742_a(NBTBase b) {
		if (t.isEmpty()) y = b.func_74732_a();
		if (b.func_74732_a() == y) t.add(b);
	}
	public void func_150304_a(int i, NBTBase b) { if (i >= 0 && i < t.size() && b.func_74732_a() == y) t.set(i, b); }
	/**
	 * Out of range gives a new NBTTagCompound here, unlike Minecraft, which gives an NBTTagEnd.
	 */
	public NBTBase func_179238_g(int i) { return i >= 0 && i < t.size() ? t.get(i) : new NBTTagCompound(); }
	public NBTBase func_74744_a(int i) { return t.remove(i); }
	public int func_74745_c() { return t.size(); }
	public int func_150303_d() { return t.isEmpty() ? 0 : y; }
	public NBTTagCompound func_150305_b(int i) { return func_179238_g(i) instanceof NBTTagCompound c ? c : new NBTTagCompound(); }
}
