/*
 * Checks NBTManipulator.setNBTValues, which applies a ';'-separated command string to a compound
 * parsed with JsonToNBT. Each entry is a dotted path with "=" or "+=" and a value. "=" sets or
 * deletes, and "+=" adds numbers, joins strings and merges compounds. Paths walk or create
 * compounds and index lists, and quotes and backslashes keep dots and operators inside a key.
 * Entries without a value or with an unparsable value leave the compound as it was.
 */
package com.melvara.betweenlandsredstone.util;

import static org.junit.Assert.*;

import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import org.junit.Test;

public class NBTManipulatorTest {
	static NBTTagCompound run(String snbt, String cmd) throws Exception {
		// Parses the snbt text into a compound and returns what setNBTValues returns for the cmd
		// string.
		return NBTManipulator.setNBTValues(JsonToNBT.func_180713_a(snbt), cmd);
	}

	static String str(NBTTagList l, int i) {
		// Casts list entry i to NBTTagString, so a non-string entry fails with a
		// ClassCastException.
		return ((NBTTagString) l.func_179238_g(i)).func_150285_a_();
	}

	@Test
	public void setsAppendsAndReturnsSameCompound() throws Exception {
		NBTTagCompound c = JsonToNBT.func_180713_a("{n:2}");
		// The compound passed in is changed in place and returned as the same object. "a.b=1"
		// creates compound a, and n becomes 2 + 3 = 5.
		assertSame(c, NBTManipulator.setNBTValues(c, "a.b=1;n+=3"));
		assertEquals(1, c.func_74775_l("a").func_74762_e("b"));
		assertEquals(5, c.func_74762_e("n"));
	}

	@Test
	public void nestedSetWalksExistingAndCreatesMissingCompounds() throws Exception {
		NBTTagCompound a = run("{a:{k:1}}", "a.b.c=7").func_74775_l("a");
		assertEquals(1, a.func_74762_e("k"));
		assertEquals(7, a.func_74775_l("b").func_74762_e("c"));
	}

	@Test
	public void appendAddsNumbersOfEachTypeWithWrap() throws Exception {
		// Additions wrap and keep their tag type. For the byte, 100 + 100 = 200 wraps to -56. For
		// the short, 30000 + 30000 = 60000 wraps to 60000 - 65536 = -5536.
		NBTTagCompound c = run("{b:100b,s:30000s,i:2,l:5L,f:1.5f,d:1.5d}",
				"b+=100b;s+=30000s;i+=3;l+=6L;f+=1f;d+=2d");
		assertEquals(1, c.func_150299_b("b"));
		assertEquals(-56, c.func_74771_c("b"));
		assertEquals(2, c.func_150299_b("s"));
		assertEquals(-5536, c.func_74765_d("s"));
		assertEquals(5, c.func_74762_e("i"));
		assertEquals(11L, c.func_74763_f("l"));
		assertEquals(2.5f, c.func_74760_g("f"), 0);
		assertEquals(3.5d, c.func_74769_h("d"), 0);
	}

	@Test
	public void appendJoinsStringsMergesCompoundsOverwritesMismatch() throws Exception {
		// Compounds merge recursively and add matching numbers: x is 1 + 2 = 3 and y.z is 1 + 2 =
		// 3. Keys that are new, such as w and n, are copied in. m, an int, is replaced by the
		// string "t", and list l still holds one int entry.
		NBTTagCompound c = run("{s:\"ab\",c:{x:1,y:{z:1}},m:1,l:[1]}",
				"s+=\"cd\";c+={x:2,y:{z:2,w:3},n:4};m+=\"t\";l+=[5,6]");
		assertEquals("abcd", c.func_74779_i("s"));
		NBTTagCompound in = c.func_74775_l("c");
		assertEquals(3, in.func_74762_e("x"));
		assertEquals(3, in.func_74775_l("y").func_74762_e("z"));
		assertEquals(3, in.func_74775_l("y").func_74762_e("w"));
		assertEquals(4, in.func_74762_e("n"));
		assertEquals("t", c.func_74779_i("m"));
		assertEquals(1, c.func_150295_c("l", 3).func_74745_c());
	}

	@Test
	public void delInAnyCaseDeletesKeyNestedKeyAndListEntry() throws Exception {
		// Entries run left to right. l.5=del comes first, while the list has only 2 entries, and
		// is ignored. "del" works in any case, and removing index 0 leaves only "y".
		NBTTagCompound c = run("{a:1,b:{c:1,d:2},l:[\"x\",\"y\"]}", "l.5=del;a=DEL;b.c=del;l.0=Del");
		assertFalse(c.func_74764_b("a"));
		assertFalse(c.func_74775_l("b").func_74764_b("c"));
		assertTrue(c.func_74775_l("b").func_74764_b("d"));
		NBTTagList l = c.func_150295_c("l", 8);
		assertEquals(1, l.func_74745_c());
		assertEquals("y", str(l, 0));
	}

	@Test
	public void listIndexSetsAppendsAtSizeIgnoresPastEndAndOtherType() throws Exception {
		// l.0=x replaces an entry and l.2=y appends at the current size. l.5=z lies past the end
		// and l.1=7 has the wrong type, so both are ignored, which leaves x, b, y.
		NBTTagList l = run("{l:[\"a\",\"b\"]}", "l.0=x;l.2=y;l.5=z;l.1=7").func_150295_c("l", 8);
		assertEquals(3, l.func_74745_c());
		assertEquals("x", str(l, 0));
		assertEquals("b", str(l, 1));
		assertEquals("y", str(l, 2));
	}

	@Test
	public void pathGoesThroughListOfCompoundsOnly() throws Exception {
		// An index into a list of compounds lets the path go on into that entry. The same path
		// through a string list changes nothing.
		NBTTagCompound c = run("{l:[{x:1},{x:2}],s:[\"a\"]}", "l.1.x=5;s.0.x=1");
		NBTTagList l = c.func_150295_c("l", 10);
		assertEquals(1, l.func_150305_b(0).func_74762_e("x"));
		assertEquals(5, l.func_150305_b(1).func_74762_e("x"));
		assertEquals("a", str(c.func_150295_c("s", 8), 0));
	}

	@Test
	public void quotedKeysKeepDots() throws Exception {
		// A quoted segment is one key, dots included. "\"c.d\".e" creates compound "c.d" holding
		// e.
		NBTTagCompound c = run("{}", "\"a.b\"=1;\"c.d\".e=2");
		assertEquals(1, c.func_74762_e("a.b"));
		assertFalse(c.func_74764_b("a"));
		assertEquals(2, c.func_74775_l("c.d").func_74762_e("e"));
	}

	@Test
	public void backslashMakesNextCharLiteral() throws Exception {
		// A backslash makes the next character part of the key. "a\.b" gives key "a.b", and
		// "n\+=5" sets key "n+" while n itself stays 1.
		NBTTagCompound c = run("{n:1}", "a\\.b=1;n\\+=5");
		assertEquals(1, c.func_74762_e("a.b"));
		assertFalse(c.func_74764_b("a"));
		assertEquals(5, c.func_74762_e("n+"));
		assertEquals(1, c.func_74762_e("n"));
	}

	@Test
	public void semicolonInsideQuotedValueDoesNotSplit() throws Exception {
		NBTTagCompound c = run("{}", "s=\"x;y\";t=2");
		assertEquals("x;y", c.func_74779_i("s"));
		assertEquals(2, c.func_74762_e("t"));
	}

	@Test
	public void pathWithoutValueIsDropped() throws Exception {
		// "x" and "y" have no "=" and "=1" has an empty path, so all three are dropped and only
		// b.c=2 takes effect.
		NBTTagCompound c = run("{}", "x;=1;b.c=2;y");
		assertFalse(c.func_74764_b("x"));
		assertFalse(c.func_74764_b("y"));
		assertEquals(2, c.func_74775_l("b").func_74762_e("c"));
	}

	@Test
	public void unparsableValueChangesNothing() throws Exception {
		// The unparsable "{" does not create x even though x.y is a new path. The mixed list
		// leaves a as the int 1 with type 3.
		NBTTagCompound c = run("{a:1}", "x.y={;a=[1,\"s\"]");
		assertFalse(c.func_74764_b("x"));
		assertEquals(3, c.func_150299_b("a"));
		assertEquals(1, c.func_74762_e("a"));
	}
}
