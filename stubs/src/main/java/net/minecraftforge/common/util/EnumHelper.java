// Stand-in for Forge 14.23 EnumHelper: adds a constant (with no fields of its own) to an enum's values().
package net.minecraftforge.common.util;

import java.lang.reflect.*;
import sun.misc.Unsafe;

public class EnumHelper {
	@SuppressWarnings("unchecked")
	public static <T extends Enum<?>> T addEnum(Class<T> type, String name, Class<?>[] paramTypes, Object... paramValues) {
		try {
			Field f = Unsafe.class.getDeclaredField("theUnsafe");
			f.setAccessible(true);
			Unsafe unsafe = (Unsafe) f.get(null);
			T[] values = (T[]) type.getMethod("values").invoke(null);
			T added = (T) unsafe.allocateInstance(type);
			unsafe.putObject(added, unsafe.objectFieldOffset(Enum.class.getDeclaredField("name")), name);
			unsafe.putInt(added, unsafe.objectFieldOffset(Enum.class.getDeclaredField("ordinal")), values.length);
			T[] grown = java.util.Arrays.copyOf(values, values.length + 1);
			grown[values.length] = added;
			Field valuesField = type.getDeclaredField("$VALUES");
			// Leaves Class's cached enum constants alone, which Forge clears, so valueOf and
			// EnumSet may not see the new constant.
			unsafe.putObject(unsafe.staticFieldBase(valuesField), unsafe.staticFieldOffset(valuesField), grown);
			return added;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
