// Stand-in for Minecraft 1.12.2 NonNullList.
package net.minecraft.util;

import java.util.*;

public class NonNullList<E> extends AbstractList<E> {
	private final List<E> list;
	private final E fill;
	protected NonNullList(List<E> list, E fill) { this.list = list; this.fill = fill; }
	public static <E> NonNullList<E> func_191196_a() { return new NonNullList<>(new ArrayList<>(), null); }
	/**
	 * Accepts a null fill, unlike vanilla, which throws NullPointerException for it.
	 */
	@SuppressWarnings("unchecked")
	public static <E> NonNullList<E> func_191197_a(int size, E fill) { return new NonNullList<>(Arrays.asList((E[]) Collections.nCopies(size, fill).toArray()), fill); }
	public E get(int i) { return list.get(i); }
	public E set(int i, E e) { return list.set(i, Objects.requireNonNull(e)); }
	public void add(int i, E e) { list.add(i, Objects.requireNonNull(e)); }
	public E remove(int i) { return list.remove(i); }
	public int size() { return list.size(); }
	public void clear() { if (fill == null) list.clear(); else Collections.fill(list, fill); }
}
