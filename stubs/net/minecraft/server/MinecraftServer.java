// Stand-in for Minecraft's server, which loads the mod.
package net.minecraft.server;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class MinecraftServer {
	public final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();
	public final ServerLevel overworld = new ServerLevel(this, Level.f_46428_, new DimensionDataStorage()), nether = new ServerLevel(this, Level.f_46429_, new DimensionDataStorage());
	private final List<Method> subscribers = new ArrayList<>();

	/**
	 * Finds subscribers by scanning class files, not through Forge's loader; only public static
	 * annotated methods can run.
	 */
	public MinecraftServer(Path classes) throws Exception {
		for (Path file : (Iterable<Path>) Files.walk(classes).filter(file -> file.toString().endsWith(".class"))::iterator) {
			Class<?> type = Class.forName(classes.relativize(file).toString().replace('/', '.').replaceAll("\\.class$", ""));
			if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
				for (Method method : type.getMethods())
					if (method.isAnnotationPresent(SubscribeEvent.class))
						subscribers.add(method);
		}
		post(new RegisterCommandsEvent(commands));
	}

	public ServerLevel m_129783_() {
		return overworld;
	}

	public void post(Object event) throws Exception {
		for (Method method : subscribers)
			if (method.getParameterTypes()[0].isInstance(event))
				method.invoke(null, event);
	}

	public void tick() throws Exception {
		post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	public void travel(Entity entity, Level level, double x, double y, double z) throws Exception {
		// The event is posted while the entity is still at its old level and position, as in
		// Forge, but the move here cannot be cancelled.
		post(new EntityTravelToDimensionEvent(entity));
		entity.level = level;
		entity.x = x;
		entity.y = y;
		entity.z = z;
	}

	public static void main(String[] args) throws Exception {
		MinecraftServer server = new MinecraftServer(Path.of("target/classes"));
		Player player = new Player(server.overworld);
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			String[] words = input.nextLine().trim().split(" ");
			if (words[0].startsWith("/"))
				server.commands.execute(words[0].substring(1), new CommandSourceStack(player.level, player));
			else
				server.travel(player, words[0].equals("nether") ? server.nether : server.overworld, Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
			for (int tick = 0; tick < 20; tick++)
				server.tick();
		}
	}
}
