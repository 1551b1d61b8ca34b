// Stand-in for Minecraft 1.12.2 PropertyInteger.
package net.minecraft.block.properties;

import java.util.*;
import java.util.stream.*;

/**
 * Checks no bounds, unlike Minecraft, which rejects bad ranges.
 */
public class PropertyInteger extends PropertyHelper<Integer> {
	protected PropertyInteger(String name, int min, int max) { super(name, IntStream.rangeClosed(min, max).boxed().collect(Collectors.toList())); }
	public static PropertyInteger func_177719_a(String name, int min, int max) { return new PropertyInteger(name, min, max); }
}
