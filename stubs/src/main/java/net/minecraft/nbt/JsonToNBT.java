// Stand-in for Minecraft 1.12.2 JsonToNBT.
package net.minecraft.nbt;

public class JsonToNBT {
	String s;
	int i;
	public static NBTTagCompound func_180713_a(String j) throws NBTException {
		JsonToNBT p = new JsonToNBT();
		p.s = j;
		if (p.k() != '{') throw p.e("Expected '{'");
		NBTBase c = p.v();
		p.k();
		if (p.i < j.length()) throw p.e("Trailing data");
		return (NBTTagCompound) c;
	}
	NBTException e(String m) { return new NBTException(m + " at " + i); }
	char k() {
		while (i < s.length() && s.charAt(i) <= ' ') i++;
		return i < s.length() ? s.charAt(i) : 0;
	}
	void x(char c) throws NBTException {
		if (k() != c) throw e("Expected '" + c + "'");
		i++;
	}
	String t() {
		int b = i;
		for (char c; i < s.length() && ("_.+-".indexOf(c = s.charAt(i)) >= 0 || c < 128 && Character.isLetterOrDigit(c)); ) i++;
		return s.substring(b, i);
	}
	String q() throws NBTException {
		StringBuilder b = new StringBuilder();
		for (i++; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '"') { i++; return b.toString(); }
			if (c == '\\' && ++i < s.length()) c = s.charAt(i);
			b.append(c);
		}
		throw e("Unterminated string");
	}
	NBTBase v() throws NBTException {
		char c = k(), z = c == '{' ? '}' : ']';
		if (c == '"') return new NBTTagString(q());
		// Typed arrays such as [I;1,2] are not parsed here and throw; Minecraft's parser accepts
		// them.
		if (c == '{' || c == '[') {
			i++;
			NBTTagCompound m = new NBTTagCompound();
			NBTTagList l = new NBTTagList();
			while (k() != z) {
				if (c == '{') {
					String n = k() == '"' ? q() : t();
					if (n.isEmpty()) throw e("Expected key");
					x(':');
					m.func_74782_a(n, v());
				} else {
					NBTBase b = v();
					l.func_74742_a(b);
					if (l.y != b.func_74732_a()) throw e("Mixed list");
				}
				if (k() != ',') break;
				i++;
			}
			x(z);
			return c == '{' ? m : l;
		}
		String t = t();
		if (t.isEmpty()) throw e("Expected value");
		if (t.matches("(?i)[-+]?(\\d+\\.?|\\d*\\.\\d+)(e[-+]?\\d+)?[bslfd]?")) try {
			int n = t.length() - 1;
			String h = t.substring(0, n);
			return switch (t.charAt(n) | 32) {
				case 'b' -> new NBTTagByte(Byte.parseByte(h));
				case 's' -> new NBTTagShort(Short.parseShort(h));
				case 'l' -> new NBTTagLong(Long.parseLong(h));
				case 'f' -> new NBTTagFloat(Float.parseFloat(h));
				case 'd' -> new NBTTagDouble(Double.parseDouble(h));
				default -> t.indexOf('.') < 0 ? new NBTTagInt(Integer.parseInt(t)) : new NBTTagDouble(Double.parseDouble(t));
			};
		} catch (NumberFormatException x) {}
		return t.equalsIgnoreCase("true") ? new NBTTagByte((byte) 1) : t.equalsIgnoreCase("false") ? new NBTTagByte((byte) 0) : new NBTTagString(t);
	}
}
