// Stand-in for Forge.
package net.minecraftforge.common.util;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;

public interface FakePlayerFactory {
	static Player getMinecraft(ServerLevel level) {
		// A new plain Player on every call, while Forge caches one FakePlayer per level.
		return new Player(level);
	}
}
