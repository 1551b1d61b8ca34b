// Stand-in for Minecraft 1.12.2 I18n: reads en_us.lang of every loaded mod.
package net.minecraft.util.text.translation;

import java.io.*;
import java.nio.charset.StandardCharsets;
import net.minecraftforge.fml.common.Loader;

public class I18n {
	/**
	 * Rereads lang files on each call; Minecraft consults a preloaded map.
	 */
	public static String func_74838_a(String key) {
		for (String mod : Loader.LOADED) {
			InputStream in = I18n.class.getResourceAsStream("/assets/" + mod + "/lang/en_us.lang");
			if (in == null) continue;
			try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
				for (String line; (line = r.readLine()) != null; )
					if (line.startsWith(key + "=")) return line.substring(key.length() + 1);
			} catch (IOException e) { throw new UncheckedIOException(e); }
		}
		return key;
	}
}
