// Minecraft stand-in.
package net.minecraft.client.gui;

import java.util.*;

public class GuiGraphics {
	public final List<Object> drawn = new ArrayList<>();

	/**
	 * Records the fill; draws nothing.
	 */
	public void m_280509_(int x1, int y1, int x2, int y2, int color) { drawn.add("fill " + List.of(x1, y1, x2, y2)); }
}
