// Stand-in for Minecraft 1.12.2 TextComponentTranslation.
package net.minecraft.util.text;

import net.minecraft.util.text.translation.I18n;

public class TextComponentTranslation implements ITextComponent {
	private final String key;
	/**
	 * Drops the format arguments that Minecraft fills in.
	 */
	public TextComponentTranslation(String key, Object... args) { this.key = key; }
	public String func_150260_c() { return I18n.func_74838_a(key); }
}
