// Stand-in for Minecraft 1.12.2 PropertyHelper: properties are equal by class, name and allowed values.
package net.minecraft.block.properties;

import java.util.*;

public abstract class PropertyHelper<T extends Comparable<T>> implements IProperty<T> {
	private final String name;
	private final Set<T> values;
	protected PropertyHelper(String name, Collection<T> values) { this.name = name; this.values = new LinkedHashSet<>(values); }
	public String func_177701_a() { return name; }
	public Collection<T> func_177700_c() { return values; }
	public String func_177702_a(T value) { return value.toString().toLowerCase(); }
	public boolean equals(Object o) { return o != null && o.getClass() == getClass() && ((PropertyHelper<?>) o).name.equals(name) && ((PropertyHelper<?>) o).values.equals(values); }
	public int hashCode() { return name.hashCode() * 31 + values.hashCode(); }
	/**
	 * Gives the bare name, unlike Minecraft, which also lists the value class and allowed values.
	 */
	public String toString() { return name; }
}
