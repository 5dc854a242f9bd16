package net.mcreator.nethermark;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The mod's main class; it also runs work queued on the server for a number of ticks later.
 */
@Mod("nether_mark")
@Mod.EventBusSubscriber
public class NetherMarkMod {
	private static List<Runnable> workQueue = new ArrayList<>();

	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(tick > 1 ? () -> queueServerWork(tick - 1, action) : action);
	}

	@SubscribeEvent
	public static void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<Runnable> actions = workQueue;
			workQueue = new ArrayList<>();
			actions.forEach(Runnable::run);
		}
	}
}
