package com.melvara.betweenlandsredstone.util;

/**
 * The scabyst shades by power level, from 0 (dark) to 15 (bright), each channel in 0..255.
 */
public class ScabystColor {
	public static final ScabystColor[] shades = new ScabystColor[16];

	static {
		for (int power = 0; power < 16; ++power) {
			shades[power] = new ScabystColor(20 + power * 5, 50 + power * 12, 75 + power * 12);
		}
	}

	private final int r, g, b;

	public ScabystColor(int r, int g, int b) {
		this.r = r;
		this.g = g;
		this.b = b;
	}

	public int getR() {
		return r;
	}

	public int getG() {
		return g;
	}

	public int getB() {
		return b;
	}
}
