// Stand-in for Minecraft 1.12.2 IContainerListener.
package net.minecraft.inventory;

public interface IContainerListener {
	void func_71112_a(Container container, int id, int value);
}
