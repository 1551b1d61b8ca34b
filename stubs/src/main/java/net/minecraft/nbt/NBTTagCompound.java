// Stand-in for Minecraft 1.12.2 NBTTagCompound.
package net.minecraft.nbt;

import java.util.*;

public class NBTTagCompound extends NBTBase {
	/**
	 * Keys keep insertion order here; Minecraft's compound uses a hash map with no fixed order.
	 */
	final Map<String, NBTBase> m = new LinkedHashMap<>();
	public byte func_74732_a() { return 10; }
	public NBTBase copy() { NBTTagCompound r = new NBTTagCompound(); m.forEach((k, v) -> r.m.put(k, v.copy())); return r; }
	public Set<String> func_150296_c() { return m.keySet(); }
	public boolean func_74764_b(String k) { return m.containsKey(k); }
	public boolean func_150297_b(String k, int y) { int i = func_150299_b(k); return i > 0 && (i == y || y == 99 && i < 7); }
	public byte func_150299_b(String k) { NBTBase b = m.get(k); return b == null ? 0 : b.func_74732_a(); }
	public NBTBase func_74781_a(String k) { return m.get(k); }
	public void func_74782_a(String k, NBTBase b) { m.put(k, b); }
	public void func_82580_o(String k) { m.remove(k); }
	public void func_179237_a(NBTTagCompound o) {
		o.m.forEach((k, v) -> { if (v instanceof NBTTagCompound c && m.get(k) instanceof NBTTagCompound d) d.func_179237_a(c); else m.put(k, v.copy()); });
	}
	Number n(String k) { return m.get(k) instanceof NBTPrimitive p ? p.v : 0; }
	public void func_74774_a(String k, byte v) { m.put(k, new NBTTagByte(v)); }
	public byte func_74771_c(String k) { return n(k).byteValue(); }
	public void func_74777_a(String k, short v) { m.put(k, new NBTTagShort(v)); }
	public short func_74765_d(String k) { return n(k).shortValue(); }
	public void func_74768_a(String k, int v) { m.put(k, new NBTTagInt(v)); }
	public int func_74762_e(String k) { return n(k).intValue(); }
	public void func_74772_a(String k, long v) { m.put(k, new NBTTagLong(v)); }
	public long func_74763_f(String k) { return n(k).longValue(); }
	public void func_74776_a(String k, float v) { m.put(k, new NBTTagFloat(v)); }
	public float func_74760_g(String k) { return n(k).floatValue(); }
	public void func_74780_a(String k, double v) { m.put(k, new NBTTagDouble(v)); }
	public double func_74769_h(String k) { return n(k).doubleValue(); }
	public void func_74778_a(String k, String v) { m.put(k, new NBTTagString(v)); }
	public String func_74779_i(String k) { return m.get(k) instanceof NBTTagString s ? s.v : ""; }
	public void func_74757_a(String k, boolean v) { func_74774_a(k, (byte) (v ? 1 : 0)); }
	public boolean func_74767_n(String k) { return func_74771_c(k) != 0; }
	public void func_74773_a(String k, byte[] v) { m.put(k, new NBTTagByteArray(v)); }
	public byte[] func_74770_j(String k) { return m.get(k) instanceof NBTTagByteArray a ? a.v : new byte[0]; }
	public NBTTagCompound func_74775_l(String k) { return m.get(k) instanceof NBTTagCompound c ? c : new NBTTagCompound(); }
	public NBTTagList func_150295_c(String k, int y) { return m.get(k) instanceof NBTTagList l && (l.t.isEmpty() || l.y == y) ? l : new NBTTagList(); }
}
