// Stand-in for Minecraft 1.12.2 PropertyEnum.
package net.minecraft.block.properties;

import java.util.*;
import net.minecraft.util.IStringSerializable;

public class PropertyEnum<T extends Enum<T> & IStringSerializable> extends PropertyHelper<T> {
	protected PropertyEnum(String name, Collection<T> values) { super(name, values); }
	/**
	 * Ignores the class argument, unlike Minecraft, which keeps it as the value class.
	 */
	public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177706_a(String name, Class<T> type, Collection<T> values) { return new PropertyEnum<>(name, values); }
	public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> type) { return func_177706_a(name, type, EnumSet.allOf(type)); }
	public String func_177702_a(T value) { return value.func_176610_l(); }
}
