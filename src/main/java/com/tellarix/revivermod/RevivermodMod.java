/*
 * Hooks the mod into Forge when it is constructed. Its five REGISTRY objects are attached to the
 * mod bus, and the instance subscribes to the Forge bus for server ticks. It also runs a tick
 * scheduler: each queued action carries an absolute due tick, which the END phase of every server
 * tick checks.
 */
package com.tellarix.revivermod;

import com.tellarix.revivermod.init.RevivermodModBlockEntities;
import com.tellarix.revivermod.init.RevivermodModBlocks;
import com.tellarix.revivermod.init.RevivermodModItems;
import com.tellarix.revivermod.init.RevivermodModMenus;
import com.tellarix.revivermod.init.RevivermodModTabs;

import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("revivermod")
public class RevivermodMod {
	// Server ticks ended so far, and queued work keyed by the tick it falls due.
	private static int serverTicks;
	private static final Queue<Map.Entry<Integer, Runnable>> workQueue = new ConcurrentLinkedQueue<>();

	public RevivermodMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		RevivermodModBlocks.REGISTRY.register(bus);
		RevivermodModItems.REGISTRY.register(bus);
		RevivermodModBlockEntities.REGISTRY.register(bus);
		RevivermodModMenus.REGISTRY.register(bus);
		RevivermodModTabs.REGISTRY.register(bus);
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * The delay counts from now: with the counter at 10 and a tick of 40, the key is 50, so the
	 * action runs at the end of the fortieth tick after the call; a delay of 0 or less runs at the
	 * end of the next tick.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(Map.entry(serverTicks + tick, action));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			serverTicks++;
			// Due work is collected and removed before any of it runs, in queue order, so work
			// that an action queues, even with delay 0, waits for a later tick.
			List<Map.Entry<Integer, Runnable>> due = workQueue.stream().filter(work -> work.getKey() <= serverTicks).toList();
			workQueue.removeAll(due);
			due.forEach(work -> work.getValue().run());
		}
	}
}
