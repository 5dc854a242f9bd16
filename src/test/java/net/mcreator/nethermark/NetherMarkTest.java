/*
 * Each test builds a fresh server from the compiled classes, captures printed chat, moves a player
 * between levels and runs commands by name. The expected behaviour is that only the first Nether
 * arrival is stored and announced, until /portalreset clears it.
 */
package net.mcreator.nethermark;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;

import org.junit.Test;

import net.mcreator.nethermark.network.NetherMarkModVariables.MapVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class NetherMarkTest {
	private final ByteArrayOutputStream chat = new ByteArrayOutputStream();
	/**
	 * This scans the build output, so the main classes must be compiled before these tests run.
	 */
	private final MinecraftServer server = new MinecraftServer(Path.of("target/classes"));
	private final Player player = new Player(server.overworld);

	public NetherMarkTest() throws Exception {
		// The test Player prints messages to standard output, so this capture is how the tests
		// read chat.
		System.setOut(new PrintStream(chat, true, UTF_8));
	}

	private String shown() {
		String text = chat.toString(UTF_8).trim();
		chat.reset();
		return text;
	}

	private String travel(Level level, double x, int ticks) throws Exception {
		server.travel(player, level, x, 70, -3.7);
		for (int tick = 0; tick < ticks; tick++)
			server.tick();
		return shown();
	}

	private String command(String name, Player player) {
		server.commands.execute(name, new CommandSourceStack(server.overworld, player));
		return shown();
	}

	@Test
	public void savesOnlyTheFirstNetherArrivalFiveTicksLater() throws Exception {
		assertEquals("", travel(server.overworld, 64.5, 20));
		// Four ticks after arriving nothing is shown yet; the message only appears with the fifth
		// tick below.
		assertEquals("", travel(server.nether, 64.5, 4));
		server.tick();
		// Position 64.5, 70, -3.7 is shown as 64, 70, -4, so the values are floored rather than
		// rounded toward zero.
		assertTrue(shown().startsWith("§dX:64 Y:70 Z:-4 §fUse §d/portalcoordinates"));
		travel(server.overworld, 64.5, 20);
		// A second arrival is ignored: no message is shown and PX keeps the first value.
		assertEquals("", travel(server.nether, 8, 20));
		assertEquals(64.5, MapVariables.get(server.overworld).PX, 0);
	}

	@Test
	public void portalCoordinatesShowsTheSavedArrival() throws Exception {
		assertEquals("§dX:0 Y:0 Z:0", command("portalcoordinates", player));
		travel(server.nether, 64.5, 20);
		assertEquals("§dX:64 Y:70 Z:-4", command("portalcoordinates", player));
	}

	@Test
	public void portalResetClearsSoTheNextArrivalIsSavedAgain() throws Exception {
		travel(server.nether, 64.5, 20);
		assertEquals("The coordinates have been reset. Head back into the Nether to save the new ones", command("portalreset", player));
		assertEquals("§dX:0 Y:0 Z:0", command("portalcoordinates", player));
		assertTrue(travel(server.nether, 8, 20).startsWith("§dX:8 "));
		// A reset with no player entity must still clear FirstTime.
		command("portalreset", null);
		assertFalse(MapVariables.get(server.overworld).FirstTime);
	}

	@Test
	public void savedDataIsDirtySurvivesALoadAndIsSharedByTheNether() throws Exception {
		MapVariables saved = MapVariables.get(server.overworld);
		assertFalse(saved.m_77764_());
		travel(server.nether, 64.5, 20);
		assertTrue(saved.m_77764_());
		// The tag round trip keeps the exact doubles; only the chat text is floored.
		MapVariables loaded = MapVariables.load(saved.m_7176_(new CompoundTag()));
		assertEquals(64.5, loaded.PX, 0);
		assertEquals(70, loaded.PY, 0);
		assertEquals(-3.7, loaded.PZ, 0);
		assertTrue(loaded.FirstTime);
		assertSame(saved, MapVariables.get(server.nether));
	}
}
