// Stand-in for Forge's mod loading: does Forge's part of starting a mod in the stand-in host (constructs the @Mod
// class, runs its lifecycle handlers, fires the registry and model events), then prints what was registered.
package net.minecraftforge.fml.common;

import java.lang.reflect.*;
import net.minecraft.block.Block;
import net.minecraft.item.*;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.*;

public class Launch {
	public static Object start(Class<?> modClass) throws ReflectiveOperationException {
		Mod mod = modClass.getAnnotation(Mod.class);
		// Counts each listed dependency as loaded and keeps any version range, so "after:x@[1,)"
		// gives "x@[1,)"; Forge checks what is really installed.
		for (String dependency : mod.dependencies().split(";")) if (!dependency.isEmpty()) Loader.LOADED.add(dependency.substring(dependency.indexOf(':') + 1));
		Loader.LOADED.add(mod.modid());
		Loader.activeModId = mod.modid();
		Object instance = modClass.getConstructor().newInstance();
		for (Field f : modClass.getFields()) if (f.isAnnotationPresent(Mod.Instance.class)) f.set(null, instance);
		if (modClass.isAnnotationPresent(Mod.EventBusSubscriber.class)) MinecraftForge.EVENT_BUS.register(modClass);
		lifecycle(instance, new FMLPreInitializationEvent());
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Block.class, block -> Block.field_149771_c.func_82595_a(block.getRegistryName(), block)));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, item -> {
			Item.field_150901_e.func_82595_a(item.getRegistryName(), item);
			if (item instanceof ItemBlock) Item.BLOCK_TO_ITEM.put(((ItemBlock) item).func_179223_d(), item);
		}));
		MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
		lifecycle(instance, new FMLInitializationEvent());
		Loader.activeModId = null;
		return instance;
	}

	private static void lifecycle(Object mod, Object event) throws ReflectiveOperationException {
		for (Method m : mod.getClass().getMethods()) if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(mod, event);
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		start(Class.forName(args[0]));
		for (Block block : Block.field_149771_c) System.out.println("block " + block.getRegistryName() + " " + block.getClass().getSimpleName());
		for (Item item : Item.field_150901_e) System.out.println("item  " + item.getRegistryName());
	}
}
