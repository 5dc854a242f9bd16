/*
 * Zeroes the saved portal position and sets FirstTime to false, so NetherCordsProcedure saves a
 * new position on the next qualifying arrival. It then tells a player the reset happened.
 */
package net.mcreator.nethermark.procedures;

import net.mcreator.nethermark.network.NetherMarkModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class PortalResetGetProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity stops here before any variable is touched, so nothing is reset.
		if (entity == null)
			return;
		NetherMarkModVariables.MapVariables.get(world).PX = 0;
		NetherMarkModVariables.MapVariables.get(world).syncData(world);
		NetherMarkModVariables.MapVariables.get(world).PY = 0;
		NetherMarkModVariables.MapVariables.get(world).syncData(world);
		NetherMarkModVariables.MapVariables.get(world).PZ = 0;
		NetherMarkModVariables.MapVariables.get(world).syncData(world);
		// Clearing FirstTime is what turns saving back on. With only the coordinates zeroed,
		// NetherCordsProcedure would keep skipping.
		NetherMarkModVariables.MapVariables.get(world).FirstTime = (false);
		NetherMarkModVariables.MapVariables.get(world).syncData(world);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("The coordinates have been reset. Head back into the Nether to save the new ones"), false);
	}
}
