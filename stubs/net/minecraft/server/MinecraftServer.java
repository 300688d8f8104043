// Minecraft stand-in, also its Commands, keeping each command's text, and advancement manager.
package net.minecraft.server;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.*;
import net.minecraft.advancements.Advancement;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;

public class MinecraftServer {
	public final List<String> ran = new ArrayList<>();
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	public MinecraftServer m_129892_() { return this; }
	/**
	 * Records the command but never runs it.
	 */
	public void m_230957_(CommandSourceStack source, String command) { ran.add(command.startsWith("/") ? command.substring(1) : command); }
	public MinecraftServer m_129889_() { return this; }

	public Advancement m_136041_(ResourceLocation id) {
		// A missing file throws here; the game gives null for unknown ids.
		return advancements.computeIfAbsent(id, key -> new Advancement(JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream(
				"/data/" + key.namespace() + "/advancements/" + key.path() + ".json"))).getAsJsonObject().getAsJsonObject("criteria").keySet()));
	}
}
